package com.velvimex.cheyipaitrade.adapter;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.cheyipaicommon.base.views.pinnedheader.ExpandGroupItemEntity;
import com.velvimex.cheyipaicommon.base.views.pinnedheader.PinnedHeaderAdapter;
import com.velvimex.cheyipaitrade.bean.HomeBannerBean;

import java.util.List;

/**
 * Rows of groups that open and close: an optional banner row first (view type 2), then for each
 * group its title row (type 0, pinned while scrolling) and, when the group is open, one row per
 * child (type 1), and an optional footer row last (type 3). mIndexMap tells for each row position
 * which group and child it shows.
 */
public abstract class RecyclerExpandBaseAdapter<P, C, VH extends RecyclerView.ViewHolder> extends PinnedHeaderAdapter<VH> {

    protected static final int TYPE_GROUP = 0;
    protected static final int TYPE_CHILD = 1;
    protected static final int TYPE_HEADER = 2;
    protected static final int TYPE_FOOTER = 3;

    protected List<ExpandGroupItemEntity<P, C>> mDataList;
    protected List<HomeBannerBean.DataBean> mBannerList;
    protected SparseArray<ItemIndex> mIndexMap = new SparseArray<>();
    private boolean hasHeader;
    private boolean hasFooter;

    public RecyclerExpandBaseAdapter() {
    }

    public void setData(List<ExpandGroupItemEntity<P, C>> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    public void isHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public void isHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
    }

    @Override
    public int getItemCount() {
        mIndexMap.clear();
        int position = 0;
        if (hasHeader) {
            mIndexMap.put(position++, new ItemIndex(TYPE_HEADER, -1, -1));
        }
        if (mDataList != null) {
            for (int group = 0; group < mDataList.size(); group++) {
                ExpandGroupItemEntity<P, C> entity = mDataList.get(group);
                mIndexMap.put(position++, new ItemIndex(TYPE_GROUP, group, -1));
                if (entity.isExpand() && entity.getChildList() != null) {
                    for (int child = 0; child < entity.getChildList().size(); child++) {
                        mIndexMap.put(position++, new ItemIndex(TYPE_CHILD, group, child));
                    }
                }
            }
        }
        if (hasFooter) {
            mIndexMap.put(position++, new ItemIndex(TYPE_FOOTER, -1, -1));
        }
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        ItemIndex index = mIndexMap.get(position);
        if (index == null) {
            getItemCount();
            index = mIndexMap.get(position);
        }
        return index == null ? TYPE_CHILD : index.getType();
    }

    @Override
    public boolean isPinnedPosition(int position) {
        return getItemViewType(position) == TYPE_GROUP;
    }

    /**
     * What one row shows: its view type and the group and child index (-1 where none).
     */
    public static class ItemIndex {
        private final int type;
        private final int groupIndex;
        private final int childIndex;

        public ItemIndex(int type, int groupIndex, int childIndex) {
            this.type = type;
            this.groupIndex = groupIndex;
            this.childIndex = childIndex;
        }

        public int getType() {
            return type;
        }

        public int getGroupIndex() {
            return groupIndex;
        }

        public int getChildIndex() {
            return childIndex;
        }
    }
}
