/*
 * A fluent channel builder. Each setting returns T, the concrete subclass, so chained calls keep
 * the subclass type without casts. build() then turns the collected settings into a ChannelHandle.
 * Only the signatures are declared here, so the order of settings, their validation and their
 * defaults all rest with each subclass.
 */
package org.cocos2dx;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Builds a channel; each setting returns the builder, typed as T. */
public abstract class ChannelBuilder<T extends ChannelBuilder<T>> {
    public abstract ChannelHandle build();

    public abstract T nameResolverFactory(ResolverFactory nameResolverFactory);

    public abstract T loadBalancerFactory(BalancerFactory loadBalancerFactory);

    public abstract T userAgent(String userAgent);

    public abstract T serviceConfig(Map<String, ?> serviceConfig);

    public abstract T directExecutor();

    public abstract T disableRetry();

    public abstract T disableServiceConfigLookUp();

    public abstract T enableFullStreamDecompression();

    public abstract T enableRetry();

    public abstract T executor(Executor executor);

    /**
     * The amount is read in the given unit, so keepAliveTime(30, TimeUnit.SECONDS) and
     * keepAliveTime(30000, TimeUnit.MILLISECONDS) name the same span; the two timeout setters
     * below work the same way.
     */
    public abstract T keepAliveTime(long keepAliveTime, TimeUnit timeUnit);

    public abstract T interceptAll(List<CallInterceptor> interceptors);

    /**
     * The varargs form of interceptAll, for passing interceptors inline rather than as a prepared
     * list.
     */
    public abstract T intercept(CallInterceptor... interceptors);

    public abstract T keepAliveTimeout(long keepAliveTimeout, TimeUnit timeUnit);

    public abstract T idleTimeout(long idleTimeout, TimeUnit timeUnit);

    public abstract T keepAliveWithoutCalls(boolean keepAliveWithoutCalls);

    public abstract T maxHedgedAttempts(int maxHedgedAttempts);

    public abstract T maxRetryAttempts(int maxRetryAttempts);

    public abstract T maxInboundMetadataSize(int maxInboundMetadataSize);

    public abstract T maxInboundMessageSize(int maxInboundMessageSize);

    public abstract T maxOutboundMessageSize(int maxOutboundMessageSize);

    public abstract T overrideAuthority(Channel.Config authorityOverride);

    public abstract T offloadExecutor(Executor executor);

    public abstract T defaultLoadBalancingPolicy(String defaultLoadBalancingPolicy);

    public abstract T perRpcBufferLimit(long perRpcBufferLimit);

    public abstract T decompressorRegistry(DecompressorSet decompressorRegistry);

    public abstract T channelBufferLimit(long channelBufferLimit);

    public abstract T compressorRegistry(CompressorSet compressorRegistry);

    public abstract T usePlaintext();

    public abstract T useTransportSecurity();

    public abstract T defaultServiceConfig(String defaultServiceConfig);
}
