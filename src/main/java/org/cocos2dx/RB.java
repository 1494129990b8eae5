package org.cocos2dx;

import kotlin.annotation.AnnotationRetention;

public @interface RB {
    AnnotationRetention value();
}
