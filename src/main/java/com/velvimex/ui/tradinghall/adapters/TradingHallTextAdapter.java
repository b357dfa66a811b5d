/*
 * A selectable list of text rows for filter pickers, drawn as one of two layouts and highlighted
 * from whichever selection state applies. Rows come from a String array or a List, and the List
 * wins whenever it is set. The second constructor sets up a static list of six per-group flag
 * arrays with each group's entry 0 switched on. The shared click listener keeps those flags
 * consistent for the active group (mSelectGroupPos), then records the clicked position and reports
 * it to the registered OnItemClickListener. Flags and child texts are static, so every instance
 * reads and writes the same group state.
 */
package com.velvimex.ui.tradinghall.adapters;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.homepage.activitys.FreeMarketActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TradingHallTextAdapter extends ArrayAdapter<String> {

    /**
     * Row source for the array constructor; getView and getCount use it only while mListData is
     * null.
     */
    private String[] mArrayData;//TODO String数组时数据
    public List<String> mListData;//TODO LIst数据
    private final Context mContext;
    private final int TYPE_ONE = 0;
    private final int TYPE_TWO = 1;
    private int mType;
    public SparseBooleanArray mSparseBooleanArray;
    /**
     * Six slots indexed by group position and shared by all instances; a null slot means that
     * group has no multi-select flags.
     */
    public static ArrayList<SparseBooleanArray> mChildSelPosList = new ArrayList<>(6);
    private final int mSelectedDrawableId; //TODO//默认选中背景id
    private final int mNormalDrawbleId;//TODO 默认未选中背景id
    /**
     * -1 means nothing selected yet; getSelectedPosition passes -1 through because -1 is below any
     * length.
     */
    private int mSelectedPos = -1; // unselected default
    private float mTextSize;//TODO 字体大小设置
    //TODO 二级选项卡
    public ArrayList<String> mGroupData;
    public SparseBooleanArray mChildSelPos;
    /**
     * Static, so the last list-constructed adapter outside FreeMarketActivity replaces the child
     * texts for every instance.
     */
    public static SparseArray<LinkedList<String>> mChildData;
    public static SparseArray<LinkedList<String>> mChildDataFreeMarket;
    private static final String TAG = "TradingHallTextAdapter";
    /**
     * Used as an index into mChildSelPosList, so it must stay within 0..5 or get throws.
     */
    public int mSelectGroupPos = 0;
    public String mSelGroupName = "";
    /**
     * In the hall layout, a row whose text equals this string is highlighted when neither flag
     * array applies.
     */
    public String mSelectedText ="";
    // Only an adapter given groups or a group position reads and toggles the shared flags.
    private boolean mUsesGroupFlags;

    /**
     * Array-backed adapter; it leaves mUsesGroupFlags false, so the group flags are ignored until
     * setGroupSelPosition is called.
     */
    public TradingHallTextAdapter(Context context, String[] data, int selectedDrawableId, int normalDrawbleId) {
        super(context, 0, data);
        mContext = context;
        mArrayData = data;
        mSelectedDrawableId = selectedDrawableId;
        mNormalDrawbleId = normalDrawbleId;
        // Pads the shared list once to six null slots so that set(i) and get(mSelectGroupPos) stay
        // in range for 0..5.
        if(mChildSelPosList.size()==0){
            for (int i = 0; i <6; i++) {
                mChildSelPosList.add(null);
            }
        }
        init();
    }

    /**
     * chickStrings must hold at most six groups, and childData must hold a non-null list for each
     * group index, or set and get below throw.
     */
    public TradingHallTextAdapter(Context context, List<String> data, int selectedDrawableId, int normalDrawbleId,ArrayList<String> chickStrings,SparseArray<LinkedList<String>> childData) {
        super(context, 0, data);
        mContext = context;
        mListData = data;
        mSelectedDrawableId = selectedDrawableId;
        mNormalDrawbleId = normalDrawbleId;
        mGroupData = chickStrings;
        mUsesGroupFlags = true;
        // The activity type picks which static child-text table is filled; the click listener
        // later makes the same choice to read it back.
        if(context instanceof FreeMarketActivity){
            mChildDataFreeMarket = childData;
        }else{
            mChildData = childData;
        }

        if(mChildSelPosList.size()==0){
            for (int i = 0; i <6; i++) {
                mChildSelPosList.add(null);
            }
        }

        // Each group starts with only child 0 on; a group with 3 children becomes {0:true,
        // 1:false, 2:false}.
        for (int i = 0; i <chickStrings.size(); i++) {
            mChildSelPos = new SparseBooleanArray();
            for (int j = 0; j < childData.get(i).size(); j++) {
                if(j==0){
                    mChildSelPos.put(j, true);
                }else{
                    mChildSelPos.put(j, false);
                }
            }
            CYPLogger.i(TAG, "TradingHallTextAdapter: mChildSelPos:"+mChildSelPos.size());
            // Replaces the static slot, so any other adapter showing this group sees the reset
            // flags.
            mChildSelPosList.set(i,mChildSelPos);
        }

        init();
    }


    private View.OnClickListener mOnClickListener;

    /**
     * Builds the one listener that getView attaches to every row, so all rows share the selection
     * logic below.
     */
    private void init() {
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // getView stores the row position as the view tag, so this is the clicked row's
                // index.
                mSelectedPos = (int) v.getTag();
                if (mUsesGroupFlags && mChildSelPosList != null && mChildSelPosList.size() > 0 && mChildSelPosList.get(mSelectGroupPos) != null) {
                    // Only a filled group slot (a multi-select filter) toggles here; mSelectedPos must
                    // be a key in it.
                    if (mChildSelPosList.get(mSelectGroupPos).get(mSelectedPos)) {//TODO 点击已选中选项

                        // Clicking an option that is already on switches it off; the group checks
                        // below may then turn entry 0 back on.
                        mChildSelPosList.get(mSelectGroupPos).put(mSelectedPos,false);
                        if(mSelectGroupPos==0){//TODO 排放标准取消选择后如果选中限5个点存在不限
                            // For group 0, falses are counted over all entries; with six children,
                            // cancelNum > 5 only when every entry is off, so entry 0 is restored.
                            int cancelNum = 0;
                            for (int i = 0; i <mChildSelPosList.get(mSelectGroupPos).size() ; i++) {
                                if(!mChildSelPosList.get(mSelectGroupPos).get(i)){
                                    cancelNum+=1;
                                }
                            }
                            if (cancelNum > 5) {
                                mChildSelPosList.get(mSelectGroupPos).put(0, true);
                            }
                        }else if(mSelectGroupPos==3){//TODO 年限取消选择后如果选中限4个点存在不限
                            int cancelNum = 0;
                            for (int i = 0; i <mChildSelPosList.get(mSelectGroupPos).size() ; i++) {
                                if(!mChildSelPosList.get(mSelectGroupPos).get(i)){
                                    cancelNum+=1;
                                }
                            }
                            // Group 3 follows the same rule with a threshold of 4, so with five
                            // children entry 0 returns only when all are off.
                            if (cancelNum > 4) {
                                mChildSelPosList.get(mSelectGroupPos).put(0, true);
                            }
                        }else if(mSelectGroupPos==1){//TODO 所在地
                            // Group 1 counts entries still on instead, and restores entry 0 when
                            // none remain; groups 2, 4 and 5 may be left with nothing selected.
                            int allCancelNum = 0;
                            for (int i = 0; i <mChildSelPosList.get(mSelectGroupPos).size() ; i++) {
                                if(mChildSelPosList.get(mSelectGroupPos).get(i)){
                                    allCancelNum+=1;
                                }
                            }
                            if(allCancelNum<1){
                                mChildSelPosList.get(mSelectGroupPos).put(0, true);
                            }

                        }
                    } else {//TODO 选中未选中选项

                        // Counts entries that were on before this click, so later checks see the
                        // state before the new option is added.
                        ArrayList<String> countList = new ArrayList<String>();//TODO 记录当前已选中的数量
                        for (int i = 0; i < mChildSelPosList.get(mSelectGroupPos).size(); i++) {
                            if (mChildSelPosList.get(mSelectGroupPos).get(i)) {
                                countList.add("sel");
                            }
                        }
                        SparseArray<LinkedList<String>> childDatas = null;
                        // Mirrors the constructor's choice of static table;
                        // childDatas.get(mSelectGroupPos) must be non-null.
                        if(mContext instanceof FreeMarketActivity){
                            childDatas = mChildDataFreeMarket;
                        }else{
                            childDatas = mChildData;
                        }
                        //TODO 1 如果选择不限时其他选项全部置为false。变为勾选了不限的
                        if (!TextUtils.isEmpty(mSelGroupName) && childDatas.get(mSelectGroupPos).get(mSelectedPos).equals("不限")) {
                            // Iterates by index as key, which matches the constructor's keys
                            // 0..n-1, leaving only entry 0 on.
                            for (int i = 0; i < mChildSelPosList.get(mSelectGroupPos).size(); i++) {
                                if (i == 0) {
                                    mChildSelPosList.get(mSelectGroupPos).put(i, true);
                                } else {
                                    mChildSelPosList.get(mSelectGroupPos).put(i, false);
                                }
                            }


                        } else {
                            // Entry 0 is cleared before the limit check, so a click turned away by
                            // the limit still leaves it false.
                            mChildSelPosList.get(mSelectGroupPos).put(0, false);

                            // Five or more entries already on blocks the click; for example, with
                            // 5 on, a sixth click shows the toast and adds nothing.
                            if (countList != null && countList.size() > 0 && countList.size() > 4) {//TODO 已选超过四项时提示最多可选数量，不再勾选
                                DialogUtils.showToast(mContext, mContext.getString(R.string.most_select));
                                NBSEventTraceEngine.onClickEventExit();
                                // Returning here skips setSelectedPosition and the item listener,
                                // so the caller is not told about the click.
                                return;
                            }
                            // The clicked option is switched on only after the limit check has
                            // passed.
                            mChildSelPosList.get(mSelectGroupPos).put(mSelectedPos, true);

                            //TODO 校验结束 不限或选中的勾选都正常显示，无校验的选项也可以正常显示

                            //TODO 2 全部勾选后自动置为不限

                            if (countList != null && countList.size() > 0) {
                                //TODO 记录点击事件
                                if(mSelectGroupPos==0){
                                    // An event name is written per group, and only when something
                                    // was already on before this click.
                                    FilePutUtils.writeFile("tHallPage_emissionConfirm_click");
                                }else if(mSelectGroupPos==1){
                                    FilePutUtils.writeFile("tHallPage_locationConfirm_click");
                                }else if(mSelectGroupPos==2){
                                    FilePutUtils.writeFile("tHallPage_domicileConfirm_click");
                                }else if(mSelectGroupPos==3){
                                    FilePutUtils.writeFile("tHallPage_ageLimitConfirm_click");
                                }else if(mSelectGroupPos==4){
                                    FilePutUtils.writeFile("tHallPage_price_click");
                                }else if(mSelectGroupPos==5){
                                    FilePutUtils.writeFile("tHallPage_gradeConfirm_click");
                                }
                                if(mSelectGroupPos==0){//TODO 排放标准全选时置位不限
                                    // In group 0, four on before this click means five on after
                                    // it, so the group collapses back to entry 0 alone.
                                    if (countList.size()==4) {
                                        for (int i = 0; i < mChildSelPosList.get(mSelectGroupPos).size(); i++) {
                                            if (i == 0) {
                                                mChildSelPosList.get(mSelectGroupPos).put(0, true);
                                            } else {
                                                mChildSelPosList.get(mSelectGroupPos).put(i, false);
                                            }
                                        }
                                    }
                                }else if(mSelectGroupPos==3){//TODO 年限全选时置位不限
                                    // Group 3 collapses at three already on, so four options on
                                    // after the click reset it to entry 0 alone.
                                    if (countList.size()==3) {
                                        for (int i = 0; i < mChildSelPosList.get(mSelectGroupPos).size(); i++) {
                                            if (i == 0) {
                                                mChildSelPosList.get(mSelectGroupPos).put(0, true);
                                            } else {
                                                mChildSelPosList.get(mSelectGroupPos).put(i, false);
                                            }
                                        }
                                    }
                                }
                            }



                        }

                    }
                }
                // Runs for every click except the limit return, including adapters without group
                // flags, where it is the only selection logic.
                setSelectedPosition(mSelectedPos);
                if (null != mOnItemClickListener) {
                    // Reports the clicked row position, not the group flags; the listener reads
                    // mChildSelPosList itself if it needs them.
                    mOnItemClickListener.onItemClick(v, mSelectedPos);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        };
    }

    /**
     * Set the position to be selected.
     */
    public void setSelectedPosition(int pos) {
        // Negative positions are ignored, and mSelectedPos and mSelectedText stay as they were.
        if (pos >= 0) {
            // The list is tried first and the array is the fallback; if the position fits neither,
            // nothing changes and no refresh happens.
            if (mListData == null || pos >= mListData.size()) {
                if (mArrayData == null || pos >= mArrayData.length) {
                    return;
                }
                mSelectedPos = pos;
                mSelectedText = mArrayData[mSelectedPos];
                notifyDataSetChanged();//TODO 刷新选项卡数据
                return;
            }
            mSelectedPos = pos;
            mSelectedText = mListData.get(mSelectedPos);
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike setSelectedPosition, this stores pos even when out of range and does not call
     * notifyDataSetChanged, so rows update only on the next refresh.
     */
    public void setShowSelectedPositionText(int pos) {
        if (pos >= 0) {
            mSelectedPos = pos;
            if (mListData != null && pos < mListData.size()) {
                mSelectedText = mListData.get(mSelectedPos);
            } else if (mArrayData != null && pos < mArrayData.length) {
                mSelectedText = mArrayData[mSelectedPos];
            }
        }
    }

    /**
     * Return the position of selected.
     */
    public int getSelectedPosition() {
        // With a 4-entry array, mSelectedPos 2 returns 2 and 7 returns -1.
        if (mArrayData != null && mSelectedPos < mArrayData.length) {
            return mSelectedPos;
        }
        if (mListData != null && mSelectedPos < mListData.size()) {
            return mSelectedPos;
        }
        return -1;
    }

    public void setTextSize(float tSize) {
        mTextSize = tSize;
    }

    /**
     * Also turns on group flags for array-backed adapters, so their rows then follow the slot for
     * this position.
     */
    public void setGroupSelPosition(int position) {
        mSelectGroupPos = position;
        mUsesGroupFlags = true;
    }

    public void setGroupSelName(String selGroupName) {
        mSelGroupName = selGroupName;
    }

    /**
     * Only mListData is replaced. The row count follows mListData through getCount.
     */
    public void updateListView(List<String> data) {
        // The parent adapter's own data is left unchanged; getCount and getView read mListData, so
        // rows follow the new list.
        mListData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With no list, the count comes from the array passed to the parent constructor.
        return mListData != null ? mListData.size() : super.getCount();
    }


    @Override
    public int getItemViewType(int position) {
        // A positive mType picks the price layout (TYPE_ONE); otherwise rows use the hall layout.
        return mType > 0 ? TYPE_ONE : TYPE_TWO;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Positions past the data end show empty text instead of throwing.
        String mString = "";
        if (mListData != null) {
            if (position < mListData.size()) {
                mString = mListData.get(position);
            }
        } else  {
            if(mArrayData != null) {
                if (position < mArrayData.length) {
                    mString = mArrayData[position];
                }
            }
        }

        int type = getItemViewType(position);
        switch (type) {
            case TYPE_ONE:
                // A new view is inflated on each call and the passed-in view is not reused.
                view = LayoutInflater.from(mContext).inflate(R.layout.free_market_price_choose_item, parent, false);
                // The tag holds the row position, which the click listener casts back to int.
                view.setTag(position);

                TextView free_market_price_filter_tv = (TextView) view.findViewById(R.id.free_market_price_filter_tv);
                // The price layout sets colors only from group flags; without a slot, the layout's
                // own look remains.
                if (mUsesGroupFlags && mChildSelPosList != null && mChildSelPosList.size() > 0 && mChildSelPosList.get(mSelectGroupPos) != null) {//TODO 特殊处理 多选
                    if (mChildSelPosList.get(mSelectGroupPos).get(position)) {
                        free_market_price_filter_tv.setBackgroundResource(mSelectedDrawableId);//TODO 已选中效果
                        free_market_price_filter_tv.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
                    } else {//TODO 未选中效果
                        free_market_price_filter_tv.setBackgroundResource(mNormalDrawbleId);
                        free_market_price_filter_tv.setTextColor(mContext.getResources().getColor(R.color.black));
                    }

                }
                free_market_price_filter_tv.setText(mString);
                view.setOnClickListener(mOnClickListener);

                break;
            case TYPE_TWO:
                view = LayoutInflater.from(mContext).inflate(R.layout.hall_choose_item, parent, false);
                view.setTag(position);
                TextView mTextView = (TextView) view.findViewById(R.id.hall_choose_item_tv);

                // Highlight order: group flags first, then mSparseBooleanArray, then a text match
                // with mSelectedText, else normal.
                if (mUsesGroupFlags && mChildSelPosList != null && mChildSelPosList.size() > 0 && mChildSelPosList.get(mSelectGroupPos) != null) {//TODO 特殊处理 多选

                    if (mChildSelPosList.get(mSelectGroupPos).get(position)) {
                        mTextView.setBackgroundResource(mSelectedDrawableId);//TODO 已选中效果
                        mTextView.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
                    } else {//TODO 未选中效果
                        mTextView.setBackgroundResource(mNormalDrawbleId);
                        mTextView.setTextColor(mContext.getResources().getColor(R.color.black));
                    }
                } else if (mSparseBooleanArray != null && mSparseBooleanArray.size() > 0) {//TODO 特殊处理
                    if (mSparseBooleanArray.get(position)) {
                        mTextView.setBackgroundResource(mSelectedDrawableId);
                        mTextView.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
                    } else {
                        mTextView.setBackgroundResource(mNormalDrawbleId);
                        mTextView.setTextColor(mContext.getResources().getColor(R.color.black));
                    }
                } else if (mSelectedText != null && mSelectedText.equals(mString)) {//TODO 按选中文本显示

                    // Matching is by text, so every row whose text equals mSelectedText is
                    // highlighted.
                    mTextView.setBackgroundResource(mSelectedDrawableId);
                    mTextView.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));

                } else {
                    mTextView.setBackgroundResource(mNormalDrawbleId);
                    mTextView.setTextColor(mContext.getResources().getColor(R.color.black));
                }
                mTextView.setText(mString);
                // mTextSize stays 0 until setTextSize is called, and it is applied unchanged in sp
                // units.
                mTextView.setTextSize(COMPLEX_UNIT_SP, mTextSize);
                // Left padding of 40 is in raw pixels, so its visible width depends on screen
                // density.
                mTextView.setPadding(40, 0, 0, 0);

                view.setOnClickListener(mOnClickListener);

                break;

            default:
                break;
        }

        return view;
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

    /**
     * Called after the adapter has updated its own selection, with the clicked row's position.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int selectedPos);
    }
}
