/*
 * Shows a closable list of supported banks in a bottom popup. The constructor inflates the layout,
 * stores the context and bank list, and wires the close button and outside-touch dismissal. It
 * then sets full width, content height, focus and a translucent background, and binds the list
 * through setViewData.
 */
package com.velvimex.ui.mycyp.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.adapters.SupportBankListViewAdapter2;
import com.velvimex.ui.mycyp.models.bean.cashier.SupportBankBean;
import com.velvimex.ui.mycyp.models.bean.mybankcard.SupportedBankCardBean2;

import java.util.List;

/**
 * 选择支付银行类型弹框(支持银行类型弹框)
 */

public class SelectBankTypePopupWindowNew extends PopupWindow {
    private View mMenuView;
    public ListView mListView;
    public SupportBankListViewAdapter2 mAdapter;
    private Context context;
    private Button select_close_btn;
    List<SupportedBankCardBean2.DataBean> mSupportedBanks;

    List<SupportBankBean.DataBean.PayItemGroupListBean.PayItemListBean> payItemListBean;
    public SelectBankTypePopupWindowNew(Activity context, List<SupportedBankCardBean2.DataBean> supportedBanks) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.select_listview, null);
        // context and mSupportedBanks must be assigned before setViewData runs at the end of the
        // constructor, since it reads both.
        this.context = context;
        this.mSupportedBanks = supportedBanks;
        mListView = (ListView) mMenuView.findViewById(R.id.select_type_lv);
        select_close_btn = (Button) mMenuView.findViewById(R.id.select_close_btn);
        select_close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);


        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The touch boundary is pop_layout's top: with a top of 300 px, a release at y 120
                // dismisses and one at y 320 does not. Returning true consumes every touch.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        // Called last, after the content view and listeners are in place.
        setViewData();
    }

    /**
     * Builds the adapter without an emptiness check, so mAdapter and the ListView adapter are
     * always set once the constructor returns.
     */
    private void setViewData() {
        mAdapter = new SupportBankListViewAdapter2(mSupportedBanks,context);
        mListView.setAdapter(mAdapter);
    }
}
