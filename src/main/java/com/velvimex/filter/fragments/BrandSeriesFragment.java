/*
 * Lets the user pick car brands and their series for a filter screen. Brands are loaded through
 * GatherModel, flattened from letter groups, and shown with sticky letter headers. The list also
 * has a header row with an all-cars checkbox and an "unlimited brand" entry, plus a letter side
 * bar for jumping. Tapping a brand opens a drawer and loads that brand's series, with an "any
 * series" row placed first. Selection state is shared through allSelectInfo, brandSeriesCheck and
 * mBrandUnlimited at key 0. setAllSelectInfo starts everything, so the bound views must exist
 * before it is called.
 */
package com.velvimex.filter.fragments;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.base.fragments.BaseFragment;
import com.velvimex.cheyipaicommon.base.views.SideBarLetter;
import com.velvimex.cheyipaicommon.interfaces.ICommonDataCallBack;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.filter.R;
import com.velvimex.filter.R2;
import com.velvimex.filter.adapters.BrandAdapter;
import com.velvimex.filter.adapters.BrandSeriesAdapter;
import com.velvimex.filter.models.GatherModel;
import com.velvimex.filter.models.bean.BrandBean;
import com.velvimex.filter.models.bean.BrandInfo;
import com.velvimex.filter.models.bean.SeriesBean;
import com.velvimex.filter.models.bean.addfilter.BrandSeriesBean;
import com.velvimex.filter.stickydecoration.StickyDecoration;
import com.velvimex.filter.stickydecoration.listener.GroupListener;
import com.velvimex.filter.view.DrawerLayout;
import com.velvimex.filter.view.GloriousRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements DrawerLayout.OnCloseListener so that closing the series drawer runs
 * savePreviousSelect; the listener is registered on the first call to bindBrandList.
 */
public class BrandSeriesFragment extends BaseFragment implements DrawerLayout.OnCloseListener {
    @BindView(R2.id.gather_brand_center_letter_tv)
    TextView gather_brand_center_letter_tv;
    @BindView(R2.id.gather_brand_lv)
    GloriousRecyclerView gather_brand_lv;
    @BindView(R2.id.gather_brand_letter_sbl)
    SideBarLetter gather_brand_letter_sbl;
    @BindView(R2.id.gather_series_xrv)
    GloriousRecyclerView gather_series_xrv;
    @BindView(R2.id.gather_brand_series_drawer)
    DrawerLayout gather_brand_series_drawer;
    @BindView(R2.id.gather_brand_series_title_tv)
    TextView gather_brand_series_title_tv;
    private BrandAdapter mBrandAdapter;
    private BrandSeriesAdapter mBrandSeriesAdapter;
    private List<BrandBean> mBrandList;
    private List<SeriesBean> mSeriesList;
    private Context mContext;
    /**
     * Flag sent with both the brand and series requests: 0 when the all-cars checkbox is checked,
     * 1 when it is unchecked or when opened from a subscription.
     */
    private int isAll = 0;
    private LinearLayoutManager mBrandLinearLayoutManager;
    private static final String TAG = "BrandSeriesFragment";
    private GatherModel mGatherModel;
    StickyDecoration seriesDecoration;
    private String mBrandCode;       //车系接口需要参数
    private String mBrandName;
    private boolean mDrawerShow = false; //记录侧滑状态
    private int brandCurrentPostion = -1; //最新的点击事件位置
    /**
     * A value of -1 means there was no earlier click, which skips the block in the brand click
     * handler that unchecks the previous brand.
     */
    private int brandPrePostion = -1;    //上一次点击的品牌位置
    GloriousRecyclerView.GloriousAdapter mGloriousBrandAdapter;  //品牌多选回显
    /**
     * Found in the list header during the first bindBrandList, so setBrandCheck, clickUnlimited
     * and savePreviousSelect need that call to have happened first.
     */
    private TextView gather_brand_unlimited_tv;
    /**
     * When true, the all-cars row is hidden and isAll is forced to 1.
     */
    private boolean mIsSubscribe;
    /**
     * setAllSelectInfo replaces this whole list, and the same list object is handed to
     * BrandSeriesAdapter when it is constructed.
     */
    private List<BrandSeriesBean> allSelectInfo = new ArrayList<>();  //所有的选择的品牌车系信息
    /**
     * Keyed by brand code; the value for the current brand is passed to the series adapter. This
     * fragment only reads and clears the map.
     */
    private HashMap<String, SparseBooleanArray> brandSeriesCheck = new HashMap<>();
    GloriousRecyclerView.GloriousAdapter mGloriousSerieAdapter;
    /**
     * Only key 0 is used: true means "unlimited brand" is selected and its label shows the primary
     * color.
     */
    SparseBooleanArray mBrandUnlimited = new SparseBooleanArray();    //品牌不限选中

