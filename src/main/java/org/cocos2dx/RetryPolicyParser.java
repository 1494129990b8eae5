/*
 * Service-config provider that turns a parsed JSON map into a RetryBalancer configuration.
 * parseConfig wraps parseRetryPolicy and converts any RuntimeException into an error result.
 * parseRetryPolicy copies optional duration and integer fields onto a config builder and
 * optionally builds nested backoff and throttle policies. It then requires a non-empty child
 * policy list, resolved through the default balancer registry, before returning a config.
 * newBalancer makes the balancer with default settings.
 */
package org.cocos2dx;

import java.util.List;
import java.util.Map;

@Stable
public final class RetryPolicyParser extends ServiceConfigBase {

  @Override
  public Balancer newBalancer(Balancer.Helper helper) {
    // Each call creates a new RetryBalancer bound to the given helper.
    return new RetryBalancer(helper, BalancerDefaults.DEFAULT);
  }

  @Override
  public String getPolicyName() {
    return StringDecoder.decode(new byte[]{},new byte[]{});
  }

  @Override
  public int getPriority() {
    // A constant 5; isEnabled likewise always returns true.
    return 5;
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public Channel.ConfigOrError parseConfig(Map<String, ?> json) {
    try {
      return parseRetryPolicy(json);
    } catch (RuntimeException e) {
      // Exceptions thrown while reading fields or building policies become a failure result with
      // the exception as cause, its description ending with the policy name.
      return Channel.ConfigOrError.fromError(
          RequestData.FAILURE.withCause(e)
              .withDescription(StringDecoder.decode(new byte[]{}, new byte[]{})
                  + getPolicyName()));
    }
  }

  /**
   * Every field is optional: when a helper returns null the matching setter is skipped and the
   * builder keeps whatever it held before.
   */
  public final Channel.ConfigOrError parseRetryPolicy(Map<String, ?> json) {
    Long maxBackoffNanos =
        JsonHelper.getDurationNanos(json, StringDecoder.decode(new byte[]{}, new byte[]{}));
    Long initialBackoffNanos =
        JsonHelper.getDurationNanos(json, StringDecoder.decode(new byte[]{}, new byte[]{}));
    Long perAttemptRecvTimeoutNanos =
        JsonHelper.getDurationNanos(json,
            StringDecoder.decode(new byte[]{},
                new byte[]{}));
    Integer maxAttempts =
        JsonHelper.getInteger(json, StringDecoder.decode(new byte[]{}, new byte[]{}));

    RetryBalancer.Config.Builder retryPolicyBuilder = new RetryBalancer.Config.Builder();
    if (maxBackoffNanos != null) {
      retryPolicyBuilder.setMaxBackoffNanos(maxBackoffNanos);
    }
    if (initialBackoffNanos != null) {
      retryPolicyBuilder.setInitialBackoffNanos(initialBackoffNanos);
    }
    if (perAttemptRecvTimeoutNanos != null) {
      retryPolicyBuilder.setPerAttemptRecvTimeoutNanos(perAttemptRecvTimeoutNanos);
    }
    if (maxAttempts != null) {
      retryPolicyBuilder.setMaxAttempts(maxAttempts);
    }

    Map<String, ?> exponentialBackoffPolicy =
        JsonHelper.getObject(json, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The backoff sub-object is built only when its key is present, using its own builder with the
    // same skip-on-null rule, and is attached once built.
    if (exponentialBackoffPolicy != null) {
      RetryBalancer.Config.BackoffPolicy.Builder retryBackoffPolicyBuilder =
          new RetryBalancer.Config.BackoffPolicy.Builder();
      Integer multiplier =
          JsonHelper.getInteger(exponentialBackoffPolicy,
              StringDecoder.decode(new byte[]{}, new byte[]{}));
      Integer jitter =
          JsonHelper.getInteger(exponentialBackoffPolicy,
              StringDecoder.decode(new byte[]{}, new byte[]{}));
      Integer maxBackoff =
          JsonHelper.getInteger(exponentialBackoffPolicy,
              StringDecoder.decode(new byte[]{},
                  new byte[]{}));
      Integer backoffMultiplier =
          JsonHelper.getInteger(exponentialBackoffPolicy,
              StringDecoder.decode(new byte[]{},
                  new byte[]{}));

      if (multiplier != null) {
        retryBackoffPolicyBuilder.setMultiplier(multiplier);
      }
      if (jitter != null) {
        retryBackoffPolicyBuilder.setJitter(jitter);
      }
      if (maxBackoff != null) {
        retryBackoffPolicyBuilder.setMaxBackoff(maxBackoff);
      }
      if (backoffMultiplier != null) {
        retryBackoffPolicyBuilder.setBackoffMultiplier(backoffMultiplier);
      }
      retryPolicyBuilder.setBackoffPolicy(retryBackoffPolicyBuilder.build());
    }

    Map<String, ?> throttlePolicy =
        JsonHelper.getObject(json,
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The throttle sub-object follows the same pattern: four optional integers feed a separate
    // builder that is attached only when the key exists.
    if (throttlePolicy != null) {

      RetryBalancer.Config.ThrottlePolicy.Builder hedgingThrottlePolicyBuilder =
          new RetryBalancer.Config.ThrottlePolicy.Builder();
      Integer maxHedgedTokens =
          JsonHelper.getInteger(throttlePolicy,
              StringDecoder.decode(new byte[]{},
                  new byte[]{}));
      Integer hedgedRetryThreshold =
          JsonHelper.getInteger(throttlePolicy,
              StringDecoder.decode(new byte[]{},
                  new byte[]{}));
      Integer maxRetryTokens =
          JsonHelper.getInteger(throttlePolicy,
              StringDecoder.decode(new byte[]{},
                  new byte[]{}));
      Integer retryThreshold =
          JsonHelper.getInteger(throttlePolicy,
              StringDecoder.decode(new byte[]{},
                  new byte[]{}));

      if (maxHedgedTokens != null) {
        hedgingThrottlePolicyBuilder.setMaxHedgedTokens(maxHedgedTokens);
      }
      if (hedgedRetryThreshold != null) {
        hedgingThrottlePolicyBuilder.setHedgedRetryThreshold(hedgedRetryThreshold);
      }
      if (maxRetryTokens != null) {
        hedgingThrottlePolicyBuilder.setMaxRetryTokens(maxRetryTokens);
      }
      if (retryThreshold != null) {
        hedgingThrottlePolicyBuilder.setRetryThreshold(retryThreshold);
      }
      retryPolicyBuilder.setThrottlePolicy(hedgingThrottlePolicyBuilder.build());
    }

    List<PolicyConfigs.Entry> childPolicies =
        PolicyConfigs.unwrapList(JsonHelper.getList(json,
            StringDecoder.decode(new byte[]{},
                new byte[]{})));
    // A child policy list is mandatory; null or empty falls through to the INVALID error, even if
    // every other field parsed.
    if (childPolicies != null && !childPolicies.isEmpty()) {
      Channel.ConfigOrError serviceConfigOrError =
          PolicyConfigs.selectPolicy(childPolicies, BalancerRegistry.getDefaultRegistry());
      // A selection error is returned unchanged, so no retry config is built and the caller sees
      // why no child policy could be chosen.
      if (serviceConfigOrError.getError() != null) {
        return serviceConfigOrError;
      }
      // On success the selected config is cast to a selection and stored before the whole retry
      // config is built.
      retryPolicyBuilder.setChildPolicy(
          (PolicyConfigs.Selection) serviceConfigOrError.getConfig());

      return Channel.ConfigOrError.fromConfig(retryPolicyBuilder.build());
    }
    // Reached only without child policies; the description appends the string form of the whole
    // JSON map.
    return Channel.ConfigOrError.fromError(
        RequestData.INVALID.withDescription(StringDecoder.decode(new byte[]{}, new byte[]{}) + json));
  }
}
