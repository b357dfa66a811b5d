package com.velvimex.ui.basecomponents.basefragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import com.velvimex.core.base.activity.AbsAdapterItem;
import com.velvimex.core.base.activity.AbsBaseFragment;
import com.velvimex.core.base.activity.IExpandableChildData;
import com.velvimex.ui.R;
import com.velvimex.ui.tradinghall.bean.AbsGroupAdapterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A content fragment whose content is a grouped list: each data item is an
 * {@link IExpandableChildData} group whose children are its {@link IExpandableChildData#getChild()}.
 * The header of the group at the top stays pinned above the list; {@link #setTopHeader(Object, View)}
 * fills it. Scrolling reports the top group and child through {@link #OnScroll(int, int)} (group -1 while
 * no group is on top), a change of
 * the top group through {@link #OnChange(View, int)}, a tap on the pinned header through
 * {@link #OnClick(int)} and a tap on a group row through {@link #postEvent(int)}.
 */
public abstract class AbsBasePinnedHeaderListFragment extends AbsBaseFragment implements AbsListView.OnScrollListener {

    private ExpandableListView listView;
    private View topHeader;
    private View footerView;
    private int topGroup = -1;
    private final List<IExpandableChildData> data = new ArrayList<>();
    private final GroupAdapter adapter = new GroupAdapter();

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        listView = new ExpandableListView(inflater.getContext());
        listView.setGroupIndicator(null);
        // Each asked once: a subclass may add its header fragment while giving the layout.
        int headerLayout = getHeaderLayout();
        if (headerLayout != 0) {
            listView.addHeaderView(inflater.inflate(headerLayout, listView, false));
        }
        int footerLayout = getFooterLayout();
        if (footerLayout != 0) {
            footerView = inflater.inflate(footerLayout, listView, false);
            listView.addFooterView(footerView);
            onInitFooter(footerView);
        }
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                postEvent(groupPosition);
                return true;
            }
        });
        frame.addView(listView);
        topHeader = inflater.inflate(R.layout.pinned_header_list_top, frame, false);
        topHeader.setVisibility(View.GONE);
        topHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClick(topGroup);
            }
        });
        frame.addView(topHeader);
        return frame;
    }

    @Override
    protected int getContentLayout() {
        return 0;
    }

    @Override
    protected final void init(Bundle savedInstanceState, View contentView) {
        init(savedInstanceState);
    }

    protected abstract void init(Bundle savedInstanceState);

    protected int getEmptyLayout() {
        return 0;
    }

    protected int getLoadingLayout() {
        return 0;
    }

    protected int getHeaderLayout() {
        return 0;
    }

    protected int getFooterLayout() {
        return 0;
    }

    /**
     * Fills the footer once it is inflated; subclasses call it again with {@link #getFooterView()}.
     */
    protected void onInitFooter(View inflateView) {
    }

    public View getFooterView() {
        return footerView;
    }

    public ExpandableListView getListView() {
        return listView;
    }

    /**
     * Replaces the groups with the given list (null clears them) and opens the groups that say so.
     */
    public void setData(List<? extends IExpandableChildData> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        topGroup = -1;
        adapter.notifyDataSetChanged();
        if (listView != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) != null && data.get(i).isOpen()) {
                    listView.expandGroup(i);
                }
            }
        }
    }

    /**
     * Scrolls the list so that the given group is at the top.
     */
    public void selectGroup(int groupPostion) {
        if (listView != null && groupPostion >= 0 && groupPostion < data.size()) {
            listView.setSelectedGroup(groupPostion);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (listView == null) {
            return;
        }
        if (data.isEmpty()) {
            if (topHeader != null) {
                topHeader.setVisibility(View.GONE);
            }
            return;
        }
        long packed = listView.getExpandableListPosition(firstVisibleItem);
        int group = ExpandableListView.getPackedPositionGroup(packed);
        int child = ExpandableListView.getPackedPositionChild(packed);
        if (ExpandableListView.getPackedPositionType(packed) == ExpandableListView.PACKED_POSITION_TYPE_NULL
                || group < 0 || group >= data.size()) {
            topHeader.setVisibility(View.GONE);
            OnScroll(-1, 0);
            return;
        }
        if (group != topGroup) {
            topGroup = group;
            setTopHeader(data.get(group), topHeader);
            OnChange(topHeader, group);
        }
        topHeader.setVisibility(View.VISIBLE);
        OnScroll(group, child < 0 ? 0 : child);
    }

    /**
     * Fills the pinned header with the group at the top.
     */
    protected abstract void setTopHeader(Object dataGroup, View contentView);

    protected abstract AbsGroupAdapterItem getAbsGroupAdapterItem();

    /**
     * The group row item for a group view type.
     */
    protected abstract AbsAdapterItem getAbsGroupAdapterItem(int type);

    protected abstract AbsAdapterItem getAbsChildAdapterItem();

    /**
     * The child row item for a child view type.
     */
    protected abstract AbsAdapterItem getAbsChildAdapterItem(int type);

    /**
     * A row item for lists without groups; unused by this list.
     */
    protected abstract AbsAdapterItem getAbsAdapterItem();

    protected int getAbsViewTypeCount() {
        return 1;
    }

    protected int getAbsItemViewType(int groupPostion, int childPosition) {
        return 0;
    }

    protected int getAbsViewGroupTypeCount() {
        return 1;
    }

    protected int getAbsGroupViewType(int groupPostion) {
        return 0;
    }

    /**
     * A tap on a group row.
     */
    protected abstract void postEvent(int groupPostion);

    public abstract void OnScroll(int topGroup, int childPostion);

    public abstract void OnClick(int groupPostion);

    public abstract void OnChange(View changeView, int groupPostion);

    private class GroupAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return data.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            IExpandableChildData group = data.get(groupPosition);
            return group == null || group.getChild() == null ? 0 : group.getChild().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return data.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return data.get(groupPosition).getChild().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public int getGroupTypeCount() {
            return Math.max(1, getAbsViewGroupTypeCount());
        }

        @Override
        public int getGroupType(int groupPosition) {
            return getAbsGroupViewType(groupPosition);
        }

        @Override
        public int getChildTypeCount() {
            return Math.max(1, getAbsViewTypeCount());
        }

        @Override
        public int getChildType(int groupPosition, int childPosition) {
            return getAbsItemViewType(groupPosition, childPosition);
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            AbsAdapterItem item = null;
            if (convertView == null || !(convertView.getTag() instanceof AbsAdapterItem)) {
                item = getAbsGroupAdapterItem(getGroupType(groupPosition));
                if (item == null) {
                    item = getAbsGroupAdapterItem();
                }
            }
            return bind(item, convertView, parent, getGroup(groupPosition));
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            AbsAdapterItem item = null;
            if (convertView == null || !(convertView.getTag() instanceof AbsAdapterItem)) {
                item = getAbsChildAdapterItem(getChildType(groupPosition, childPosition));
                if (item == null) {
                    item = getAbsChildAdapterItem();
                }
            }
            return bind(item, convertView, parent, getChild(groupPosition, childPosition));
        }

        @SuppressWarnings("unchecked")
        private View bind(AbsAdapterItem item, View convertView, ViewGroup parent, Object value) {
            if (item != null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
                convertView.setTag(item);
            } else {
                item = (AbsAdapterItem) convertView.getTag();
            }
            // Found again on every bind: subclasses may hand out one shared item for all rows of a type.
            item.init(convertView);
            item.bindData(value);
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
