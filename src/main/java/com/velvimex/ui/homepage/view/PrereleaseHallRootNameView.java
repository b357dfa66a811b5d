/*
 * Single-choice list panel for the root-name condition. init inflates the condition layout and
 * fills a TradingHallTextAdapter with the given strings. On each tap, the chosen text is wrapped
 * in a one-item condition list for the OnSelectListener. The tapped position is stored in
 * tEaraPosition, but it reaches the adapter only in init. clearSelectPosition empties the
 * adapter's selected text and the PrereleaseHallModel singleton's globalRootNameList.
 */
package com.velvimex.ui.homepage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velvimex.ui.R;
import com.velvimex.ui.homepage.models.PrereleaseHallModel;
import com.velvimex.ui.tradinghall.adapters.TradingHallTextAdapter;
import com.velvimex.ui.tradinghall.interfaces.ViewBaseAction;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 实现filter模块的单个功能
 */
public class PrereleaseHallRootNameView extends RelativeLayout implements ViewBaseAction{
    private TradingHallTextAdapter adapter;
    private Context mContext;
    private ListView hall_filter_lv;
    private String showText = "";
    private OnSelectListener mOnSelectListener;
    //<editor-fold desc="八大项选中项初始化位置">
    private int tEaraPosition = -1;
    //</editor-fold>

    public String getShowText() {
        return showText;
    }

    /**
     * The tap handler indexes data by adapter position, so data must be the same array the adapter
     * displays.
     */
    public void init(final Context context, final String[] data) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.hall_view_condition, this, true);
        hall_filter_lv = (ListView) findViewById(R.id.hall_filter_lv);
        adapter = new TradingHallTextAdapter(context, data, R.drawable.choose_item_right,R.drawable.hall_choose_eara_item_selector);
        adapter.setTextSize(17);
        //<editor-fold desc="八大项选中项初始化位置">
        adapter.setShowSelectedPositionText(tEaraPosition);
        //</editor-fold>
        hall_filter_lv.setAdapter(adapter);
        adapter.setOnItemClickListener(new TradingHallTextAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // showText changes only when a listener is set, but tEaraPosition is recorded on
                // every tap.
                if(mOnSelectListener != null) {
                    showText = data[position];
                    ArrayList<HashMap<String,Object>> mRootNameData = getSelRootNameData(showText,position);
                    mOnSelectListener.getValue(mRootNameData);
                }
                //<editor-fold desc="选中项初始化位置">
                tEaraPosition = position;
                //</editor-fold>
            }
        });
    }

    public PrereleaseHallRootNameView(Context context) {
        super(context);
    }

    public PrereleaseHallRootNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrereleaseHallRootNameView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    /**
     * Example: text X at position 3 gives rootName, showContent and typeName X, type rootName,
     * selectedPos 3, parentId 1 and childId -1.
     */
    public ArrayList<HashMap<String, Object>> getSelRootNameData(String showText, int selectedPos) {
        ArrayList<HashMap<String, Object>> mRoootNameData = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("rootName", showText);
        map.put("showContent", showText);
        map.put("type", "rootName");
        map.put("selectedPos", selectedPos);
        map.put("parentId", 1);
        map.put("childId", -1);
        map.put("typeName", showText);
        mRoootNameData.add(map);
        return mRoootNameData;
    }

    /**
     * Receives a one-element list for each tap.
     */
    public interface OnSelectListener {
        void getValue(ArrayList<HashMap<String, Object>> mapList);
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }
    /**
     * No redraw is requested here; the cleared text appears only once the adapter next refreshes.
     */
    public void clearSelectPosition() {
        if (adapter != null) {
            adapter.mSelectedText = "";
        }
        ArrayList<HashMap<String,Object>> mRootNameData = PrereleaseHallModel.getInstance().globalRootNameList;
        if (mRootNameData != null && mRootNameData.size() > 0) {
            mRootNameData.clear();
        }
    }
}
