/*
 * Custom layout pairing a RangeSeekBar with a text summary of the chosen interval, with bounds,
 * cells, reserve and unit read from XML attributes in the constructor. Bar movements drive a
 * four-value state (no limit, upper only, lower only, both) plus mCurrentMin and mCurrentMax.
 * getSelectedRange encodes that state as strings, setSelectedRange decodes the same encoding to
 * restore the bar and text, and reset returns to the no-limit state. isDefault reads the displayed
 * text, so the summary text doubles as state.
 */
package com.velvimex.filter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.filter.R;
import com.velvimex.filter.activitys.UserSubscriptionActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 区间View
 */
public class FilterRangeView extends RelativeLayout {

    private static final String TAG = "FilterRangeView";

    private RangeSeekBar uiRangeBar;
    private TextView uiRangeResult;

    private String mTitle = null;
    private String unit = null;
    private float mRangeMax = 0.0f;
    private float mRangeMin = 0.0f;
    private int mColorOrange;
    private int mColorBlack;
    /**
     * Last limits applied; which of them is meaningful depends on mState.
     */
    private float mCurrentMax = 0.0f;
    private float mCurrentMin = 0.0f;
    private Context mContext;


    /**
     * Values for mState; getSelectedRange switches on them.
     */
    private final static int RANGE_NO_LIMITED = 0;
    private final static int RANGE_WITH_UPPER_LIMIT = 1;
    private final static int RANGE_WITH_LOWER_LIMIT = 2;
    private final static int RANGE_NORMAL = 3;

    /**
     * Chosen from where the thumbs sit relative to mRangeMin and mRangeMax; getSelectedRange reads
     * it to pick the encoding.
     */
    private int mState = RANGE_NO_LIMITED;

