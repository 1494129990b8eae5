/*
 * Enumerates accepted strings lazily, using an explicit stack with one frame per prefix being
 * extended. hasNext does all the work: the first time a frame is on top, it buffers that frame's
 * prefix if its state accepts; each later visit pushes a child for the next character of the
 * current transition, and a frame is popped once its transitions run out. next only hands over the
 * buffered string, so a string always comes before any string that extends it.
 */
package org.cocos2dx;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks the strings accepted from a state depth first, in the order of the sorted transitions.
 */
public class StateCursor implements Iterator<String> {

    private static final class Frame {
        final String prefix;
        final AutomatonState state;
        final List<Transition> transitions;
        int transition;
        /**
         * The value -1 means no character of the current transition has been tried yet, since
         * every char is at least 0.
         */
        int next = -1;
        boolean visited;

        Frame(String prefix, AutomatonState state) {
            this.prefix = prefix;
            this.state = state;
            this.transitions = state.getTransitions(false);
        }
    }

    private final Deque<Frame> stack = new ArrayDeque<>();
    private String pending;

    public StateCursor(AutomatonState initial) {
        stack.push(new Frame("", initial));
    }

    @Override
    public boolean hasNext() {
        while (pending == null && !stack.isEmpty()) {
            Frame top = stack.peek();
            if (!top.visited) {
                top.visited = true;
                if (top.state.isAccept()) {
                    pending = top.prefix;
                    break;
                }
            }
            if (top.transition >= top.transitions.size()) {
                stack.pop();
                continue;
            }
            Transition t = top.transitions.get(top.transition);
            // Steps through min to max inclusive: for 'a' to 'c' the children get 'a', then 'b',
            // then 'c', and the 'c' step also moves on to the next transition.
            top.next = top.next < t.min ? t.min : top.next + 1;
            if (top.next >= t.max) {
                top.transition++;
                int c = top.next;
                top.next = -1;
                stack.push(new Frame(top.prefix + (char) c, t.target));
            } else {
                stack.push(new Frame(top.prefix + (char) top.next, t.target));
            }
        }
        return pending != null;
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String result = pending;
        pending = null;
        return result;
    }
}
