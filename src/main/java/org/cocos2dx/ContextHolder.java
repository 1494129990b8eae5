package org.cocos2dx;

public final class ContextHolder implements aci {

    @Ho
    public final abv context;

    public ContextHolder(@Ho abv context) {
        this.context = context;
    }

    /**
     * The context of this scope.
     *
     */
    @Ho
    @Override
    public abv cw() {
        return context;
    }

    /**
     * Returns a string representation of this object.
     */
    @Ho
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + cw() + ")";
    }
}
