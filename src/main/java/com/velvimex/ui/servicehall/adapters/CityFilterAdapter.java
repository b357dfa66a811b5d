/*
 * Backs a province list in which rows are grouped by the first character of each item's sort
 * letters, showing a letter label on the first row of each group and driving a pinned header that
 * follows the scroll. getSectionForPosition and getPositionForSection turn character codes into
 * row indexes, and getView, getPinnedHeaderState and configurePinnedHeader are built on them.
 * Selection is kept as the chosen item's name, so a row click stores that name, refreshes every
 * row and then tells the registered item listener. As a scroll listener it forwards scroll offsets
 * to a PinnedHeaderListView and calls the hide listener once scrolling comes to rest.
 */
package com.velvimex.ui.servicehall.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.servicehall.activitys.countcar.bean.ProviceInfoBean;
import com.velvimex.ui.tradinghall.view.PinnedHeaderListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

public class CityFilterAdapter extends BaseAdapter implements SectionIndexer,PinnedHeaderListView.PinnedHeaderAdapter,AbsListView.OnScrollListener {

    /**
     * Replaced wholesale by updateListView; the count and row methods read it directly and do not
     * check it for null.
     */
    private List<ProviceInfoBean> mProviceInfoData = null;
    private OnItemClickListener mOnItemClickListener;
    private final Context mContext;
    private int selectedPos = -1;
    /**
     * Rows are highlighted by comparing their name with this text, not by index, so every row with
     * the same name is highlighted.
     */
    private String selectedText = "";

    private final int selectedDrawableId;
    private final int normalDrawbleId;

    /**
     * Set true while the finger drags and false on fling or idle; nothing else in this class reads
     * it.
     */
    private boolean scrollFlag = false;// 标记是否滑动
    private int mId ;
    private OnScrollHideListener mOnScrollHideListener;

    public CityFilterAdapter(Context mContext, List<ProviceInfoBean> mProviceInfoData, int sId, int nId) {
        this.mContext = mContext;
        this.mProviceInfoData = mProviceInfoData;
        selectedDrawableId = sId;
        normalDrawbleId = nId;
    }

    public void updateListView(List<ProviceInfoBean> mProviceInfoData) {
        this.mProviceInfoData = mProviceInfoData;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.mProviceInfoData.size();
    }

