/*
 * Base for factories that build a ChannelBuilder, or null, from a target string; subclasses
 * implement only the authority-taking form, and newChannel forwards to it with a null authority.
 */
package org.cocos2dx;

import io.grpc.ExperimentalApi;
import io.grpc.Internal;
import java.util.Collections;
import java.util.List;
import javax.annotation.Nullable;

@Internal
public abstract class AbstractChannelFactory {

    @Nullable
    public final ChannelBuilder<?> newChannel(String target) {
        return newChannelWithAuthority(target, null);
    }

    @Nullable
    public abstract ChannelBuilder<?> newChannelWithAuthority(String target, @Nullable String authority);

    @ExperimentalApi("https://github.com/grpc/grpc-java/issues/2222")
    public List<ServiceDefinition> getProviders() {
        return Collections.emptyList();
    }
}
