/*
 * Builds a channel builder whose connections go over a local socket, with no compile-time
 * dependency on the implementing class. The class is resolved by name once, when LocalSocketBridge
 * initializes. create then calls that class's static factory reflectively and installs a
 * LocalSocketFactory for the given name and namespace.
 */
package org.cocos2dx;

import android.net.LocalSocketAddress;

import io.grpc.ExperimentalApi;
import java.lang.reflect.InvocationTargetException;

import javax.annotation.Nullable;
import javax.net.SocketFactory;

@ExperimentalApi("A stopgap. Not intended to be stabilized")
public final class LocalSocketBridge {
   @Nullable
   public static final Class<? extends ChannelBuilder> implClass = findImplClass();

   /**
    * Returns null instead of throwing when the class is absent; create turns that null into
    * UnsupportedOperationException.
    */
   public static Class<? extends ChannelBuilder> findImplClass() {
      try {
         return Class.forName(StringDecoder2.decode(new byte[]{},
                 new byte[]{})).asSubclass(ChannelBuilder.class);
      } catch (ClassNotFoundException e) {
         return null;
      }
   }

   // The implementation is looked up reflectively, so it stays optional at runtime.
   public static ChannelBuilder<?> create(String bindTo, LocalSocketAddress.Namespace namespace) {
      Class builderClass = LocalSocketBridge.implClass;
      if (builderClass == null) {
         throw new UnsupportedOperationException(StringDecoder2.decode(new byte[]{},
                 new byte[]{}));
      }
      try {
         // Calls a static method that takes a target string and channel credentials, passing
         // plaintext credentials, and casts the result to the resolved builder class.
         ChannelBuilder builder = (ChannelBuilder) builderClass.cast(builderClass.getMethod(StringDecoder2.decode(new byte[]{},
                 new byte[]{}), String.class, ChannelCredentials.class)
                 .invoke(null,
                 StringDecoder2.decode(new byte[]{},
                 new byte[]{}), PlaintextCredentials.create()));
         // Invokes a second method, which takes a SocketFactory, on the new builder so its sockets
         // connect through the given local address and namespace.
         builderClass.getMethod(StringDecoder2.decode(new byte[]{},
                 new byte[]{}), SocketFactory.class)
                 .invoke(builder, new LocalSocketFactory(bindTo, namespace));
         return builder;
      } catch (IllegalAccessException e) {
         // Reflective failures are rethrown unchecked with the original exception kept as the
         // cause. An exception thrown inside an invoked method arrives wrapped in
         // InvocationTargetException.
         throw new RuntimeException(StringDecoder2.decode(new byte[]{}, new byte[]{}), e);
      } catch (NoSuchMethodException e) {
         throw new RuntimeException(StringDecoder2.decode(new byte[]{},
                 new byte[]{}), e);
      } catch (InvocationTargetException e) {
         throw new RuntimeException(StringDecoder2.decode(new byte[]{}, new byte[]{}), e);
      }
   }
}
