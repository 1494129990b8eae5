/*
 * Tests the parsing and choice of child policies. parseConfig on an empty map returns a result
 * with an error and no config. selectPolicy goes through a list built by unwrapList and picks the
 * first entry whose name has a registered provider. JsonHelper reads a duration string as
 * nanoseconds and reads a whole-valued double as an Integer.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetryPolicyParserTest {

    /**
     * A provider registered under the name "child", so that selectPolicy can match the "child"
     * entry. Its balancer factory returns null because the test checks only which provider was
     * picked.
     */
    static final class Child extends ServiceConfigBase {
        @Override public Balancer newBalancer(Balancer.Helper helper) { return null; }
        @Override public int getPriority() { return 5; }
        @Override public boolean isEnabled() { return true; }
        @Override public String getPolicyName() { return "child"; }
    }

    @Test
    public void configWithoutChildPolicyIsRejected() {
        ConfigResolver.Result result = new RetryPolicyParser().parseConfig(Collections.<String, Object>emptyMap());
        assertNull(result.getConfig());
        assertNotNull(result.getError());
    }

    @Test
    public void selectsTheFirstAvailableChildPolicy() {
        BalancerRegistry registry = new BalancerRegistry();
        Child child = new Child();
        registry.register(child);
        // Each entry maps one policy name to that policy's config. "missing" has no registered
        // provider and comes first in the list, which shows that selection skips it and moves on.
        Map<String, ?> childConfig = Collections.singletonMap("child", Collections.emptyMap());
        Map<String, ?> unknown = Collections.singletonMap("missing", Collections.emptyMap());

        Channel.ConfigOrError picked = PolicyConfigs.selectPolicy(
                PolicyConfigs.unwrapList(Arrays.asList(unknown, childConfig)), registry);
        assertSame(child, ((PolicyConfigs.Selection) picked.getConfig()).provider);
        // When no entry in the list has a registered provider, the result carries an error instead
        // of a selection.
        assertNotNull(PolicyConfigs.selectPolicy(PolicyConfigs.unwrapList(Arrays.asList(unknown)), registry).getError());
        // A bare string where a single-key map is expected makes unwrapList throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> PolicyConfigs.unwrapList(Arrays.asList("child")));
    }

    @Test
    public void readsDurationsAndIntegers() {
        Map<String, Object> json = Collections.<String, Object>singletonMap("t", "1.5s");
        // "1.5s" works out to 1.5 × 1,000,000,000 = 1,500,000,000 nanoseconds.
        assertEquals(Long.valueOf(1_500_000_000L), JsonHelper.getDurationNanos(json, "t"));
        assertEquals(Integer.valueOf(3), JsonHelper.getInteger(Collections.singletonMap("n", 3.0), "n"));
        // 3.5 has a fractional part, so getInteger throws ClassCastException instead of truncating
        // the value.
        assertThrows(ClassCastException.class, () -> JsonHelper.getInteger(Collections.singletonMap("n", 3.5), "n"));
    }
}
