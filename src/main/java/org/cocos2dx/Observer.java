/*
 * Callback interface with three entry points: a value of type V, a Throwable error, and
 * completion.
 */
package org.cocos2dx;

public interface Observer<V> {

    void onNext(V value);

    void onError(Throwable e);

    void onCompleted();
}
