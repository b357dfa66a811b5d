/*
 * Custom layout that shows a titled grid of ConfigurationPair options, single- or multi-choice as
 * set by the grid_is_single_choice attribute. setChoices fills the grid through InnerAdapter,
 * setGridSelected restores checks by key, and getSelectedItems maps checked positions back to
 * pairs. Position 0 acts as the no-limit option: the click listener keeps it mutually exclusive
 * with the other items and checks it again whenever nothing is left checked, and isDefault and
 * reset treat it as the initial state. Each click also records an analytics event chosen by this
 * view's id and posts an EnableSubscribeEvent.
 */
package com.velvimex.filter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.base.views.BaseGridView;
import com.velvimex.cheyipaicommon.base.views.BaseListAdapter;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.ViewHolder;
import com.velvimex.filter.R;
import com.velvimex.filter.activitys.UserSubscriptionActivity;
import com.velvimex.filter.models.bean.FilterConfigurationBean.DataBean.ConfigurationPair;
import com.velvimex.filter.models.event.EnableSubscribeEvent;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 筛选项网格View
 */
public class FilterGridView extends RelativeLayout {

    private static final String TAG = "FilterGridView";

    private Context mContext;
    private BaseGridView uiSelected;
    /**
     * Owned list of options; grid positions index directly into it, so position 0 is the first
     * pair passed to setChoices.
     */
    private ArrayList<ConfigurationPair> mChoices;
    private String mTitle;
    private final boolean mIsSingleChoice;

