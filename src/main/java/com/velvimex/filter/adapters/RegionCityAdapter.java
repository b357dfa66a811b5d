/*
 * Shows the cities of one province as checkable rows and keeps two kinds of selection state keyed
 * by adapter position. The first is a checked flag per row, held in a SparseBooleanArray. The
 * second is a map from position to the city of each checked row. Row 0 is exclusive: checking it
 * clears every other choice, and checking any other row unchecks row 0. Each click reports its
 * position to the registered listener. setData, updateState and setAllUnSelected replace or reset
 * the flags, and getPositionForSection finds the first row whose initial starts with a given
 * letter.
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
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 聚合搜索城市适配器
 */

@NBSInstrumented
public class RegionCityAdapter extends RecyclerView.Adapter implements SectionIndexer {

    /**
     * Every row click calls this without a null check, so it must be set before the first click.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Package-visible and replaced wholesale by setData, updateState, setAllUnSelected or
     * setSelectedCityPositions, so a caller still holding the old array stops seeing later
     * changes.
     */
    SparseBooleanArray mSelectedCitysPositions = new SparseBooleanArray();
    private List<GatherReginonAreaCity> mRegisterAreaCityList;
    private Context mContext;
    /**
     * Only stored and returned through its getter and setter in this class.
     */
    private int prePosition = -1;
    // 存放选中区域数据
    private HashMap<Integer, GatherReginonAreaCity> mGatherReginonAreaCityHashMap = new HashMap<>();
    /**
     * The province fields are kept only for callers; their getters turn null into an empty string.
     */
    private String mProvinceId;
    private String mProvinceName;
    private int mIsMunicipality;

    /**
     * Leaves the list null, so getItemCount reports 0 until setData supplies rows.
     */
    public RegionCityAdapter() {

    }

    public RegionCityAdapter(Context context, ArrayList<GatherReginonAreaCity> datas, String provinceId, String provinceName, int isMunicipality) {
        this.mRegisterAreaCityList = datas;
        this.mContext = context;
        this.mProvinceId = provinceId;
        this.mProvinceName = provinceName;
        this.mIsMunicipality = isMunicipality;
        // Starts with every row marked unchecked when a list is given.
        if (datas != null) {
            setAllUnSelected(null);
        }
    }


    /**
     * Sets no flags, but a missing key in a SparseBooleanArray reads as false, so every row still
     * starts unchecked.
     */
    public RegionCityAdapter(List<GatherReginonAreaCity> datas, String provinceId, String provinceName, int isMunicipality) {

        this.mRegisterAreaCityList = datas;
        this.mProvinceId = provinceId;
        this.mProvinceName = provinceName;
        this.mIsMunicipality = isMunicipality;

    }

    public void setItemChecked(int position, boolean isChecked) {
        mSelectedCitysPositions.put(position, isChecked);
    }

    /**
     * Positions that were never set read as false.
     */
    public boolean isItemChecked(int position) {
        return mSelectedCitysPositions.get(position);
    }

