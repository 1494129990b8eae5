package org.cocos2dx;

/** Makes the balancer of a channel. */
public interface BalancerFactory {
}
