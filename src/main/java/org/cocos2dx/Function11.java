package org.cocos2dx;

/**
 * A function that takes 11 arguments.
 *
 * @param <P1> type of the 1st argument
 * @param <P2> type of the 2nd argument
 * @param <P3> type of the 3rd argument
 * @param <P4> type of the 4th argument
 * @param <P5> type of the 5th argument
 * @param <P6> type of the 6th argument
 * @param <P7> type of the 7th argument
 * @param <P8> type of the 8th argument
 * @param <P9> type of the 9th argument
 * @param <P10> type of the 10th argument
 * @param <P11> type of the 11th argument
 * @param <R> type of the return value
 */
public interface Function11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> extends kotlin.Function<R> {

    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7, P8 p8, P9 p9, P10 p10, P11 p11);
}
