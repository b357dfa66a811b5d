/*
 * Builds its whole layout in code, with no XML: three text views and a horizontal progress bar
 * stacked in a FrameLayout. The back and "more" buttons do nothing until putExtraRouterContext
 * supplies a fragment; after that they forward taps to it. Page state comes in through setTitle,
 * setProgress and applyConfig, which a host calls as the page loads or sends its navigation
 * settings.
 */
package com.lanvitor.android.jarvis.webview.navigation;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;

import java.util.Map;

/**
 * The title bar of a web view screen: back on the left, the title in the middle, "more" on the
 * right, and a thin progress line at the bottom while a page loads.
 */
public class AppBar extends FrameLayout {

    private final TextView mBack;
    private final TextView mTitle;
    private final TextView mMore;
    private final ProgressBar mProgress;
    /**
     * Null until it is set; taps are ignored while it is null.
     */
    private JarvisWebviewFragment mFragment;

    public AppBar(Context context) {
        this(context, null);
    }

    public AppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pixels per dp: at density 3 the 44 dp bar is 132 px tall and the progress line is 6 px.
        float dp = context.getResources().getDisplayMetrics().density;
        setBackgroundColor(Color.WHITE);
        int height = (int) (44 * dp);

        mBack = new TextView(context);
        // Glyphs drawn as text serve as the back and "more" icons, so no image resources are
        // needed.
        mBack.setText("\u2039");
        mBack.setTextSize(26);
        mBack.setTextColor(Color.BLACK);
        mBack.setGravity(Gravity.CENTER);
        addView(mBack, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));

        mTitle = new TextView(context);
        mTitle.setTextSize(17);
        mTitle.setTextColor(Color.BLACK);
        mTitle.setSingleLine(true);
        mTitle.setEllipsize(TextUtils.TruncateAt.END);
        mTitle.setGravity(Gravity.CENTER);
        // Margins as wide as each square button keep the centred title clear of both buttons; a
        // long title stays on one line and ends in an ellipsis.
        LayoutParams titleLp = new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.CENTER);
        titleLp.leftMargin = height;
        titleLp.rightMargin = height;
        addView(mTitle, titleLp);

        mMore = new TextView(context);
        mMore.setText("\u22EF");
        mMore.setTextSize(22);
        mMore.setTextColor(Color.BLACK);
        mMore.setGravity(Gravity.CENTER);
        addView(mMore, new LayoutParams(height, height, Gravity.END | Gravity.CENTER_VERTICAL));

        // The horizontal style gives a determinate 0..100 bar. It stays hidden until setProgress
        // gets a value below 100.
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgress.setMax(100);
        mProgress.setVisibility(GONE);
        addView(mProgress, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (2 * dp), Gravity.BOTTOM));

        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFragment != null) mFragment.backPressed();
            }
        });
        mMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFragment != null) mFragment.onClickRightMore();
            }
        });
    }

    /** The screen whose back and "more" the buttons call. */
    public void putExtraRouterContext(JarvisWebviewFragment fragment) {
        mFragment = fragment;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public CharSequence getTitle() {
        return mTitle.getText();
    }

    /** 0..100 shows the progress line, 100 or more hides it. */
    public void setProgress(int progress) {
        mProgress.setProgress(progress);
        // For example, 40 shows the line at 40% and 100 hides it; values below 0 still show it.
        mProgress.setVisibility(progress >= 100 ? GONE : VISIBLE);
    }

    /**
     * Applies a page's navigation config: "enable" false hides the bar, "title" sets the title,
     * "backgroundColor" (#RRGGBB) colours it.
     */
    public void applyConfig(Map config) {
        if (config == null) return;
        Object enable = config.get("enable");
        if (enable != null) {
            // The value is turned into text first, so Boolean true or "TRUE" shows the bar, and
            // anything else, such as "1" or "yes", hides it.
            setVisibility(Boolean.parseBoolean(String.valueOf(enable)) ? VISIBLE : GONE);
        }
        Object title = config.get("title");
        if (title != null) {
            // A title that is not text is shown through String.valueOf; for example, the number 12
            // becomes "12".
            setTitle(String.valueOf(title));
        }
        Object color = config.get("backgroundColor");
        if (color != null) {
            try {
                // Color.parseColor accepts #RRGGBB, #AARRGGBB and a few colour names. Any other
                // text throws, and the background stays as it was.
                setBackgroundColor(Color.parseColor(String.valueOf(color)));
            } catch (IllegalArgumentException ignored) {
                // not a colour
            }
        }
    }
}
