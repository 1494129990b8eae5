/*
 * Base for Kotlin property references built on CallableReference, with one extra flag for
 * synthetic Java properties. With that flag set, compute returns the reference itself and
 * getReflected throws, so isConst and isLateinit throw too; otherwise they defer to the property
 * the superclass computes. Equality and hashing use owner, name and signature.
 */
package org.cocos2dx;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;
import kotlin.SinceKotlin;

/**
 * Common base class for property references.
 */
public abstract class PropertyReferenceBase extends CallableReference implements KProperty {
    /**
     * True when this reference stands for a synthetic Java property.
     */
    private final boolean syntheticJavaProperty;

    @SinceKotlin(version = "1.4")
    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        // Bit 0 of flags goes to the superclass as a boolean and bit 1 marks a synthetic Java
        // property; flags 3 sets both.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.syntheticJavaProperty = (flags & 2) == 2;
    }

    @SinceKotlin(version = "1.1")
    @Override
    public KProperty getReflected() {
        if (syntheticJavaProperty) {
            throw new UnsupportedOperationException(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return (KProperty) super.getReflected();
    }

    public PropertyReferenceBase() {
        syntheticJavaProperty = false;
    }

    @SinceKotlin(version = "1.1")
    public PropertyReferenceBase(Object receiver) {
        super(receiver);
        syntheticJavaProperty = false;
    }

    @Override
    public KCallable compute() {
        // A synthetic Java property skips the superclass lookup, and the reference stands for
        // itself.
        return syntheticJavaProperty ? this : super.compute();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof PropertyReferenceBase) {
            PropertyReferenceBase that = (PropertyReferenceBase) other;
            // The bound receiver takes part here but not in hashCode, which still keeps equal
            // references hashing alike.
            return getOwner().equals(that.getOwner())
                    && getName().equals(that.getName())
                    && getSignature().equals(that.getSignature())
                    && NullChecks.areEqual(getBoundReceiver(), that.getBoundReceiver());
        }
        else if (other instanceof KProperty) {
            // Any other KProperty is compared with the computed property, so a reference can equal
            // the real property it names.
            return other.equals(compute());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (((getOwner().hashCode() * 31) + getName().hashCode()) * 31) + getSignature().hashCode();
    }

    @SinceKotlin(version = "1.1")
    @Override
    public boolean isConst() {
        return getReflected().isConst();
    }

    @SinceKotlin(version = "1.1")
    @Override
    public boolean isLateinit() {
        return getReflected().isLateinit();
    }

    @Override
    public String toString() {
        KCallable reflected = compute();
        if (reflected != this) return reflected.toString();
        return StringDecoder.decode(new byte[]{},
                new byte[]{}) + getName() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
