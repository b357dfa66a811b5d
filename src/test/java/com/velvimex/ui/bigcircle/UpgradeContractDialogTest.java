/*
 * Tests UpgradeContractDialog against AppServer. An anonymous subscriber on the default EventBus
 * records any UpgradeContractEvent, so each test can tell whether the bid dialog would have been
 * told. Setup registers the subscriber, points the Retrofit client and Host at the server, then
 * shows the dialog. Teardown unregisters and signs out, so each test starts with no member signed
 * in.
 */
package com.velvimex.ui.bigcircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.R;
import com.velvimex.ui.bigcircle.activitys.UpgradeContractActivityJ;
import com.velvimex.ui.bigcircle.models.event.UpgradeContractEvent;
import com.velvimex.ui.bigcircle.view.UpgradeContractDialog;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.tradinghall.TradingSignIn;
import com.ypy.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Upgrade contract (big circle): the dialog lets the user agree only with the box ticked, sends
 * the signed-in member's upgrade to the server and tells the bid dialog through
 * UpgradeContractEvent (with no member signed in the server refuses and nothing is told); the contract
 * text opens the contract page at the address given.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeContractDialogTest {

    /**
     * EventBus finds the onEvent method on this object by reflection, which is why it is marked as
     * if unused.
     */
    private final Object subscriber = new Object() {
        @SuppressWarnings("unused")
        public void onEvent(UpgradeContractEvent event) {
            received = event;
        }
    };
    /**
     * Stays null unless an event arrives. JUnit makes a new test instance per test, so no event
     * carries over between tests.
     */
    private UpgradeContractEvent received;
    private Activity activity;
    private UpgradeContractDialog dialog;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        RetrofitClinetImpl.getInstance(activity).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        // Registered before the dialog is shown, so no answer can arrive before the subscriber is
        // listening.
        EventBus.getDefault().register(subscriber);
        dialog = new UpgradeContractDialog(activity, "http://127.0.0.1/contract/bvip.html");
        dialog.show();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(subscriber);
        com.velvimex.ui.login.LoginTestSupport.signOut();
    }

    private void agree() throws InterruptedException {
        CheckBox agree = (CheckBox) dialog.findViewById(R.id.chk_agree_contract);
        Button confirm = (Button) dialog.findViewById(R.id.btn_upgrade_contract_confirm);
        // The confirm button follows the box both ways, enabled when it is ticked and disabled
        // when it is cleared.
        assertFalse("no agreement before the box is ticked", confirm.isEnabled());

        agree.setChecked(true);
        assertTrue(confirm.isEnabled());
        agree.setChecked(false);
        assertFalse("no agreement without the box ticked", confirm.isEnabled());

        agree.setChecked(true);
        confirm.performClick();
        // the dialog closes when the server's answer has arrived, taken or refused
        for (int i = 0; i < 250 && dialog.isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void agreeingUpgradesTheSignedInMembersContractAndTellsTheBidDialog() throws Exception {
        // Signs a member in before agreeing; the server accepts the upgrade only for a signed-in
        // member.
        TradingSignIn.signIn("13800000185");
        agree();
        assertNotNull("the upgrade answer reached the bid dialog", received);
        assertTrue(received.getData());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withNoMemberSignedInTheUpgradeIsRefused() throws Exception {
        agree();
        // No member is signed in here, so the server refuses and no event is posted.
        assertNull("a refused upgrade tells the bid dialog nothing", received);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void contractTextOpensTheContractPage() {
        TextView contract = (TextView) dialog.findViewById(R.id.txt_contract);
        contract.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpgradeContractActivityJ.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1/contract/bvip.html", started.getStringExtra(UpgradeContractActivityJ.INTENT_KEY_URL));
        // Opening the contract page does not close the dialog.
        assertTrue(dialog.isShowing());
    }
}
