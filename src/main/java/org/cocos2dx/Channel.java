package org.cocos2dx;

import com.google.common.base.Preconditions;

/** Channel-level config types. */
public final class Channel {
    private Channel() {
    }

    /** The authority a channel names in its calls. */
    public static final class Config {
    }

    /** The parse result of a channel's service config. */
    public static final class ConfigOrError extends ConfigResolver.Result {
        private ConfigOrError(Object config, RequestData error) {
            super(config, error);
        }

        public static ConfigOrError fromConfig(Object config) {
            return new ConfigOrError(Preconditions.checkNotNull(config, "config"), null);
        }

        public static ConfigOrError fromError(RequestData error) {
            return new ConfigOrError(null, Preconditions.checkNotNull(error, "error"));
        }
    }
}
