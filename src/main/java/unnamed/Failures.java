package unnamed;

import android.util.Log;

/** Failures that are reported, not thrown: the caller goes on with its fallback. */
public final class Failures {

    public static void report(String message) {
        Log.w("Failures", message);
    }

    public static void noWhenBranch() {
        report("No branch matched the value");
    }
}
