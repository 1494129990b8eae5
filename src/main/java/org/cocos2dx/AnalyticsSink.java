/*
 * Declares a sink for named events with a parameter map; the nested helper's default body only
 * checks that the name and the map are non-null and records nothing.
 */
package org.cocos2dx;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

public interface AnalyticsSink {
    void logEvent(@NotNull String name, @NotNull Map<String, ? extends Object> params);

    final class DefaultImpls {
        public static void logEventDefault(@NotNull AnalyticsSink _this, @NotNull String name, @NotNull Map<String, ? extends Object> params) {
            NullChecks.checkParameterNotNull(name, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            NullChecks.checkParameterNotNull(params, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }
}
