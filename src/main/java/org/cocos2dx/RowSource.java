package org.cocos2dx;

import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface RowSource {

    @NonNull
    List<String> getFields();

    @NonNull
    MatchGroupCollection getKind();

    @NonNull
    IntRange getRange();

    @NonNull
    String getValue();

    @Nullable
    RowSource next();

    @NonNull
    Row toRow();



    public final static class Row {

        @NonNull
        public final RowSource source;

        public Row(@NonNull RowSource rowSource) {
            NullChecks.checkNotNull(rowSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.source = rowSource;
        }

        @PartAccessor
        public final String getPart1() {
            return getSource().getFields().get(1);
        }

        @PartAccessor
        public final String getPart10() {
            return getSource().getFields().get(10);
        }

        @PartAccessor
        public final String getPart2() {
            return getSource().getFields().get(2);
        }

        @PartAccessor
        public final String getPart3() {
            return getSource().getFields().get(3);
        }

        @PartAccessor
        public final String getPart4() {
            return getSource().getFields().get(4);
        }

        @PartAccessor
        public final String getPart5() {
            return getSource().getFields().get(5);
        }

        @PartAccessor
        public final String getPart6() {
            return getSource().getFields().get(6);
        }

        @PartAccessor
        public final String getPart7() {
            return getSource().getFields().get(7);
        }

        @PartAccessor
        public final String getPart8() {
            return getSource().getFields().get(8);
        }

        @PartAccessor
        public final String getPart9() {
            return getSource().getFields().get(9);
        }

        @NonNull
        public final RowSource getSource() {
            return source;
        }

        @NonNull
        public final List<String> getFieldsWithoutFirst() {
            return source.getFields().subList(1, source.getFields().size());
        }
    }

    final class WrapperFactory {

        @NonNull
        public static Row wrap(@NonNull RowSource rowSource) {
            return new Row(rowSource);
        }
    }
}
