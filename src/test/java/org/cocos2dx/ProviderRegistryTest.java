/*
 * Checks that ProviderRegistry keeps registered TransportProviders ordered by priority and takes
 * the highest one as primary. Resolving returns that provider's builder. When there is no
 * provider, or the only one can only report an error, resolve throws NoProviderException.
 */
package org.cocos2dx;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.net.SocketAddress;
import java.util.Collection;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProviderRegistryTest {

    /**
     * An empty, self-typed builder. The tests need only its identity.
     */
    static final class Builder extends TransportBuilder<Builder> {
    }

    /**
     * A test provider that is always available and supports no address types. It returns its
     * builder, or an error naming the target when it holds none.
     */
    static final class Provider extends TransportProvider {
        final int priority;
        final Builder builder;

        Provider(int priority, Builder builder) {
            this.priority = priority;
            this.builder = builder;
        }

        @Override public boolean isAvailable() { return true; }
        @Override public int priority() { return priority; }
        @Override public Collection<Class<? extends SocketAddress>> supportedAddressTypes() { return Collections.emptySet(); }
        @Override public Result newBuilder(String target, ChannelCredentials credentials) {
            return builder != null ? Result.builder(builder) : Result.error("no builder for " + target);
        }
    }

    @Test
    public void picksTheProviderOfHighestPriority() {
        ProviderRegistry registry = new ProviderRegistry();
        Builder low = new Builder();
        Builder high = new Builder();
        Provider highProvider = new Provider(8, high);
        // The low-priority provider is registered first, so getPrimary choosing the second one
        // shows the order comes from priority and not from the order of registration.
        registry.registerAndSort(new Provider(2, low));
        registry.registerAndSort(highProvider);
        assertSame(highProvider, registry.getPrimary());
        // resolve hands back the builder of the primary provider, 8 ahead of 2, and assertSame
        // pins the exact instance.
        assertSame(high, registry.resolve("dns:///localhost", PlaintextCredentials.create()));
    }

    @Test
    public void failsWhenNoProviderBuilds() {
        ProviderRegistry registry = new ProviderRegistry();
        // Resolve fails with the registry still empty.
        assertThrows(ProviderRegistry.NoProviderException.class, () -> registry.resolve("x", PlaintextCredentials.create()));
        // A provider whose builder is null returns only an error Result, so resolve still throws.
        registry.registerAndSort(new Provider(1, null));
        assertThrows(ProviderRegistry.NoProviderException.class, () -> registry.resolve("x", PlaintextCredentials.create()));
    }
}
