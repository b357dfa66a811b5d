/*
 * Runs a filter bar with brand, region, sort, time and "more" entries, plus a horizontal row of
 * quick-condition chips, and keeps the chosen filter in mUserFilter. The host first calls
 * setOnFilterChangeListener to set the mode; onActivityCreated then branches on that mode to load
 * sort or time options, restore a saved filter and wire the chip adapter. Taps open picker
 * activities or a sort popup. Their results come back through onActivityResult or onSorted and are
 * written into mUserFilter. update() then pushes that object to the condition view and the bar
 * labels, and through updateActivity it saves the filter, requests a badge count and notifies the
 * host. Login and logout events arrive over RxBus2 between onActivityCreated and onDestroyView.
 */
package com.velvimex.filter.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.eventbeans.RxBusLoginEvent;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.interfaces.InterfaceManage;
import com.velvimex.cheyipaicommon.recycler.BaseRecyclerAdapter;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.filter.R;
import com.velvimex.filter.activitys.BrandSeriesActivity;
import com.velvimex.filter.activitys.NewRegionActivity;
import com.velvimex.filter.activitys.UserSubscriptionActivity;
import com.velvimex.filter.adapters.TableHeaderConditionAdapter;
import com.velvimex.filter.addfilter.TradingHallCommon;
import com.velvimex.filter.addfilter.UserSubscriptionPresenter;
import com.velvimex.filter.models.GatherModel;
import com.velvimex.filter.models.bean.FilterConfigurationBean;
import com.velvimex.filter.models.bean.HotCustomConditionBean;
import com.velvimex.filter.models.bean.TableHeaderConditionBean;
import com.velvimex.filter.models.bean.addfilter.BrandSeriesBean;
import com.velvimex.filter.models.bean.addfilter.RegisterArea;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;
import com.velvimex.filter.view.FilterCondtionView;
import com.velvimex.filter.view.SortPopHelper;
import com.velvimex.utils.GsonUtil;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Filter header fragment whose behaviour depends on the FilterEnum mode. Its one mutable
 * UserFilterBean is shared by the bar labels, the chip row, the condition view and every listener
 * callback.
 */
@NBSInstrumented
public class FilterFragment extends Fragment implements View.OnClickListener {
    /**
     * Inflated only once and reused, so later onCreateView calls rebind the same view tree instead
     * of building a new one.
     */
    private View mRoot;
    /**
     * The working filter; its lists are edited in place by chip clicks and by the update helpers.
     * The whole object is replaced by the restored JSON, by the condition view's onChange and by
     * callbackFilter.
     */
    public UserFilterBean mUserFilter = new UserFilterBean();
    /**
     * Optional preset filter that is only read in this class. In Filter_Organic mode a preset
     * brand or location list locks those bar entries; it is also handed to the condition view and
     * the subscription screen.
     */
    public UserFilterBean mInitUserFilter = null;


    private TextView uiBrand;
    private TextView uiRegisterCity;
    private TextView uiOrderBy;
    private TextView uiFilter;
    private TextView uiBadge;
    private TextView uiTimeBy;
    private ImageView ivFilter;
    private RelativeLayout rlFilter;

    /**
     * Mode set through setOnFilterChangeListener; onActivityCreated, onClick and the analytics
     * branches all switch on it.
     */
    private FilterEnum mFilterEnum;

    private OnFilterClickListener onFilterClickListener;
    private OnFilterChangeListener mOnFilterChangeListener;

    /**
     * Created lazily on the first sort or time tap and shared by both entries, so whichever tap
     * builds it fixes its anchor view, option list and istest flag; logout sets it back to null so
     * the next tap rebuilds it.
     */
    private SortPopHelper sortPopHelper;

    /**
     * Latest filter count shown on the badge, written both by the condition view callback and by
     * the asynchronous count in updateActivity.
     */
    public int mFilterCount =0;

    /**
     * Sort options from the server, null until getFilterConfiguration succeeds; while it is null
     * or empty, a sort tap only re-requests it.
     */
    private List<FilterConfigurationBean.DataBean.ConfigurationPair> orderByList;
    /**
     * Fixed time-range options built by getTimeConfiguration, which onActivityCreated uses only in
     * Filter_His mode.
     */
    private List<FilterConfigurationBean.DataBean.ConfigurationPair> timeByList;

    /**
     * Passed to SortPopHelper when it is constructed; set to false when no user is logged in and
     * on logout.
     */
    public boolean istest = false;
    /**
     * True only in trading-hall mode; getFilterConfiguration then sends "3" instead of an empty
     * type argument, so it must be set before that call.
     */
    private boolean isHall = false;

    /**
     * Shows the currently selected conditions and reports edits back through
     * OnCondtionChangeListener.
     */
    public FilterCondtionView transLCondition;
    public LinearLayout trans_l_condition_llyt;
    private LinearLayout  main_filter_ll ;

    public RecyclerView  rv_trad_label;
    /**
     * Chip data behind mTableHeaderConditionAdapter, filled in setOnFilterChangeListener in the
     * order video, auction model, auction status, enquiry. The code treats index 0 specially when
     * it is an auctionModel chip.
     */
    private List<HotCustomConditionBean> mTableHeaderCondition;
    public TableHeaderConditionAdapter mTableHeaderConditionAdapter;


    /**
     * Computes the filter count for the badge; recreated whenever onCreateView runs.
     */
    private TradingHallCommon tradingHallCommon;
    /**
     *   网页筛选页地址，isWebFilter 为 false 时不使用
     */
    public static final String baseUrl = "http://auction.test.example/";
    public static final String bundleName = "h5_lanvitor_24330#/screening";
    /**
     * Encoded once when the class loads, from baseUrl plus the screening fragment path.
     */
    public static final String screening = URLEncoder.encode(baseUrl + "#/screening");
    /**
     * Query fragment joining the encoded picker URL with an encoded bundleName parameter.
     */
    private static final String screeningcarPicker = URLEncoder.encode(baseUrl + "#/screening/carPicker?app=CYP") + "&bundleName=" + URLEncoder.encode(bundleName + "/carPicker?app=CYP");
    private static final String screeningcityPicker = URLEncoder.encode(baseUrl + "#/screening/cityPicker?app=CYP") + "&bundleName=" + URLEncoder.encode(bundleName + "/cityPicker?app=CYP");
    public static final boolean isWebFilter = false;
    private static final String TAG = "FilterFragment";
    /**
     * SharedPreferences key for the trading-hall filter saved as JSON in updateActivity and read
     * back in onActivityCreated.
     */
    private static final String FILTER_CARCH ="filter_carch";


