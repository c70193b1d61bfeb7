package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityCheckerFactory extends FunctionReferenceBase implements UnaryFunction {
    public static final ConnectivityCheckerFactory INSTANCE = new ConnectivityCheckerFactory(1, ConnectivityUtils.class, "ConnectivityChecker", "ConnectivityChecker(Landroid/content/Context;)Lcoil3/network/ConnectivityChecker;", 1);

    @Override
    public final Object invoke(Object p1) {
        Context p0 = (Context) p1;
        Context applicationContext = p0.getApplicationContext();
        ConnectivityManager systemService = applicationContext.getSystemService(ConnectivityManager.class);
        if (systemService != null && SupportUtils.checkPermission(applicationContext, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            try {
                return new ManagerConnectivityChecker(systemService);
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
