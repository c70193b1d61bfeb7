/*
 * Finds the trusted root certificate for a given certificate by calling, through reflection, a
 * lookup method on a trust manager that returns a TrustAnchor. Equality and hashing cover both the
 * trust manager and the method.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class CustomTrustRootIndex implements CertificateIndex {

    public final X509TrustManager trustManager;
    /**
     * Invoked on trustManager with the certificate as its only argument.
     */
    public final Method findByIssuerAndSignatureMethod;

    public CustomTrustRootIndex(X509TrustManager trustManager, Method findByIssuerAndSignatureMethod) {
        this.trustManager = trustManager;
        this.findByIssuerAndSignatureMethod = findByIssuerAndSignatureMethod;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate x509Certificate) {
        try {
            // An exception thrown by the lookup itself arrives as InvocationTargetException and is
            // read as no matching root, giving null; an access failure becomes an AssertionError.
            return ((TrustAnchor) this.findByIssuerAndSignatureMethod.invoke(this.trustManager, x509Certificate)).getTrustedCert();
        } catch (IllegalAccessException e) {
            throw new AssertionError("unable to get issues and signature", e);
        } catch (InvocationTargetException notFound) {
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof CustomTrustRootIndex) && Checks.areEqual(this.trustManager, ((CustomTrustRootIndex) obj).trustManager) && Checks.areEqual(this.findByIssuerAndSignatureMethod, ((CustomTrustRootIndex) obj).findByIssuerAndSignatureMethod);
    }

    @Override
    public final int hashCode() {
        return (this.trustManager.hashCode() * 31) + this.findByIssuerAndSignatureMethod.hashCode();
    }

    @Override
    public final String toString() {
        return "CustomTrustRootIndex(trustManager=" + this.trustManager + ", findByIssuerAndSignatureMethod=" + this.findByIssuerAndSignatureMethod + ")";
    }
}
