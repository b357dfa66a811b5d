/*
 * Lists province names and keeps a checked flag per position in a SparseBooleanArray. Tapping a
 * row reports the tapped position and the last tapped one to the listener, then marks the tapped
 * row checked and colours it. Clicks here only ever set flags to true; resetting them is done
 * through setData, updateState or setSelectedProvincePositions. getPositionForSection finds the
 * first row whose initial starts with a given letter.
 */
package com.velvimex.filter.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.filter.R;
import com.velvimex.filter.R2;
import com.velvimex.filter.models.bean.LocationVOListBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份城市适配器
 */

@NBSInstrumented
public class RegisterProvinceAdapter extends RecyclerView.Adapter implements SectionIndexer {

    /**
     * Rows to show; getItemCount reports 0 while it is null.
     */
    private List<LocationVOListBean> mProvinceBeanList;
    private Context mContext;
    /**
     * Called on every row click without a null check, so it must be set before the first click.
     */
    private OnItemClickListener mOnItemClickListener;


    /**
     * Package-visible and replaced wholesale by setData, updateState or the setter, so an older
     * reference held elsewhere stops tracking later changes.
     */
    SparseBooleanArray mSelectedProvincePositions = new SparseBooleanArray();
    /**
     * Position of the last tapped row, or -1 before any tap.
     */
    private int prePosition = -1;

    public RegisterProvinceAdapter(Context context, ArrayList<LocationVOListBean> datas) {
        this.mProvinceBeanList = datas;
        this.mContext = context;

        // Starts with every province unchecked when a list is given.
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                mSelectedProvincePositions.put(i, false);
            }
        }
    }

    public void setItemChecked(int position, boolean isChecked) {
        mSelectedProvincePositions.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        // Positions that were never set read as false.
        return mSelectedProvincePositions.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.filter_item_gather_register_province, parent, false);
        return new Holder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        NBSActionInstrumentation.setRowTagForList(viewHolder, position);
        final Holder holder = (Holder) viewHolder;
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // The listener gets the previous prePosition because it is updated only
                // afterwards. Tapping row 2 and then row 5 gives calls of (2, -1) and (5, 2).
                mOnItemClickListener.onClick(position, prePosition);
                setItemChecked(position, true);
                prePosition = position;
                // Only the tapped row is recoloured here; the previous row keeps its colour until
                // it is rebound.
                holder.mTextView.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Rebinding restores the colour from the stored flag, so a recycled view shows its own
        // row's state.
        if (isItemChecked(position)) {
            holder.mTextView.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary));
            setItemChecked(position, true);
        } else {
            holder.mTextView.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.black));
        }
        holder.mTextView.setText(mProvinceBeanList.get(position).getProvinceName());
    }

    @Override
    public int getItemCount() {
        return mProvinceBeanList == null ? 0 : mProvinceBeanList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {

        @BindView(R2.id.province_name_tv)
        TextView mTextView;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A null map resets every flag to false, which needs a non-null list. The whole list is then
     * redrawn.
     */
    public void setData(List<LocationVOListBean> datas, SparseBooleanArray stateCheckedMap) {
        this.mProvinceBeanList = datas;
        if (stateCheckedMap != null) {
            this.mSelectedProvincePositions = stateCheckedMap;
        } else {
            this.mSelectedProvincePositions.clear();
            for (int i = 0; i < mProvinceBeanList.size(); i++) {
                mSelectedProvincePositions.put(i, false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Same reset rules as setData, but nothing is redrawn, so the caller must notify the adapter.
     */
    public void updateState(SparseBooleanArray stateCheckedMap) {
        if (stateCheckedMap != null) {
            this.mSelectedProvincePositions = stateCheckedMap;
        } else {
            this.mSelectedProvincePositions.clear();
            for (int i = 0; i < mProvinceBeanList.size(); i++) {
                mSelectedProvincePositions.put(i, false);
            }
        }
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // sectionIndex is compared as a character code with the upper-cased first letter of each
        // initial. An index of 72 ('H') returns the first row whose initial begins with "h" or
        // "H". A negative index, or no match, gives -1.
        if (sectionIndex >= 0) {
            for (int i = 0; i < mProvinceBeanList.size(); i++) {
                String provinceName = mProvinceBeanList.get(i).getInitial();
                if (!TextUtils.isEmpty(provinceName)) {
                    char firstChar = provinceName.toUpperCase().charAt(0);
                    if (firstChar == sectionIndex) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Every position reports section 0.
        return 0;
    }


    public interface OnItemClickListener {

        /**
         * prePosition is -1 on the first tap unless it was set through setPrePosition.
         */
        void onClick(int position, int prePosition);
    }

    /**
     * 设置监听
     */

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public SparseBooleanArray getSelectedProvincePositions() {
        // Returns the adapter's own array, so a caller's edits change which rows draw as checked.
        return mSelectedProvincePositions;
    }

    public void setSelectedProvincePositions(SparseBooleanArray selectedProvincePositions) {
        this.mSelectedProvincePositions = selectedProvincePositions;
    }

    public int getPrePosition() {
        return prePosition;
    }

    public void setPrePosition(int prePosition) {
        this.prePosition = prePosition;
    }

}
