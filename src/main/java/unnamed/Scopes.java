/*
 * Both methods return a new TaskScope; lifecycleScope does not use its activity argument.
 */
package unnamed;

import android.app.Activity;

public final class Scopes {

    public static TaskScope mainScope() {
        return new TaskScope();
    }

    public static TaskScope lifecycleScope(Activity activity) {
        return new TaskScope();
    }
}
