/*
 * Lets the user pick one of two time slots and shows a list of entries beside them. The
 * constructor stores both lists, and init inflates the layout, fills the title, list and slot
 * labels and configures the window. setListener then wires the close icon and outside-touch
 * dismissal. Tapping a slot moves the check icon to it and records its index in timePos, which
 * getSelectTime turns back into the chosen dayHours string.
 */
package com.velvimex.ui.mycyp.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.adapters.OrderFormTimeListAdapter;

import java.util.List;

//选择时间弹框
public class OrderFormTimePopupWindow extends PopupWindow {

    private View mMenuView;
    //主标题
    private TextView titleTv;
    //文本
    private TextView noon, morning;
    //选择选项listView
    public ListView situationLv;
    //关闭
    private ImageView closeIv;
    private Context context;
    /**
     * Created only when cardDataList has entries; public so callers can reach it after
     * construction.
     */
    public OrderFormTimeListAdapter mAdapter;
    private List<String> cardDataList;
    private List<String> dayHours;

    /**
     * Index into dayHours of the chosen slot: 0 for the morning view, 1 for the noon view; stays 0
     * until a slot is tapped.
     */
    private int timePos = 0;


    public OrderFormTimePopupWindow(Activity context, List<String> cardDataList, List<String> dayHours) {
        super(context);
        this.context = context;
        this.cardDataList = cardDataList;
        this.dayHours = dayHours;
        // init must run first, because setListener attaches to mMenuView and closeIv, which init
        // creates.
        init();
        setListener();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.order_form_time_select, null);
        situationLv = (ListView) mMenuView.findViewById(R.id.situation_lv);
        titleTv = (TextView) mMenuView.findViewById(R.id.title_tv);
        closeIv = (ImageView) mMenuView.findViewById(R.id.close_iv);
        morning = (TextView) mMenuView.findViewById(R.id.time_morning_tv);
        noon = (TextView) mMenuView.findViewById(R.id.time_noon_tv);
        titleTv.setText("选择时间");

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

        setSituationListData();

        //上午
        morning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectTime(v);

            }
        });

        //下午
        noon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime(v);
            }
        });

        // A non-null dayHours must hold at least two entries; index 0 labels the morning view and
        // index 1 the noon view.
        if (dayHours != null) {
            morning.setText(dayHours.get(0));
            noon.setText(dayHours.get(1));
        }


    }

    /**
     * 选中时间
     */
    private void selectTime(View v) {

        // Both icons are cleared first so only the tapped slot carries the check mark.
        morning.setCompoundDrawables(null, null, null, null);//清空右侧图标
        noon.setCompoundDrawables(null, null, null, null);//清空右侧图标

        TextView textView = (TextView) v;
        Drawable right = context.getResources().getDrawable(R.drawable.order_form_time_select);
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
        // minimum size first; with the default empty bounds the icon would not show.
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        textView.setCompoundDrawables(null, null, right, null);

        //判断 0是上午
        if (v.getId() == R.id.time_morning_tv) {
            timePos = 0;
        } else if (v.getId() == R.id.time_noon_tv) {
            timePos = 1;
        }
    }

    /**
     * Returns dayHours at timePos; with no tap yet this is the first entry, and dayHours has to be
     * non-null here.
     */
    public String getSelectTime() {

        return dayHours.get(timePos);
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

                // Releases above the top edge of pop_layout close the window; returning true
                // consumes every touch.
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


        // A null or empty list skips the adapter, leaving mAdapter null for outside callers.
        if (cardDataList == null || cardDataList.size() <= 0) {
            return;
        }
        mAdapter = new OrderFormTimeListAdapter(context, cardDataList);
        situationLv.setAdapter(mAdapter);


    }

}
