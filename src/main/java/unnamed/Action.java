package unnamed;

/** Work run when an ActivityHelper kind 29 is cancelled. */
public interface Action {
    void invoke();
}
