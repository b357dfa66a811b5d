/*
 * Drives DetailsDialogActivity in its auto bid mode with a car built by hand in setUp: current
 * price 123000 and three price steps, of which only 200 and 500 are marked shown. offer() types a
 * price into the first page, taps its bid button and returns the note text, so each rejection
 * message can be checked in turn. The pager's current item shows whether the dialog stayed on
 * input or moved on to confirmation.
 */
package com.velvimex.ui.tradinghall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.tradinghall.activitys.DetailsDialogActivity;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Auto bid (智能报价), opened from the car detail's smart button during the auction with the
 * extras it passes (IS_ZHI 0, BASE_INFO): the top price is taken only when given, in whole
 * hundreds, above the current price and by at least the smallest shown step; then the
 * confirmation page follows.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoBidDialogTest {

    private DetailsDialogActivity screen;
    /**
     * The view of the pager's first page, which holds the auto bid input, note and button.
     */
    private View page;

    @Before
    public void setUp() {
        CarDetailBaseInfoBean.CarDetailBaseInfo car = new CarDetailBaseInfoBean.CarDetailBaseInfo();
        car.setFinalOffer(123000);
        car.setPromiseTag(1);
        List<CarDetailBaseInfoBean.CarDetailBaseInfo.PriceStepBean> steps = new ArrayList<>();
        // With the 100 step hidden, the smallest shown step is 200. So 123100 is above the price
        // but short of 123000 + 200, and 123200 is the first value accepted.
        int[] values = {100, 200, 500};
        boolean[] shown = {false, true, true};
        for (int i = 0; i < values.length; i++) {
            CarDetailBaseInfoBean.CarDetailBaseInfo.PriceStepBean step = new CarDetailBaseInfoBean.CarDetailBaseInfo.PriceStepBean();
            step.setStep(values[i]);
            step.setShow(shown[i]);
            steps.add(step);
        }
        car.setPriceStep(steps);
        Bundle bundle = new Bundle();
        bundle.putInt("IS_ZHI", 0);
        bundle.putSerializable("BASE_INFO", car);
        bundle.putInt("intentfromFlag", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsDialogActivity.class).putExtras(bundle);
        screen = Robolectric.buildActivity(DetailsDialogActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) screen.findViewById(R.id.pager_banner);
        // views is the activity's own list of pager pages, indexed the same way as the pager
        // items.
        page = screen.views.get(pager.getCurrentItem());
    }

    /**
     * Each call overwrites the input before clicking, so earlier offers leave no value behind; the
     * note is read after the click has handled the input.
     */
    private String offer(String price) {
        ((EditText) page.findViewById(R.id.et_zhi_input)).setText(price);
        page.findViewById(R.id.tv_zhi_bid).performClick();
        return ((TextView) page.findViewById(R.id.tv_zhi_note)).getText().toString();
    }

    @Test
    public void topPriceFollowsTheRulesBeforeItIsConfirmed() {
        assertEquals("智能报价", screen.tv_title.getText().toString());
        ViewPager pager = (ViewPager) screen.findViewById(R.id.pager_banner);

        // An empty price is reported by toast rather than in the note, so this call's returned
        // text is ignored.
        offer("");
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        // 123050 isn't a multiple of one hundred, so it is rejected before the price comparison.
        assertEquals("请输入整百的数字!", offer("123050"));
        // 122000 lies below the current 123000.
        assertEquals("您的出价金额必须高于当前价格!", offer("122000"));
        assertEquals("未达到最低加价幅度，请重新出价!", offer("123100"));
        // None of the rejected offers may move the pager off the input page.
        assertEquals(0, pager.getCurrentItem());

        // 123200 = 123000 + 200, the smallest shown step, so it passes every rule.
        offer("123200");
        assertEquals(1, pager.getCurrentItem());
        assertEquals("智能报价确认", screen.tv_title.getText().toString());
        View confirm = screen.views.get(1);
        // The confirmation shows the price in units of ten thousand: 123200 / 10000 = 12.32.
        // startsWith allows for any text that follows.
        assertTrue(((TextView) confirm.findViewById(R.id.tv_price)).getText().toString().startsWith("12.32"));
    }
}
