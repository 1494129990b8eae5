/*
 * Forwarding base for channel builders: every configuration setter passes its arguments unchanged
 * to the builder returned by delegate() and then returns this object cast to T, so chained calls
 * keep the subclass type while the delegate holds all state. build() hands construction to the
 * delegate. Settings only accumulate if delegate() yields the same builder on each call, since
 * every method fetches it again. The two static factories always throw.
 */
package org.cocos2dx;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.DoNotCall;

import io.grpc.ExperimentalApi;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Builder that forwards every setting to {@link #delegate()} and returns itself, typed as
 * {@code T}, so that chained calls keep the subclass type.
 */
@ExperimentalApi("https://github.com/grpc/grpc-java/issues/3363")
public abstract class DelegatingBuilder<T extends DelegatingBuilder<T>> extends ChannelBuilder<T> {

    /**
     * Unsupported operation.
     */
    @DoNotCall("Unsupported")
    public static ChannelBuilder<?> forAddress(String name, int port) {
        // Throws UnsupportedOperationException on every call, so a builder of this type cannot be
        // obtained through this static entry point.
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Unsupported operation.
     */
    @DoNotCall("Unsupported")
    public static ChannelBuilder<?> forTarget(String target) {
        // Same as forAddress: a target string is never accepted here and the call always throws.
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Supplies the builder that receives every forwarded setting; this class keeps no
     * configuration of its own.
     */
    public abstract ChannelBuilder<?> delegate();

    @SuppressWarnings("unchecked")
    public final T self() {
        // Unchecked cast; it holds when a subclass is declared as X extends DelegatingBuilder<X>,
        // otherwise a caller assigning the result to T can fail with ClassCastException.
        return (T) this;
    }

    @Override
    public ChannelHandle build() {
        // Returns the delegate's channel directly; settings made through this wrapper reach it
        // only because they were stored on that same delegate.
        return delegate().build();
    }

    @Override
    public T nameResolverFactory(ResolverFactory nameResolverFactory) {
        // Pattern for every setter below: forward first, then return self() rather than the
        // delegate's return value, so the chain stays on this wrapper.
        delegate().nameResolverFactory(nameResolverFactory);
        return self();
    }

    @Override
    public T loadBalancerFactory(BalancerFactory loadBalancerFactory) {
        delegate().loadBalancerFactory(loadBalancerFactory);
        return self();
    }

    @Override
    public T userAgent(String userAgent) {
        delegate().userAgent(userAgent);
        return self();
    }

    @Override
    public T serviceConfig(@MaybeNull Map<String, ?> serviceConfig) {
        // The map, possibly null, is forwarded as is; any null handling or validation happens in
        // the delegate.
        delegate().serviceConfig(serviceConfig);
        return self();
    }

    @Override
    public T directExecutor() {
        delegate().directExecutor();
        return self();
    }

    @Override
    public T disableRetry() {
        delegate().disableRetry();
        return self();
    }

    @Override
    public T disableServiceConfigLookUp() {
        delegate().disableServiceConfigLookUp();
        return self();
    }

    @Override
    public T enableFullStreamDecompression() {
        delegate().enableFullStreamDecompression();
        return self();
    }

    @Override
    public T enableRetry() {
        delegate().enableRetry();
        return self();
    }

    @Override
    public T executor(Executor executor) {
        delegate().executor(executor);
        return self();
    }

    @Override
    public T keepAliveTime(long keepAliveTime, TimeUnit timeUnit) {
        // Value and unit travel together with no conversion or range check here, so any limit on
        // them is the delegate's to enforce.
        delegate().keepAliveTime(keepAliveTime, timeUnit);
        return self();
    }

    @Override
    public T interceptAll(List<CallInterceptor> interceptors) {
        delegate().interceptAll(interceptors);
        return self();
    }

    @Override
    public T intercept(CallInterceptor... interceptors) {
        // The varargs array is forwarded whole, so a call with no arguments passes an empty array
        // and the interceptors keep their order.
        delegate().intercept(interceptors);
        return self();
    }

    @Override
    public T keepAliveTimeout(long keepAliveTimeout, TimeUnit timeUnit) {
        delegate().keepAliveTimeout(keepAliveTimeout, timeUnit);
        return self();
    }

    @Override
    public T idleTimeout(long idleTimeout, TimeUnit timeUnit) {
        delegate().idleTimeout(idleTimeout, timeUnit);
        return self();
    }

    @Override
    public T keepAliveWithoutCalls(boolean keepAliveWithoutCalls) {
        delegate().keepAliveWithoutCalls(keepAliveWithoutCalls);
        return self();
    }

    @Override
    public T maxHedgedAttempts(int maxHedgedAttempts) {
        delegate().maxHedgedAttempts(maxHedgedAttempts);
        return self();
    }

    @Override
    public T maxRetryAttempts(int maxRetryAttempts) {
        delegate().maxRetryAttempts(maxRetryAttempts);
        return self();
    }

    @Override
    public T maxInboundMetadataSize(int maxInboundMetadataSize) {
        delegate().maxInboundMetadataSize(maxInboundMetadataSize);
        return self();
    }

    @Override
    public T maxInboundMessageSize(int maxInboundMessageSize) {
        delegate().maxInboundMessageSize(maxInboundMessageSize);
        return self();
    }

    @Override
    public T maxOutboundMessageSize(int maxOutboundMessageSize) {
        delegate().maxOutboundMessageSize(maxOutboundMessageSize);
        return self();
    }

    @Override
    @Deprecated
    public T overrideAuthority(Channel.Config authorityOverride) {
        // Deprecated, yet it forwards like the other setters; the config object is passed on
        // without inspection.
        delegate().overrideAuthority(authorityOverride);
        return self();
    }

    @Override
    public T offloadExecutor(Executor executor) {
        delegate().offloadExecutor(executor);
        return self();
    }

    @Override
    public T defaultLoadBalancingPolicy(String defaultLoadBalancingPolicy) {
        delegate().defaultLoadBalancingPolicy(defaultLoadBalancingPolicy);
        return self();
    }

    @Override
    public T perRpcBufferLimit(long perRpcBufferLimit) {
        delegate().perRpcBufferLimit(perRpcBufferLimit);
        return self();
    }

    @Override
    public T decompressorRegistry(DecompressorSet decompressorRegistry) {
        delegate().decompressorRegistry(decompressorRegistry);
        return self();
    }

    @Override
    public T channelBufferLimit(long channelBufferLimit) {
        delegate().channelBufferLimit(channelBufferLimit);
        return self();
    }

    @Override
    public T compressorRegistry(CompressorSet compressorRegistry) {
        delegate().compressorRegistry(compressorRegistry);
        return self();
    }

    @Override
    public T usePlaintext() {
        delegate().usePlaintext();
        return self();
    }

    @Override
    public T useTransportSecurity() {
        delegate().useTransportSecurity();
        return self();
    }

    @Override
    public T defaultServiceConfig(String defaultServiceConfig) {
        delegate().defaultServiceConfig(defaultServiceConfig);
        return self();
    }

    @Override
    public String toString() {
        // Describes this wrapper by one field whose value is the delegate, so the output includes
        // the delegate's own toString.
        return MoreObjects.toStringHelper(this)
                .add(StringDecoder.decode(new byte[]{}, new byte[]{}), delegate()).toString();
    }
}
