/*
 * Checks the SensorHub singleton in two ways. onSensorChanged passes the sensor type and the event
 * itself to the callback field. startListening registers the singleton as the listener for the
 * accelerometer and light sensors on the SensorManager that the given context returns.
 * stopListening runs in a finally block because the singleton's registration would otherwise carry
 * over into other tests.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class SensorHubTest {

    @Test
    public void hubHandsSensorEventsToItsCallback() {
        // One-element arrays let the lambda hand values back out, because the locals it captures
        // must be effectively final.
        SensorEvent[] got = new SensorEvent[1];
        int[] type = new int[1];
        SensorHub.INSTANCE.callback = (sensorType, event) -> {
            type[0] = sensorType;
            got[0] = event;
        };
        SensorEvent event = SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT))
                .setValues(new float[] {42f})
                .build();

        // The event is delivered by a direct call instead of through SensorManager, so the
        // callback has run before the asserts.
        SensorHub.INSTANCE.onSensorChanged(event);

        assertEquals(Sensor.TYPE_LIGHT, type[0]);
        assertSame(event, got[0]);
    }

    @Test
    public void hubListensToAccelerometerAndLightWithoutGyroscope() {
        Context app = RuntimeEnvironment.getApplication();
        SensorManager manager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(manager).addSensor(accelerometer);
        shadowOf(manager).addSensor(light);
        // Every getSystemService lookup returns the shadowed manager, which holds only the two
        // sensors added above.
        Context context = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return manager;
            }
        };

        // No gyroscope is present, so both registrations must still happen when that sensor is
        // absent.
        SensorHub.startListening(context, null);
        try {
            assertTrue(shadowOf(manager).hasListener(SensorHub.INSTANCE, accelerometer));
            assertTrue(shadowOf(manager).hasListener(SensorHub.INSTANCE, light));
        } finally {
            SensorHub.stopListening(context);
        }
    }
}
