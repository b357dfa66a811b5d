/*
 * Builds a filter panel for one of three condition groups (location, years or price), chosen by
 * the filterType given to the two-argument constructor. That constructor must be used before init,
 * because the XML constructors leave the type null and init then inflates nothing. init takes the
 * matching row of the string table, inflates the list layout and wires the confirm and clear
 * buttons. Confirm turns the adapter's checked positions for this group into a list of maps and
 * passes it to the OnSelectListener. Clear asks the user to confirm, then resets the checks and
 * deletes this group's entries from the FreeMarketModel singleton's globalMoreList.
 */
package com.velvimex.ui.homepage.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.homepage.activitys.FreeMarketActivity;
import com.velvimex.ui.homepage.mvpmodel.FreeMarketModel;
import com.velvimex.ui.tradinghall.adapters.FreeMarketTextAdapter;
import com.velvimex.ui.tradinghall.interfaces.ViewBaseAction;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 实现filter模块的单个功能
 */
public class FreeMarketFilterSingleView extends RelativeLayout implements ViewBaseAction {
    /**
     * Receives the list built on confirm; while it is null, the confirm button does nothing.
     */
    private OnSelectListener mOnSelectListener;
    private Context mContext;
    /**
     * Row of the table passed to init for this group; its indexes are the same positions the
     * adapter marks as checked.
     */
    private String[] mData;
    private FreeMarketTextAdapter adapter;
    /**
     * Key into the adapter's mChildSelPosList, and the parentId that is written into
     * globalMoreList and matched there; init overwrites it with the constant for the chosen type.
     */
    private int currentGroupID = 1;//默认是所在地
    /**
     * Group IDs double as row indexes into init's data table and as parentId values, so for the
     * price type the table needs at least five rows (index 4).
     */
    public static final int ROOTVIEW_GROUPID = 1;
    public static final int YEARVIEW_GROUPID = 3;
    public static final int PRICE_GROUPID = 4;
    /**
     * Set in init; clearSelectPosition and clearAllSelectPosition use it without a null check, so
     * init must have run first.
     */
    private FreeMarketModel mFreeMarketModel = null ;
    //<editor-fold desc="更多条件界面选中项初始化位置">
    private static int tEaraPosition = -1;
    //</editor-fold>

    private filterType mFilterType ;
    /**
     * Decides the table row, label, group ID and type string the view uses.
     */
    public enum filterType{
        ROOT,YEARS,PRICE;
    }

