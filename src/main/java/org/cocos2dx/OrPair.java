package org.cocos2dx;

public class OrPair {
    public AutomatonState first;
    public AutomatonState second;
    public AutomatonState third;

    public OrPair(AutomatonState first, AutomatonState second) {
        this.first = first;
        this.second = second;
    }

    public OrPair(AutomatonState third, AutomatonState first, AutomatonState second) {
        this.third = third;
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
        if (o instanceof OrPair) {
            OrPair pair = (OrPair) o;
            return pair.first == this.first && pair.second == this.second;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return first.hashCode() + second.hashCode();
    }
}
