/*
 * Logging tree that reports messages above a settable priority threshold to Analytics, then
 * forwards every message to the parent tree.
 */
package org.cocos2dx;

public class PriorityLogger extends TreeLogger.Tree {

    public static int minPriority = android.util.Log.WARN;

    public static void setMinPriority(int priority) {
        // Zero or negative values are ignored, keeping the previous threshold.
        if (priority <= 0) return;
        minPriority = priority;
    }

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        // The comparison is strict, so with the default of WARN only ERROR and ASSERT are
        // reported.
        if (priority > minPriority) {
            Analytics.report(StringDecoder.decode(new byte[]{}, new byte[]{}), tag + message);
        }

        super.log(priority, tag + StringDecoder.decode(new byte[]{}, new byte[]{}), message, t);
    }
}
