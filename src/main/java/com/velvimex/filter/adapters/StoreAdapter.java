/*
 * Shows a list of StoreBean rows, each with a check icon and the store's short name, and tracks
 * which positions are chosen. Selection lives in a position-to-boolean array, and a
 * position-to-bean map mirrors it. Both clicks and row binding keep the two in step. In
 * single-choice mode a click only reports the position and the icon is hidden. Otherwise a click
 * toggles the row, and position 0 excludes every other row. Callers can swap the selection array
 * through setData, updateState or the setter, and read the array and map back.
 */
package com.velvimex.filter.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.filter.R;
import com.velvimex.filter.R2;
import com.velvimex.filter.models.bean.StoreBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;

@NBSInstrumented
public class StoreAdapter extends RecyclerView.Adapter {
    private static final String TAG = "GatherStoreAdapter";
    /**
     * 选中的模型对应的position
     */
    SparseBooleanArray mSelectedRegionPositions = new SparseBooleanArray();
    private OnItemClickListener mOnItemClickListener;
    private ArrayList<StoreBean> mRegionBeanList;
    /**
     * Beans of the checked rows, keyed by position; clicks and onBindViewHolder add and remove
     * entries to match the selection array.
     */
    private HashMap<Integer, StoreBean> mRegionBeanHashMap = new HashMap<>();
    private int prePosition = -1;
    private Context mContext;
    /**
     * Compared only against ListView.CHOICE_MODE_SINGLE; any other value gives multi-toggle
     * behaviour, including the default 0 left by the one- and two-argument constructors.
     */
    private int mChoiceMode;

    public StoreAdapter() {
    }

    public StoreAdapter(Context context, ArrayList<StoreBean> regionList) {
        this.mRegionBeanList = regionList;
        this.mContext = context;
        mRegionBeanHashMap.clear();
        // Stores an explicit false for every index of the given list.
        setAllUnSelected();
    }

    public StoreAdapter(ArrayList<StoreBean> regionList) {
        this.mRegionBeanList = regionList;
        mRegionBeanHashMap.clear();
    }

    public void setItemChecked(int checkedPosition, boolean state) {
        mSelectedRegionPositions.put(checkedPosition, state);
    }

