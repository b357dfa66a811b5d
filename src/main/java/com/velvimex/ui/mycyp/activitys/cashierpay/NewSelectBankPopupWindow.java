/*
 * Shows the user's saved bank cards in a popup list, with a title, a visible text for adding a new
 * bank and a close button. The constructor calls init first, which inflates the layout, finds the
 * views and configures the window, because the title and list steps need those views. A finger
 * lifted above the top of the content's pop_layout dismisses the popup, as the close button does.
 * updateCardList passes a new card list to the existing adapter so the rows refresh in place.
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
import com.velvimex.ui.mycyp.models.bean.cashier.FastDebitUserCardsList;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class NewSelectBankPopupWindow extends PopupWindow {
    /**
     * These fields are public, so code outside this class can reach the add text, title, list and
     * adapter.
     */
    public TextView tv_add;
    public TextView cashier_pop_title_tv;
    public ListView lv_bank;
    public NewUsedBankListViewAdapter mAdapter;
    private Button btn_close;
    private List<FastDebitUserCardsList> mCardListBean;
    private View mMenuView;
    private Context context;



    public NewSelectBankPopupWindow(Activity context, List<FastDebitUserCardsList> mCardListBean) {
        super(context);
        this.context = context;
        // Must run before the next lines, which use views that init assigns.
        init();
        this.cashier_pop_title_tv.setText(context.getString(R.string.cashier_bank_pop));
        this.tv_add.setVisibility(View.VISIBLE);
        this.mCardListBean = mCardListBean;
        setListViewData();
    }

    private void init() {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = mInflater.inflate(R.layout.cashier_select_bank, null);
        cashier_pop_title_tv=(TextView)mMenuView.findViewById(R.id.cashier_pop_title_tv);
        tv_add = (TextView) mMenuView.findViewById(R.id.cashier_use_new_bank_tv);
        lv_bank=(ListView)mMenuView.findViewById(R.id.cashier_bank_lv);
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
        // The popup fills the width and wraps its height; being focusable lets it take input and
        // be dismissed with the back key.
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        this.setBackgroundDrawable(dw);
        // dismiss when the user taps above the popup content
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // getTop is relative to mMenuView, like event.getY. For example, with a content
                // top of 300, a tap lifted at y 120 dismisses, and one lifted at y 400 does not.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returns true for every touch, so the root view consumes all touches, including
                // those that do not dismiss.
                return true;
            }
        });
    }


    private void setListViewData() {
        // An adapter is created only for a non-empty list; otherwise lv_bank stays without one and
        // mAdapter stays null.
        if (mCardListBean!=null&&mCardListBean.size()>0) {
            mAdapter=new NewUsedBankListViewAdapter(context,mCardListBean);
            lv_bank.setAdapter(mAdapter);
        }
    }

    public void updateCardList(List<FastDebitUserCardsList> cardList){
        this.mCardListBean=cardList;
        // The adapter resets its checked flags when the list grows, then redraws.
        mAdapter.updateCardList(mCardListBean);

    }

}
