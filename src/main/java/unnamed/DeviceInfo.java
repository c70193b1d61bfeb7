package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Locale;

public final class DeviceInfo {

    /** The device values that custom request headers can select. */
    public static HashMap collect(Activity activity) {
        HashMap info = new HashMap<>();
        info.put("language", Locale.getDefault().getLanguage());
        info.put("model", Build.MODEL);
        info.put("osVersion", Build.VERSION.RELEASE);
        info.put("appId", activity.getPackageName());
        try {
            info.put("appVersion", activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException notFound) {
            // left out: the header then sends "null"
        }
        return info;
    }
}
