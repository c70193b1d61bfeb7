package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.evrodex.common_method_util.CommonMethodsUtil;

public final class SystemBars {

    /** Colours both bars as the current config (or the live preview's) says. */
    public static void applyConfiguredColors(Activity activity) {
        CommonMethodsUtil util = CommonMethodsUtil.INSTANCE;
        applyColors(activity, util.getStatusBarColor(), util.getNavigationBarColor(), true);
    }

    /**
     * Colours the status and navigation bars; with adjustIcons, a light bar gets dark icons and a
     * dark bar light ones.
     */
    public static void applyColors(Activity activity, String statusBarColor, String navigationBarColor, boolean adjustIcons) {
        Window window = activity.getWindow();
        int status = Color.parseColor(statusBarColor);
        int navigation = Color.parseColor(navigationBarColor);
        window.setStatusBarColor(status);
        window.setNavigationBarColor(navigation);
        if (adjustIcons) {
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
            controller.setAppearanceLightStatusBars(Color.luminance(status) > 0.5f);
            controller.setAppearanceLightNavigationBars(Color.luminance(navigation) > 0.5f);
        }
    }
}
