/*
 * Supplies text rows for a chooser list and tracks which row is chosen. The choice is made either
 * by matching text or, when callers fill the public mChildSelPosList, by per-group
 * SparseBooleanArray flags. One listener, built in init and attached to every row by getView,
 * reads the row index from the view tag. In multi-select mode it edits the current group's flags,
 * with limits on how many may be set. It then calls setSelectedPosition to record the text and
 * refresh, and last calls the optional OnItemClickListener. setGroupSelPosition picks the group
 * that both click handling and getView use.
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
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Shows mListData once it is set, otherwise the constructor array. The row count follows whichever
 * source is shown, and getView checks positions against whichever source it reads. In
 * multi-select mode (mChildSelPosList not empty), highlighting follows the per-group flags.
 * Otherwise it follows a match with mSelectedText.
 */
public class RecordTitleAdapter extends ArrayAdapter<String> {
    private final Context mContext;
    private String[] mArrayData;
    public List<String> mListData;
    private float mTextSize;
    /**
     * Stays -1 until a row is chosen. getSelectedPosition returns -1 unchanged, since -1 passes
     * its upper-bound test.
     */
    private int mSelectedPos = -1;
    /**
     * Index into both mChildSelPosList and mChildData. It must be below the size of
     * mChildSelPosList whenever that list is non-empty, because click handling and getView call
     * get with it directly.
     */
    public int mSelectGroupPos = 0;
    /**
     * Only tested for emptiness. When it is non-empty, clicking the child labelled "不限" resets the
     * group to its first entry.
     */
    private String mSelGroupName = "";
    private final int mNormalDrawbleId;
    public String mSelectedText = "";
    private View.OnClickListener mOnClickListener;
    private OnItemClickListener mOnItemClickListener;
    public ArrayList<SparseBooleanArray> mChildSelPosList;
    public SparseBooleanArray mChildSelPos;
    public ArrayList<String> mGroupData;
    public SparseArray<LinkedList<String>> mChildData;


    public RecordTitleAdapter(Context context, String[] data, int nId) {
        super(context, 0, data);
        mContext = context;
        mArrayData = data;
        mNormalDrawbleId = nId;
        init();
    }


