/*
 * Base service that can be both started and bound: binding returns a binder that hands back the
 * service object itself. A start intent whose foreground extra is true posts a low-importance
 * notification and moves the service to the foreground. The foreground flag records this, so that
 * destroying the service drops the notification only when one was posted.
 */
package org.cocos2dx;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Base of the app's services: runs as a started and bound service, and goes to the
 * foreground when its start intent carries {@link Extras#startFlagKey()} set to true.
 */
public abstract class ForegroundService extends Service {
    public static final int notificationId = 1;
    public final ServiceBinder binder = new ServiceBinder();
    public boolean foreground;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky service restarted by the system may get a null intent, so the check guards it
        // and the service stays in the background.
        if (intent != null && intent.getBooleanExtra(Extras.startFlagKey(), false)) {
            goForeground();
        }
        return START_STICKY;
    }

    public void goForeground() {
        // The channel id is the subclass's full class name, so each subclass has its own channel,
        // named by its simple name.
        String channel = getClass().getName();
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(channel, getClass().getSimpleName(), NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, channel)
                .setSmallIcon(getApplicationInfo().icon).build();
        // Every subclass uses the same notification id, 1.
        startForeground(notificationId, notification);
        foreground = true;
    }

    @Override
    public void onDestroy() {
        // Only a service that went to the foreground stops it, and removes the notification when
        // it does.
        if (foreground) {
            stopForeground(STOP_FOREGROUND_REMOVE);
            foreground = false;
        }
        super.onDestroy();
    }

    public final class ServiceBinder extends Binder {
        public ForegroundService getService() {
            return ForegroundService.this;
        }
    }
}
