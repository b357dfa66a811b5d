/*
 * A city filter with the same flow as the price filter. init inflates the
 * hall_view_single_condition_city layout and wraps a BaseListView with TradingHallTextAdapter. A
 * tap stores the chosen text and position, and notifies an optional listener with a one-element
 * list of maps. clearSelectPosition resets the selection, but only after init has created the
 * adapter.
 */
package com.velvimex.ui.servicehall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.velvimex.ui.R;
import com.velvimex.newtask.fragments.BaseListView;
import com.velvimex.ui.servicehall.activitys.HistoryPriceSearchListActivity;
import com.velvimex.ui.tradinghall.adapters.TradingHallTextAdapter;
import com.velvimex.ui.tradinghall.interfaces.ViewBaseAction;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @Package com.velvimex.ui.servicehall.view
 * @FileName HistoryPriceFilterViewCity
 * @Description 历史价格搜索-城市筛选列表
 */

public class HistoryPriceFilterViewCity extends RelativeLayout implements ViewBaseAction {

    private BaseListView hall_filter_lv;
    private HistoryPriceSearchListActivity mContext;
    private String showText = "";
    /**
     * The value -1 means no selection. It is passed to the adapter in init, so the row tapped last
     * stays marked if init runs again.
     */
    private int tEaraPosition = -1;//上赋值标记，不用每次都赋值

    public HistoryPriceFilterViewCity(Context context) {
        super(context);
    }

    public HistoryPriceFilterViewCity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HistoryPriceFilterViewCity(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public String getShowText() {
        return showText;
    }

    private TradingHallTextAdapter adapter;

    /**
     * The data array must match the adapter rows one-to-one, because a tap position is used as an
     * array index.
     */
    public void init(final HistoryPriceSearchListActivity context, final String[] data) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.hall_view_single_condition_city, this, true);

        // The view is cast to BaseListView, so the inflated layout must declare that class under
        // hall_filter_lv.
        hall_filter_lv = (BaseListView) findViewById(R.id.hall_filter_lv);
        adapter = new TradingHallTextAdapter(context, data, R.drawable.choose_item_right, R.drawable.hall_choose_eara_item_selector);
        adapter.setTextSize(17f);
        adapter.setShowSelectedPositionText(tEaraPosition);
        hall_filter_lv.setAdapter(adapter);
        adapter.setOnItemClickListener(new TradingHallTextAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if (mOnSelectListener != null) {
                    // This is written only when a listener is present. With no listener,
                    // getShowText keeps the previous text.
                    showText = data[position];
                    ArrayList<HashMap<String, Object>> mYearData = getSelYearData(showText, position);
                    mOnSelectListener.getValue(mYearData);
                }
                // The position is kept even if no listener is set.
                tEaraPosition = position;//点击取值赋值
            }
        });
    }


    /**
     * 选中后获取的数据
     */
    private HistoryPriceFilterViewCity.OnSelectListener mOnSelectListener;

    public interface OnSelectListener {
        void getValue(ArrayList<HashMap<String, Object>> yearEditable);
    }

    public void setOnSelectListener(HistoryPriceFilterViewCity.OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * The map uses the same "year" key and type "year" as the price filter. For example, ("Paris",
     * 4) gives [{year:"Paris", showContent:"Paris", type:"year", selectedPos:4, parentId:3,
     * childId:-1, typeName:""}].
     */
    public ArrayList<HashMap<String, Object>> getSelYearData(String showText, int selectedPos) {
        ArrayList<HashMap<String, Object>> mYearData = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("year", showText);
        map.put("showContent", showText);
        map.put("type", "year");
        map.put("selectedPos", selectedPos);
        // These two ids are fixed for every entry.
        map.put("parentId", 3);
        map.put("childId", -1);
        map.put("typeName", "");
        mYearData.add(map);
        return mYearData;
    }

    /**
     * This does nothing, and show below is empty too.
     */
    @Override
    public void hide() {

    }

    @Override
    public void show() {

    }

    /**
     * 外部清除选中状态
     */
    public void clearSelectPosition() {
        // Before init, adapter is null, so the whole reset is skipped.
        if (adapter != null) {
            // Clearing the text and both position markers removes the highlight. Resetting
            // tEaraPosition stops a later init from restoring it.
            adapter.mSelectedText = "";
            adapter.setShowSelectedPositionText(-1);
            adapter.setSelectedPosition(-1);
            tEaraPosition = -1;
        }
    }
}
