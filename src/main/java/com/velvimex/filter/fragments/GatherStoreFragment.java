/*
 * Shows stores fetched through GatherModel as a grouped list with a letter sidebar, and lets the
 * user pick one store or several. init starts the request. On success the callback sizes the
 * sidebar from the returned letters and hands the root groups to bindRegionList, which flattens
 * them into mStoreBeans, attaches sticky headers, the StoreAdapter and its click handling, then
 * pre-checks rows. In single mode a click returns the chosen StoreBean to the host activity; in
 * multi mode clicks adjust the adapter's checked state, and getAllSelectInfo later reads the
 * selection back as key/value pairs. setChoiceMode and setAllSelectInfo should be called before
 * the data arrives, because bindRegionList reads both.
 */
package com.velvimex.filter.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.base.fragments.BaseFragment;
import com.velvimex.cheyipaicommon.base.views.SideBarLetter;
import com.velvimex.cheyipaicommon.interfaces.ICommonDataCallBack;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.filter.R;
import com.velvimex.filter.R2;
import com.velvimex.filter.activitys.StoreActivity;
import com.velvimex.filter.adapters.StoreAdapter;
import com.velvimex.filter.models.GatherModel;
import com.velvimex.filter.models.bean.FilterConfigurationBean;
import com.velvimex.filter.models.bean.GatherStore;
import com.velvimex.filter.models.bean.StoreBean;
import com.velvimex.filter.stickydecoration.StickyDecoration;
import com.velvimex.filter.stickydecoration.listener.GroupListener;
import com.velvimex.filter.view.GloriousRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GatherStoreFragment extends BaseFragment {

    private static final String TAG = "GatherStoreFragment";
    @BindView(R2.id.gather_region_lv)
    GloriousRecyclerView gather_region_lv;

    @BindView(R2.id.gather_region_center_letter_tv)
    TextView gather_region_center_letter_tv;

    @BindView(R2.id.gather_region_letter_sbl)
    SideBarLetter gather_region_letter_sbl;

    private int mChoiceMode;//列表选择模式，1 为单选，其余为多选
    private ArrayList<String> mFirstByteList;
    private ArrayList<GatherStore.RootBean> mRootBeans;
    /**
     * Flat list of the stores from all root groups; adapter positions, header lookups and the
     * checked maps all index into it. It is null when the response had no groups.
     */
    private ArrayList<StoreBean> mStoreBeans;
    private LinearLayoutManager mRegionLinearLayoutManager;

    /**
     * Obtained from gather_region_lv after setAdapter; refreshes after check changes go through
     * it.
     */
    private GloriousRecyclerView.GloriousAdapter mGloriousAdapter;


    /**
     * Set by the context constructor and replaced in onAttach; used for the layout manager and the
     * sidebar height.
     */
    private Context mContext;
    private GatherModel mGatherModel;
    private StoreAdapter mStoreAdapter;

    /**
     * Pairs keyed by store code. On input they drive pre-checking in setRegionCheck; on output
     * getAllSelectInfo clears and refills this same list.
     */
    private List<FilterConfigurationBean.DataBean.ConfigurationPair> allSelectInfo = new ArrayList<>();

    public GatherStoreFragment() {

    }

    public GatherStoreFragment(Context context) {
        mContext = context;
    }


    public static GatherStoreFragment getInstance(Context context) {
        return new GatherStoreFragment(context);
    }


    /**
     * The request is asynchronous, and views are filled only from the callback, so the list stays
     * empty until it answers.
     */
    private void requestRegionData() {
        mGatherModel = GatherModel.getInstance();
        mGatherModel.getGatherStoreList(getActivity(), new ICommonDataCallBack<GatherStore>() {

            @Override
            public void onSuccess(GatherStore gatherData) {
                mFirstByteList = gatherData.getFirstByteList();
                initSideBarLetter(mFirstByteList);

                mRootBeans = gatherData.getRoot();
                // A missing or empty group list is passed on as null, which leaves mStoreBeans
                // null and skips pre-checking.
                if (mRootBeans != null && mRootBeans.size() > 0) {
                    bindRegionList(mRootBeans);
                } else {
                    bindRegionList(null);
                }
            }

            @Override
            public void onFailure(String message, Exception e) {
                // The toast appears only while the fragment still has an activity and the message
                // has text.
                Activity activity = getActivity();
                if (activity != null && !TextUtils.isEmpty(message)) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }

        });
    }


    private void initSideBarLetter(ArrayList<String> letters) {
        gather_region_letter_sbl.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = gather_region_letter_sbl.getLayoutParams();
        // Height grows with the letter count: the value DeviceUtils.dp2px gives for 20, times the
        // number of letters, plus 50. If that value is 60, then 26 letters give 60 * 26 + 50 =
        // 1610.
        params.height = DeviceUtils.dp2px(mContext, 20) * letters.size() + 50;
        gather_region_letter_sbl.setLayoutParams(params);
        gather_region_letter_sbl.setLetters(letters.toArray(new String[letters.size()]));
    }


    private void bindRegionList(ArrayList<GatherStore.RootBean> beanList) {
        // Flattening happens first, because getGroupName and the adapter both read mStoreBeans.
        mStoreBeans = getRegionFormatData(beanList);
        CYPLogger.i(TAG, "bindRegionList: beanList:" + (beanList == null ? 0 : beanList.size()));

        // Rows are grouped by the short-name initial from getGroupName; a position outside
        // mStoreBeans yields null.
        StickyDecoration decoration = StickyDecoration.Builder
                .init(new GroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        //获取组名，用于判断是否是同一组
                        if (mStoreBeans.size() > position && position > -1) {
                            return mStoreBeans.get(position).getStoreShortNameInitial();
                        }
                        return null;
                    }
                })
                .setGroupBackground(Color.parseColor("#F2F2F2")) //背景颜色
                .setGroupHeight(DeviceUtils.dp2px(getActivity(), 28))
                .setDivideColor(Color.parseColor("#D9D9D9"))  //分割线颜色
                .setDivideHeight(DensityUtil.dp2px(0.5f))//分割线高度
                .setGroupTextColor(Color.parseColor("#666666")) //颜色
                .setGroupTextSize(DeviceUtils.sp2px(getActivity(), 12.0f)) //字体大小
                .setTextSideMargin(DeviceUtils.dp2px(getActivity(), 16)) //字体外间距
                .setHeaderCount(0)
                .build();

        mRegionLinearLayoutManager = new LinearLayoutManager(mContext);
        gather_region_lv.setLayoutManager(mRegionLinearLayoutManager);
        gather_region_lv.addItemDecoration(decoration);


        // The adapter gets the mChoiceMode value current at this point.
        mStoreAdapter = new StoreAdapter(getActivity(), mStoreBeans, mChoiceMode);
        mStoreAdapter.setOnItemClickListener(new StoreAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, boolean isChecked) {

                // Single mode sends the clicked StoreBean back under the extra "result" with
                // RESULT_OK and closes the host activity.
                if (mChoiceMode == StoreActivity.CHOICE_MODE_SINGLE) {
                    StoreBean storeBean = mStoreBeans.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("result", storeBean);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    // In multi mode the map is only read for logging here; the checked positions
                    // are changed in synListData.
                    HashMap<Integer, StoreBean> regionBeanHashMap = mStoreAdapter.getRegionBeanHashMap();
                    if (regionBeanHashMap != null) {
                        CYPLogger.i(TAG, "onClick: regionBeanHashMap:" + regionBeanHashMap.size());
                    }
                    synListData(position, isChecked);
                }
            }
        });
        gather_region_lv.setAdapter(mStoreAdapter);
        mGloriousAdapter = gather_region_lv.getGloriousAdapter();

        // Pre-checking needs at least one store, because its fallback checks position 0.
        if (mStoreBeans != null && mStoreBeans.size() > 0) {
            setRegionCheck();
        }
    }

    /**
     * 设置复选框选中
     */
    private void setRegionCheck() {
        // Pre-checks rows only in multi mode. Single mode leaves every row unmarked.
        if (mChoiceMode != StoreActivity.CHOICE_MODE_SINGLE) {
            if (allSelectInfo != null && allSelectInfo.size() > 0) {
                // Each saved pair is matched by key against store codes, and pairs with no
                // matching store are skipped. A match is both marked checked and recorded in the
                // adapter's map, so getAllSelectInfo can return it unchanged.
                for (int i = 0; i < allSelectInfo.size(); i++) {
                    FilterConfigurationBean.DataBean.ConfigurationPair configurationPair = allSelectInfo.get(i);
                    int elementRegionIndex = elementRegionIndex(mStoreBeans, configurationPair.key);
                    if (elementRegionIndex < 0) {
                        continue;
                    }
                    mStoreAdapter.setItemChecked(elementRegionIndex, true);
                    mStoreAdapter.getRegionBeanHashMap().put(elementRegionIndex, mStoreBeans.get(elementRegionIndex));
                }
            } else {
                // With no saved selection, the first row is checked and recorded.
                mStoreAdapter.setItemChecked(0, true);
                mStoreAdapter.getRegionBeanHashMap().put(0, mStoreBeans.get(0));
            }
            mGloriousAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 判断list集合中有没有符合item项的位置 有则返回 无则返回 -1
     */
    private int elementRegionIndex(ArrayList<StoreBean> beans, String key) {
        // Matching is by store code, and the first matching index wins. A null list gives -1.
        if (beans != null) {
            for (int i = 0; i < beans.size(); i++) {
                if (key.equals(beans.get(i).getStoreCode())) {
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * Applies a multi-mode click to the adapter's checked positions, then refreshes the list.
     */
    private void synListData(int position, boolean isChecked) {
        ArrayList<StoreBean> beans = mStoreBeans;
        StoreBean item = beans.get(position);
        final SparseBooleanArray selectedRegionPositions = mStoreAdapter.getSelectedRegionPositions();
        // item comes from beans, so the scan by store code finds a row, and the click's state is
        // stored under position.
        int haveCityPosition = elementCityIndex(item, beans);
        if (haveCityPosition > -1) {
            selectedRegionPositions.put(position, isChecked);
        }

        // A click on any row below the top unmarks row 0.
        if (position > 0) {
            selectedRegionPositions.put(0, false);
        }
        // If the adapter's map of chosen stores is empty after the click, row 0 is checked again,
        // so emptying the selection falls back to the first row.
        if (mStoreAdapter != null && mStoreAdapter.getRegionBeanHashMap() != null) {
            if (mStoreAdapter.getRegionBeanHashMap().size() == 0) {
                mStoreAdapter.setItemChecked(0, true);
            }
        }
        mGloriousAdapter.notifyDataSetChanged();
    }

    /**
     * Uses the same first-match scan as the index lookup above, but compares the store codes of
     * two beans. A null or empty list gives -1.
     */
    private int elementCityIndex(StoreBean item, List<StoreBean> beans) {
        if (beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                StoreBean bean = beans.get(i);
                if (bean.getStoreCode().equals(item.getStoreCode())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.filter_fragment_store;
    }

    @Override
    protected void init() {
        // The listener is attached after the request starts. It checks the adapter and layout
        // manager for null because both stay null until data is bound.
        gather_region_letter_sbl.setLetterColor(R.color.stheme_color_primary);
        requestRegionData();

        gather_region_letter_sbl.setTextView(gather_region_center_letter_tv);
        gather_region_letter_sbl.setOnTouchingLetterChangedListener(new SideBarLetter.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    int position = 0;
                    if (mStoreAdapter != null) {
                        // Without an adapter the position stays 0, and the list scrolls to the
                        // top.
                        position = mStoreAdapter.getPositionForSection(s.charAt(0));
                    }

                    if (position != -1) {
                        if (mRegionLinearLayoutManager != null) {
                            mRegionLinearLayoutManager.scrollToPositionWithOffset(position, 0);
                        }
                    } else {
                        // A letter with no rows (position -1) scrolls to the first row shifted by
                        // 28 dp, the same value used for the group header height.
                        if (mRegionLinearLayoutManager != null) {
                            mRegionLinearLayoutManager.scrollToPositionWithOffset(0, DensityUtil.dp2px(28f));
                        }
                    }
                }

            }
        });

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The attached context replaces any context given to the constructor.
        mContext = context;
    }


    /**
     * Concatenates each group's store list in order. Groups of 2 and 3 stores give 5 rows, with
     * the first group at positions 0 and 1. A null or empty input returns null, not an empty list.
     */
    private ArrayList<StoreBean> getRegionFormatData(ArrayList<GatherStore.RootBean> beanList) {

        ArrayList<StoreBean> list = new ArrayList<>();
        if (beanList != null && beanList.size() > 0) {
            for (int i = 0; i < beanList.size(); i++) {
                ArrayList<StoreBean> data = beanList.get(i).getStoreList();
                for (int j = 0; j < data.size(); j++) {
                    list.add(data.get(j));
                }
            }
        } else {
            return null;
        }
        return list;
    }


    /**
     * Rebuilds the selection from the adapter's map of checked stores. Returns null before the
     * list is bound or when the map is null.
     */
    public List<FilterConfigurationBean.DataBean.ConfigurationPair> getAllSelectInfo() {
        if (mStoreAdapter == null) {
            return null;
        }

        if (allSelectInfo == null) {
            allSelectInfo = new ArrayList<>();
        } else {
            // The list is cleared in place, so a list handed to setAllSelectInfo is emptied and
            // refilled as well.
            allSelectInfo.clear();
        }

        HashMap<Integer, StoreBean> regionBeanHashMap = mStoreAdapter.getRegionBeanHashMap();
        if (regionBeanHashMap == null) {
            return null;
        }

        // A single entry at position 0 whose short name equals this fixed string yields an empty
        // list instead of that entry.
        if (regionBeanHashMap.size() == 1 && regionBeanHashMap.get(0) != null && "\u4e0d\u9650".equals(regionBeanHashMap.get(0).getStoreShortName())) {
            return allSelectInfo;
        }

        // Pair order follows the HashMap's key iteration, not the order of clicks.
        for (Integer integer : regionBeanHashMap.keySet()) {
            StoreBean regionBean = regionBeanHashMap.get(integer);
            FilterConfigurationBean.DataBean.ConfigurationPair pair = new FilterConfigurationBean.DataBean.ConfigurationPair();
            pair.key = regionBean.getStoreCode();
            pair.value = regionBean.getStoreShortName();
            allSelectInfo.add(pair);
        }

        return allSelectInfo;
    }


    /**
     * Keeps the reference itself; setRegionCheck reads it when the data is bound.
     */
    public void setAllSelectInfo(List<FilterConfigurationBean.DataBean.ConfigurationPair> allSelectInfo) {
        this.allSelectInfo = allSelectInfo;
    }

    /**
     * Compared with StoreActivity.CHOICE_MODE_SINGLE on each click and in setRegionCheck.
     */
    public void setChoiceMode(int choiceMode) {
        this.mChoiceMode = choiceMode;
    }
}
