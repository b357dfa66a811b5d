/*
 * Builds a two-pane filter panel: a left list of fixed filter categories, a right list of options
 * for the chosen category, and confirm, clear and cancel buttons. The constructors call init,
 * which inflates the layout and finds the views. setMoreData must come next, with one option array
 * per category; it builds both adapters and wires the listeners. Selection flags live in the right
 * adapter's mChildSelPosList, indexed by category and then option. Confirm turns the checked flags
 * into maps for the OnSelectListener, and the clear and restore methods keep those flags in step
 * with FreeMarketModel's shared globalMoreList.
 */
package com.velvimex.ui.homepage.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.homepage.activitys.FreeMarketActivity;
import com.velvimex.ui.homepage.mvpmodel.FreeMarketModel;
import com.velvimex.ui.tradinghall.adapters.FreeMarketTextAdapter;
import com.velvimex.ui.tradinghall.adapters.HallMoreTextAdapter;
import com.velvimex.ui.tradinghall.interfaces.ViewBaseAction;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * 自由市场－－列表－－ 左右结构
 */
public class FreeMarketFilterMoreView extends LinearLayout implements ViewBaseAction {

    /**
     * Taken from FreeMarketModel.getInstance() in init. Its globalMoreList holds the applied
     * filter entries that the clear and restore methods read and modify.
     */
    private FreeMarketModel mFreeMarketModel;
    /**
     * 自定义分类左侧list
     */
    private ListView moreLvLeft;
    /**
     * 自定义分类右侧list
     */
    private ListView moreLvRight;
    /**
     * 确定、清除、取消TextView
     */
    private TextView moreTvSure, moreTvClear, moreTvCancel;
    /**
     * The left adapter shows the category names in groups. The right adapter shows childrenItem
     * and holds the per-category selection flags used by every selection method below.
     */
    private HallMoreTextAdapter mTypeListViewAdapter;
    private FreeMarketTextAdapter mValueListViewAdapter;
    private Context mContext;
    /**
     * 记录左侧选择的位置
     */
    private static int tEaraPosition = 0;
    private final int tBlockPosition = 0;

    //分组头布局名称数据
    private final ArrayList<String> groups = new ArrayList<>();
    //分类具体内容集合
    private final LinkedList<String> childrenItem = new LinkedList<String>();
    //左侧分组数据集合
    private final SparseArray<LinkedList<String>> children = new SparseArray<LinkedList<String>>();
    //左侧一级数据
    private final String[] groupData = {
            "排放标准",
            "所在地",
            "注册地",
            "年限",
            "价格",
            "车辆状况"};

    /**
     * 最近选中项的文字
     */
    private String showString = "";

    public FreeMarketFilterMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FreeMarketFilterMoreView(Context context) {
        super(context);
        init(context);
    }


    /**
     * Row i of items becomes the option list stored in children under key i, so items needs at
     * least groupData.length (six) rows. For example, items[0] = {"A","B"} gives children.get(0) =
     * [A, B]. Categories are appended to groups rather than replacing its contents.
     */
    private void initMoreData(String[][] items) {
        for (int i = 0; i < groupData.length; i++) {
            groups.add(groupData[i]);
            LinkedList<String> item = new LinkedList<String>();
            for (int j = 0; j < items[i].length; j++) {
                item.add(items[i][j]);
            }
            children.put(i, item);
        }
    }

    /**
     * Assigns the list and button fields that setMoreData relies on, so it has to run before
     * setMoreData. Both constructors call it.
     */
    public void init(final Context context) {
        mContext = context;
        mFreeMarketModel = FreeMarketModel.getInstance();
        mFreeMarketModel.setmContext(mContext);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.lv_item_hall_more, this, true);

