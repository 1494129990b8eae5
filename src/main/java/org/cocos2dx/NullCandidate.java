package org.cocos2dx;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@ObjectMarker
public final class NullCandidate implements Candidate {
    @NonNull
    public static final NullCandidate DEFAULT = new NullCandidate();

    @NonNull
    @Override
    public Selection dispatcher(@NonNull List<? extends Candidate> arbitraries) {
        return new MainMissingDispatcher(null, null, 2, null);
    }

    @Override
    public int priority() {
        return -1;
    }

    @Nullable
    @Override
    public String name() {
        return Candidate.DefaultImpls.name(this);
    }
}
