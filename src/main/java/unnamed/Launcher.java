package unnamed;

import android.app.Activity;

/** Starts a screen for its result, which the activity hands to the callback. */
public final class Launcher {
    public final Activity activity;
    public final int requestCode;
    public final ResultContract contract;
    public final UnaryFunction callback;

    public Launcher(Activity activity, int requestCode, ResultContract contract, UnaryFunction callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        activity.startActivityForResult(contract.createIntent(input), requestCode);
    }
}
