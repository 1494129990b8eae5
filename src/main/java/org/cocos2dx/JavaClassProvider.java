/*
 * A binding source that exposes a non-null Java Class object.
 */
package org.cocos2dx;

import org.jetbrains.annotations.NotNull;

public interface JavaClassProvider extends BindingSource {
    @NotNull
    Class<?> getJavaClass();
}
