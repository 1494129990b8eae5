/*
 * Running long total: add folds a value in, and sum reads the total.
 */
package org.cocos2dx;

public interface Accumulator {
    void add(long x);

    long sum();
}
