/*
 * Picks and describes the TLS runtime used by the HTTP client. The shared INSTANCE is chosen once
 * by findPlatform. It takes the Android10Platform or AndroidPlatform route when a system property
 * matches. Otherwise it tries a provider-based platform, then Jdk9Platform and JettyAlpnPlatform,
 * and falls back to this base class. The base class gives minimal defaults for socket and protocol
 * setup and builds certificate-chain cleaners from a trust manager found in a socket factory by
 * reflection. It also encodes protocol lists and sends logging through a java.util.logging logger.
 */
package org.cocos2dx;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class TlsPlatform {
  /**
   * Built once during class initialization by findPlatform, and getPlatform returns this same
   * instance.
   */
  public static final TlsPlatform INSTANCE = findPlatform();
  public static final Logger LOG = Logger.getLogger(OkHttpClient.class.getName());
  public static final int LEVEL_INFO = 4;
  public static final int LEVEL_WARNING = 5;

  /**
   * The base implementation leaves the socket untouched, and configureFactory and
   * configureProtocols are likewise empty.
   */
  public void configureSocket(SSLSocket socket) {
  }

  /**
   * Throws IllegalStateException naming the current platform and the factory's class when no trust
   * manager can be read from the factory.
   */
  public TrustedChainCleaner chainCleanerForFactory(SSLSocketFactory factory) {
    X509TrustManager trustManager = this.findTrustManager(factory);
    if(trustManager != null) {
      return this.chainCleanerForTrustManager(trustManager);
    }

    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}) + TlsPlatform.getPlatform() + 
        StringDecoder.decode(new byte[]{}, new byte[]{}) + factory.getClass());
  }

  public TrustedChainCleaner chainCleanerForTrustManager(X509TrustManager trustManager) {
    return new CleanerImpl(this.createTrustRootIndex(trustManager));
  }

  /**
   * Indexes the trust manager's accepted issuers as trust roots for the chain cleaner.
   */
  public TrustRootIndex createTrustRootIndex(X509TrustManager trustManager) {
    return new TrustedCertificates(trustManager.getAcceptedIssuers());
  }

  public void configureFactory(SSLSocketFactory factory) {
  }

  public void configureProtocols(SSLSocket socket, @MaybeNull String hostname, List<Protocol> protocols) throws IOException {
  }

  public void connectSocket(Socket socket, InetSocketAddress address, int connectTimeout) throws IOException {
    // A connectTimeout of zero is passed through, and Socket.connect treats it as no timeout.
    socket.connect(address, connectTimeout);
  }

  public String getProviderName() {
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  public TlsPlatform() {
    super();
  }

  public SSLContext newSslContext() {
    try {
      // A missing algorithm becomes an unchecked IllegalStateException that keeps the cause.
      return SSLContext.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    catch(NoSuchAlgorithmException e) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
    }
  }

  @MaybeNull
  public String getSelectedProtocol(SSLSocket socket) {
    return null;
  }

  @MaybeNull
  public Object createLogStackTrace(String closer) {
    // A Throwable is created only when FINE logging is enabled, so the stack is captured only when
    // it may be logged; otherwise callers get null.
    return TlsPlatform.LOG.isLoggable(Level.FINE) ? new Throwable(closer) : null;
  }

  /**
   * Leaves out HTTP_1_0, so HTTP_1_0, HTTP_1_1, HTTP_2 gives the strings http/1.1 and h2.
   */
  public static List<String> toStringList(List<Protocol> protocols) {
    List<String> list = new ArrayList<>(protocols.size());
    for(int s = 0; s < protocols.size(); ++s) {
      Protocol protocol = protocols.get(s);
      if(protocol != Protocol.HTTP_1_0) {
        list.add(protocol.toString());
      }
    }

    return list;
  }

  /**
   * Skips HTTP_1_0 and writes each other protocol as the length of its name followed by the name
   * in UTF-8, so HTTP_1_1 then HTTP_2 becomes 8, http/1.1, 2, h2.
   */
  public static byte[] toByteArray(List<Protocol> protocols) {
    WritableBuffer buffer = new WritableBuffer();
    for(int i = 0; i < protocols.size(); ++i) {
      Protocol protocol = protocols.get(i);
      if(protocol != Protocol.HTTP_1_0) {
        String strProtocol = protocol.toString();
        buffer.writeByte(strProtocol.length());
        buffer.writeUtf8(protocol.toString());
      }
    }

    return buffer.readByteArray();
  }

  public boolean supportsHost(String host) {
    return true;
  }

  public void log(int level, String message, @MaybeNull Throwable t) {
    // Only LEVEL_WARNING maps to WARNING, and any other level, LEVEL_INFO included, logs at INFO.
    Level logLevel = level == LEVEL_WARNING ? Level.WARNING : Level.INFO;
    TlsPlatform.LOG.log(logLevel, message, t);
  }

  public void logWarning(String message, Object stackTrace) {
    // With no captured trace, a fixed suffix is appended to the message and null is passed as the
    // throwable; a non-null stackTrace must be a Throwable or the cast fails.
    this.log(LEVEL_WARNING, stackTrace == null
        ? message + StringDecoder.decode(new byte[]{}, new byte[]{}) : message, ((Throwable)stackTrace));
  }

  public static TlsPlatform findPlatform() {
    // Only the property branch can throw, because the alternate search always ends in some
    // platform, at worst the base class.
    return TlsPlatform.hasRuntimeProperty() ? TlsPlatform.findPlatformOrThrow() : TlsPlatform.findAlternatePlatform();
  }

  public static TlsPlatform getPlatform() {
    return TlsPlatform.INSTANCE;
  }

  @Override
  public String toString() {
    return this.getClass().getSimpleName();
  }

  public static boolean hasRuntimeProperty() {
    // Calling equals on the fixed string keeps the result false, not failing, when the property is
    // unset.
    return StringDecoder.decode(new byte[]{}, new byte[]{})
        .equals(System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{})));
  }

  @MaybeNull
  public X509TrustManager findTrustManager(SSLSocketFactory factory) {
    try {
      // A missing holder class yields null, as does a holder or trust-manager field that is absent
      // or of the wrong type.
      Class<?> holderClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
      Object holder = TlsPlatform.readFieldFromHierarchy(factory, holderClass, StringDecoder.decode(new byte[]{}, new byte[]{}));
      if(holder == null) {
        return null;
      }

      return TlsPlatform.readFieldFromHierarchy(holder, X509TrustManager.class, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    catch(ClassNotFoundException e) {
      return null;
    }
  }

  public static boolean isPreferredProviderInstalled() {
    // A matching property decides at once; otherwise only the name of the first installed security
    // provider is compared.
    if(StringDecoder.decode(new byte[]{}, new byte[]{})
        .equals(PropertyReader.read(StringDecoder.decode(new byte[]{}, new byte[]{}), null))) {
      return true;
    }

    String name = Security.getProviders()[0].getName();
    return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name);
  }

  public static TlsPlatform findAlternatePlatform() {
    // Each candidate is used only if its factory returns non-null, in this order:
    // preferred-provider platform, Jdk9Platform, JettyAlpnPlatform.
    if(TlsPlatform.isPreferredProviderInstalled()) {
      ProviderPlatform providerPlatform = ProviderPlatform.createIfSupported();
      if(providerPlatform != null) {
        return providerPlatform;
      }
    }

    Jdk9Platform jdk9 = Jdk9Platform.createIfSupported();
    if(jdk9 != null) {
      return jdk9;
    }

    TlsPlatform jettyAlpn = JettyAlpnPlatform.createIfSupported();
    if(jettyAlpn != null) {
      return jettyAlpn;
    }

    return new TlsPlatform();
  }

  public static TlsPlatform findPlatformOrThrow() {
    // Android10Platform is preferred over AndroidPlatform, and if neither builds, a
    // NullPointerException is thrown.
    TlsPlatform android10 = Android10Platform.buildIfSupported();

    if (android10 != null) {
      return android10;
    } else {
      TlsPlatform android = AndroidPlatform.buildIfSupported();
      if (android != null) {
        return android;
      } else {
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  // Looks the field up through the class hierarchy, then retries on a nested object.
  @MaybeNull
  public static <T> T readFieldFromHierarchy(Object instance, Class<T> fieldType, String name) {
    Class<?> type = instance.getClass();
    // Walks from the instance's own class up through its superclasses, stopping before Object.
    while (type != Object.class) {
      try {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        Object value = field.get(instance);

        // The first class declaring the name decides: a null value or one of another type returns
        // null without looking further up.
        if (!fieldType.isInstance(value)) {
          return null;
        }
        return fieldType.cast(value);
      }
      catch (NoSuchFieldException e) {
        type = type.getSuperclass();
      }
      catch (IllegalAccessException e) {
        // setAccessible has already been called, so an access failure is treated as impossible.
        throw new AssertionError();
      }
    }

    // If the field was not found, the lookup is retried on the object held in a fixed delegate
    // field. The name check stops the delegate lookup from recursing on itself, while nested
    // delegates are followed one level per call.
    if (!name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
      Object inner = TlsPlatform.readFieldFromHierarchy(instance, Object.class, StringDecoder.decode(new byte[]{}, new byte[]{}));

      if (inner != null) {
        return TlsPlatform.readFieldFromHierarchy(inner, fieldType, name);
      }
    }

    return null;
  }
}
