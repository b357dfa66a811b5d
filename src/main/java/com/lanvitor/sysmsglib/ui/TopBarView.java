/*
 * Provides a title bar that inflates its own layout with a back area, a right action text and a
 * title. Clicks on the back area and on the right action go to one optional listener as
 * onLeftClick and onRightClick. Each click also passes through instrumentation enter, tracking and
 * exit hooks. The title and the right action's text and visibility can be changed after
 * construction.
 */
package com.lanvitor.sysmsglib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.sysmsglib.R;

public class TopBarView extends FrameLayout {
    private View v_back;
    private TextView tv_right_action, tv_title;
    private TopBarButtonClickListener topBarButtonClickListener;

    public TopBarView(Context context) {
        // Both shorter constructors chain to the three-argument one, so init runs once per
        // instance.
        this(context, null);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Attaches the layout to this view, so the findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.msgsdk_top_bar_view, this, true);
        v_back = findViewById(R.id.rl_cancel);
        v_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                // The listener field is read on each click, so setting it later still takes
                // effect; with none set, the click is only tracked.
                if (topBarButtonClickListener != null) {
                    topBarButtonClickListener.onLeftClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tv_right_action = (TextView) findViewById(R.id.tv_right_action);
        tv_right_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                if (topBarButtonClickListener != null) {
                    topBarButtonClickListener.onRightClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tv_title = (TextView) findViewById(R.id.tv_title);
    }

    public void setOnTopBarButtonClickListener(TopBarButtonClickListener topBarButtonClickListener) {
        this.topBarButtonClickListener = topBarButtonClickListener;
    }

    public void setTitleText(String text) {
        tv_title.setText(text);
    }

    /**
     * Takes View visibility constants such as View.VISIBLE or View.GONE.
     */
    public void setRightButtonVisibility(int visibility) {
        tv_right_action.setVisibility(visibility);
    }

    public void setRightButtonTitle(String title) {
        tv_right_action.setText(title);
    }

    /**
     * Holds one callback per button; setting a new listener replaces the previous one.
     */
    public interface TopBarButtonClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
