/*
 * Shows one auction's fee breakdown. The static starter puts the auction id and type into the
 * intent. Once the layout is set in onCreate, onAfterSetContentView sets the title and asks the
 * model for the fee rows with those two extras. The model's callback hands the rows and the
 * remarks to showFees, which fills the list and the text below it. The request and showFees both
 * write to the injected views, so the layout must be in place before the request starts.
 */
package com.velvimex.ui.tradinghall.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.bean.CarPriceDetail;
import com.velvimex.ui.tradinghall.models.ServiceFeeExplainModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务费详解: the fees of one auction (name and amount, with the charging company and its
 * explanation) and the remarks under them, as the server lists them.
 */
public class ServiceFeeExplainActivity extends CYPActivity {

    /**
     * These are the intent keys read back in onAfterSetContentView. A caller that builds its own
     * intent must use these same keys, or both values arrive as null.
     */
    public static final String EXTRA_AUC_ID = "aucId";
    public static final String EXTRA_TYPE = "Type";

    @ViewInject(id = R.id.tv_title)
    TextView title;

    /**
     * The click attribute ties the back row to the public onBack method by its name as a string,
     * so renaming onBack alone would detach the back button.
     */
    @ViewInject(id = R.id.ll_back, click = "onBack")
    LinearLayout ll_back;

    @ViewInject(id = R.id.service_fee_explain_lv)
    ListView feeListView;

    @ViewInject(id = R.id.service_fee_explain_remarks_tv)
    TextView remarksView;

    /**
     * Starts the screen from any activity. aucId and type pass unchanged through the intent to the
     * model request.
     */
    public static void startIntentServiceFee(Activity activity, String aucId, String type) {
        Intent intent = new Intent(activity, ServiceFeeExplainActivity.class);
        intent.putExtra(EXTRA_AUC_ID, aucId);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivity(intent);
    }

    public void onBack(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_fee_explain);
    }

    @Override
    protected void onAfterSetContentView() {
        super.onAfterSetContentView();
        title.setText("服务费详解");
        // The auction id and type are read from the intent here and passed after the callback. The
        // callback does nothing but forward the fee list and the remarks to showFees.
        ServiceFeeExplainModel.getInstance().getCarPriceDetail(this, new InterfaceManage.CallBackServiceFeeExplain() {
            @Override
            public void getCallBackServiceFeeExplain(List<CarPriceDetail> strPriceDetail, String strServiceFeeRemarks) {
                showFees(strPriceDetail, strServiceFeeRemarks);
            }
        }, getIntent().getStringExtra(EXTRA_AUC_ID), getIntent().getStringExtra(EXTRA_TYPE));
    }

    /**
     * Each fee becomes one row of simple_list_item_2. text1 gets the name and the amount, and
     * text2 gets the company and the explanation, with each pair joined by two spaces. For
     * example, a fee named A with money 300 from company B shows "A  300" over "B  " plus its
     * explanation. A null field prints as "null", and a null fee list makes the loop throw.
     */
    private void showFees(List<CarPriceDetail> fees, String remarks) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (CarPriceDetail fee : fees) {
            Map<String, String> row = new HashMap<>();
            row.put("title", fee.getName() + "  " + fee.getMoney());
            row.put("text", fee.getCompany() + "  " + fee.getExplain());
            rows.add(row);
        }
        // The "title" and "text" keys here match the keys put into each row map, and they map in
        // order onto text1 and text2.
        feeListView.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "text"}, new int[]{android.R.id.text1, android.R.id.text2}));
        // The remarks appear as one plain text below the list. A null remark leaves the view
        // empty.
        remarksView.setText(remarks);
    }
}
