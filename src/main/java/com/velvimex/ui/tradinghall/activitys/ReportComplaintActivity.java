/*
 * Loads the report reasons from ReportComplaintModels into a grid and keeps which one is picked in
 * each item's isSelect flag. On submit it sends the picked reason's id with the description, the
 * phone and the three ids from the intent. The grid items are the only record of the choice, so
 * the click handler and onSubmit both scan the adapter. A result code of 10000 counts as success
 * and closes the screen; otherwise the server's description or a network-error toast is shown and
 * the user can send again.
 */
package com.velvimex.ui.tradinghall.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.mycyp.bean.ReportItemBean;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.adapters.ReportComplaintGridAdapter;
import com.velvimex.ui.tradinghall.models.ReportComplaintModels;

/**
 * 举报投诉: the user picks one of the server's report reasons for a car, describes it, leaves a
 * phone number and sends the complaint.
 */
public class ReportComplaintActivity extends CYPActivity {

    public static final String EXTRA_PRODUCT_CODE = "productCode";
    public static final String EXTRA_AUC_ID = "aucId";
    public static final String EXTRA_CAR_ID = "carId";

    @ViewInject(id = R.id.tv_title)
    TextView title;

    @ViewInject(id = R.id.ll_back, click = "onBack")
    LinearLayout ll_back;

    @ViewInject(id = R.id.report_complaint_gv)
    GridView reasonGrid;

    @ViewInject(id = R.id.report_complaint_desc_et)
    EditText descView;

    @ViewInject(id = R.id.report_complaint_phone_et)
    EditText phoneView;

    @ViewInject(id = R.id.report_complaint_submit_btn, click = "onSubmit")
    Button submitButton;

    private ReportComplaintGridAdapter adapter;

    /**
     * All three ids are strings; onSubmit reads them back with getStringExtra under the same keys.
     */
    public static void startReportComplaintActivity(Activity activity, String productCode, String aucId, String carId) {
        Intent intent = new Intent(activity, ReportComplaintActivity.class);
        intent.putExtra(EXTRA_PRODUCT_CODE, productCode);
        intent.putExtra(EXTRA_AUC_ID, aucId);
        intent.putExtra(EXTRA_CAR_ID, carId);
        activity.startActivity(intent);
    }

    public void onBack(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_complaint);
    }

    @Override
    protected void onAfterSetContentView() {
        super.onAfterSetContentView();
        title.setText("举报投诉");
        // The adapter starts empty; the reasons arrive later through appendData.
        adapter = new ReportComplaintGridAdapter(this);
        reasonGrid.setAdapter(adapter);
        reasonGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // one reason at a time
                for (int i = 0; i < adapter.getCount(); i++) {
                    // Selects the tapped item and clears every other, so tapping position 2 of 4
                    // leaves only item 2 selected.
                    adapter.getItem(i).isSelect = i == position;
                }
                // update redraws the grid so the new choice shows.
                adapter.update();
            }
        });
        ReportComplaintModels.getReportItems(this, new InterfaceManage.UICallBack() {
            @Override
            public void onResponse(int downLine, Object object) {
                // Success needs downLine 0 and a non-null bean with data; anything else, null data
                // included, shows the network-error toast.
                if (downLine == 0 && object != null && ((ReportItemBean) object).getData() != null) {
                    // The reasons are loaded once, in onAfterSetContentView, and added with the
                    // flag true.
                    adapter.appendData(((ReportItemBean) object).getData(), true);
                } else {
                    DialogUtils.showToast(ReportComplaintActivity.this, getString(R.string.require_network_err));
                }
            }
        });
    }

    public void onSubmit(View view) {
        // Scans every item and keeps the last selected one; the click handler leaves at most one
        // selected.
        ReportItemBean.DataBean reason = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).isSelect) {
                reason = adapter.getItem(i);
            }
        }
        if (reason == null) {
            // With no reason picked, a toast asks for one and nothing is sent; the description and
            // phone are not checked and may be empty.
            DialogUtils.showToast(this, "请选择举报原因");
            return;
        }
        Intent intent = getIntent();
        // The reason's id is sent as text; an id the caller did not set arrives as null.
        ReportComplaintModels.submitComplaint(this, String.valueOf(reason.getId()), phoneView.getText().toString(),
                descView.getText().toString(), intent.getStringExtra(EXTRA_PRODUCT_CODE),
                intent.getStringExtra(EXTRA_AUC_ID), intent.getStringExtra(EXTRA_CAR_ID), new InterfaceManage.UICallBack() {
                    @Override
                    public void onResponse(int downLine, Object object) {
                        // The cast runs before the null check; a null object casts to null and
                        // falls through to the network-error toast.
                        CYPBaseEntity answer = (CYPBaseEntity) object;
                        // Success needs both downLine 0 and result code 10000; a reply with
                        // another code but a description shows that description instead.
                        if (downLine == 0 && answer != null && answer.getResultCode() == 10000) {
                            DialogUtils.showToast(ReportComplaintActivity.this, "提交成功");
                            finish();
                        } else if (answer != null && !TextUtils.isEmpty(answer.getStateDescription())) {
                            DialogUtils.showToast(ReportComplaintActivity.this, answer.getStateDescription());
                        } else {
                            DialogUtils.showToast(ReportComplaintActivity.this, getString(R.string.require_network_err));
                        }
                    }
                });
    }
}