    @Override
    protected int setLayoutResourceID() {
        return R.layout.filter_fragment_gather_brand_series;
    }

    /**
     * Stores the context right away; onAttach overwrites it later.
     */
    public BrandSeriesFragment(Context context) {
        this.mContext = context;
    }

    /**
     * Leaves mContext null until onAttach runs.
     */
    public BrandSeriesFragment() {
    }

    public static BrandSeriesFragment getInstance(Context context) {
        return new BrandSeriesFragment(context);
    }

    /**
     * Nothing happens here; loading starts in setAllSelectInfo.
     */
    @Override
    protected void init() {

    }

    /**
     * 请求品牌信息
     */
    private void requestBrandData() {
        // Asynchronous call. On failure nothing changes, and the current list and side bar stay as
        // they are.
        mGatherModel = GatherModel.getInstance();
        mGatherModel.getBrandList(isAll, getActivity(), new ICommonDataCallBack<ArrayList<BrandInfo>>() {

            @Override
            public void onSuccess(ArrayList<BrandInfo> orderDetailResponse) {
                ArrayList<BrandBean> brandList = getBrandFormatData(orderDetailResponse);
                if (brandList != null && brandList.size() > 0) {
                    // mBrandFirstByteList is filled by getBrandFormatData just above, so the
                    // letters must be built after formatting and before binding.
                    initSideBarLetter(mBrandFirstByteList);
                    bindBrandList(brandList);
                } else {
                    // An empty list is bound instead of null so the adapter still refreshes;
                    // bindBrandList then skips setBrandCheck.
                    bindBrandList(new ArrayList<BrandBean>());
                }
            }

            @Override
            public void onFailure(String error, Exception e) {
            }
        });
    }

    /**
     * 请求车系数据
     */
    private void requestSeriesData(String brandCode) {
        mGatherModel = GatherModel.getInstance();
        // The series for the brand code passed in are fetched with the current isAll flag; on
        // failure an open drawer is closed.
        mGatherModel.getSeriesList(isAll, getActivity(), brandCode, new ICommonDataCallBack<ArrayList<SeriesBean>>() {

            @Override
            public void onSuccess(ArrayList<SeriesBean> orderDetailResponse) {
                ArrayList<SeriesBean> seriesList = getSeriesFormatData(orderDetailResponse);
                if (seriesList != null && seriesList.size() > 0) {
                    bindSeriesList(seriesList);
                } else {
                    bindSeriesList(null);
                }
            }

            @Override
            public void onFailure(String error, Exception e) {
                if (gather_brand_series_drawer.isShown()) {
                    gather_brand_series_drawer.closeDrawer();
                }
            }
        });
    }

    /**
     * 在车系列表前加入"不限车系"一项
     */
    private ArrayList<SeriesBean> getSeriesFormatData(ArrayList<SeriesBean> orderDetailResponse) {
        // The result always has at least one entry: the placeholder with series code "0" at index
        // 0. Real series are shifted by one; for example, 3 returned series give 4 rows, and the
        // first real series is at index 1.
        ArrayList<SeriesBean> returnList = new ArrayList<>();
        SeriesBean seriesBean = new SeriesBean();
        seriesBean.setManufacturerName("");
        seriesBean.setSeriesName("不限车系");
        seriesBean.setSeriesCode("0");
        seriesBean.setBrandCode(mBrandCode);
        seriesBean.setBrandName(mBrandName);
        returnList.add(seriesBean);
        if (orderDetailResponse != null && orderDetailResponse.size() > 0) {
            for (int i = 0; i < orderDetailResponse.size(); i++) {
                SeriesBean seriesBean1 = orderDetailResponse.get(i);
                // Each returned bean is changed in place to carry the brand code and name of the
                // click that started the request.
                seriesBean1.setBrandCode(mBrandCode);
                seriesBean1.setBrandName(mBrandName);
                returnList.add(seriesBean1);
            }
        }
        return returnList;
    }


