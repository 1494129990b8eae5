package org.cocos2dx;

public interface ConvertibleValue extends Marker4 {
}
