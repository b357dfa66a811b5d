/*
 * Robolectric tests of what pops up over MainActivity's home tab: a new notice dialog, the
 * operation advert pop-up and a pushed recommendation banner, plus notice links. Each test fills
 * UiHomeRoutes' NOTICES or ADVERTS after startApp has reset them, then starts MainActivity or
 * routes a link and polls the main looper until the dialog, window, toast or banner appears. shows
 * searches a view tree for text, noticeDialog reads the latest dialog, and operationPicture scans
 * the framework's window list by reflection, because a pop-up window is not a dialog.
 */
package com.velvimex.ui.homepage;

import static com.velvimex.ui.homepage.UiHomeTestSupport.settle;
import static com.velvimex.ui.homepage.UiHomeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.stubserver.UiHomeRoutes;
import com.velvimex.ui.MainActivity;
import com.velvimex.ui.homepage.activitys.NoticeDetailActivity;
import com.velvimex.ui.homepage.view.PopNoticeDialog;
import com.velvimex.ui.jpush.PushReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home tab's notices: a new notice pops up once over the main tabs; a pushed recommendation shows its banner. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UiHomeTestSupport.startApp(app);
    }

    /**
     * Depth-first search that returns true as soon as any TextView in the tree contains text as a
     * substring; a view that is neither a TextView nor a ViewGroup never matches. A title view
     * holding the notice title plus other words still matches.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static PopNoticeDialog noticeDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null unless the latest dialog is a PopNoticeDialog that is still showing, so a dismissed
        // notice dialog and any other kind of dialog both count as no notice.
        return dialog instanceof PopNoticeDialog && dialog.isShowing() ? (PopNoticeDialog) dialog : null;
    }

    @Test
    public void newNoticePopsUpOverTheHomeTab() throws Exception {
        // The notice is added before MainActivity starts and is not marked as seen in
        // SharedPrefersUtils, so the home tab's notice request returns it.
        UiHomeRoutes.NOTICES.add(new UiHomeRoutes.Notice("n1", "春节停拍公告", "<p>春节期间暂停拍卖</p>", 1, 1));

        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> noticeDialog() != null);
        PopNoticeDialog dialog = noticeDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "春节停拍公告"));

        View close = dialog.findViewById(com.velvimex.ui.R.id.notice_dialog_close_iv);
        // getGlobalVisibleRect returns false when the view has no visible area, so this checks
        // that the close control is really on screen before it is clicked.
        assertTrue("the close control is on screen", close.getGlobalVisibleRect(new Rect()));
        close.performClick();
        assertFalse(dialog.isShowing());
    }

    /** The picture of the operation pop-up among the windows shown (a pop-up window is one), or null. */
    @SuppressWarnings("unchecked")
    private static ImageView operationPicture() throws Exception {
        // WindowManagerGlobal is a hidden framework class. Reflection reads its mViews list, which
        // holds the root view of every added window, including pop-up windows that ShadowDialog
        // does not track.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        // The list is copied before the loop, so windows added or removed during the search cannot
        // disturb it.
        for (View window : new java.util.ArrayList<>((java.util.List<View>) views.get(global.getMethod("getInstance").invoke(null)))) {
            View picture = window.findViewById(com.velvimex.ui.R.id.popup_operation_iv);
            // Only a window that isShown counts, so the wait after the close click can end on null
            // once the pop-up is gone.
            if (picture != null && window.isShown()) {
                return (ImageView) picture;
            }
        }
        return null;
    }

    /** With no notice to pop up, the home tab shows the operation pop-up: the server's advert of that place, its picture; its close control closes it. */
    @Test
    public void anOperationAdvertPopsUpWhenNoNoticeDoes() throws Exception {
        // An advert of POPUP_TYPE, with no notices queued, so the home tab has no notice to show
        // instead of it.
        UiHomeRoutes.ADVERTS.add(new UiHomeRoutes.Advert("AD9", "新春活动", "velvimex://open/activityList?id=1", "SHD", UiHomeRoutes.POPUP_TYPE, 0xFF5A1F));

        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> operationPicture() != null);
        ImageView picture = operationPicture();
        // The picture arrives after the window shows, so the test waits for a drawable before
        // looking for the close control.
        waitUntil(() -> picture.getDrawable() != null);

        // The close control is inside the same pop-up window, so it is found from the picture's
        // root view rather than from the activity.
        View close = picture.getRootView().findViewById(com.velvimex.ui.R.id.popup_operation_close_iv);
        assertTrue("the close control is on screen", close.getGlobalVisibleRect(new Rect()));
        close.performClick();
        waitUntil(() -> operationPicture() == null);
    }

    @Test
    public void noticeSeenBeforeOrNotForThePopupStaysAway() throws Exception {
        UiHomeRoutes.NOTICES.add(new UiHomeRoutes.Notice("n1", "已读公告", "<p>a</p>", 1, 1));
        UiHomeRoutes.NOTICES.add(new UiHomeRoutes.Notice("n2", "仅列表公告", "<p>b</p>", 1, 0));
        // Storing 1 under n1's id marks it as seen. n2 differs from the notice that pops up in the
        // first test only in its last constructor argument, 0 instead of 1, so neither notice
        // should reach the dialog.
        SharedPrefersUtils.putValue(CypAppUtils.getContext(), "n1", 1);

        Robolectric.buildActivity(MainActivity.class).setup();
        // settle is used rather than waitUntil because the check is that nothing appears: the
        // answers arrive first, and then the test looks.
        settle();
        assertFalse(noticeDialog() != null);
    }

    /** A notice link opens the notice only while the server holds it valid; a withdrawn or unknown one is refused with the reason. */
    @Test
    public void noticeLinkOpensOnlyAValidNotice() throws Exception {
        UiHomeRoutes.NOTICES.add(new UiHomeRoutes.Notice("n7", "调价公告", "<p>a</p>", 1, 0));
        UiHomeRoutes.Notice withdrawn = new UiHomeRoutes.Notice("n8", "旧公告", "<p>b</p>", 1, 0);
        // The server's record is flagged as withdrawn, while n9 is never added, so the two refused
        // links fail for different reasons.
        withdrawn.withdrawn = true;
        UiHomeRoutes.NOTICES.add(withdrawn);
        // A plain Activity is enough as the router's starting screen; the intents it starts are
        // read back from its shadow.
        android.app.Activity page = Robolectric.buildActivity(android.app.Activity.class).setup().get();

        com.lanvitor.android.router.core.Router.start(page, "velvimex://open/noticeDetail?id=n7");
        // The link waits for the server to check the notice, so the activity starts only later on
        // the main looper.
        waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        android.content.Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("n7", opened.getStringExtra("id"));

        com.lanvitor.android.router.core.Router.start(page, "velvimex://open/noticeDetail?id=n8");
        waitUntil(() -> "该公告已下线".equals(ShadowToast.getTextOfLatestToast()));
        com.lanvitor.android.router.core.Router.start(page, "velvimex://open/noticeDetail?id=n9");
        waitUntil(() -> "公告不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The n7 intent was already taken by getNextStartedActivity, so anything left here would
        // have been started by the refused n8 or n9 links.
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }

    /** A recommendation pushed (pushType 0) while the app is in front shows its banner over the home tab; 立即查看 opens what it names. */
    @Test
    public void aPushedRecommendationShowsItsBannerAndOpensItsCars() throws Exception {
        UiHomeTestSupport.signIn(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The receiver is called directly. EXTRA_EXTRA holds the JSON the app reads: protocol
        // names the hall tab with index=2, and businessData carries pushType 0.
        new PushReceiver().onReceive(app, new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_TITLE, "为您推荐")
                .putExtra(JPushInterface.EXTRA_MESSAGE, "3辆宝马正在竞价")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"newPushCenter\":true,\"protocol\":\"velvimex://table/cyptable?index=2\",\"extras\":{\"pointType\":\"recommend\"},"
                        + "\"businessData\":{\"messageId\":\"MSG1\",\"businessType\":1,\"pushType\":0}}"));
        // The banner's views exist only after the message has been handled, so the test waits for
        // the title view to be found.
        waitUntil(() -> main.findViewById(com.velvimex.ui.R.id.stack_title_tv) != null);
        assertEquals("为您推荐", ((TextView) main.findViewById(com.velvimex.ui.R.id.stack_title_tv)).getText().toString());

        main.findViewById(com.velvimex.ui.R.id.notification_title_right_tv).performClick();
        // The control follows the protocol's index=2; the started intent is read from the
        // application's shadow and must select tab 2.
        assertEquals(2, shadowOf(app).getNextStartedActivity().getIntExtra(MainActivity.GROUPTAB_SELECT_INDEX, -1));
    }
}
