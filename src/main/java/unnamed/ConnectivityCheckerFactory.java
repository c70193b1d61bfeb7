/*
 * Creates a connectivity checker for a given Context, exposed as a function reference whose
 * metadata goes to the base class.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

public final class ConnectivityCheckerFactory extends FunctionReferenceBase implements UnaryFunction {
    public static final ConnectivityCheckerFactory INSTANCE = new ConnectivityCheckerFactory(1, ConnectivityUtils.class, "ConnectivityChecker", "ConnectivityChecker(Landroid/content/Context;)Lcoil3/network/ConnectivityChecker;", 1);

    @Override
    public final Object invoke(Object context) {
        Context applicationContext = ((Context) context).getApplicationContext();
        ConnectivityManager connectivityManager = applicationContext.getSystemService(ConnectivityManager.class);
        // The manager-based checker is used only when the application context yields a
        // ConnectivityManager and ACCESS_NETWORK_STATE is granted; otherwise, or if building it
        // throws, the shared fallback checker is returned.
        if (connectivityManager != null && SupportUtils.checkPermission(applicationContext, "android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED) {
            try {
                return new ManagerConnectivityChecker(connectivityManager);
            } catch (Exception e) {
                // fall through to the fallback checker
            }
        }
        return FallbackConnectivityChecker.INSTANCE;
    }

    public ConnectivityCheckerFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
