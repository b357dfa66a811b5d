package com.velvimex.cheyipaicommon.recycler;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Footer of a list (used as an XML root around its own children) that ends with a line showing
 * the "no more" hint; an empty hint hides that line.
 */
public class LoadingMoreFooter extends LinearLayout {
    private TextView mNoMoreView;

    public LoadingMoreFooter(Context context) {
        this(context, null);
    }

    public LoadingMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureNoMoreView();
    }

    public void setNoMoreHint(String hint) {
        ensureNoMoreView();
        mNoMoreView.setText(hint);
        mNoMoreView.setVisibility(TextUtils.isEmpty(hint) ? View.GONE : View.VISIBLE);
    }

    private void ensureNoMoreView() {
        if (mNoMoreView == null) {
            mNoMoreView = new TextView(getContext());
            mNoMoreView.setGravity(Gravity.CENTER);
            mNoMoreView.setVisibility(View.GONE);
            addView(mNoMoreView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
