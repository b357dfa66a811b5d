/*
 * Builds the title bar shown inside a popup that lets the user pick one entry from a string list.
 * init inflates the layout, fills the list through RecordTitleAdapter and wires two handlers.
 * Picking an item stores its text and index in static fields and passes the text to the
 * OnSelectListener. Tapping the title area closes the popup that was handed over earlier through
 * initPopupWindow. Because the pick lives in static fields, every instance shares it, and a newly
 * built view starts with the entry picked last.
 */
package com.velvimex.ui.tradinghall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.tradinghall.adapters.RecordTitleAdapter;
import com.velvimex.ui.tradinghall.interfaces.ViewBaseAction;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 意向记录 所在拍卖界专场title
 */

public class TradingHallTopTitleView extends RelativeLayout implements ViewBaseAction {

    private ListView mListView;
    public RecordTitleAdapter adapter;
    private Context mContext;
    private ToggleButton mHalltopTbSwitch;
    private PopupWindow mPopupWindow = null;
    /**
     * Text of the last picked item, shared by all instances; getShowText returns this static
     * value, not anything held per view.
     */
    public static String showText = "";
    /**
     * Index of the last picked item, also static, so that init can preselect it in a freshly built
     * adapter.
     */
    public static int tEaraPosition = 0;

    public String getShowText() {
        return showText;
    }

    /**
     * Has to be called before the title tap can close anything; while either reference is still
     * null the tap does nothing.
     */
    public void initPopupWindow(PopupWindow popupWindow, ToggleButton halltopTbSwitch) {
        mPopupWindow = popupWindow;
        mHalltopTbSwitch = halltopTbSwitch;
    }

    public TradingHallTopTitleView(Context context) {
        super(context);
    }

    public TradingHallTopTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TradingHallTopTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public void init(Context context, final String[] items) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_pop_top_title, this, true);
        RelativeLayout topLTitle = (RelativeLayout) findViewById(R.id.top_l_title);
        mListView = (ListView) findViewById(R.id.listView);
        adapter = new RecordTitleAdapter(context, items, R.drawable.record_choose_eara_item_selector);
        // Restores the earlier pick; for example, if item 2 was chosen last time, the rebuilt list
        // marks position 2 again.
        adapter.setShowSelectedPositionText(TradingHallTopTitleView.tEaraPosition);
        adapter.setTextSize(17);
        mListView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecordTitleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The pick is stored only when a listener is set; with none registered, the tap
                // changes neither showText nor tEaraPosition.
                if (mOnSelectListener != null) {
                    showText = items[position];
                    mOnSelectListener.getValue(items[position]);
                    TradingHallTopTitleView.tEaraPosition = position;
                }
            }
        });
        topLTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Closes the popup only when it exists and is showing and the switch is known, so
                // taps while it is hidden are ignored.
                if (null != mPopupWindow && mPopupWindow.isShowing() && null != mHalltopTbSwitch) {
                    DialogUtils.closePopupWindow(mContext, mPopupWindow, TradingHallTopTitleView.this, mHalltopTbSwitch);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    public interface OnSelectListener {
        void getValue(String mString);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    private OnSelectListener mOnSelectListener;

}
