/*
 * Groups the given CA certificates by subject, then finds an issuer for a certificate. It looks up
 * candidates by the certificate's issuer name and tries each one's public key until a signature
 * verifies.
 */
package org.cocos2dx;

import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import javax.security.auth.x500.X500Principal;

/** The trusted CA certificates, indexed by subject. */
public final class TrustedCertificates implements TrustRootIndex {
    private final Map<X500Principal, Set<X509Certificate>> subjectToCaCerts = new HashMap<>();

    public TrustedCertificates(X509Certificate... caCerts) {
        for (X509Certificate caCert : caCerts) {
            // LinkedHashSet keeps the given order for trying candidates and drops repeated equal
            // certificates.
            subjectToCaCerts.computeIfAbsent(caCert.getSubjectX500Principal(), k -> new LinkedHashSet<>()).add(caCert);
        }
    }

    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        Set<X509Certificate> subjectCaCerts = subjectToCaCerts.get(cert.getIssuerX500Principal());
        if (subjectCaCerts == null) {
            // No CA with that subject: null.
            return null;
        }
        for (X509Certificate caCert : subjectCaCerts) {
            try {
                // verify throws when this key did not sign the certificate; the first key that
                // verifies wins, otherwise the method falls through to null.
                cert.verify(caCert.getPublicKey());
                return caCert;
            } catch (Exception ignored) {
                // Not signed by this one; try the next.
            }
        }
        return null;
    }
}
