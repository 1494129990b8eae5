/*
 * Tests BaseService through TestService, which records the intent passed to handleIntent. With the
 * start-flag extra, onStartCommand puts the service in the foreground under
 * ForegroundService.notificationId, and onBind returns a ServiceBinder for the same service.
 * Destroying the service stops the foreground state. Without the flag, the foreground field stays
 * false. Also checks that NoopContentProvider returns null or 0 for every resolver call.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * The override only stores the intent, so a test can check that onStartCommand passed it on
     * unchanged.
     */
    public static class TestService extends BaseService {
        Intent handled;

        @Override
        public void handleIntent(Intent intent) {
            handled = intent;
        }
    }

    @Test
    public void baseServiceGoesToForegroundWhenAskedAndHandsOnTheIntent() {
        ServiceController<TestService> controller = Robolectric.buildService(TestService.class).create();
        TestService service = controller.get();
        Intent intent = new Intent().putExtra(Extras.startFlagKey(), true);
        // Called directly with flags 0 and startId 1, the same values the platform would pass for
        // a first start.
        service.onStartCommand(intent, 0, 1);

        assertSame(intent, service.handled);
        ShadowService shadow = shadowOf(service);
        assertEquals(ForegroundService.notificationId, shadow.getLastForegroundNotificationId());
        // The binder hands back the same service instance that handled the intent.
        assertSame(service, ((ForegroundService.ServiceBinder) service.onBind(intent)).getService());

        controller.destroy();
        // Destroying the service through the controller takes it out of the foreground.
        assertTrue(shadow.isForegroundStopped());
    }

    @Test
    public void baseServiceStaysInBackgroundWithoutTheFlag() {
        TestService service = Robolectric.buildService(TestService.class).create().get();
        service.onStartCommand(new Intent(), 0, 1);
        // A plain new Intent has no start-flag extra, so the service is not promoted.
        assertFalse(service.foreground);
    }

    @Test
    public void noopProviderAnswersNothing() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = Uri.parse("content://org.cocos2dx.noop/x");
        // The authority matches the uri above, so each resolver call reaches this provider.
        Robolectric.setupContentProvider(NoopContentProvider.class, "org.cocos2dx.noop");
        assertNull(resolver.query(uri, null, null, null, null));
        assertNull(resolver.getType(uri));
        assertNull(resolver.insert(uri, null));
        assertEquals(0, resolver.delete(uri, null, null));
        assertEquals(0, resolver.update(uri, null, null, null));
    }
}
