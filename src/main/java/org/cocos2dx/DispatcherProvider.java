package org.cocos2dx;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

/** Makes the main dispatcher; one is chosen among all that are found. */
public interface DispatcherProvider {
    MainDispatcher createDispatcher(List<? extends DispatcherProvider> allProviders);

    /** A hint shown in the error when the dispatcher cannot be made, or null. */
    String getErrorHint();

    /** Providers with a higher priority are chosen first. */
    int priority();

    /** The main dispatcher made by the provider of highest priority found, or one that fails clearly when none is. */
    static MainDispatcher main() {
        List<DispatcherProvider> providers = new ArrayList<>();
        DispatcherProvider best = null;
        for (DispatcherProvider provider : ServiceLoader.load(DispatcherProvider.class, DispatcherProvider.class.getClassLoader())) {
            providers.add(provider);
            if (best == null || provider.priority() > best.priority()) {
                best = provider;
            }
        }
        return best == null ? MainDispatchersKt.createMissing$default(null, null, 3, null) : MainDispatchersKt.tryCreate(best, providers);
    }
}
