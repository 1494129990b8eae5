/*
 * A TLS platform bound to the most preferred installed security provider. createIfSupported
 * returns null unless that provider offers a TLS SSLContext, and newSslContext asks only that
 * provider.
 */
package org.cocos2dx;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import javax.net.ssl.SSLContext;

/** TLS platform that takes its SSLContext from the preferred security provider. */
public final class ProviderPlatform extends TlsPlatform {
    private final Provider provider;

    private ProviderPlatform(Provider provider) {
        this.provider = provider;
    }

    public static ProviderPlatform createIfSupported() {
        Provider provider = Security.getProviders()[0];
        return provider.getService("SSLContext", "TLS") != null ? new ProviderPlatform(provider) : null;
    }

    @Override
    public SSLContext newSslContext() {
        try {
            return SSLContext.getInstance("TLS", provider);
        } catch (NoSuchAlgorithmException e) {
            // Thrown unchecked, because the provider was seen offering TLS when the platform was
            // created.
            throw new IllegalStateException(e);
        }
    }
}
