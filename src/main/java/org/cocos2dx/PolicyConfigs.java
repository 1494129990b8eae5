/*
 * Turns a raw list of one-key maps into named policy entries, then picks one of them. unwrapList
 * checks the shape of each item and keeps the list order. selectPolicy walks the entries in that
 * order and skips names the registry has no provider for. It stops at the first known name and
 * returns either that provider's parse error or a Selection of the provider and its parsed config.
 */
package org.cocos2dx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Reads a list of named policy configs and picks the first one whose policy is available. */
public final class PolicyConfigs {
    private PolicyConfigs() {
    }

    /** One policy name with its raw config. */
    public static final class Entry {
        public final String policyName;
        public final Map<String, ?> rawConfig;

        public Entry(String policyName, Map<String, ?> rawConfig) {
            this.policyName = policyName;
            this.rawConfig = rawConfig;
        }
    }

    /** The policy chosen and its parsed config. */
    public static final class Selection {
        public final ServiceConfigBase provider;
        public final Object config;

        public Selection(ServiceConfigBase provider, Object config) {
            this.provider = provider;
            this.config = config;
        }
    }

    /** Each item of the list is a map with one key, the policy name, holding that policy's config. */
    @SuppressWarnings("unchecked")
    public static List<Entry> unwrapList(List<?> rawList) {
        // A null list gives null, while an empty list gives an empty result.
        if (rawList == null) {
            return null;
        }
        List<Entry> entries = new ArrayList<>();
        for (Object item : rawList) {
            // For example, an item {"p": {}} passes, while an item with zero or two keys, or one
            // that is not a map, rejects the whole list.
            if (!(item instanceof Map) || ((Map<?, ?>) item).size() != 1) {
                throw new IllegalArgumentException("A policy config must be a map with one key: " + item);
            }
            Map.Entry<String, ?> only = ((Map<String, ?>) item).entrySet().iterator().next();
            if (!(only.getValue() instanceof Map)) {
                throw new IllegalArgumentException("The config of " + only.getKey() + " is not a map");
            }
            entries.add(new Entry(only.getKey(), (Map<String, ?>) only.getValue()));
        }
        return Collections.unmodifiableList(entries);
    }

    public static Channel.ConfigOrError selectPolicy(List<Entry> entries, BalancerRegistry registry) {
        List<String> unknown = new ArrayList<>();
        for (Entry entry : entries) {
            ServiceConfigBase provider = registry.getProvider(entry.policyName);
            if (provider == null) {
                unknown.add(entry.policyName);
                continue;
            }
            ConfigResolver.Result parsed = provider.parseConfig(entry.rawConfig);
            // A parse error on the first known policy ends the search, and later entries are not
            // tried.
            if (parsed.getError() != null) {
                return Channel.ConfigOrError.fromError(parsed.getError());
            }
            return Channel.ConfigOrError.fromConfig(new Selection(provider, parsed.getConfig()));
        }
        // Also reached for an empty entry list, and the message then ends with "among []".
        return Channel.ConfigOrError.fromError(RequestData.INVALID.withDescription("No policy available among " + unknown));
    }
}
