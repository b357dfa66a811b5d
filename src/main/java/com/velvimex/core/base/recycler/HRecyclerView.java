package com.velvimex.core.base.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * {@link XRecyclerView} whose header views can be taken out again.
 */
public class HRecyclerView extends XRecyclerView {

    public HRecyclerView(Context context) {
        super(context);
    }

    public HRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void removeHeaderView(View view) {
        removeHeader(view);
    }

    public void removeAllHeaders() {
        clearHeaders();
    }

    /** A header with no content, e.g. a spacer under a bar that overlays the list's top. */
    public void setEmptyHeaderView(View view) {
        addHeaderView(view);
    }
}
