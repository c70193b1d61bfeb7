package unnamed;

/** A loader's state flags, its listener and its running and cancelling tasks. */
public final class DataLoader {
    public Object listener;
    public boolean started;
    public boolean contentChanged;
    public boolean abandoned;
    public boolean reset = true;
    public Object task;
    public Object cancellingTask;
}
