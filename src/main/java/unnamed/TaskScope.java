package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs launched work on the main thread. */
public final class TaskScope {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
