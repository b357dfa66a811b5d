/*
 * Inflates view_bid_chujia into a bare activity and hands it to BidHolder. init receives a no-op
 * click listener and three steps: 200 and 500 shown, 1000 not. The step test reads grid cells
 * straight from the holder's adapter. The hint test drives the holder's price input to check how
 * the custom bid label reacts.
 */
package com.velvimex.ui.tradinghall;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.view.presenter.BidHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The bid page of the bidding dialogs (view_bid_chujia, as DialogViewManager inflates it and the
 * dialogs hand it to BidHolder): one button a price step, "+step"; a step the server marks not
 * shown can't be picked (its tag is 0); emptying the custom price brings its hint back.
 */
@RunWith(RobolectricTestRunner.class)
public class BidPriceStepsTest {

    private Activity activity;
    private View page;
    private BidHolder holder;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflated without a parent, as the page is used on its own rather than attached to the
        // activity's window.
        page = LayoutInflater.from(activity).inflate(R.layout.view_bid_chujia, null);
        holder = new BidHolder(page, activity);
        // Clicks aren't under test here, so the listener does nothing.
        holder.init(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }, steps());
    }

    private static List<CarDetailBaseInfoBean.CarDetailBaseInfo.PriceStepBean> steps() {
        List<CarDetailBaseInfoBean.CarDetailBaseInfo.PriceStepBean> list = new ArrayList<>();
        int[] values = {200, 500, 1000};
        boolean[] shown = {true, true, false};
        for (int i = 0; i < values.length; i++) {
            CarDetailBaseInfoBean.CarDetailBaseInfo.PriceStepBean step = new CarDetailBaseInfoBean.CarDetailBaseInfo.PriceStepBean();
            step.setStep(values[i]);
            step.setShow(shown[i]);
            list.add(step);
        }
        return list;
    }

    /**
     * Builds the cell for one position directly from the grid's adapter. Every cell's button has
     * the id btn_200, whatever step it holds.
     */
    private Button stepButton(int position) {
        ListAdapter adapter = holder.gv_bid.getAdapter();
        View cell = adapter.getView(position, null, holder.gv_bid);
        return (Button) cell.findViewById(R.id.btn_200);
    }

    @Test
    public void eachStepIsAButtonAndHiddenStepsCantBePicked() {
        // Hidden steps still get a cell, so all three steps count.
        assertEquals(3, holder.gv_bid.getAdapter().getCount());
        assertEquals("+200", stepButton(0).getText().toString());
        // The tag holds the step as a boxed Integer; the int 200 is boxed to match it.
        assertEquals(200, stepButton(0).getTag());
        assertEquals(500, stepButton(1).getTag());
        assertEquals("+1000", stepButton(2).getText().toString());
        // The 1000 step keeps its "+1000" label, but with show false its tag is 0, so picking it
        // adds nothing.
        assertEquals("a step not shown carries 0", 0, stepButton(2).getTag());
    }

    @Test
    public void emptiedCustomPriceBringsTheHintBack() {
        TextView custom = (TextView) page.findViewById(R.id.tv_custom_bid);
        holder.et_input.setText("123400");
        // The label is set by hand before the input is cleared, so the check shows that emptying
        // the input rewrites it.
        custom.setText("出价 12.34万");
        holder.et_input.setText("");
        assertEquals("自定义出价（请填写全额价格）", custom.getText().toString());
    }
}
