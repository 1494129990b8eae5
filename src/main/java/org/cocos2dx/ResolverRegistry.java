/*
 * Builds one shared registry lazily, loading AddressResolver services and keeping the first
 * resolver found for each scheme in discovery order; callers get either a read-only snapshot or a
 * factory that names the first scheme.
 */
package org.cocos2dx;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ServiceLoader;

/** The address resolvers found on the class path, by scheme. */
public final class ResolverRegistry {
    private static ResolverRegistry instance;
    private final Map<String, AddressResolver> providers = new LinkedHashMap<>();

    public static synchronized ResolverRegistry getDefault() {
        if (instance == null) {
            instance = new ResolverRegistry();
            for (AddressResolver resolver : ServiceLoader.load(AddressResolver.class, AddressResolver.class.getClassLoader())) {
                // putIfAbsent keeps the first provider found for a scheme, so later providers with
                // the same scheme are dropped.
                instance.providers.putIfAbsent(resolver.defaultScheme(), resolver);
            }
        }
        return instance;
    }

    public synchronized Map<String, AddressResolver> providers() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(providers));
    }

    public synchronized ResolverFactory defaultProvider() {
        // With no resolvers the scheme is the literal unknown; the scheme is captured when this
        // runs, so the returned factory keeps answering with it.
        final String scheme = providers.isEmpty() ? "unknown" : providers.keySet().iterator().next();
        return () -> scheme;
    }
}