    /**
     * Inflates the layout on the first call only, but looks up every child view again and creates
     * a fresh TradingHallCommon on each call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Instrumentation begin and end calls bracket the whole method, so the return value must
        // stay after fragmentOnCreateViewEnd.
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        if (mRoot == null) {
            mRoot = inflater.inflate(R.layout.filter_fragment_hall_title_tab, container, false);
        }

        main_filter_ll = mRoot.findViewById(R.id.main_filter_ll);
        uiBrand = (TextView) mRoot.findViewById(R.id.txt_title_tab_brand);
        uiRegisterCity = (TextView) mRoot.findViewById(R.id.txt_title_tab_Location_city);
        uiOrderBy = (TextView) mRoot.findViewById(R.id.txt_title_tab_orderby);
        uiFilter = (TextView) mRoot.findViewById(R.id.tab_txt_trading_hall_filter);
        uiBadge = (TextView) mRoot.findViewById(R.id.tab_txt_trading_hall_badge);
        ivFilter = (ImageView) mRoot.findViewById(R.id.tab_iv_trading_hall_filter);
        rlFilter = (RelativeLayout) mRoot.findViewById(R.id.cyp_trading_hall_option_rlyt);
        uiTimeBy = (TextView) mRoot.findViewById(R.id.txt_title_tab_timeby);
        trans_l_condition_llyt = mRoot.findViewById(R.id.trans_l_condition_llyt);
        transLCondition = (FilterCondtionView) mRoot.findViewById(R.id.label_condition);
        rv_trad_label = mRoot.findViewById(R.id.rv_trad_label);


        tradingHallCommon = new TradingHallCommon(getContext());



        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return mRoot;
    }

    /**
     * Wires click handlers, runs mode-specific setup, builds the chip list and adapter, and ends
     * with update() so the bar reflects mUserFilter from the start; mFilterEnum must already be
     * set when this runs.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers for login events; onDestroyView unregisters, so the fragment only reacts while
        // its view exists.
        RxBus2.get().register(this);

        // 点击事件
        uiBrand.setOnClickListener(this);
        uiRegisterCity.setOnClickListener(this);
        rlFilter.setOnClickListener(this);
        uiOrderBy.setOnClickListener(this);
        uiTimeBy.setOnClickListener(this);

        // Trading-hall mode changes the background and sets isHall before any configuration
        // request, then restores the last saved filter.
        if(mFilterEnum == FilterEnum.Filter_TradingHall){
            // 交易大厅更换背景
            main_filter_ll.setBackgroundResource(R.mipmap.trading_hall_filter_bg);
            isHall =true;
            // A logged-in user goes through queryTestUser; otherwise the stored "testTag" is set
            // to -1, istest is cleared, sort options are fetched and a default-sort analytics
            // event is sent.
            if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
                queryTestUser();
            }else {
                SharedPrefersUtils.putValue(getContext(),"testTag",-1);
                istest = false;
                getFilterConfiguration();
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("key", "默认排序");
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_JJDT_MRPX",hashMap);
            }

            // An empty preference string means nothing was saved, and the default UserFilterBean
            // stays in place.
            String carSearch =(String) SharedPrefersUtils.get(getContext(),FILTER_CARCH,"");
            if (!TextUtils.isEmpty(carSearch)){
               mUserFilter  = GsonUtil.GsonToBean(carSearch,UserFilterBean.class);
            }

            // GsonToBean can leave mUserFilter null for unreadable JSON, so a fresh bean keeps
            // later list accesses working.
            if(mUserFilter== null){
                mUserFilter = new UserFilterBean();
            }
        }else {
            // Filter_His uses the fixed local time ranges instead of server sort options; every
            // other non-hall mode fetches sort options with an empty type.
            if(mFilterEnum != FilterEnum.Filter_His) {
                getFilterConfiguration();
            }else {
                // 获取时间筛选配置
                getTimeConfiguration();
            }

        }

        // onChange adopts the condition view's filter object and count, refreshes the bar, saves
        // and notifies through updateActivity, and then re-syncs the first chip. onDelete does
        // nothing, and header height changes are only forwarded to the host.
        transLCondition.setOnCondtionChangeListener(new FilterCondtionView.OnCondtionChangeListener() {
            @Override
            public void onDelete() {

            }
            @Override
            public void onChange(UserFilterBean filter, int filterCount) {
                mFilterCount = filterCount;
                mUserFilter = filter;
                updateFragmentUI();
                updateActivity();
                updatetablelebal();
            }

            @Override
            public void onHeaderHeightChange() {
                if(mOnFilterChangeListener != null){
                    mOnFilterChangeListener.onHeaderHeightChange();
                }
            }
        },mFilterEnum);



        // The list starts empty; setOnFilterChangeListener's callback clears and refills it in
        // place and then notifies the adapter.
        mTableHeaderCondition = new ArrayList<>();


        mTableHeaderConditionAdapter = new TableHeaderConditionAdapter(rv_trad_label, mTableHeaderCondition, R.layout.filter_table_header_condition);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        rv_trad_label.setLayoutManager(linearLayoutManager);

        rv_trad_label.setAdapter(mTableHeaderConditionAdapter);
        // A tap on a selected chip deselects it and removes its code from the matching filter
        // list. A tap on an unselected chip makes it the only selected chip and rewrites the lists
        // under mutual-exclusion rules. Both paths end with a posted adapter refresh and update().
        mTableHeaderConditionAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, final int position) {
                // Fast repeated taps are dropped so one chip cannot toggle twice in a row.
                if (DisplayUtil.isFastDoubleClick()) {
                    return;
                }

                // Local aliases to mUserFilter's own lists, so every add, remove and clear below
                // edits the live filter directly.
                final List<FilterConfigurationBean.DataBean.ConfigurationPair> videoConditions = mUserFilter.videoConditions;
                final List<FilterConfigurationBean.DataBean.ConfigurationPair> auctionModel = mUserFilter.auctionModel;
                final List<FilterConfigurationBean.DataBean.ConfigurationPair> auctionStatuses =  mUserFilter.auctionStatuses;
                final List<FilterConfigurationBean.DataBean.ConfigurationPair> enquiryCondition =  mUserFilter.enquiryCondition;


                // Analytics records the chip's code and name before its state changes.
                HotCustomConditionBean hotCustomConditionBean = mTableHeaderCondition.get(position);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("key",hotCustomConditionBean.getContentCode());
                hashMap.put("value",hotCustomConditionBean.getContentName());
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_JJDT_KJSX_CLICK",hashMap);


                // Deselect path: only the list that matches the chip's type loses entries; the
                // other lists are left as they are.
                if (hotCustomConditionBean.isSelected()){
                    // 当前状态是被选中
                    hotCustomConditionBean.setSelected(false);
                    if(hotCustomConditionBean.getContentType().equals("videoConditions")){
                        // 取消视频条件
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_JJDT_QBCY_SPKC_QX");
                        // Removes entries in videoConditions whose key equals the chip code.
                        for (int j = 0; j < videoConditions.size(); j++) {
                            if ( hotCustomConditionBean.getContentCode().equals(videoConditions.get(j).key)){
                                videoConditions.remove(j);
                            }
                        }

                    } else if( hotCustomConditionBean.getContentType().equals("auctionModel")){

                        // j-- re-checks the index after a removal shifts the list left, so every
                        // duplicate goes. For example, with keys [A, A, B] and code A, j=0 removes
                        // one A, steps back to -1, then 0 removes the second A, leaving [B].
                        for (int j = 0; j < auctionModel.size(); j++) {
                            if ( hotCustomConditionBean.getContentCode().equals(auctionModel.get(j).key)){
                                auctionModel.remove(j);
                                j--;
                            }
                        }
                    } else if( hotCustomConditionBean.getContentType().equals("auctionStatuses")){
                        // Removes auction-status entries whose key equals the chip code.
                        for (int j = 0; j < auctionStatuses.size(); j++) {
                            if ( hotCustomConditionBean.getContentCode().equals(auctionStatuses.get(j).key)){
                                auctionStatuses.remove(j);
                            }
                        }
                    }  else {
                        // Any content type not matched above is treated as an enquiry condition
                        // here, and its key is removed from enquiryCondition.
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_LIST_XUNJIAQUXIAO");

                        for (int j = 0; j < enquiryCondition.size(); j++) {
                            if ( hotCustomConditionBean.getContentCode().equals(enquiryCondition.get(j).key)){
                                enquiryCondition.remove(j);
                            }
                        }
                    }
                }else {
                    // 选中状态
                    hotCustomConditionBean.setSelected(true);

                    // 其他全部为 false
                    for (int i = 0; i < mTableHeaderCondition.size(); i++) {
                        if (i != position) {
                            mTableHeaderCondition.get(i).setSelected(false);
                        }
                    }

                    // New filter entry whose key is the chip code and whose value is the chip
                    // name.
                    FilterConfigurationBean.DataBean.ConfigurationPair configurationPair = new FilterConfigurationBean.DataBean.ConfigurationPair();
                    configurationPair.key = hotCustomConditionBean.getContentCode();
                    configurationPair.value = hotCustomConditionBean.getContentName();


                    // A video chip leaves that one video entry and empties the three other lists.
                    if(hotCustomConditionBean.getContentType().equals("videoConditions")){
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_JJDT_QBCY_SPKC_XZ");
                        videoConditions.clear();
                        videoConditions.add(configurationPair);
                        auctionModel.clear();
                        auctionStatuses.clear();
                        enquiryCondition.clear();

                    } else if( hotCustomConditionBean.getContentType().equals("auctionModel")){

                        // An auction-model chip is appended without clearing auctionModel, so
                        // earlier model selections stay; the other three lists are emptied.
                        videoConditions.clear();
                        auctionModel.add(configurationPair);
                        auctionStatuses.clear();
                        enquiryCondition.clear();

                    } else if( hotCustomConditionBean.getContentType().equals("auctionStatuses")){
                        // A status chip replaces the statuses with itself and empties video and
                        // enquiry conditions. If chip 0 is an auctionModel chip, its code is then
                        // also removed from auctionModel, so that model and a status are never
                        // both active.
                        videoConditions.clear();
                        auctionStatuses.clear();
                        auctionStatuses.add(configurationPair);
                        enquiryCondition.clear();
                        // 互斥
                        if(mTableHeaderCondition.get(0).getContentType().equals("auctionModel")){
                            for (int j = 0; j < auctionModel.size(); j++) {
                                if ( mTableHeaderCondition.get(0).getContentCode().equals(auctionModel.get(j).key)){
                                    auctionModel.remove(j);
                                    j--;
                                }
                            }
                        }
                    } else if( hotCustomConditionBean.getContentType().equals("enquiryCondition")) {

                        videoConditions.clear();
                        auctionModel.clear();
                        auctionStatuses.clear();
                        enquiryCondition.clear();
                        enquiryCondition.add(configurationPair);
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_LIST_XUNJIA");
                    }
                }

                // The refresh is posted to the view's message queue, so it runs after this click
                // handler returns rather than inside it.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        mTableHeaderConditionAdapter.notifyDataSetChanged();
                    }
                });

                // Re-renders the condition view and bar, then saves and notifies through
                // updateActivity.
                update();
            }
        });


        // Initial render once listeners, mode setup and the chip adapter exist.
        update();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        // Matches the register in onActivityCreated; after this, login events no longer reach
        // uiOrderBy or getActivity().
        RxBus2.get().unregister(this);
        super.onDestroyView();
    }


    /**
     * Asynchronous; a success replaces orderByList with the response's orderBy, and a failure
     * leaves the old value, so the next sort tap requests again.
     */
    private void getFilterConfiguration() {
        GatherModel.getInstance().getFilterConfiguration(getContext(), isHall ? "3" : "", new GenericCallback<FilterConfigurationBean.DataBean>() {
            @Override
            public void onSuccess(FilterConfigurationBean.DataBean obj) {
                orderByList = obj.orderBy;
            }

            @Override
            public void onFailure(Throwable throwable, String obj) {
            }
        });
    }

