/*
 * Describes one regex match: its group values and groups, the matched range and text, the
 * following match, and a Destructured view. Destructured reads group values by index, with
 * getPart1 to getPart10 giving groups 1 to 10. WrapperFactory.wrap only constructs a Destructured.
 */
package org.cocos2dx;

import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface RegexMatch {

    @NonNull
    List<String> getGroupValues();

    @NonNull
    MatchGroupCollection getGroups();

    @NonNull
    IntRange getRange();

    @NonNull
    String getValue();

    /**
     * Null when no further match follows.
     */
    @Nullable
    RegexMatch next();

    @NonNull
    Destructured getDestructured();



    public final static class Destructured {

        @NonNull
        public final RegexMatch match;

        public Destructured(@NonNull RegexMatch match) {
            // A null match fails here with NullPointerException rather than later in an accessor.
            NullChecks.checkNotNull(match, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.match = match;
        }

        @PartAccessor
        public final String getPart1() {
            // Index 0 holds the whole match, so parts start at 1. Asking for a part beyond the
            // pattern's group count makes get throw.
            return getMatch().getGroupValues().get(1);
        }

        @PartAccessor
        public final String getPart10() {
            return getMatch().getGroupValues().get(10);
        }

        @PartAccessor
        public final String getPart2() {
            return getMatch().getGroupValues().get(2);
        }

        @PartAccessor
        public final String getPart3() {
            return getMatch().getGroupValues().get(3);
        }

        @PartAccessor
        public final String getPart4() {
            return getMatch().getGroupValues().get(4);
        }

        @PartAccessor
        public final String getPart5() {
            return getMatch().getGroupValues().get(5);
        }

        @PartAccessor
        public final String getPart6() {
            return getMatch().getGroupValues().get(6);
        }

        @PartAccessor
        public final String getPart7() {
            return getMatch().getGroupValues().get(7);
        }

        @PartAccessor
        public final String getPart8() {
            return getMatch().getGroupValues().get(8);
        }

        @PartAccessor
        public final String getPart9() {
            return getMatch().getGroupValues().get(9);
        }

        @NonNull
        public final RegexMatch getMatch() {
            return match;
        }

        @NonNull
        public final List<String> getGroupValuesWithoutFirst() {
            // Drops group 0, so the values ["a=1", "a", "1"] give ["a", "1"]. The result is a
            // subList view, not a copy.
            return match.getGroupValues().subList(1, match.getGroupValues().size());
        }
    }

    final class WrapperFactory {

        @NonNull
        public static Destructured wrap(@NonNull RegexMatch match) {
            return new Destructured(match);
        }
    }
}
