package unnamed;

/** Receives a loader's data; deliveredData tells whether any has arrived. */
public final class LoaderObserver {
    public boolean deliveredData;
}
