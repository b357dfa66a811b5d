/*
 * Shows a credit summary fetched from the server and lists the related car deals. onCreate binds
 * the views, builds the request URL and calls loadData. loadData parses the JSON reply into entity
 * and data and hands both to setData, which fills the totals and prompts and builds a fresh
 * adapter. RefreshData repeats the same request but only swaps the rows in the existing adapter
 * through reSetData. Tapping a row opens SXTCarDetailActivity with that row's amounts, time and
 * status as extras.
 */
package com.belmera.p.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvimex.ui.R;
import com.belmera.p.adapter.ShangXinTongListAdapter;
import com.belmera.p.entity.serverentity.ShangXinTongEntity;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.util.ArrayList;
import java.util.List;

public class ShangXinTongActivity extends CYPActivity {
    TextView title,liang;
    TextView sxtTotal,sxtLeft,dealtPrompt;
    ListView listView;
    Button btBack;
    String url;
    CYPHttpHelper httpHelper;
    /**
     * Rows shown by the list. A successful response replaces them, and a missing data array
     * becomes an empty list rather than null.
     */
    List<ShangXinTongEntity.ShangXinTongInfo> data;
    ShangXinTongListAdapter adapter;
    /**
     * Last parsed response. setData reads its totals and voucher limit, so it must be assigned
     * before setData runs.
     */
    private ShangXinTongEntity entity;
    private TextView noneCar;
    private TextView notRepaymentNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shangxintong);
        // Computed once here and reused by both loadData and RefreshData.
        url = URLBuilder.buildURL(this, new URLBuilder.GetMySXTURLEntity());
        httpHelper = new CYPHttpHelper();
        title = (TextView) findViewById(R.id.tv_title_a);
        title.setText(R.string.shangxintong);
        sxtTotal = (TextView) findViewById(R.id.tv_sxt_total);
        sxtLeft = (TextView) findViewById(R.id.tv_sxt_left);
        notRepaymentNumber = (TextView) findViewById(R.id.not_repayment_number);
        dealtPrompt = (TextView) findViewById(R.id.tv_dealt_prompt);
        liang = (TextView) findViewById(R.id.tv_liang);
        listView = (ListView) findViewById(R.id.lv_not_repayment_cars);
        btBack = (Button) findViewById(R.id.bt_back);
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doBack(ShangXinTongActivity.this);
                finish();
            }
        });

        // The request is asynchronous, so the views are filled later in onSuccess. The item
        // listener below reads data, which stays null until the first successful response.
        loadData();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ShangXinTongActivity.this, SXTCarDetailActivity.class);
                // The position indexes data directly, matching the list handed to the adapter in
                // setData. The keys price, money, time and status are what the detail screen
                // receives.
                intent.putExtra("price",data.get(position).getFinalMoney());
                intent.putExtra("money",data.get(position).getActualMoney());
                intent.putExtra("time",data.get(position).getSellerConfirmTime());
                intent.putExtra("status",data.get(position).getStatusDesc());
                startActivity(intent);
            }
        });
    }

    private void loadData() {
        showLoadingDialog("\u6b63\u5728\u8bf7\u6c42\u6570\u636e");
        httpHelper.get(url, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);
                dismissLoadingDialog();
                CYPLogger.v("JsonData",json);
                entity = JSON.parseObject(json, ShangXinTongEntity.class);
                // Only resId 0 updates the screen. Any other value keeps the previous content, and
                // the loading dialog has already been dismissed.
                if (entity.getResId() == 0) {
                    data = new ArrayList<ShangXinTongEntity.ShangXinTongInfo>();
                    if(entity.getData()!=null){
                        data = entity.getData();
                    }
                    setData();
                }

            }

            @Override
            public void onFailure(Throwable t, String strMsg) {
                super.onFailure(t, strMsg);
                dismissLoadingDialog();
            }
        });
    }

    private void setData() {
        adapter = new ShangXinTongListAdapter(this, data, entity.getLimitVoucher(), getUserInfo().getOrid());
        listView.setAdapter(adapter);
        // "%,d" groups digits with the default locale's separator, so 1234567 becomes 1,234,567 in
        // an English locale, and then a fixed unit suffix is appended.
        sxtTotal.setText(String.format("%,d", entity.getSXTTotal()) + "\u5143");
        sxtLeft.setText(String.format("%,d", entity.getSXTLeft()) + "\u5143");
        liang.setText(getString(R.string.sxt_prompt4));
        // Deal counts come from the first row only. With dealCarCount 10 and totalRecord 3, the
        // prompt shows 10 and 10 - 3 = 7, and notRepaymentNumber shows 3.
        if (data.size() > 0) {
            dealtPrompt.setText(getString(R.string.sxt_prompt1)+ " " + data.get(0).getDealCarCount() + " " +
                    getString(R.string.sxt_prompt2)+ " " + (data.get(0).getDealCarCount() - data.get(0).getTotalRecord()) + " "+
                    getString(R.string.sxt_prompt3));
            notRepaymentNumber.setText(" " + data.get(0).getTotalRecord() + " ");
        }else{
            dealtPrompt.setText(getString(R.string.sxt_prompt1)+ " " + 0 + " " +
                    getString(R.string.sxt_prompt2)+ " " + 0 + " "+
                    getString(R.string.sxt_prompt3));
            notRepaymentNumber.setText(" 0 ");
            noneCar = (TextView) findViewById(R.id.tv_none_car);
            noneCar.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Uses the same request and parsing as loadData, but the result goes to reSetData, so totals
     * and prompt texts keep their earlier values. It depends on the adapter created by an earlier
     * setData.
     */
    public void RefreshData(){
        showLoadingDialog("\u6b63\u5728\u8bf7\u6c42\u6570\u636e");
        httpHelper.get(url, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);
                dismissLoadingDialog();
                CYPLogger.v("JsonData",json);
                entity = JSON.parseObject(json, ShangXinTongEntity.class);
                if (entity.getResId() == 0) {
                    data = new ArrayList<ShangXinTongEntity.ShangXinTongInfo>();
                    if(entity.getData()!=null){
                        data = entity.getData();
                    }
                    reSetData(data);
                }

            }

            @Override
            public void onFailure(Throwable t, String strMsg) {
                super.onFailure(t, strMsg);
                dismissLoadingDialog();
            }
        });
    }


    /**
     * Hands the adapter the new list and asks the ListView to redraw its rows.
     */
    protected void reSetData(List<ShangXinTongEntity.ShangXinTongInfo> info) {
        adapter.changeData(info);
        adapter.notifyDataSetChanged();
    }

    /**
     * Back runs doBack and then finishes; other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doBack(this);
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
