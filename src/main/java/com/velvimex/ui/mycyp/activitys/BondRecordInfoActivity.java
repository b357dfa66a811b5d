/*
 * Shows one deposit record passed in as a serializable extra. The static starter puts the record
 * under EXTRA_RECORD, and init reads it back under the same key and fills five text views from it.
 */
package com.velvimex.ui.mycyp.activitys;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.velvimex.core.base.activity.AbsBaseActivity;
import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.models.bean.BondRevenueRecordBean;

/**
 * One line of the deposit (bond) record, opened from its row: what it was, its amount, its state,
 * its number and date. The back button closes it.
 */
public class BondRecordInfoActivity extends AbsBaseActivity {
    /**
     * Shared by startBZJJiluInfoActivity and init, so the record put in is the one read back.
     */
    private static final String EXTRA_RECORD = "bondrecord";

    public static void startBZJJiluInfoActivity(Activity activity, BondRevenueRecordBean.DataBean record) {
        Intent intent = new Intent(activity, BondRecordInfoActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.mycyp_bond_record_info_activity;
    }

    @Override
    protected void init() {
        // The back listener is set before the record check, so the screen can still be closed when
        // no record came with the intent.
        findViewById(R.id.mycyp_bond_record_back).setOnClickListener(new BondRecordInfoActivityOnClickListener(this));
        // The cast expects a BondRevenueRecordBean.DataBean under this key; the starter always
        // puts one there, possibly null.
        BondRevenueRecordBean.DataBean record =
                (BondRevenueRecordBean.DataBean) getIntent().getSerializableExtra(EXTRA_RECORD);
        // Without a record the text views keep whatever the layout gives them.
        if (record == null) {
            return;
        }
        ((TextView) findViewById(R.id.mycyp_bond_record_content_tv)).setText(record.getTransContent());
        ((TextView) findViewById(R.id.mycyp_bond_record_amount_tv)).setText(String.format("%,d", record.getAmount()));
        ((TextView) findViewById(R.id.mycyp_bond_record_status_tv)).setText(record.getTransStatusDesc());
        ((TextView) findViewById(R.id.mycyp_bond_record_num_tv)).setText(record.getTransNum());
        ((TextView) findViewById(R.id.mycyp_bond_record_date_tv)).setText(record.getTransDate());
    }
}
