package unnamed;

/** One loader with its observer, the last value it delivered and how many observe it. */
public final class LoaderEntry {
    public final DataLoader loader;
    public LoaderObserver observer;
    public Object value;
    public int activeCount;

    public LoaderEntry(DataLoader loader) {
        this.loader = loader;
    }

    public Object currentValue() {
        return value;
    }
}
