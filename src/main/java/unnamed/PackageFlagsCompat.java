/*
 * Gives PackageInfoFlags with value 0; that type needs API 33.
 */
package unnamed;

import android.content.pm.PackageManager;

public final class PackageFlagsCompat {

    public static PackageManager.PackageInfoFlags defaultFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }
}
