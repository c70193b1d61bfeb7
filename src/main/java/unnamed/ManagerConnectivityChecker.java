package unnamed;

import android.net.ConnectivityManager;

/** Connectivity checker backed by the system's ConnectivityManager. */
public final class ManagerConnectivityChecker {
    public final ConnectivityManager connectivityManager;

    public ManagerConnectivityChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }
}