        LinearLayout moreBottomLlyt = (LinearLayout) findViewById(R.id.more_ll_bottom);
        // Only on API level 24 (VERSION_CODES.N) is the bottom bar's bottom margin forced to 0.
        // The cast assumes the bar sits inside a RelativeLayout in the inflated layout.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N && moreBottomLlyt != null) {
            RelativeLayout.LayoutParams tParams = (RelativeLayout.LayoutParams) moreBottomLlyt.getLayoutParams();
            tParams.bottomMargin = 0;
            moreBottomLlyt.setLayoutParams(tParams);
        }
        moreLvLeft = (ListView) findViewById(R.id.more_lv_left);
        moreLvRight = (ListView) findViewById(R.id.more_lv_right);
        moreTvSure = (TextView) findViewById(R.id.more_tv_sure);
        moreTvClear = (TextView) findViewById(R.id.more_tv_clear);
        moreTvCancel = (TextView) findViewById(R.id.more_tv_cancel);

    }

    /**
     * Fills groups and children first, because both adapters are built from them. The left click
     * listener uses mValueListViewAdapter, which is assigned further down in this method, before
     * any click can be delivered.
     */
    public void setMoreData(String[][] items) {
        initMoreData(items);

        // 左侧ListView适配
        mTypeListViewAdapter = new HallMoreTextAdapter(mContext, groups, R.drawable.hall_left_select_img, R.drawable.choose_more_item_selector);
        mTypeListViewAdapter.setTextSize(17);
        mTypeListViewAdapter.setShowSelectedPositionText(tEaraPosition);
        moreLvLeft.setAdapter(mTypeListViewAdapter);
        // list左侧点击选中效果
        mTypeListViewAdapter.setOnItemClickListener(new HallMoreTextAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int fPosition) {
                // Only positions inside the loaded categories reload the right list. tEaraPosition
                // is still updated for any position.
                if (fPosition < children.size()) {
                    // 重新给右侧ListView赋值
                    childrenItem.clear();
                    // childrenItem is cleared and refilled in place, not replaced, because the
                    // right adapter was built with this same list.
                    childrenItem.addAll(children.get(fPosition));
                    mValueListViewAdapter.setGroupSelPosition(fPosition);
                    mValueListViewAdapter.setGroupSelName(groups.get(fPosition));
                    mValueListViewAdapter.updateListView(childrenItem);
                }
                tEaraPosition = fPosition;
            }
        });

        // 右侧ListView适配
        if (tEaraPosition < children.size()) {
            // Fills childrenItem before the right adapter is created, so the right pane opens on
            // the category remembered in tEaraPosition.
            childrenItem.addAll(children.get(tEaraPosition));
        }
        // Besides the current option list, the adapter receives groups and children, which it uses
        // to keep selection flags for every category.
        mValueListViewAdapter = new FreeMarketTextAdapter(mContext, childrenItem, R.drawable.hall_select_img, R.drawable.hall_choose_eara_item_selectorw, groups, children);
        mValueListViewAdapter.setGroupSelPosition(tEaraPosition);
        mValueListViewAdapter.setGroupSelName(groups.get(tEaraPosition));
        mValueListViewAdapter.setTextSize(15);
        moreLvRight.setAdapter(mValueListViewAdapter);
        // list右侧点击选中效果
        mValueListViewAdapter.setOnItemClickListener(new FreeMarketTextAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int fPosition) {
                // Stores the text of the option last tapped in the current category; getShowText
                // returns it.
                showString = childrenItem.get(fPosition);
            }
        });

        // 确定按钮点击事件
        moreTvSure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The trace enter and exit calls wrap the body of each click handler.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mOnSelectListener != null) {
                    // When there are selection flags, the selected entries are built and
                    // delivered. Otherwise an empty list is passed, so the listener still receives
                    // a result.
                    if (mValueListViewAdapter.mChildSelPosList != null && mValueListViewAdapter.mChildSelPosList.size() > 0) {
                        getSelectMoreData();
                    } else {
                        ArrayList<HashMap<String, Object>> mMoreData = new ArrayList<>();
                        mOnSelectListener.getValue(mMoreData);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // 清除按钮点击事件
        moreTvClear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                setClearDialog();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // 取消按钮
        moreTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Asks the host activity's expand tab view to handle back. Nothing happens if the
                // context is not a FreeMarketActivity.
                if (mContext instanceof FreeMarketActivity) {
                    ((FreeMarketActivity) mContext).free_market_expandtab_view.onPressBack();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Scrolls the left list to the remembered category and the right list to its top.
        setDefaultSelect();
    }

    /* 自定义类别页初始状态 */
    public void setDefaultSelect() {
        moreLvLeft.setSelection(tEaraPosition);
        moreLvRight.setSelection(0);
    }

    public String getShowText() {
        return showString;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    private OnSelectListener mOnSelectListener;

    public interface OnSelectListener {
        void getValue(ArrayList<HashMap<String, Object>> mMoreData);
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    /**
     * Checks every category i and option j, and each true flag adds one map. Example: if category
     * 1 has flags {false, true}, the map gets typeName and showContent = children.get(1).get(1),
     * type "more", and parentId 1, childId 1, selectedPos 1. showString ends as the last selected
     * value in that order. The confirm handler checks mOnSelectListener before calling this
     * method.
     */
    public void getSelectMoreData() {
        String value = "", type = "";
        ArrayList<HashMap<String, Object>> mMoreData = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<String, Object>();
        for (int i = 0; i < mValueListViewAdapter.mChildSelPosList.size(); i++) {
            for (int j = 0; j < mValueListViewAdapter.mChildSelPosList.get(i).size(); j++) {
                if (mValueListViewAdapter.mChildSelPosList.get(i).get(j)) {
                    value = children.get(i).get(j);
                    showString = value;
                    type = "more";
                    // 添加类型 begin
                    map = new HashMap<String, Object>();
                    // 选中值
                    map.put("typeName", value);
                    // 标签显示
                    map.put("showContent", value);
                    // 类型
                    map.put("type", type);

                    // begin 清除条件时使用
                    map.put("selectedPos", j);
                    map.put("parentId", i);
                    map.put("childId", j);
                    // end

                    mMoreData.add(map);
                    // 添加类型 end
                }
            }
        }
        mOnSelectListener.getValue(mMoreData);
    }

    /**
     * Reads parentId and childId from entry childPosition of the given list and clears that flag
     * in the adapter. It then reuses the parameter to point at globalMoreList and removes the
     * entries with the same parent and child ids. The passed list itself is not modified.
     */
    public void clearSelectPosition(ArrayList<HashMap<String, Object>> mMoreData, int childPosition) {
        // 获取父级、子级点击位置
        int parentId = Integer.valueOf(mMoreData.get(childPosition).get("parentId").toString());
        int childId = Integer.valueOf(mMoreData.get(childPosition).get("childId").toString());
        // 清除局部变量缓存中父级、子级选中效果
        if (mValueListViewAdapter != null && mValueListViewAdapter.mChildSelPosList != null && mValueListViewAdapter.mChildSelPosList.size() > 0) {
            mValueListViewAdapter.mChildSelPosList.get(parentId).put(childId, false);
        }
        // 清除全局缓存中父级、子级数据
        mMoreData = mFreeMarketModel.globalMoreList;
        if (mMoreData != null && mMoreData.size() > 0) {
            for (int j = 0; j < mMoreData.size(); j++) {
                if (parentId == Integer.valueOf(mMoreData.get(j).get("parentId").toString())
                        && childId == Integer.valueOf(mMoreData.get(j).get("childId").toString())) {
                    mMoreData.remove(j);
                }
            }
        }
    }

    /**
     * 清除全部选择条件
     */
    public void clearAllSelectPosition() {
        // Resets each category so that only option 0 is checked. For example, a category with
        // three options becomes {true, false, false}. The steps that follow run only when
        // globalMoreList had entries: they clear it, set the activity's page number to 1, move the
        // left selection back to category 0 and reload the right list from it.
        if (mValueListViewAdapter != null && mValueListViewAdapter.mChildSelPosList != null && mValueListViewAdapter.mChildSelPosList.size() > 0) {
            // 每组只保留第一项选中
            for (int i = 0; i < groups.size(); i++) {
                for (int j = 0; j < children.get(i).size(); j++) {
                    if (j == 0) {
                        mValueListViewAdapter.mChildSelPosList.get(i).put(j, true);
                    } else {
                        mValueListViewAdapter.mChildSelPosList.get(i).put(j, false);
                    }
                }
            }
            // 刷新右侧Listview界面
            mValueListViewAdapter.notifyDataSetChanged();
        }
        // 清除全局缓存中父级、子级数据
        ArrayList<HashMap<String, Object>> mMoreData = mFreeMarketModel.globalMoreList;
        if (mMoreData != null && mMoreData.size() > 0) {
            mMoreData.clear();

            // 重置页码
            if (mContext instanceof FreeMarketActivity) {
                ((FreeMarketActivity) mContext).pageNum = 1;
            }
            if (mTypeListViewAdapter != null) {
                tEaraPosition = 0;
                mTypeListViewAdapter.setShowSelectedPositionText(tEaraPosition);
                mTypeListViewAdapter.notifyDataSetChanged();
            }
            if (mValueListViewAdapter != null) {
                // 重新给右侧ListView赋值
                childrenItem.clear();
                childrenItem.addAll(children.get(tEaraPosition));
                mValueListViewAdapter.setGroupSelPosition(tEaraPosition);
                mValueListViewAdapter.setGroupSelName(groups.get(tEaraPosition));
                mValueListViewAdapter.updateListView(childrenItem);
            }
        }
    }

    /**
     * 获取局部缓存选择项数据
     */
    public void getSingleSelectList() {
        // Collects the checked options of the adapter's current category (mSelectGroupPos),
        // indexed by position in childrenItem. The collected list stays local; the visible effect
        // is that showString becomes the last checked option.
        ArrayList<String> mMoreData = new ArrayList<>();
        if (mMoreData != null && mMoreData.size() > 0) {
            mMoreData.clear();
        }
        for (int m = 0; m < childrenItem.size(); m++) {
            if (mValueListViewAdapter.mChildSelPosList.get(mValueListViewAdapter.mSelectGroupPos).get(m)) {
                showString = childrenItem.get(m);
                mMoreData.add(showString);
            }
        }
    }

    /**
     * 获取局部缓存选择项数据
     */
    public void getManySelectList() {
        // Does the same as getSingleSelectList, but across every category. showString becomes the
        // last checked option in category-then-option order.
        ArrayList<String> mMoreData = new ArrayList<>();
        if (mMoreData != null && mMoreData.size() > 0) {
            mMoreData.clear();
        }
        for (int i = 0; i < mValueListViewAdapter.mChildSelPosList.size(); i++) {
            for (int j = 0; j < mValueListViewAdapter.mChildSelPosList.get(i).size(); j++) {
                if (mValueListViewAdapter.mChildSelPosList.get(i).get(j)) {
                    showString = children.get(i).get(j);
                    mMoreData.add(showString);
                }
            }
        }
    }

    /**
     * Works the other way from clearSelectPosition: each entry in globalMoreList sets its
     * parentId/childId flag back to true. Flags already set are not cleared first, and the adapter
     * is refreshed once per entry.
     */
    public void setSelectPositon() {
        int parentId = -1;
        int childId = -1;
        ArrayList<HashMap<String, Object>> mMoreData = mFreeMarketModel.globalMoreList;
        if (mMoreData != null && mMoreData.size() > 0) {
            for (int i = 0; i < mMoreData.size(); i++) {
                // 获取父级、子级点击位置
                parentId = Integer.valueOf(mMoreData.get(i).get("parentId").toString());
                childId = Integer.valueOf(mMoreData.get(i).get("childId").toString());

                // 恢复局部变量缓存中父级、子级选中效果
                if (mValueListViewAdapter != null) {
                    if (mValueListViewAdapter.mChildSelPosList != null && mValueListViewAdapter.mChildSelPosList.size() > 0) {
                        mValueListViewAdapter.mChildSelPosList.get(parentId).put(childId, true);
                    }
                    mValueListViewAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 清除所有选择前弹出确认对话框
     */
    private void setClearDialog() {
        // The title is empty. The cancel button only records the trace events. The confirm button
        // clears every selection, then asks the activity to refresh its condition text and reload
        // the market list.
        String title = "";
        String message = mContext.getString(R.string.trading_hall_clear);
        String leftText = mContext.getString(R.string.ssl_cancel);
        String rightText = mContext.getString(R.string.ssl_confirm);
        DialogUtils.showMessageDialog(mContext, title, message, leftText, rightText, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                NBSEventTraceEngine.onClickEventExit();
            }
        }, new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                clearAllSelectPosition();

                // 条件中提示text刷新
                if (mContext instanceof FreeMarketActivity) {
                    ((FreeMarketActivity) mContext).updateCondition();
                    ((FreeMarketActivity) mContext).requestFreeMarketList();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Lets callers read or replace the right adapter. A replacement set here is not attached to
     * moreLvRight by this class.
     */
    public FreeMarketTextAdapter getValueListViewAdapter() {
        return mValueListViewAdapter;
    }

    public void setValueListViewAdapter(FreeMarketTextAdapter valueListViewAdapter) {
        this.mValueListViewAdapter = valueListViewAdapter;
    }
}
