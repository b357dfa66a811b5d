/*
 * Tests DirectCall.callPhone and DirectCallHelperActivity under Robolectric with
 * CoreTestApplication. callPhone here registers a Router callback under a request code, calls
 * DirectCall.callPhone and returns the Intent that was started for the helper. The helper is
 * expected to report a result flag through that callback, show a toast when it fails and finish.
 * registerDialer makes the package manager resolve ACTION_DIAL for a given tel: URI. Each test
 * uses its own request code, from 41 to 44.
 */
package com.velvimex.android.sdk.directcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.Router;
import com.velvimex.core.base.CoreTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class DirectCallHelperActivityTest {

    /**
     * Collects every map passed to the Router callback. The tests read its "result" key.
     */
    private final Map<String, Object> result = new HashMap<>();

    private Intent callPhone(String number, int requestCode) {
        // Registered before callPhone, so the callback is already in place when the helper
        // reports.
        Router.CallbackManager.addCallback(requestCode, new Callback() {
            @Override
            public void onResult(Map<String, Object> r) {
                result.putAll(r);
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        DirectCall.callPhone(app, number, requestCode);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    private void registerDialer(String number) {
        // Only an ACTION_DIAL Intent for exactly this tel: URI resolves. Without a registration,
        // the helper finds no dialer, which the no-dialer test depends on.
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.dialer";
        info.activityInfo.name = "Dialer";
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(dial, info);
    }

    @Test
    public void callPhoneOpensTheDialerWithTheNumberAndReportsSuccess() {
        registerDialer("4008889999");
        Intent intent = callPhone("4008889999", 41);
        assertEquals(DirectCallHelperActivity.class.getName(), intent.getComponent().getClassName());
        // The helper is started from the application context, and the test expects the NEW_TASK
        // flag on that Intent.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        ActivityController<DirectCallHelperActivity> c = Robolectric.buildActivity(DirectCallHelperActivity.class, intent).setup();

        Intent dial = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008889999", dial.getData().toString());
        // The dial Intent carries the number unchanged as tel:4008889999, and the success is
        // reported as Boolean.TRUE.
        assertEquals(Boolean.TRUE, result.get("result"));
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void anEmptyNumberReportsFailureAndClosesWithoutDialing() {
        registerDialer("");
        Intent intent = callPhone("", 42);

        // Only create() runs: an empty number is expected to be refused already in onCreate, with
        // a failure result, a toast and no activity started.
        ActivityController<DirectCallHelperActivity> c = Robolectric.buildActivity(DirectCallHelperActivity.class, intent).create();

        assertEquals(Boolean.FALSE, result.get("result"));
        assertTrue(c.get().isFinishing());
        assertEquals("手机号码为空", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(c.get()).getNextStartedActivity());
    }

    @Test
    public void withoutADialerTheCallFailsWithAMessage() {
        // No registerDialer call here, so ACTION_DIAL resolves to nothing and the helper reports
        // failure with its call-failed toast.
        Intent intent = callPhone("4008889999", 43);

        ActivityController<DirectCallHelperActivity> c = Robolectric.buildActivity(DirectCallHelperActivity.class, intent).setup();

        assertEquals(Boolean.FALSE, result.get("result"));
        assertEquals("拨打电话失败", ShadowToast.getTextOfLatestToast());
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void grantingTheCallPermissionInThePromptOpensTheDialerOnce() {
        registerDialer("4008889999");
        Application app = RuntimeEnvironment.getApplication();
        // Uses the DirectCall and helper classes from the com.lanvitor package, not the ones in
        // this test's own package.
        com.lanvitor.android.sdk.directcall.DirectCall.callPhone(app, "4008889999", 44);
        ActivityController<com.lanvitor.android.sdk.directcall.DirectCallHelperActivity> c = Robolectric.buildActivity(
                com.lanvitor.android.sdk.directcall.DirectCallHelperActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Without CALL_PHONE granted, setup leads to the permission-request activity rather than
        // the dialer.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());

        // The system prompt pauses the helper; the user grants the permission and the helper resumes.
        c.pause();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        c.get().onRequestPermissionsResult(0, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        c.resume();

        assertEquals(Intent.ACTION_DIAL, shadowOf(app).getNextStartedActivity().getAction());
        // A second queued activity would mean that both the permission result and the resume
        // opened the dialer, so null shows it was opened once.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
