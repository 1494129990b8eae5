/*
 * Checks TypeConverter: parsing numeric strings, truncating fractions, converting to strings,
 * passing booleans through, and returning null for input it cannot convert. requireFinite rejects
 * NaN with JsonException, and both throw helpers always throw JsonException.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypeConverterTest {

    @Test
    public void convertsNumbersStringsAndBooleans() throws Exception {
        assertEquals(1.5, TypeConverter.requireFinite(1.5), 0.0);
        assertEquals(Double.valueOf(2.5), TypeConverter.toDouble("2.5"));
        // "3.9" is truncated to 3, not rounded.
        assertEquals(Integer.valueOf(3), TypeConverter.toInteger("3.9"));
        assertEquals(Long.valueOf(7L), TypeConverter.toLong(7.2f));
        // 9007199254740993 is 2^53 + 1, which a double cannot hold exactly, so the string must be
        // parsed straight to a long.
        assertEquals(Long.valueOf(9007199254740993L), TypeConverter.toLong("9007199254740993"));
        assertEquals(Long.valueOf(7L), TypeConverter.toLong("7.9"));
        assertEquals("12", TypeConverter.toStr(12));
        assertSame(Boolean.TRUE, TypeConverter.toBoolean(Boolean.TRUE));
        // Text that cannot be parsed gives null instead of an exception.
        assertNull(TypeConverter.toInteger("not a number"));
        assertNull(TypeConverter.toDouble(new Object()));
        assertNull(TypeConverter.toStr(null));
    }

    @Test(expected = JsonException.class)
    public void rejectsANonFiniteNumber() throws Exception {
        TypeConverter.requireFinite(Double.NaN);
    }

    @Test
    public void reportsAWrongTypeAndAnInvalidValue() {
        try {
            // The AssertionError after the call is reached only if the helper returns instead of
            // throwing.
            TypeConverter.throwUnexpectedType("x", new Object(), "field");
            throw new AssertionError("no exception");
        } catch (JsonException expected) {
        }
        try {
            TypeConverter.throwInvalidValue(null, "field");
            throw new AssertionError("no exception");
        } catch (JsonException expected) {
        }
    }
}
