/*
 * Shows brands grouped by sort letter, with a letter heading above the first brand of each group,
 * a pinned header kept in step while scrolling, and single selection by tapping a brand name. A
 * section is the char code of a brand's first sort letter, and getPositionForSection scans for the
 * first brand whose uppercased first letter has that code. Headings land correctly only when
 * brands sharing a letter are adjacent. A tap goes through the inner OnClickListener, which
 * records the selection, redraws and then calls the OnItemClickListener. updateListView swaps the
 * whole list.
 */
package com.velvimex.ui.tradinghall.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.tradinghall.bean.BrandBean;
import com.velvimex.ui.tradinghall.view.PinnedHeaderListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

public class BrandAdapter extends BaseAdapter implements
        SectionIndexer, PinnedHeaderListView.PinnedHeaderAdapter, AbsListView.OnScrollListener {
    private final Context mContext;
    private final int selectedDrawableId;
    private final int normalDrawbleId;
    private List<BrandBean> mBrandData = null;
    // 点击的位置
    private int selectedPos = -1;
    // 点击的内容
    private String selectedText = "";
    // 是否有滚动
    private boolean scrollFlag = false;

    private OnItemClickListener mOnItemClickListener;
    private OnScrollHideListener mOnScrollHideListener;
    /**
     * Brand id of the last real selection; clearing with -1 leaves it unchanged.
     */
    private int BrandId;

    public BrandAdapter(Context mContext, List<BrandBean> brandData, int sId, int nId) {
        this.mContext = mContext;
        this.mBrandData = brandData;
        this.selectedDrawableId = sId;
        this.normalDrawbleId = nId;
    }

    /**
     * Swaps the list and redraws; the selection carries over by name.
     */
    public void updateListView(List<BrandBean> data) {
        this.mBrandData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Unlike setSelectedPosition there is no null check here, so a list must be set before the
        // ListView asks for its count.
        return mBrandData.size();
    }

    @Override
    public Object getItem(int position) {
        return mBrandData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder;
        BrandBean mContent = mBrandData.get(position);

        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.lv_item_brand, null);
            viewHolder.tvLetter = (TextView) view
                    .findViewById(R.id.brand_tv_letter);
            viewHolder.tvTitle = (TextView) view
                    .findViewById(R.id.brand_tv_text);
            viewHolder.ivlogo = (ImageView) view.findViewById(R.id.brand_iv_logo);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The heading shows only on the first row of a section, e.g. sort letters "A","A","B" put
        // headings on rows 0 and 2.
        int section = getSectionForPosition(position);

        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(mContent.getSortLetters());
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }

        // Both branches set background and text color, since recycled rows must lose the previous
        // highlight.
        if (!TextUtils.isEmpty(selectedText)
                && selectedText.equals(mBrandData.get(position).getName())) {
            viewHolder.tvTitle.setBackgroundResource(selectedDrawableId);
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
        } else {
            viewHolder.tvTitle.setBackgroundResource(normalDrawbleId);
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        // setPadding takes pixels, so the title gets a 5 px left inset on every bind.
        viewHolder.tvTitle.setPadding(5, 0, 0, 0);

        viewHolder.tvTitle.setText(this.mBrandData.get(position).getName());
        // A placeholder image shows until the logo URL loads.
        ImageHelper.getInstance().load(this.mBrandData.get(position).getLogoUrl(), viewHolder.ivlogo, R.mipmap.loading_default_img);
        // A new listener on each bind carries the current position, so a recycled row reports the
        // right index; only the title is clickable, not the whole row.
        viewHolder.tvTitle.setOnClickListener(new OnClickListener(position));

        return view;

    }

    /**
     * 根据手指点击的位置，设置品牌item被选状态
     */
    public void setSelectedPosition(int pos) {
        // Calls are ignored while the list is null or the index is at or past the end, e.g. with
        // 10 brands pos 10 does nothing, pos 3 selects item 3 and pos -1 clears.
        if (mBrandData != null && pos < mBrandData.size()) {
            if (pos!=-1) {
                selectedPos = pos;
                selectedText = mBrandData.get(pos).getName();
                BrandId = mBrandData.get(pos).getBrandId();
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
        // The section is the first character's code, e.g. "B" gives 66.
        return mBrandData.get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // Returns the first match from a linear scan, or -1 when no brand has that letter, e.g.
        // asking for 'C' when the list holds only A and B.
        if (section >= 0) {
            for (int i = 0; i < getCount(); i++) {
                String sortStr = mBrandData.get(i).getSortLetters();
                if (!TextUtils.isEmpty(sortStr)) {
                    char firstChar = sortStr.toUpperCase().charAt(0);
                    if (firstChar == section) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    public String getAlpha(String str) {
        // Takes the first non-space character uppercased, e.g. " bmw" gives "B", while anything
        // outside A–Z, such as "3", gives "#".
        String sortStr = str.trim().substring(0, 1).toUpperCase();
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

    static final class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
        ImageView ivlogo;
    }


    @NBSInstrumented
    private class OnClickListener implements View.OnClickListener {

        private final int position;

        private OnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // The selection is updated and redrawn before the callback runs, so the listener
            // already sees the new state.
            selectedPos = position;
            setSelectedPosition(selectedPos);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, selectedPos);
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Idle tells the hide listener; a touch scroll sets scrollFlag and a fling clears it.
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE: // 空闲状态
                scrollFlag = false;
                if (mOnScrollHideListener != null) {
                    mOnScrollHideListener.onScrollHide();
                }
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL: // 触摸后滚动

                scrollFlag = true;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING: // 惯性滚动
                scrollFlag = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        // On every scroll step a PinnedHeaderListView moves its header to match the first visible
        // row; other list types are left alone.
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
    }

    public interface OnScrollHideListener {
        public void onScrollHide();
    }

    public void setOnScrollhideListener(OnScrollHideListener onScrollHideListener) {
        mOnScrollHideListener = onScrollHideListener;
    }

    @Override
    public int getPinnedHeaderState(int position) {
        // Returns 0 at or before the first row, 2 when the next row starts the following section,
        // and 1 otherwise. With rows A,A,B, row 1 is section 65, section 66 starts at row 2, so
        // row 1 gives 2. The next section is the code plus one, so a jump from A straight to C
        // never yields 2 for the A group.
        if (position == 0 || position < 0) {
            return 0;
        }

        int section = getSectionForPosition(position);
        int nextSectionPosition = getPositionForSection(section + 1);
        if (nextSectionPosition != -1
                && position == nextSectionPosition - 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public void configurePinnedHeader(View header, int position, int alpha) {
        TextView headerTv = null;
        if (headerTv == null) {
            headerTv = (TextView) header.findViewById(R.id.header_text);
        }
        String title;
        // Past row 0 the header takes the previous row's letters, e.g. position 5 shows row 4's
        // letter.
        if (position > 0) {
            title = mBrandData.get(position - 1).getSortLetters();
        } else {
            title = mBrandData.get(position).getSortLetters();
        }
        headerTv.setText(title);
    }

}
