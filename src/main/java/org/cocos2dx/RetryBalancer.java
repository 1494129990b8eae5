/*
 * Carries a retry policy for a Balancer subclass: the balancer itself only keeps its helper and
 * defaults, while Config and its nested BackoffPolicy and ThrottlePolicy are immutable snapshots
 * filled through mutable builders. Each builder's setters take primitives and store them boxed, so
 * a field that is never set stays null in the built object, and readers must tell absent apart
 * from zero. build copies the builder's current values, so one builder can produce several
 * configs, and later setter calls never change a config that was already built.
 */
package org.cocos2dx;

/** A balancer that retries calls as its config says, over the child policy it names. */
public final class RetryBalancer extends Balancer {
    public final Balancer.Helper helper;
    public final BalancerDefaults defaults;

    /**
     * Stores both references as given; no null check is made on either.
     */
    public RetryBalancer(Balancer.Helper helper, BalancerDefaults defaults) {
        this.helper = helper;
        this.defaults = defaults;
    }

    /** The parsed retry policy. */
    public static final class Config {
        /**
         * The nanosecond values are Long rather than long so that null can mean the builder's
         * setter was never called.
         */
        public final Long maxBackoffNanos;
        public final Long initialBackoffNanos;
        public final Long perAttemptRecvTimeoutNanos;
        /**
         * Null here means unset, not zero attempts.
         */
        public final Integer maxAttempts;
        public final BackoffPolicy backoffPolicy;
        public final ThrottlePolicy throttlePolicy;
        /**
         * Null if the builder never set it.
         */
        public final PolicyConfigs.Selection childPolicy;

        /**
         * Package-private, so code outside the package has to obtain a Config through
         * Builder.build.
         */
        Config(Builder b) {
            maxBackoffNanos = b.maxBackoffNanos;
            initialBackoffNanos = b.initialBackoffNanos;
            perAttemptRecvTimeoutNanos = b.perAttemptRecvTimeoutNanos;
            maxAttempts = b.maxAttempts;
            backoffPolicy = b.backoffPolicy;
            throttlePolicy = b.throttlePolicy;
            childPolicy = b.childPolicy;
        }

        public static final class Builder {
            Long maxBackoffNanos;
            Long initialBackoffNanos;
            Long perAttemptRecvTimeoutNanos;
            Integer maxAttempts;
            BackoffPolicy backoffPolicy;
            ThrottlePolicy throttlePolicy;
            PolicyConfigs.Selection childPolicy;

            /**
             * Each setter boxes its primitive and overwrites any earlier value, so the last call
             * wins; for example, calling setMaxAttempts(3) and then setMaxAttempts(5) builds with
             * 5.
             */
            public void setMaxBackoffNanos(long value) { maxBackoffNanos = value; }
            public void setInitialBackoffNanos(long value) { initialBackoffNanos = value; }
            public void setPerAttemptRecvTimeoutNanos(long value) { perAttemptRecvTimeoutNanos = value; }
            public void setMaxAttempts(int value) { maxAttempts = value; }
            public void setBackoffPolicy(BackoffPolicy value) { backoffPolicy = value; }
            public void setThrottlePolicy(ThrottlePolicy value) { throttlePolicy = value; }
            public void setChildPolicy(PolicyConfigs.Selection value) { childPolicy = value; }

            /**
             * Reads the builder's fields at this moment; the builder stays usable and shares
             * nothing mutable with the result.
             */
            public Config build() {
                return new Config(this);
            }
        }

        /** How the wait between attempts grows. */
        public static final class BackoffPolicy {
            /**
             * All four fields are Integer and null until set; no range or ordering check is made
             * between them.
             */
            public final Integer multiplier;
            public final Integer jitter;
            public final Integer maxBackoff;
            public final Integer backoffMultiplier;

            /**
             * Package-private like Config's constructor; instances come from this nested Builder.
             */
            BackoffPolicy(Builder b) {
                multiplier = b.multiplier;
                jitter = b.jitter;
                maxBackoff = b.maxBackoff;
                backoffMultiplier = b.backoffMultiplier;
            }

            public static final class Builder {
                Integer multiplier;
                Integer jitter;
                Integer maxBackoff;
                Integer backoffMultiplier;

                public void setMultiplier(int value) { multiplier = value; }
                public void setJitter(int value) { jitter = value; }
                public void setMaxBackoff(int value) { maxBackoff = value; }
                public void setBackoffMultiplier(int value) { backoffMultiplier = value; }

                /**
                 * Snapshots the current setter values, so later calls to the builder do not affect
                 * this policy.
                 */
                public BackoffPolicy build() {
                    return new BackoffPolicy(this);
                }
            }
        }

        /** The token budget that limits hedged and retried attempts. */
        public static final class ThrottlePolicy {
            /**
             * Token maxima and thresholds are stored as raw integers; nothing here enforces that a
             * threshold stays within its maximum.
             */
            public final Integer maxHedgedTokens;
            public final Integer hedgedRetryThreshold;
            public final Integer maxRetryTokens;
            public final Integer retryThreshold;

            ThrottlePolicy(Builder b) {
                maxHedgedTokens = b.maxHedgedTokens;
                hedgedRetryThreshold = b.hedgedRetryThreshold;
                maxRetryTokens = b.maxRetryTokens;
                retryThreshold = b.retryThreshold;
            }

            public static final class Builder {
                Integer maxHedgedTokens;
                Integer hedgedRetryThreshold;
                Integer maxRetryTokens;
                Integer retryThreshold;

                public void setMaxHedgedTokens(int value) { maxHedgedTokens = value; }
                public void setHedgedRetryThreshold(int value) { hedgedRetryThreshold = value; }
                public void setMaxRetryTokens(int value) { maxRetryTokens = value; }
                public void setRetryThreshold(int value) { retryThreshold = value; }

                /**
                 * Copies all four values into a new immutable policy, leaving any unset field
                 * null.
                 */
                public ThrottlePolicy build() {
                    return new ThrottlePolicy(this);
                }
            }
        }
    }
}
