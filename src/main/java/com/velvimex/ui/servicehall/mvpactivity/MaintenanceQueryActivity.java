/*
 * Collects a VIN, checks only its length here and leaves the price lookup and the 60-day check to
 * MaintenanceQueryPresenter, which answers through setView and showIsQueryedDialog. onCreate asks
 * for the amounts first, so they appear before any query. A VIN of the right length goes to the
 * presenter, and its answer decides whether payment starts at once or a dialog offers the earlier
 * report. Both the click handler and showIsQueryedDialog read the VIN again from the field,
 * trimmed and upper-cased.
 */
package com.velvimex.ui.servicehall.mvpactivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.servicehall.models.bean.QueryBean;
import com.velvimex.ui.servicehall.models.bean.ShowMaintainAmountBean;
import com.velvimex.ui.servicehall.mvppresenter.MaintenanceQueryPresenter;
import com.velvimex.ui.servicehall.mvpview.IMaintenanceQueryView;
import com.velvimex.ui.servicehall.utils.FourSIntent;

import butterknife.ButterKnife;

/**
 * Asks for a car's VIN to query its 4S maintenance report: shows the report's price and discount,
 * checks the VIN (17 characters) and whether it was queried within 60 days, then goes to payment or
 * to the earlier report.
 */
public class MaintenanceQueryActivity extends CYPBaseMVPActivity<IMaintenanceQueryView, MaintenanceQueryPresenter>
        implements IMaintenanceQueryView {

    /**
     * Only the length is checked against this, not which characters the VIN holds.
     */
    static final int VIN_LENGTH = 17;

    TextView tvTitle;
    TextView tvTitleRight;
    EditText carentryEdtVin;
    ImageView carentryIvDeleteVin;
    TextView carentryTvError;
    TextView carentryBtnUploadmes;
    TextView tvPrice;
    TextView tvPreferentialAmount;
    TextView maintenanceQueryOriginalPriceTv;

    @Override
    public MaintenanceQueryPresenter initPresenter() {
        return new MaintenanceQueryPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_query);
        ButterKnife.inject(this);
        tvTitle.setText(R.string.maintenance_query);
        presenter.getMaintainData();
    }

    /**
     * Any edit hides the last error, and the clear button shows only while the field has text;
     * deleting the last character hides it again.
     */
    public void afterTextChanged(Editable s) {
        carentryTvError.setVisibility(View.GONE);
        carentryIvDeleteVin.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.tv_title_right) {
            FourSIntent.gotoHistory(this);
        } else if (id == R.id.carentry_iv_delete_vin) {
            carentryEdtVin.setText("");
        } else if (id == R.id.carentry_btn_uploadmes) {
            // Trimmed and upper-cased before the check, so lower-case input passes, and 18
            // characters with one leading space count as 17.
            String vin = carentryEdtVin.getText().toString().trim().toUpperCase();
            if (vin.length() != VIN_LENGTH) {
                carentryTvError.setVisibility(View.VISIBLE);
                carentryTvError.setText(R.string.maintenance_vin_error);
                return;
            }
            // Only a 17-character VIN reaches the presenter; its reply arrives in
            // showIsQueryedDialog.
            presenter.getIsQueryWithin60Days(vin);
        }
    }

    @Override
    public void setView(ShowMaintainAmountBean.DataBean dataBean) {
        // One yuan format string fills all three amounts: the amount to pay in tvPrice, the
        // discount, and the list price in the original-price view.
        tvPrice.setText(getString(R.string.online_payment_yuan, dataBean.getSfAmount()));
        tvPreferentialAmount.setText(getString(R.string.online_payment_yuan, dataBean.getPreferentialAmount()));
        maintenanceQueryOriginalPriceTv.setText(getString(R.string.online_payment_yuan, dataBean.getYfAmount()));
    }

    /** Queried within 60 days: the earlier report can be opened; otherwise the query is paid for. */
    @Override
    public void showIsQueryedDialog(final QueryBean.DataBean dataBean) {
        // Reads the field again rather than keeping the VIN from the click, so an edit made while
        // the request ran is what gets paid for.
        final String vin = carentryEdtVin.getText().toString().trim().toUpperCase();
        // Goes straight to payment when the VIN is outside 60 days or no earlier report URL came
        // back, since then there is no report to open.
        if (!dataBean.isWithin60Days() || TextUtils.isEmpty(dataBean.getOldReportUrl())) {
            // New report "1", tool "0", the VIN, an empty car id and details "1"; this
            // five-argument form takes no order id or pay count.
            FourSIntent.gotoPayment(this, "1", "0", vin, "", "1");
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(dataBean.getResponseMsg())
                .setNegativeButton(R.string.maintenance_query_again, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FourSIntent.gotoPayment(MaintenanceQueryActivity.this, "1", "0", vin, "", "1");
                    }
                })
                .setPositiveButton(R.string.maintenance_see_report, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FourSIntent.gotoFourS(MaintenanceQueryActivity.this, dataBean.getOldReportUrl());
                    }
                })
                .show();
    }
}
