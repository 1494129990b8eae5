package org.cocos2dx;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Finds the shortest string that leads from a state to an accepting state.
 */
public final class ShortestExample {

    /**
     * @param state  the state to start from
     * @param lowest take the lowest character of each range, else the highest
     * @return the string, or null when no accepting state can be reached
     */
    public static String find(AutomatonState state, boolean lowest) {
        Map<AutomatonState, String> paths = new HashMap<>();
        LinkedList<AutomatonState> queue = new LinkedList<>();
        paths.put(state, "");
        queue.add(state);
        while (!queue.isEmpty()) {
            AutomatonState s = queue.removeFirst();
            String path = paths.get(s);
            if (s.accepting) {
                return path;
            }
            for (Transition t : s.getTransitions(false)) {
                if (!paths.containsKey(t.target)) {
                    paths.put(t.target, path + (lowest ? t.min : t.max));
                    queue.add(t.target);
                }
            }
        }
        return null;
    }
}
