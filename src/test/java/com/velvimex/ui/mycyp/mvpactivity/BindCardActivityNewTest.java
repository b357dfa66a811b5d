/*
 * Drives the bank card binding screen through BindCardModel and through the card list. The first
 * test covers the screen's own checks alone: an empty number, a number matched to no card, and no
 * bank chosen each raise their own toast, and nothing is started. The other tests sign in the test
 * member and let the typed number pick the bank, or pick it from the offered list. They then
 * accept the agreement and confirm. From there the flow leads to the texted code screen, back into
 * the card list, or to a refusal when the holder's name differs from the member's.
 */
package com.velvimex.ui.mycyp.mvpactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.stubserver.UiMycypRoutes;
import com.velvimex.ui.R;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.login.LoginTestSupport;
import com.velvimex.ui.mycyp.activitys.mybankcard.MessageVerificationActivityNew;
import com.velvimex.ui.mycyp.models.BindCardModel;
import com.velvimex.ui.mycyp.view.SelectBankTypePopupWindowNew;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;

/**
 * Binding a bank card, opened as the bank card flow opens it (the holder's name and ID passed): the
 * holder is filled in, and the card is checked before anything is sent: no number, a number that
 * is no card number, and no bank chosen are each refused with their own message.
 */
@RunWith(RobolectricTestRunner.class)
public class BindCardActivityNewTest {

    /**
     * Signs out after every test, so one test's sign-in does not carry into the next.
     */
    @After
    public void tearDown() {
        LoginTestSupport.signOut();
    }

    private static void confirm(BindCardActivityNew screen) {
        screen.findViewById(R.id.confirm_bind_btn).performClick();
        ShadowLooper.idleMainLooper(); // lets the click guard of the bound views open again
    }