    public FilterRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.filter_item_range_view, this, true);
        TextView uiTitle = (TextView) findViewById(R.id.txt_filter_range_view_title);
        uiRangeResult = (TextView) findViewById(R.id.txt_filter_range_view_result);
        uiRangeBar = (RangeSeekBar) findViewById(R.id.rab_filter_range_bar);
        View divider = findViewById(R.id.viw_range_view_divider);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FilterRangeView);
        mTitle = ta.getString(R.styleable.FilterRangeView_range_title);
        uiTitle.setText(mTitle);
        mRangeMax = ta.getFloat(R.styleable.FilterRangeView_range_max, 0.0f);
        mRangeMin = ta.getFloat(R.styleable.FilterRangeView_range_min, 0.0f);
        // cells defaults to 1 and reserve to 0 when the attributes are absent; both are only
        // passed on to the bar.
        int cells = ta.getInt(R.styleable.FilterRangeView_range_cells, 1);
        float reserve = ta.getFloat(R.styleable.FilterRangeView_range_reserve, 0.0f);
        unit = ta.getString(R.styleable.FilterRangeView_range_unit);
        uiRangeBar.setRules(mRangeMin, mRangeMax, reserve, cells);
        boolean showDivider = ta.getBoolean(R.styleable.FilterRangeView_range_show_divider, true);
        divider.setVisibility(showDivider ? VISIBLE : GONE);
        mColorOrange = ContextCompat.getColor(getContext(), R.color.stheme_color_primary);
        mColorBlack = ContextCompat.getColor(getContext(), R.color.color_1A1A1A);
        uiRangeBar.reset();
        uiRangeBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Thumbs are compared with the bounds by exact float equality, so only a thumb
                // sitting exactly on its end counts as unlimited. Example with bounds 0..50: left
                // 0 and right 30 gives the upper-limit state and a text built from 30 and unit.
                if (mRangeMin == leftValue && mRangeMax == rightValue) {
                    //左右边都没有限制
                    mState = RANGE_NO_LIMITED;
                    uiRangeResult.setTextColor(mColorBlack);
                    uiRangeResult.setText(getContext().getString(R.string.filter_range_bar_result_unlimited));
                } else if (mRangeMin == leftValue && mRangeMax != rightValue) {
                    //右边有限制
                    mState = RANGE_WITH_UPPER_LIMIT;
                    mCurrentMax = rightValue;
                    uiRangeResult.setTextColor(mColorOrange);
                    // Values are truncated to int for display, so 29.9 shows as 29.
                    uiRangeResult.setText(getContext().getString(R.string.filter_range_bar_result_with_upper_limit, (int) rightValue, unit));
                } else if (mRangeMin != leftValue && mRangeMax == rightValue) {
                    //左边有限制
                    mState = RANGE_WITH_LOWER_LIMIT;
                    mCurrentMin = leftValue;
                    uiRangeResult.setTextColor(mColorOrange);
                    uiRangeResult.setText(getContext().getString(R.string.filter_range_bar_result_with_lower_limit, (int) leftValue, unit));
                } else {
                    mState = RANGE_NORMAL;
                    mCurrentMax = rightValue;
                    mCurrentMin = leftValue;
                    uiRangeResult.setTextColor(mColorOrange);
                    uiRangeResult.setText(getContext().getString(R.string.filter_range_bar_result, (int) leftValue, (int) rightValue, unit));
                }
                // Programmatic changes only update text and state; analytics fire just for user
                // moves that leave a limited range.
                if (isFromUser) {
                    if (isDefault()) {
                        return;
                    }
                    HashMap<String, String> map = new HashMap<String, String>();
                    if (mContext instanceof UserSubscriptionActivity) {
                        map.put("beforeVC", ((UserSubscriptionActivity) mContext).mBeforeVC);
                    }
                    map.put("key", getSelectedRange().toString());
                    if (getId() == R.id.frv_filter_car_price) {
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_SHAIXUAN_PRICE", map);
                    } else if (getId() == R.id.frv_filter_car_age) {
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_SHAIXUAN_AGELIMIT", map);
                    } else if (getId() == R.id.frv_filter_mileage) {
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_SHAIXUAN_MILEAGE", map);
                    }
                }
            }
        });
        ta.recycle();
    }

    /**
     * Encoding: no limit is an empty list, both limits are [min, max], lower only is [min, "-1"]
     * and upper only is ["0", max], each truncated to int. Example: a lower limit of 10 gives
     * ["10", "-1"].
     */
    public ArrayList<String> getSelectedRange() {
        ArrayList<String> selectedRange = new ArrayList<>();
        switch (mState) {
            case RANGE_NORMAL:
                selectedRange.add((int) mCurrentMin + "");
                selectedRange.add((int) mCurrentMax + "");
                break;
            // An unknown state falls through to the empty, no-limit result.
            default:
            case RANGE_NO_LIMITED:
                break;
            case RANGE_WITH_LOWER_LIMIT:
                selectedRange.add((int) mCurrentMin + "");
                selectedRange.add("-1");
                break;
            case RANGE_WITH_UPPER_LIMIT:
                selectedRange.add("0");
                selectedRange.add((int) mCurrentMax + "");
                break;
        }
        return selectedRange;
    }

    /**
     * Returns the trimmed summary text, which isDefault compares against the no-limit wording.
     */
    public String getSelectedString() {
        return uiRangeResult.getText().toString().trim();
    }

    /**
     * Decodes the list produced by getSelectedRange. Click enabling is applied first, so a null
     * list still updates it while leaving state and text untouched.
     */
    public void setSelectedRange(ArrayList<String> ranges, boolean enableClick) {
        uiRangeBar.setChangeEnabled(enableClick);
        if (ranges == null) {
            return;
        }

        if (0 == ranges.size()) {
            mState = RANGE_NO_LIMITED;
            // The bar positions passed in this method are values divided by mRangeMax, as in the
            // branches below; (0, 1) is used for the no-limit case.
            uiRangeBar.setRange(0, 1);
            uiRangeResult.setTextColor(mColorBlack);
            uiRangeResult.setText(getContext().getString(R.string.filter_range_bar_result_unlimited));
        } else if (1 == ranges.size()) {
            //只有一个值时不处理
        } else if (2 == ranges.size()) {
            // ["0", "-1"] carries neither limit and is treated like an empty list.
            if (ranges.get(0).equals("0") && ranges.get(1).equals("-1")) {
                mState = RANGE_NO_LIMITED;
                uiRangeBar.setRange(0, 1);
                uiRangeResult.setTextColor(mColorBlack);
                uiRangeResult.setText(getContext().getString(R.string.filter_range_bar_result_unlimited));
            } else {
                uiRangeResult.setTextColor(mColorOrange);
                if (ranges.get(0).equals("0")) {
                    mState = RANGE_WITH_UPPER_LIMIT;
                    mCurrentMin = 0;
                    // Float.parseFloat throws NumberFormatException on a non-numeric entry, and
                    // nothing here catches it.
                    mCurrentMax = Float.parseFloat(ranges.get(1));
                    // Example with mRangeMax 50: ["0", "30"] calls setRange(0, 0.6), while ["10",
                    // "30"] in the last branch calls setRange(0.2, 0.6).
                    uiRangeBar.setRange(mCurrentMin, mCurrentMax / mRangeMax);
                    uiRangeResult.setText(getContext().getString(R.string.filter_range_bar_result_with_upper_limit, (int) mCurrentMax, unit));
                } else if (ranges.get(1).equals("-1")) {
                    mState = RANGE_WITH_LOWER_LIMIT;
                    mCurrentMin = Float.parseFloat(ranges.get(0));
                    // Lower-only keeps mCurrentMax at the top bound; getSelectedRange still emits
                    // "-1" for it.
                    mCurrentMax = mRangeMax;
                    uiRangeResult.setText(getContext().getString(R.string.filter_range_bar_result_with_lower_limit, (int) mCurrentMin, unit));
                    uiRangeBar.setRange(mCurrentMin / mRangeMax, 1);
                } else {
                    mState = RANGE_NORMAL;
                    mCurrentMin = Float.parseFloat(ranges.get(0));
                    mCurrentMax = Float.parseFloat(ranges.get(1));
                    uiRangeResult.setText(getContext().getString(R.string.filter_range_bar_result, (int) mCurrentMin, (int) mCurrentMax, unit));
                    uiRangeBar.setRange(mCurrentMin / mRangeMax, mCurrentMax / mRangeMax);
                }
            }
        }
    }

    /**
     * Writes the literal "不限" that isDefault compares against, so isDefault is true right after
     * reset.
     */
    public void reset() {
        mState = RANGE_NO_LIMITED;
        uiRangeBar.reset();
        uiRangeResult.setText("不限");
        uiRangeResult.setTextColor(mColorBlack);
    }

    public boolean isDefault() {
        // Decided from the displayed text alone, not from mState.
        boolean isDefault = getSelectedString().equals("不限");
        Log.i(TAG, mTitle + "是否为初始状态？" + isDefault);
        return isDefault;
    }
}
