/*
 * Horizontal strip of toggle buttons, one per filter panel; clicking a button drops a shared popup
 * below the strip that shows that button's panel. setValue must run before any click: it builds
 * the buttons and wraps each panel in a container, keeping both in index-aligned lists. The click
 * handler records the chosen button, arrow and index, then startAnimation creates the popup on
 * first use and opens or closes it according to the button's checked state. Panels implementing
 * ViewBaseAction get show() before display and hide() after dismissal, and onDismiss resets the
 * button and arrow and tells the dismiss listener.
 */
package com.velvimex.ui.tradinghall.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.tradinghall.interfaces.ViewBaseAction;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;

/**
 * DropDownMenu是一个弹出菜单的控件，有多个选项可供选择
 */
public class HallExpandTabView extends LinearLayout implements
        PopupWindow.OnDismissListener {
    private static final String TAG = "HallExpandTabView";
    private Context mContext;
    /**
     * The toggle and arrow of the last clicked tab; the click handler sets both together, so
     * imageView is non-null whenever selectedButton is.
     */
    private ToggleButton selectedButton;
    private ImageView imageView;
    /**
     * Index of the last clicked tab, while shownPosition is the index whose panel was last put in
     * the popup and is the one hideView notifies.
     */
    private int selectPosition;
    private int shownPosition;
    /**
     * Created lazily on the first click and reused for every tab by swapping its content view.
     */
    public FixedPopupWindow popupWindow;
    private int viewWidth;
    /**
     * Index-aligned lists: entry i of each belongs to the container and button built from
     * viewArray position i.
     */
    private final ArrayList<RelativeLayout> mViewArray = new ArrayList<RelativeLayout>();
    private final ArrayList<ToggleButton> mToggleButton = new ArrayList<ToggleButton>();

    private OnDismissListener mOnDismissListener;
    private OnButtonClickListener mOnButtonClickListener;

    public interface OnDismissListener {
        void clearSelectInfo();
    }

    public interface OnButtonClickListener {
        void onClick(int btnNum);
    }

    public HallExpandTabView(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public HallExpandTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
    }

    /**
     * 设置指定位置按钮的文字
     *
     * @param valueText
     * @param position
     */
    public void setTitle(String valueText, int position) {
        if (position < mToggleButton.size()) {
            mToggleButton.get(position).setText(valueText);
        }
    }

    public String getTitle (int position) {
        if (position < mToggleButton.size() && mToggleButton.get(position).getText() != null) {
            return mToggleButton.get(position).getText().toString();
        } else {
            return "";
        }
    }

    /**
     * 初始化DropDownMenu
     *
     * @param textArray
     * @param viewArray
     */
    public void setValue(ArrayList<String> textArray, ArrayList<View> viewArray) {
        // mContext must be an Activity for the display metrics below, and textArray needs at least
        // as many entries as viewArray. Each call appends new buttons and containers without
        // removing earlier ones.
        if (mContext == null) {
            return;
        }
        final DisplayMetrics mDisplay = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay()
                .getMetrics(mDisplay); // 获取分辨率
        // Each button gets an equal share of the screen width: 1080 px over 4 panels gives 270 px.
        viewWidth = (int) (mDisplay.widthPixels * 1d / viewArray.size());

        LayoutInflater mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < viewArray.size(); i++) {

            final RelativeLayout mRelativeLayout = new RelativeLayout(mContext);
            final RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // hideView and showPopup later read the panel back from this container as child 0.
            mRelativeLayout.addView(viewArray.get(i), mLayoutParams);
            mRelativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.popup_main_background));
            mViewArray.add(mRelativeLayout);

            View view = mInflater.inflate(R.layout.hall_toggle_button, this, false);
            final ToggleButton tButton = (ToggleButton) view.findViewById(R.id.hall_tb_filter);
            final ImageView hall_iv_arrow = (ImageView) view.findViewById(R.id.hall_iv_arrow);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(viewWidth, LayoutParams.WRAP_CONTENT);

            addView(view, layoutParams);
            mToggleButton.add(tButton);
            // The tag carries the index so the click handler can find the matching container.
            tButton.setTag(i);
            tButton.setText(textArray.get(i));

            // Taps that reach the container close the popup the same way the back key does.
            mRelativeLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The trace engine's enter and exit calls bracket each handler and must stay
                    // paired.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    onPressBack();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            tButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    CYPLogger.i(TAG, "onClick: 点击了 ");
                    // ToggleButton flips its checked state before this listener runs, so
                    // startAnimation sees the new state. Switching tabs hides the previous arrow
                    // and unchecks the previous button, leaving one tab marked.
                    if (imageView != null && imageView != hall_iv_arrow) {
                        imageView.setVisibility(GONE);
                    }
                    imageView = hall_iv_arrow;
                    if (selectedButton != null && selectedButton != tButton) {
                        selectedButton.setChecked(false);
                    }
                    selectedButton = tButton;
                    selectPosition = (Integer) selectedButton.getTag();
                    if (mOnButtonClickListener != null) {
                        mOnButtonClickListener.onClick(selectPosition);
                    }
                    startAnimation();//显示或关闭弹框
                    NBSEventTraceEngine.onClickEventExit();
                }
            });


        }


    }

    private void startAnimation() {
        // The size is fixed at creation: full display width, and display height less 48 dp when a
        // navigation bar is detected, e.g. 1920 - 144 = 1776 px at density 3. Being focusable and
        // outside-touchable with a background drawable lets outside touches and the back key
        // dismiss it.
        if (popupWindow == null) {
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) mContext).getWindowManager().getDefaultDisplay()
                    .getMetrics(dm);
            int displayWidth = dm.widthPixels;
            int displayHeight = dm.heightPixels;
            int vrtualBarHeight;
            if (DeviceUtils.checkDeviceHasNavigationBar(mContext)) {
                vrtualBarHeight = DeviceUtils.dpTopx(mContext, 48);
            } else {
                vrtualBarHeight = DeviceUtils.dpTopx(mContext, 0);
            }
            CYPLogger.i(TAG, "vrtualBarHeight:" + vrtualBarHeight + "|displayWidth:" + displayWidth + "|displayHeight:" + displayHeight);

            popupWindow = new FixedPopupWindow(mViewArray.get(selectPosition),
                    displayWidth, (int) (displayHeight * 1d) - vrtualBarHeight);


            popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOnDismissListener(this);
        }
        // Checked and hidden opens the popup; checked and already showing closes it; unchecked
        // closes it if it is showing. Each dismissal reaches onDismiss, which unchecks the
        // selected button.
        if (selectedButton.isChecked()) {
            if (!popupWindow.isShowing()) {
                imageView.setVisibility(VISIBLE);
                showPopup(selectPosition);
            } else {
                imageView.setVisibility(GONE);
                popupWindow.setOnDismissListener(this);
                popupWindow.dismiss();
            }
        } else {
            if (popupWindow.isShowing()) {
                imageView.setVisibility(GONE);
                popupWindow.dismiss();
            }
        }
    }

    private void showPopup(int selectPosition) {
        // The panel is notified first, and the content view is replaced only when the popup
        // currently holds another tab's container.
        View tView = mViewArray.get(selectPosition).getChildAt(0);
        if (tView instanceof ViewBaseAction) {
            ViewBaseAction f = (ViewBaseAction) tView;
            f.show();
        }


        if (popupWindow.getContentView() != mViewArray.get(selectPosition)) {
            popupWindow.setContentView(mViewArray.get(selectPosition));
        }

        popupWindow.showAsDropDown(this, 0, 0);
        // Recorded here, not on click, so hideView notifies the panel that was actually displayed.
        shownPosition = selectPosition;

    }

    /**
     * 点击返回键时pop关闭
     */
    public boolean onPressBack() {
        // Returns true only when it closed a showing popup, so a caller can consume the back
        // press; it returns false otherwise, including before the first popup exists.
        CYPLogger.i(TAG, "onPressBack: onPressBack");
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                if (selectedButton != null) {
                    imageView.setVisibility(GONE);
                    selectedButton.setChecked(false);
                }
                return true;
            }
        }

        return false;
    }

    /**
     * 隐藏菜单时，通知当前选中的子view隐藏
     */
    private void hideView() {
        // Notifies the panel that was shown, even when another tab was clicked since.
        View tView = mViewArray.get(shownPosition).getChildAt(0);
        if (tView instanceof ViewBaseAction) {
            ViewBaseAction f = (ViewBaseAction) tView;
            f.hide();
        }
    }

    @Override
    public void onDismiss() {
        // Runs on every dismissal, whatever its cause; if no tab has ever been clicked it does
        // nothing.
        if (selectedButton != null) {
            selectedButton.setChecked(false);
            if (imageView != null) {
                imageView.setVisibility(GONE);
            }
            hideView();

            // The owner's clearSelectInfo runs after the panel's hide().
            if (mOnDismissListener != null) {
                mOnDismissListener.clearSelectInfo();
            }
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener l) {
        mOnButtonClickListener = l;
    }

    public void setOnDismissListener(OnDismissListener l) {
        mOnDismissListener = l;
    }

}
