/*
 * Custom layout that shows a title and a one-line summary of the current choice, falling back to a
 * default text from XML. Callers set the summary either as a ready string or from a list of pairs.
 * Non-default text uses mColorOrange and the default uses mColorBlack, and isDefault compares the
 * shown text to the default.
 */
package com.velvimex.filter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velvimex.filter.R;
import com.velvimex.filter.models.bean.FilterConfigurationBean.DataBean.ConfigurationPair;

import java.util.List;

/**
 * 单项多选View
 */
public class FilterSimpleView extends RelativeLayout {

    private static final String TAG = "FilterSimpleView";

    private TextView uiSelected;

    private String mTitle = null;
    private String mDefaultValue = null;
    private int mColorOrange;
    private int mColorBlack;

    public FilterSimpleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.filter_item_simple_view, this, true);
        TextView uiTitle = (TextView) findViewById(R.id.txt_filter_view_title);
        uiSelected = (TextView) findViewById(R.id.txt_filter_view_selected);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FilterSimpleView);
        mDefaultValue = ta.getString(R.styleable.FilterSimpleView_simple_default_value);
        uiSelected.setText(mDefaultValue);
        mTitle = ta.getString(R.styleable.FilterSimpleView_simple_title);
        uiTitle.setText(mTitle);
        ta.recycle();
        mColorOrange = ContextCompat.getColor(getContext(), R.color.stheme_color_primary);
        mColorBlack = ContextCompat.getColor(getContext(), R.color.color_1A1A1A);
    }

    /**
     * Comma-joined keys of the last list passed to setSimpleSelectedStore; empty after an empty
     * list.
     */
    private String mIds;
    public void setSimpleSelected(String selected) {
        // Null or empty input restores the default text.
        if (null == selected || TextUtils.isEmpty(selected)) {
            uiSelected.setText(mDefaultValue);
            uiSelected.setTextColor(mColorBlack);
        } else {
            uiSelected.setTextColor(mColorOrange);
            uiSelected.setText(selected);
        }
    }

    /**
     * Joins the non-null pairs' values with a full-width comma for display and their keys with an
     * ASCII comma into mIds; the first flag keeps a separator from leading. Example: (k1, A) and
     * (k2, B) give "A，B" and "k1,k2".
     */
    public void setSimpleSelectedStore(List<ConfigurationPair> selected ) {
        if (selected.size() > 0 ) {
            StringBuilder builder = new StringBuilder();
            StringBuilder ids = new StringBuilder();
            boolean first = true;
            uiSelected.setVisibility(View.VISIBLE);
            for (int i = 0 ; i < selected.size() ; i++) {
                ConfigurationPair item = selected.get(i);
                if (item != null) {
                    if (!first) {
                        builder.append("，");
                        ids.append(",");
                    }
                    first = false;
                    builder.append(selected.get(i).value);
                    ids.append(selected.get(i).key);
                }
            }

            mIds = ids.toString();

            String selecteds = builder.toString();

            // A joined text equal to the default is shown in the default color, so choosing only
            // the default option reads as unchanged.
            if (mDefaultValue.equals(selecteds)) {
                uiSelected.setText(mDefaultValue);
                uiSelected.setTextColor(mColorBlack);
            } else {
                uiSelected.setTextColor(mColorOrange);
                uiSelected.setText(builder.toString());
            }

        } else {

            uiSelected.setText(mDefaultValue);
            uiSelected.setTextColor(mColorBlack);
            mIds = "";

        }
    }

    /**
     * Restores only the text and color; mIds keeps its last value.
     */
    public void reset() {
        uiSelected.setText(mDefaultValue);
        uiSelected.setTextColor(mColorBlack);
    }

    public boolean isDefault() {
        // The trimmed text is compared, so surrounding spaces do not count as a change.
        boolean isDefault = mDefaultValue.equals(uiSelected.getText().toString().trim());
        Log.i(TAG, mTitle + "是否为初始状态？" + isDefault);
        return isDefault;
    }

}
