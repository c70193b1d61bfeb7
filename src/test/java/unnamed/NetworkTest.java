/*
 * Robolectric tests for two network helpers: a trust-root index built from a trust manager plus a
 * lookup method found by reflection, and the factory that picks a connectivity checker from the
 * app's permissions. The index test gives a manager whose lookup throws and expects null back
 * rather than the exception. The checker test changes ACCESS_NETWORK_STATE on the shadow
 * application between two factory calls, so each call sees the permission state set just before
 * it.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /** A trust manager that knows no issuer. */
    public static final class EmptyTrustManager implements X509TrustManager {
        public TrustAnchor findTrustAnchorByIssuerAndSignature(X509Certificate certificate) {
            // The throw, rather than a null return, is what lets the test show that the index
            // turns a failed lookup into null.
            throw new IllegalArgumentException("not found");
        }

        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    @Test
    public void certificateNotFoundGivesNull() throws Exception {
        CustomTrustRootIndex index = new CustomTrustRootIndex(new EmptyTrustManager(),
                EmptyTrustManager.class.getMethod("findTrustAnchorByIssuerAndSignature", X509Certificate.class));
        // The null certificate reaches the stub, which throws whatever it is given.
        assertNull(index.findByIssuerAndSignature(null));
    }

    @Test
    public void connectivityCheckerNeedsTheNetworkStatePermission() {
        Application app = RuntimeEnvironment.getApplication();
        // With the permission denied, the factory must return the shared fallback instance,
        // checked by identity.
        shadowOf(app).denyPermissions("android.permission.ACCESS_NETWORK_STATE");
        assertSame(FallbackConnectivityChecker.INSTANCE, ConnectivityCheckerFactory.INSTANCE.invoke(app));
        shadowOf(app).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        assertTrue(ConnectivityCheckerFactory.INSTANCE.invoke(app) instanceof ManagerConnectivityChecker);
    }
}
