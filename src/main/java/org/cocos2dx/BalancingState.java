package org.cocos2dx;

/** The state of one of a balancer's connections. */
public final class BalancingState {
}
