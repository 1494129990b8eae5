package org.cocos2dx;

import dk.brics.automaton.RegExp;
import dk.brics.automaton.State;
import java.util.HashMap;
import java.util.Map;

/**
 * A regular expression, parsed by dk.brics.automaton; throws IllegalArgumentException when malformed.
 */
public class Regex extends RegExp {

    public Regex(String expression) {
        super(expression);
    }

    /**
     * Returns the minimal deterministic automaton of this expression as an {@link Automaton}, its states numbered.
     */
    public Automaton toNumberedAutomaton() {
        dk.brics.automaton.Automaton minimal = toAutomaton();
        Automaton automaton = new Automaton();
        automaton.singleWord = minimal.getSingleton();
        Map<State, AutomatonState> states = new HashMap<>();
        for (State s : minimal.getStates()) {
            AutomatonState state = new AutomatonState();
            state.accepting = s.isAccept();
            states.put(s, state);
        }
        for (Map.Entry<State, AutomatonState> e : states.entrySet()) {
            for (dk.brics.automaton.Transition t : e.getKey().getTransitions()) {
                e.getValue().transitions.add(new Transition(t.getMin(), t.getMax(), states.get(t.getDest())));
            }
        }
        automaton.start = states.get(minimal.getInitialState());
        automaton.numberStates();
        return automaton;
    }
}
