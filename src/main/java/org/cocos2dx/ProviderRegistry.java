/*
 * Keeps the set of transport providers that are available and serves them sorted by priority. On
 * the first getInstance, the registry loads providers through the service loader plus up to three
 * default classes found by name, registers each one, then sorts once. resolveWith works out the
 * address types a target produces from its URI scheme. It then returns the first builder, in
 * priority order, from a provider that supports all those types, and otherwise throws with the
 * collected reasons. Changes to the registered set take the instance lock, and the sorted list is
 * replaced as a whole, not edited in place.
 */
package org.cocos2dx;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import io.grpc.Internal;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

@Internal
@ThreadSafe
public final class ProviderRegistry {
  public static final Logger LOG = Logger.getLogger(ProviderRegistry.class.getName());
  /**
   * Created lazily inside the synchronized getInstance, so every caller sees the same registry.
   */
  private static ProviderRegistry instance;

  @GuardedBy("this")
  public final LinkedHashSet<TransportProvider> registered = new LinkedHashSet<>();
  @GuardedBy("this")
  public List<TransportProvider> sortedProviders = Collections.emptyList();

  @VisibleForTesting
  public static List<Class<?>> loadDefaultClasses() {
    // Each default class is tried on its own; one that is missing is logged at FINE and skipped,
    // so the list holds zero to three classes.
    List<Class<?>> list = new ArrayList<>();
    try {
      list.add(Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})));
    } catch (ClassNotFoundException e) {
      LOG.log(Level.FINE, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
    }

    try {
      list.add(Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})));
    } catch (ClassNotFoundException e) {
      LOG.log(Level.FINE, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
    }

    try {
      list.add(Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})));
    } catch (ClassNotFoundException e) {
      LOG.log(Level.FINE, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
    }

    return Collections.unmodifiableList(list);
  }

  public static final class NoProviderException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public NoProviderException(String errorDescription) {
      super(errorDescription);
    }
  }

  public static final class ProviderPriorityAccessor implements ServiceLoaderUtil.PriorityAccessor<TransportProvider> {
    public ProviderPriorityAccessor() {}

    @Override
    public boolean isAvailable(TransportProvider provider) {
      return provider.isAvailable();
    }

    @Override
    public int getPriority(TransportProvider provider) {
      return provider.priority();
    }
  }

  /**
   * Providers are registered one by one without resorting, then sorted once at the end.
   */
  public static synchronized ProviderRegistry getInstance() {
    if (instance == null) {
      List<TransportProvider> providerList =
          ServiceLoaderUtil.loadAll(
              TransportProvider.class,
              loadDefaultClasses(),
              TransportProvider.class.getClassLoader(),
              new ProviderPriorityAccessor());
      instance = new ProviderRegistry();

      for (TransportProvider provider : providerList) {
        LOG.fine(StringDecoder.decode(new byte[]{}, new byte[]{}) + provider);
        instance.register(provider);
      }

      instance.sortProviders();
    }
    return instance;
  }

  /**
   * An unavailable provider fails with IllegalArgumentException. This method does not resort, so a
   * new provider is not served until sortProviders runs; registerAndSort does both.
   */
  public final synchronized void register(TransportProvider provider) {
    Preconditions.checkArgument(
        provider.isAvailable(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    registered.add(provider);
  }

  public synchronized void unregister(TransportProvider provider) {
    registered.remove(provider);
    sortProviders();
  }

  public TransportBuilder<?> resolve(String target, ChannelCredentials credentials) {
    return resolveWith(ResolverRegistry.getDefault(), target, credentials);
  }

  @VisibleForTesting
  public TransportBuilder<?> resolveWith(ResolverRegistry resolverRegistry, String target, ChannelCredentials credentials) {
    URI targetUri;
    AddressResolver resolver = null;
    // A target that parses as a URI picks the resolver registered for its scheme; an unknown
    // scheme yields null here.
    try {
      targetUri = new URI(target);
      resolver = (AddressResolver) resolverRegistry.providers().get(targetUri.getScheme());
    } catch (URISyntaxException e) {
      // Names that are not URIs fall back to the default resolver below.
    }
    if (resolver == null) {
      resolver = (AddressResolver) resolverRegistry.providers().get(resolverRegistry.defaultProvider().defaultScheme());
    }
    // Without any resolver the set of required types is empty, so containsAll accepts every
    // provider.
    Collection types =
        resolver != null ? resolver.producedAddressTypes() : Collections.emptySet();

    if (getSortedProviders().isEmpty()) {
      throw new NoProviderException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    StringBuilder error = new StringBuilder();
    // Walks providers from highest priority down and stops at the first one that gives a builder.
    for (TransportProvider provider : getSortedProviders()) {
      // A provider lacking any required address type is skipped, and its name and the required
      // types are added to the error.
      if (!provider.supportedAddressTypes().containsAll(types)) {
        error
            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
            .append(provider.getClass().getName())
            .append(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        error.append(Arrays.toString(types.toArray()));
        continue;
      }

      TransportProvider.Result result = provider.newBuilder(target, credentials);
      if (result.builder() != null) {
        return result.builder();
      }
      error
          .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
          .append(provider.getClass().getName())
          .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
          .append(result.error());
    }
    // Reached only when every provider was skipped or failed. The message holds all their reasons,
    // minus the first two characters of the joined text.
    throw new NoProviderException(error.substring(2));
  }

  public TransportProvider getPrimary() {
    List<TransportProvider> providers = getSortedProviders();
    // Gives the highest-priority provider, or null when none is registered.
    return providers.isEmpty() ? null : providers.get(0);
  }

  @VisibleForTesting
  public synchronized List<TransportProvider> getSortedProviders() {
    return sortedProviders;
  }

  public final synchronized void sortProviders() {
    List<TransportProvider> list = new ArrayList<>(registered);
    // Reversing an ascending priority order sorts from highest down. Collections.sort is stable,
    // so priorities 5, 7, 5 become 7, then the two 5s in the order they were registered.
    Collections.sort(list, Collections.reverseOrder(new Comparator<TransportProvider>() {
      @Override
      public int compare(TransportProvider o1, TransportProvider o2) {
        return o1.priority() - o2.priority();
      }
    }));
    sortedProviders = Collections.unmodifiableList(list);
  }

  public synchronized void registerAndSort(TransportProvider provider) {
    register(provider);
    sortProviders();
  }
}
