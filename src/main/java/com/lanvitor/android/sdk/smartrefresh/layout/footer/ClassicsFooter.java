/*
 * Shows one centred line of text below the content that switches between the pull, loading and
 * no-more-data messages. setNoMoreData sets a flag that onLoading checks. Once no-more-data is on,
 * loading calls leave the text alone until setNoMoreData(false) brings back the pull message.
 */
package com.lanvitor.android.sdk.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.sdk.smartrefresh.layout.api.RefreshFooter;

/**
 * A footer with one line of text: pull up, loading, or no more data.
 */
public class ClassicsFooter extends TextView implements RefreshFooter {

    /**
     * These are public and not final, so changing them affects the text set by every later call in
     * every footer.
     */
    public static String REFRESH_FOOTER_PULLING = "上拉加载更多";
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    private boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Converts 12dp to pixels; for example, a density of 2.0 gives 24px above and below the
        // text.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setText(REFRESH_FOOTER_PULLING);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        setText(noMoreData ? REFRESH_FOOTER_NOTHING : REFRESH_FOOTER_PULLING);
        return true;
    }

    @Override
    public void onLoading(boolean loading) {
        // While no-more-data is set, the loading text must not replace the no-more-data message.
        if (!mNoMoreData) {
            setText(loading ? REFRESH_FOOTER_LOADING : REFRESH_FOOTER_PULLING);
        }
    }
}
