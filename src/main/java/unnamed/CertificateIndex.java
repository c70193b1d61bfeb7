package unnamed;

import java.security.cert.X509Certificate;

/** Finds the trusted certificate that issued and signed a certificate. */
public interface CertificateIndex {

    /** Null when no trusted certificate did. */
    X509Certificate findByIssuerAndSignature(X509Certificate certificate);
}
