package org.cocos2dx;

public enum AnnotationTarget {
    CLASS
}
