package unnamed;

/** Any function value, whatever its arity. */
public interface AnyFunction {
}