    /**
     * Rebuilt by getBrandFormatData, and changed in place by initSideBarLetter, which inserts "*".
     */
    private ArrayList<String> mBrandFirstByteList = new ArrayList<>();   //侧边栏转换字母

    /**
     * 处理品牌的字母关系
     */
    private ArrayList<BrandBean> getBrandFormatData(ArrayList<BrandInfo> orderDetailResponse) {
        // Each BrandInfo adds its label to mBrandFirstByteList and its options that have a
        // non-empty brand id. For example, groups A (2 brands) and B (1 brand with an empty id)
        // give letters [A, B] and 2 brands. Null or empty input returns null and leaves the
        // letters unchanged.
        ArrayList<BrandBean> returnList = new ArrayList<>();
        if (orderDetailResponse != null && orderDetailResponse.size() > 0) {
            mBrandFirstByteList.clear();
            for (int i = 0; i < orderDetailResponse.size(); i++) {
                BrandInfo brandInfo = orderDetailResponse.get(i);
                mBrandFirstByteList.add(brandInfo.getLabel());
                List<BrandBean> options = brandInfo.getOptions();
                for (int i1 = 0; i1 < options.size(); i1++) {
                    BrandBean b = options.get(i1);
                    if (!TextUtils.isEmpty(b.getBrandId())) {
                        returnList.add(b);
                    }
                }
            }
        } else {
            returnList = null;
        }
        return returnList;
    }

