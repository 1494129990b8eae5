package org.cocos2dx;

import com.google.common.base.Preconditions;

/** Turns a raw service config into a parsed one. */
public final class ConfigResolver {
    private ConfigResolver() {
    }

    /** A parsed config. */
    public static final class Result {
        private final Object config;

        private Result(Object config) {
            this.config = Preconditions.checkNotNull(config, "config");
        }

        public static Result success(Object config) {
            return new Result(config);
        }

        public Object getConfig() {
            return config;
        }
    }
}