    /**
     * Builds five fixed options whose keys are day counts; updateTimeBy later parses the chosen
     * key into auctionEndInDays.
     */
    private void getTimeConfiguration(){
        timeByList = new ArrayList<>();
        FilterConfigurationBean.DataBean.ConfigurationPair timeby0 = new FilterConfigurationBean.DataBean.ConfigurationPair();

        FilterConfigurationBean.DataBean.ConfigurationPair timeby1 = new FilterConfigurationBean.DataBean.ConfigurationPair();

        FilterConfigurationBean.DataBean.ConfigurationPair timeby2 = new FilterConfigurationBean.DataBean.ConfigurationPair();

        FilterConfigurationBean.DataBean.ConfigurationPair timeby3 = new FilterConfigurationBean.DataBean.ConfigurationPair();

        FilterConfigurationBean.DataBean.ConfigurationPair timeby4 = new FilterConfigurationBean.DataBean.ConfigurationPair();

        // Every key is a plain integer string ("0", "1", "3", "7", "15"), which Integer.parseInt
        // in updateTimeBy relies on.
        timeby0.value = "不限时间";        timeby0.key = "0";
        timeby1.value = "今天";            timeby1.key = "1";
        timeby2.value = "3天内";           timeby2.key = "3";
        timeby3.value = "7天内";           timeby3.key = "7";
        timeby4.value = "15天内";          timeby4.key = "15";

        timeByList.add(timeby0);
        timeByList.add(timeby1);
        timeByList.add(timeby2);
        timeByList.add(timeby3);
        timeByList.add(timeby4);
    }

