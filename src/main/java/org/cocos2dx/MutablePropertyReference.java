/*
 * Base class for mutable property references with two receivers. Reflection is resolved through
 * computeReflected, which asks the Kotlin Reflection facade for a KMutableProperty2. getGetter,
 * getSetter and getDelegate each cast getReflected() to that type and forward to it. invoke maps a
 * two-argument call onto get, so calling the reference reads the property.
 */
package org.cocos2dx;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty2;
import kotlin.reflect.KProperty2;
import kotlin.SinceKotlin;

public abstract class MutablePropertyReference extends kotlin.jvm.internal.MutablePropertyReference2 {
    public MutablePropertyReference() {
    }

    @SinceKotlin(version = "1.4")
    public MutablePropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public KProperty2.Getter getGetter() {
        return ((KMutableProperty2) getReflected()).getGetter();
    }

    @Override
    public KMutableProperty2.Setter getSetter() {
        return ((KMutableProperty2) getReflected()).getSetter();
    }

    @Override
    public KCallable computeReflected() {
        return Reflection.mutableProperty2(this);
    }

    @Override
    @SinceKotlin(version = "1.1")
    public Object getDelegate(Object prop, Object thisRef) {
        return ((KMutableProperty2) getReflected()).getDelegate(prop, thisRef);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return get(p1, p2);
    }
}
