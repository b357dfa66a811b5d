package com.velvimex.ui.homepage;

import static com.velvimex.ui.homepage.UiHomeTestSupport.settle;
import static com.velvimex.ui.homepage.UiHomeTestSupport.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.stubserver.UiHomeRoutes;
import com.velvimex.ui.MainActivity;
import com.velvimex.ui.homepage.view.PopNoticeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home tab's notices: a new notice pops up once over the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UiHomeTestSupport.startApp(app);
    }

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
        return dialog instanceof PopNoticeDialog && dialog.isShowing() ? (PopNoticeDialog) dialog : null;
    }

    @Test
    public void newNoticePopsUpOverTheHomeTab() throws Exception {
        UiHomeRoutes.NOTICES.add(new UiHomeRoutes.Notice("n1", "春节停拍公告", "<p>春节期间暂停拍卖</p>", 1, 1));

        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> noticeDialog() != null);
        assertTrue(shows(noticeDialog().getWindow().getDecorView(), "春节停拍公告"));
    }

    @Test
    public void noticeSeenBeforeOrNotForThePopupStaysAway() throws Exception {
        UiHomeRoutes.NOTICES.add(new UiHomeRoutes.Notice("n1", "已读公告", "<p>a</p>", 1, 1));
        UiHomeRoutes.NOTICES.add(new UiHomeRoutes.Notice("n2", "仅列表公告", "<p>b</p>", 1, 0));
        SharedPrefersUtils.putValue(CypAppUtils.getContext(), "n1", 1);

        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        assertFalse(noticeDialog() != null);
    }
}
