/*
 * Fallback dispatcher provider: its shared DEFAULT instance creates a MainMissingDispatcher for
 * any provider list, reports priority -1 and gives no error hint.
 */
package org.cocos2dx;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@ObjectMarker
public final class MissingMainDispatcherProvider implements DispatcherProvider {
    @NonNull
    public static final MissingMainDispatcherProvider DEFAULT = new MissingMainDispatcherProvider();

    @NonNull
    @Override
    public MainDispatcher createDispatcher(@NonNull List<? extends DispatcherProvider> allProviders) {
        // allProviders is ignored, and each call builds a new dispatcher.
        return new MainMissingDispatcher(null, null, 2, null);
    }

    @Override
    public int priority() {
        return -1;
    }

    @Nullable
    @Override
    public String getErrorHint() {
        return null;
    }
}