    /**
     * 初始化进入数据恢复
     *
     * @param stateCheckedMap
     */
    public void setAllUnSelected(SparseBooleanArray stateCheckedMap) {
        // Without a list nothing changes. A non-null map is adopted as the selection, while null
        // resets positions 0 to size-1 to false; a list of 3 gives {0:false, 1:false, 2:false}.
        if (mRegisterAreaCityList == null) {
            return;
        }
        if (stateCheckedMap != null) {
            this.mSelectedCitysPositions = stateCheckedMap;
        } else {
            // Clearing first drops keys beyond the end of a list that has become shorter.
            this.mSelectedCitysPositions.clear();
            for (int i = 0; i < mRegisterAreaCityList.size(); i++) {
                mSelectedCitysPositions.put(i, false);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.filter_item_gather_with_left_check, parent, false);
        return new Holder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        NBSActionInstrumentation.setRowTagForList(viewHolder, position);
        final Holder holder = (Holder) viewHolder;
        // A new listener is set on each bind and captures the position the row was bound at.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                    // Unchecking also removes the row's city from the selected map.
                    if (mGatherReginonAreaCityHashMap.get(position) != null) {
                        mGatherReginonAreaCityHashMap.remove(position);
                    }
                    holder.mLeftIv.setImageResource(R.mipmap.cyp_gather_series_unselected);
                    holder.mRightTv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.black));
                } else {
                    setItemChecked(position, true);
                    holder.mLeftIv.setImageResource(R.mipmap.cyp_gather_series_selected);
                    holder.mRightTv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary));

                    // Tapping row 0 wipes the map and every flag, then re-checks row 0, because
                    // setAllUnSelected reset it too. With rows 2 and 5 checked, tapping 0 leaves
                    // only flag 0 true and the map as {0: city 0}.
                    if (position == 0) {
                        mGatherReginonAreaCityHashMap.clear();
                        setAllUnSelected(null);
                        setItemChecked(position, true);
                    } else {
                        // Tapping another row drops row 0 from the map and its flag. With row 0
                        // checked, tapping 3 leaves the map as {3: city 3}. Only the tapped row is
                        // restyled here; other rows show their new state when they are rebound.
                        mGatherReginonAreaCityHashMap.remove(0);
                        if (isItemChecked(0)) {
                            setItemChecked(0, false);
                        }
                    }
                    // Added after the reset above, so the entry for row 0 survives the clear.
                    mGatherReginonAreaCityHashMap.put(position, mRegisterAreaCityList.get(position));
                }
                // Called for both checking and unchecking; the listener must read the flags to
                // tell which happened.
                mOnItemClickListener.onClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });


        // Binding a checked row puts its city back into the map, so the map refills as checked
        // rows scroll into view, even after setData or clearCheckMap emptied it.
        if (isItemChecked(position)) {
            holder.mLeftIv.setImageResource(R.mipmap.cyp_gather_series_selected);
            holder.mRightTv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary));
            setItemChecked(position, true);
            mGatherReginonAreaCityHashMap.put(position, mRegisterAreaCityList.get(position));
        } else {
            holder.mLeftIv.setImageResource(R.mipmap.cyp_gather_series_unselected);
            holder.mRightTv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.black));
        }

        // The label is the city name, then a space and the license prefix when both are present.
        // Name "A" with prefix "B" gives "A B", a prefix alone gives "B", and neither gives an
        // empty label.
        String registerCityAndLicense = "";
        if (!TextUtils.isEmpty(mRegisterAreaCityList.get(position).getCityName())) {
            registerCityAndLicense += mRegisterAreaCityList.get(position).getCityName();
        }
        if (!TextUtils.isEmpty(mRegisterAreaCityList.get(position).getLicensePrefix())) {
            if (!TextUtils.isEmpty(registerCityAndLicense)) {
                registerCityAndLicense += " " + mRegisterAreaCityList.get(position).getLicensePrefix();
            } else {
                registerCityAndLicense += mRegisterAreaCityList.get(position).getLicensePrefix();
            }
        }
        holder.mRightTv.setText(registerCityAndLicense);
    }

    @Override
    public int getItemCount() {
        // An unset list yields zero rows instead of failing.
        return mRegisterAreaCityList == null ? 0 : mRegisterAreaCityList.size();
    }

    /**
     * Its views are filled through ButterKnife from the R2 ids when the holder is created.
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
     * A null map resets every flag to false through setAllUnSelected, and the city map is always
     * emptied. No notify call is made here, so the caller must refresh the list.
     */
    public void setData(List<GatherReginonAreaCity> datas, SparseBooleanArray stateCheckedMap, String provinceId, String provinceName, int isMunicipality) {
        this.mRegisterAreaCityList = datas;
        this.mProvinceId = provinceId;
        this.mProvinceName = provinceName;
        this.mIsMunicipality = isMunicipality;
        if (stateCheckedMap != null) {
            this.mSelectedCitysPositions = stateCheckedMap;
        }

        setAllUnSelected(stateCheckedMap);
        mGatherReginonAreaCityHashMap.clear();
    }


    /**
     * Works like setAllUnSelected but leaves the city map as it is; the null branch reads the list
     * size, so a list must already be set.
     */
    public void updateState(SparseBooleanArray stateCheckedMap) {
        if (stateCheckedMap != null) {
            this.mSelectedCitysPositions = stateCheckedMap;
        } else {
            this.mSelectedCitysPositions.clear();
            for (int i = 0; i < mRegisterAreaCityList.size(); i++) {
                mSelectedCitysPositions.put(i, false);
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
        // row's initial. An index of 66 ('B') returns the first row whose initial starts with "b"
        // or "B". A negative index, or no match, gives -1.
        if (sectionIndex >= 0) {
            for (int i = 0; i < mRegisterAreaCityList.size(); i++) {
                String cityName = mRegisterAreaCityList.get(i).getInitial();
                if (!TextUtils.isEmpty(cityName)) {
                    char firstChar = cityName.toUpperCase().charAt(0);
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

        void onClick(int position);
    }

    /**
     * 设置监听
     */

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Returns the adapter's own array, so a caller's edits change which rows draw as checked.
     */
    public SparseBooleanArray getSelectedCityPositions() {
        return mSelectedCitysPositions;
    }

    public void setSelectedCityPositions(SparseBooleanArray selectedCitysPositions) {
        this.mSelectedCitysPositions = selectedCitysPositions;
    }

    public int getPrePosition() {
        return prePosition;
    }

    public void setPrePosition(int prePosition) {
        this.prePosition = prePosition;
    }

    /**
     * Returns the live map, which is also read and written by clicks and binds.
     */
    public HashMap<Integer, GatherReginonAreaCity> getGatherReginonAreaCityHashMap() {
        return mGatherReginonAreaCityHashMap;
    }

    public void setGatherReginonAreaCityHashMap(HashMap<Integer, GatherReginonAreaCity> gatherReginonAreaCityHashMap) {
        mGatherReginonAreaCityHashMap = gatherReginonAreaCityHashMap;
    }

    public String getProvinceId() {
        return mProvinceId == null ? "" : mProvinceId;
    }

    public void setProvinceId(String provinceId) {
        this.mProvinceId = provinceId;
    }

    public String getProvinceName() {
        return mProvinceName == null ? "" : mProvinceName;
    }

    public void setProvinceName(String provinceName) {
        this.mProvinceName = provinceName;
    }

    public int getIsMunicipality() {
        return mIsMunicipality;
    }

    public void setIsMunicipality(int isMunicipality) {
        this.mIsMunicipality = isMunicipality;
    }

    /**
     * Empties only the city map; the checked flags stay as they are.
     */
    public void clearCheckMap() {
        if (mGatherReginonAreaCityHashMap != null) {
            mGatherReginonAreaCityHashMap.clear();
        }
    }
}
