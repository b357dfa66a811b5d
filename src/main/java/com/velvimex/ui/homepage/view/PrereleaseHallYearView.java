/*
 * A year filter panel that shows a one-column list of year strings and reports each tap to a
 * listener as a one-entry map list. init inflates the layout, builds a TradingHallTextAdapter over
 * the given array and wires its item clicks. Those clicks store the tapped text and position, then
 * call getSelYearData, so init must run before the view can show or report anything.
 * clearSelectPosition resets the adapter's selected text and empties the year list held by the
 * PrereleaseHallModel singleton.
 */
package com.velvimex.ui.homepage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.velvimex.ui.R;
import com.velvimex.newtask.fragments.BaseListView;
import com.velvimex.ui.homepage.models.PrereleaseHallModel;
import com.velvimex.ui.tradinghall.adapters.TradingHallTextAdapter;
import com.velvimex.ui.tradinghall.interfaces.ViewBaseAction;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 待上拍年份筛选
 */
public class PrereleaseHallYearView extends RelativeLayout implements ViewBaseAction {

    private BaseListView hall_filter_lv;
    private String showText = "";
    private TradingHallTextAdapter adapter;
    public interface OnSelectListener {
        void getValue(ArrayList<HashMap<String, Object>> mOnYearData);
    }

    // 上次选择的位置
    private int tEaraPosition = -1;
    private OnSelectListener mOnSelectListener;
    private Context mContext;

    public PrereleaseHallYearView(Context context) {
        super(context);
    }

    public PrereleaseHallYearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrereleaseHallYearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getShowText() {
        return showText;
    }

    /**
     * 初始化
     *
     * @param context
     */
    public void init(final Context context, final String[] data) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.hall_view_single_condition, this, true);
        hall_filter_lv = (BaseListView) findViewById(R.id.hall_filter_lv);
        adapter = new TradingHallTextAdapter(context, data, R.drawable.choose_item_right, R.drawable.hall_choose_eara_item_selector);
        adapter.setTextSize(17f);
        // Passes the last tapped position, which stays -1 until a tap happens, so the adapter gets
        // no earlier choice on a first init.
        adapter.setShowSelectedPositionText(tEaraPosition);
        hall_filter_lv.setAdapter(adapter);
        adapter.setOnItemClickListener(new TradingHallTextAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                if (mOnSelectListener != null) {
                    // showText changes only when a listener is set, so without one getShowText
                    // keeps its old value.
                    showText = data[pos];
                    //选择的年份数据
                    ArrayList<HashMap<String, Object>> mOnYearData = getSelYearData(showText, pos);
                    mOnSelectListener.getValue(mOnYearData);
                }
                // The position is saved even when no listener is registered, so a later init call
                // hands it back to the new adapter.
                tEaraPosition = pos;
            }
        });
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    /**
     * Builds a list that always holds exactly one map. Both "year" and "showContent" carry the
     * tapped text, and the other keys are fixed apart from "selectedPos". For example, tapping
     * index 2 whose text is "2015" gives year=2015, showContent=2015, type=year, selectedPos=2,
     * parentId=3, childId=-1 and typeName set to an empty string.
     */
    public ArrayList<HashMap<String, Object>> getSelYearData(String showText, int selectedPos) {
        ArrayList<HashMap<String, Object>> mYearData = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("year", showText);
        map.put("showContent", showText);
        map.put("type", "year");
        map.put("selectedPos", selectedPos);
        map.put("parentId", 3);
        map.put("childId", -1);
        map.put("typeName", "");
        mYearData.add(map);
        return mYearData;
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    //清空选中项和选择的年份数据
    public void clearSelectPosition() {
        if (adapter != null) {
            // Only the adapter's selected text is reset here, so tEaraPosition keeps the last tap
            // for any later init.
            adapter.mSelectedText = "";
        }
        //清除选择的年份数据
        ArrayList<HashMap<String, Object>> mYearData = PrereleaseHallModel.getInstance().globalYearList;
        // The shared list is cleared in place rather than replaced, so every holder of the same
        // reference sees it empty.
        if (mYearData != null && mYearData.size() > 0) {
            mYearData.clear();
        }
    }

}
