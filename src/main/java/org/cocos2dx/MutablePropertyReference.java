package org.cocos2dx;

public abstract class MutablePropertyReference extends ReflectiveBase implements MutableProperty {
    public MutablePropertyReference() {
    }

    @SinceVersion(version = "1.4")
    public MutablePropertyReference(Class owner, String name, String signature, int flags) {
        super(ReceiverHolder.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public ReadableProperty.Getter getGetter() {
        return ((MutableProperty) getReflected()).getGetter();
    }

    @Override
    public MutableProperty.Setter getSetter() {
        return ((MutableProperty) getReflected()).getSetter();
    }

    @Override
    public MemberContainer computeReflected() {
        return LambdaRenderer.render(this);
    }

    @Override
    @SinceVersion(version = "1.1")
    public Object getReflectedValue(Object prop, Object thisRef) {
        return ((MutableProperty) getReflected()).getReflectedValue(prop, thisRef);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return get(p1, p2);
    }
}