    @Test
    public void theHolderIsFilledInAndTheCardIsCheckedFirst() {
        // This test never sets the server address, because every refusal it checks is raised on
        // the screen itself.
        Application app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("name", "张三");
        bundle.putString("ID", "110101199003071234");
        // The model starts the screen with the bundle's name and ID, and these prefill the holder
        // fields.
        BindCardModel.getInstance().switchBindCardActivity(from, bundle);
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        BindCardActivityNew screen = Robolectric.buildActivity(BindCardActivityNew.class, started).setup().get();
        assertEquals("张三", ((EditText) screen.findViewById(R.id.name_et)).getText().toString());
        assertEquals("110101199003071234", ((EditText) screen.findViewById(R.id.id_number_et)).getText().toString());

        // With the number empty, the first check fails. The steps then enter a four-digit number
        // that matches no card, and then a full number with no bank chosen. Each step reads the
        // newest toast.
        confirm(screen);
        assertEquals(app.getString(R.string.please_input_your_bank_card_no), ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.card_number_et)).setText("1234");
        confirm(screen);
        assertEquals(app.getString(R.string.match_bank_card_failed), ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.card_number_et)).setText("6222020200112233445");
        confirm(screen);
        assertEquals(app.getString(R.string.bankcard_bind_bankname), ShadowToast.getTextOfLatestToast());
        // None of the three refusals starts the next screen.
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }

    /** The screen as the bank card flow opens it, for the signed-in member M1001, with the holder's name and ID. */
    private static BindCardActivityNew openSignedIn(String name) throws Exception {
        // Sets the client, the host and the signed-in member before opening, so the screen's
        // requests go to the stub server as member M1001. The name passed in becomes the holder
        // name.
        Application app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        LoginTestSupport.signIn(app, "13900000000", "cyp-1001");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("ID", "110101199003071233");
        BindCardModel.getInstance().switchBindCardActivity(from, bundle);
        return Robolectric.buildActivity(BindCardActivityNew.class, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /**
     * Fills the phone and ticks the agreement box, the remaining fields after the number and the
     * bank, then taps confirm.
     */
    private static void fillAndConfirm(BindCardActivityNew screen) {
        ((EditText) screen.findViewById(R.id.phone_et)).setText("13900000000");
        ((CheckBox) screen.findViewById(R.id.cyp_pay_agreement_cb)).setChecked(true);
        confirm(screen);
    }

    @Test
    public void theBankIsMatchedByTheCardNumberAndTheMembersFactorsPass() throws Exception {
        BindCardActivityNew screen = openSignedIn("张三");
        ((EditText) screen.findViewById(R.id.card_number_et)).setText("6222020200112233445");
        // With a recognised number, tapping the bank row leads the screen to fill in the bank
        // itself. The wait ends when the bank name shows.
        screen.findViewById(R.id.select_bank_ll).performClick();
        ShadowLooper.idleMainLooper();
        final TextView bank = screen.findViewById(R.id.bank_type_tv);
        UserOrderCenterActivityTest.waitUntil(() -> "工商银行".equals(bank.getText().toString()));

        fillAndConfirm(screen);
        // A one-slot array lets the lambda hand back the intent it found, since a lambda may only
        // capture effectively final locals.
        final Intent[] next = new Intent[1];
        UserOrderCenterActivityTest.waitUntil(() -> (next[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(MessageVerificationActivityNew.class.getName(), next[0].getComponent().getClassName());
        // The bind id carries the member code M1001, which ties the pending bind to the signed-in
        // member.
        assertTrue(next[0].getStringExtra("userCardBindId").startsWith("BIND-M1001-"));
    }

    /**
     * From the member's card list, as the name authentication opens it: adding a card passes the
     * real-name check, the card check and the texted code (a wrong one is refused), and the bound
     * card then shows in the list.
     */
    @Test
    public void aCardBoundWithTheTextedCodeShowsInTheMembersList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginTestSupport.signIn(app, "13900000000", "cyp-1001");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The list is opened with an empty bundle and shows its empty text until a card is bound.
        BankCardListActivity.startBankCardListActivity(from, new Bundle());
        BankCardListActivity list = Robolectric.buildActivity(BankCardListActivity.class, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        final View empty = list.findViewById(R.id.bank_card_empty_tv);
        UserOrderCenterActivityTest.waitUntil(() -> empty.getVisibility() == View.VISIBLE);

        // Adding a card starts the binding screen only after a request, so the test polls the
        // list's shadow rather than reading it at once. The holder name then arrives prefilled.
        list.findViewById(R.id.bank_card_add_tv).performClick();
        final Intent[] next = new Intent[1];
        UserOrderCenterActivityTest.waitUntil(() -> (next[0] = Shadows.shadowOf(list).getNextStartedActivity()) != null);
        BindCardActivityNew screen = Robolectric.buildActivity(BindCardActivityNew.class, next[0]).setup().get();
        assertEquals("张三", ((EditText) screen.findViewById(R.id.name_et)).getText().toString());
        ((EditText) screen.findViewById(R.id.card_number_et)).setText("6222020200112233445");
        screen.findViewById(R.id.select_bank_ll).performClick();
        final TextView bank = screen.findViewById(R.id.bank_type_tv);
        UserOrderCenterActivityTest.waitUntil(() -> "工商银行".equals(bank.getText().toString()));
        fillAndConfirm(screen);
        UserOrderCenterActivityTest.waitUntil(() -> (next[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null);

        MessageVerificationActivityNew sms = Robolectric.buildActivity(MessageVerificationActivityNew.class, next[0]).setup().get();
        // The right code is read from index 5 of the stub server's record for this bind, keyed by
        // the bind id the code screen received.
        String code = UiMycypRoutes.CARD_BINDS.get(next[0].getStringExtra("userCardBindId"))[5];
        EditText input = sms.findViewById(R.id.message_verification_input_et);
        // Changing only the first digit gives a wrong code of the same length. For example, 123456
        // would become 923456, and 912345 would become 012345.
        input.setText((code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        sms.findViewById(R.id.message_verification_submit_btn).performClick();
        UserOrderCenterActivityTest.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code keeps the code screen open.
        assertFalse(sms.isFinishing());
        LoginTestSupport.allowNextTap();
        input.setText(code);
        sms.findViewById(R.id.message_verification_submit_btn).performClick();
        // With the right code the screen finishes. The list, still alive behind it, updates to one
        // card whose row names the matched bank, and the empty text hides.
        UserOrderCenterActivityTest.waitUntil(sms::isFinishing);

        final ListView cards = list.findViewById(R.id.bank_card_lv);
        UserOrderCenterActivityTest.waitUntil(() -> cards.getAdapter().getCount() == 1);
        View row = cards.getAdapter().getView(0, null, cards);
        assertEquals("工商银行", ((TextView) row.findViewById(R.id.item_quick_payment_card_tv)).getText().toString());
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void anUnknownCardListsTheBanksAndAnotherHoldersNameIsNotTheMembers() throws Exception {
        // Uses a holder name other than the member's, with a number that matches no bank.
        BindCardActivityNew screen = openSignedIn("王五");
        ((EditText) screen.findViewById(R.id.card_number_et)).setText("6200000000112233");
        screen.findViewById(R.id.select_bank_ll).performClick();
        ShadowLooper.idleMainLooper();
        // bankWindow is private. Reading it by reflection shows when the bank pop-up has been
        // created, which happens only after the click, hence the wait.
        java.lang.reflect.Field window = BindCardActivityNew.class.getDeclaredField("bankWindow");
        window.setAccessible(true);
        UserOrderCenterActivityTest.waitUntil(() -> window.get(screen) != null);
        SelectBankTypePopupWindowNew banks = (SelectBankTypePopupWindowNew) window.get(screen);
        // The unknown number leaves the choice to the user. Three banks are offered, position 1 is
        // picked, and that fills the bank field at once.
        assertEquals(3, banks.mListView.getAdapter().getCount());
        banks.mListView.performItemClick(null, 1, 1);
        assertEquals("招商银行", ((TextView) screen.findViewById(R.id.bank_type_tv)).getText().toString());

        fillAndConfirm(screen);
        // After confirm, the differing name is refused: the tip text shows, an alert dialog is up,
        // and no next screen starts.
        UserOrderCenterActivityTest.waitUntil(() -> screen.findViewById(R.id.tip_tv).getVisibility() == android.view.View.VISIBLE);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }
}