    private boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for a position never stored, so unknown rows count
        // as unchecked.
        return mSelectedRegionPositions.get(position);
    }

    public StoreAdapter(Context context, ArrayList<StoreBean> regionList, int mChoiceMode) {
        this(context, regionList);
        this.mChoiceMode = mChoiceMode;
    }

    private void setAllUnSelected() {
        if (mRegionBeanList != null) {
            for (int i = 0; i < mRegionBeanList.size(); i++) {
                mSelectedRegionPositions.put(i, false);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 gets its own type, but onCreateViewHolder inflates the same layout for both types.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CYPLogger.i(TAG, "onCreateViewHolder: viewType:" + viewType);
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item_gather_with_left_check, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {
        NBSActionInstrumentation.setRowTagForList(holder1, position);
        final Holder holder = (Holder) holder1;
        // The listener captures this bind's position, so it is replaced on every bind.
        // setOnItemClickListener must be called before rows are clicked, because both modes call
        // the listener directly.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (mChoiceMode == ListView.CHOICE_MODE_SINGLE) {
                    mOnItemClickListener.onClick(position, false);
                } else {
                    // Multi mode: a checked row is unchecked, its bean is dropped from the map and
                    // the listener is told false.
                    if (isItemChecked(position)) {
                        setItemChecked(position, false);
                        setItemSelected(false, holder);
                        if (mRegionBeanHashMap.get(position) != null) {
                            mRegionBeanHashMap.remove(position);
                        }
                        mOnItemClickListener.onClick(position, false);
                    } else {
                        setItemChecked(position, true);
                        setItemSelected(true, holder);
                        // Position 0 is exclusive. With rows 2 and 5 checked, tapping row 0 resets
                        // every position to unchecked, empties the map, and leaves only row 0
                        // checked. Checking any other row unchecks row 0 and removes its bean
                        // instead.
                        if (position == 0) {
                            mRegionBeanHashMap.clear();
                            setAllUnSelected();
                            setItemChecked(position, true);
                        } else {
                            setItemChecked(0, false);
                            mRegionBeanHashMap.remove(0);
                        }
                        // Runs after the position-0 branch, so the clicked row's bean is added
                        // even when the map was just cleared.
                        mRegionBeanHashMap.put(position, mRegionBeanList.get(position));
                        mOnItemClickListener.onClick(position, true);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Binding reapplies the stored state, so a recycled holder does not keep the look of its
        // previous row. It also syncs the map, so rows marked checked through setData or
        // updateState get their beans added once they are bound.
        if (isItemChecked(position)) {
            // 如果已经保存在数组中，设置item选中
            setItemSelected(true, holder);
            setItemChecked(position, true);
            mRegionBeanHashMap.put(position, mRegionBeanList.get(position));
        } else {
            // 如果不在选中列表，取消Item设置
            setItemSelected(false, holder);
            if (mRegionBeanHashMap.get(position) != null) {
                mRegionBeanHashMap.remove(position);
            }
        }
        holder.mRightTv.setText(mRegionBeanList.get(position).getStoreShortName());
        // Single-choice rows hide the check icon and drop the name's left margin; the cast
        // requires the name view's parent to be a LinearLayout.
        if (mChoiceMode == ListView.CHOICE_MODE_SINGLE) {
            holder.mLeftIv.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.mRightTv.getLayoutParams();
            layoutParams.leftMargin = 0;
            holder.mRightTv.setLayoutParams(layoutParams);
        }
    }

    private void setItemSelected(boolean selected, Holder viewHolder) {
        // Checked rows get the selected icon and primary text colour; unchecked rows get the
        // unselected icon and black text.
        if (selected) {
            viewHolder.mLeftIv.setImageResource(R.mipmap.cyp_gather_series_selected);
            viewHolder.mRightTv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary_text));
        } else {
            viewHolder.mLeftIv.setImageResource(R.mipmap.cyp_gather_series_unselected);
            viewHolder.mRightTv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        if (mRegionBeanList == null) {
            return 0;
        } else {
            return mRegionBeanList.size();
        }
    }

    /**
     * Replaces the list reference and, if one is given, the selection array, then redraws all
     * rows. The bean map is not cleared here; binding corrects it row by row.
     */
    public void setData(ArrayList<StoreBean> data, SparseBooleanArray selectRegionPostions) {
        this.mRegionBeanList = data;
        if (selectRegionPostions != null) {
            this.mSelectedRegionPositions = selectRegionPostions;
        }
        notifyDataSetChanged();

    }

    /**
     * Returns the first index whose initial, upper-cased, starts with the char whose code equals
     * section. For example, section 66 matches an initial of "b…". A negative section, or no
     * match, gives -1.
     */
    public int getPositionForSection(int section) {
        if (section >= 0) {
            for (int i = 0; i < mRegionBeanList.size(); i++) {
                String sortStr = mRegionBeanList.get(i).getStoreShortNameInitial();
                if (!TextUtils.isEmpty(sortStr) && sortStr.toUpperCase().charAt(0) == section) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * A non-null array is adopted as is and shared with the caller; null resets every current row
     * to unchecked. Either way all rows redraw, which also resyncs the bean map for rows that get
     * bound.
     */
    public void updateState(SparseBooleanArray selectedRegionPositions) {
        if (selectedRegionPositions != null) {
            mSelectedRegionPositions = selectedRegionPositions;
        } else {
            mSelectedRegionPositions.clear();
            for (int i = 0; i < mRegionBeanList.size(); i++) {
                mSelectedRegionPositions.put(i, false);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Returns the live array rather than a copy, so the caller's changes affect this adapter.
     */
    public SparseBooleanArray getSelectedRegionPositions() {
        return mSelectedRegionPositions;
    }

    public void setSelectedRegionPositions(SparseBooleanArray mSelectedRegionPositions) {
        this.mSelectedRegionPositions = mSelectedRegionPositions;
    }

    public int getPrePosition() {
        return prePosition;
    }

    public void setPrePosition(int prePosition) {
        this.prePosition = prePosition;
    }

    /**
     * Returns the live map, which later clicks and binds keep changing.
     */
    public HashMap<Integer, StoreBean> getRegionBeanHashMap() {
        return mRegionBeanHashMap;
    }

    public void setRegionBeanHashMap(HashMap<Integer, StoreBean> regionBeanHashMap) {
        this.mRegionBeanHashMap = regionBeanHashMap;
    }

    /**
     * ButterKnife.bind fills the two view fields from the row view when the holder is built.
     */
    static class Holder extends RecyclerView.ViewHolder {

        @BindView(R2.id.gather_left_check_iv)
        ImageView mLeftIv;
        @BindView(R2.id.gather_rigth_name_tv)
        TextView mRightTv;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the clicked position and whether that row is now checked; in single-choice mode the
     * state is always false.
     */
    public interface OnItemClickListener {
        /**
         * 地区类表点击接口，点击后，返回这次点击的pistion以及选择的状态
         *
         * @param pisition 点击的position
         * @param state    选择的状态
         */
        void onClick(int pisition, boolean state);
    }

}
