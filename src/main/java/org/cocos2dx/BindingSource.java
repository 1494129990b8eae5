package org.cocos2dx;

import java.util.Collection;

public interface BindingSource {
  /** Get bindings from this source. */
  @NeverNull
  Collection<kotlin.reflect.KCallable<?>> getBindings();
}
