package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class SensorHubTest {

    @Test
    public void hubHandsSensorEventsToItsCallback() {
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

        SensorHub.INSTANCE.onSensorChanged(event);

        assertEquals(Sensor.TYPE_LIGHT, type[0]);
        assertSame(event, got[0]);
    }
}
