package org.cocos2dx;

import java.util.Map;

public interface AnalyticsSink {
    void logEvent(@NonNull2 String name, @NonNull2 Map<String, ? extends Object> params);

    final class DefaultImpls {
        public static void logEventDefault(@NonNull2 AnalyticsSink _this, @NonNull2 String name, @NonNull2 Map<String, ? extends Object> params) {
            NullChecks.checkParameterNotNull(name, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            NullChecks.checkParameterNotNull(params, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }
}
