/*
 * Binds single rows of the coupon adapter and the gold record adapter from JSON shaped like server
 * answers, then checks what each row shows. Each helper parses the JSON with Gson, builds the
 * adapter on the parsed list, creates a holder with a FrameLayout parent and binds it. No screen
 * or network is involved.
 */
package com.velvimex.ui.mycyp.adapters;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.velvimex.ui.mycyp.bean.CouponBean;
import com.velvimex.ui.mycyp.models.bean.GoldRevenueRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The rows of the coupon list and of the gold record, filled from answers as the server sends them.
 */
@RunWith(RobolectricTestRunner.class)
public class RevenueAndCouponRowsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Binds position 0 of the parsed data list, so the JSON must hold a data object whose list has
     * at least one entry.
     */
    private CouponRecyclerAdapter.ViewHolder couponRow(String json) {
        CouponBean bean = new Gson().fromJson(json, CouponBean.class);
        CouponRecyclerAdapter adapter = new CouponRecyclerAdapter(context, bean.getData().getDataList());
        CouponRecyclerAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    @Test
    public void usedCouponShowsTheUsedStampAndExpiredOneTheExpiredMark() {
        // State 30 shows the used stamp inside the faded layout. Value 1500 is printed with a
        // grouping comma as 1,500.
        CouponRecyclerAdapter.ViewHolder used = couponRow("{\"ResultCode\":10000,\"data\":{\"dataList\":[{\"typeName\":\"Margin\",\"value\":1500,\"state\":30}]}}");
        assertEquals("1,500", used.coupon_money.getText().toString());
        assertEquals(View.VISIBLE, used.user_coupon_outtime_layout.getVisibility());
        assertEquals(View.VISIBLE, used.user_coupon_used.getVisibility());
        assertEquals(View.GONE, used.user_coupon_outtime_view.getVisibility());

        // The answer code is left out here because only the list entry is read. State 40 swaps the
        // used stamp for the expired view.
        CouponRecyclerAdapter.ViewHolder expired = couponRow("{\"data\":{\"dataList\":[{\"value\":5,\"state\":40}]}}");
        assertEquals(View.GONE, expired.user_coupon_used.getVisibility());
        assertEquals(View.VISIBLE, expired.user_coupon_outtime_view.getVisibility());

        // State 10 hides the whole faded layout.
        CouponRecyclerAdapter.ViewHolder valid = couponRow("{\"data\":{\"dataList\":[{\"value\":5,\"state\":10}]}}");
        assertEquals(View.GONE, valid.user_coupon_outtime_layout.getVisibility());
    }

    @Test
    public void goldRecordSignsIncomeAndSpendingAndShowsDaysToExpiry() {
        // Gson reads the JSON array into a GoldRevenueRecord array, and Arrays.asList wraps it as
        // the adapter's list.
        List<GoldRevenueRecord> list = Arrays.asList(new Gson().fromJson(
                "[{\"title\":\"Bid\",\"num\":1500,\"changeDate\":\"2026-01-02\",\"overdueDays\":3},"
                        + "{\"title\":\"Pay\",\"num\":0,\"changeDate\":\"2026-01-03\",\"overdueDays\":0}]",
                GoldRevenueRecord[].class));
        GoldRevenueRecordRecyclerAdapter adapter = new GoldRevenueRecordRecyclerAdapter(context, list);
        GoldRevenueRecordRecyclerAdapter.ViewHolder income = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(income, 0);
        // A positive amount of 1500 gets a plus sign and grouping, and the gained suffix follows
        // the date. Three days left produce the expiry text.
        assertEquals("+1,500", income.num_tv.getText().toString());
        assertEquals("2026-01-02获得", income.changedate_tv.getText().toString());
        assertEquals("3天后过期", income.overduedays_tv.getText().toString());

        GoldRevenueRecordRecyclerAdapter.ViewHolder spending = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(spending, 1);
        // An amount of 0 shows no sign and takes the spending suffix. Zero days to expiry leave
        // the expiry text empty.
        assertEquals("0", spending.num_tv.getText().toString());
        assertEquals("2026-01-03支出", spending.changedate_tv.getText().toString());
        assertEquals("", spending.overduedays_tv.getText().toString());
    }
}
