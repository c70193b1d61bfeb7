package unnamed;

/** Holds the scheduler of the page's timed entries. */
public final class TimerHost {
    public final Scheduler scheduler = new Scheduler();
}
