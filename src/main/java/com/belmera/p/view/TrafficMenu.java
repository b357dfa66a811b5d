/*
 * A popup menu for switching between three trade modes. Choosing a mode dismisses the popup, hides
 * that mode's row, shows the other rows, and forwards the click to the listener if one is set. The
 * rows' padding is adjusted so the list stays aligned after a switch. Handlers are bound by method
 * name through the click attributes of @ViewInject.
 */
package com.belmera.p.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.belmera.p.zAPI.utils.sysutils.DensityUtils;

/**
 * 交易菜单
 */
public class TrafficMenu extends PopupWindow {

    private final Context context;
    private final View root;
    private final View anchor;
    @ViewInject(id = R.id.tv_easy_trade, click = "easyTrade")
    TextView easyTrade;
    @ViewInject(id = R.id.tv_quike_trade, click = "quikeTrade")
    TextView quikeTrade;
    @ViewInject(id = R.id.tv_trade_hall, click = "tradeHall")
    TextView tradeHall;

    @ViewInject(id = R.id.ll_easy_trade)
    LinearLayout ll_easyTrade;
    @ViewInject(id = R.id.ll_quike_trade)
    LinearLayout ll_quikeTrade;
    @ViewInject(id = R.id.ll_trade_hall)
    LinearLayout ll_tradeHall;

    /**
     * Only one listener is held; setListener replaces it, and null means clicks only update the
     * menu.
     */
    private TradeMenuListener mTrade;
    private String title = null;
    private int NUM_OF_VISIBLE_LIST_ROWS = 2;

    /**
     * @param anchor 由谁弹出
     */
    public TrafficMenu(View anchor) {
        super(anchor);
        context = anchor.getContext();
        root = LayoutInflater.from(context).inflate(R.layout.trade_item, null);
        this.anchor = anchor;

        // A touch outside the popup dismisses it and is consumed; every other touch passes
        // through.
        setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });

        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.traffic_pull_bg));
        // The popup is 110dp wide and 78dp tall.
        setWidth(DensityUtils.dipTopx(context, 110));
        setHeight(DensityUtils.dipTopx(context, 78));
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);

        setContentView(root);
        // Injection runs against root after setContentView, so the row and text fields resolve
        // here.
        CYPActivity.initInjectedView(this, root);

    }

    public void show() {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The y offset is the anchor's screen top plus its height plus 2. For example, an anchor
        // at y=100 with a height of 50 places the popup at 152, just below the anchor.
        showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, anchor.getHeight() + location[1] + 2);
    }

    public void quikeTrade(View v) {
        // 快速交易
        dismiss();
        // quikeTrade leaves padding untouched, so the quick row keeps whatever padding the last
        // other choice set.
        ll_quikeTrade.setVisibility(View.GONE);
        ll_easyTrade.setVisibility(View.VISIBLE);
        ll_tradeHall.setVisibility(View.VISIBLE);
        if (mTrade != null) {
            mTrade.quikeTrade(v);
        }
    }

    public void easyTrade(View v) {
        // 无忧交易
        dismiss();
        ll_easyTrade.setVisibility(View.GONE);
        ll_quikeTrade.setVisibility(View.VISIBLE);
        ll_tradeHall.setVisibility(View.VISIBLE);

        // With easy trade chosen the quick row has no top padding; tradeHall sets 8px instead.
        ll_quikeTrade.setPadding(0, 0, 0, 0);
        if (mTrade != null) {
            mTrade.easyTrade(v);
        }
    }

    public void tradeHall(View v) {
        // 交易大厅
        dismiss();
        ll_tradeHall.setVisibility(View.GONE);
        ll_quikeTrade.setVisibility(View.VISIBLE);

        ll_quikeTrade.setPadding(0, 8, 0, 0);
        ll_easyTrade.setVisibility(View.VISIBLE);
        if (mTrade != null) {
            mTrade.tradeHall(v);
        }
    }

    /**
     * 设置交易的点击监听
     */
    public interface TradeMenuListener {
        public void quikeTrade(View v);

        public void easyTrade(View v);

        public void tradeHall(View v);
    }

    public void setListener(TradeMenuListener mTrade) {
        this.mTrade = mTrade;
    }
}
