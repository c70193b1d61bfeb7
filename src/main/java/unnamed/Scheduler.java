package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Timed entries on the main thread, each under its id. */
public final class Scheduler extends Handler {

    public Scheduler() {
        super(Looper.getMainLooper());
    }

    public void cancel(int id) {
        removeMessages(id);
    }
}
