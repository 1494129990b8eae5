package org.cocos2dx;

public @interface KotlinTarget {
    AnnotationTarget[] allowedTargets();
}
