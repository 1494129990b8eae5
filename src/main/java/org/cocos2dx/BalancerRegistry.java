/*
 * Keeps one enabled provider per policy name. The default registry is built on first request:
 * RetryPolicyParser is registered before the ServiceLoader providers, so a loaded provider
 * replaces it only with a strictly higher priority.
 */
package org.cocos2dx;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ServiceLoader;

/** The enabled policy providers by policy name; of two with one name, the higher priority wins. */
public final class BalancerRegistry {
    private static BalancerRegistry defaultRegistry;
    private final Map<String, ServiceConfigBase> providers = new LinkedHashMap<>();

    public static synchronized BalancerRegistry getDefaultRegistry() {
        if (defaultRegistry == null) {
            defaultRegistry = new BalancerRegistry();
            defaultRegistry.register(new RetryPolicyParser());
            for (ServiceConfigBase provider : ServiceLoader.load(ServiceConfigBase.class, ServiceConfigBase.class.getClassLoader())) {
                defaultRegistry.register(provider);
            }
        }
        return defaultRegistry;
    }

    public synchronized void register(ServiceConfigBase provider) {
        if (!provider.isEnabled()) {
            return;
        }
        ServiceConfigBase existing = providers.get(provider.getPolicyName());
        // On equal priority the provider registered first stays, and disabled providers were
        // turned away above.
        if (existing == null || existing.getPriority() < provider.getPriority()) {
            providers.put(provider.getPolicyName(), provider);
        }
    }

    /**
     * Null when no enabled provider has that name.
     */
    public synchronized ServiceConfigBase getProvider(String policyName) {
        return providers.get(policyName);
    }
}
