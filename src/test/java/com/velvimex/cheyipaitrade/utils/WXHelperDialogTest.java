/*
 * Checks that tapping the WeChat entry on MainActivity's My tab opens a WXHelperDialog whose
 * message text is filled from the stub server. Both the host setting and the Retrofit base URL
 * point at the stub server before the activity is set up. After the click, the main looper is
 * idled so the dialog shows. The test then polls the message view until the expected text from the
 * network answer appears.
 */
package com.velvimex.cheyipaitrade.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;


import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.MainActivity;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.login.LoginTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The WeChat helper dialog the My tab's 添加微信 entry opens through the router. */
@RunWith(RobolectricTestRunner.class)
public class WXHelperDialogTest {

    @Test
    public void myTabsAddWeChatEntryShowsTheServicesWeChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both addresses are set before MainActivity is built, so requests the screen makes go to
        // the stub server.
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = LoginTestSupport.myTab(main);
        page.findViewById(com.velvimex.ui.R.id.mycyp_wx_ll).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof WXHelperDialog);
        TextView text = dialog.findViewById(com.velvimex.cheyipaitrade.R.id.wxmsg_tv);
        // The text is filled in asynchronously. The loop idles the main looper every 20 ms for up
        // to 10 seconds until the expected line appears; if time runs out, the assertion below
        // reports the text last seen.
        long end = System.currentTimeMillis() + 10_000;
        while (!"添加客服微信：velvimex-kefu".equals(text.getText().toString()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals("添加客服微信：velvimex-kefu", text.getText().toString());
    }
}
