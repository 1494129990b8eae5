package org.cocos2dx;

import java.util.Random;

/** The source of randomness a balancer uses for jitter. */
public final class BalancerDefaults {
    public static final BalancerDefaults DEFAULT = new BalancerDefaults(new Random());

    public final Random random;

    public BalancerDefaults(Random random) {
        this.random = random;
    }
}