    /**
     * Trading-hall only. It keeps chip 0 in step with mUserFilter.auctionModel: the chip is
     * selected exactly when its code is among the model keys, and mUserFilter.auctionModel must be
     * non-null.
     */
    public void updatetablelebal(){
        if(mFilterEnum == FilterEnum.Filter_TradingHall){
            List<FilterConfigurationBean.DataBean.ConfigurationPair> auctionModel = mUserFilter.auctionModel;


            if (mTableHeaderCondition != null && mTableHeaderCondition.size() > 0){
                HotCustomConditionBean hotCustomConditionBean = mTableHeaderCondition.get(0);
                if(hotCustomConditionBean.getContentType().equals("auctionModel")){
                    boolean isSame = false;
                    for (int j = 0; j < auctionModel.size(); j++) {
                        if ( hotCustomConditionBean.getContentCode().equals(auctionModel.get(j).key)){
                            // A match applies the same exclusion as a chip tap: every other chip
                            // is deselected and the status, video and enquiry lists are emptied.
                            isSame = true;


                            hotCustomConditionBean.setSelected(true);
                            // 其他全部为 false
                            for (int i = 1; i < mTableHeaderCondition.size(); i++) {
                                mTableHeaderCondition.get(i).setSelected(false);
                            }
                            //互斥
                            mUserFilter.auctionStatuses.clear();
                            mUserFilter.videoConditions.clear();
                            mUserFilter.enquiryCondition.clear();
                        }
                    }
                    // No match means the auction model was removed elsewhere, for example through
                    // the condition view, so the chip is shown as unselected.
                    if (!isSame){
                        hotCustomConditionBean.setSelected(false);
                    }
                    mTableHeaderConditionAdapter.notifyDataSetChanged();
                }

            }
        }
    }

    /**
     * Refreshes the three bar labels from mUserFilter; updateBrands and updateRegisterAreas also
     * store their argument back into mUserFilter.
     */
    public void updateFragmentUI(){
        // 更新品牌UI显示
        updateBrands(mUserFilter.brandSeries);
        // 更新地区UI显示
        updateRegisterAreas(mUserFilter.location);
        // 更新排序UI显示
        if(mFilterEnum != FilterEnum.Filter_His){
            // Only the first orderBy entry is shown, and null takes updateOrderBy's styling-only
            // path; Filter_His skips the sort label entirely.
            updateOrderBy(mUserFilter.orderBy != null && mUserFilter.orderBy.size() > 0 ? mUserFilter.orderBy.get(0) : null);
        }
    }

