/*
 * Drives a grid of filter options that belong to one of up to six groups, keeping each group's
 * multi-selection in a static list of SparseBooleanArray shared by every instance. The list-based
 * constructor resets each group it is given so only its first option is selected; the array-based
 * one only ensures the six slots exist. setGroupSelPosition chooses which group the grid shows and
 * edits. A click reads the tapped position from the view's tag, updates that group's selection
 * under per-group limits, then calls setSelectedPosition to redraw and notifies the
 * OnItemClickListener.
 */
package com.velvimex.ui.tradinghall.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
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

public class FreeMarketTextAdapter extends ArrayAdapter<String> {

    private static final String TAG = "TradingHallTextAdapter";
    private final int TYPE_ONE = 0;
    private final int TYPE_TWO = 1;

    /**
     * A value of -1 means nothing has been picked yet; getSelectedPosition then also returns -1.
     */
    private int mSelectedPos = -1;
    private float mTextSize;
    public int mSelectGroupPos = 0;   // 选中的groupListView position
    public String mSelGroupName = "";// 选中的groupName

    public String mSelectedText = "";
    private int mType;
    private String[] mArrayData;
    private final Context mContext;
    public List<String> mListData;
    private final int mSelectedDrawableId;
    private final int mNormalDrawbleId;
    private View.OnClickListener mOnClickListener;
    private OnItemClickListener mOnItemClickListener;
    public ArrayList<String> mGroupData;
    /**
     * Both are static, and the Context type chooses between them in the constructor and in the
     * click listener. A FreeMarketActivity context uses mChildDataFreeMarket and any other context
     * uses mChildData, so the latest adapter built for each kind of screen defines the option
     * texts that clicks look up.
     */
    public static SparseArray<LinkedList<String>> mChildData;// group中对应的mChildData
    public static SparseArray<LinkedList<String>> mChildDataFreeMarket;// group中对应的mChildData

    // 单选：
    public SparseBooleanArray mSparseBooleanArray;
    // 多选：
    public SparseBooleanArray mChildSelPos;
    /**
     * Holds one selection array per group position, shared by every instance; the constructors pad
     * it to six null slots so set(i, ...) can fill any group index below six. In each array, key k
     * is true when option k is selected, and get returns false for keys never put.
     */
    public static ArrayList<SparseBooleanArray> mChildSelPosList = new ArrayList<SparseBooleanArray>(6);

    public FreeMarketTextAdapter(Context context, List<String> listData, int selectedDrawableId, int normalDrawbleId, ArrayList<String> groupData,
            SparseArray<LinkedList<String>> childData) {
        super(context, 0, listData);
        mContext = context;
        mListData = listData;
        mSelectedDrawableId = selectedDrawableId;
        mNormalDrawbleId = normalDrawbleId;
        mGroupData = groupData;
        if (context instanceof FreeMarketActivity) {
            mChildDataFreeMarket = childData;
        } else {
            mChildData = childData;
        }

        // 给group初始化mChildSelPosList
        if (mChildSelPosList.size() == 0) {
            for (int i = 0; i < 6; i++) {
                mChildSelPosList.add(null);// 始化先填充6条空的，然后在set
            }
        }

        // 给group内的各个item初始默认值
        for (int i = 0; i < groupData.size(); i++) {
            // After the loop, this field still points at the last group's array.
            mChildSelPos = new SparseBooleanArray();
            // Keys are filled contiguously from 0, which the size()-bounded loops in the click
            // listener depend on.
            for (int j = 0; j < childData.get(i).size(); j++) {
                if (j == 0) {
                    mChildSelPos.put(j, true);
                } else {
                    mChildSelPos.put(j, false);
                }
            }
            CYPLogger.i(TAG, "TradingHallTextAdapter: mChildSelPos:" + mChildSelPos.size());
            mChildSelPosList.set(i, mChildSelPos);
        }
        init();
    }

    /**
     * This array-based variant leaves mListData and the group data unset and does not reset any
     * group's selection.
     */
    public FreeMarketTextAdapter(Context context, String[] listData, int selectedDrawableId, int normalDrawbleId) {
        super(context, 0, listData);
        mContext = context;
        mArrayData = listData;
        mSelectedDrawableId = selectedDrawableId;
        mNormalDrawbleId = normalDrawbleId;
        if (mChildSelPosList.size() == 0) {
            for (int i = 0; i < 6; i++) {
                mChildSelPosList.add(null);// 始化先填充6条空的，然后在set
            }
        }
        init();

    }

