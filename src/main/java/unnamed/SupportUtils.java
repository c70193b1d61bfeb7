package unnamed;

import android.content.Context;
import android.os.Process;

public final class SupportUtils {

    /** 0 when the permission is granted to this process, -1 when refused. */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
