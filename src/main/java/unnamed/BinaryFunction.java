/*
 * A two-argument function value with untyped arguments and result.
 */
package unnamed;

public interface BinaryFunction extends AnyFunction {
    Object invoke(Object first, Object second);
}
