/*
 * Serves as the base for references to a receiver-bound, mutable, no-argument property, with
 * subclasses supplying get and set. The reflected form is built through the Kotlin Reflection
 * helper, and the getter, setter and delegate are then read from it by casting to
 * KMutableProperty0.
 */
package org.cocos2dx;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty0;
import kotlin.SinceKotlin;

public abstract class ReflectiveProperty extends kotlin.jvm.internal.MutablePropertyReference0 {
    public ReflectiveProperty() {
    }

    @SinceKotlin(version = "1.1")
    public ReflectiveProperty(Object receiver) {
        super(receiver);
    }

    @SinceKotlin(version = "1.4")
    public ReflectiveProperty(Object receiver, Class ownerType, String name, String signature, int flags) {
        super(receiver, ownerType, name, signature, flags);
    }

    /**
     * getReflected in the parent class uses this to build the reflected view that the getter,
     * setter and delegate methods below cast.
     */
    @Override
    public KCallable computeReflected() {
        return Reflection.mutableProperty0(this);
    }

    @Override
    public KProperty0.Getter getGetter() {
        return ((KMutableProperty0) getReflected()).getGetter();
    }

    @Override
    public KMutableProperty0.Setter getSetter() {
        return ((KMutableProperty0) getReflected()).getSetter();
    }

    /**
     * Calling the reference as a no-argument function just reads the current value through get.
     */
    @Override
    public Object invoke() {
        return get();
    }

    @Override
    @SinceKotlin(version = "1.1")
    public Object getDelegate() {
        return ((KMutableProperty0) getReflected()).getDelegate();
    }
}
