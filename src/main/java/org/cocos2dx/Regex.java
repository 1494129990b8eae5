package org.cocos2dx;

import dk.brics.automaton.Automaton;
import dk.brics.automaton.RegExp;
import dk.brics.automaton.State;
import dk.brics.automaton.Transition;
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
     * Returns the minimal deterministic automaton of this expression as a {@link Grammar}.
     */
    public Grammar toGrammar() {
        Automaton automaton = toAutomaton();
        Grammar grammar = new Grammar();
        grammar.singleWord = automaton.getSingleton();
        Map<State, AutomatonState> states = new HashMap<>();
        for (State s : automaton.getStates()) {
            AutomatonState state = new AutomatonState();
            state.accepting = s.isAccept();
            states.put(s, state);
        }
        for (Map.Entry<State, AutomatonState> e : states.entrySet()) {
            for (Transition t : e.getKey().getTransitions()) {
                e.getValue().transitions.add(new CharPair(t.getMin(), t.getMax(), states.get(t.getDest())));
            }
        }
        grammar.start = states.get(automaton.getInitialState());
        grammar.prepare();
        return grammar;
    }
}