    /**
     * Builds the one click listener shared by every row view; each row identifies itself through
     * the position getView stores in its tag.
     */
    private void init() {

        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                mSelectedPos = (Integer) v.getTag();
                // When the current group has no selection array, the click only updates
                // mSelectedPos through setSelectedPosition and fires the callback below.
                if (mChildSelPosList != null && mChildSelPosList.size() > 0 && mChildSelPosList.get(mSelectGroupPos) != null) {
                    // Branches on whether the tapped option is currently selected: an unselected
                    // option is added, a selected one is removed.
                    if (!mChildSelPosList.get(mSelectGroupPos).get(mSelectedPos)) {
                        // Collects one marker per selected option, so mList.size() is the count
                        // selected before this click, index 0 included.
                        ArrayList<String> mList = new ArrayList<String>();
                        for (int k = 0; k < mChildSelPosList.get(mSelectGroupPos).size(); k++) {
                            if (mChildSelPosList.get(mSelectGroupPos).get(k)) {
                                mList.add("sel");
                            }
                        }
                        String  selectPos;
                        if (mContext instanceof FreeMarketActivity) {
                            selectPos = mChildDataFreeMarket.get(mSelectGroupPos).get(mSelectedPos);
                        } else {
                            selectPos = mChildData.get(mSelectGroupPos).get(mSelectedPos);
                        }

                        // The reset applies only after setGroupSelName has supplied a non-empty
                        // name; otherwise the "不限" text is handled like any other option.
                        if (!TextUtils.isEmpty(mSelGroupName) && selectPos != null && selectPos.equals("不限")) {
                            // 选择“不限”时，其它项目都变为非选中状态:
                            for (int j = 0; j < mChildSelPosList.get(mSelectGroupPos).size(); j++) {
                                if (j == 0) {
                                    mChildSelPosList.get(mSelectGroupPos).put(j, true);
                                } else {
                                    mChildSelPosList.get(mSelectGroupPos).put(j, false);
                                }
                            }
                        } else {
                            // Index 0 is cleared before the limit check, so even a rejected click
                            // leaves it unselected.
                            mChildSelPosList.get(mSelectGroupPos).put(0, false);
                            // Rejects a click once five or more options were already selected: the
                            // toast is shown, and neither setSelectedPosition nor the item
                            // listener runs.
                            if (mList != null && mList.size() > 0 && mList.size() > 4) {
                                DialogUtils.showToast(mContext, mContext.getString(R.string.most_select));
                                NBSEventTraceEngine.onClickEventExit();
                                return;
                            }
                            // 每次进来先都选中，然后再判断逻辑
                            mChildSelPosList.get(mSelectGroupPos).put(mSelectedPos, true);
                            // A click made while nothing in the group was selected writes no
                            // marker through FilePutUtils.
                            if (mList != null && mList.size() > 0) {
                                if (mSelectGroupPos == 0) {
                                    FilePutUtils.writeFile("tHallPage_emissionConfirm_click");
                                } else if (mSelectGroupPos == 1) {
                                    FilePutUtils.writeFile("tHallPage_locationConfirm_click");
                                } else if (mSelectGroupPos == 2) {
                                    FilePutUtils.writeFile("tHallPage_domicileConfirm_click");
                                } else if (mSelectGroupPos == 3) {
                                    FilePutUtils.writeFile("tHallPage_ageLimitConfirm_click");
                                } else if (mSelectGroupPos == 4) {
                                    FilePutUtils.writeFile("tHallPage_price_click");
                                } else if (mSelectGroupPos == 5) {
                                    FilePutUtils.writeFile("tHallPage_gradeConfirm_click");
                                }

                                // Groups 0 and 3 collapse back to index 0 alone when a pick
                                // reaches their cap. In group 0, with options 1 to 4 selected and
                                // index 0 cleared, tapping option 5 selects it and then resets the
                                // whole group. Group 3 does the same once three options were
                                // selected.
                                if (mSelectGroupPos == 0) {
                                    if (mList.size() == 4) {
                                        for (int j = 0; j < mChildSelPosList.get(mSelectGroupPos).size(); j++) {
                                            if (j == 0) {
                                                mChildSelPosList.get(mSelectGroupPos).put(0, true);
                                            } else {
                                                mChildSelPosList.get(mSelectGroupPos).put(j, false);
                                            }
                                        }
                                    }
                                } else if (mSelectGroupPos == 3) {
                                    if (mList.size() == 3) {
                                        for (int j = 0; j < mChildSelPosList.get(mSelectGroupPos).size(); j++) {
                                            if (j == 0) {
                                                mChildSelPosList.get(mSelectGroupPos).put(0, true);
                                            } else {
                                                mChildSelPosList.get(mSelectGroupPos).put(j, false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // 点击已选中的项则取消选中，必要时恢复“不限”为选中状态：
                        mChildSelPosList.get(mSelectGroupPos).put(mSelectedPos, false);
                        // This path also deselects index 0 itself if it is tapped while selected.
                        // Group 0 restores index 0 when more than five entries are false, so with
                        // six options only after all are cleared; group 3 uses more than four.
                        // Group 1 restores it when none stays selected, and other groups may end
                        // with nothing selected.
                        if (mSelectGroupPos == 0) {
                            int count = 0;
                            for (int k = 0; k < mChildSelPosList.get(mSelectGroupPos).size(); k++) {
                                if (!mChildSelPosList.get(mSelectGroupPos).get(k)) {
                                    count++;
                                }
                            }
                            if (count > 5) {
                                mChildSelPosList.get(mSelectGroupPos).put(0, true);
                            }
                        } else if (mSelectGroupPos == 3) {
                            int count = 0;
                            for (int k = 0; k < mChildSelPosList.get(mSelectGroupPos).size(); k++) {
                                if (!mChildSelPosList.get(mSelectGroupPos).get(k)) {
                                    count++;
                                }
                            }
                            if (count > 4) {
                                mChildSelPosList.get(mSelectGroupPos).put(0, true);
                            }
                        } else if(mSelectGroupPos == 1){
                            int count = 0;
                            for (int k = 0; k < mChildSelPosList.get(mSelectGroupPos).size(); k++) {
                                if (mChildSelPosList.get(mSelectGroupPos).get(k)) {
                                    count++;
                                }
                            }
                            if (count < 1) {
                                mChildSelPosList.get(mSelectGroupPos).put(0, true);
                            }
                        }
                    }
                }
                // Runs for every accepted click, updating mSelectedText and calling
                // notifyDataSetChanged so rows redraw from the changed group array.
                setSelectedPosition(mSelectedPos);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, mSelectedPos);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        };
    }

    /**
     * Negative or out-of-range positions are ignored. The list data is checked before the array
     * data, the same precedence getView uses for row text.
     */
    public void setSelectedPosition(int pos) {
        if (pos >= 0) {
            if (mListData != null && pos < mListData.size()) {
                mSelectedPos = pos;
                mSelectedText = mListData.get(pos);
                notifyDataSetChanged();
            } else if (mArrayData != null && pos < mArrayData.length) {
                mSelectedPos = pos;
                mSelectedText = mArrayData[pos];
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Unlike setSelectedPosition, stores pos even when no data backs it and triggers no redraw;
     * mSelectedText keeps its old value in that case.
     */
    public void setShowSelectedPositionText(int pos) {
        if (pos >= 0) {
            mSelectedPos = pos;
            if (mListData != null && pos < mListData.size()) {
                mSelectedText = mListData.get(pos);
            } else if (mArrayData != null && pos < mArrayData.length) {
                mSelectedText = mArrayData[pos];
            }
        }
    }

    /**
     * Checks the array first, the reverse of the setters; when neither source covers mSelectedPos,
     * or no source is set, the result is -1.
     */
    public int getSelectedPosition() {
        if (mArrayData != null && mSelectedPos < mArrayData.length) {
            return mSelectedPos;
        } else if (mListData != null && mSelectedPos < mListData.size()) {
            return mSelectedPos;
        }
        return -1;
    }

    /**
     * Applied in sp to TYPE_TWO rows; it stays 0 until this is called.
     */
    public void setTextSize(float tSize) {
        mTextSize = tSize;
    }

    /**
     * The group index picks the slot of mChildSelPosList that drives both highlighting and click
     * handling, so set it before the grid shows or accepts clicks for a group.
     */
    public void setGroupSelPosition(int position) {
        mSelectGroupPos = position;
    }

    public void setGroupSelName(String selGroupName) {
        mSelGroupName = selGroupName;
    }

    /**
     * getView reads row text from the new list at the next redraw.
     */
    public void updateListView(List<String> listData) {
        mListData = listData;
        notifyDataSetChanged();
    }

    /**
     * An mType above 0 selects the TYPE_ONE price layout; at its default of 0, every row is
     * TYPE_TWO.
     */
    @Override
    public int getItemViewType(int position) {
        return (mType > 0) ? TYPE_ONE : TYPE_TWO;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call, and convertView is not reused.
        View view = null;
        final String mString;
        // Text comes from mListData when set, or an empty string past its end; otherwise from
        // mArrayData; otherwise an empty string.
        if (mListData != null) {
            if (position < mListData.size()) {
                mString = mListData.get(position);
            } else {
                mString = "";
            }
        } else if (mArrayData != null && position < mArrayData.length) {
            mString = mArrayData[position];
        } else {
            mString = "";
        }

        int type = getItemViewType(position);
        switch (type) {
            case TYPE_ONE:
                view = LayoutInflater.from(mContext).inflate(R.layout.free_market_price_choose_item, parent, false);
                // The tag carries the position that the click listener reads back.
                view.setTag(position);
                TextView free_market_price_filter_tv = ((TextView) view.findViewById(R.id.free_market_price_filter_tv));
                // Highlighting follows the shared per-group selection whenever the slot for
                // mSelectGroupPos holds an array. Both constructors fill the list to six entries,
                // but a slot stays null until a list-based adapter sets it.
                if (mChildSelPosList != null && mChildSelPosList.size() > 0 && mChildSelPosList.get(mSelectGroupPos) != null) {
                    if (mChildSelPosList.get(mSelectGroupPos).get(position)) {
                        free_market_price_filter_tv.setBackgroundResource(mSelectedDrawableId);
                        free_market_price_filter_tv.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
                    } else {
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
                TextView mTextView = ((TextView) view.findViewById(R.id.hall_choose_item_tv));
                // Highlighting checks the current group's array first, then the single-choice
                // mSparseBooleanArray when it has entries, then a text match against
                // mSelectedText.
                if (mChildSelPosList != null && mChildSelPosList.size() > 0 && mChildSelPosList.get(mSelectGroupPos) != null) {
                    if (mChildSelPosList.get(mSelectGroupPos).get(position)) {
                        mTextView.setBackgroundResource(mSelectedDrawableId);
                        mTextView.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
                    } else {
                        mTextView.setBackgroundResource(mNormalDrawbleId);
                        mTextView.setTextColor(mContext.getResources().getColor(R.color.black));
                    }
                } else if (mSparseBooleanArray != null && mSparseBooleanArray.size() > 0) {
                    if (mSparseBooleanArray.get(position)) {
                        mTextView.setBackgroundResource(mSelectedDrawableId);
                        mTextView.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
                    } else {
                        mTextView.setBackgroundResource(mNormalDrawbleId);
                        mTextView.setTextColor(mContext.getResources().getColor(R.color.black));
                    }
                } else if (mSelectedText != null && mSelectedText.equals(mString)) {
                    mTextView.setBackgroundResource(mSelectedDrawableId);
                    mTextView.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
                } else {
                    mTextView.setBackgroundResource(mNormalDrawbleId);
                    mTextView.setTextColor(mContext.getResources().getColor(R.color.black));
                }
                mTextView.setText(mString);
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
                // setPadding takes pixels, not sp or dp.
                mTextView.setPadding(40, 0, 0, 0);// 给textView设置内边距
                view.setOnClickListener(mOnClickListener);
                break;
            default:
                break;
        }
        return view;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        // Only one listener is held; it receives the tapped position after the selection state has
        // been updated.
        mOnItemClickListener = l;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

}
