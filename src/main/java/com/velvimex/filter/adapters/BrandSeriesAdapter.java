/*
 * Shows a list of SeriesBean items as rows with a check icon and a name, and lets the user pick
 * several of them, with position 0 acting as an exclusive entry. Selection lives in a
 * SparseBooleanArray keyed by adapter position; setData or setSelectedPositions can swap in a
 * caller's array, and getSelectedPositions hands it back. A row click flips its flag, restyles
 * that row, reports the item to FilterDataUtils.handleData along with mAllSelectInfo, and then
 * calls the OnItemClickListener. setOnItemClickListener must therefore run before the first click.
 */
package com.velvimex.filter.adapters;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.filter.R;
import com.velvimex.filter.R2;
import com.velvimex.filter.models.bean.SeriesBean;
import com.velvimex.filter.models.bean.addfilter.BrandSeriesBean;
import com.velvimex.filter.util.FilterDataUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

/**
 * @Description: 车系列表 adapter
 */
@NBSInstrumented
public class BrandSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SeriesBean> mSeriesBeanList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    // 多选时选中的position集合
   private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private String brandId;
    private  String brandName;
    /**
     * Maps a position to its SeriesBean for rows that were bound while checked. It is filled in
     * onBindViewHolder and emptied by each constructor, by setData and by clearCheckMap.
     */
    private HashMap<Integer,SeriesBean> mSeriesCheckedMap = new HashMap<>();
    /**
     * Passed to FilterDataUtils.handleData on every click, together with the clicked bean and
     * whether that bean was just checked or unchecked.
     */
    private List<BrandSeriesBean> mAllSelectInfo;

    public BrandSeriesAdapter() {

    }

    /**
     * Leaves mSelectedPositions empty, and mContext and mAllSelectInfo stay null. Because
     * SparseBooleanArray.get returns false for a missing key, every row still starts unchecked.
     */
    public BrandSeriesAdapter(List<SeriesBean> mSeriesBeanList, String brandId, String brandName) {
        this.mSeriesBeanList = mSeriesBeanList;
        this.brandId = brandId;
        this.brandName = brandName;
        mSeriesCheckedMap.clear();
    }

    /**
     * Stores an explicit false for each index from 0 to size-1. With a null list nothing is stored
     * and getItemCount reports 0.
     */
    public BrandSeriesAdapter(Context mContext,List<SeriesBean> mSeriesBeanList, String brandId, String brandName, List<BrandSeriesBean> mAllSelectInfo) {
        this.mAllSelectInfo=mAllSelectInfo;
        this.mSeriesBeanList = mSeriesBeanList;
        this.mContext = mContext;
        //默认把所有item设为未选中
        if (mSeriesBeanList != null) {
            for (int i = 0; i < mSeriesBeanList.size(); i++) {
                mSelectedPositions.put(i, false);
            }
        }

        this.brandId = brandId;
        this.brandName = brandName;
        mSeriesCheckedMap.clear();
    }

    /**
     * The list is assigned before setAllUnSelected runs, because that method sizes its reset from
     * the list. A non-null positions array is adopted by reference, so later clicks also change
     * the caller's array; null resets every row to unchecked.
     */
    public void setData(List<SeriesBean> seriesBeans, SparseBooleanArray positions, String brandId, String brandName) {
        mSeriesBeanList = seriesBeans;
        this.brandId = brandId;
        this.brandName = brandName;
        setAllUnSelected(positions);
        mSeriesCheckedMap.clear();
    }

    /**
     * Does nothing when the list is null, even if an array is passed. Otherwise it either takes
     * the given array as the selection state or clears the current one and stores false per item;
     * for example, a 3-item list ends as {0:false, 1:false, 2:false}.
     */
    private void setAllUnSelected(SparseBooleanArray selectedPositions) {
        if (mSeriesBeanList != null) {
            if(selectedPositions!=null){
                mSelectedPositions=selectedPositions;
            }else{
                mSelectedPositions.clear();
                for (int i = 0; i < mSeriesBeanList.size(); i++) {
                    mSelectedPositions.put(i, false);
                }
            }

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.filter_item_gather_with_left_check, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        NBSActionInstrumentation.setRowTagForList(viewHolder, position);
        final Holder holder = ((Holder) viewHolder);
        CYPLogger.i("cccc", "onBindViewHolder: position:" + position);
        // The listener captures the position passed to this bind, so a click acts on that index
        // until the row is bound again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                // Unchecking only clears this row's flag; it never turns position 0 back on.
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                    FilterDataUtils.handleData(false,mAllSelectInfo,mSeriesBeanList.get(position));
                    holder.mLeftIv.setImageResource(R.mipmap.cyp_gather_series_unselected);
                    holder.mRightTv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.black));
                } else {//多选
                    setItemChecked(position, true);
                    holder.mLeftIv.setImageResource(R.mipmap.cyp_gather_series_selected);
                    holder.mRightTv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary));
                    // Picking position 0 clears every flag and then sets only 0 again; for
                    // example, with rows 1 and 2 checked, tapping 0 leaves just 0 true. Only the
                    // tapped row is restyled here, so other rows keep their old look until they
                    // are rebound.
                    if (position == 0) {
                        //选中全部,把其他选项设置为false
                        setAllUnSelected(null);
                        setItemChecked(position, true);
                    } else {
                        //其他的情况,全部显示取消选中 全部
                        if (isItemChecked(0)) {
                            setItemChecked(0, false);
                        }
                    }
                    FilterDataUtils.handleData(true,mAllSelectInfo,mSeriesBeanList.get(position));
                }

                mOnItemClickListener.onClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Styles the row from its stored flag and records the bean in mSeriesCheckedMap. The map
        // therefore only learns of checked rows that have been bound, and unchecking a row leaves
        // its entry in place.
        if (isItemChecked(position)) {
            holder.mLeftIv.setImageResource(R.mipmap.cyp_gather_series_selected);
            holder.mRightTv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary));
            setItemChecked(position, true);
            mSeriesCheckedMap.put(position,mSeriesBeanList.get(position));
        } else {
            holder.mLeftIv.setImageResource(R.mipmap.cyp_gather_series_unselected);
            holder.mRightTv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.black));
        }
        holder.mRightTv.setText(mSeriesBeanList.get(position).getSeriesName());
    }

    @Override
    public int getItemCount() {
        return mSeriesBeanList == null ? 0 : mSeriesBeanList.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * The two view fields are filled by ButterKnife.bind in the constructor, through the matching
     * _ViewBinding class.
     */
    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R2.id.gather_left_check_iv)
        ImageView mLeftIv;
        @BindView(R2.id.gather_rigth_name_tv)
        TextView mRightTv;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

        public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    /**
     * A position with no stored entry reads as false.
     */
    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * Returns the live array rather than a copy, so changes on either side are seen by the other.
     */
    public SparseBooleanArray getSelectedPositions() {
        return mSelectedPositions;
    }

    /**
     * Replaces the state without notifying the RecyclerView, so rows keep their current look until
     * they are rebound.
     */
    public void setSelectedPositions(SparseBooleanArray selectedPositions) {
        mSelectedPositions = selectedPositions;
    }

    /**
     * Returns the live map rather than a copy.
     */
    public HashMap<Integer, SeriesBean> getSeriesCheckedMap() {
        return mSeriesCheckedMap;
    }

    public void setSeriesCheckedMap(HashMap<Integer, SeriesBean> seriesCheckedMap) {
        mSeriesCheckedMap = seriesCheckedMap;
    }

    public void clearCheckMap() {
        if(mSeriesCheckedMap!=null){
            mSeriesCheckedMap.clear();
        }
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * A null name comes back as an empty string; getBrandId has no such fallback.
     */
    public String getBrandName() {
        if(brandName==null){
            return "";
        }else{
            return brandName;
        }

    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
