package org.cocos2dx;

public abstract class ReflectiveProperty extends ReflectiveBase implements MutableProperty {
    public ReflectiveProperty() {
    }

    @SinceVersion(version = "1.1")
    public ReflectiveProperty(Object receiver) {
        super(receiver);
    }

    @SinceVersion(version = "1.4")
    public ReflectiveProperty(Object receiver, Class ownerType, String name, String signature, int flags) {
        super(receiver, ownerType, name, signature, flags);
    }

    @Override
    public MemberContainer computeReflected() {
        return LambdaRenderer.render(this);
    }

    @Override
    public Property.Getter getGetter() {
        return ((MutableProperty) getReflected()).getGetter();
    }

    @Override
    public MutableProperty.Setter getSetter() {
        return ((MutableProperty) getReflected()).getSetter();
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    @SinceVersion(version = "1.1")
    public Object getDelegate() {
        return ((MutableProperty) getReflected()).getDelegate();
    }
}
