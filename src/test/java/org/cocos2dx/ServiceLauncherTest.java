/*
 * Tests ServiceLauncher against Robolectric's application. Starting a service by class name sends
 * an intent that carries the start-flag extra. When startService throws IllegalStateException, the
 * launcher retries with startForegroundService on the same intent. Binding a service through
 * bindServiceSafely also leaves a start intent in the started-service queue.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceLauncherTest {
    final Application app = RuntimeEnvironment.getApplication();
    final String serviceName = ServicesTest.TestService.class.getName();

    @Test
    public void startsServiceByNameAsForegroundStart() {
        // With the last argument true, the intent carries Extras.startFlagKey() set to true, which
        // the asserts check.
        ServiceLauncher.instance.startServiceByName(app, serviceName, false, true);

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(serviceName, started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra(Extras.startFlagKey(), false));
    }

    @Test
    public void fallsBackToForegroundStartWhenStartingFails() {
        Intent[] fallback = new Intent[1];
        // This startService throws IllegalStateException, the exception Android raises when a
        // background start is not allowed, so the launcher has to take its fallback path.
        ContextWrapper refusing = new ContextWrapper(app) {
            @Override
            public ComponentName startService(Intent service) {
                throw new IllegalStateException("not allowed in background");
            }

            @Override
            public ComponentName startForegroundService(Intent service) {
                fallback[0] = service;
                return service.getComponent();
            }
        };
        Intent intent = ServiceLauncher.instance.createIntent(refusing, ServicesTest.TestService.class);
        ServiceLauncher.instance.startServiceWithFallback(refusing, intent, false, true);

        // The fallback receives the very intent object that createIntent returned.
        assertSame(intent, fallback[0]);
    }

    @Test
    public void bindingAServiceStartsIt() {
        ServicesTest.TestService service = Robolectric.buildService(ServicesTest.TestService.class).create().get();
        ComponentName component = new ComponentName(app, serviceName);
        // Robolectric returns this binder to any bindService call for the component, so the bind
        // succeeds without a real connection.
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(null));

        ServiceLauncher.instance.bindServiceSafely(app, new Intent().setComponent(component));
        // Idling the main looper runs the queued bind work before the started-service queue is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(serviceName, started.getComponent().getClassName());
    }
}
