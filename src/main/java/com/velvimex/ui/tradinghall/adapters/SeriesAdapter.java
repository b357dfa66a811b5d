/*
 * Shows BrandSeriesBean rows by series name for single choice. A listener built in init and set on
 * each bound row reads the index from the view tag. It then calls setSelectedPosition to store the
 * series name and ID and refresh the list. Only when an OnItemClickListener is set does it call
 * that listener and write a tHallPage_brand_click record through FilePutUtils. getCount and
 * getItem are overridden to read mListData, which updateListView replaces.
 */
package com.velvimex.ui.tradinghall.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.ui.tradinghall.bean.BrandSeriesBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

/**
 * Single-select list of brand series. The highlighted row is the one whose ID equals seriesID, not
 * the stored position, so the highlight follows the series across updateListView. The row count
 * and items come from mListData.
 */
public class SeriesAdapter extends ArrayAdapter<BrandSeriesBean> {


    private final Context mContext;
    public List<BrandSeriesBean> mListData;
    private float textSize;
    /**
     * Stays -1 until a row is chosen. getSelectedPosition then returns -1 as well, since -1 passes
     * its upper-bound check.
     */
    private int selectedPos = -1;
    private final int selectedDrawableId;
    private final int normalDrawbleId;
    public String selectedText = "";
    /**
     * The highlight key read by getView. It keeps its value when updateListView replaces the list.
     */
    public String seriesID = "";
    private View.OnClickListener onClickListener;
    private OnItemClickListener mOnItemClickListener;


    public SeriesAdapter(Context context, List<BrandSeriesBean> data, int sId, int nId) {
        super(context, 0, data);
        mContext = context;
        mListData = data;
        selectedDrawableId = sId;
        normalDrawbleId = nId;
        init();
    }


    private void init() {
        onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                //加入统计
                NBSEventTraceEngine.onClickEventEnter(v, this);
                selectedPos = (Integer) v.getTag();

                setSelectedPosition(selectedPos);

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, selectedPos);
                    FilePutUtils.writeFile("tHallPage_brand_click");
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        };
    }

    /**
     * 设置当前Item被选中
     * @param pos 被选中的Itme
     */
    public void setSelectedPosition(int pos) {
        // pos must be non-negative, because only the upper bound is checked. An index at or past
        // the end changes nothing and triggers no refresh.
        if (mListData != null && pos < mListData.size()) {
            selectedPos = pos;
            selectedText = mListData.get(pos).getSeriesName();
            seriesID = mListData.get(pos).getSeriesId();
            notifyDataSetChanged();

        }
    }

    /**
     * 设置当前被选择后的Item文本显示
     * @param pos 文本显示的Item坐标
     */
    public void setShowSelectedPositionText(int pos) {

        // A negative pos clears the stored name and ID. A non-negative pos past the end stores the
        // index but keeps the previous name and ID. Either way the list is refreshed.
        if (pos >= 0) {
            selectedPos = pos;
            if (mListData != null && pos < mListData.size()) {
                selectedText = mListData.get(pos).getSeriesName();
                seriesID = mListData.get(pos).getSeriesId();
            }
        } else {
            selectedPos = pos;
            selectedText = "";
            seriesID = "";
        }
        notifyDataSetChanged();
    }
    /**
     * 获取当前被选中的位置
     * @return 当前被选中的位置
     */
    public int getSelectedPosition() {

        // Returns -1 when the list is null or has shrunk below the stored index, and returns a
        // stored -1 as is.
        if ( mListData != null && selectedPos < mListData.size()) {
            return selectedPos;
        }
        return -1;
    }
    /**
     * 设置popu的选择文字大小
     * @param tSize 文字大小
     */
    public void setTextSize(float tSize) {
        textSize = tSize;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TextView view;
        if (convertView == null) {
            view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.choose_item, parent, false);

        } else {
            view = (TextView) convertView;
        }

        // Out-of-range positions return the view without binding a tag, text or listener.
        if (mListData != null && position < mListData.size()) {
            view.setTag(position);
            String mString = mListData.get(position).getSeriesName();
            String mSeriesID = mListData.get(position).getSeriesId();
            // Compared by ID so the highlight stays on the same series when the list is reordered
            // or replaced.
            if (seriesID != null && seriesID.equals(mSeriesID)) {
                view.setBackgroundResource(selectedDrawableId);
                view.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
            } else {
                view.setBackgroundResource(normalDrawbleId);
                view.setTextColor(mContext.getResources().getColor(R.color.black));
            }

            view.setText(mString);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // 20 raw pixels, not converted from dp.
            view.setPadding(20, 0, 0, 0);
            view.setOnClickListener(onClickListener);


        }

        return view;
    }

    public void updateListView(List<BrandSeriesBean> data) {
        mListData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView is not asked for any.
        return mListData != null ? mListData.size() : 0;
    }

    @Override
    public BrandSeriesBean getItem(int position) {
        return mListData.get(position);
    }


    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

}
