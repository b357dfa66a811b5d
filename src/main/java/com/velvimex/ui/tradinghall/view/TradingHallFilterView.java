/*
 * Presents one column of selectable text options, either places or years, inside a RelativeLayout,
 * and turns the user's choices into filter entries. The view is built with the filterType
 * constructor and then needs init, which picks a row of the supplied string table, binds it to a
 * TradingHallTextAdapter and wires the confirm and clear buttons. Confirm reads the adapter's
 * selection map for the current group and passes a list of HashMap entries to the
 * OnSelectListener. Clear asks for confirmation, then resets the selection, removes this group's
 * entries from the model's shared globalMoreList and makes the hosting TradingHallAchieveActivity
 * reload.
 */
package com.velvimex.ui.tradinghall.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.tradinghall.activitys.TradingHallAchieveActivity;
import com.velvimex.ui.tradinghall.adapters.TradingHallTextAdapter;
import com.velvimex.ui.tradinghall.interfaces.ViewBaseAction;
import com.velvimex.ui.tradinghall.models.TransactionHallModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 具有筛选功能的view
 *
 */
public class TradingHallFilterView extends RelativeLayout implements ViewBaseAction {

    private Context mContext;
    private TradingHallTextAdapter adapter;
    private OnSelectListener mOnSelectListener;
    private filterType mFilterType;
    /**
     * The group ids also serve as row indices into the table passed to init, so that table needs
     * at least four rows. Rows 0 and 2 are not read here.
     */
    public final static int ROOTVIEW_GROUPID = 1;  //所在地类型
    public final static int YEARVIEW_GROUPID = 3;  //年限类型
    /**
     * Keys the adapter's per-group selection map, and is compared as a string with the parentId
     * stored in global entries.
     */
    private int currentGroupID = ROOTVIEW_GROUPID;
    private String[] mData; //显示数据的集合

    public enum filterType {
        ROOT, YEARS;
    }

    private TransactionHallModel transactionHallModel = null;
    /**
     * Static, so all instances share it. It starts at -1 and clearAllSelectPosition resets it to
     * 0.
     */
    private static int tEaraPosition = -1;

    /**
     * The two XML constructors leave mFilterType null, so init sets no data rows and no group name
     * for such a view.
     */
    public TradingHallFilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TradingHallFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TradingHallFilterView(Context context, filterType mFilterType) {
        super(context);
        this.mFilterType = mFilterType;
    }

