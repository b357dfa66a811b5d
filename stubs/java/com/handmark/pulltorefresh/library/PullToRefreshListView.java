// Stands in for Android-PullToRefresh (com.handmark.pulltorefresh.library, not served by a registry):
// a pull-to-refresh ListView. Its loading rows are the list's header and footer, so the first data row
// has position 1 in item clicks.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView list = new ListView(context);
        list.setId(android.R.id.list);
        FrameLayout header = new FrameLayout(context);
        header.addView(mHeaderLoading);
        list.addHeaderView(header, null, false);
        FrameLayout footer = new FrameLayout(context);
        footer.addView(mFooterLoading);
        list.addFooterView(footer, null, false);
        return list;
    }
}
