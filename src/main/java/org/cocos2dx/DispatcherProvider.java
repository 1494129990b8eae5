package org.cocos2dx;

import java.util.List;

/** Makes the main dispatcher; one is chosen among all that are found. */
public interface DispatcherProvider {
    MainDispatcher createDispatcher(List<? extends DispatcherProvider> allProviders);

    /** A hint shown in the error when the dispatcher cannot be made, or null. */
    String getErrorHint();

    /** Providers with a higher priority are chosen first. */
    int priority();
}
