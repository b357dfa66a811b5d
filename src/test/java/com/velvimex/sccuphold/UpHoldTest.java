package com.velvimex.sccuphold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lanvitor.android.router.core.Router;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.stubserver.UiHomeRoutes;
import com.velvimex.ui.homepage.activitys.SplashActivity;
import com.velvimex.ui.host.Host;
import com.velvimex.webview.GetH5InfoUtlis;
import com.velvimex.webview.activitys.CYPWebviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The maintenance page as the start reaches it: the splash screen asks the server whether the app
 * may run (mineController/isMaintenaning); on "false" it routes velvimex://open/UpHold, which opens
 * protocol://open/SCCUphold, the app's web view on the H5 site; protocol://remove/SCCUphold closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpHoldTest {

    private Application app;

    @Before
    public void pointAppAtServer() {
        app = RuntimeEnvironment.getApplication();
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
    }

    @After
    public void serverRunsAgain() {
        // Puts the route tables back, so running=false does not carry into a later test.
        UiHomeRoutes.reset();
    }

    @Test
    public void maintenanceAnswerOpensTheMaintenancePageAndRemoveClosesIt() throws InterruptedException {
        UiHomeRoutes.running = false;
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        Intent page = null;
        // Polls up to 250 times at 20 ms each, about 5 s, idling the main looper so the server's
        // answer and the route it triggers can run.
        for (int i = 0; i < 250 && page == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // Drains every started intent, since the splash screen can start other screens before
            // the web view.
            for (Intent next; page == null && (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
                if (CYPWebviewActivity.class.getName().equals(next.getComponent().getClassName())) {
                    page = next;
                }
            }
        }
        assertNotNull("the maintenance answer opens the maintenance page", page);
        assertEquals(GetH5InfoUtlis.getBaseUrl(), page.getStringExtra("url"));

        CYPWebviewActivity screen = Robolectric.buildActivity(CYPWebviewActivity.class, page).setup().get();
        assertFalse(screen.isFinishing());
        assertTrue(Router.start(splash, "protocol://remove/SCCUphold"));
        // The remove route finishes the page that was already built.
        assertTrue("remove closes the page open opened", screen.isFinishing());
    }
}
