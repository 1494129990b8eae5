/*
 * Relays gyroscope, accelerometer and light readings from the Android SensorManager to one
 * callback through the shared INSTANCE listener. startListening stores the callback, registers
 * INSTANCE for each of the three default sensors the device has, and sets the static listening
 * flag. stopListening unregisters INSTANCE from all of its sensors and clears the flag. Events
 * arrive in onSensorChanged, which forwards the sensor type and the event.
 */
package org.cocos2dx;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import androidx.annotation.NonNull;

public final class SensorHub implements SensorEventListener {
    public interface SensorCallback {
        void onSensorEvent(int sensorType, SensorEvent event);
    }

    @NonNull
    public static final SensorHub INSTANCE = new SensorHub();

    public SensorCallback callback;
    public static boolean listening;

    public static void stopListening(@NonNull Context context) {
        SensorManager sensorManager =
                (SensorManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sensorManager.unregisterListener(INSTANCE);
        listening = false;
    }

    public static void startListening(
            @NonNull Context context,
            SensorCallback callback
    ) {
        // Restarting first unregisters the earlier registrations, so INSTANCE is not registered
        // twice for a sensor. The new callback then replaces the old one.
        if (listening) {
            stopListening(context);
        }
        INSTANCE.callback = callback;
        SensorManager sensorManager =
            (SensorManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        Sensor gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor light = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);

        // getDefaultSensor returns null when the device lacks that sensor type, so missing sensors
        // are skipped instead of being registered.
        if (gyroscope != null) {
            sensorManager.registerListener(INSTANCE, gyroscope, SensorManager.SENSOR_DELAY_NORMAL);
        }
        if (accelerometer != null) {
            sensorManager.registerListener(INSTANCE, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
        if (light != null) {
            sensorManager.registerListener(INSTANCE, light, SensorManager.SENSOR_DELAY_NORMAL);
        }

        listening = true;
    }

    /*
     * Implement SensorEventListener wrapper methods
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Before any callback is set, incoming events are dropped.
        if (this.callback != null) {
            this.callback.onSensorEvent(sensorEvent.sensor.getType(), sensorEvent);
        }
    }
}
