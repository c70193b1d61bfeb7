package unnamed;

/** The state callback of an ActivityHelper's client (kind 19 of the (MainActivity, int) default). */
public final class HelperCallback {
    public final int kind;
    public final ActivityHelper helper;

    public HelperCallback(int kind, ActivityHelper helper) {
        this.kind = kind;
        this.helper = helper;
    }
}
