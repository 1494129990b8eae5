/*
 * Orders a presented certificate chain into a signing path, starting from its first certificate.
 * At each step it looks for the signer of the last certificate added: first among trust roots
 * through trustRootIndex, then among the presented certificates not yet used. It returns the path
 * once it adds a self-signed trusted root. A trusted certificate that is not self-signed is added
 * and the walk goes on. When no further signer turns up, the result is returned if a trusted
 * certificate was seen; otherwise, or after MAX_SIGNERS steps, SSLPeerUnverifiedException is
 * thrown.
 */
package org.cocos2dx;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import javax.net.ssl.SSLPeerUnverifiedException;

/** Builds the chain link by link: each certificate followed by the one that signed it, up to a trusted root. */
public final class CleanerImpl extends TrustedChainCleaner {
    /**
     * Caps the loop at nine signer lookups; a chain that needs more ends in the too-long exception
     * after the loop.
     */
    private static final int MAX_SIGNERS = 9;
    private final TrustRootIndex trustRootIndex;

    public CleanerImpl(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        Deque<Certificate> queue = new ArrayDeque<>(chain);
        List<Certificate> result = new ArrayList<>();
        // The first presented certificate is always the start of the path; an empty chain makes
        // removeFirst throw NoSuchElementException.
        result.add(queue.removeFirst());
        boolean foundTrustedCertificate = false;
        followIssuerChain:
        for (int c = 0; c < MAX_SIGNERS; c++) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);
            X509Certificate trustedCert = trustRootIndex.findByIssuerAndSignature(toVerify);
            if (trustedCert != null) {
                // The trusted certificate is added unless it is the lone leaf itself, so a leaf
                // that is its own trust root is not listed twice.
                if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                    result.add(trustedCert);
                }
                // Signing itself means the root is self-signed, so the path is complete.
                if (verifySignature(trustedCert, trustedCert)) {
                    return result;
                }
                foundTrustedCertificate = true;
                continue;
            }
            for (Iterator<Certificate> i = queue.iterator(); i.hasNext(); ) {
                X509Certificate signingCert = (X509Certificate) i.next();
                if (verifySignature(toVerify, signingCert)) {
                    i.remove();
                    result.add(signingCert);
                    continue followIssuerChain;
                }
            }
            if (foundTrustedCertificate) {
                return result;
            }
            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    private static boolean verifySignature(X509Certificate toVerify, X509Certificate signingCert) {
        // The issuer name must match the signer's subject before the signature is checked at all;
        // any exception from verify counts as not signed.
        if (!toVerify.getIssuerX500Principal().equals(signingCert.getSubjectX500Principal())) {
            return false;
        }
        try {
            toVerify.verify(signingCert.getPublicKey());
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
