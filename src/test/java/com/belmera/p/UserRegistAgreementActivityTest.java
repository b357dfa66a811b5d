/*
 * Opens UserRegistAgreementActivity with an HTML string as its agreementContent extra, runs setup,
 * and expects a click on the close button to finish the screen.
 */
package com.belmera.p;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belmera.p.activity.more.UserRegistAgreementActivity;
import com.velvimex.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The registration agreement screen shows the agreement it is given and closes on its button.
 */
@RunWith(RobolectricTestRunner.class)
public class UserRegistAgreementActivityTest {

    @Test
    public void closeButtonClosesTheAgreement() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserRegistAgreementActivity.class);
        intent.putExtra("agreementContent", "<p>agreement</p>");
        ActivityController<UserRegistAgreementActivity> controller =
                Robolectric.buildActivity(UserRegistAgreementActivity.class, intent).setup();
        UserRegistAgreementActivity activity = controller.get();
        activity.findViewById(R.id.bt_agreement_close).performClick();
        // isFinishing turns true as soon as finish is called, without the controller driving pause
        // or destroy, so the check can follow the click directly.
        assertTrue(activity.isFinishing());
    }
}
