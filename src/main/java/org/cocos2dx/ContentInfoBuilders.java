/*
 * Creates a platform ContentInfo.Builder prefilled from an existing ContentInfo.
 */
package org.cocos2dx;

import android.view.ContentInfo;

public final class ContentInfoBuilders {

    public static ContentInfo.Builder newBuilder(final ContentInfo payload) {
        return new ContentInfo.Builder(payload);
    }

}
