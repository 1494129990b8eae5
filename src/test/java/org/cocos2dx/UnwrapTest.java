/*
 * Checks that Unwrap.unwrap returns the state held inside an OutcomeHolder, and returns any other
 * object as it is.
 */
package org.cocos2dx;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnwrapTest {
    @Test
    public void boxedStateIsUnwrappedAndPlainStateKept() {
        InactiveJob state = new InactiveJob(new JobList());
        // The wrapped state is returned as the same instance, not a copy.
        assertSame(state, Unwrap.unwrap(new OutcomeHolder(state)));
        assertSame(state, Unwrap.unwrap(state));
    }
}
