package org.cocos2dx;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@ObjectMarker
public final class NullCandidate implements DispatcherProvider {
    @NonNull
    public static final NullCandidate DEFAULT = new NullCandidate();

    @NonNull
    @Override
    public MainDispatcher createDispatcher(@NonNull List<? extends DispatcherProvider> arbitraries) {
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