    private void init() {
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                mSelectedPos = (Integer) view.getTag();
                if (mChildSelPosList != null && mChildSelPosList.size() > 0) {

                    if (mChildSelPosList.get(mSelectGroupPos).get(mSelectedPos) == false) {


                        // Counts the flags already set for keys 0 up to the group's mapping count
                        // before this click is applied. The caps below compare against this
                        // earlier count.
                        ArrayList<String> countList = new ArrayList<>();
                        for (int j = 0; j < mChildSelPosList.get(mSelectGroupPos).size(); j++) {

                            if (mChildSelPosList.get(mSelectGroupPos).get(j) == true) {
                                countList.add("sel");
                            }
                        }

                        // Choosing "不限" clears every other flag and leaves only key 0 set.
                        if (!TextUtils.isEmpty(mSelGroupName) && mChildData.get(mSelectGroupPos).get(mSelectedPos).equals("不限")) {
                            for (int j = 0; j < mChildSelPosList.get(mSelectGroupPos).size(); j++) {
                                if (j == 0) {
                                    mChildSelPosList.get(mSelectGroupPos).put(j, true);
                                } else {
                                    mChildSelPosList.get(mSelectGroupPos).put(j, false);
                                }
                            }
                        } else {
                            // Picking a specific option drops key 0. If more than four options
                            // were already picked, the most_select toast is shown and the method
                            // returns before setSelectedPosition and the callback, so nothing is
                            // refreshed or reported.
                            mChildSelPosList.get(mSelectGroupPos).put(0, false);
                            if (countList != null && countList.size() > 0 && countList.size() > 4) {

                                DialogUtils.showToast(mContext, mContext.getString(R.string.most_select));
                                NBSEventTraceEngine.onClickEventExit();
                                return;
                            }

                            mChildSelPosList.get(mSelectGroupPos).put(mSelectedPos, true); //添加到已选中条件

                            // Group-specific caps collapse the group back to key 0 alone. Example
                            // for group 0: with keys 1 to 4 set, clicking key 5 finds an earlier
                            // count of 4, sets key 5, then resets so only key 0 is set. Group 3
                            // does the same when the earlier count is 3.
                            if (countList != null && countList.size() > 0)
                                if (mSelectGroupPos == 0) {
                                    if (countList.size() == 4) {
                                        for (int j = 0; j < mChildSelPosList.get(mSelectGroupPos).size(); j++) {
                                            if (j == 0) {
                                                mChildSelPosList.get(mSelectGroupPos).put(0, true);
                                            } else {
                                                mChildSelPosList.get(mSelectGroupPos).put(j, false);
                                            }
                                        }
                                    }
                                } else if (mSelectGroupPos == 3) {
                                    if (countList.size() == 3) {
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
                    } else {

                        // Unchecking may restore key 0: group 0 sets it when more than five flags
                        // are false, and group 3 when more than four are. Example: with seven
                        // mapped keys and two selected, unchecking one leaves six false; 6 > 5, so
                        // key 0 is set beside the remaining pick.
                        mChildSelPosList.get(mSelectGroupPos).put(mSelectedPos, false); //移除已选条件
                        if (mSelectGroupPos == 0) {
                            int count = 0;
                            for (int j = 0; j < mChildSelPosList.get(mSelectGroupPos).size(); j++) {

                                if (mChildSelPosList.get(mSelectGroupPos).get(j) == false) {

                                    count++;
                                }

                            }
                            if (count > 5) {
                                mChildSelPosList.get(mSelectGroupPos).put(0, true);
                            }
                        } else if (mSelectGroupPos == 3) {
                            int count = 0;
                            for (int j = 0; j < mChildSelPosList.get(mSelectGroupPos).size(); j++) {

                                if (mChildSelPosList.get(mSelectGroupPos).get(j) == false) {

                                    count++;
                                }

                            }
                            if (count > 4) {
                                mChildSelPosList.get(mSelectGroupPos).put(0, true);

                            }
                        }
                    }
                }

                // Runs in both modes, so mSelectedText also follows the clicked row and the list
                // is refreshed.
                setSelectedPosition(mSelectedPos);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, mSelectedPos);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        };
    }

    /**
     * Reads mListData when it is set and pos is in range, otherwise the constructor array. A
     * negative or out-of-range pos changes nothing and triggers no refresh.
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
     * Unlike setSelectedPosition, this stores pos even when it is out of range, keeping the
     * previous text in that case. It never calls notifyDataSetChanged.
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

    public int getSelectedPosition() {
        // The array is tested before mListData here, the reverse of the order in the setters.
        // Example: with -1 stored, -1 < length holds and -1 is returned.
        if (mArrayData != null && mSelectedPos < mArrayData.length) {
            return mSelectedPos;
        } else if (mListData != null && mSelectedPos < mListData.size()) {
            return mSelectedPos;
        }
        return -1;
    }

    public void setTextSize(float tSize) {
        mTextSize = tSize;
    }


    public void setGroupSelPosition(int position) {
        mSelectGroupPos = position;

    }

    public void setGroupSelName(String selGroupName) {

        mSelGroupName = selGroupName;

    }

    /**
     * 更新列表数据
     */
    public void updateListView(List<String> data) {
        mListData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Once updateListView has been called, the list size is used even if it is shorter than
        // the array.
        if (mListData != null) {
            return mListData.size();
        }
        return super.getCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view;
        if (convertView == null) {
            view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.records_choose_item, parent, false);
        } else {
            view = (TextView) convertView;
        }

        // The click listener recovers the row index from this tag.
        view.setTag(position);
        String mString = "";
        if (mListData != null) {
            if (position < mListData.size()) {
                mString = mListData.get(position);
            }
        } else if (mArrayData != null) {
            if (position < mArrayData.length) {
                mString = mArrayData[position];
            }
        }

        // In multi-select mode a row is highlighted only by its flag in the current group, and
        // text equality is ignored.
        if (mChildSelPosList != null && mChildSelPosList.size() > 0) {

            if (mChildSelPosList.get(mSelectGroupPos).get(position) == true) {
                view.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
            } else {
                view.setBackgroundResource(mNormalDrawbleId);
                view.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        } else {
            if (mSelectedText != null && mSelectedText.equals(mString)) {
                view.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
            } else {
                view.setBackgroundResource(mNormalDrawbleId);
                view.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        }


        view.setText(mString);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);

        // Left padding is 20 dp converted to pixels for the device.
        view.setPadding(DeviceUtils.dp2px(mContext, 20), 0, 0, 0);
        view.setOnClickListener(mOnClickListener);

        return view;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }
}
