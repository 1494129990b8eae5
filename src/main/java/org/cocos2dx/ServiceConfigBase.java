/*
 * Base for providers described by a policy name, a priority and an enabled flag. parseConfig
 * returns the shared DEFAULT_CONFIG, a success result wrapping a NoOpServiceConfig, whatever input
 * it gets. equals and hashCode are final and identity-based, so two instances never compare equal
 * even when their names match. toString lists the three abstract properties.
 */
package org.cocos2dx;

import com.google.common.base.MoreObjects;

import io.grpc.ExperimentalApi;
import java.util.Map;

@ExperimentalApi("https://github.com/grpc/grpc-java/issues/1771")
public abstract class ServiceConfigBase extends Providers.ProviderBase {

    public static final ConfigResolver.Result DEFAULT_CONFIG = ConfigResolver.Result.success(new NoOpServiceConfig());

    public abstract int getPriority();

    public abstract boolean isEnabled();

    public abstract String getPolicyName();

    @Override
    public final boolean equals(Object o) {
        return this == o;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
            .add(StringDecoder.decode(new byte[]{}, new byte[]{}), getPolicyName())
            .add(StringDecoder.decode(new byte[]{}, new byte[]{}), getPriority())
            .add(StringDecoder.decode(new byte[]{}, new byte[]{}), isEnabled())
            .toString();
    }

    public static final class NoOpServiceConfig {

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Returns the default configuration, whatever the given raw service config is.
     */
    public ConfigResolver.Result parseConfig(Map<String, ?> rawServiceConfig) {
        // The raw map is never read, so any map, or null, yields the same shared result.
        return DEFAULT_CONFIG;
    }
}
