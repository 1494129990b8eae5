/*
 * Declared thread-safe contract for a message channel that exposes local and remote addresses,
 * per-connection socket statistics, sending and shutdown.
 */
package org.cocos2dx;

import java.io.IOException;
import java.net.SocketAddress;
import java.util.List;
import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public abstract interface TransportChannel
{
  public abstract SocketAddress localAddress();
  
  public abstract List<? extends SocketAddress> remoteAddresses();
  
  /**
   * Either connection view may be null, so callers must check before reading statistics.
   */
  @Nullable
  public abstract Instrumented<Metrics.SocketStats> primaryConnection();
  
  @Nullable
  public abstract List<Instrumented<Metrics.SocketStats>> activeConnections();
  
  /**
   * Send failures reach the caller as IOException.
   */
  public abstract void send(Message message)
    throws IOException;
  
  public abstract void shutdown();
}
