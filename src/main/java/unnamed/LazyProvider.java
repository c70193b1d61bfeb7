package unnamed;

/** LazyValue under the name the database uses. */
public final class LazyProvider extends LazyValue {
    public LazyProvider(NullaryFunction initializer) {
        super(initializer);
    }
}
