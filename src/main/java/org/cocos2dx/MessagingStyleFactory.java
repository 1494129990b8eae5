package org.cocos2dx;

import android.app.Notification;
import android.app.Person;

/**
 * 使用指定 Person 创建 MessagingStyle
 */
public final class MessagingStyleFactory {

    public static Notification.MessagingStyle createMessagingStyle(Person user) {
        return new Notification.MessagingStyle(user);
    }
}
