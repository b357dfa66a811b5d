/*
 * Tests the do-not-disturb switch and the notice detail screen against UiHomeRoutes, with the app
 * started and a member signed in before each test and signed out after it. The disturb test flips
 * the switch, waits until the route holds the night window, opens a fresh screen to see that
 * window loaded back, then clears it. The notice tests seed UiHomeRoutes.NOTICES and read the
 * content view.
 */
package com.velvimex.ui.homepage;

import static com.velvimex.ui.homepage.UiHomeTestSupport.settle;
import static com.velvimex.ui.homepage.UiHomeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.velvimex.stubserver.UiHomeRoutes;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.activitys.MyCYPDisturbActivity;
import com.velvimex.ui.homepage.activitys.NoticeDetailActivity;

import com.velvimex.ui.login.LoginTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The do-not-disturb setting and the notice detail screen. */
@RunWith(RobolectricTestRunner.class)
public class DisturbAndNoticeTest {

    private Application app;

    @After
    public void signOut() {
        LoginTestSupport.signOut();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        UiHomeTestSupport.startApp(app);
        // Both screens talk to the server as a signed-in member, so sign-in happens before any
        // screen is built.
        UiHomeTestSupport.signIn(app);
    }

    @Test
    public void doNotDisturbSetsAndCancelsTheNightWindow() throws Exception {
        MyCYPDisturbActivity screen = Robolectric.buildActivity(MyCYPDisturbActivity.class).setup().get();
        final CheckBox disturb = screen.findViewById(R.id.setting_disturb_switch);
        // Lets the first load finish, so the unchecked state comes from the server and not from
        // the default view state.
        settle();
        assertFalse("no window is set yet", disturb.isChecked());

        disturb.performClick();
        // Turning the switch on stores the window "22-7" on the route.
        waitUntil(() -> "22-7".equals(UiHomeRoutes.unPopWindow()));

        // opened again, the screen shows the window the server holds
        MyCYPDisturbActivity again = Robolectric.buildActivity(MyCYPDisturbActivity.class).setup().get();
        final CheckBox shown = again.findViewById(R.id.setting_disturb_switch);
        waitUntil(shown::isChecked);

        shown.performClick();
        // Turning it off leaves an empty window on the route.
        waitUntil(() -> UiHomeRoutes.unPopWindow().isEmpty());
    }

    private NoticeDetailActivity open(String id) {
        Intent intent = new Intent(app, NoticeDetailActivity.class);
        // With no id, the intent has no "id" extra at all, not an empty one.
        if (id != null) {
            intent.putExtra("id", id);
        }
        return Robolectric.buildActivity(NoticeDetailActivity.class, intent).setup().get();
    }

    @Test
    public void noticeDetailShowsTheNoticesContent() throws Exception {
        // Seeds a notice whose content is HTML. The screen shows it as plain text, so the check
        // compares the trimmed text without tags.
        UiHomeRoutes.NOTICES.add(new UiHomeRoutes.Notice("n7", "停拍通知", "<p>本周六拍场暂停</p>", 1, 1));

        final TextView content = open("n7").findViewById(R.id.tv_content);
        waitUntil(() -> "本周六拍场暂停".equals(content.getText().toString().trim()));
    }

    @Test
    public void noticeDetailWithoutIdOrForAnUnknownNoticeSaysThereIsNone() throws Exception {
        TextView noId = open(null).findViewById(R.id.tv_content);
        // Without an id the empty message shows at once, with no wait, so no request is needed for
        // it.
        assertEquals("暂无详细公告内容", noId.getText().toString());

        final TextView unknown = open("gone").findViewById(R.id.tv_content);
        // An unknown id shows the same message, but only once the server has answered.
        waitUntil(() -> "暂无详细公告内容".equals(unknown.getText().toString()));
    }
}
