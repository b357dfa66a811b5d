/*
 * Shows filter options as selectable text tiles while a gather filter is created or edited, either
 * in single-choice mode or in per-group multi-choice mode. Single-choice mode highlights the tile
 * whose text equals mSelectedText. Multi-choice mode, set up by the group constructor, keeps one
 * SparseBooleanArray of flags per group in mChildSelPosList and highlights by the flags of the
 * group picked with setGroupSelPosition. Every tile shares one click listener, built in init. It
 * reads the tile's position from the view tag, updates the flags, stores the selection, redraws
 * and then calls the item listener.
 */
package com.velvimex.ui.gatherhall.adapters;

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
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 新建修改聚合库内页筛选条件列表adapter
 */
public class GatherAddEditAdapter extends ArrayAdapter<String> {
    private final Context mContext;
    /**
     * Option texts in list mode. When it is non-null, getView and the selection methods read it
     * ahead of mArrayData.
     */
    public List<String> mListData;
    public String mSelectedText = "";
    public ArrayList<String> mGroupData;
    /**
     * Child option texts keyed by group index. The click handler compares the clicked child's text
     * here with "不限".
     */
    public SparseArray<LinkedList<String>> mChildData;
    /**
     * One set of selection flags per group, in group order, present only when the group
     * constructor was used. A non-empty list switches getView and clicks to multi-choice mode.
     */
    public ArrayList<SparseBooleanArray> mChildSelPosList;
    public SparseBooleanArray mChildSelPos;
    /** 存放选中项 */
    private int mSelectedPos = -1;
    /**
     * Index into mChildSelPosList for the group currently on screen. Callers must keep it in step
     * with the list being shown.
     */
    public int mSelectGroupPos = 0;
    private String mSelGroupName = "";
    /** textview数据 */
    private String[] mArrayData;
    /** 选中时图片资源ID */
    private final int mSelectedDrawableId;
    /** 未选择时图片资源ID */
    private final int mNormalDrawbleId;
    /** 字体大小 */
    private float mTextSize;
    private View.OnClickListener mOnClickListener;
    private OnItemClickListener mOnItemClickListener;

    public GatherAddEditAdapter(Context context, List<String> list, int selId,
                                int noSelId) {
        super(context, 0, list);
        this.mContext = context;
        this.mListData = list;
        this.mSelectedDrawableId = selId;
        this.mNormalDrawbleId = noSelId;
        init();
    }

    /**
     * Needs a child list under every key from 0 to gList.size()-1. Each group starts with only its
     * first child selected; for example, a group with four children gets flags {0:true, 1:false,
     * 2:false, 3:false}.
     */
    public GatherAddEditAdapter(Context context, List<String> list, int selId,
                                int noSelId,ArrayList<String> gList,SparseArray<LinkedList<String>> cList) {
        super(context, 0, list);
        this.mContext = context;
        this.mListData = list;
        this.mSelectedDrawableId = selId;
        this.mNormalDrawbleId = noSelId;
        this.mGroupData=gList;
        this.mChildData=cList;
        mChildSelPosList=new ArrayList<SparseBooleanArray>();
        for (int i = 0; i <gList.size(); i++) {
            mChildSelPos=new SparseBooleanArray();
            for (int j=0;j<cList.get(i).size();j++){
                if(j==0){
                    mChildSelPos.put(j,true);
                }else {
                    mChildSelPos.put(j,false);
                }

            }
            mChildSelPosList.add(mChildSelPos);
        }

        init();
    }

    public GatherAddEditAdapter(Context context, String[] data, int selId,
                                int noSelId) {
        super(context, 0, data);
        this.mContext = context;
        this.mArrayData = data;
        this.mSelectedDrawableId = selId;
        this.mNormalDrawbleId = noSelId;
        init();
    }

