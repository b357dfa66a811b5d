package com.velvimex.core.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A content fragment whose content is a list. The list is the ListView with id
 * {@code @android:id/list} in {@link #getContentLayout()}, or a plain ListView when that is 0.
 * Header and footer layouts, when not 0, are added above and below the rows. Each row is shown by
 * an {@link AbsAdapterItem} from {@link #getAbsAdapterItem(int)}, one per view type.
 */
public abstract class AbsBaseListFragment extends AbsBaseFragment implements AdapterView.OnItemClickListener {

    private ListView listView;
    private final List<Object> data = new ArrayList<>();
    private final ItemAdapter adapter = new ItemAdapter();

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        int layout = getContentLayout();
        View content;
        if (layout != 0) {
            content = inflater.inflate(layout, root, false);
            listView = (ListView) content.findViewById(android.R.id.list);
        } else {
            content = null;
            listView = null;
        }
        if (listView == null) {
            listView = new ListView(inflater.getContext());
            if (content == null) {
                content = listView;
            } else if (content instanceof ViewGroup) {
                ((ViewGroup) content).addView(listView);
            }
        }
        content = wrapList(listView, content);
        if (getHeaderLayout() != 0) {
            listView.addHeaderView(inflater.inflate(getHeaderLayout(), listView, false));
        }
        if (getFooterLayout() != 0) {
            listView.addFooterView(inflater.inflate(getFooterLayout(), listView, false));
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        return content;
    }

    /**
     * Lets a subclass put the list into another view; the list itself by default.
     */
    View wrapList(ListView listView, View content) {
        return content;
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

    protected int getHeaderLayout() {
        return 0;
    }

    protected int getFooterLayout() {
        return 0;
    }

    /**
     * The row item for the single view type.
     */
    protected abstract AbsAdapterItem getAbsAdapterItem();

    /**
     * The row item for a view type; by default {@link #getAbsAdapterItem()}.
     */
    protected AbsAdapterItem getAbsAdapterItem(int type) {
        return getAbsAdapterItem();
    }

    protected int getAbsViewTypeCount() {
        return 1;
    }

    protected int getAbsItemViewType(int position) {
        return 0;
    }

    public ListView getListView() {
        return listView;
    }

    /**
     * Replaces the rows with the given list (null clears them).
     */
    public void setData(List list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    public List getData() {
        return data;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    private class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return Math.max(1, getAbsViewTypeCount());
        }

        @Override
        public int getItemViewType(int position) {
            return getAbsItemViewType(position);
        }

        @SuppressWarnings("unchecked")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AbsAdapterItem item;
            if (convertView == null || !(convertView.getTag() instanceof AbsAdapterItem)) {
                item = getAbsAdapterItem(getItemViewType(position));
                convertView = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
                item.init(convertView);
                convertView.setTag(item);
            } else {
                item = (AbsAdapterItem) convertView.getTag();
            }
            item.bindData(data.get(position));
            return convertView;
        }
    }
}