    /**
     * 初始化
     *
     * @param context
     * @param tPlaceYearData 存放 所在地和年限数据
     */
    public void init(Context context, String[][] tPlaceYearData) {
        mContext=context;

        // The model is a shared singleton, and it receives the context passed to init.
        transactionHallModel = TransactionHallModel.getInstance();
        transactionHallModel.setmContext(mContext);
        if (mFilterType == filterType.ROOT) {
            mData = tPlaceYearData[ROOTVIEW_GROUPID];
        } else if (mFilterType == filterType.YEARS) {
            mData = tPlaceYearData[YEARVIEW_GROUPID];
        }

        LayoutInflater inflaterDl = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflaterDl.inflate(R.layout.hall_view_multiple_condition, this, true);
        LinearLayout more_ll_bottom = (LinearLayout) findViewById(R.id.more_ll_bottom);
        //Android 7.0 及以上去掉底部边距
        if (Build.VERSION.SDK_INT >= 24 && more_ll_bottom != null) {
            // The cast assumes the bottom bar's layout params are RelativeLayout params.
            RelativeLayout.LayoutParams layoutParams = (LayoutParams) more_ll_bottom.getLayoutParams();
            layoutParams.bottomMargin = 0;
            more_ll_bottom.setLayoutParams(layoutParams);
        }
        TextView more_tv_sure = (TextView) findViewById(R.id.more_tv_sure);
        TextView more_tv_clear = (TextView) findViewById(R.id.more_tv_clear);

        /*listview*/
        ListView hall_filter_lv = (ListView) findViewById(R.id.hall_filter_lv);
        // The adapter is built from mData, so mData must already be chosen above.
        adapter = new TradingHallTextAdapter(context, mData,
                R.drawable.choose_item_right, R.drawable.hall_choose_eara_item_selector);

        if (mFilterType == filterType.ROOT) {
            adapter.setGroupSelName("所在地");
            currentGroupID = ROOTVIEW_GROUPID;
            adapter.setGroupSelPosition(currentGroupID);
        } else if (mFilterType == filterType.YEARS) {
            adapter.setGroupSelName("年限");
            currentGroupID = YEARVIEW_GROUPID;
            adapter.setGroupSelPosition(currentGroupID);
        }
        adapter.setTextSize(17.0F);
        // Passes the shared static marker, so a reset made by one instance shows in views created
        // after it.
        adapter.setShowSelectedPositionText(tEaraPosition);
        hall_filter_lv.setAdapter(adapter);

        more_tv_sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // With no listener attached, confirm does nothing.
                if (mOnSelectListener != null) {
                    //重要！！！---获取多选筛选数据
                    if (adapter.mChildSelPosList.get(currentGroupID) != null
                            && adapter.mChildSelPosList.get(currentGroupID).size() > 0) {
                        getSelectMoreData();
                    } else {
                        // When the selection map is missing or empty, the listener is still
                        // called, with an empty list.
                        ArrayList<HashMap<String, Object>> mMoreData = new ArrayList<>();
                        mOnSelectListener.getValue(mMoreData);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        more_tv_clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing runs only after the user confirms in the dialog.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                //弹出对话框 选择是否清空
                setClearDialog();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public void setDefaultSelectPosition() {

    }

    /**
     * 重要！！！
     * 获取多选筛选数据
     */
    public void getSelectMoreData() {
        // Entries come out in row order, one for each checked position.
        ArrayList<HashMap<String, Object>> mMoreData = new ArrayList<>();

        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < adapter.mChildSelPosList.get(currentGroupID).size(); i++) {
            // The selection map is keyed by row index, so index i maps directly to mData[i].
            if (adapter.mChildSelPosList.get(currentGroupID).get(i)) {
                String showString = mData[i];
                // Each checked row gets its own map. For example, a checked row 2 on the years
                // view yields typeName and showContent set to mData[2], type "years", selectedPos
                // 2, parentId 3 and childId -1.
                map = new HashMap<>();
                map.put("typeName", showString);
                map.put("showContent", showString);
                if (mFilterType == filterType.ROOT) {
                    map.put("type", "root");
                } else if (mFilterType == filterType.YEARS) {
                    map.put("type", "years");
                }
                map.put("selectedPos", i);
                map.put("parentId", currentGroupID);
                map.put("childId", -1);
                mMoreData.add(map);
            }
        }

        // The confirm handler checks mOnSelectListener before calling this method, so direct
        // callers must set a listener first.
        mOnSelectListener.getValue(mMoreData);

    }

    public interface OnSelectListener {
        void getValue(ArrayList<HashMap<String, Object>> mMoreData);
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
     * 如果列表的item处于选中状态，再取消。
     * 则需要把item背景变成默认颜色，并把对应的选中记录去掉。
     *
     * @param mConditionData
     * @param position
     */
    public void clearSelectPosition(ArrayList<HashMap<String, Object>> mConditionData, int position) {
        // selectedPos is parsed from its string form, so the entry works whether it stores an
        // Integer or a numeric String.
        int selectedPos = Integer.valueOf(mConditionData.get(position).get("selectedPos").toString());
        if (adapter != null
                && adapter.mChildSelPosList.get(currentGroupID) != null
                && adapter.mChildSelPosList.get(currentGroupID).size() > 0) {
            // Only the selection flag changes here. No notifyDataSetChanged follows, so the list
            // shows the change when the adapter next refreshes.
            adapter.mChildSelPosList.get(currentGroupID).put(selectedPos, false);
        }

        //从多选集合的所在地视图类型中去掉对应类型的数据
        ArrayList<HashMap<String, Object>> mAllData = transactionHallModel.globalMoreList;
        if (mAllData != null && mAllData.size() > 0) {
            for (int i = 0; i < mAllData.size(); i++) {
                // An entry matches only on both group id and row, so entries for other groups or
                // other rows stay.
                if ((mAllData.get(i).get("parentId").toString().equals("" + currentGroupID))
                        && Integer.valueOf(mAllData.get(i).get("selectedPos").toString()) == selectedPos) {
                    mAllData.remove(i);
                }
            }
        }
    }

    /**
     * 对话框是否需要清空
     */
    private void setClearDialog() {
        // The title is empty. The two listeners handle cancel and confirm, in that order.
        DialogUtils.showMessageDialog(
                mContext
                , ""
                , mContext.getString(R.string.trading_hall_clear)
                , mContext.getString(R.string.ssl_cancel)
                , mContext.getString(R.string.ssl_confirm)
                , new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        //取消
                        NBSEventTraceEngine.onClickEventExit();
                    }
                }
                , new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selections and global entries are cleared before the activity rebuilds
                        // its conditions and requests the list, so the reload sees no entries for
                        // this group. mContext must be the TradingHallAchieveActivity for these
                        // casts.
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        ///清空操作
                        clearAllSelectPosition();
                        //刷新菜单
                        ((TradingHallAchieveActivity) mContext).updateCondition();
                        ((TradingHallAchieveActivity) mContext).requestTradingHallLvService();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
    }


    /**
     * 清空所有的listview选中状态和多选集合中存在的数据
     */
    public void clearAllSelectPosition() {
        // After a clear, only row 0 stays checked and every other row is unchecked.
        if (adapter != null
                && adapter.mChildSelPosList.get(currentGroupID) != null
                && adapter.mChildSelPosList.get(currentGroupID).size() > 0) {
            for (int i = 0; i < adapter.mChildSelPosList.get(currentGroupID).size(); i++) {
                if (i == 0) {
                    adapter.mChildSelPosList.get(currentGroupID).put(0, true);
                } else {
                    adapter.mChildSelPosList.get(currentGroupID).put(i, false);
                }
            }
            adapter.notifyDataSetChanged();
        }

        //从多选集合中去掉当前视图类型的数据
        ArrayList<HashMap<String, Object>> mAllData = transactionHallModel.globalMoreList;
        // Removes this view's entries by iterating a copy; the loop below then scans the same list
        // again by parentId.
        subListData();
        // The page reset and the marker reset inside this block run only when the global list
        // still has entries after subListData.
        if (mAllData != null && mAllData.size() > 0) {
            for (int i = 0; i < mAllData.size(); i++) {
                if (mAllData.get(i).get("parentId").toString().equals("" + currentGroupID)) {
                    mAllData.remove(i);
                }
            }
            //从第一页开始刷新
            ((TradingHallAchieveActivity) mContext).pageNum = 1;

            //设置选中标记位返回默认值
            if (adapter != null) {
                // Marker 0 matches the row left checked above.
                tEaraPosition = 0;
                adapter.setShowSelectedPositionText(tEaraPosition);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 从全局多选集合中移除当前视图类型的数据
     */
    private void subListData() {
        ArrayList<HashMap<String, Object>> mListCloneData = new ArrayList<>();
        ArrayList<HashMap<String, Object>> mListAllData = transactionHallModel.globalMoreList;
        // ArrayList.clone is shallow, so the loop walks a copy of the references while removals
        // act on the real list; this avoids a ConcurrentModificationException. remove(Object)
        // drops the first entry equal to each matching map.
        ArrayList<HashMap<String, Object>> mListAllDataTest = (ArrayList<HashMap<String, Object>>)mListAllData.clone();
        for (HashMap<String, Object> hashMap : mListAllDataTest) {
            // Filters by the view's type rather than by currentGroupID; after init both lead to
            // the same group id.
            if (mFilterType == filterType.ROOT) {
                if (hashMap.get("parentId").toString().equals(ROOTVIEW_GROUPID+"")) {
                    mListAllData.remove(hashMap);
                }
            } else if (mFilterType == filterType.YEARS) {
                if (hashMap.get("parentId").toString().equals(YEARVIEW_GROUPID+"")) {
                    mListAllData.remove(hashMap);
                }
            }
        }
    }

    /**
     * Exposes the adapter whose selection map the clear and confirm paths read. setAdapter
     * replaces it without rebinding the list view.
     */
    public TradingHallTextAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TradingHallTextAdapter adapter) {
        this.adapter = adapter;
    }
}
