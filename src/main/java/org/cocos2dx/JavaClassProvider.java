package org.cocos2dx;

public interface JavaClassProvider extends BindingSource {
    @NonNull2
    Class<?> getJavaClass();
}