    /**
     * A count of 0 hides the badge and shows the filter icon; any other value shows the number
     * instead of the icon. uiFilter only serves as the check that onCreateView has bound the
     * views.
     */
    public void setUiFilterCount(int count) {
        if (count == 0) {
            if (uiFilter != null) {
                uiBadge.setVisibility(View.GONE);
                ivFilter.setVisibility(View.VISIBLE);
            }
        } else {
            if (uiFilter != null) {
                uiBadge.setVisibility(View.VISIBLE);
                uiBadge.setText(String.valueOf(count));
                ivFilter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dispatches on view id. The status code passed to onFilterClickListener is 1 for brand, 0 for
     * region, 2 for sort and time, and 3 for more filters.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v != null) {
            int id = v.getId();
            if (id == R.id.txt_title_tab_brand) {
                // In Filter_Organic mode a preset brand list makes this entry read-only, and the
                // tap does nothing.
                if (mFilterEnum == FilterEnum.Filter_Organic && (mInitUserFilter != null && (mInitUserFilter.brandSeries != null && mInitUserFilter.brandSeries.size() > 0))) {
                    // 初始筛选已指定品牌，不可修改
                } else if (!DisplayUtil.isFastDoubleClick()) {
                    if (onFilterClickListener != null) {
                        onFilterClickListener.onClick(v, 1);
                    }
                    // Opens the brand picker with the current filter; the picked list comes back
                    // in onActivityResult under BrandSeriesActivity.KEYWORD.
                    BrandSeriesActivity.startActivity(this, mUserFilter);
                }

            } else if (id == R.id.txt_title_tab_Location_city) {
                // In Filter_Organic mode a preset location list makes this entry read-only.
                if (mFilterEnum == FilterEnum.Filter_Organic && (mInitUserFilter != null && (mInitUserFilter.location != null && mInitUserFilter.location.size() > 0))) {
                    // 初始筛选已指定地区，不可修改
                } else if (!DisplayUtil.isFastDoubleClick()) {
                    if (onFilterClickListener != null) {
                        onFilterClickListener.onClick(v, 0);
                    }
                    // Opens the region picker; the result is read back under
                    // NewRegionActivity.KEYWORD.
                    NewRegionActivity.startActivity(this, mUserFilter);
                }

            } else if (id == R.id.txt_title_tab_orderby) {

                if (!DisplayUtil.isFastDoubleClick()) {

                    // With no options loaded, the tap only starts a request and opens nothing; the
                    // user has to tap again after it succeeds.
                    if(orderByList == null || orderByList.size() == 0){
                        getFilterConfiguration();
                    } else {
                        if (onFilterClickListener != null) {
                            onFilterClickListener.onClick(v, 2);
                        }
                        // While isAgeSelected is false, the arrow turns up and orange for as long
                        // as the popup is open; updateOrderBy restores the grey down arrow.
                        if (!isAgeSelected) {
                            uiOrderBy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.cyp_ic_arrow_up_orange, 0);
                        }
                        uiOrderBy.setTextColor(ContextCompat.getColor(getActivity(), R.color.stheme_color_primary));
                        if (sortPopHelper == null) {
                            sortPopHelper = new SortPopHelper(getContext(), uiOrderBy, istest,(ArrayList<FilterConfigurationBean.DataBean.ConfigurationPair>) orderByList, new SortPopHelper.OnSortListener() {
                                @Override
                                public void onSorted(FilterConfigurationBean.DataBean.ConfigurationPair pair) {
                                    // onSorted updates the label and mUserFilter.orderBy first;
                                    // the host is notified and analytics sent only for a non-null
                                    // pair. This path does not run updateActivity.
                                    updateOrderBy(pair);

                                    if (mOnFilterChangeListener != null) {
                                        if (pair != null) {
                                            mOnFilterChangeListener.onChange(mUserFilter);

                                            Map<String, String> hashMap = new HashMap<>();
                                            hashMap.put("key", pair.value);
                                            if(mFilterEnum == FilterEnum.Filter_TradingHall){
                                                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_LIST_PAIXU", hashMap);
                                                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_JJDT_TJPXDJ",hashMap);
                                            }else if(mFilterEnum == FilterEnum.Filter_Organic) {
                                                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_RMBQ_PAIXU", hashMap);
                                            }else if(mFilterEnum == FilterEnum.Filter_Round){
                                                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CCDETAIL_PAIXU",hashMap);
                                            }
                                        }
                                    }
                                }

                            });
                        }

                        // In Filter_Home mode the popup opens 500 ms later through a Handler on
                        // the current thread; the other modes open it at once.
                        if (mFilterEnum == FilterEnum.Filter_Home) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    sortPopHelper.show(mUserFilter.orderBy != null && mUserFilter.orderBy.size() > 0 ? mUserFilter.orderBy.get(0) : null);
                                }
                            }, 500);
                        } else {
                            // The popup gets the first current orderBy entry, or null, as its
                            // preselected option.
                            sortPopHelper.show(mUserFilter.orderBy != null && mUserFilter.orderBy.size() > 0 ? mUserFilter.orderBy.get(0) : null);
                        }
                    }
                }
            } else if (id == R.id.txt_title_tab_timeby) {
                // Same flow as sort but with timeByList; it rebuilds the list locally if it is
                // missing instead of fetching anything.
                if (!DisplayUtil.isFastDoubleClick()) {
                    CYPLogger.d("lishi", "timeByList : " + timeByList);
                    if(timeByList == null || timeByList.size() == 0){
                        getTimeConfiguration();
                    } else {
                        if (onFilterClickListener != null) {
                            onFilterClickListener.onClick(v, 2);
                        }
                        if (!isAgeSelected) {
                            uiTimeBy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.cyp_ic_arrow_up_orange, 0);
                        }
                        uiTimeBy.setTextColor(ContextCompat.getColor(getActivity(), R.color.stheme_color_primary));
                        if (sortPopHelper == null) {
                            // Only reached when no popup exists yet; if the sort entry already
                            // built sortPopHelper, that instance is reused here.
                            sortPopHelper = new SortPopHelper(getContext(), uiTimeBy, istest, (ArrayList<FilterConfigurationBean.DataBean.ConfigurationPair>) timeByList, new SortPopHelper.OnSortListener() {
                                @Override
                                public void onSorted(FilterConfigurationBean.DataBean.ConfigurationPair pair) {
                                    // updateTimeBy stores the chosen day count in auctionEndInDays
                                    // before the host is told about the change.
                                    updateTimeBy(pair);

                                    if (mOnFilterChangeListener != null) {
                                        if (pair != null) {
                                            mOnFilterChangeListener.onChange(mUserFilter);
                                            Map<String, String> hashMap = new HashMap<>();
                                            hashMap.put("time", pair.value);
                                            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_YJSLIST_SHIJIAN", hashMap);
                                        }
                                    }
                                }

                            });
                        }

                        // Preselects the last chosen time option, which is null until one has been
                        // picked.
                        sortPopHelper.show(timeSelect != null ? timeSelect :  null);
                    }

                }
            } else if (id == R.id.cyp_trading_hall_option_rlyt) {

                // Sends the mode-specific "more" analytics event before the double-tap check, so
                // it is recorded even for a rapid second tap.
                if(mFilterEnum == FilterEnum.Filter_TradingHall){
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_LIST_GENGDUO");
                }else if(mFilterEnum == FilterEnum.Filter_Organic){
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_RMBQ_GENGDUO");
                }else if(mFilterEnum == FilterEnum.Filter_Round) {
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CCDETAIL_GENGDUO");
                }else if(mFilterEnum == FilterEnum.Filter_Yun){
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_JJDT_LIST_SHAIXUAN_CLICK");
                }


                if (!DisplayUtil.isFastDoubleClick()) {
                    if (onFilterClickListener != null) {
                        onFilterClickListener.onClick(v, 3);
                    }
                    // Opens the full filter screen with the working and preset filters and the
                    // host activity's simple class name; its result arrives as request code 7.
                    UserSubscriptionActivity.startThisActivity(this, mUserFilter, mInitUserFilter, getActivity().getClass().getSimpleName());
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Cancelled results or results without data are ignored. Request code 2 carries brands, 3
     * carries regions and 7 carries a whole UserFilterBean under "user_filter_bean".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 2:
                // Unchecked cast; the extra has to be a serializable List of BrandSeriesBean.
                List<BrandSeriesBean> brandSeries = (List<BrandSeriesBean>) data.getSerializableExtra(BrandSeriesActivity.KEYWORD);
                callbackBrand(brandSeries);
                break;

            case 3:
                List<RegisterArea> location = (List<RegisterArea>) data.getSerializableExtra(NewRegionActivity.KEYWORD);
                callbackRegion(location);
                break;

            case 7:
                // Expects a non-null bean, because callbackFilter writes into it straight away.
                UserFilterBean userFilter = (UserFilterBean) data.getSerializableExtra("user_filter_bean");

                callbackFilter(userFilter);

                break;
        }
    }

    /**
     * Adopts the filter returned by the full filter screen but keeps orderBy and the video, status
     * and enquiry lists from this fragment, while auctionModel comes from the returned bean.
     * updatetablelebal then syncs chip 0 with that auctionModel before update() re-renders.
     */
    private void callbackFilter(UserFilterBean userFilter){
        userFilter.orderBy = mUserFilter.orderBy;


        userFilter.videoConditions    = mUserFilter.videoConditions;
        userFilter.auctionStatuses    = mUserFilter.auctionStatuses;

        userFilter.enquiryCondition    = mUserFilter.enquiryCondition;


        mUserFilter = userFilter;
        updatetablelebal();
        update();
    }

    /**
     * Stores the picked areas and updates the region label, then refreshes the condition view,
     * saves and notifies, and sends mode-specific analytics with the list's toString().
     */
    private void callbackRegion(List<RegisterArea> location) {
        updateRegisterAreas(location);
        transLCondition.updateCondition(mUserFilter, mInitUserFilter);
        updateActivity();
        if (mUserFilter != null && mUserFilter.location != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("key", mUserFilter.location.toString());
            if(mFilterEnum == FilterEnum.Filter_TradingHall){
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_LIST_SUOZAIDI", hashMap);
            }else if(mFilterEnum == FilterEnum.Filter_Organic) {
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_RMBQ_SUOZAIDI", hashMap);
            }else if(mFilterEnum == FilterEnum.Filter_Round) {
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CCDETAIL_SUOZAIDI", hashMap);
            }else if(mFilterEnum == FilterEnum.Filter_His) {
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_YJSLIST_SUOZAIDI", hashMap);
            }
        }
    }

    /**
     * Same sequence as callbackRegion, applied to the brand list.
     */
    private void callbackBrand(List<BrandSeriesBean> brandSeries) {
        updateBrands(brandSeries);
        transLCondition.updateCondition(mUserFilter, mInitUserFilter);
        updateActivity();
        if (mUserFilter != null && mUserFilter.brandSeries != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("key", mUserFilter.brandSeries.toString());
            if(mFilterEnum == FilterEnum.Filter_TradingHall){
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_LIST_PINPAI", hashMap);
            }else if(mFilterEnum == FilterEnum.Filter_Organic) {
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_RMBQ_PINPAI", hashMap);
            }else if(mFilterEnum == FilterEnum.Filter_Round) {
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CCDETAIL_PINPAI", hashMap);
            }else if(mFilterEnum == FilterEnum.Filter_His) {
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_YJSLIST_PINPAI", hashMap);
            }

        }

    }

    /**
     * In trading-hall mode the whole filter is saved as JSON for the next launch. The badge count
     * arrives asynchronously, so the host's onChange, which runs right after, may come before the
     * badge changes.
     */
    public void updateActivity() {
        if (mFilterEnum == FilterEnum.Filter_TradingHall) {
            SharedPrefersUtils.put(getContext(),FILTER_CARCH,GsonUtil.GsonString(mUserFilter));
        }
        tradingHallCommon.getHallFilterData(mUserFilter, new InterfaceManage.CallBack<Integer>() {
            @Override
            public void getCallBack(Integer count) {
                    mFilterCount = count;
                    setUiFilterCount(mFilterCount);
            }
        });
        if (mOnFilterChangeListener != null) {
            mOnFilterChangeListener.onChange(mUserFilter);
        }
    }

    /**
     * The condition view is updated first, then the bar labels, then the filter is saved and the
     * host notified.
     */
    public void update() {
        transLCondition.updateCondition(mUserFilter, mInitUserFilter);
        updateFragmentUI();
        updateActivity();
    }

    /**
     * Stores the list in mUserFilter even when it is null, then derives the label from
     * formatBrandSeries. For one brand with one series the label is the series name, for several
     * series the first series name plus "等", and for several brands the first series or brand name
     * plus "等", all shortened by getString.
     */
    private void updateBrands(List<BrandSeriesBean> brandSeries) {

        String str_brand = formatBrandSeries(brandSeries);
        mUserFilter.brandSeries = brandSeries;
        // formatBrandSeries returns "不限品牌" for a null or empty list, so the else branch below
        // always has a non-empty brandSeries.
        if ("不限品牌".equals(str_brand) || TextUtils.isEmpty(str_brand)) {
            uiBrand.setText("品牌");
        } else {
            if (brandSeries.size() == 1) {
                // 一个品牌
                BrandSeriesBean brandSeriesBean = brandSeries.get(0);
                // When the single brand has a null seriesList, none of the branches below sets
                // text and the label keeps its previous value.
                if (brandSeriesBean != null && brandSeriesBean.seriesList != null) {
                    if (brandSeriesBean.seriesList.size() == 0) {
                        // 显示品牌名
                        uiBrand.setText(getString(brandSeriesBean.brandName, false));

                    } else if (brandSeriesBean.seriesList.size() == 1 && brandSeriesBean.seriesList.get(0) != null) {
                        BrandSeriesBean.SeriesBean seriesBean = brandSeriesBean.seriesList.get(0);
                        // A placeholder series named "不限车系" with an empty code counts as no series
                        // choice, so the brand name is shown.
                        if ("不限车系".equals(seriesBean.seriesName) && TextUtils.isEmpty(seriesBean.seriesCode)) {
                            // 不限车系时只显示品牌名
                            uiBrand.setText(getString(brandSeriesBean.brandName, false));

                        } else {
                            // 一个车系
                            uiBrand.setText(getString(brandSeriesBean.seriesList.get(0).seriesName, false));
                        }
                    } else if (brandSeriesBean.seriesList.size() > 1 && brandSeriesBean.seriesList.get(0) != null) {
                        //多个车系
                        uiBrand.setText(getString(brandSeriesBean.seriesList.get(0).seriesName, true));
                    }
                }
            } else if (brandSeries.size() > 1) {
                // 多个品牌，只显示第一个品牌或车系加“等”
                BrandSeriesBean brandSeriesBean = brandSeries.get(0);
                if (brandSeriesBean != null) {
                    if (brandSeriesBean.seriesList != null && brandSeriesBean.seriesList.size() > 0 && brandSeriesBean.seriesList.get(0) != null) {
                        BrandSeriesBean.SeriesBean seriesBean = brandSeriesBean.seriesList.get(0);
                        if ("不限车系".equals(seriesBean.seriesName) && TextUtils.isEmpty(seriesBean.seriesCode)) {
                            // 不限车系时只显示品牌名+等

                            uiBrand.setText(getString(brandSeriesBean.brandName, true));

                        } else {
                            // 第一个车系
                            uiBrand.setText(getString(brandSeriesBean.seriesList.get(0).seriesName, true));
                        }
                    } else {
                        uiBrand.setText(getString(brandSeriesBean.brandName, true));
                    }
                }


            }
        }

    }

    /**
     * Joins display names with "、". It returns "不限品牌" for a null or empty list, or for a single
     * placeholder brand whose code is "0". For [A with no series, B with series X and Y] the
     * builder holds "A、X、Y、" and the trailing separator is cut to give "A、X、Y".
     */
    private String formatBrandSeries(List<BrandSeriesBean> brandSeries) {
        StringBuilder builder = new StringBuilder();
        String ret = "不限品牌";
        if (brandSeries != null && brandSeries.size() > 0) {
            if (brandSeries.size() == 1 && brandSeries.get(0) != null) {
                if ("不限品牌".equals(brandSeries.get(0).brandName) && "0".equals(brandSeries.get(0).brandCode)) {
                    return ret;
                }
            }

            for (int i = 0; i < brandSeries.size(); i++) {
                BrandSeriesBean brandSubBean = brandSeries.get(i);
                if (brandSubBean != null) {
                    if (brandSubBean.seriesList != null) {
                        // A brand with an empty series list counts as the whole brand, so its
                        // brand name is added.
                        if (brandSubBean.seriesList.size() == 0) {
                            builder.append(brandSubBean.brandName).append("、");
                        } else if (brandSubBean.seriesList.size() == 1) {
                            BrandSeriesBean.SeriesBean seriesBean = brandSubBean.seriesList.get(0);

                            // The single-series placeholder is recognised here by the code "0",
                            // and then the brand name is used in place of the series name.
                            if ("不限车系".equals(seriesBean.seriesName) && seriesBean.seriesCode.equals("0")) {
                                builder.append(brandSubBean.brandName).append("、");
                            } else {
                                builder.append(seriesBean.seriesName).append("、");
                            }
                        } else if (brandSubBean.seriesList.size() > 1) {
                            // With several series, every non-null series name is added and the
                            // brand name is not.
                            for (int j = 0; j < brandSubBean.seriesList.size(); j++) {
                                BrandSeriesBean.SeriesBean seriesBean = brandSubBean.seriesList.get(j);
                                if (seriesBean != null) {
                                    builder.append(seriesBean.seriesName).append("、");
                                }
                            }
                        }
                    }
                }
            }

            // 删除最后一个分隔符用
            String brand = builder.toString();
            // If nothing was appended, for example every entry null or every seriesList null, the
            // result is "" rather than "不限品牌"; updateBrands treats both the same.
            ret = TextUtils.isEmpty(brand) ? "" : brand.substring(0, brand.length() - 1);

            builder.setLength(0);

        }
        return ret;

    }

    /**
     * Region counterpart of updateBrands: it stores the list in mUserFilter.location, asks
     * UserSubscriptionPresenter.formatRegisterAreas whether there is any real choice, and labels
     * with a province or city name shortened by getString.
     */
    private void updateRegisterAreas(List<RegisterArea> location) {

        mUserFilter.location = location;

        String str_area = UserSubscriptionPresenter.formatRegisterAreas(location, false);
        // "不限城市" or an empty format result falls back to the string resource
        // filter_trading_hall_root.
        if ("不限城市".equals(str_area) || TextUtils.isEmpty(str_area)) {
            uiRegisterCity.setText(getActivity().getString(R.string.filter_trading_hall_root));
        } else {
            if (location.size() == 1) {
                // 一个省份
                RegisterArea registerArea = location.get(0);
                if (registerArea != null && registerArea.cityList != null) {
                    if (registerArea.cityList.size() == 0) {
                        // 显示省份名
                        uiRegisterCity.setText(getString(registerArea.provinceName, false));

                    } else if (registerArea.cityList.size() == 1 && registerArea.cityList.get(0) != null) {
                        RegisterArea.CityInfo CityInfo = registerArea.cityList.get(0);
                        // A placeholder city named "不限" with an empty code means the whole
                        // province, so the province name is shown.
                        if ("不限".equals(CityInfo.cityName) && TextUtils.isEmpty(CityInfo.cityCode)) {
                            // 不限城市时只显示省份名
                            uiRegisterCity.setText(getString(registerArea.provinceName, false));

                        } else {
                            // 一个城市
                            uiRegisterCity.setText(getString(registerArea.cityList.get(0).cityName, false));
                        }
                    } else if (registerArea.cityList.size() > 1 && registerArea.cityList.get(0) != null) {
                        //多个城市
                        uiRegisterCity.setText(getString(registerArea.cityList.get(0).cityName, true));
                    }
                }
            } else if (location.size() > 1) {
                // 多个省份，只显示第一个省份或城市加“等”
                RegisterArea registerArea = location.get(0);
                // Several provinces show only the first province or its first city, with "等"
                // appended.
                if (registerArea != null) {
                    if (registerArea.cityList != null && registerArea.cityList.size() > 0 && registerArea.cityList.get(0) != null) {
                        RegisterArea.CityInfo seriesBean = registerArea.cityList.get(0);
                        if ("不限".equals(seriesBean.cityName) && TextUtils.isEmpty(seriesBean.cityCode)) {
                            // 不限城市时只显示省份名+等

                            uiRegisterCity.setText(getString(registerArea.provinceName, true));

                        } else {
                            // 第一个城市
                            uiRegisterCity.setText(getString(registerArea.cityList.get(0).cityName, true));

                        }
                    } else {
                        uiRegisterCity.setText(getString(registerArea.provinceName, true));
                    }
                }
            }
        }


    }

    /**
     * Sets the sort label from a popup choice and rewrites mUserFilter.orderBy, which must be
     * non-null. A null pair only resets the colour, arrow and padding, and leaves orderBy
     * untouched.
     */
    private void updateOrderBy(FilterConfigurationBean.DataBean.ConfigurationPair pair) {

        uiOrderBy.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_1A1A1A));

        if (pair != null) {
            mUserFilter.orderBy.clear();
            // A pair whose value equals the default sort label, or whose key is empty, is the
            // default option: orderBy stays empty and the label shows the default text.
            if (!getActivity().getString(R.string.filter_trading_hall_orderby).equals(pair.value) && !TextUtils.isEmpty(pair.key)) {
                mUserFilter.orderBy.add(pair);
                uiOrderBy.setText(pair.value);
                uiOrderBy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.cyp_ic_arrow_down_grey, 0);
                // The right padding is reapplied in every branch, so the 15 dp gap before the
                // arrow stays the same whichever text is shown.
                uiOrderBy.setPadding(0, 0, DeviceUtils.dp2px(getActivity(), 15), 0);
            } else {
                isAgeSelected = false;
                uiOrderBy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.cyp_ic_arrow_down_grey, 0);
                uiOrderBy.setText(getActivity().getString(R.string.filter_trading_hall_orderby));
                uiOrderBy.setPadding(0, 0, DeviceUtils.dp2px(getActivity(), 15), 0);
            }
        } else {
            uiOrderBy.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_1A1A1A));
            uiOrderBy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.cyp_ic_arrow_down_grey, 0);
            uiOrderBy.setPadding(0, 0, DeviceUtils.dp2px(getActivity(), 15), 0);
        }

    }
    /**
     * Last chosen time option, used only to preselect the popup; the filter itself keeps just the
     * parsed day count.
     */
    private FilterConfigurationBean.DataBean.ConfigurationPair timeSelect;

    /**
     * Stores the chosen option and its day count in mUserFilter.auctionEndInDays; with the fixed
     * options, "7天内" gives 7 and "不限时间" gives 0. A null pair only resets the styling.
     */
    private void updateTimeBy(FilterConfigurationBean.DataBean.ConfigurationPair pair) {
        uiTimeBy.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_1A1A1A));

        if (pair != null) {
            CYPLogger.d(TAG, "updateTimeBy >>> " + pair.key + pair.value);
            timeSelect = pair;
            mUserFilter.auctionEndInDays  = Integer.parseInt(pair.key);
            uiTimeBy.setText(pair.value);
            uiTimeBy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.cyp_ic_arrow_down_grey, 0);
            uiTimeBy.setPadding(0, 0, DeviceUtils.dp2px(getActivity(), 15), 0);
        } else {
            uiTimeBy.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_1A1A1A));
            uiTimeBy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.cyp_ic_arrow_down_grey, 0);
            uiTimeBy.setPadding(0, 0, DeviceUtils.dp2px(getActivity(), 15), 0);
        }
    }


    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener;
    }

    /**
     * Sets the change listener and the mode that onActivityCreated and onClick read. In
     * trading-hall mode it fetches chip data; in any other mode it hides the chip row at once, so
     * rv_trad_label must already be bound.
     */
    public void setOnFilterChangeListener(OnFilterChangeListener onFilterChangeListener, FilterEnum filterEnum) {
        mOnFilterChangeListener = onFilterChangeListener;
        mFilterEnum = filterEnum;

        if (mFilterEnum == FilterEnum.Filter_TradingHall){

            GatherModel.getInstance().getTradLebal(getContext(), new InterfaceManage.GenericCallback<TableHeaderConditionBean>() {
                @Override
                public void onSuccess(TableHeaderConditionBean tableHeaderConditionBean) {
                    // The callback refills the list in place, so mTableHeaderCondition and the
                    // adapter from onActivityCreated must exist by the time it returns.
                    mTableHeaderCondition.clear();
                    if (tableHeaderConditionBean != null) {
                        // Video, status and enquiry selections are reset whenever chips are
                        // reloaded, while auctionModel is kept so its chips can come back
                        // preselected.
                        mUserFilter.videoConditions.clear();
                        List<TableHeaderConditionBean.AuctionStatusesBean> videoConditions = tableHeaderConditionBean.getVideoConditions();
                        if (videoConditions != null) {
                            for (int i = 0; i < videoConditions.size(); i++) {
                                HotCustomConditionBean hotCustomConditionBean = new HotCustomConditionBean();
                                hotCustomConditionBean.setContentCode(videoConditions.get(i).getKey());
                                hotCustomConditionBean.setContentName(videoConditions.get(i).getValue());
                                hotCustomConditionBean.setShowText(videoConditions.get(i).getValue());
                                hotCustomConditionBean.setContentType("videoConditions");
                                mTableHeaderCondition.add(hotCustomConditionBean);
                            }
                        }

                        List<TableHeaderConditionBean.AuctionModelBean> auctionModelBeans = tableHeaderConditionBean.getAuctionModel();
                        if (auctionModelBeans != null) {
                            List<FilterConfigurationBean.DataBean.ConfigurationPair> auctionModel = mUserFilter.auctionModel;

                            for (int i = 0; i < auctionModelBeans.size(); i++) {
                                HotCustomConditionBean hotCustomConditionBean = new HotCustomConditionBean();
                                // Auction-model chips are only added when mUserFilter.auctionModel
                                // is non-null, and each one is preselected when its key is already
                                // in that list.
                                if(auctionModel != null){
                                    for (int j = 0; j < auctionModel.size(); j++) {
                                        if ( auctionModel.get(j).key.equals(auctionModelBeans.get(i).getKey())){
                                            hotCustomConditionBean.setSelected(true);
                                        }
                                    }

                                    hotCustomConditionBean.setContentCode(auctionModelBeans.get(i).getKey());
                                    hotCustomConditionBean.setContentName(auctionModelBeans.get(i).getValue());
                                    hotCustomConditionBean.setShowText(auctionModelBeans.get(i).getValue());
                                    hotCustomConditionBean.setContentType("auctionModel");
                                    mTableHeaderCondition.add(hotCustomConditionBean);
                                }
                            }
                        }

                        List<TableHeaderConditionBean.AuctionStatusesBean> auctionStatuses = tableHeaderConditionBean.getAuctionStatuses();
                        mUserFilter.auctionStatuses.clear();
                        if (auctionStatuses != null) {
                            for (int i = 0; i < auctionStatuses.size(); i++) {
                                HotCustomConditionBean hotCustomConditionBean = new HotCustomConditionBean();
                                hotCustomConditionBean.setContentCode(auctionStatuses.get(i).getKey());
                                hotCustomConditionBean.setContentName(auctionStatuses.get(i).getValue());
                                hotCustomConditionBean.setShowText(auctionStatuses.get(i).getValue());
                                hotCustomConditionBean.setContentType("auctionStatuses");
                                mTableHeaderCondition.add(hotCustomConditionBean);
                            }
                        }

                        List<TableHeaderConditionBean.AuctionStatusesBean> enquiryCondition = tableHeaderConditionBean.getEnquiryCondition();
                        mUserFilter.enquiryCondition.clear();
                        if (enquiryCondition != null) {
                            for (int i = 0; i < enquiryCondition.size(); i++) {
                                HotCustomConditionBean hotCustomConditionBean = new HotCustomConditionBean();
                                hotCustomConditionBean.setContentCode(enquiryCondition.get(i).getKey());
                                hotCustomConditionBean.setContentName(enquiryCondition.get(i).getValue());
                                hotCustomConditionBean.setShowText(enquiryCondition.get(i).getValue());
                                hotCustomConditionBean.setContentType("enquiryCondition");
                                mTableHeaderCondition.add(hotCustomConditionBean);
                            }
                        }

                    }

                    // 数据加载成功， 如果数据有数据，显示下列表，否则隐藏
                    if (mTableHeaderCondition != null && mTableHeaderCondition.size() > 0){
                        rv_trad_label.setVisibility(View.VISIBLE);
                        mTableHeaderConditionAdapter.notifyDataSetChanged();
                    }else {
                        rv_trad_label.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Throwable throwable, String s) {
                    // On a failed request the chip row is hidden, and mTableHeaderCondition keeps
                    // whatever it held before.
                    rv_trad_label.setVisibility(View.GONE);
                }
            });

        }else {
            rv_trad_label.setVisibility(View.GONE);
        }
    }

    /**
     * Private overload that shortens label text. With isMore, "ABCDE" (over 4 chars) becomes
     * "ABC...等" and "ABCD" becomes "ABCD等". Without it, "ABCDEF" (over 5 chars) becomes "ABCD..."
     * and shorter text is returned unchanged.
     */
    private String getString(String str, boolean isMore) {
        if (isMore) {
            return str.length() > 4 ? (str.substring(0, 3) + "...等") : (str + "等");
        } else {
            return str.length() > 5 ? (str.substring(0, 4) + "...") : str;
        }
    }

    //登录改变
    @Subscribe()
    public void onRxBusLoginEvent(RxBusLoginEvent rxBusLoginEvent) {
        // Events are ignored while the fragment has no context, since the logout branch needs the
        // activity and resources.
        if(rxBusLoginEvent != null && getContext() != null){
            CYPLogger.d(TAG, rxBusLoginEvent.getId() + ">登陆状态");
            if(rxBusLoginEvent.getId() == RxBusLoginEvent.STATUS_LOGIN){
                queryTestUser();
            }else if(rxBusLoginEvent.getId() == RxBusLoginEvent.STATUS_LOGOUT){
                // 清除掉已经生产了的数据
                if (mUserFilter != null && mUserFilter.orderBy != null){
                    // Logout clears the sort choice and istest. Dropping sortPopHelper lets the
                    // next tap rebuild it with the current istest, and the stored "testTag" is set
                    // to -1 as in the logged-out setup path.
                    mUserFilter.orderBy.clear();
                }
                istest = false;
                sortPopHelper = null;
                uiOrderBy.setText(Objects.requireNonNull(getActivity()).getString(R.string.filter_trading_hall_orderby));
                SharedPrefersUtils.putValue(Objects.requireNonNull(getContext()),"testTag",-1);
            }
        }
    }

    private void queryTestUser() {
    }

    /**
     * Told which bar entry was tapped before its screen or popup opens; status is 0 for region, 1
     * for brand, 2 for sort or time and 3 for more filters.
     */
    public interface OnFilterClickListener {
        void onClick(View v, int status);
    }

    /**
     * onChange receives the fragment's live mUserFilter object, so a listener that edits it
     * changes the fragment's state too.
     */
    public interface OnFilterChangeListener {
        void onChange(UserFilterBean filter);
        void onHeaderHeightChange();
    }

    /**
     * Read by the sort and time taps to decide whether to swap in the up arrow; updateOrderBy
     * resets it to false when the default sort is chosen.
     */
    private boolean isAgeSelected;

    /**
     * Screen mode. Filter_TradingHall turns on chips, saving and the hall background; Filter_His
     * switches to time ranges and skips the sort label; Filter_Organic honours preset brand and
     * region locks; Filter_Home delays the sort popup.
     */
    public enum FilterEnum {
        /**
         * 交易大厅
         */
        Filter_TradingHall,

        Filter_Organic,

        Filter_Coupon,

        Filter_Round,

        Filter_Gather,

        /**
         * 首页
         */
        Filter_Home,

        /**
         * 云竞拍
         */
        Filter_Yun,


        Filter_His,
    }


    /**
     * Forwards hidden-state changes to the two tracking helpers after the framework's own
     * handling.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this,hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        SensorsDataAutoTrackHelper.trackFragmentPause(this);
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        // The begin and end calls bracket super.onResume() so the instrumentation times the
        // framework's own resume work.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
        NBSFragmentSession.fragmentResumeEnd(this);
    }
    @Override
    public void onStart() {
        // Same bracketing around super.onStart() for start timing.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * Lets the tracking helpers attach to the view right after it is created.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Forwards visibility hints, which the tracking helpers use alongside onResume and
        // onHiddenChanged.
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
    }
}
