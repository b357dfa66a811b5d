/*
 * Opens AboutActivity the way a user does, by clicking the about entry on MyCYPSettingActivity and
 * starting the intent it produced. The tests then check the version text, the privacy page link,
 * the upgrade check's toast, and the hidden host panel that changes Host's server address. The
 * click helper idles the main looper after each click, so the next click is not swallowed.
 */
package com.velvimex.ui.homepage;

import static com.velvimex.ui.homepage.UiHomeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.activitys.AboutActivity;
import com.velvimex.ui.homepage.activitys.MyCYPSettingActivity;
import com.velvimex.ui.host.Host;
import com.velvimex.webview.activitys.CYPWebviewActivity;
import com.velvimex.webview.initiator.CypWebviewInitiator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The about screen the settings screen's 关于 entry opens. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UiHomeTestSupport.startApp(app);
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the binding's click debounce ends
    }

    private AboutActivity openFromSettings() {
        MyCYPSettingActivity settings = Robolectric.buildActivity(MyCYPSettingActivity.class).setup().get();
        click(settings.findViewById(R.id.miv_about));
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        // Builds the about screen from the captured intent, so any extras the settings screen put
        // on it are used.
        return Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
    }

    @Test
    public void aboutShowsTheVersionOpensThePrivacyPolicyAndChecksForAnUpgrade() throws Exception {
        AboutActivity about = openFromSettings();
        // The version text is the fixed prefix followed by versionName from the package info.
        assertEquals("当前版本 " + app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName,
                ((TextView) about.findViewById(R.id.tv_cyp_version)).getText().toString());

        click(about.findViewById(R.id.miv_yinsi_protocol));
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(CYPWebviewActivity.class.getName(), page.getComponent().getClassName());
        // The privacy link is built from the H5 host, a fixed path and a template id taken from
        // the app_yinsi string resource.
        assertEquals(Host.INSTANCE.getH5Setting() + "h5Web/cyp-static/#/cypRule/ruleDetail?tempID=" + app.getString(R.string.app_yinsi),
                page.getStringExtra(CypWebviewInitiator.JarvisActivityPage.URL));

        // the stand-in publishes no newer version than the installed one
        click(about.findViewById(R.id.miv_update_app));
        // The upgrade check only passes when the server reports no newer version, shown by the
        // already-latest toast.
        waitUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tenTapsShowTheHostPanelWhichPointsTheAppAtAnotherServer() {
        AboutActivity about = openFromSettings();
        View panel = about.findViewById(R.id.host_llyt);
        // The panel is hidden first, so its visibility afterwards reflects only the taps.
        panel.setVisibility(View.GONE);
        // Nine taps leave the panel hidden; it appears on the tenth.
        for (int i = 0; i < 9; i++) {
            click(about.findViewById(R.id.viewclick10));
        }
        assertEquals(View.GONE, panel.getVisibility());
        click(about.findViewById(R.id.viewclick10));
        assertEquals(View.VISIBLE, panel.getVisibility());
        EditText host = about.findViewById(R.id.host_edt);
        // The panel opens with the current server host already filled in.
        assertEquals(AppServer.url() + "/", host.getText().toString());

        // Names the same server under another host name, so the address changes but requests still
        // reach AppServer.
        String other = AppServer.url().replace("127.0.0.1", "localhost") + "/";
        try {
            host.setText(other);
            click(about.findViewById(R.id.host_ok_btn));
            // Confirming stores the new address in Host and hides the panel again.
            assertEquals(other, Host.INSTANCE.getServerHost());
            assertTrue(panel.getVisibility() == View.GONE);
        } finally {
            Host.INSTANCE.setServerHost(AppServer.url() + "/");
        }
    }
}
