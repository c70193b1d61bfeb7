/*
 * A function of no arguments that returns an Object.
 */
package unnamed;

public interface NullaryFunction extends AnyFunction {
    Object invoke();
}