    /**
     * 设置品牌数据
     */
    private void bindBrandList(List<BrandBean> brandList) {
        // The first call builds the decoration, adapter, header row and listeners; later calls
        // only swap the data into the existing adapter.
        this.mBrandList = brandList;
        if (mBrandAdapter == null) {
            // Registered once here, so onClose can only fire after the first brand list has been
            // bound.
            gather_brand_series_drawer.setOnCloseListener(this);   //抽屉监听设置
            StickyDecoration.Builder build = StickyDecoration.Builder
                    .init(new GroupListener() {
                        @Override
                        public String getGroupName(int position) {
                            // Subtracts one so that adapter position 1 maps to the first brand, in
                            // line with setHeaderCount(1) for the header row.
                            if (mBrandList != null && mBrandList.size() > position - 1 && position > -1)
                                return mBrandList.get(position - 1).getFirstLetter();
                            return null;
                        }
                    })
                    //设置背景色
                    .setGroupBackground(ContextCompat.getColor(getContext(), R.color.stheme_color_background_page))
                    //设置高度
                    .setGroupHeight(DensityUtil.dp2px(28))
                    .setDivideColor(ContextCompat.getColor(getContext(), R.color.color_D7D7DB))
                    .setDivideHeight(DensityUtil.dp2px(0.5f))
                    .setDivideLeft(DensityUtil.dp2px(60))
                    .setGroupTextColor(Color.BLACK)
                    .setGroupTextSize(DensityUtil.sp2px(12))
                    .setTextSideMargin(DeviceUtils.dp2px(getActivity(), 16))
                    .setHeaderCount(1);
            StickyDecoration decoration = build.build();
            mBrandLinearLayoutManager = new LinearLayoutManager(mContext);
            gather_brand_lv.addItemDecoration(decoration);
            gather_brand_lv.setLayoutManager(mBrandLinearLayoutManager);
            mBrandAdapter = new BrandAdapter(getActivity(), mBrandList);
            mBrandAdapter.setOnItemClickListener(new BrandAdapter.OnItemClickListener() {
                // position indexes mBrandList. The handler stores the clicked code, name and
                // positions, opens the drawer if it is hidden, requests that brand's series, and
                // then may uncheck the previously clicked brand.
                @Override
                public void onClick(int position, int prePosition) {
                    //记录点击的品牌code
                    mBrandCode = mBrandList.get(position).getBrandId();
                    mBrandName = mBrandList.get(position).getChineseName();
                    brandCurrentPostion = position;     //记录最近一次点击的品牌位置
                    brandPrePostion = prePosition;     //记录上一次点击的品牌位置
                    CYPLogger.i(TAG, "onClick: brandCurrentPostion：" + brandCurrentPostion + "|brandPrePostion:" + brandPrePostion);
                    // The drawer is opened only when it is hidden; clicks while it is open just
                    // reload the series.
                    if (!gather_brand_series_drawer.isShown()) {       //设置品牌点击侧滑打开一次
                        gather_brand_series_drawer.openDrawer();
                        if (position > -1) {
                            // Clears the unlimited flag and turns its label black when the flag
                            // was set or the click is past the first brand; a click on index 0
                            // with the flag unset leaves it alone.
                            if (mBrandUnlimited.get(0) || position > 0) {              //记录第一次品牌不限置灰逻辑
                                mBrandUnlimited.put(0, false);
                                gather_brand_unlimited_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.black));
                            }
                        }
                    }
                    //车系赋值
                    requestSeriesData(mBrandCode);
                    //重复品牌点击控制
                    if (brandCurrentPostion != brandPrePostion && brandPrePostion != -1) {
                        // Returns early when the previous brand's code is in allSelectInfo, so a
                        // brand with saved series keeps its check. For example, if the previous
                        // brand at 3 has code X and X is saved, it stays checked; otherwise
                        // position 3 is unchecked.
                        for (int i = 0; i < allSelectInfo.size(); i++) {
                            String brandCodeTemp = mBrandList.get(brandPrePostion).getBrandId();
                            if (allSelectInfo.get(i).brandCode.equals(brandCodeTemp)) {
                                return;
                            }
                        }
                        mBrandAdapter.setItemChecked(prePosition, false);
                        if (mGloriousBrandAdapter != null) {
                            mGloriousBrandAdapter.notifyDataSetChanged();
                        }

                    }

                }
            });
            gather_brand_lv.setAdapter(mBrandAdapter);
            // Any vertical scroll of the brand list closes an open series drawer.
            gather_brand_lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    CYPLogger.i(TAG, "onScrolled: dx:" + dx + "|dy:" + dy);
                    if (Math.abs(dy) > 0) {
                        if (gather_brand_series_drawer.isShown()) {
                            gather_brand_series_drawer.closeDrawer();
                        }
                    }

                }
            });


            // Read right after setAdapter; the later brand notify calls go through this reference.
            mGloriousBrandAdapter = gather_brand_lv.getGloriousAdapter();   //品牌多选框回显

            // Inflated without attaching; it is added as the list header at the end of this block,
            // after its listeners are wired.
            View headView = LayoutInflater.from(mContext).inflate(R.layout.filter_gather_brand_adapterr_history, gather_brand_lv, false);
            CheckBox mCheckBox = headView.findViewById(R.id.gather_brand_is_all);

            LinearLayout ll_is_all = headView.findViewById(R.id.ll_is_all);
            if (mIsSubscribe) {   //如果是从订阅过来的永远没有全车
                ll_is_all.setVisibility(View.GONE);
            } else {
                ll_is_all.setVisibility(View.VISIBLE);
            }
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Resets the adapter's previous position before the brand list is reloaded
                    // with the new flag.
                    mBrandAdapter.setPrePosition(-1);
                    // Checked gives isAll 0 and unchecked gives 1. Brands are then requested
                    // again, and the result comes back through bindBrandList's setData branch.
                    if (isChecked) {
                        //如果选中
                        isAll = 0;
                    } else {
                        //如果没选中
                        isAll = 1;
                    }
                    //请求品牌数据
                    requestBrandData();
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });

            gather_brand_unlimited_tv = headView.findViewById(R.id.gather_brand_unlimited_tv);   //品牌不限
            gather_brand_unlimited_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    clickUnlimited();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            gather_brand_lv.addHeaderView(headView);
        } else {
            // Later calls reuse the adapter and pass null as the second argument to setData.
            mBrandAdapter.setData(mBrandList, null);
            if (mGloriousBrandAdapter != null) {
                mGloriousBrandAdapter.notifyDataSetChanged();
            }

        }
        // Checks are restored only when there are brands to mark.
        if (mBrandList != null && mBrandList.size() > 0) {
            setBrandCheck();
        }
    }

    /**
     * 品牌不限体验变化
     */
    private void clickUnlimited() {
        // Toggles the unlimited flag (true turns black, false turns primary), resets the brand
        // adapter's state, closes the drawer, and clears every saved brand and series selection in
        // either direction.
        if (mBrandSeriesAdapter != null) {
            mBrandAdapter.setItemChecked(0, false);  //品牌把不限设为false
        }
        if (mBrandUnlimited.get(0)) {
            mBrandUnlimited.put(0, false);
            gather_brand_unlimited_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.black));
        } else {
            mBrandUnlimited.put(0, true);
            gather_brand_unlimited_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary));
        }
        mBrandAdapter.setPrePosition(-1);
        if (mGloriousBrandAdapter != null) {
            mBrandAdapter.updateState(null);
            mGloriousBrandAdapter.notifyDataSetChanged();
        }
        if (gather_brand_series_drawer.isShown()) {
            gather_brand_series_drawer.closeDrawer();
        }
        //清空所有已选中品牌车系
        brandSeriesCheck.clear();
        // Selections are cleared on both toggles, so turning unlimited off also leaves nothing
        // selected.
        if (allSelectInfo != null) {
            allSelectInfo.clear();
        }
    }

    /**
     * 设置车系数据
     */
    private void bindSeriesList(final List<SeriesBean> seriesList) {
        // Runs each time a series response arrives for the brand in mBrandCode and mBrandName.
        this.mSeriesList = seriesList;
        gather_brand_series_title_tv.setText(mBrandName);
        // The old decoration is removed before a new one is added, so headers don't stack and each
        // uses the current list's group names.
        if (seriesDecoration != null) {
            gather_series_xrv.removeItemDecoration(seriesDecoration);
        }
        seriesDecoration = StickyDecoration.Builder
                .init(new GroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        // Group names are manufacturer names; the placeholder row at index 0 has
                        // an empty manufacturer name.
                        if (seriesList.size() > position && position > -1)
                            return seriesList.get(position).getManufacturerName();
                        return null;
                    }
                })
                //设置背景色
                .setGroupBackground(Color.parseColor("#F2F2F2"))
                //设置高度
                .setGroupHeight(DeviceUtils.dp2px(getActivity(), 28))
                .setDivideColor(Color.parseColor("#D9D9D9"))
                .setDivideHeight(DensityUtil.dp2px(0.5f))
                .setDivideLeft(DeviceUtils.dp2px(getActivity(), 10))
                .setGroupTextColor(Color.parseColor("#666666"))
                .setGroupTextSize(DensityUtil.sp2px(12))
                .setTextSideMargin(DeviceUtils.dp2px(getActivity(), 10))
                .setHeaderCount(1).build();
        gather_series_xrv.addItemDecoration(seriesDecoration);

        if (mBrandSeriesAdapter == null) {
            gather_series_xrv.setLayoutManager(new LinearLayoutManager(mContext));
            // The first call creates the adapter with the shared allSelectInfo list.
            mBrandSeriesAdapter = new BrandSeriesAdapter(getActivity(), seriesList, mBrandCode, mBrandName, allSelectInfo);
            mBrandSeriesAdapter.setOnItemClickListener(new BrandSeriesAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    if (mGloriousSerieAdapter != null) {
                        mGloriousSerieAdapter.notifyDataSetChanged();
                    }
                }
            });
            gather_series_xrv.setAdapter(mBrandSeriesAdapter);
            mGloriousSerieAdapter = gather_series_xrv.getGloriousAdapter();
        } else {
            // An empty map passes null; otherwise the current brand's entry is passed, which is
            // also null when that brand has no key.
            if (brandSeriesCheck.size() == 0) {
                mBrandSeriesAdapter.setData(seriesList, null, mBrandCode, mBrandName);

            } else {
                mBrandSeriesAdapter.setData(seriesList, brandSeriesCheck.get(mBrandCode), mBrandCode, mBrandName);
            }

            if (mGloriousSerieAdapter != null) {
                mGloriousSerieAdapter.notifyDataSetChanged();
            }
        }
        // Runs after the data is set so that the checked indices refer to the new series list.
        setSeriesCheck(mBrandCode);
    }

    /**
     * 设置品牌已选内容
     */
    private void setBrandCheck() {
        // There are three cases. With no selections, or exactly one entry named "不限品牌", unlimited
        // is turned on. Otherwise each saved brand is checked at its index; for example, saved
        // codes X and Y at positions 2 and 5 check both.
        if (allSelectInfo != null && allSelectInfo.size() > 0) {
            if (allSelectInfo.size() == 1 && "不限品牌".equals(allSelectInfo.get(0).brandName)) {
                mBrandUnlimited.put(0, true);
                gather_brand_unlimited_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary));
            } else {
                for (int i = 0; i < allSelectInfo.size(); i++) {
                    BrandSeriesBean brandSeriesBean = allSelectInfo.get(i);
                    // Returns -1 when the saved code is not in the current brand list, for example
                    // after the isAll reload.
                    int elementBrandIndex = elementBrandIndex(mBrandList, brandSeriesBean.brandCode);
                    mBrandAdapter.setItemChecked(elementBrandIndex, true);
                }
                mGloriousBrandAdapter.notifyDataSetChanged();
            }
        } else {
            mBrandUnlimited.put(0, true);
            gather_brand_unlimited_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary));
        }

    }

    /**
     * 设置选中车系内容
     */
    private void setSeriesCheck(String brandCode) {
        // For each saved entry whose brand matches, each saved series is checked at its index. A
        // matching entry with a null or empty series list checks index 0, the "any series"
        // placeholder row.
        if (allSelectInfo != null && allSelectInfo.size() > 0) {
            for (int i = 0; i < allSelectInfo.size(); i++) {
                BrandSeriesBean brandSeriesBean = allSelectInfo.get(i);
                if (brandCode.equals(brandSeriesBean.brandCode)) {   //如果查到有相同的值
                    List<BrandSeriesBean.SeriesBean> seriesList = brandSeriesBean.seriesList;
                    if (seriesList != null && seriesList.size() > 0) {
                        for (int j = 0; j < seriesList.size(); j++) {
                            BrandSeriesBean.SeriesBean seriesBeanTemp = seriesList.get(j);
                            // Matches on getSubSeriesId against the saved seriesCode.
                            int index = elementSeriesIndex(mSeriesList, seriesBeanTemp.seriesCode);
                            mBrandSeriesAdapter.setItemChecked(index, true);
                        }
                    } else {
                        mBrandSeriesAdapter.setItemChecked(0, true);
                    }

                }
            }
            mGloriousSerieAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 侧滑关闭的时候设置selector
     */
    private void savePreviousSelect() {
        // With nothing saved, unlimited is turned back on. If the current brand is saved the
        // method returns; otherwise that brand is unchecked, so opening a brand without keeping
        // any series leaves it unchecked when the drawer closes.
        if (allSelectInfo.size() == 0) {        //为空的时候默认设置不限品牌
            mBrandUnlimited.put(0, true);
            gather_brand_unlimited_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary));
        }
        for (int i = 0; i < allSelectInfo.size(); i++) {
            if (allSelectInfo.get(i).brandCode.equals(mBrandCode)) {
                return;
            }
        }
        mBrandAdapter.setItemChecked(brandCurrentPostion, false);
        if (mGloriousBrandAdapter != null) {
            mGloriousBrandAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onClose() {
        // Runs on every drawer close, whether from the scroll listener, a failed series request or
        // clickUnlimited.
        savePreviousSelect();                   //最后一次选择处理
        mDrawerShow = false;
    }

    /**
     * A null list falls back to mBrandList. The search is linear on brand id and returns the first
     * match or -1; value must not be null.
     */
    private int elementBrandIndex(List<BrandBean> array, String value) {
        List<BrandBean> array1 = array;
        if (array == null) {
            array1 = mBrandList;
        }
        for (int i = 0; i < array1.size(); i++) {
            if (value.equals(array1.get(i).getBrandId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A null list falls back to mSeriesList. The search is linear on getSubSeriesId and returns
     * the first match or -1; value must not be null.
     */
    private int elementSeriesIndex(List<SeriesBean> array, String value) {
        List<SeriesBean> array1 = array;
        if (array == null) {
            array1 = mSeriesList;
        }
        for (int i = 0; i < array1.size(); i++) {
            if (value.equals(array1.get(i).getSubSeriesId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Replaces any context given to the constructor with the attached one.
        this.mContext = context;
    }

    /**
     * Returns the live list that the adapters and checks work on, not a copy.
     */
    public List<BrandSeriesBean> getAllSelectInfo() {
        return allSelectInfo;
    }

    /**
     * Entry point. It stores the caller's list by reference, forces isAll to 1 for subscriptions
     * before requesting brands, and wires the letter side bar. The views must already be bound.
     */
    public void setAllSelectInfo(List<BrandSeriesBean> allSelectInfo, boolean isSubscribe) {
        this.allSelectInfo = allSelectInfo;
        gather_brand_letter_sbl.setLetterColor(R.color.stheme_color_primary);
        this.mIsSubscribe = isSubscribe;
        if (mIsSubscribe) {
            isAll = 1;
        }
        requestBrandData();
        //设置中间字母提示
        gather_brand_letter_sbl.setTextView(gather_brand_center_letter_tv);
        //设置右侧[A-Z]快速导航栏触摸监听
        gather_brand_letter_sbl.setOnTouchingLetterChangedListener(new SideBarLetter.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    // Stays 0 if the adapter does not exist yet.
                    int position = 0;
                    if (mBrandAdapter != null) {
                        position = mBrandAdapter.getPositionForSection(s);
                    }
                    CYPLogger.i(TAG, "onTouchingLetterChanged: position:" + position);

                    if (position != -1) {
                        if (mBrandLinearLayoutManager != null) {
                            // The +1 skips the header row at position 0.
                            mBrandLinearLayoutManager.scrollToPositionWithOffset(position + 1, 0);
                        }
                    } else {
                        //没有对应品牌的字母（如*）滚回顶部
                        if (mBrandLinearLayoutManager != null) {
                            // Only for letters with no brand. "*" scrolls the header up by its
                            // height minus 72dp; for example, a 300px first child at density 3
                            // (72dp = 216px) gives an offset of -84. Other letters scroll back to
                            // the top.
                            int childViewHeight = gather_brand_lv.getChildAt(0).getHeight();
                            //减去72dp，留出不限品牌一栏
                            int allHeight = childViewHeight - DensityUtil.dp2px(72);
                            if ("*".equals(s)) {
                                mBrandLinearLayoutManager.scrollToPositionWithOffset(0, -allHeight);
                            } else {
                                mBrandLinearLayoutManager.scrollToPositionWithOffset(0, 0);
                            }
                        }
                    }
                }

            }
        });
    }

    private void initSideBarLetter(ArrayList<String> list) {
        // Inserts "*" as the second letter, so [A, B, C] becomes [A, *, B, C]. This changes
        // mBrandFirstByteList itself and needs at least one letter, which a non-empty brand list
        // gives.
        if (!list.contains("*")) {
            list.add(1, "*");
        }
        gather_brand_letter_sbl.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = gather_brand_letter_sbl.getLayoutParams();
        //额外加高，防止#靠底层
        layoutParams.height = list.size() * DeviceUtils.dp2px(mContext, 20) + 50;
        gather_brand_letter_sbl.setLayoutParams(layoutParams);
        gather_brand_letter_sbl.setLetters(list.toArray(new String[list.size()]));
    }
}
