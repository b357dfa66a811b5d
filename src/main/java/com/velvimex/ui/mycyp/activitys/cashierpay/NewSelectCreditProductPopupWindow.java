/*
 * Shows credit products in a popup list. It reuses the bank card popup's layout, sets the credit
 * title and hides the add-new-bank text. Window setup, the close button and dismissal on a tap
 * above the content work as in the bank card popup. The constructor runs init before setting the
 * title and list, because init assigns the views those steps use.
 */
package com.velvimex.ui.mycyp.activitys.cashierpay;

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
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.models.bean.cashier.VoListBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class NewSelectCreditProductPopupWindow extends PopupWindow {
    private TextView tv_add;
    private TextView cashier_pop_title_tv;
    private Button btn_close;
    public ListView lv_bank;
    private List<VoListBean> mFinanceListData;
    private View mMenuView;
    private Context context;
    /**
     * Public so other code can reach the checked map; it stays null when the list given is null or
     * empty.
     */
    public NewSelectCreditProductAdapter mSelectCreditAdapter;


    public NewSelectCreditProductPopupWindow(Activity context, List<VoListBean> mFinanceListData,int mCurrentPosition) {
        super(context);
        this.context = context;
        init();
        this.cashier_pop_title_tv.setText(context.getString(R.string.cashier_credit_pop));
        // GONE rather than INVISIBLE, so the hidden text also takes no space in the layout.
        this.tv_add.setVisibility(View.GONE);
        this.mFinanceListData = mFinanceListData;
        setFinanceListViewData();

    }

    private void init() {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Uses the same layout resource as the bank card popup, so the view ids below match that
        // class.
        mMenuView = mInflater.inflate(R.layout.cashier_select_bank, null);
        cashier_pop_title_tv = (TextView) mMenuView.findViewById(R.id.cashier_pop_title_tv);
        tv_add = (TextView) mMenuView.findViewById(R.id.cashier_use_new_bank_tv);
        lv_bank = (ListView) mMenuView.findViewById(R.id.cashier_bank_lv);

        btn_close = (Button) mMenuView.findViewById(R.id.cashier_close_btn);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        this.setContentView(mMenuView);
        // Full width, height wrapping the content, and focusable so the popup takes input and the
        // back key dismisses it.
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        this.setBackgroundDrawable(dw);
        // dismiss when the user taps above the popup content
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Both values are in mMenuView's coordinates. For example, with the content's top
                // at 250, lifting the finger at y 90 dismisses the popup.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Consumes every touch on the root view, whether or not it dismisses.
                return true;
            }
        });
    }

    private void setFinanceListViewData() {
        // The adapter is created only when there is at least one product.
        if (mFinanceListData != null && mFinanceListData.size() > 0) {
            mSelectCreditAdapter = new NewSelectCreditProductAdapter(context, mFinanceListData);
            lv_bank.setAdapter(mSelectCreditAdapter);
        }
    }
}
