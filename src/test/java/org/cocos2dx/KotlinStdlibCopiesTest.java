/*
 * Tests the project's copies of Kotlin standard-library pieces: array and primitive iterators,
 * long, float and unsigned ranges and progressions, and unsigned division and random values. It
 * also covers set and default-map helpers, lazy sequences, scope functions, reader and path
 * helpers, a reversed comparator, atomic property delegates and class mapping. The drain helper
 * collects an iterator into a list and also requires next past the end to throw, so each iterator
 * test also covers exhaustion.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.Unit;
import kotlin.sequences.SequencesKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KotlinStdlibCopiesTest {

    /**
     * Collects every remaining element, then requires one more next() to fail with
     * NoSuchElementException; an iterator that returns null or repeats its last element past the
     * end fails the test.
     */
    private static <T> List<T> drain(Iterator<T> iterator) {
        List<T> out = new ArrayList<>();
        while (iterator.hasNext()) {
            out.add(iterator.next());
        }
        try {
            iterator.next();
            fail("iterator past its end");
        } catch (NoSuchElementException expected) {
        }
        return out;
    }

    @Test
    public void arrayIteratorsWalkEachArrayKind() {
        assertEquals(Arrays.asList("a", "b"), drain(ArrayIterators.iteratorOf(new String[]{"a", "b"})));
        assertEquals(Arrays.asList(4L, 5L), drain(PrimitiveIterators.longIterator(new long[]{4, 5})));
        assertEquals(Arrays.asList((short) 7), drain(PrimitiveIterators.shortIterator(new short[]{7})));
        assertEquals(Arrays.asList(1, 2), drain(PrimitiveIterators.intIterator(new int[]{1, 2})));
        assertEquals(Arrays.asList(true), drain(PrimitiveIterators.booleanIterator(new boolean[]{true})));
    }

    @Test
    public void longProgressionStepsForwardBackwardAndEmpty() {
        // From 1 to 8 in steps of 3 gives 1, 4 and 7; the next value, 10, would pass 8, so last is
        // 7, not the bound.
        assertEquals(Arrays.asList(1L, 4L, 7L), drain(new LongProgression(1, 8, 3).iterator()));
        assertEquals(7L, new LongProgression(1, 8, 3).getLast());
        // A negative step counts down: 5, 3, 1; the next value, -1, would pass the end 0.
        assertEquals(Arrays.asList(5L, 3L, 1L), drain(new LongProgression(5, 0, -2).iterator()));
        LongProgression empty = new LongProgression(5, 1, 1);
        assertTrue(empty.isEmpty());
        assertTrue(drain(empty.iterator()).isEmpty());
        // Empty progressions compare equal whatever their bounds and step.
        assertEquals(empty, new LongProgression(9, 2, 3));
        try {
            // A zero step is refused when the progression is constructed.
            new LongProgression(0, 5, 0);
            fail("zero step");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void unsignedProgressionAndArithmetic() {
        // Unsigned bounds are passed as signed bits: 0xFFFFFFFE and 0xFFFFFFFF are the two largest
        // UInt values, 4294967294 and 4294967295. The iterator must stop at the top without
        // wrapping to 0.
        UIntProgressionIterator it = new UIntProgressionIterator(0xFFFFFFFE, 0xFFFFFFFF, 1);
        assertEquals(Arrays.asList(UInt.boxImpl(-2), UInt.boxImpl(-1)), drain(it));
        // A start above the end yields nothing.
        assertFalse(new UIntProgressionIterator(2, 1, 1).hasNext());
        // Read as unsigned, -1 is 4294967295, and halving it gives 2147483647; 2^64 - 1 is odd, so
        // its remainder by 2 is 1.
        assertEquals(2147483647, UnsignedMath.divideUnsigned(-1, 2));
        assertEquals(1L, UnsignedMath.remainderUnsigned(-1L, 2L));
    }

    @Test
    public void floatRangeExcludesItsEnd() {
        // The end is exclusive: 1 is inside, 2 is not, and a range from 2 to 2 is empty.
        FloatRange range = new FloatRange(1f, 2f);
        assertTrue(range.contains(1f));
        assertFalse(range.contains(2f));
        assertTrue(new FloatRange(2f, 2f).isEmpty());
        // Two empty ranges compare equal even with different bounds.
        assertEquals(new FloatRange(3f, 1f), new FloatRange(5f, 0f));
    }

    @Test
    public void setHelpersAddAndRemove() {
        Set<Integer> set = new LinkedHashSet<>(Arrays.asList(1, 2, 3));
        // minus with an element removes that element, and minus with a collection removes every
        // element in it. plus adds array elements without duplicating 1. Set equality ignores
        // order, so only membership is checked.
        assertEquals(new LinkedHashSet<>(Arrays.asList(1, 3)), SetsKt.minus(set, 2));
        assertEquals(new LinkedHashSet<>(Arrays.asList(3)), SetsKt.minus(set, Arrays.asList(1, 2)));
        assertEquals(new LinkedHashSet<>(Arrays.asList(1, 2, 3, 4)), SetsKt.plus(set, new Integer[]{4, 1}));
        // Removing an empty collection leaves an equal set.
        assertEquals(set, SetsKt.minus(set, Collections.<Integer>emptyList()));
    }

    @Test
    public void mapWithDefaultGivesComputedValueAndMissingKeyFails() {
        Map<String, Integer> backing = new HashMap<>();
        backing.put("a", 1);
        // The default computes the key's length for keys the backing map lacks. It is never
        // stored, so map.get still returns null for them.
        Map<String, Integer> map = MapsWithDefaultKt.withDefaultMutable(backing, String::length);
        assertEquals(Integer.valueOf(1), MapsWithDefaultKt.getOrImplicitDefault(map, "a"));
        assertEquals(Integer.valueOf(3), MapsWithDefaultKt.getOrImplicitDefault(map, "abc"));
        assertNull(map.get("abc"));
        // Wrapping an already-defaulted map replaces the default: zz gives 0, not its length 2.
        Map<String, Integer> again = MapsWithDefaultKt.withDefault(map, key -> 0);
        assertEquals(Integer.valueOf(0), MapsWithDefaultKt.getOrImplicitDefault(again, "zz"));
        try {
            // The plain backing map has no default, so a missing key throws NoSuchElementException
            // instead of returning null.
            MapsWithDefaultKt.getOrImplicitDefault(backing, "missing");
            fail("missing key with no default");
        } catch (NoSuchElementException expected) {
        }
    }

    @Test
    public void takingWhileAndFlatMappingSequences() {
        // Taking stops at the first value that fails the predicate, 5, so the later 3 is not taken
        // even though it is below 4.
        TakeWhileSequence<Integer> belowFour = new TakeWhileSequence<>(
                SequencesKt.sequenceOf(1, 2, 5, 3, 4, 6), value -> value < 4);
        assertEquals(Arrays.asList(1, 2), drain(belowFour.iterator()));
        // Each string is upper-cased and then split into characters; the empty string adds nothing
        // and must not end the iteration early.
        FlatMappingIterable<String, String, Character> chars = new FlatMappingIterable<>(
                SequencesKt.sequenceOf("ab", "", "c"), String::toUpperCase,
                text -> text.chars().mapToObj(c -> (char) c).iterator());
        assertEquals(Arrays.asList('A', 'B', 'C'), drain(chars.iterator()));
        assertEquals(Arrays.asList("x"), drain(EnumerationIterables.fromEnumeration(
                Collections.enumeration(Arrays.asList("x"))).iterator()));
    }

    @Test
    public void scopeFunctions() {
        List<Integer> seen = new ArrayList<>();
        // also returns its receiver after running the block, which records the length 1.
        assertSame("v", ScopeFunctions.also("v", v -> {
            seen.add(v.length());
            return Unit.INSTANCE;
        }));
        // repeat passes the indices 0 and 1 in order, so together with the length above the list
        // is [1, 0, 1].
        ScopeFunctions.repeat(2, i -> {
            seen.add(i);
            return Unit.INSTANCE;
        });
        assertEquals(Arrays.asList(1, 0, 1), seen);
        assertEquals(Integer.valueOf(2), ScopeFunctions.let("ab", String::length));
        // takeIf returns the value when the predicate holds, and takeUnless returns null in that
        // same case.
        assertEquals("ab", ScopeFunctions.takeIf("ab", v -> v.startsWith("a")));
        assertNull(ScopeFunctions.takeUnless("ab", v -> v.startsWith("a")));
        try {
            ScopeFunctions.todo();
            fail("todo");
        } catch (kotlin.NotImplementedError expected) {
        }
    }

    @Test
    public void readAndSplitHelpers() throws Exception {
        // The trailing newline does not produce an empty third line, and readText keeps the inner
        // newline.
        assertEquals(Arrays.asList("one", "two"), ReadWriteKt.readLines(new StringReader("one\ntwo\n")));
        assertEquals("one\ntwo", ReadWriteKt.readText(new StringReader("one\ntwo")));
        // useLines passes the lines to the block as a sequence and returns the block's result,
        // here the count 2.
        assertEquals(Integer.valueOf(2), ReadWriteKt.useLines(new StringReader("a\nb"),
                lines -> SequencesKt.count(lines)));
        // An absolute path splits into the root / and its name segments, while a relative path has
        // an empty root.
        kotlin.io.FilePathComponents parts = FilePathComponentsKt.toComponents(new File("/usr/lib/x"));
        assertEquals(new File("/"), parts.getRoot());
        assertEquals(Arrays.asList(new File("usr"), new File("lib"), new File("x")), parts.getSegments());
        assertEquals(0, FilePathComponentsKt.toComponents(new File("rel")).getRoot().getPath().length());
    }

    @Test
    public void nullChecksRejectNull() {
        try {
            // A null comparator is refused when the object is built, not on the first compare.
            new ReversedComparator<String>(null);
            fail("null comparator");
        } catch (NullPointerException expected) {
        }
        // Reversing Integer.compare turns its -1 for (1, 2) into 1.
        assertEquals(1, new ReversedComparator<Integer>(Integer::compare).compare(1, 2));
    }
    @Test
    public void unsignedRangesAndProgressions() {
        UIntRange range = new UIntRange(0xFFFFFFFE, 0xFFFFFFFF);
        // containsUInt takes raw bits: -1 is 4294967295, inside the range, while 1 lies below
        // 0xFFFFFFFE.
        assertTrue(range.containsUInt(-1));
        assertFalse(range.containsUInt(1));
        assertTrue(UIntRange.EMPTY.isEmpty());
        assertEquals(Arrays.asList(UInt.boxImpl(-2), UInt.boxImpl(-1)), drain(range.iterator()));
        // Counting down by 3 from 2^64 - 1 toward 2^64 - 8 gives 2^64 - 1, 2^64 - 4 and 2^64 - 7;
        // the next value would pass the end, so last is -7 as raw bits.
        ULongProgression down = new ULongProgression(-1L, -8L, -3L);
        assertEquals(-7L, down.getLast());
        assertEquals(Arrays.asList(ULong.boxImpl(-1L), ULong.boxImpl(-4L), ULong.boxImpl(-7L)), drain(down.iterator()));
        // Unsigned, -1 is the largest ULong and 1 lies below it, so start exceeds end and the
        // range is empty.
        assertTrue(new ULongRange(-1L, 1L).isEmpty());
        try {
            // The end 0xFFFFFFFF is the largest UInt, so end + 1 does not fit and the exclusive
            // end is refused with IllegalStateException.
            range.getEndExclusiveRaw();
            fail("end + 1 overflows");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void randomUnsignedValuesStayInBounds() {
        // A fixed seed of 7 keeps the 50 draws repeatable.
        kotlin.random.Random random = kotlin.random.RandomKt.Random(7);
        for (int i = 0; i < 50; i++) {
            // Values must lie among the top 16 UInts, 0xFFFFFFF0 to 0xFFFFFFFF; only the lower
            // bound needs checking because no UInt is above the upper one.
            int u = URandomKt.nextUIntInRange(random, new UIntRange(0xFFFFFFF0, 0xFFFFFFFF));
            assertTrue(Integer.compareUnsigned(u, 0xFFFFFFF0) >= 0);
            // The exclusive upper bound -2L is 2^64 - 2 unsigned, so each draw must satisfy 3 <= l
            // < 2^64 - 2 in unsigned order.
            long l = URandomKt.nextULongFromUntil(random, 3L, -2L);
            assertTrue(Long.compareUnsigned(l, 3L) >= 0 && Long.compareUnsigned(l, -2L) < 0);
        }
        try {
            // Start 5 above end 4 makes the range empty, and drawing from it is refused; from
            // equal to until is refused the same way.
            URandomKt.nextULongInRange(random, new ULongRange(5L, 4L));
            fail("empty range");
        } catch (IllegalArgumentException expected) {
        }
        try {
            URandomKt.nextUIntFromUntil(random, 5, 5);
            fail("empty bounds");
        } catch (IllegalArgumentException expected) {
        }
    }
    @Test
    public void propertyDelegatesAndClassMapping() {
        final String[] box = {"a"};
        // The property reference reads and writes box[0], so the test can see what the atomic
        // delegate helpers do.
        kotlin.jvm.internal.MutablePropertyReference0 ref = new kotlin.jvm.internal.MutablePropertyReference0() {
            @Override
            public Object get() {
                return box[0];
            }

            @Override
            public void set(Object value) {
                box[0] = (String) value;
            }
        };
        // Writing b through the delegate helper and reading it back must go through the
        // reference's set and get.
        AtomicsKt.writeAtomicProperty(ref, null, ref, "b");
        assertEquals("b", AtomicsKt.readAtomicProperty(ref, null, ref));
        // String maps to its KClass and back to String both as Java class and as object type, and
        // the runtime class of a String value maps to the same KClass.
        kotlin.reflect.KClass<String> kotlinClass = JvmClasses.getKotlinClass(String.class);
        assertEquals(String.class, JvmClasses.getJavaClass(kotlinClass));
        assertEquals(String.class, JvmClasses.getJavaObjectType(kotlinClass));
        assertEquals(kotlinClass, JvmClasses.getKotlinClass(JvmClasses.getRuntimeJavaClass("x")));
    }
}
