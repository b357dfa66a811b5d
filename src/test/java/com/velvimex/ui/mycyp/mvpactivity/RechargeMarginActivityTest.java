package com.velvimex.ui.mycyp.mvpactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.R;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.login.models.bean.LoginCyp;
import com.velvimex.ui.login.models.bean.LoginUserInfo;
import com.velvimex.ui.mycyp.activitys.cashierpay.NewCashierActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * Margin recharge, opened as the bond screen opens it: the offered amounts come from the server, a
 * chosen amount opens a recharge whose charge number goes to the cashier; the amount takes whole
 * numbers only and an amount of 0 is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeMarginActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        LoginUserInfo user = new LoginUserInfo();
        user.setUserMemberCode("M1001");
        user.setUserName("zhangsan");
        LoginCyp login = new LoginCyp();
        login.setData(user);
        GlobalConfigHelper.getInstance().putUserInfo(login);
    }

    @After
    public void tearDown() {
        GlobalConfigHelper.getInstance().removeUserInfo();
    }

    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for the answer");
    }

    private RechargeMarginActivity open() {
        Activity bond = Robolectric.buildActivity(Activity.class).setup().get();
        RechargeMarginActivity.startRechargeMarginActivity(bond, false, 0);
        Intent started = Shadows.shadowOf(bond).getNextStartedActivity();
        return Robolectric.buildActivity(RechargeMarginActivity.class, started).setup().get();
    }

    private static void confirm(RechargeMarginActivity screen) {
        screen.findViewById(R.id.recharge_confirm).performClick();
        ShadowLooper.idleMainLooper(); // lets the click guard of the bound views open again
    }

    @Test
    public void aChosenAmountIsPaidAtTheCashier() throws Exception {
        final RechargeMarginActivity screen = open();
        final GridView amounts = screen.findViewById(R.id.gv_rechargemoney);
        waitUntil(() -> amounts.getAdapter() != null);
        assertEquals(3, amounts.getAdapter().getCount());
        amounts.performItemClick(null, 1, 1);
        assertEquals("5000", ((EditText) screen.findViewById(R.id.et_input)).getText().toString());
        assertTrue(screen.findViewById(R.id.recharge_confirm).isEnabled());

        confirm(screen);
        final Intent[] cashier = new Intent[1];
        waitUntil(() -> (cashier[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(NewCashierActivity.class.getName(), cashier[0].getComponent().getClassName());
        assertEquals("CZ-M1001-5000", cashier[0].getStringExtra(NewCashierActivity.ORDER_ID));
        assertEquals(2, cashier[0].getIntExtra(NewCashierActivity.PAY_FOR, 0));
    }

    @Test
    public void theAmountTakesWholeNumbersOnly() {
        RechargeMarginActivity screen = open();
        EditText input = screen.findViewById(R.id.et_input);
        input.getText().append("abc.");
        assertEquals("", input.getText().toString());
        assertFalse("nothing to confirm", screen.findViewById(R.id.recharge_confirm).isEnabled());
    }

    @Test
    public void anAmountOfZeroIsRefused() throws Exception {
        RechargeMarginActivity screen = open();
        ((EditText) screen.findViewById(R.id.et_input)).setText("0");
        confirm(screen);
        assertEquals("金额需大于0", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }
}
