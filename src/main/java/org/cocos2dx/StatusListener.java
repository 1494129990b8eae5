/*
 * Callback that receives a boolean result together with an error string.
 */
package org.cocos2dx;

public interface StatusListener {
    void onStatus(boolean result, String error);
}