    private void init() {
        mOnClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The tag is the position set by getView, so a click always refers to the tile's
                // current row.
                mSelectedPos = (Integer) v.getTag();
                if (mChildSelPosList!=null&&mChildSelPosList.size()>0){
                    // This branch runs when the clicked child is not yet selected.
                    if (!mChildSelPosList.get(mSelectGroupPos).get(mSelectedPos)){
                        ArrayList<String> countList=new ArrayList<String>();
                        //每组已选择个数
                        for (int i=0;i<mChildSelPosList.get(mSelectGroupPos).size();i++){
                            if (mChildSelPosList.get(mSelectGroupPos).get(i)){
                                countList.add("sel");
                            }
                        }
                        // With a group name set, picking the child whose text is "不限" resets the
                        // group so only index 0 is selected.
                        if (!TextUtils.isEmpty(mSelGroupName)&&mChildData.get(mSelectGroupPos).get(mSelectedPos).equals("不限")){//点击不限，只选中首项
                            for (int i=0;i<mChildSelPosList.get(mSelectGroupPos).size();i++){
                                if (i==0){
                                    mChildSelPosList.get(mSelectGroupPos).put(i, true);
                                }else {
                                    mChildSelPosList.get(mSelectGroupPos).put(i, false);
                                }
                            }
                        }else {
                            // Picking any other child clears index 0 first, so the head entry and
                            // specific choices are not both selected.
                            mChildSelPosList.get(mSelectGroupPos).put(0, false);
                            // If five or more children were already selected, the pick is refused
                            // with a toast. The early return skips setSelectedPosition and the
                            // item listener, but index 0 has already been cleared.
                            if (countList!=null&&countList.size()>0&&countList.size()>4){
                                DialogUtils.showToast(mContext, mContext.getString(R.string.most_select));
                                NBSEventTraceEngine.onClickEventExit();
                                return;
                            }else {
                                mChildSelPosList.get(mSelectGroupPos).put(mSelectedPos, true);
                                if (countList!=null&&countList.size()>0) {
                                    // The reset limit is group-specific: in group 0, a pick made
                                    // while 4 were selected (for example indices 1 to 4 with index
                                    // 0 off) collapses the group back to only index 0. Group 3
                                    // does the same at 3, and other groups have no reset.
                                    if (mSelectGroupPos==0){
                                        if (countList.size()==4){//将不限变为选中
                                            for (int i=0;i<mChildSelPosList.get(mSelectGroupPos).size();i++){
                                                if (i==0){
                                                    mChildSelPosList.get(mSelectGroupPos).put(0, true);
                                                }else {
                                                    mChildSelPosList.get(mSelectGroupPos).put(i, false);
                                                }
                                            }
                                        }

                                    }else if (mSelectGroupPos==3){
                                        if (countList.size()==3){
                                            for (int i=0;i<mChildSelPosList.get(mSelectGroupPos).size();i++){
                                                if (i==0){
                                                    mChildSelPosList.get(mSelectGroupPos).put(0, true);
                                                }else {
                                                    mChildSelPosList.get(mSelectGroupPos).put(i, false);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }else {//已选中再点击变为非选中，第0组或第3组未选项足够多时首项不限变为选中
                        // Clicking a selected child deselects it. Groups 0 and 3 then count
                        // unselected flags, including index 0, and turn index 0 back on when that
                        // count passes 5 or 4. For example, a six-child group 0 with nothing left
                        // selected counts 6 and reselects index 0.
                        mChildSelPosList.get(mSelectGroupPos).put(mSelectedPos, false);
                        if (mSelectGroupPos==0){
                            int count=0;
                            for (int i=0;i<mChildSelPosList.get(mSelectGroupPos).size();i++){
                                if (!mChildSelPosList.get(mSelectGroupPos).get(i)){
                                    count++;
                                }
                            }
                            if (count>5){
                                mChildSelPosList.get(mSelectGroupPos).put(0, true);
                            }
                        }else if (mSelectGroupPos==3){
                            int count=0;
                            for (int i=0;i<mChildSelPosList.get(mSelectGroupPos).size();i++){
                                if (!mChildSelPosList.get(mSelectGroupPos).get(i)){
                                    count++;
                                }
                            }
                            if (count>4){
                                mChildSelPosList.get(mSelectGroupPos).put(0, true);
                            }
                        }

                    }
                }
                // Runs in both modes, so mSelectedText and the redraw also follow the clicked
                // position in multi-choice mode.
                setSelectedPosition(mSelectedPos);

                if (mOnItemClickListener != null) {

                    mOnItemClickListener.onItemClick(v, mSelectedPos);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        };
    }

    /** 设置选中模式 */
    public void setSelectedPosition(int position) {
        // Negative or out-of-range positions are ignored, with no state change and no redraw. The
        // list is checked before the array.
        if (position >= 0) {
            if (mListData != null && position < mListData.size()) {
                mSelectedPos = position;
                mSelectedText = mListData.get(mSelectedPos);
                notifyDataSetChanged();
            } else if (mArrayData != null && position < mArrayData.length) {
                mSelectedPos = position;
                mSelectedText = mArrayData[mSelectedPos];
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 设置只选中值模式
     *
     * @param position
     */
    public void setShowSelectedPositionText(int position) {
        // Stores the position even if it is out of range and sets the text when it can, but does
        // not call notifyDataSetChanged, so the tiles redraw only on the next refresh.
        if (position >= 0) {
            mSelectedPos = position;
            if (mListData != null && position < mListData.size()) {
                mSelectedText = mListData.get(mSelectedPos);
            } else if (mArrayData != null && position < mArrayData.length) {
                mSelectedText = mArrayData[mSelectedPos];
            }
        }
    }

    public int getSelectedPosition() {
        // Checks the array first, then the list, and returns -1 when neither holds the stored
        // position or when nothing has been selected yet.
        return mArrayData != null && mSelectedPos < mArrayData.length ? mSelectedPos
                : mListData != null && mSelectedPos < mListData.size() ? mSelectedPos
                : -1;
    }

    /**
     * Applied in sp on the next getView; existing tiles keep their size until they are rebound.
     */
    public void setTextSize(float textSize) {
        mTextSize = textSize;
    }

    public void setGroupSelPosition(int i){
        this.mSelectGroupPos=i;
    }
    public void setGroupSelName(String str){
        this.mSelGroupName=str;
    }
    /**
     * Replaces only the list used for text lookup and selection, then redraws.
     */
    public void updateListView(List<String> dataList) {
        this.mListData = dataList;
        notifyDataSetChanged();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv;
        // Recycled views are reused as-is, because choose_item inflates to a single TextView.
        if (convertView == null) {
            tv = (TextView) LayoutInflater.from(mContext).inflate(
                    R.layout.choose_item, parent, false);
        } else {
            tv = (TextView) convertView;
        }
        // The position tag is what the shared click listener reads to find the row.
        tv.setTag(position);

        String mString = "";
        if (mListData != null) {
            if (position < mListData.size()) {
                mString = mListData.get(position);
            }
        } else if (mArrayData != null && position < mArrayData.length) {
            mString = mArrayData[position];
        }
        // In multi-choice mode, highlight comes from the current group's flag for this position; a
        // missing flag reads as false.
        if (mChildSelPosList!=null&&mChildSelPosList.size()>0){
            if (mChildSelPosList.get(mSelectGroupPos).get(position)) {
                tv.setBackgroundResource(mSelectedDrawableId);
                tv.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
            }else {
                tv.setBackgroundResource(mNormalDrawbleId);
                tv.setTextColor(mContext.getResources().getColor(R.color.black));
            }

        }else {
        // In single-choice mode, highlight is by text equality, so every tile whose text equals
        // the selected text is highlighted.
        if (mSelectedText != null && mSelectedText.equals(mString)) {
            tv.setBackgroundResource(mSelectedDrawableId);
            tv.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
        } else {
            tv.setBackgroundResource(mNormalDrawbleId);
            tv.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        }
        tv.setText(mString);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        // Padding is in pixels: 20 on the left and none elsewhere, reset on each bind.
        tv.setPadding(20, 0, 0, 0);
        tv.setOnClickListener(mOnClickListener);
        return tv;
    }




    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Called after a click has updated the selection and redrawn the list, with the clicked view
     * and its position. It is not called when the selection limit refuses a click.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

}
