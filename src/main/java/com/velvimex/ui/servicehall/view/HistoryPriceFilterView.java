/*
 * A single-choice list filter. init inflates a ListView backed by TradingHallTextAdapter over a
 * string array. A tap records the chosen text and position, and, if a listener is set, passes it a
 * one-element list holding a map that describes the choice. clearSelectPosition resets both the
 * adapter and the remembered position. init must run first, because until then the adapter is
 * null.
 */
package com.velvimex.ui.servicehall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velvimex.ui.R;
import com.velvimex.ui.servicehall.activitys.HistoryPriceSearchListActivity;
import com.velvimex.ui.tradinghall.adapters.TradingHallTextAdapter;
import com.velvimex.ui.tradinghall.interfaces.ViewBaseAction;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @Package com.velvimex.ui.servicehall.view
 * @FileName HistoryPriceFilterView
 * @Description 历史价格搜索-筛选条件列表
 */

public class HistoryPriceFilterView extends RelativeLayout implements ViewBaseAction {

    private ListView hall_filter_lv;
    private HistoryPriceSearchListActivity mContext;
    private String showText = "";
    /**
     * Holds -1 when nothing is chosen. init hands this value to the adapter, so a later init shows
     * the last tapped row as selected.
     */
    private int tEaraPosition = -1;//上赋值标记，不用每次都赋值

    public HistoryPriceFilterView(Context context) {
        super(context);
    }

    public HistoryPriceFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HistoryPriceFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public String getShowText() {
        return showText;
    }

    private TradingHallTextAdapter adapter;

    /**
     * The list position indexes data directly, so the adapter rows must keep the order of the
     * array.
     */
    public void init(final HistoryPriceSearchListActivity context, final String[] data) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.hall_view_price_condition, this, true);

        hall_filter_lv = (ListView) findViewById(R.id.hall_filter_lv);
        adapter = new TradingHallTextAdapter(context, data, R.drawable.choose_item_right, R.drawable.hall_choose_eara_item_selector);
        adapter.setTextSize(17f);
        adapter.setShowSelectedPositionText(tEaraPosition);
        hall_filter_lv.setAdapter(adapter);
        adapter.setOnItemClickListener(new TradingHallTextAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if (mOnSelectListener != null) {
                    // showText changes only when a listener is set. Without one, getShowText keeps
                    // its old value.
                    showText = data[position];
                    ArrayList<HashMap<String, Object>> mYearData = getSelYearData(showText, position);
                    mOnSelectListener.getValue(mYearData);
                }
                // This is updated on every tap, whether or not a listener exists.
                tEaraPosition = position;//点击取值赋值
            }
        });
    }


    /**
     * 选中后获取的数据
     */
    private HistoryPriceFilterView.OnSelectListener mOnSelectListener;

    public interface OnSelectListener {
        void getValue(ArrayList<HashMap<String, Object>> yearEditable);
    }

    public void setOnSelectListener(HistoryPriceFilterView.OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * For example, ("2015", 2) gives [{year:"2015", showContent:"2015", type:"year",
     * selectedPos:2, parentId:3, childId:-1, typeName:""}].
     */
    public ArrayList<HashMap<String, Object>> getSelYearData(String showText, int selectedPos) {
        ArrayList<HashMap<String, Object>> mYearData = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("year", showText);
        map.put("showContent", showText);
        map.put("type", "year");
        map.put("selectedPos", selectedPos);
        // parentId and childId are the same on every call, whatever the input.
        map.put("parentId", 3);
        map.put("childId", -1);
        map.put("typeName", "");
        mYearData.add(map);
        return mYearData;
    }

    /**
     * This is a no-op, and show below is one too.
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
        // Before init, adapter is null, so the call changes nothing, not even tEaraPosition.
        if (adapter != null) {
            // This clears the selected text and both adapter position markers, and resets the
            // local mark so a later init shows no selection.
            adapter.mSelectedText = "";
            adapter.setShowSelectedPositionText(-1);
            adapter.setSelectedPosition(-1);
            tEaraPosition = -1;
        }
    }
}
