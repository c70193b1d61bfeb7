package unnamed;

import android.app.Activity;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * System-bar work run on the UI thread for a kind-8 ActivityHelper: kinds 0 and 2 hide the bars
 * (full screen), kind 1 shows them again in the configured colours.
 */
public final class UiTask implements Runnable {
    public final ActivityHelper helper;
    public final int kind;

    public UiTask(ActivityHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void run() {
        WebViewController webViewController = (WebViewController) helper.secondary;
        Activity activity = webViewController.activity;
        WindowInsetsControllerCompat controller = webViewController.insetsController;
        if (kind == 1) {
            controller.show(WindowInsetsCompat.Type.systemBars());
            SystemBars.applyConfiguredColors(activity);
        } else {
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.systemBars());
        }
    }
}