    public Object getItem(int position) {
        return mProviceInfoData.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder ;
        // Recycled views keep their ViewHolder in the view tag, so the inflate and findViewById
        // calls run only for new rows.
        final ProviceInfoBean mContent = mProviceInfoData.get(position);
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.lv_item_province, null);
            viewHolder.tvLetter = (TextView)view.findViewById(R.id.brand_tv_letter);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.brand_tv_text);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        int section = getSectionForPosition(position);

        // The letter label shows only on the first row of a group: with sort letters A, A, B, rows
        // 0 and 2 show "A" and "B" and row 1 hides its label.
        if(position == getPositionForSection(section)){
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(mContent.getSortLetters());
        }else{
            viewHolder.tvLetter.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(selectedText) && selectedText.equals(mProviceInfoData.get(position).getName())) {
            viewHolder.tvTitle.setBackgroundResource(selectedDrawableId);
            viewHolder.tvTitle.setTextColor(mContext.getResources()
                    .getColor(R.color.orange_ff6600));
        } else {
            viewHolder.tvTitle.setBackgroundResource(normalDrawbleId);
            viewHolder.tvTitle.setTextColor(mContext.getResources()
                    .getColor(R.color.black));

        }
        viewHolder.tvTitle.setText(((ProviceInfoBean) getItem(position))
                .getName());
        // A new listener is attached on each bind so that it holds the row's current position
        // rather than the position of the view's earlier use.
        viewHolder.tvTitle.setOnClickListener(new OnClickListener(position));
        return view;

    }


    private static final  class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
    }

    @NBSInstrumented
    private class OnClickListener implements View.OnClickListener{
        private final int position;

        private OnClickListener(int position){
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // Selection is stored before the external listener runs, so a listener that reads the
            // adapter already sees the new name.
            selectedPos = position;
            setSelectedPosition(selectedPos);
            if(mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, selectedPos);
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }


    /**
     * 设置选中及背景
     *
     * @param pos
     */
    public void setSelectedPosition(int pos) {
        // A null list or a position at or past the end is ignored; -1 clears the selection, and
        // any other position stores that item's name and id and then redraws all rows.
        if(mProviceInfoData!=null&&pos<mProviceInfoData.size()) {
            if (pos != -1) {
                selectedPos = pos;
                selectedText = mProviceInfoData.get(pos).getName();
                mId = mProviceInfoData.get(pos).getmId();
                notifyDataSetChanged();
            } else {
                selectedPos = pos;
                selectedText = "";
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the character code of the first sort letter, e.g. 'B' gives 66, exactly as
        // stored and without changing its case.
        return mProviceInfoData.get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        if (section < 0) return -1;
        // Linear scan that returns the first row whose upper-cased first sort letter equals the
        // section code; rows with empty sort letters are skipped, and -1 means no row matches.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = mProviceInfoData.get(i).getSortLetters();
            if(!TextUtils.isEmpty(sortStr)){
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 提取英文的首字母，非英文字母用#代替。
     *
     * @param str
     * @return
     */
    public String getAlpha(String str) {
        // Trims the text, then upper-cases its first character: " beijing" gives "B" and "3rd"
        // gives "#"; an empty or blank string makes substring throw.
        String  sortStr = str.trim().substring(0, 1).toUpperCase();
        // 正则表达式，判断首字母是否是英文字母
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

    public interface OnScrollHideListener{
        void onScrollHide();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // The scroll state constants come from AbsListView.OnScrollListener, which this class
            // implements.
            case SCROLL_STATE_TOUCH_SCROLL:
                scrollFlag = true;
                break;
            case SCROLL_STATE_FLING://惯性滑动
                scrollFlag = false;
                break;
            case SCROLL_STATE_IDLE:
                // 滑动停止时隐藏筛选控件
                scrollFlag = false;

                // Runs each time scrolling stops, whether the scroll ended after a drag or after a
                // fling.
                if (mOnScrollHideListener!=null){
                    mOnScrollHideListener.onScrollHide();
                }
                break;
        }
    }
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
        // The header is repositioned only when the scrolled view is a PinnedHeaderListView; other
        // lists get nothing from this method.
        if( view instanceof PinnedHeaderListView){
            ((PinnedHeaderListView)view).configureHeaderView(firstVisibleItem);
        }
    }

    public void setOnScrollhideListener(OnScrollHideListener onScrollHideListener) {
        mOnScrollHideListener = onScrollHideListener;
    }

    @Override
    public int getPinnedHeaderState(int position) {
        // 0: 不显示头部
        if(position == 0){
            return 0;
        }
        // State 0 covers the first row and negative positions, so no header is pinned there.
        if(position < 0){
            return 0;
        }
        int section = getSectionForPosition(position);
        // The next group is found as the next character code, section + 1; if no row starts with
        // that letter the result is -1 and the state stays 1.
        int nextSectionPosition = getPositionForSection(section + 1);
        // 2: 头部被下一分组顶起
        if(nextSectionPosition != -1 && position == nextSectionPosition - 1){
            return 2;
        }
        // 1: 显示头部
        return 1;
    }

    @Override
    public void configurePinnedHeader(View header, int position, int alpha) {
        TextView headerTv = null;
        if(headerTv == null){
            headerTv = (TextView)header.findViewById(R.id.header_text);
        }
        String title = null;
        if(position>0){
            // For any position after the first, the title is taken from the row above it.
            title =  mProviceInfoData.get(position -1).getSortLetters();
        }else{
            title =  mProviceInfoData.get(position).getSortLetters();
        }
        headerTv.setText(title);
    }
}
