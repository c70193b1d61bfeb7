/*
 * A function of one argument that returns an object.
 */
package unnamed;

public interface UnaryFunction extends AnyFunction {
    Object invoke(Object argument);
}
