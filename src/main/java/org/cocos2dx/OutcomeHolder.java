package org.cocos2dx;

/** Boxes an incomplete state so that it can be told apart from a state that is itself a list. */
public final class OutcomeHolder {
    public final IncompleteState value;

    public OutcomeHolder(IncompleteState value) {
        this.value = value;
    }
}
