package unnamed;

/** Subscribe-only view of an ObservableSource: it cannot emit. */
public final class ObservableWrapper {
    public final ObservableSource source;

    public ObservableWrapper(ObservableSource source) {
        this.source = source;
    }

    public void subscribe(UnaryFunction observer) {
        source.subscribe(observer);
    }
}
