/*
 * Scans a character sequence with a deterministic automaton and reports one match at a time
 * through the standard MatchResult interface, which exposes only group 0. Repeated find calls walk
 * the input from left to right and keep their position in the start and end fields. These fields
 * are -1 before the first search, -2 once the input is exhausted, and otherwise the bounds of the
 * current match. The accessors refuse to answer until a real match is stored, and copy freezes the
 * current result.
 */
package org.cocos2dx;

import dk.brics.automaton.RunAutomaton;
import java.util.regex.MatchResult;

public class PatternMatcher implements MatchResult {

    public final RunAutomaton automaton;

    public final CharSequence input;
    /**
     * Shared by find as its cursor and by the accessors as the reported match, so setRange is the
     * only place they change together.
     */
    public int start;
    public int end;

    public PatternMatcher(CharSequence input, RunAutomaton automaton) {
        this.input = input;
        this.automaton = automaton;

        this.start = -1;
        this.end = -1;
    }

    /**
     * The automaton has no capture groups, so any index except 0 is out of range.
     */
    public static void checkGroup(int group) throws IndexOutOfBoundsException {
        if (group != 0) {
            throw new IndexOutOfBoundsException(TextDecoder.decode("",
                    ""));
        }
    }

    /**
     * Also stores the -2 marker pair, which passes because start equals end.
     */
    public final void setRange(int start, int end) throws IllegalArgumentException {
        if (start > end) {
            throw new IllegalArgumentException(TextDecoder.decode("",
                    "") + start
                    + TextDecoder.decode("", "") + end);
        } else {
            this.start = start;
            this.end = end;
        }
    }

    // Longest match from the leftmost position; -2 marks an exhausted search, -1 a search not yet started.
    public boolean find() {
        int startIndex = getStartIndex();
        if (startIndex != -2) {
            int start;
            if (startIndex != -1) {
                start = getEndIndex();
                // After an empty match, searching again from the same spot would return it
                // forever, so the search moves one character on. Once it moves past the input
                // length, the search is exhausted.
                if (start == getStartIndex()) {
                    ++start;
                    if (start > getInput().length()) {
                        setRange(-2, -2);
                        return false;
                    }
                }
            } else {
                start = 0;
            }

            int matchStart;
            // An accepting initial state means the empty string matches, so the search position is
            // already a candidate match of length zero.
            if (automaton.isAccept(automaton.getInitialState())) {
                matchStart = start;
            } else {
                matchStart = -1;
            }

            int matchEnd = matchStart;
            int eos = getInput().length();

            // Tries each start position in turn; the first position that yields any match wins,
            // which gives the leftmost match.
            for (; start < eos; ++start) {
                int state = automaton.getInitialState();

                for (int pos = start; pos < eos; ++pos) {
                    state = automaton.step(state, getInput().charAt(pos));
                    if (state == -1) {
                        break;
                    }

                    if (automaton.isAccept(state)) {
                        // Keeps stepping after an accept and records only the latest one, so the
                        // longest match from this start is kept.
                        matchEnd = pos + 1;
                        matchStart = start;
                    }
                }

                if (matchStart != -1) {
                    setRange(matchStart, matchEnd);
                    return true;
                }
            }

            // Reached only when the loop never runs and the empty string matches. With pattern a*
            // on "ab", successive finds give (0,1), (1,1), then (2,2) from here, then false.
            if (matchStart != -1) {
                setRange(matchStart, matchEnd);
                return true;
            }

            setRange(-2, -2);
        }

        return false;
    }

    public final CharSequence getInput() {
        return this.input;
    }

    public final int getEndIndex() {
        return end;
    }

    public final int getStartIndex() {
        return start;
    }

    public final void ensureMatched() throws IllegalStateException {
        // Both the -1 marker (not started) and the -2 marker (exhausted) fail this check.
        if (start < 0 || end < 0) {
            throw new IllegalStateException(TextDecoder.decode("",
                    ""));
        }
    }

    @Override
    public int start() throws IllegalStateException {
        ensureMatched();
        return start;
    }

    @Override
    public int end() throws IllegalStateException {
        ensureMatched();
        return end;
    }

    @Override
    public int groupCount() {
        return 0;
    }

    @Override
    public String group(int group) throws IndexOutOfBoundsException, IllegalStateException {
        checkGroup(group);
        return group();
    }

    @Override
    public int start(int group) throws IndexOutOfBoundsException, IllegalStateException {
        checkGroup(group);
        return start();
    }

    @Override
    public int end(int group) throws IndexOutOfBoundsException, IllegalStateException {
        checkGroup(group);
        return end();
    }

    @Override
    public String group() throws IllegalStateException {
        ensureMatched();
        // Slices the input on each call; nothing is cached.
        return input.subSequence(start, end).toString();
    }

    public MatchResult copy() {
        // The copy shares the input and automaton but gets its own bounds, so later find calls on
        // this matcher do not change it.
        PatternMatcher matcher = new PatternMatcher(input, automaton);
        matcher.start = start;
        matcher.end = end;
        return matcher;
    }

}
