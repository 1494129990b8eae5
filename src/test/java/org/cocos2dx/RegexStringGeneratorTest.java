package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import dk.brics.automaton.RunAutomaton;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegexStringGeneratorTest {

    private static Automaton automaton(String pattern) {
        return RegexStringGenerator.compile(pattern).toNumberedAutomaton();
    }

    private static RunAutomaton runAutomaton(String pattern) {
        return new RunAutomaton(RegexStringGenerator.compile(pattern).toAutomaton());
    }

    @Test
    public void findsLongestMatchAndMismatchAndEmptyMatch() {
        PatternMatcher m = new PatternMatcher("xxabbby", runAutomaton("ab+"));
        assertTrue(m.find());
        assertEquals("abbb", m.group());
        assertEquals(2, m.start());
        assertFalse(m.find());

        assertFalse(new PatternMatcher("xyz", runAutomaton("ab+")).find());

        PatternMatcher empty = new PatternMatcher("", runAutomaton("a*"));
        assertTrue(empty.find());
        assertEquals("", empty.group());
    }

    @Test
    public void generatesRandomStringsWithinLengthBounds() {
        Automaton g = automaton("[a-c]{2,12}");
        RegexStringGenerator generator = new RegexStringGenerator(g, new Random(7));
        for (int i = 0; i < 20; i++) {
            String between = generator.sampleBetween(3, 5);
            assertTrue(between, between.length() >= 3 && between.length() <= 5 && g.accepts(between));
            String atLeast = generator.sampleUpTo(9);
            assertTrue(atLeast, atLeast.length() >= 9 && g.accepts(atLeast));
        }
    }

    @Test
    public void enumeratesFinitePatternInOrderAndCountsIt() {
        RegexStringGenerator generator = new RegexStringGenerator(automaton("[ab]c?"));
        List<String> expected = Arrays.asList("a", "ac", "b", "bc");
        assertEquals(expected, generator.enumerateAll());
        List<String> walked = new ArrayList<>();
        generator.iterator().forEachRemaining(walked::add);
        assertEquals(expected, walked);
        assertEquals(4, generator.totalCount());
        assertEquals("bc", generator.sampleAt(4));
        assertTrue(generator.hasStrings());
    }

    @Test
    public void boundedEnumerationStartsAfreshEachCall() {
        RegexStringGenerator generator = new RegexStringGenerator(automaton("a[bc]d"));
        assertEquals(Arrays.asList("abd"), generator.enumerateBounded(4));
        assertEquals(Arrays.asList("abd"), generator.enumerateBounded(4));
    }

    @Test
    public void boundedEnumerationEndsAtTheHighestChar() throws Exception {
        RegexStringGenerator generator = new RegexStringGenerator(automaton("[^a]"));
        assertEquals(Arrays.asList("\u0000", "\u0001"),
                CompletableFuture.supplyAsync(() -> generator.enumerateBounded(3)).get(20, TimeUnit.SECONDS));
    }

    @Test
    public void rejectsMalformedPatternAndInfiniteCount() {
        assertFalse(RegexStringGenerator.isValid("a(b"));
        try {
            new Regex("[z");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            new RegexStringGenerator(automaton("ab*")).totalCount();
            fail();
        } catch (StackOverflowError expected) {
        }
    }

    @Test
    public void findsCounterexampleAndInterleavesAutomata() {
        assertEquals("acx", AutomatonUtil.findCounterexample(Arrays.asList(automaton("a[b-d]x")), automaton("a[bd]x"), null, null));
        assertEquals(null, AutomatonUtil.findCounterexample(Arrays.asList(automaton("a+")), automaton("a*"), null, null));
        Automaton both = AutomatonUtil.intersect(automaton("ab"), automaton("c"));
        assertEquals(Arrays.asList("abc", "acb", "cab"), new RegexStringGenerator(both).enumerateAll());
    }

    @Test
    public void interleavingKeepsSurrogatePairsWhole() {
        assertEquals(null, AutomatonUtil.findCounterexample(
                Arrays.asList(automaton("\uD83D\uDE00"), automaton("x")), automaton("\uD83D\uDE00x|x\uD83D\uDE00"), null, null));
        assertEquals("\uD83D\uDE00x", AutomatonUtil.findCounterexample(
                Arrays.asList(automaton("\uD83D\uDE00"), automaton("x")), automaton("x\uD83D\uDE00|\uD83D\uDE00xy"), null, null));
    }
}
