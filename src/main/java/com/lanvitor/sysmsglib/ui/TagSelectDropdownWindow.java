/*
 * Shows a full-screen popup of selectable text tags laid out in rows of a fixed count, reports the
 * chosen option's label and value to a listener, and then closes. The constructor inflates the
 * layout and builds one TextView per option, keeping them in itemViews. onTouch drives the
 * selection state and the callback, while curOption records the selected option so that touching
 * it again does nothing. Tag text sizes are made equal to the smallest one shortly after
 * construction and again each time the window is shown as a drop-down.
 */
package com.lanvitor.sysmsglib.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.sysmsglib.R;
import com.lanvitor.sysmsglib.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class TagSelectDropdownWindow extends PopupWindow implements View.OnClickListener, View.OnTouchListener {

    private Activity activity;
    private List<Option> options;
    /**
     * Holds only the TextViews of real tags, in option order; filler cells are left out, so the
     * casts in unifyTextSize hold.
     */
    private List<View> itemViews;
    private OnSelectListener onSelectListener;
    /**
     * Starts as the first option so it matches the tag that initTags preselects.
     */
    private Option curOption = null;
    private LinearLayout ll_tags;
    /**
     * Tags per row; initTags takes the remainder by it, so it must be positive.
     */
    private final int NUM_PER_LINE;


    public TagSelectDropdownWindow(Activity activity, List<Option> options, int NUM_PER_LINE) {
        itemViews = new ArrayList<>();
        this.activity = activity;
        this.options = options;
        this.NUM_PER_LINE = NUM_PER_LINE;
        if (options != null && options.size() > 0) {
            curOption = options.get(0);
        }
        initView();
    }

    protected void initView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.msgsdk_layout_filter_window, null);
        setContentView(view);
        ll_tags = (LinearLayout) view.findViewById(R.id.ll_tags);
        // The root covers the whole screen, so a click on it outside the tags dismisses the
        // window.
        view.findViewById(R.id.window_layout).setOnClickListener(this);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(activity.getResources().getDrawable(R.color.msgsdk_bg_transparent));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.msgsdk_DropDownAnimationForPopupWindow);
        initTags();

    }


    protected void initTags() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        layoutParams.weight = 1;
        LinearLayout.LayoutParams tagLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        tagLayoutParams.weight = 1;

        // pad the count up to a full last row
        int num = options.size();
        // For example, 5 options with 3 per row gives 5 % 3 = 2, so num becomes 6 and the second
        // row gets one empty filler cell.
        if (num % NUM_PER_LINE != 0) {
            num += (NUM_PER_LINE - num % NUM_PER_LINE);
        }
        LinearLayout linearLayout = null;
        for (int i = 0; i < num; i++) {
            // A new horizontal row starts whenever the previous one was closed, and weight 1 gives
            // every row an equal share of the height.
            if (linearLayout == null) {
                linearLayout = new LinearLayout(activity);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                ll_tags.addView(linearLayout, layoutParams);
            }
            if (i < options.size()) {
                TagView tagView = new TagView(activity, options.get(i));
                linearLayout.addView(tagView.getCompleteView(), tagLayoutParams);
                // The option is stored as the view's tag so onTouch can read back which option was
                // touched.
                tagView.getEffectView().setTag(options.get(i));
                tagView.getEffectView().setOnTouchListener(this);
                tagView.getEffectView().postInvalidate();
                itemViews.add(tagView.getEffectView());
            } else {
                // Empty placeholders keep the tags in the last row at the same widths as in full
                // rows.
                linearLayout.addView(new LinearLayout(activity), tagLayoutParams);
            }
            // At the last column index, for example i = 2 with 3 per row, the row is closed so the
            // next item opens a new one.
            if (i % NUM_PER_LINE == NUM_PER_LINE - 1) {
                linearLayout = null;
            }
        }
        if (itemViews.size() > 0) {
            // Marks the first tag as selected, which matches the initial curOption.
            itemViews.get(0).setSelected(true);
        }

        // Runs unifyTextSize 100 ms later rather than at once; the run body is wrapped in
        // instrumentation pre and post hooks.
        new Handler().postDelayed(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                unifyTextSize();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, 100);
    }

    @Override
    public void showAsDropDown(View parent) {
        try {
            // Below API 24 the default drop-down placement is used with the full-screen height set
            // in initView.
            if (Build.VERSION.SDK_INT < 24) {
                super.showAsDropDown(parent);
                // 以下拉方式显示popupwindow
            } else {
                // On API 24 and later the height becomes the space from the anchor's visible
                // bottom edge to the bottom of the display; for example, 2340 minus 300 gives 2040
                // pixels.
                Rect visibleFrame = new Rect();
                parent.getGlobalVisibleRect(visibleFrame);
                int height;
                // On full-screen devices the real display metrics are read, which include the
                // system decoration areas; otherwise the resource display metrics are used.
                if (ScreenUtils.isFullScreenDevice((Activity) parent.getContext())) {
                    Display display = ((Activity) parent.getContext()).getWindow().getWindowManager().getDefaultDisplay();
                    DisplayMetrics dm;
                    dm = new DisplayMetrics();
                    display.getRealMetrics(dm);
                    height = dm.heightPixels - visibleFrame.bottom;
                } else {
                    height = parent.getResources().getDisplayMetrics().heightPixels
                            - visibleFrame.bottom;

                }
                setHeight(height);
                super.showAsDropDown(parent);
            }
            // Sizes are unified again each time the window is shown.
            unifyTextSize();
        } catch (Exception e) {
        }
    }

    public void unifyTextSize() {
        // Starts from a large value so that any tag's size replaces it; with no tags, nothing is
        // changed.
        float minTextSize = 9999;
        for (View view : itemViews) {
            float textSize = ((TextView) view).getTextSize();
            if (textSize < minTextSize) {
                minTextSize = textSize;
            }
        }
        // The minimum is applied in pixels because getTextSize returns pixels; for example, tags
        // at 42 px and 36 px both become 36 px.
        for (View view : itemViews) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize);
        }
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // Only the background root dismisses the window; any other click just passes through the
        // tracking hooks.
        if (view.getId() == R.id.window_layout) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }


    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Options are compared by label, so two options with the same label count as the same one.
        Option option = (Option) v.getTag();
        // Touching the tag that is already selected returns false, which leaves the event
        // unconsumed and the selection unchanged.
        if (option != null && curOption != null && option.label.equals(curOption.label)) {
            return false;
        }
        // On press, the touched tag is highlighted and the current option's tag is cleared,
        // stopping at the first label match.
        if (MotionEvent.ACTION_DOWN == event.getAction()) {
            v.setSelected(true);
            for (View view : itemViews) {
                Option tmpOption = (Option) view.getTag();
                if (tmpOption != null && curOption != null && tmpOption.label.equals(curOption.label)) {
                    view.setSelected(false);
                    break;
                }
            }
        } else if (MotionEvent.ACTION_UP == event.getAction()) {
            // On release, the listener gets the option's label and value, then that option becomes
            // current and the window closes.
            v.setSelected(true);
            Option option1 = (Option) v.getTag();
            if (option1 != null && onSelectListener != null) {
                onSelectListener.onSeclect(option1.label, option1.value);
            }
            curOption = option1;
            dismiss();
        }
        return true;
    }

    /**
     * Receives the label and value of a newly chosen option.
     */
    public interface OnSelectListener {
        void onSeclect(String label, String value);

    }

    /**
     * One tag entry: label is shown and used for matching, and value is passed to the listener.
     */
    public static class Option {
        public String label;
        public String value;
    }
}
