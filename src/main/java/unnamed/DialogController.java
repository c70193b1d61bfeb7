/*
 * Holds the activity that dialogs are built on and a launcher for screens. showDialog builds an
 * AlertDialog with a title, a message and two buttons, shows it at once and returns it.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/** Shows the app's dialogs; its launcher starts the screens a dialog sends the user to. */
public final class DialogController {
    public final Activity activity;
    public final Launcher activityLauncher;

    public DialogController(Activity activity, Launcher activityLauncher) {
        this.activity = activity;
        this.activityLauncher = activityLauncher;
    }

    /**
     * Each button runs its own callback when clicked, and neither callback is checked for null
     * first.
     */
    public AlertDialog showDialog(String title, String message, String positive, String negative, NullaryFunction onPositive, NullaryFunction onNegative) {
        return new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(positive, (dialog, which) -> onPositive.invoke())
                .setNegativeButton(negative, (dialog, which) -> onNegative.invoke())
                .show();
    }
}
