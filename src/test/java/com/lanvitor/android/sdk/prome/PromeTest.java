/*
 * Runs the upgrade check against the stub server and follows it to the prompt activity and the
 * finish code. init configures Prome with the server host and no automatic check; the stub
 * server's latest version is set before a check and reset in finally so other tests see its
 * default. The check answers on an OkHttp thread, so await sleeps and idles the looper until a
 * condition holds. The shared callback records whether an upgrade is needed and the code the check
 * ends with.
 */
package com.lanvitor.android.sdk.prome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.lanvitor.android.sdk.prome.finishmanager.FinishManager;
import com.lanvitor.android.sdk.prome.finishmanager.IPromeFinishCallback;
import com.lanvitor.android.sdk.prome.prompt.DefaultPromptActivity;
import com.velvimex.cheyipaicommon.CYPAppUpdateUtil;
import com.velvimex.stubserver.AppServer;
import com.velvimex.stubserver.RouterWebRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PromeTest {

    /**
     * One-element arrays let the anonymous callback write results; JUnit builds a new instance per
     * test, so they start empty each time.
     */
    private final FinishManager.FinishCode[] finished = new FinishManager.FinishCode[1];
    private final boolean[] needUpgrade = new boolean[1];

    private final IPromeFinishCallback callback = new IPromeFinishCallback() {
        @Override
        public void onNeedUpgrade() {
            needUpgrade[0] = true;
        }

        @Override
        public void onFinishCheck(FinishManager.FinishCode finishCode) {
            finished[0] = finishCode;
        }
    };

    /** Runs the main looper until cond holds (the check answers on an OkHttp thread). */
    private static void await(java.util.concurrent.Callable<Boolean> cond) throws Exception {
        // Up to 100 rounds of 50 ms; on timeout it returns quietly and the assertions after it
        // fail.
        for (int i = 0; i < 100 && !cond.call(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static Application init(String host) {
        Application app = RuntimeEnvironment.getApplication();
        // Automatic checking is off, so only the explicit checkUpgrade calls in the tests start a
        // check.
        Prome.config.setServerType(4).setServerHost(host).setAppCode("velvimex").setSubType("official")
                .setAutoCheckUpgrade(false);
        Prome.init(app);
        return app;
    }

    /** The home page's check: a newer version on the server opens the upgrade prompt. */
    @Test
    public void newerVersionOpensThePromptAndClosingItEndsTheCheck() throws Exception {
        final Application app = init(AppServer.url());
        // The stub server now reports 9.9.0 as the latest version, newer than the app's.
        RouterWebRoutes.latestVersion = "9.9.0";

        try {
            Prome.checkUpgrade(false, callback);
            await(() -> needUpgrade[0]);
        } finally {
            RouterWebRoutes.latestVersion = null;
        }
        final Intent[] prompt = new Intent[1];
        // The assignment inside the condition keeps the started intent; getNextStartedActivity
        // consumes it, so it is read only here.
        await(() -> (prompt[0] = shadowOf(app).getNextStartedActivity()) != null);

        assertNotNull(prompt[0]);
        assertTrue(needUpgrade[0]);
        assertEquals(DefaultPromptActivity.class.getName(), prompt[0].getComponent().getClassName());
        assertEquals(DefaultPromptActivity.TYPE_UPGRADE, prompt[0].getIntExtra(DefaultPromptActivity.EXT_TYPE, 0));

        ActivityController<DefaultPromptActivity> controller =
                Robolectric.buildActivity(DefaultPromptActivity.class, prompt[0]).setup();
        DefaultPromptActivity activity = controller.get();
        TextView version = activity.findViewById(R.id.prome_upgrade_version);
        assertEquals("V9.9.0", version.getText().toString());
        // The check has not ended while the prompt is open.
        assertNull(finished[0]);

        activity.findViewById(R.id.prome_upgrade_cancel_btn).performClick();
        controller.pause().stop().destroy();
        // Cancelling and then destroying the prompt ends the check with CANCEL.
        assertEquals(FinishManager.FinishCode.CANCEL, finished[0]);
    }

    /** Settings given as the production start gives them (isDemo false) start the check they ask for. */
    @Test
    public void settingsWithoutTheDemoHostStartTheAutomaticCheck() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        RouterWebRoutes.latestVersion = "9.9.0";
        try {
            // server type 4: the server host the start set
            CYPAppUpdateUtil.initAppUpdate(app, true, false, false, 4, "velvimex", "official", false, null);
            // peek leaves the intent in place so getNextStartedActivity below can still take it.
            await(() -> shadowOf(app).peekNextStartedActivity() != null);
        } finally {
            RouterWebRoutes.latestVersion = null;
        }
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertNotNull(prompt);
        assertEquals(DefaultPromptActivity.class.getName(), prompt.getComponent().getClassName());
    }

    /** A package the server does not have: the prompt is told, says so and closes, and the check ends with an error. */
    @Test
    public void failedDownloadEndsThePromptWithAnError() throws Exception {
        final Application app = init(AppServer.url());
        RouterWebRoutes.latestVersion = "9.9.0";
        try {
            Prome.checkUpgrade(false, callback);
            // The prompt intent is only consumed here so that the next started intent is the error
            // prompt.
            await(() -> shadowOf(app).getNextStartedActivity() != null);
        } finally {
            RouterWebRoutes.latestVersion = null;
        }
        // The stub server has no package at this path, so the download fails.
        Prome.startDownload(AppServer.url() + "/app/piebridge/missing.apk", false);
        final Intent[] ended = new Intent[1];
        await(() -> (ended[0] = shadowOf(app).getNextStartedActivity()) != null);

        assertNotNull(ended[0]);
        assertEquals(DefaultPromptActivity.TYPE_ERROR_MSG_WITH_DISMISS, ended[0].getIntExtra(DefaultPromptActivity.EXT_TYPE, 0));
        // The end code is read from the FinishManager singleton, as this test's callback is not
        // the point of the check.
        assertEquals(FinishManager.FinishCode.ERROR, FinishManager.INSTANCE.getFinishCode());
    }

    @Test
    public void unreachableServerEndsTheCheckWithAnError() throws Exception {
        // Nothing listens on port 1, so the connection fails at once.
        final Application app = init("http://127.0.0.1:1");

        Prome.checkUpgrade(true, callback);
        await(() -> finished[0] != null);

        assertEquals(FinishManager.FinishCode.ERROR, finished[0]);
        // The failed check ends with ERROR and starts no prompt.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
