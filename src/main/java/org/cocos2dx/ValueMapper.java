package org.cocos2dx;

// Maps a source object to the value PairStore keeps for it.
public interface ValueMapper<T> {
}
