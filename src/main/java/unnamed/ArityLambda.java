package unnamed;

/** A function value that knows how many arguments it takes. */
public abstract class ArityLambda implements AnyFunction {
    public final int arity;

    public ArityLambda(int arity) {
        this.arity = arity;
    }
}
