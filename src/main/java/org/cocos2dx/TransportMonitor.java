/*
 * Plain counters: recordSent adds a message count, and onClosed adds one to the succeeded or
 * failed stream count by outcome.
 */
package org.cocos2dx;

/** Counts a transport's streams by how they ended. */
public final class TransportMonitor {
    public long streamsSucceeded;
    public long streamsFailed;
    public long messagesSent;

    public void recordSent(int messages) {
        messagesSent += messages;
    }

    public void onClosed(boolean ok) {
        if (ok) {
            streamsSucceeded++;
        } else {
            streamsFailed++;
        }
    }
}
