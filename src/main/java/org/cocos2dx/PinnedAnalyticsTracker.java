/*
 * Routes the base tracker's HTTP calls through an OkHttp client whose TLS trust comes from
 * certificates embedded in this class. getOrCreate keeps one tracker per normalized sdk id in a
 * static map. init and initWithClient run the base init, then hand a task to runTask. That task
 * builds a cached socket factory from CERTIFICATE_CONFIG and a matching X509TrustManager from a
 * second key store, then replaces callFactory with a client that uses both. The initialized flag
 * and the cached socketFactory field stop this setup from being repeated on the same instance.
 */
package org.cocos2dx;

import android.content.Context;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import okio.Buffer;
import okio.ByteString;

public class PinnedAnalyticsTracker extends AnalyticsTracker {

    /**
     * Passed as the second argument when composing the info message logged after the socket
     * factory is first built.
     */
    public static final String LOG_MESSAGE_PART = PQ.bz(nG.bz(new byte[]{},
            new byte[]{}),
            nG.bz(new byte[]{}, new byte[]{}));
    public static final String CLASS_NAME = PinnedAnalyticsTracker.class.getName();
    public static final LevelLogger LOGGER = LevelLogger.getInstance();
    /**
     * Holds the one certificate string that defaultSocketFactory turns into the socket factory;
     * addCertificate returns the same config, which allows the chained call here.
     */
    public static final CertificateConfig CERTIFICATE_CONFIG = new CertificateConfig()
            .addCertificate(PQ.bz(nG.bz(new byte[]{},
            new byte[]{}),
            nG.bz(new byte[]{}, new byte[]{})));
    /**
     * Read and written here only inside getOrCreate, which, being static synchronized, holds the
     * class lock.
     */
    public static Map<String, PinnedAnalyticsTracker> instances = new HashMap<>();
    // Cached socket factory, so certificates are loaded only once
    public SSLSocketFactory socketFactory;
    /**
     * Set at the end of the task after success and after logged failures alike, so a later init on
     * this instance skips the certificate setup.
     */
    public boolean initialized = false;

    public PinnedAnalyticsTracker(String sdkId) {
        super(sdkId);
    }

    /**
     * The result of CommonUtils.normalizeLowerCase is both the map key and the id given to the new
     * tracker, so ids that normalize to the same key share one instance.
     */
    public static synchronized PinnedAnalyticsTracker getOrCreate(final String sdkId) {
        String key = CommonUtils.normalizeLowerCase(sdkId);
        PinnedAnalyticsTracker instance = instances.get(key);
        if (instance == null) {
            instance = new PinnedAnalyticsTracker(key);
            instances.put(key, instance);
        }
        return instance;
    }

    public static String getTag() {
        return CLASS_NAME;
    }

    public static LevelLogger getLogger() {
        return LOGGER;
    }

    /**
     * Whatever normalizeLowerCase returns for null becomes the key for this shared instance.
     */
    public static PinnedAnalyticsTracker getDefault() {
        return PinnedAnalyticsTracker.getOrCreate(null);
    }

    /**
     * Passes no base client, so the pinned client starts from a fresh OkHttpClient.Builder.
     */
    @Override
    public synchronized AnalyticsTracker init(final Context context, final String tracker, final String url) {
        return initInternal(context, tracker, url, null);
    }

    /**
     * Builds once and caches; later calls return the cached factory even when given a different
     * config. If build returns null, getSocketFactory throws and the catch logs it, which leaves
     * the field null so the next call tries again.
     */
    public SSLSocketFactory createSocketFactory(final CertificateConfig certificateConfig) {
        if (certificateConfig == null) {
            return null;
        }
        if (socketFactory == null) {
            try {
                socketFactory = certificateConfig.build().getSocketFactory();
                LOGGER.info(CLASS_NAME, PQ.bz(nG.bz(new byte[]{}, new byte[]{}), LOG_MESSAGE_PART));
            } catch (Exception e) {
                LOGGER.errorWithThrowable(CLASS_NAME, e.getMessage(), e);
            }
        }
        return socketFactory;
    }

    /**
     * The supplied client is copied through newBuilder, so its settings are kept and only the TLS
     * socket factory and trust manager are replaced.
     */
    public synchronized AnalyticsTracker initWithClient(
            final Context context,
            final String tracker,
            final String url,
            final Supplier<OkHttpClient> baseClientSupplier
    ) {
        return initInternal(
                context,
                tracker,
                url,
                baseClientSupplier
        );
    }

