package org.cocos2dx;

import com.google.common.base.Preconditions;

/** Turns a raw service config into a parsed one. */
public final class ConfigResolver {
    private ConfigResolver() {
    }

    /** A parsed config, or the error that kept it from being parsed. */
    public static class Result {
        private final Object config;
        private final RequestData error;

        Result(Object config, RequestData error) {
            this.config = config;
            this.error = error;
        }

        public static Result success(Object config) {
            return new Result(Preconditions.checkNotNull(config, "config"), null);
        }

        public Object getConfig() {
            return config;
        }

        public RequestData getError() {
            return error;
        }
    }
}
