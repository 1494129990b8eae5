/*
 * Checks two things about property reference classes. Base references compare by owner, name,
 * signature and bound receiver, while their hash ignores the receiver. Mutable references route
 * invoke to their get method, for one bound receiver or two passed in.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PropertyReferencesTest {
    /**
     * A one-field owner class, so references have a real class to point at.
     */
    static final class Holder {
        String text = "a";
    }

    /**
     * Builds a reference owned by Holder with signature "get" + name + "()". For "text" that gives
     * "gettext()".
     */
    private static PropertyReferenceBase ref(Object receiver, String name) {
        return new PropertyReferenceBase(receiver, Holder.class, name, "get" + name + "()", 0) {
            @Override
            public KProperty.Getter getGetter() {
                // Equality and hashing never use the getter, so it only needs to exist.
                throw new UnsupportedOperationException();
            }

            // Returning this makes the reference its own reflected form.
            @Override
            protected KCallable computeReflected() {
                return this;
            }
        };
    }

    @Test
    public void referencesAreEqualByOwnerNameSignatureAndReceiver() {
        Holder holder = new Holder();
        assertEquals(ref(holder, "text"), ref(holder, "text"));
        // The receivers differ but the hash codes match, so the hash is drawn from owner, name and
        // signature only.
        assertEquals(ref(holder, "text").hashCode(), ref(new Holder(), "text").hashCode());
        // The same name on another receiver is unequal, so equals does compare receivers.
        assertNotEquals(ref(holder, "text"), ref(new Holder(), "text"));
        assertNotEquals(ref(holder, "text"), ref(holder, "size"));
    }

    @Test
    public void mutableReferencesInvokeTheirGetter() {
        Holder holder = new Holder();
        // The bound receiver is holder, and get and set read and write its text field directly.
        ReflectiveProperty bound = new ReflectiveProperty(holder, Holder.class, "text", "getText()", 0) {
            @Override
            public Object get() {
                return holder.text;
            }

            @Override
            public void set(Object value) {
                holder.text = (String) value;
            }
        };
        bound.set("b");
        // invoke with no arguments goes through get. The set just before it stores "b", so the
        // result is "b".
        assertEquals("b", bound.invoke());
        // Has no bound receiver; both receivers arrive as arguments to get and set.
        MutablePropertyReference twoReceivers = new MutablePropertyReference(Holder.class, "text", "getText()", 0) {
            @Override
            public Object get(Object first, Object second) {
                return ((Holder) first).text + second;
            }

            @Override
            public void set(Object first, Object second, Object value) {
                ((Holder) first).text = (String) value;
            }
        };
        // get joins the first receiver's text, "b", with the second argument, "!", giving "b!".
        assertEquals("b!", twoReceivers.invoke(holder, "!"));
    }
}
