/*
 * A text view that switches between two looks, normal and selected, each made of a text colour and
 * a background, chosen by one selected flag. The XML constructors read the flag, both colours and
 * both background drawable ids from styled attributes, falling back to built-in defaults, then
 * apply the look for the current flag. The colour and background setters only store values; only
 * setSelect reapplies the look, so set them before toggling the state.
 */
package com.lanvitor.android.sdk.alltrack.lib.circle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanvitor.android.sdk.alltrack.lib.R;

public class StateBtn extends AppCompatTextView {
    /**
     * Chooses which pair of colour and background initView applies.
     */
    private boolean mSelect;
    private int mDefTextColor;
    private int mSelectTextColor;
    private int mBg;
    private int mSelectBg;

    /**
     * Reads no attributes, so every field keeps its zero default until the setters run: not
     * selected, text colour 0 and background resource 0.
     */
    public StateBtn(Context context) {
        super(context);
        initView();
    }

    public StateBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttrs(context, attrs);
        initView();
    }

    public StateBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttrs(context, attrs);
        initView();
    }

    private void setAttrs(Context context, AttributeSet attrs) {
        // The TypedArray is recycled in the finally block, so it is released even if a lookup
        // throws.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.all_track_StateBtn, 0, 0);
        try {
            mSelect = typedArray.getBoolean(R.styleable.all_track_StateBtn_all_track_select, false);
            mDefTextColor = typedArray.getColor(R.styleable.all_track_StateBtn_all_track_textColor, 0xFF5E5E66);
            mSelectTextColor = typedArray.getColor(R.styleable.all_track_StateBtn_all_track_selectTextColor, 0xFF264AFF);
            mBg = typedArray.getResourceId(R.styleable.all_track_StateBtn_all_track_bg, R.drawable.all_track_rectangle_small_btn);
            mSelectBg = typedArray.getResourceId(R.styleable.all_track_StateBtn_all_track_selectBg, R.drawable.all_track_rectangle_small_select_btn);
        } finally {
            typedArray.recycle();
        }

    }

    /**
     * Reapplies text colour and background for the current flag; any change that should show on
     * screen must pass through here.
     */
    private void initView() {
        if (mSelect) {
            setTextColor(mSelectTextColor);
            setBackgroundResource(mSelectBg);
        } else {
            setTextColor(mDefTextColor);
            setBackgroundResource(mBg);
        }

    }

    public boolean isSelect() {
        return mSelect;
    }

    /**
     * Stores the flag and redraws at once, picking up any colours or backgrounds set before.
     */
    public void setSelect(boolean select) {
        mSelect = select;
        initView();
    }

    public int getDefTextColor() {
        return mDefTextColor;
    }

    public void setDefTextColor(int defTextColor) {
        mDefTextColor = defTextColor;
    }

    public int getSelectTextColor() {
        return mSelectTextColor;
    }

    public void setSelectTextColor(int selectTextColor) {
        mSelectTextColor = selectTextColor;
    }

    public int getBg() {
        return mBg;
    }

    public void setmBg(int mBg) {
        this.mBg = mBg;
    }

    public int getmSelectBg() {
        return mSelectBg;
    }

    public void setmSelectBg(int mSelectBg) {
        this.mSelectBg = mSelectBg;
    }
}
