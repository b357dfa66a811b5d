/*
 * Checks the margin recharge screen against the local app server. setUp points the app's Retrofit
 * client and host at it. signIn logs a member in through the real password login screen, and open
 * builds the screen from the intent that its static starter gives another activity. Tests choose
 * or type an amount, press confirm through confirm, and then look for the cashier's intent or a
 * refusal toast. tearDown clears the stored member so a sign-in does not carry into the next test.
 */
package com.velvimex.ui.mycyp.mvpactivity;

import static com.velvimex.ui.login.LoginTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.R;
import com.velvimex.stubserver.UiBaseRoutes;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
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


/**
 * Margin recharge, opened as the bond screen opens it: the offered amounts come from the server, a
 * chosen amount opens a recharge for the signed-in member whose charge number the cashier then
 * knows with its amount; an amount of 0, or no member, is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeMarginActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
        // The host form gets a trailing slash while the Retrofit base URL does not; both are set
        // before any screen is built.
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
    }

    /** Signs in through the app's password login screen (the member is M + phone). */
    private void signIn(String phone) throws Exception {
        // The account has to exist on the server before the login screen posts its phone and
        // password.
        UiBaseRoutes.ACCOUNTS.put(phone, "secret-1");
        java.lang.reflect.Field last = com.velvimex.cheyipaicommon.utils.DisplayUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Set far in the past: any millisecond clock minus this value is about 4.6e18, still a
        // positive long, whereas subtracting Long.MIN_VALUE itself would overflow.
        last.setLong(null, Long.MIN_VALUE / 2); // the login button's double-tap guard keeps its last tap in a static
        final CYPLoginActivity login = Robolectric.buildActivity(CYPLoginActivity.class, new Intent(app, CYPLoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.login_username_et)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password_et)).setText("secret-1");
        login.findViewById(R.id.login_btn).performClick();
        waitUntil(login::isFinishing);
        // Empties the queue of started intents, so an intent the login started is not read later
        // as if the recharge screen had started it.
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) {
            // what the login opened next
        }
    }

    @After
    public void tearDown() {
        // Clears the member that signIn left stored, so the signed-out test sees no member
        // whichever test ran before it.
        GlobalConfigHelper.getInstance().removeUserInfo();
    }

    private RechargeMarginActivity open() {
        Activity bond = Robolectric.buildActivity(Activity.class).setup().get();
        // A bare Activity serves as the opener. The intent the static starter builds is read back
        // and used to build the screen, so its extras are exactly those the starter sets.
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
        signIn("13800000021");
        final RechargeMarginActivity screen = open();
        final GridView amounts = screen.findViewById(R.id.gv_rechargemoney);
        // The adapter is set only once the server's list of amounts has arrived; this member is
        // offered three.
        waitUntil(() -> amounts.getAdapter() != null);
        assertEquals(3, amounts.getAdapter().getCount());
        // Position 1 is the second offered amount, which fills the input with 5000 and enables
        // confirm.
        amounts.performItemClick(null, 1, 1);
        assertEquals("5000", ((EditText) screen.findViewById(R.id.et_input)).getText().toString());
        assertTrue(screen.findViewById(R.id.recharge_confirm).isEnabled());

        confirm(screen);
        final Intent[] cashier = new Intent[1];
        // The intent is kept from inside the condition because getNextStartedActivity takes it off
        // the queue, so a second call after the wait would not return it.
        waitUntil(() -> (cashier[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(NewCashierActivity.class.getName(), cashier[0].getComponent().getClassName());
        // The order number embeds the member's id, which ties the recharge to the member who
        // signed in.
        assertTrue(cashier[0].getStringExtra(NewCashierActivity.ORDER_ID).startsWith("CZ-M13800000021-"));
        assertEquals(2, cashier[0].getIntExtra(NewCashierActivity.PAY_FOR, 0));

        // the cashier knows the charge and asks its amount (paying it still answers unpaid)
        final NewCashierActivity pay = Robolectric.buildActivity(NewCashierActivity.class, cashier[0]).setup().get();
        final TextView amount = pay.findViewById(R.id.cashier_amount_tv);
        waitUntil(() -> amount.getText().length() > 0);
        // The 5000 chosen above comes back as the charge's amount and is shown with a thousands
        // separator.
        assertEquals("5,000", amount.getText().toString());
        assertEquals("保证金充值", ((TextView) pay.findViewById(R.id.cashier_car_model_tv)).getText().toString());
    }

    @Test
    public void signedOutNoRechargeIsOpened() throws Exception {
        final RechargeMarginActivity screen = open();
        final GridView amounts = screen.findViewById(R.id.gv_rechargemoney);
        waitUntil(() -> amounts.getAdapter() != null);
        amounts.performItemClick(null, 0, 0);
        confirm(screen);
        // Checked for null first, since no toast may have been shown yet while the request is
        // pending.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("请先登录"));
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void theAmountTakesWholeNumbersOnly() {
        RechargeMarginActivity screen = open();
        EditText input = screen.findViewById(R.id.et_input);
        // Every character of "abc." is dropped by the input, so the field stays empty and confirm
        // stays disabled.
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
        // Idles the looper ten times, 20 ms apart, about 200 ms in all, so a started activity
        // would have time to show up before the check below.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anAmountPastTheLimitIsRefused() {
        RechargeMarginActivity screen = open();
        ((EditText) screen.findViewById(R.id.et_input)).setText("99999999999");
        confirm(screen);
        assertEquals("金额需大于0", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }
}
