/*
 * Supplies a ListView as the refreshable view, built from the same attributes as the container.
 */
package com.velvimex.ui.basecomponents.view.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * PullToRefreshBaseLoop over a ListView.
 */
public class PullToRefreshListViewLoop extends PullToRefreshBaseLoop<ListView> {

    public PullToRefreshListViewLoop(Context context) {
        this(context, null);
    }

    public PullToRefreshListViewLoop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context, attrs);
        // Gives the list the platform's standard list id, so code looking it up by that id finds
        // it.
        listView.setId(android.R.id.list);
        return listView;
    }
}
