/*
 * Shows a page where the user picks a recharge amount from a spinner filled from a string array
 * resource, sees the usable margin passed in by the launching intent, and waits while a business
 * code is fetched from the server. The parsed code is stored in bcode, which the HTTP callback
 * writes and onClick reads. On confirm, the selected amount, the cleaned margin and the contract
 * and member codes are forwarded to RechargeConfirmActivity. If the code has not arrived yet,
 * confirm re-requests it instead of navigating.
 */
package com.belmera.p.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.BusinessCode;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.http.HttpHandler;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

/**
 * 保证金充值页面
 */
public class MarginRechargeActivity extends CYPActivity {
    @ViewInject(id = R.id.sp_pay_price)
    Spinner pay_price; // 充值金额
    @ViewInject(id = R.id.tv_title_a)
    TextView tv_marginrecharge_title; // 页面标题
    @ViewInject(id = R.id.tv_rechargebefore_num)
    TextView rechargebefore_num; //充值前可用保证金
    @ViewInject(click = "onClick", id = R.id.bt_back)
    Button bt_back; // 返回按钮
    @ViewInject(click = "onClick", id = R.id.bt_recharge_confirm)
    Button recharge_confirm; //充值按钮
    /**
     * Raw margin text from the intent. It may be null, and any commas are stripped only when it is
     * forwarded.
     */
    private String usableMargin;
    /**
     * Stays null until a request reaches onSuccess; onClick treats null as not loaded yet.
     */
    private BusinessCode bcode;

    @Override
    protected void onPreOnCreate(Bundle savedInstanceState) {

        usableMargin = getIntent().getStringExtra("usable_margin");
    }

    @Override
    protected void onAfterSetContentView() {
        tv_marginrecharge_title.setText(getString(R.string.bzjcz)); // 页面标题
        /*
         * 设置充值金额下拉列表
		 */
        String[] itemNames = getResources().getStringArray(
                R.array.recharge_strings_num);
        pay_price.setAdapter(new MySpinnerAdapter(itemNames));
        // A missing or empty extra leaves the label with its layout default.
        if (!TextUtils.isEmpty(usableMargin)) {
            rechargebefore_num.setText(usableMargin + "元");
        }
        loadData();
    }

    private void loadData() {
        String url = URLBuilder
                .buildURL(this, new URLBuilder.GetBusinessCode());
        CYPLogger.i("JSON_DATA", url);
        // The request runs asynchronously: the loading dialog is shown after it starts and is
        // closed in onSuccess.
        HttpHandler<String> handler = new CYPHttpHelper().get(url,
                new AjaxCallBack<String>() {
                    @Override
                    public void onSuccess(String paramObj) {
                        super.onSuccess(paramObj);
                        // A body that fails to parse falls back to empty contract and member
                        // codes, so bcode is still non-null and confirm will navigate with empty
                        // codes.
                        try {
                            bcode = JSON.parseObject(paramObj,
                                    BusinessCode.class);
                        } catch (Exception e) {
                            bcode = new BusinessCode();
                            bcode.setContractCode("");
                            bcode.setMemberCode("");
                        }
                        dismissLoadingDialog();
                    }
                });
        showLoadingDialog(getString(R.string.common_loading_loadingmsg),
                handler);
    }


    /**
     * Backs the amount spinner with a plain string array; positions double as item ids.
     */
    public class MySpinnerAdapter extends BaseAdapter {
        private String[] itemNames;

        public MySpinnerAdapter(String[] itemNames) {
            super();
            this.itemNames = itemNames;
        }

        @Override
        public int getCount() {
            return itemNames.length;
        }

        @Override
        public Object getItem(int position) {
            return itemNames[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(MarginRechargeActivity.this).inflate(R.layout.search_spinner_item, null);
            }
            // The cast requires the root of search_spinner_item to be a TextView, because reused
            // views are cast the same way.
            TextView tv_title = (TextView) convertView;
            tv_title.setText(itemNames[position]);
            return convertView;
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_back: // 返回按钮退出页面
                finish();
                break;
            case R.id.bt_recharge_confirm: // 充值按钮，进入下个充值信息确认页面
                // Confirm pressed before the code arrived: fetch again, and the user must press
                // confirm once more after it loads.
                if (bcode == null) {
                    loadData();
                    break;
                }
                Intent intent = new Intent(this,RechargeConfirmActivity.class);
                intent.putExtra("recharge_num", pay_price.getSelectedItem().toString());    // 充值金额
                // For example, "1,234.50 " becomes "1234.50", a null margin is sent as "0", and an
                // empty string stays empty.
                intent.putExtra("usable_margin", usableMargin == null ? "0" : usableMargin.replace(",", "").trim());    //  当前可用保证金额度
                intent.putExtra("ContractCode", bcode.getContractCode());
                intent.putExtra("MemberCode", bcode.getMemberCode());
                startActivity(intent);
                break;
        }
    }

}
