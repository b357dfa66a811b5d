/*
 * Lets the user pick a bank card from a list in a closable bottom popup, reusing the
 * select_break_contract_situation layout with its own title. The constructor stores the context
 * and card list, and init inflates and configures the window and binds the list. setListener then
 * wires the close icon and outside-touch dismissal. The ListView and its adapter are public so
 * callers can handle selection.
 */
package com.velvimex.ui.mycyp.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.adapters.SelectCardListAdapter;
import com.velvimex.ui.mycyp.models.bean.OrderChangeDataBean;

import java.util.List;

//选择银行卡弹框
public class SelectCardPopupWindow extends PopupWindow {

    private View mMenuView;
    //主标题
    private TextView titleTv;
    //选择银行卡选项listView
    public ListView situationLv;
    //关闭
    private ImageView closeIv;
    private Context context;
    /**
     * Null until setSituationListData finds at least one card.
     */
    public SelectCardListAdapter mAdapter;
    private List<OrderChangeDataBean.DataBean.CardBean> cardDataList;

    public SelectCardPopupWindow(Activity context, List<OrderChangeDataBean.DataBean.CardBean> cardDataList) {
        super(context);
        this.context = context;
        this.cardDataList = cardDataList;
        init();
        // Order matters: setListener relies on views that init has already found.
        setListener();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.select_break_contract_situation, null);
        situationLv = (ListView) mMenuView.findViewById(R.id.situation_lv);
        titleTv = (TextView) mMenuView.findViewById(R.id.title_tv);
        closeIv = (ImageView) mMenuView.findViewById(R.id.close_iv);
        titleTv.setText("选择银行卡");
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
        // The list is bound last in init, after the window has its content view.
        setSituationListData();
    }

    private void setListener() {

        closeIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // With pop_layout starting at y 360, a release at y 40 dismisses and one at y 400
                // keeps the window open; returning true consumes each touch.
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
    }

    private void setSituationListData() {


        // An empty or null card list leaves mAdapter null, so callers reading it must allow for
        // that.
        if (cardDataList == null || cardDataList.size() <= 0) {
            return;
        }
        mAdapter = new SelectCardListAdapter(context, cardDataList);
        situationLv.setAdapter(mAdapter);


    }
}
