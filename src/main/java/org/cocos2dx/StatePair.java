/*
 * Pairs two automaton states, optionally with a third, combined state. equals compares only first
 * and second, by identity, and hashCode uses those same two, so pairs can serve as hash keys
 * whatever combined holds.
 */
package org.cocos2dx;

public class StatePair {
    public AutomatonState first;
    public AutomatonState second;
    public AutomatonState combined;

    public StatePair(AutomatonState first, AutomatonState second) {
        this.first = first;
        this.second = second;
    }

    public StatePair(AutomatonState combined, AutomatonState first, AutomatonState second) {
        this.combined = combined;
        this.first = first;
        this.second = second;
    }

    public AutomatonState getFirst() {
        return first;
    }

    public AutomatonState getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof StatePair) {
            StatePair pair = (StatePair) o;
            return pair.first == this.first && pair.second == this.second;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The sum is symmetric, so the pairs (a, b) and (b, a) get the same hash while equals
        // still tells them apart; a null first or second throws NullPointerException here.
        return first.hashCode() + second.hashCode();
    }
}
