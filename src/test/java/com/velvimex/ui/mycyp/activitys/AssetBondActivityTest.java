/*
 * The deposit screen is opened with the string extra "true" and must show the signed-in member's
 * balance and frozen sum from the stub server. Its recharge control must then start the margin
 * recharge carrying the flag as a boolean. Setup points both network settings at the stub server;
 * each test signs in itself, and teardown signs out.
 */
package com.velvimex.ui.mycyp.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.R;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.login.LoginTestSupport;
import com.velvimex.ui.mycyp.mvpactivity.RechargeMarginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The deposit (bond), opened as a bid without deposit opens it ("mustBackTraffic" "true"): the
 * signed-in member's sums come from the server, and topping up leads to the margin recharge that
 * goes back to bidding.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetBondActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
    }

    @After
    public void tearDown() {
        LoginTestSupport.signOut();
    }

    @Test
    public void showsTheMembersDepositAndTopsItUp() throws Exception {
        LoginTestSupport.signIn(app, "13700000000", "cyp-2001"); // member M2001: 800, none frozen
        Intent intent = new Intent(app, AssetBondActivity.class);
        // The flag is passed as the string "true", not as a boolean.
        intent.putExtra(AssetBondActivity.MUST_BACK_TRAFFIC, "true");
        AssetBondActivity screen = Robolectric.buildActivity(AssetBondActivity.class, intent).setup().get();
        TextView balance = screen.findViewById(R.id.asset_bond_balance_tv);
        // Polls the main looper for up to ten seconds until the balance from the server replaces
        // the initial text.
        long end = System.currentTimeMillis() + 10_000;
        // contentEquals compares against the CharSequence directly, whatever its span type.
        while (!"800".contentEquals(balance.getText()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals("800", balance.getText().toString());
        // A frozen sum of zero is shown as the plain "0".
        assertEquals("0", ((TextView) screen.findViewById(R.id.asset_bond_freeze_tv)).getText().toString());
        // The prompt stays hidden for this member.
        assertEquals(View.GONE, screen.findViewById(R.id.asset_bond_prompt_tv).getVisibility());

        screen.findViewById(R.id.asset_bond_recharge_tv).performClick();
        Intent recharge = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(RechargeMarginActivity.class.getName(), recharge.getComponent().getClassName());
        // The string "true" given to the deposit screen reaches the recharge as the boolean true,
        // so the recharge can lead back to bidding.
        assertTrue(recharge.getBooleanExtra("mustBackTraffic", false));
    }
}
