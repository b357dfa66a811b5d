/*
 * Drives the message centre under Robolectric from its entry point. The test adds fourteen notices
 * to the shared route tables and taps the message icon of another screen. It then builds the
 * centre from the intent that tap started and checks notice paging and the messages tab against
 * what the server answers. setUp signs the member in before any screen is built. tearDown restores
 * the shared tables before signing out, so later tests in the same run see the notices and read
 * flags they started with.
 */
package com.velvimex.ui.mycyp.mvpactivity;

import static com.velvimex.ui.login.LoginTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.velvimex.stubserver.UiMycypRoutes;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.view.refreshview.PullToRefreshListViewLoop;
import com.velvimex.ui.login.LoginTestSupport;
import com.velvimex.ui.mycyp.activitys.CommonBusRequireActivity;
import com.velvimex.ui.mycyp.models.bean.MyMessageListEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/**
 * The message centre, opened by the message icon of a my-account screen once the member has signed
 * in: the platform's notices first, the member's messages on the other tab, which marks them read.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        LoginTestSupport.signIn(app, "13900000000", "cyp-1001"); // member M1001, whose messages the stand-in keeps
    }

    @After
    public void tearDown() {
        // Keeps only the first two notices: after this test adds fourteen the list holds sixteen,
        // so fourteen removals at index 2 bring it back.
        while (UiMycypRoutes.NOTICES.size() > 2) {
            UiMycypRoutes.NOTICES.remove(2);
        }
        // Field 4 is the read flag that the messages tab sets. The entry whose field 0 is 2 goes
        // back to 1 and every other entry to 0, so the wait at the end of the test cannot pass on
        // flags left by an earlier run.
        for (Object[] m : UiMycypRoutes.MESSAGES) {
            m[4] = (Integer) m[0] == 2 ? 1 : 0;
        }
        LoginTestSupport.signOut();
    }

    @Test
    public void theIconOpensTheNoticesPageByPageAndTheMessagesTabMarksThemRead() throws Exception {
        for (int i = 1; i <= 14; i++) {
            UiMycypRoutes.NOTICES.add(new String[]{"交易提醒" + i, "内容" + i, "2026-11-" + (10 + i), "0"});
        }
        CommonBusRequireActivity screen = Robolectric.buildActivity(CommonBusRequireActivity.class,
                new Intent(app, CommonBusRequireActivity.class).putExtra("TITLE", "业务要求").putExtra("CONTENT", "<p>要求</p>"))
                .setup().get();
        screen.findViewById(R.id.fl_message_id).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(MessageCenterActivity.class.getName(), opened.getComponent().getClassName());
        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class, opened).setup().get();

        // With the two notices already held there are sixteen in all. The first page shows fifteen
        // and the pull-up loads the sixteenth; each count is polled because every page arrives
        // asynchronously.
        final ListView list = ((PullToRefreshListViewLoop) centre.findViewById(R.id.message_center_lv)).getRefreshableView();
        waitUntil(() -> list.getAdapter().getCount() == 15);
        // Row 0 is a notice the server already held, so the fourteen added ones follow it.
        assertEquals("春节期间交易大厅安排", ((TextView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.tv_msg_content_left)).getText().toString());
        ((PullToRefreshListViewLoop) centre.findViewById(R.id.message_center_lv)).pullUp();
        waitUntil(() -> list.getAdapter().getCount() == 16);

        centre.findViewById(R.id.message_center_message_tv).performClick();
        // The tab switch refills the same list with the member's three messages, so the adapter's
        // items become message beans instead of notices.
        waitUntil(() -> list.getAdapter().getCount() == 3);
        assertEquals("您竞拍的宝马 3系 2019款已成交",
                ((MyMessageListEntity.DataBean) list.getAdapter().getItem(0)).getMsgContentBig());
        waitUntil(() -> (Integer) UiMycypRoutes.MESSAGES.get(0)[4] == 1 && (Integer) UiMycypRoutes.MESSAGES.get(1)[4] == 1);
    }
}
