package unnamed;

/**
 * Run after a delay to clear one of the back-press handler's flags: kind 0 the pending exit
 * confirmation, 1 the pending reload, 20 the skip of the offline check.
 */
public class HandlerReset implements Runnable {
    public final int kind;
    public final BackPressHandler handler;

    public HandlerReset(int kind, BackPressHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                handler.backPending = false;
                break;
            case 1:
                handler.reloadPending = false;
                break;
            default:
                handler.ignoreNext = false;
                break;
        }
    }
}
