/*
 * Lists the cities of one province as multi-select rows, each showing the city name and its
 * license prefix, with position 0 acting as an exclusive entry. Check state lives in a
 * SparseBooleanArray keyed by position, which setData can swap for a caller's array. A click
 * toggles the row, restyles it, passes the city to FilterDataUtils.handleData with mAllSelectInfo,
 * and then calls the OnItemClickListener, which must be set beforehand. The class also implements
 * SectionIndexer, so a caller can find the first city whose initial matches a letter.
 */
package com.velvimex.filter.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.filter.R;
import com.velvimex.filter.R2;
import com.velvimex.filter.models.bean.GatherReginonAreaCity;
import com.velvimex.filter.models.bean.addfilter.RegisterArea;
import com.velvimex.filter.util.FilterDataUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 新筛选地区adapter
 */
@NBSInstrumented
public class NewRegionCityAdapter extends RecyclerView.Adapter implements SectionIndexer {
    private List<GatherReginonAreaCity> mRegisterAreaCityList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private String mProvinceId;
    private String mProvinceName;
    // 多选时选中的position集合
    SparseBooleanArray mSelectedCitysPositions = new SparseBooleanArray();
    private int mIsMunicipality;//是否是直辖市
    private HashMap<Integer, GatherReginonAreaCity> mGatherReginonAreaCityHashMap = new HashMap<>();
    private int prePosition = -1;
    private List<RegisterArea> mAllSelectInfo;

    /**
     * Starts with every city explicitly unchecked. The province id and name, the municipality flag
     * and the shared selection list are stored as given.
     */
    public NewRegionCityAdapter(Context context, ArrayList<GatherReginonAreaCity> regionCityBeanList,String provinceId, String provinceName, int isMunicipality,List<RegisterArea> allSelectInfo) {
        mRegisterAreaCityList = regionCityBeanList;
        mContext = context;
        mProvinceId = provinceId;
        mProvinceName = provinceName;
        mIsMunicipality = isMunicipality;
        mAllSelectInfo=allSelectInfo;
        if (regionCityBeanList != null) {
            setAllUnSelected(null);
        }
    }

    public void setItemChecked(int position, boolean isChecked) {
        mSelectedCitysPositions.put(position, isChecked);
    }

    public boolean isItemChecked(int position) {
        return mSelectedCitysPositions.get(position);
    }

