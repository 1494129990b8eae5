package org.cocos2dx;

import java.util.Collections;
import java.util.List;

@InternalApi
public abstract class AbstractChannelFactory {

    @NullableRef
    public final ChannelBuilder<?> newChannel(String target) {
        return newChannelWithAuthority(target, null);
    }

    @NullableRef
    public abstract ChannelBuilder<?> newChannelWithAuthority(String target, @NullableRef String authority);

    @KnownIssue("https://github.com/grpc/grpc-java/issues/2222")
    public List<ServiceDefinition> getProviders() {
        return Collections.emptyList();
    }
}
