/*
 * Shows brands grouped by sort letter, with a letter heading and dividers above the first brand of
 * each group and a pinned header kept in step while scrolling. BaseListAdapter supplies mData,
 * mContext, getItem and getCount. This adapter binds rows, maps rows to sections and drives the
 * header. Sections are first-letter char codes found by a linear scan, so headings need brands
 * with the same letter to be adjacent. Child views come from the mycyp ViewHolder.get helper
 * rather than a holder class.
 */
package com.velvimex.ui.tradinghall.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.base.views.BaseListAdapter;
import com.velvimex.ui.tradinghall.bean.BrandBean;
import com.velvimex.ui.tradinghall.view.PinnedHeaderListView;

import java.util.List;

/**
 * 类说明：品牌列表适配器
 */
public class BrandAdapterNew extends BaseListAdapter<BrandBean> implements
        SectionIndexer, PinnedHeaderListView.PinnedHeaderAdapter, AbsListView.OnScrollListener {

    private OnScrollHideListener mOnScrollHideListener;

    public BrandAdapterNew(Context context, List<BrandBean> data) {
        // The base constructor takes the data first and the context second.
        super(data, context);
    }

    @Override
    protected View inflateView(int position, View convertView, ViewGroup parent) {

        // A row is inflated only when no recycled view is passed in.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_filter_car_brand, null);
        }

        TextView uiInitialLetter = (TextView) com.velvimex.ui.mycyp.utils.ViewHolder.get(convertView, R.id.txt_brand_initial_letter);
        View itemDivide = com.velvimex.ui.mycyp.utils.ViewHolder.get(convertView, R.id.viw_ifcb_item_item_divider);
        View letterDivide = com.velvimex.ui.mycyp.utils.ViewHolder.get(convertView, R.id.viw_ifcb_letter_item_divider);
        ImageView uiBrandIcon = (ImageView) com.velvimex.ui.mycyp.utils.ViewHolder.get(convertView, R.id.imv_filter_brand_icon);
        TextView uiBrandName = (TextView) com.velvimex.ui.mycyp.utils.ViewHolder.get(convertView, R.id.txt_brand_name);
        BrandBean info = getItem(position);
        int section = getSectionForPosition(position);
        if (info != null) {

            // The first row of a section shows the letter and both dividers; other rows set all
            // three GONE so the space collapses.
            if (position == getPositionForSection(section)) {
                uiInitialLetter.setVisibility(View.VISIBLE);
                itemDivide.setVisibility(View.VISIBLE);
                letterDivide.setVisibility(View.VISIBLE);
                uiInitialLetter.setText(info.getSortLetters());
            } else {
                itemDivide.setVisibility(View.GONE);
                letterDivide.setVisibility(View.GONE);
                uiInitialLetter.setVisibility(View.GONE);
            }

            uiBrandName.setPadding(5, 0, 0, 0);
            // Reads the name straight from mData at the same index as info.
            uiBrandName.setText(mData.get(position).getName());
            ImageHelper.getInstance().load(info.getLogoUrl(), uiBrandIcon, R.mipmap.loading_default_img);

        }
        return convertView;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section is the first sort character's code, e.g. "A" gives 65.
        return mData.get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // Returns the first row whose uppercased first letter matches, or -1 when none does.
        if (section >= 0) {
            for (int i = 0; i < getCount(); i++) {
                String sortStr = mData.get(i).getSortLetters();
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

    @Override
    public Object[] getSections() {
        return null;
    }

    public String getAlpha(String str) {
        // Takes the first non-space character uppercased; anything outside A–Z gives "#".
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only the idle state notifies the hide listener; touch scrolls and flings do nothing.
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE: // 空闲状态
                if (mOnScrollHideListener != null) {
                    mOnScrollHideListener.onScrollHide();
                }
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL: // 触摸后滚动

                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING: // 惯性滚动
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        // Each scroll step lets a PinnedHeaderListView reposition its header from the first
        // visible row.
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
        // Returns 0 at or before row 0, 2 when the next row begins section code plus one, and 1
        // otherwise, e.g. rows A,A,B give 2 for row 1.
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
        // The header view is looked up on every call. Past row 0 the title comes from the previous
        // row.
        TextView headerTv = (TextView) header.findViewById(R.id.header_text);
        String title;
        if (position > 0) {
            title = mData.get(position - 1).getSortLetters();
        } else {
            title = mData.get(position).getSortLetters();
        }
        headerTv.setText(title);
    }


}
