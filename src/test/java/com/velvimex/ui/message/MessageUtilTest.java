/*
 * A member signs in through the real login screen against the stub server, and then the main
 * screen's My tab is checked: its unread dot, and the message entry leading through the type list
 * to that member's own messages. Both settings, host and Retrofit base URL, must point at the stub
 * server before any screen is built. The second test signs in through LoginTestSupport instead of
 * the login screen.
 */
package com.velvimex.ui.message;

import static com.velvimex.ui.login.LoginTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;


import com.lanvitor.sysmsglib.MsgListActivity;
import com.lanvitor.sysmsglib.RecentMsgListActivity;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.stubserver.UiBaseRoutes;
import com.velvimex.ui.MainActivity;
import com.velvimex.ui.R;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.login.LoginTestSupport;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The message centre from the start: signed in through the login screen, the My tab asks the
 * message centre (through the app's host settings, with the member's token) and shows its unread dot.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageUtilTest {

    @Test
    public void signedInMemberSeesTheUnreadDotOfTheMessageCentre() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The host setting takes a trailing slash and the Retrofit base URL does not, yet both
        // name the same stub server.
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
        // Registers this number and password with the stub server's account table, so the login
        // below succeeds.
        UiBaseRoutes.ACCOUNTS.put("13500000031", "pw-31");
        CYPLoginActivity login = Robolectric.buildActivity(CYPLoginActivity.class, new Intent(app, CYPLoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.login_username_et)).setText("13500000031");
        ((EditText) login.findViewById(R.id.login_password_et)).setText("pw-31");
        login.findViewById(R.id.login_btn).performClick();
        // The main screen is built only after the login screen closes itself, so it starts with
        // the member already signed in.
        waitUntil(login::isFinishing);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = LoginTestSupport.myTab(main);
        View dot = page.findViewById(R.id.imv_message_unread);
        // The test passes once the dot turns visible, because that only happens after the message
        // centre's answer arrives.
        waitUntil(() -> dot.getVisibility() == View.VISIBLE);
    }

    /** The My tab's message entry, then the type's row: the list holds the signed-in member's own messages. */
    @Test
    public void messageEntryListsTheSignedInMembersMessages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Member M1001, whose messages the stub server serves.
        LoginTestSupport.signIn(app, "13900000000", "cyp-1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = LoginTestSupport.myTab(main);
        LoginTestSupport.allowNextTap();
        page.findViewById(R.id.imv_messages).performClick();
        // The intent the tap on the message icon started from the main screen; it is replayed as
        // the type list.
        Intent recent = shadowOf(main).getNextStartedActivity();
        RecentMsgListActivity types = Robolectric.buildActivity(RecentMsgListActivity.class, recent).setup().get();
        ListView typeList = types.findViewById(com.lanvitor.sysmsglib.R.id.list);
        // A count above headers plus footers means at least one real type row has arrived.
        waitUntil(() -> typeList.getAdapter().getCount() > typeList.getHeaderViewsCount() + typeList.getFooterViewsCount());
        // The first data row sits right after the headers; it is built fresh (no convert view) and
        // tapped.
        typeList.getAdapter().getView(typeList.getHeaderViewsCount(), null, typeList).performClick();

        // Read from the application's shadow rather than from the type list screen.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MsgListActivity.class.getName(), opened.getComponent().getClassName());
        MsgListActivity messages = Robolectric.buildActivity(MsgListActivity.class, opened).setup().get();
        ListView list = messages.findViewById(com.lanvitor.sysmsglib.R.id.listview);
        int first = list.getHeaderViewsCount();
        // The adapter may still be null while the list loads, so it is checked before the count is
        // read.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > first + list.getFooterViewsCount());
        View row = list.getAdapter().getView(first, null, list);
        // With "message 3" in the first row, that message comes before the member's other messages
        // in the list.
        assertEquals("message 3 for M1001", ((TextView) row.findViewById(com.lanvitor.sysmsglib.R.id.tv_msg)).getText().toString());
    }
}