    /**
     * Example with PRICE: mData becomes data[4], the adapter is labelled 价格 and currentGroupID
     * becomes 4. Each call inflates the layout into this view again, so call it once per instance.
     */
    public void init(final Context context, final String[][] data) {
        mContext = context;
        mFreeMarketModel = FreeMarketModel.getInstance();
        mFreeMarketModel.setmContext(mContext);
        if (mFilterType == filterType.ROOT) {
            mData = data[ROOTVIEW_GROUPID];
        } else if (mFilterType == filterType.YEARS) {
            mData = data[YEARVIEW_GROUPID];
        } else if (mFilterType == filterType.PRICE) {
            mData = data[PRICE_GROUPID];
        }
        if(mFilterType == filterType.ROOT) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.hall_view_multiple_condition, this, true);
            TextView rootOkTv = (TextView) findViewById(R.id.more_tv_sure);
            TextView rootClearTv = (TextView) findViewById(R.id.more_tv_clear);
            ListView hall_filter_lv = (ListView) findViewById(R.id.hall_filter_lv);
            // mChildSelPosList on this adapter is used throughout as a per-group map of position
            // to checked flag, keyed by currentGroupID.
            adapter = new FreeMarketTextAdapter(context, mData, R.drawable.choose_item_right, R.drawable.hall_choose_eara_item_selector);
            adapter.setGroupSelName("所在地");
            currentGroupID = ROOTVIEW_GROUPID;
            adapter.setGroupSelPosition(currentGroupID);
            adapter.setTextSize(17);
            // Passes the shared static position, which is -1 until clearAllSelectPosition sets it
            // to 0.
            adapter.setShowSelectedPositionText(tEaraPosition);
            hall_filter_lv.setAdapter(adapter);
            rootOkTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnSelectListener != null) {
                        // When this group has no flags, the listener is still called, with an
                        // empty list, rather than skipped.
                        if (adapter.mChildSelPosList.get(currentGroupID) == null || adapter.mChildSelPosList.get(currentGroupID).size() <= 0) {
                            ArrayList<HashMap<String, Object>> mMoreData = new ArrayList<>();
                            mOnSelectListener.getValue(mMoreData);
                        } else {
                            getSelectMoreData();
                        }
                    }

                }
            });
            rootClearTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing goes through a confirmation dialog, so nothing is reset until the
                    // user confirms.
                    setClearDialog();
                }
            });

        }else if(mFilterType == filterType.YEARS){
            // Same wiring as the location branch, with label 年限 and group 3.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.hall_view_multiple_condition, this, true);
            TextView rootOkTv = (TextView) findViewById(R.id.more_tv_sure);
            TextView rootClearTv = (TextView) findViewById(R.id.more_tv_clear);
            ListView hall_filter_lv = (ListView) findViewById(R.id.hall_filter_lv);
            adapter = new FreeMarketTextAdapter(context, mData, R.drawable.choose_item_right, R.drawable.hall_choose_eara_item_selector);
            adapter.setGroupSelName("年限");
            currentGroupID = YEARVIEW_GROUPID;
            adapter.setGroupSelPosition(currentGroupID);
            adapter.setTextSize(17);
            adapter.setShowSelectedPositionText(tEaraPosition);
            hall_filter_lv.setAdapter(adapter);
            rootOkTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnSelectListener != null) {
                        if (adapter.mChildSelPosList.get(currentGroupID) == null || adapter.mChildSelPosList.get(currentGroupID).size() <= 0) {
                            ArrayList<HashMap<String, Object>> mMoreData = new ArrayList<>();
                            mOnSelectListener.getValue(mMoreData);
                        } else {
                            getSelectMoreData();
                        }

                    }

                }
            });
            rootClearTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setClearDialog();
                }
            });


        }else if(mFilterType == filterType.PRICE){
            // Same wiring again, with label 价格 and group 4.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final EditText lowestPriceEdt = (EditText) findViewById(R.id.free_market_price_lowest_edt);
            final EditText highestPriceEdt = (EditText) findViewById(R.id.free_market_price_highest_edt);
            final TextView fillInTv = (TextView) findViewById(R.id.free_market_price_fill_in_tv);
            inflater.inflate(R.layout.hall_view_multiple_condition, this, true);
            TextView rootOkTv = (TextView) findViewById(R.id.more_tv_sure);
            TextView rootClearTv = (TextView) findViewById(R.id.more_tv_clear);
            ListView hall_filter_lv = (ListView) findViewById(R.id.hall_filter_lv);
            adapter = new FreeMarketTextAdapter(context, mData, R.drawable.choose_item_right, R.drawable.hall_choose_eara_item_selector);
            adapter.setGroupSelName("价格");
            currentGroupID = PRICE_GROUPID;
            adapter.setGroupSelPosition(currentGroupID);
            adapter.setTextSize(17);
            adapter.setShowSelectedPositionText(tEaraPosition);
            hall_filter_lv.setAdapter(adapter);
            rootOkTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnSelectListener != null) {
                        if (adapter.mChildSelPosList.get(currentGroupID) == null || adapter.mChildSelPosList.get(currentGroupID).size() <= 0) {
                            ArrayList<HashMap<String, Object>> mMoreData = new ArrayList<>();
                            mOnSelectListener.getValue(mMoreData);
                        } else {
                            getSelectMoreData();
                        }

                    }

                }
            });
            rootClearTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setClearDialog();
                }
            });
        }
        LinearLayout moreBottomLlyt = (LinearLayout)findViewById(R.id.more_ll_bottom);
        // On API level 24 only, the bottom margin of the button bar is forced to 0. The null check
        // covers the case where no layout was inflated.
        if(Build.VERSION.SDK_INT == 24) {
            if (moreBottomLlyt != null) {
                RelativeLayout.LayoutParams layoutParams = (LayoutParams) moreBottomLlyt.getLayoutParams();
                layoutParams.bottomMargin = 0;
                moreBottomLlyt.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Sends the listener one map for each checked position of the current group. Callers must make
     * sure the listener is set and the group's flags exist, as the confirm handlers do. Example:
     * flags false, true, true and mData of length 3 give two maps, with selectedPos 1 and 2 and
     * showContent mData[1] and mData[2].
     */
    public void getSelectMoreData() {
        ArrayList<HashMap<String, Object>> mMoreData = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < adapter.mChildSelPosList.get(currentGroupID).size(); i++) {
            // The length check skips flags beyond the end of the data row, so mData is never
            // indexed past its end.
            if (adapter.mChildSelPosList.get(currentGroupID).get(i) && mData.length > i) {
                String showString = mData[i];
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("typeName", showString);
                hashMap.put("showContent", showString);
                if(mFilterType == filterType.ROOT) {
                    hashMap.put("type", "root");
                } else if(mFilterType == filterType.YEARS){
                    hashMap.put("type", "years");
                } else if(mFilterType == filterType.PRICE){
                    hashMap.put("type", "price");
                }
                // selectedPos and parentId are the fields that clearSelectPosition later matches
                // on to remove this entry.
                hashMap.put("selectedPos", i);
                hashMap.put("parentId", currentGroupID);
                hashMap.put("childId", -1);
                mMoreData.add(hashMap);
            }

        }
        // Called even when no flag passed the checks, so the listener can receive an empty list.
        mOnSelectListener.getValue(mMoreData);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }
    @Override
    public void show() {

    }
    @Override
    public void hide() {

    }

    /**
     * Each map it receives carries typeName, showContent, type, selectedPos, parentId and childId.
     */
    public interface OnSelectListener {
        void getValue(ArrayList<HashMap<String, Object>> moreData);
    }

    /**
     * Constructors used when inflating from XML leave mFilterType null, so init builds no panel
     * for such an instance.
     */
    public FreeMarketFilterSingleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FreeMarketFilterSingleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }



    /**
     * The only constructor that sets the filter type, which init needs in order to choose a row
     * and layout.
     */
    public FreeMarketFilterSingleView(Context context,filterType filterType) {
        super(context);
        this.mFilterType = filterType;
    }

    /**
     * 清除选中的条件
     * @param mConditionData
     * @param position
     */
    public void clearSelectPosition(ArrayList<HashMap<String,Object>> mConditionData ,int position){
        // Reads selectedPos from the chosen condition, unchecks that position in this group's
        // flags, then deletes the matching entries from globalMoreList. position must be in range
        // for mConditionData, and the stored selectedPos must parse as an integer. The adapter is
        // not notified here.
        int selectedPos = Integer.valueOf(mConditionData.get(position).get("selectedPos").toString());
        // Skipped when init has not created the adapter or the group has no flags yet.
        if(adapter != null && adapter.mChildSelPosList.get(currentGroupID) != null && adapter.mChildSelPosList.get(currentGroupID).size() > 0){
            //<editor-fold desc="更多条件-子条件设为未选择状态">
            adapter.mChildSelPosList.get(currentGroupID).put(selectedPos,false);
            //</editor-fold>
        }
        //<editor-fold desc="更多条件-总更多条件list移除子条件">
        ArrayList<HashMap<String,Object>> mAllData = mFreeMarketModel.globalMoreList;
        if (mAllData != null && mAllData.size() > 0) {
            for (int i = 0 ; i < mAllData.size() ; i++) {
                // Matches parentId as text, so group 4 compares against "4"; selectedPos is then
                // compared as an integer.
                if(mAllData.get(i).get("parentId").toString().equals(""+currentGroupID)) {
                    if(Integer.valueOf(mAllData.get(i).get("selectedPos").toString()) == selectedPos) {
                        mAllData.remove(i);
                    }

                }

            }
        }
        //</editor-fold>
    }


    /**
     * 清除弹框
     */
    private void setClearDialog() {
        // Cancel does nothing. Confirm clears this group and, when the context is
        // FreeMarketActivity, refreshes its condition display and reloads the list.
        DialogUtils.showMessageDialog(mContext,
                "",
                mContext.getString(R.string.trading_hall_clear),
                mContext.getString(R.string.ssl_cancel),
                mContext.getString(R.string.ssl_confirm), new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Runs before the activity calls, so the reset flags, page number and
                        // pruned globalMoreList are already in place when they run.
                        clearAllSelectPosition();
                        //<editor-fold desc="更新ui显示">
                        if(mContext instanceof FreeMarketActivity){
                            ((FreeMarketActivity)mContext).updateCondition();
                            ((FreeMarketActivity)mContext).requestFreeMarketList();
                        }
                        //</editor-fold>
                    }
                });
    }

    /**
     * 清除已选位置及数据
     */
    public void clearAllSelectPosition(){
        // Leaves only position 0 checked in this group; for example, flags true, false, true
        // become true, false, false.
        if(adapter != null && adapter.mChildSelPosList.get(currentGroupID) != null && adapter.mChildSelPosList.get(currentGroupID).size() > 0){
            //<editor-fold desc="更多条件-子条件设为未选择状态">
            for (int i = 0 ; i < adapter.mChildSelPosList.get(currentGroupID).size() ; i++) {
                if(i == 0){
                    adapter.mChildSelPosList.get(currentGroupID).put(i,true);
                }else {
                    adapter.mChildSelPosList.get(currentGroupID).put(i,false);
                }

            }
            // Redraws the list so it shows the reset checks.
            adapter.notifyDataSetChanged();
            //</editor-fold>

        }
        //<editor-fold desc="更多条件-总更多条件list移除子条件">
        ArrayList<HashMap<String,Object>> mAllData = mFreeMarketModel.globalMoreList;
        // subListData has already removed this group's entries, so the index loop below normally
        // finds no further matches.
        subListData();
        // Inside this check, the host activity's pageNum goes back to 1 and the shown position
        // goes back to 0.
        if (mAllData != null) {
            for (int i = 0 ; i < mAllData.size() ; i++) {
                if(mAllData.get(i).get("parentId").toString().equals(""+currentGroupID)) {
                    mAllData.remove(i);
                }
            }
            //<editor-fold desc="清除后重置页码及选中位置">
            if (mContext instanceof FreeMarketActivity) {
                ((FreeMarketActivity) mContext).pageNum = 1;
            }
            if (adapter != null) {
                // Writes the static field, so any instance that runs init later also passes 0 to
                // setShowSelectedPositionText.
                tEaraPosition = 0;
                adapter.setShowSelectedPositionText(tEaraPosition);
                adapter.notifyDataSetChanged();
            }
            //</editor-fold>

        }

        //</editor-fold>
    }

    /**
     * 遍历剔除对应ID
     */
    private void subListData() {
        // Removes every globalMoreList entry whose parentId text equals this type's group
        // constant; for PRICE, each map with parentId "4" is removed.
        ArrayList<HashMap<String, Object>> mListAllData = new ArrayList<>();
        ArrayList<HashMap<String, Object>> mListAllDataTest = new ArrayList<>();
        mListAllData = mFreeMarketModel.globalMoreList;
        // Loops over a shallow clone so that entries can be removed from the real list during the
        // loop without a ConcurrentModificationException.
        mListAllDataTest = (ArrayList<HashMap<String, Object>>) mListAllData.clone();
        for (HashMap<String, Object> hashMap : mListAllDataTest) {
            if (mFilterType == filterType.ROOT && hashMap.get("parentId").toString().equals(Integer.toString(ROOTVIEW_GROUPID))) {
                mListAllData.remove(hashMap);
            } else if (mFilterType == filterType.YEARS && hashMap.get("parentId").toString().equals(Integer.toString(YEARVIEW_GROUPID))) {
                mListAllData.remove(hashMap);
            } else if (mFilterType == filterType.PRICE && hashMap.get("parentId").toString().equals(Integer.toString(PRICE_GROUPID))) {
                mListAllData.remove(hashMap);
            }
        }
    }

    /**
     * Null until init runs. After setAdapter, the confirm and clear paths read the new adapter's
     * flags.
     */
    public FreeMarketTextAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(FreeMarketTextAdapter adapter) {
        this.adapter = adapter;
    }
}
