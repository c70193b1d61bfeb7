package unnamed;

/** Lambdas of MixedHelpers that map source items. */
public final class LoaderMapper implements UnaryFunction {
    public final int kind;

    public LoaderMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 12:
                // The item is a loader: it is read as the value it loads.
                return ((NullaryFunction) item).invoke();
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
