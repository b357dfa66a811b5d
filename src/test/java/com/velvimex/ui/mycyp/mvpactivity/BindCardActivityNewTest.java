package com.velvimex.ui.mycyp.mvpactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.models.BindCardModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Binding a bank card, opened as the bank card flow opens it (the holder's name and ID passed): the
 * holder is filled in, and the card is checked before anything is sent: no number, a number that
 * is no card number, and no bank chosen are each refused with their own message.
 */
@RunWith(RobolectricTestRunner.class)
public class BindCardActivityNewTest {

    private static void confirm(BindCardActivityNew screen) {
        screen.findViewById(R.id.confirm_bind_btn).performClick();
        ShadowLooper.idleMainLooper(); // lets the click guard of the bound views open again
    }

    @Test
    public void theHolderIsFilledInAndTheCardIsCheckedFirst() {
        Application app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("name", "张三");
        bundle.putString("ID", "110101199003071234");
        BindCardModel.getInstance().switchBindCardActivity(from, bundle);
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        BindCardActivityNew screen = Robolectric.buildActivity(BindCardActivityNew.class, started).setup().get();
        assertEquals("张三", ((EditText) screen.findViewById(R.id.name_et)).getText().toString());
        assertEquals("110101199003071234", ((EditText) screen.findViewById(R.id.id_number_et)).getText().toString());

        confirm(screen);
        assertEquals(app.getString(R.string.please_input_your_bank_card_no), ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.card_number_et)).setText("1234");
        confirm(screen);
        assertEquals(app.getString(R.string.match_bank_card_failed), ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.card_number_et)).setText("6222020200112233445");
        confirm(screen);
        assertEquals(app.getString(R.string.bankcard_bind_bankname), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }
}
