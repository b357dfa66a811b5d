/*
 * Opens RechargeConfirmActivity through open() after the @Before sign-in, with a recharge amount
 * of 5000, a usable margin of 12000, a member code and a chosen contract code. One test checks the
 * formatted amounts and that the quick-pay and web-pay boxes act as a pair with one always
 * checked. The other presses confirm with an empty contract code and expects an error toast while
 * the screen stays open.
 */
package com.belmera.p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belmera.p.activity.more.RechargeConfirmActivity;
import com.belmera.p.utils.UserInfoManager;
import com.velvimex.ui.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The recharge confirmation, opened as the margin recharge screen opens it: it shows the amount
 * and the margin after it, keeps one pay mode chosen, and asks for both contract codes.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeConfirmActivityTest {

    @Before
    public void logIn() {
        UserInfoManager.getInstance(RuntimeEnvironment.getApplication())
                .doLogin("{\"userName\":\"u7\",\"busID\":7,\"config\":{\"imgRoot\":\"\"},\"citys\":[],\"userRight\":[]}");
    }

    /**
     * Only the contract code varies between tests; an empty string is passed for a missing one.
     */
    private RechargeConfirmActivity open(String contractCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeConfirmActivity.class);
        intent.putExtra("recharge_num", "5000");
        intent.putExtra("usable_margin", "12000");
        intent.putExtra("ContractCode", contractCode);
        intent.putExtra("MemberCode", "M1");
        return Robolectric.buildActivity(RechargeConfirmActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheAmountsAndKeepsOnePayMode() {
        RechargeConfirmActivity activity = open("C1");
        assertEquals("5,000元", ((TextView) activity.findViewById(R.id.tv_recharge_num)).getText().toString());
        // 5000 added to 12000 gives 17000, expected with thousands grouping and the 元 suffix as
        // 17,000元.
        assertEquals("17,000元", ((TextView) activity.findViewById(R.id.tv_rechargeafter_num)).getText().toString());
        CheckBox quick = activity.findViewById(R.id.cb_quick_pay);
        CheckBox web = activity.findViewById(R.id.cb_webpage_pay);
        assertTrue(quick.isChecked());
        web.setChecked(true);
        assertFalse(quick.isChecked());
        // Unchecking web pay is expected to re-check quick pay, so the boxes never both end up
        // unchecked.
        web.setChecked(false);
        assertTrue(quick.isChecked());
    }

    @Test
    public void aMissingContractCodeIsRefused() {
        RechargeConfirmActivity activity = open("");
        activity.findViewById(R.id.bt_confirm_pay).performClick();
        assertEquals(activity.getString(R.string.margin_recharge_error), ShadowToast.getTextOfLatestToast());
        // isFinishing being false shows the refusal kept the user on this screen.
        assertFalse(activity.isFinishing());
    }
}