    public synchronized AnalyticsTracker initInternal(
            final Context context,
            final String tracker,
            final String url,
            final Supplier<OkHttpClient> baseClientSupplier
    ) {
        // Base setup happens on the calling thread, while the pinning work below is handed to
        // runTask.
        super.init(context, tracker, url);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (!initialized) {
                    // When this is null, the error branch logs it and callFactory is left
                    // unchanged.
                    SSLSocketFactory socketFactory = defaultSocketFactory();
                    if (socketFactory != null) {
                        try {
                            final CertificateFactory certificateFactory = CertificateFactory.getInstance(PQ.bz(nG.bz(new byte[]{},
                                    new byte[]{}),
                                    nG.bz(new byte[]{},
                                    new byte[]{})));
                            TrustManagerFactory trustManagerFactory =
                                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                            // Loading with null creates an empty in-memory key store, which must
                            // be done before setCertificateEntry can be called.
                            keyStore.load(null, null);
                            // Load certificate from string collection
                            final List<String> certificates = new ArrayList<>();
                            certificates.add(PQ.bz(nG.bz(new byte[]{},
                                    new byte[]{}),
                                    nG.bz(new byte[]{},
                                    new byte[]{})));
                            // Aliases are "1", "2" and so on in list order; with the single
                            // certificate here, the only entry is "1".
                            int index = 1;
                            for (final String certificate : certificates) {
                                // Parse certificate from string
                                final X509Certificate x509Certificate =
                                        (X509Certificate) certificateFactory
                                                .generateCertificate(new Buffer().write(ByteString.decodeBase64(certificate)).inputStream());
                                keyStore.setCertificateEntry(Integer.toString(index++), x509Certificate);

                            }
                            // Create trust manager for SocketFactory
                            trustManagerFactory.init(keyStore);
                            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                            // sslSocketFactory needs exactly one X509TrustManager. This exception
                            // is not in the catch list below, so it leaves run before initialized
                            // is set.
                            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                                throw new IllegalStateException(PQ.bz(nG.bz(new byte[]{}, new byte[]{}),
                                        nG.bz(new byte[]{},
                                        new byte[]{})) + Arrays.toString(trustManagers));
                            }
                            X509TrustManager x509TrustManager = (X509TrustManager) trustManagers[0];
                            // Create socket client supplier with supplied certificates
                            final Supplier<OkHttpClient> clientSupplier = LazyProvider.of(() ->
                                    (baseClientSupplier != null ? baseClientSupplier.get().newBuilder() : new OkHttpClient.Builder())
                                            .sslSocketFactory(socketFactory, x509TrustManager)
                                            .build()
                            );

                            // Set custom caller
                            callFactory = (final Request request) -> clientSupplier.get().newCall(request);
                        } catch (final GeneralSecurityException | IOException e) {
                            getLogger().errorWithThrowable(getTag(), e.getMessage(), e);
                        }
                    } else {
                        getLogger().error(getTag(), PQ.bz(nG.bz(new byte[]{},
                                new byte[]{}),
                                nG.bz(new byte[]{},
                                new byte[]{})));
                    }
                    // Reached after a successful setup, after a caught security or IO failure, and
                    // after a null socket factory.
                    initialized = true;
                }
            }
        };
        // The task reads the initialized field and writes callFactory on whatever thread runTask
        // uses.
        this.runTask(runnable);

        return this;
    }

    /**
     * Delegates to the cached path, so repeated calls return the same factory once one has been
     * built.
     */
    public SSLSocketFactory defaultSocketFactory() {
        return createSocketFactory(CERTIFICATE_CONFIG);
    }

    public static class CertificateConfig {
        /**
         * Base64 strings kept in insertion order, which decides their aliases in build.
         */
        public final List<String> certificates = new ArrayList<>();

        /**
         * On GeneralSecurityException or IOException it logs and returns null, which
         * createSocketFactory then hits when it calls getSocketFactory.
         */
        public SSLContext build() {
            try {
                final CertificateFactory certificateFactory = CertificateFactory.getInstance(PQ.bz(nG.bz(new byte[]{}, new byte[]{}),
                        nG.bz(new byte[]{}, new byte[]{})));
                TrustManagerFactory trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null, null);
                int index = 1;
                for (final String certificate : certificates) {
                    // Parse certificate from string
                    final X509Certificate x509Certificate =
                            (X509Certificate) certificateFactory
                                    .generateCertificate(new Buffer().write(ByteString.decodeBase64(certificate)).inputStream());
                    keyStore.setCertificateEntry(Integer.toString(index++), x509Certificate);

                }
                // Create trust manager for SocketFactory
                trustManagerFactory.init(keyStore);
                SSLContext socketFactory = SSLContext.getInstance(PQ.bz(nG.bz(new byte[]{},
                        new byte[]{}),
                        nG.bz(new byte[]{}, new byte[]{})));
                // With null key managers and random source, the provider's defaults are used for
                // those, while trust comes only from the key store built above.
                socketFactory.init(null, trustManagerFactory.getTrustManagers(), null);
                return socketFactory;
            } catch (final GeneralSecurityException | IOException e) {
                getLogger().errorWithThrowable(getTag(), e.getMessage(), e);
                return null;
            }
        }

        /**
         * Appends without checking for duplicates; a repeated string is stored under its own
         * alias.
         */
        public CertificateConfig addCertificate(String certificate) {
            certificates.add(certificate);
            return this;
        }
    }

}