    public FilterGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.filter_item_grid_view_cyp, this, true);
        TextView uiTitle = (TextView) findViewById(R.id.txt_filter_grid_view_title);
        uiSelected = (BaseGridView) findViewById(R.id.bgv_filter_grid_view_grid);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FilterGridView);
        mTitle = ta.getString(R.styleable.FilterGridView_grid_title);
        uiTitle.setText(mTitle);
        mIsSingleChoice = ta.getBoolean(R.styleable.FilterGridView_grid_is_single_choice, false);
        uiSelected.setChoiceMode(mIsSingleChoice ? BaseGridView.CHOICE_MODE_SINGLE : BaseGridView.CHOICE_MODE_MULTIPLE);
        uiSelected.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                NBSActionInstrumentation.onItemClickEnter(view, i);
                // This reads the check state after the click but before the position-0 adjustment
                // below. Tracking is skipped when position 0 is clicked and ends up checked.
                if (i != 0 || !isDefault()) {
                    // The event payload holds the current selection, and the originating screen is
                    // added only when the view is hosted by UserSubscriptionActivity.
                    Map<String, String> map = new HashMap<>();
                    map.put("key", getSelectedItems().toString());
                    if (mContext instanceof UserSubscriptionActivity) {
                        map.put("beforeVC", ((UserSubscriptionActivity) mContext).mBeforeVC);
                    }
                    // Only these six ids send an event; a grid with any other id still runs the
                    // checking logic below.
                    if (getId() == R.id.fsv_filter_car_base_price) {
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_SHAIXUAN_BLJ", map);
                    } else if (getId() == R.id.fsv_filter_car_emission) {
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_SHAIXUAN_PAIFANG", map);
                    } else if (getId() == R.id.fsv_filter_car_rank_level) {
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_SHAIXUAN_CHEKUANG", map);
                    } else if (getId() == R.id.fsv_filter_car_rank_des) {
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_SHAIXUAN_SGDENGJI", map);
                    } else if (getId() == R.id.fsv_filter_car_action_model) {
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APPSHAIXUAN_METHOD", map);
                    } else if (getId() == R.id.fsv_filter_nationalitycode) {
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_SHAIXUAN_CS", map);
                    }
                }
                // Example with options [no-limit, A, B] and no-limit checked: clicking A checks
                // it, then position 0 is unchecked, leaving [A]; clicking A again unchecks it, the
                // checked count drops to 0 and position 0 is checked once more.
                if (i == 0) {
                    //“不限”生效后之前勾选项取消
                    for (int j = 0; j < uiSelected.getChildCount(); j++) {
                        if (j != 0) {
                            uiSelected.setItemChecked(j, false);
                        }
                    }
                } else {
                    uiSelected.setItemChecked(0, false);
                }
                if (uiSelected.getCheckedItemCount() == 0) {
                    uiSelected.setItemChecked(0, true);
                }
                // Posted after every click, whatever changed, so subscribers are told of each
                // change.
                RxBus2.get().post(new EnableSubscribeEvent());
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        ta.recycle();
    }

    /**
     * Replaces the options in place, reusing the same list object, and installs a new InnerAdapter
     * over it.
     */
    public void setChoices(List<ConfigurationPair> choices) {
        if (null == mChoices) {
            mChoices = new ArrayList<>();
        } else {
            mChoices.clear();
        }
        mChoices.addAll(choices);
        InnerAdapter adapter = new InnerAdapter(mChoices, getContext());
        uiSelected.setAdapter(adapter);
    }

    /**
     * Walks the grid's checked-position map, keeps only entries whose value is true, and returns
     * the pairs at those positions; it returns an empty list if setChoices has not run. The map is
     * also logged at error level.
     */
    public ArrayList<ConfigurationPair> getSelectedItems() {
        ArrayList<ConfigurationPair> selectedItems = new ArrayList<>();
        SparseBooleanArray array = uiSelected.getCheckedItemPositions();
        for (int i = 0; i < array.size(); i++) {
            int key = array.keyAt(i);
            if (array.get(key)) {
                if (mChoices != null) {
                    selectedItems.add(mChoices.get(array.keyAt(i)));
                }
            }
        }
        Log.e(TAG, array.toString());
        return selectedItems;
    }


    /**
     * false disables the grid and true enables it again.
     */
    public void setGridSelected(ArrayList<ConfigurationPair> configurationPairs, boolean enableClick) {
        uiSelected.setEnabled(enableClick);
        // With no options or no requested pairs, only the no-limit position is checked.
        if ((mChoices == null) || (mChoices.size() <= 0) || (configurationPairs == null) || (configurationPairs.size() <= 0)) {
            uiSelected.setItemChecked(0, true);
            return;
        }
        for (ConfigurationPair configurationPair : configurationPairs) {
            // A non-null pair with an empty key means no limit: position 0 is checked and matching
            // stops, even if other pairs follow.
            if (configurationPair != null) {
                if (TextUtils.isEmpty(configurationPair.key)) {
                    uiSelected.setItemChecked(0, true);
                    return;
                }
            }
        }
        // Keys are matched by list position; for duplicate keys indexOf picks the first, and
        // requested keys not among the options are ignored. Checks are only added here, never
        // removed.
        ArrayList<String> keys = new ArrayList<>();
        for (int i = 0; i < mChoices.size(); i++) {
            keys.add(mChoices.get(i).key);
        }
        for (ConfigurationPair configurationPair : configurationPairs) {
            if (configurationPair != null && keys.contains(configurationPair.key)) {
                int item = keys.indexOf(configurationPair.key);
                uiSelected.setItemChecked(item, true);
            }
        }
    }

    /**
     * Unchecks every adapter item, not only the visible children, then checks position 0.
     */
    public void reset() {
        for (int i = 0; i < uiSelected.getCount(); i++) {
            uiSelected.setItemChecked(i, false);
        }
        uiSelected.setItemChecked(0, true);
    }

    /**
     * True when position 0 is checked, or when the grid has no recorded check state at all;
     * SparseBooleanArray.get returns false for an absent key.
     */
    public boolean isDefault() {
        SparseBooleanArray checkedItemCount = uiSelected.getCheckedItemPositions();
        if (null != checkedItemCount && checkedItemCount.size() != 0) {
            boolean isDefault = checkedItemCount.get(0);
            Log.i(TAG, mTitle + "是否为初始状态？" + isDefault);
            return isDefault;
        }
        return true;
    }

    /**
     * Renders each pair's value text in a recycled cell sized to fit three per row.
     */
    private class InnerAdapter extends BaseListAdapter<ConfigurationPair> {

        InnerAdapter(List<ConfigurationPair> list, Context context) {
            super(list, context);
        }

        @Override
        protected View inflateView(int i, View view, ViewGroup viewGroup) {
            if (null == view) {
                view = LayoutInflater.from(mContext).inflate(R.layout.filter_item_grid, viewGroup, false);
            }
            AbsListView.LayoutParams params = (AbsListView.LayoutParams) view.getLayoutParams();
            // Width gives three equal columns after subtracting 48dp; for example, a 1080px screen
            // where dp2px turns 48 into 144 yields (1080 - 144) / 3 = 312px per cell.
            params.width = (DeviceUtils.getScreenWidth(mContext) - DeviceUtils.dp2px(mContext, 48)) / 3;
            params.height = DeviceUtils.dp2px(mContext, 36);
            view.setLayoutParams(params);
            TextView textView = (TextView) ViewHolder.get(view, R.id.txt_filter_grid_item);
            ConfigurationPair bean = getItem(i);
            if (null != bean) {
                textView.setText(bean.value);
            }
            return view;
        }
    }
}
