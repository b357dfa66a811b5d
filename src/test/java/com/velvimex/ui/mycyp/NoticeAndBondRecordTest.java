/*
 * Each list row is built from Gson-parsed JSON in the server's shape, then tapped. The intent it
 * starts is taken from the host activity's shadow and replayed as the detail screen, which must
 * show the row's data. A bare Activity serves as host, so no network or sign-in is needed.
 */
package com.velvimex.ui.mycyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.activitys.BondRecordInfoActivity;
import com.velvimex.ui.mycyp.activitys.NewNoticeActivity;
import com.velvimex.ui.mycyp.adapters.BondRevenueRecordRecyclerAdapter;
import com.velvimex.ui.mycyp.adapters.NoticeAdapter;
import com.velvimex.ui.mycyp.models.bean.BondRevenueRecordBean;
import com.velvimex.ui.mycyp.models.bean.NoticeListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A notice of the notice list and a line of the bond record open their detail screens from their
 * rows, as the lists join them, and the screens show what the row handed on.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeAndBondRecordTest {

    @Test
    public void noticeRowOpensTheNoticeWithItsBody() {
        // A plain activity hosts the adapter, so every intent the row starts is recorded on its
        // shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the first element of Data becomes a row; the keys must match the bean's JSON names.
        NoticeListBean bean = new Gson().fromJson(
                "{\"Data\":[{\"Title\":\"Maintenance\",\"Contents\":\"The hall closes at 22:00.\",\"Created\":\"2026-12-01\",\"TopTag\":1}]}",
                NoticeListBean.class);
        NoticeAdapter adapter = new NoticeAdapter(host, bean.getData());
        // A throwaway FrameLayout serves as parent so the row inflates with layout params.
        View row = adapter.getView(0, null, new FrameLayout(host));
        row.findViewById(R.id.msg_ll).performClick();

        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(NewNoticeActivity.class.getName(), opened.getComponent().getClassName());
        NewNoticeActivity notice = Robolectric.buildActivity(NewNoticeActivity.class, opened).setup().get();
        // The body text, not the title, reaches the notice screen through the intent.
        assertEquals("The hall closes at 22:00.",
                ((TextView) notice.findViewById(R.id.mycyp_notice_content_tv)).getText().toString());
        // The back control finishes the screen instead of starting another one.
        notice.findViewById(R.id.mycyp_notice_back).performClick();
        assertTrue(notice.isFinishing());
    }

    @Test
    public void bondRecordRowOpensTheRecordInfo() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BondRevenueRecordBean bean = new Gson().fromJson(
                "{\"Data\":[{\"Amount\":200000,\"FTradeType\":7,\"TransWay\":1,\"TransContent\":\"在线支付\","
                        + "\"TransStatusDesc\":\"支付成功\",\"TransStatus\":10,\"TransNum\":\"N42\",\"TransDate\":\"2026-11-30\"}]}",
                BondRevenueRecordBean.class);
        BondRevenueRecordRecyclerAdapter adapter = new BondRevenueRecordRecyclerAdapter(host, bean.getData());
        // View type 0 is the only type this list is given.
        BondRevenueRecordRecyclerAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        // The row is bound to the first record before the tap, so the click carries that record.
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.shouzhilv_bzj_item_rl).performClick();

        Intent opened = shadowOf(host).getNextStartedActivity();
        BondRecordInfoActivity info = Robolectric.buildActivity(BondRecordInfoActivity.class, opened).setup().get();
        // Amount 200000 is shown grouped by thousands as "200,000"; the other fields only need to
        // parse.
        assertEquals("200,000", ((TextView) info.findViewById(R.id.mycyp_bond_record_amount_tv)).getText().toString());
        assertEquals("N42", ((TextView) info.findViewById(R.id.mycyp_bond_record_num_tv)).getText().toString());
    }
}
