package org.cocos2dx;

/** The kinds of pluggable providers that registries choose among. */
public final class Providers {
    private Providers() {
    }

    /** A provider that a registry can pick; subclasses say how they are ranked and named. */
    public abstract static class ProviderBase {
        public abstract Balancer newBalancer(Balancer.Helper helper);
    }
}