    /**
     * Does nothing while the list is null. A non-null array becomes the selection state by
     * reference; null stores false for each index, so a 4-city list ends as {0:false, 1:false,
     * 2:false, 3:false}.
     */
    public void setAllUnSelected(SparseBooleanArray selectedPositions) {
        if (mRegisterAreaCityList != null) {
            if(selectedPositions!=null){
                mSelectedCitysPositions=selectedPositions;
            }else{
                mSelectedCitysPositions.clear();
                for (int i = 0; i < mRegisterAreaCityList.size(); i++) {
                    mSelectedCitysPositions.put(i, false);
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

        // The listener captures the position passed to this bind, so a click acts on that index
        // until the row is rebound.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                    FilterDataUtils.handleData(false,mAllSelectInfo,mRegisterAreaCityList.get(position));
                    holder.mLeftIv.setImageResource(R.mipmap.cyp_gather_series_unselected);
                    holder.mRightTv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.black));
                } else {
                    setItemChecked(position, true);
                    holder.mLeftIv.setImageResource(R.mipmap.cyp_gather_series_selected);
                    holder.mRightTv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary));
                    // Choosing position 0 wipes every flag and re-checks only 0. Only this row is
                    // restyled here, so other rows show their old state until they are bound
                    // again.
                    if(position==0){
                        //如果第一个是全部选中的情况,所有的都取消默认状态,只有全部需要处理
                        setAllUnSelected(null);
                        setItemChecked(position, true);
                    }else{
                        // Choosing any other city unchecks position 0, so clicks never leave the
                        // first entry and a specific city checked together.
                        if(isItemChecked(0)){
                            setItemChecked(0, false);
                        }
                    }
                    FilterDataUtils.handleData(true,mAllSelectInfo,mRegisterAreaCityList.get(position));
                }

                mOnItemClickListener.onClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Styling follows the stored flag, so a rebind after a data change shows the current
        // selection.
        if (isItemChecked(position)) {
            holder.mLeftIv.setImageResource(R.mipmap.cyp_gather_series_selected);
            holder.mRightTv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary));
            setItemChecked(position, true);
        } else {
            holder.mLeftIv.setImageResource(R.mipmap.cyp_gather_series_unselected);
            holder.mRightTv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.black));
        }

        // Joins name and prefix with one space only when both are present. For example, name "A"
        // with prefix "B" gives "A B", a prefix alone gives "B", and neither gives an empty
        // string, which clears any text left from a recycled row.
        String cityName = "";
        if (!TextUtils.isEmpty(mRegisterAreaCityList.get(position).getCityName())) {
            cityName = cityName + mRegisterAreaCityList.get(position).getCityName();
        }
        if (!TextUtils.isEmpty(mRegisterAreaCityList.get(position).getLicensePrefix())) {
            if (!TextUtils.isEmpty(cityName)) {
                cityName = cityName + " " + mRegisterAreaCityList.get(position).getLicensePrefix();
            } else {
                cityName = cityName + mRegisterAreaCityList.get(position).getLicensePrefix();
            }
        }
        holder.mRightTv.setText(cityName);
    }

    @Override
    public int getItemCount() {
        return mRegisterAreaCityList == null ? 0 : mRegisterAreaCityList.size();
    }


    /**
     * The list is assigned before setAllUnSelected, which sizes its reset from the new list; a
     * null list leaves the old selection array in place. mContext and mAllSelectInfo are not
     * changed here.
     */
    public void setData(List<GatherReginonAreaCity> regionCityBeanList, SparseBooleanArray positions, String provinceId, String provinceName, int isMunicipality) {
        mRegisterAreaCityList = regionCityBeanList;
        mProvinceId = provinceId;
        mProvinceName = provinceName;
        mIsMunicipality = isMunicipality;
        setAllUnSelected(positions);
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    /**
     * Treats sectionIndex as a character code. It upper-cases the first character of each city's
     * initial in list order and returns the first index whose code matches; for example, 66 finds
     * the first city whose initial starts with 'b' or 'B'. Empty initials are skipped, and a
     * negative index or no match gives -1.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        if (sectionIndex >= 0) {
            for (int i = 0; i < mRegisterAreaCityList.size(); i++) {
                String initial = mRegisterAreaCityList.get(i).getInitial();
                if (!TextUtils.isEmpty(initial)) {
                    if (initial.toUpperCase().charAt(0) == sectionIndex) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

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

    /**
     * Returns the live array rather than a copy.
     */
    public SparseBooleanArray getSelectedCityPositions() {
        return mSelectedCitysPositions;
    }

    public HashMap<Integer, GatherReginonAreaCity> getGatherReginonAreaCityHashMap() {
        return mGatherReginonAreaCityHashMap;
    }

    /**
     * Null comes back as an empty string, so callers can concatenate or compare the result without
     * a null check.
     */
    public String getProvinceId() {
        if (mProvinceId == null) {
            return "";
        }
        return mProvinceId;
    }

    public void setProvinceId(String provinceId) {
        mProvinceId = provinceId;
    }

    /**
     * Null comes back as an empty string, the same as getProvinceId.
     */
    public String getProvinceName() {
        if (mProvinceName == null) {
            return "";
        }
        return mProvinceName;
    }

    public void setProvinceName(String provinceName) {
        mProvinceName = provinceName;
    }

    public int getIsMunicipality() {
        return mIsMunicipality;
    }

    public void setIsMunicipality(int isMunicipality) {
        mIsMunicipality = isMunicipality;
    }
}
