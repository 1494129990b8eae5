package org.cocos2dx;

import java.security.cert.X509Certificate;

/** Finds the trusted CA certificate that issued and signed a certificate. */
public interface TrustRootIndex {
    X509Certificate findByIssuerAndSignature(X509Certificate cert);
}
