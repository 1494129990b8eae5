/*
 * Checks four small helpers. ToggleableActions drives a Toggleable, WhenResolver picks a WhenState
 * from whether a value is present, NonNullHolder refuses null at construction, and the two mode
 * label maps cover every Mode. Each test builds its own objects, so no state carries between them.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarkerJobsTest {

    /**
     * Minimal Toggleable that only records the last requested state in a flag, so each
     * ToggleableActions call can be checked by reading that flag.
     */
    private static final class Switch implements Toggleable {
        boolean active;

        @Override public void activate() { active = true; }
        @Override public void deactivate() { active = false; }
        @Override public void setActive(boolean active) { this.active = active; }
    }

    @Test
    public void toggleableActionsSwitchTheTarget() {
        Switch target = new Switch();
        ToggleableActions.activate(target);
        assertTrue(target.active);
        ToggleableActions.deactivate(target);
        assertFalse(target.active);
        // setActive(true) after deactivate proves the value is passed through rather than the call
        // simply toggling.
        ToggleableActions.setActive(target, true);
        assertTrue(target.active);
    }

    @Test
    public void whenResolverIsNeverForNullAndAlwaysOtherwise() {
        // The first argument is passed as null in both calls, so only the second argument decides
        // the result here.
        AnnotationHandler<WhenAnnotation> resolver = new WhenAnnotation.WhenResolver();
        assertEquals(WhenState.NEVER, resolver.handle(null, null));
        assertEquals(WhenState.ALWAYS, resolver.handle(null, "value"));
    }

    @Test
    public void nonNullHolderKeepsItsValueAndRejectsNull() {
        NonNullHolder<String> holder = new NonNullHolder<>("kept");
        assertEquals("kept", holder.get());
        // resolve returns null for any key even though a value is held, so get is the only
        // accessor that exposes the stored value.
        assertNull(holder.resolve("any"));
        try {
            // The manual try/throw form is used because the AssertionError is only reached if the
            // constructor accepts null.
            new NonNullHolder<String>(null);
            throw new AssertionError("null was accepted");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void modeLabelMapsHoldALabelForEachMode() {
        ModeLabelMap labels = new ModeLabelMap();
        ModeAltLabelMap altLabels = new ModeAltLabelMap();
        for (Mode mode : Mode.values()) {
            assertTrue(labels.get(mode) != null && altLabels.get(mode) != null);
        }
        // Comparing sizes with the number of modes rules out entries beyond one per mode.
        assertEquals(Mode.values().length, labels.size());
    }
}
