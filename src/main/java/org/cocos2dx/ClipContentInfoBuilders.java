/*
 * Wraps the platform ContentInfo.Builder constructor that takes a ClipData and a source constant.
 */
package org.cocos2dx;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ClipContentInfoBuilders {

    public static ContentInfo.Builder newBuilder(final ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

}
