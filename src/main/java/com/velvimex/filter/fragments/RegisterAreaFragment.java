/*
 * Drives a two-pane registration-area picker: a province list grouped by initial letter, with a
 * leading "unlimited" header row and a letter side bar, plus a drawer listing the cities of the
 * tapped province. Provinces are fetched once in init, flattened with each tagged by its group
 * letter, then bound; tapping a new province opens the drawer and fetches its cities. Before a new
 * city list replaces the old one, and on drawer close, savePreviousSelect turns the city checks
 * into a RegisterArea entry in allSelectInfo and caches the checked positions per province code.
 * getAllSelectInfo flushes and hands out those entries; setAllSelectInfo injects entries that are
 * re-applied as checks after binding.
 */
package com.velvimex.filter.fragments;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.velvimex.filter.adapters.RegionCityAdapter;
import com.velvimex.filter.adapters.RegisterProvinceAdapter;
import com.velvimex.filter.models.GatherModel;
import com.velvimex.filter.models.bean.GatherReginonAreaCity;
import com.velvimex.filter.models.bean.GatherRegisterArea;
import com.velvimex.filter.models.bean.LocationVOListBean;
import com.velvimex.filter.models.bean.addfilter.RegisterArea;
import com.velvimex.filter.stickydecoration.StickyDecoration;
import com.velvimex.filter.stickydecoration.listener.GroupListener;
import com.velvimex.filter.view.DrawerLayout;
import com.velvimex.filter.view.GloriousRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Desc 注册地点筛选
 */
public class RegisterAreaFragment extends BaseFragment implements DrawerLayout.OnCloseListener {

    //不限
    public static final String UNLIMITED_TEXT = "不限";
    @BindView(R2.id.gather_register_area_drawer)
    DrawerLayout gather_register_area_drawer;
    @BindView(R2.id.gather_register_province_lv)
    GloriousRecyclerView gather_register_province_lv;
    @BindView(R2.id.gather_register_citys_title_tv)
    TextView gather_register_citys_title_tv;

    @BindView(R2.id.gather_register_citys_xrv)
    GloriousRecyclerView gather_register_citys_xrv;
    @BindView(R2.id.gather_register_area_letter_sbl)
    SideBarLetter gather_register_area_letter_sbl;
    @BindView(R2.id.gather_register_area_center_letter_tv)
    TextView gather_register_area_center_letter_tv;// 弹出的中间字符

    //分组
    StickyDecoration seriesDecoration;

    private GatherModel mGatherModel;

    private RegisterProvinceAdapter mRegisterProvinceAdapter;
    /**
     * Refreshes of both lists go through these wrapper adapters from GloriousRecyclerView, which
     * also hold the header row, rather than through the inner adapters.
     */
    GloriousRecyclerView.GloriousAdapter mGloriousProvinceAdapter;
    GloriousRecyclerView.GloriousAdapter mGloriousCitysAdapter;

    private LinearLayoutManager mProvinceLinearLayoutManager;

    LinearLayout gather_simple_item_llyt;
    /**
     * Both stay -1 until the first province tap; when they are equal the same province was tapped
     * again, so the city list is not reloaded and not saved over.
     */
    private int provinceCurrentPostion = -1;
    private int provincePrePostion = -1;

    private RegionCityAdapter mGatherRegisterCityAdapter;

    TextView province_name_unlimited_tv;
    private static final String TAG = "RegisterAreaFragment";

    private ArrayList<LocationVOListBean> mAreaProvinces;//地区对象集合
    private ArrayList<GatherReginonAreaCity> mRegisterAreaCities;//城市对象集合
    /**
     * Entries here are one per province: an empty cityList means the whole province was picked
     * through its "unlimited" city row. This list can be the caller's own list after
     * setAllSelectInfo.
     */
    private List<RegisterArea> allSelectInfo = new ArrayList<>();

    /**
     * Maps a province code to a copy of the city adapter's checked positions, so reopening that
     * province can restore them through setData.
     */
    private HashMap<String, SparseBooleanArray> provinceCitysCheck = new HashMap<>();

    /**
     * Only key 0 is used; true means the header "unlimited" row is active, and getAllSelectInfo
     * then returns an empty list with no area restriction.
     */
    SparseBooleanArray mProvinceUnlimited = new SparseBooleanArray();//省份不限状态

    /**
     * Read from the tapped province and passed to the city adapter as its type; a value of 1 makes
     * elementCitysIndex match cities by license prefix instead of city code.
     */
    private int isDirectlyUnder;//是否直辖市

    private String mProvinceCode;
    private String mProvinceName;

    /**
     * Group letters collected from the province response, in response order; initSideBarLetter
     * prepends "*" before they feed the side bar.
     */
    private ArrayList<String> mFirstByteList = new ArrayList<>();

    /**
     * Set by the Context constructor and replaced in onAttach; used for layout managers, inflation
     * and dp conversion.
     */
    private Context mContext;

    public RegisterAreaFragment() {
    }

    public RegisterAreaFragment(Context context) {
        mContext = context;
    }

    public static RegisterAreaFragment getInstance(Context context) {
        return new RegisterAreaFragment(context);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.filter_fragment_gather_register_area;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    protected void init() {

        gather_register_area_letter_sbl.setLetterColor(R.color.stheme_color_primary);

        // The request is asynchronous, so the lists are bound later in its callback; the listener
        // set below can fire before any data exists, which is why it checks for null managers.
        requestRegisterAreaData();//注册地点数据请求
        gather_register_area_letter_sbl.setTextView(gather_register_area_center_letter_tv);  //字母悬浮
        gather_register_area_letter_sbl.setOnTouchingLetterChangedListener(new SideBarLetter.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    if (s.length() > 0) {
                        // Stays 0 when the adapter is not yet created, which then scrolls to row
                        // 1.
                        int position = 0;
                        if (mRegisterProvinceAdapter != null) {
                            position = mRegisterProvinceAdapter.getPositionForSection(s.charAt(0));
                        }
                        if (position != -1) {
                            if (mProvinceLinearLayoutManager != null) {
                                // One is added because row 0 of the list is the "unlimited" header
                                // view, so adapter position p sits at list row p + 1.
                                mProvinceLinearLayoutManager.scrollToPositionWithOffset(position + 1, 0);
                            }
                        } else {
                            if (mProvinceLinearLayoutManager != null) {
                                // A letter with no matching section, such as the "*" entry,
                                // scrolls to the top; the 28dp offset equals the sticky group
                                // height set in bindProvinceList.
                                mProvinceLinearLayoutManager.scrollToPositionWithOffset(0, DensityUtil.dp2px(28));
                            }
                        }
                    }
                }

            }
        });

    }

    /*请求地区数据*/
    private void requestRegisterAreaData() {
        mGatherModel = GatherModel.getInstance();
        mGatherModel.getGatherRegisterProvinceAreaList(getActivity(), new ICommonDataCallBack<ArrayList<GatherRegisterArea>>() {
            @Override
            public void onSuccess(ArrayList<GatherRegisterArea> gatherRegisterAreas) {
                // Also refills mFirstByteList as a side effect, so it must run before
                // initSideBarLetter.
                mAreaProvinces = getProvinceFormatData(gatherRegisterAreas);
                /*增加侧边栏*/
                initSideBarLetter(mFirstByteList);
                // An empty result, for example when every province entry was an "unlimited" one,
                // binds the same way as a null one.
                if (mAreaProvinces != null && mAreaProvinces.size() > 0) {
                    bindProvinceList(mAreaProvinces);
                } else {
                    bindProvinceList(null);
                }
            }

            @Override
            public void onFailure(String errorCode, Exception e) {
            }
        });
    }

    private void initSideBarLetter(ArrayList<String> firstByteList) {
        // The "*" entry is added once at the front even when the response was empty, so the bar
        // always has at least one letter.
        if (!firstByteList.contains("*")) {
            firstByteList.add(0, "*");
        }
        gather_register_area_letter_sbl.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = gather_register_area_letter_sbl.getLayoutParams();
        // Height is 20dp per letter plus 50 raw pixels; for five group letters plus "*" it is 6 ×
        // 20dp + 50px.
        layoutParams.height = firstByteList.size() * DeviceUtils.dp2px(mContext, 20) + 50;
        gather_register_area_letter_sbl.setLayoutParams(layoutParams);
        gather_register_area_letter_sbl.setLetters(firstByteList.toArray(new String[firstByteList.size()]));
    }


    /*格式化地区数据*/
    private ArrayList<LocationVOListBean> getProvinceFormatData(ArrayList<GatherRegisterArea> gatherRegisterAreas) {
        ArrayList<LocationVOListBean> areaProvinces = new ArrayList<>();
        if (gatherRegisterAreas != null && gatherRegisterAreas.size() > 0) {
            // Only cleared when the response has data, so a null response leaves the previous
            // letters in place.
            mFirstByteList.clear();
            for (int i = 0; i < gatherRegisterAreas.size(); i++) {
                GatherRegisterArea gatherRegisterArea = gatherRegisterAreas.get(i);
                // One letter per group, not per province; a group with three provinces still adds
                // a single letter.
                mFirstByteList.add(gatherRegisterArea.getFirstLetter());//获取每个地区首字母
                if (gatherRegisterArea != null) {
                    ArrayList<LocationVOListBean> provinceList = gatherRegisterArea.getProvinceList();//拿到省对象集合
                    if (provinceList != null) {
                        for (int provinceIndex = 0; provinceIndex < provinceList.size(); provinceIndex++) {
                            LocationVOListBean locationVOListBean = provinceList.get(provinceIndex);
                            // Each province carries its group letter so the sticky decoration can
                            // show it as the section title; "unlimited" rows from the server are
                            // dropped because the header view plays that role.
                            locationVOListBean.setInitial(gatherRegisterArea.getFirstLetter());//存储当前首字母
                            //不限条目不加入省份列表
                            if(!UNLIMITED_TEXT.equals(String.valueOf(locationVOListBean.getProvinceName()))){
                                areaProvinces.add(locationVOListBean);
                            }

                        }
                    }

                }
            }

        } else {
            // Null rather than empty, so callers must check for null before using mAreaProvinces.
            areaProvinces = null;
        }
        return areaProvinces;
    }

    /**
     * 列表初始化
     */
    private void bindProvinceList(ArrayList<LocationVOListBean> beanList) {

        CYPLogger.i(TAG, "bindBrandList: beanList:" + (beanList == null ? 0 : beanList.size()));

        //设置关闭的监听
        gather_register_area_drawer.setOnCloseListener(this);

        //创建分组
        StickyDecoration decoration = StickyDecoration.Builder
                .init(new GroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        //这里给出的position实际上包含了headerView所以这里一律减1
                        if (mAreaProvinces.size() > position - 1 && position > -1) {
                            // Positions from the decoration count the header row, so the province
                            // for position p is at p - 1.
                            return mAreaProvinces.get(position - 1).getInitial();
                        }
                        return null;
                    }
                })
                //设置分组背景
                .setGroupBackground(Color.parseColor("#F2F2F2"))
                //设置分组高度
                .setGroupHeight(DeviceUtils.dp2px(getActivity(), 28))
                .setDivideColor(Color.parseColor("#D9D9D9"))
                //分割线高度
                .setDivideHeight(DensityUtil.dp2px(0.5f))
                //分割线左边距
                .setDivideLeft(DeviceUtils.dp2px(getActivity(), 10))
                .setGroupTextColor(Color.parseColor("#666666"))
                //字体大小 sp
                .setGroupTextSize(DeviceUtils.sp2px(getActivity(), 12F))
                .setTextSideMargin(DeviceUtils.dp2px(getActivity(), 16))
                //头部数量
                .setHeaderCount(1)
                .build();

        // A fresh manager is created on each bind; the side bar scrolls through this field.
        mProvinceLinearLayoutManager = new LinearLayoutManager(mContext);
        gather_register_province_lv.setLayoutManager(mProvinceLinearLayoutManager);

        gather_register_province_lv.addItemDecoration(decoration);
        // The adapter is built on the mAreaProvinces field, not on beanList, which here is only
        // logged.
        mRegisterProvinceAdapter = new RegisterProvinceAdapter(getActivity(), mAreaProvinces);
        mRegisterProvinceAdapter.setOnItemClickListener(new RegisterProvinceAdapter.OnItemClickListener() {
            @Override
            public void onClick(int currentPos, int prePostion) {

                // currentPos and prePostion come from the adapter; mProvinceCode and mProvinceName
                // are used later by bindCitysData to look up the cached city checks.
                provinceCurrentPostion = currentPos;
                provincePrePostion = prePostion;
                mProvinceCode = mAreaProvinces.get(currentPos).getProvinceCode();
                mProvinceName = mAreaProvinces.get(currentPos).getProvinceName();
                isDirectlyUnder = mAreaProvinces.get(currentPos).getIsDirectlyUnder();
                CYPLogger.i(TAG, "onClick: brandCurrentPostion：" + provinceCurrentPostion + "|brandPrePostion:" + provincePrePostion);

                // Tapping the already selected province only reopens the drawer with the city list
                // it already shows.
                if (!gather_register_area_drawer.isShown()) {
                    gather_register_area_drawer.openDrawer();
                }


                // Picking a real province clears the header "unlimited" state and returns its text
                // to black.
                if (currentPos > -1) {
                    if (mProvinceUnlimited.get(0) || currentPos > 0) {
                        mProvinceUnlimited.put(0, false);
                        //点击省份后不限恢复默认颜色
                        province_name_unlimited_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.black));
                    }
                }

                //点击gather_register_province_lv列表子项后，不是当前的选中状态才去调用下面方法
                if (provinceCurrentPostion != provincePrePostion) {
                    // When the position is unchanged no new request is made, so the selection
                    // stays as it is in the city adapter.
                    requestCityData(mProvinceCode, mProvinceName);
                }

            }
        });
        gather_register_province_lv.setAdapter(mRegisterProvinceAdapter);
        gather_register_province_lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                CYPLogger.i(TAG, "onScrolled: dx:" + dx + "|dy:" + dy);
                // Any vertical scroll of the province list closes an open city drawer so it never
                // covers a list in motion.
                if (Math.abs(dy) > 0) {
                    if (gather_register_area_drawer.isShown()) {
                        gather_register_area_drawer.closeDrawer();
                    }
                }
            }
        });
        mGloriousProvinceAdapter = gather_register_province_lv.getGloriousAdapter();
        // The header reuses the province row layout with its title line shown and the name set to
        // the "unlimited" text.
        View header_view = LayoutInflater.from(mContext).inflate(R.layout.filter_item_gather_register_province, gather_register_province_lv, false);
        gather_simple_item_llyt = header_view.findViewById(R.id.gather_simple_item_llyt);
        TextView province_name_unlimited_title = header_view.findViewById(R.id.province_name_unlimited_title_tv);
        province_name_unlimited_tv = header_view.findViewById(R.id.province_name_tv);
        province_name_unlimited_tv.setText(UNLIMITED_TEXT);
        province_name_unlimited_title.setVisibility(View.VISIBLE);
        gather_register_province_lv.addHeaderView(header_view);
        gather_simple_item_llyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the header toggles the flag; switching it on also clears all province
                // checks through updateState(null).
                if (mProvinceUnlimited.get(0)) {
                    mProvinceUnlimited.put(0, false);
                    province_name_unlimited_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.black));
                } else {
                    mProvinceUnlimited.put(0, true);
                    province_name_unlimited_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary));
                    if (mGloriousProvinceAdapter != null) {
                        mRegisterProvinceAdapter.updateState(null);
                        mGloriousProvinceAdapter.notifyDataSetChanged();
                    }
                }
                // Resetting the adapter's previous position means the next province tap is treated
                // as a change and loads its cities.
                mRegisterProvinceAdapter.setPrePosition(-1);
                if (gather_register_area_drawer.isShown()) {
                    gather_register_area_drawer.closeDrawer();
                }
                // Either direction of the toggle drops all saved selections and cached city
                // checks, so switching "unlimited" off does not bring old picks back.
                if (allSelectInfo != null) {
                    allSelectInfo.clear();
                }
                provinceCitysCheck.clear();
            }
        });

        // Restores injected selections, or marks "unlimited" when there are none; it runs after
        // the async response, so setAllSelectInfo must be called before it to take effect.
        if (mAreaProvinces != null && mAreaProvinces.size() > 0) {
            setProvinceCheck();
        }
    }

    private void requestCityData(final String ProvinceCode, final String ProvinceName) {

        mGatherModel = GatherModel.getInstance();
        // Failures are ignored, leaving the drawer with whatever city list it held before.
        mGatherModel.getGatherRegisterCityList(getActivity(), ProvinceCode, new ICommonDataCallBack<ArrayList<GatherReginonAreaCity>>() {
            @Override
            public void onSuccess(ArrayList<GatherReginonAreaCity> gatherReginonAreaCityArrayList) {
                if (gatherReginonAreaCityArrayList != null && gatherReginonAreaCityArrayList.size() > 0) {
                    // isDirectlyUnder is read from the field when the response arrives, not when
                    // the request was made.
                    bindCitysData(gatherReginonAreaCityArrayList, ProvinceCode, ProvinceName, isDirectlyUnder);
                }
            }

            @Override
            public void onFailure(String errorCode, Exception e) {
            }
        });

    }

    /*重置省份选中状态*/
    private void setProvinceCheck() {
        // Each saved entry checks its province row; the lookup is by province code as a string.
        if (allSelectInfo != null && allSelectInfo.size() > 0) {
            for (int i = 0; i < allSelectInfo.size(); i++) {
                RegisterArea allSelectInfoItem = allSelectInfo.get(i);
                int index = elementProvinceIndex(mAreaProvinces, allSelectInfoItem.provinceCode + "");
                mRegisterProvinceAdapter.setItemChecked(index, true);
            }
            mGloriousProvinceAdapter.notifyDataSetChanged();
        } else {
            // With nothing saved the header row starts highlighted, which makes getAllSelectInfo
            // return an empty list.
            mProvinceUnlimited.put(0, true);
            province_name_unlimited_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary));
        }
    }

    /*绑定城市数据*/
    private void bindCitysData(ArrayList<GatherReginonAreaCity> gatherReginonAreaCityArrayList, final String provinceCode, String provinceName, int type) {

        // A province named with the "unlimited" text gets no city list.
        if(UNLIMITED_TEXT.equals(String.valueOf(provinceName))) return;
        // ArrayList.clone is shallow, so the city objects, and the province names set on them
        // below, are shared with the response list.
        mRegisterAreaCities = (ArrayList<GatherReginonAreaCity>) gatherReginonAreaCityArrayList.clone();
        GatherReginonAreaCity temp = new GatherReginonAreaCity();
        temp.setCityName(UNLIMITED_TEXT);
        temp.setCityCode("0");
        // The pseudo city at index 0 with code "0" is the "whole province" choice; setCitysCheck
        // checks index 0 for saved entries with no cities.
        mRegisterAreaCities.add(0, temp);
        for (GatherReginonAreaCity gatherReginonAreaCity : mRegisterAreaCities) {
            gatherReginonAreaCity.setProvinceName(provinceName);
        }

        gather_register_citys_title_tv.setText(provinceName);

        // This must run before setData below: the city adapter still holds the previous province's
        // checks, and saving later would store the new province's state instead.
        if (provinceCurrentPostion != provincePrePostion) {
            if (provincePrePostion > -1) {
                savePreviousSelect(false);
            }
        }

        // The old decoration is removed first so decorations from earlier provinces do not stack.
        if (seriesDecoration != null) {
            gather_register_citys_xrv.removeItemDecoration(seriesDecoration);
        }
        //创建分组
        seriesDecoration = StickyDecoration.Builder
                .init(new GroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        // Unlike the province list, no header offset is subtracted here, and every
                        // row returns the same province name as its group title.
                        if (mRegisterAreaCities.size() > position && position > -1) {
                            return mRegisterAreaCities.get(position).getProvinceName();
                        } else {
                            return null;
                        }
                    }
                })
                //设置分组背景
                .setGroupBackground(Color.parseColor("#F2F2F2"))
                //设置分组高度
                .setGroupHeight(DeviceUtils.dp2px(getActivity(), 28))
                .setDivideColor(Color.parseColor("#D9D9D9"))
                //分割线高度
                .setDivideHeight(DensityUtil.dp2px(0.5f))
                //分割线左边距
                .setDivideLeft(DeviceUtils.dp2px(getActivity(), 16))
                .setGroupTextColor(Color.BLACK)
                //字体大小 sp
                .setGroupTextSize(DeviceUtils.sp2px(getActivity(), 12F))
                .setTextSideMargin(DeviceUtils.dp2px(getActivity(), 16))
                //头部数量
                .setHeaderCount(1)
                .build();
        gather_register_citys_xrv.addItemDecoration(seriesDecoration);
        // The adapter is created once; later provinces reuse it through setData with the cached
        // check array for mProvinceCode, which is null for a province not seen before.
        if (mGatherRegisterCityAdapter == null) {
            gather_register_citys_xrv.setLayoutManager(new LinearLayoutManager(mContext));
            mGatherRegisterCityAdapter = new RegionCityAdapter(getActivity(), mRegisterAreaCities, provinceCode, provinceName, type);
            mGatherRegisterCityAdapter.setOnItemClickListener(new RegionCityAdapter.OnItemClickListener() {
                @Override
                public void onClick(int currentPostion) {
                    if (mGloriousCitysAdapter != null) {
                        mGloriousCitysAdapter.notifyDataSetChanged();
                    }
                }
            });
            gather_register_citys_xrv.setAdapter(mGatherRegisterCityAdapter);
            mGloriousCitysAdapter = gather_register_citys_xrv.getGloriousAdapter();
        } else {
            mGatherRegisterCityAdapter.setData(mRegisterAreaCities, provinceCitysCheck.get(mProvinceCode), mProvinceCode, mProvinceName, type);
            if (mGloriousCitysAdapter != null) {
                mGloriousCitysAdapter.notifyDataSetChanged();
            }
        }
        // Saved entries from allSelectInfo are re-applied on top of the cached checks, which
        // covers injected selections.
        setCitysCheck(provinceCode, type);
    }

    /*重置城市选中状态*/
    private void setCitysCheck(String provinceCode, int type) {
        if (allSelectInfo != null && allSelectInfo.size() > 0) {
            for (int i = 0; i < allSelectInfo.size(); i++) {
                RegisterArea itemValue = allSelectInfo.get(i);
                // provinceCode + "" turns a null code into the text "null", so the comparison
                // never throws.
                if (provinceCode.equals(itemValue.provinceCode + "")) {
                    List<RegisterArea.CityInfo> cityList = itemValue.cityList;
                    if (cityList != null && cityList.size() > 0) {
                        for (int j = 0; j < cityList.size(); j++) {
                            // A city that is not found gives index -1, which is passed to
                            // setItemChecked as is.
                            int index = elementCitysIndex(mRegisterAreaCities, cityList.get(j), type);
                            mGatherRegisterCityAdapter.setItemChecked(index, true);
                        }
                    } else {
                        // A saved entry with no cities stands for the whole province, shown by
                        // checking the "unlimited" row at index 0.
                        mGatherRegisterCityAdapter.setItemChecked(0, true);
                    }

                }
            }
            // Only refreshed when there are saved entries; mGloriousCitysAdapter was set when the
            // city adapter was first created.
            mGloriousCitysAdapter.notifyDataSetChanged();
        }
    }

    /*保存当前选择*/
    private void savePreviousSelect(boolean isClose) {
        CYPLogger.i(TAG, "onClose: allSelectInfo:" + allSelectInfo.size());

        // Taken before any province check is changed below, and handed back through updateState at
        // the end.
        SparseBooleanArray clone = mRegisterProvinceAdapter.getSelectedProvincePositions();

        if (mGatherRegisterCityAdapter != null) {
            // Keys are city positions in the adapter; the map is empty when nothing in the open
            // province is checked.
            HashMap<Integer, GatherReginonAreaCity> mSelectedCities = mGatherRegisterCityAdapter.getGatherReginonAreaCityHashMap();
            String provinceId = mGatherRegisterCityAdapter.getProvinceId();
            /*当前省份对应的城市列表是否有选中数据。*/
            if (mSelectedCities == null || mSelectedCities.size() == 0) {
                // With nothing checked the province's saved entry and cached positions are
                // removed.
                int index = elementIndex(allSelectInfo, mGatherRegisterCityAdapter.getProvinceId());
                if (index > -1) {
                    allSelectInfo.remove(index);
                }
                provinceCitysCheck.remove(provinceId);

                // On close the open province is the current one; on a province switch the city
                // adapter still shows the previous one, so that row is unchecked instead.
                if (isClose) {
                    mRegisterProvinceAdapter.setItemChecked(provinceCurrentPostion, false);
                } else {
                    if (provincePrePostion > -1) {
                        mRegisterProvinceAdapter.setItemChecked(provincePrePostion, false);
                    }
                }

            } else {
                /*对该省份的城市选中情况进行缓存。*/
                SparseBooleanArray citysClone = mGatherRegisterCityAdapter.getSelectedCityPositions().clone();
                // SparseBooleanArray.clone copies the positions, so later taps in the city list do
                // not alter this cache.
                provinceCitysCheck.put(provinceId, citysClone);

                // Stays empty when only the "unlimited" row is checked, meaning the whole
                // province, as read back by setCitysCheck.
                ArrayList<RegisterArea.CityInfo> cityList = new ArrayList<>();//缓存城市列表
                //选择了城市页中的不限条目？
                if (mSelectedCities.size() == 1 && mSelectedCities.get(0) != null && UNLIMITED_TEXT.equals(mSelectedCities.get(0).getCityName())) {
                    //不做任何处理
                } else {
                    // Reached when several rows are checked, including when "unlimited" is checked
                    // together with real cities.
                    for (Integer key : mSelectedCities.keySet()) {
                        GatherReginonAreaCity value = mSelectedCities.get(key);

                        // CityInfo is an inner class, so an enclosing RegisterArea instance is
                        // needed to create it.
                        RegisterArea RegisterArea = new RegisterArea();
                        RegisterArea.CityInfo cityInfo = RegisterArea.new CityInfo();
                        // The pseudo code "0" and empty codes are both stored as an empty string;
                        // an empty license prefix is also stored as an empty string.
                        cityInfo.cityCode = TextUtils.isEmpty(value.getCityCode()) || "0".equals(value.getCityCode()) ? "" : value.getCityCode();
                        cityInfo.cityName = value.getCityName();
                        cityInfo.licensePrefix = TextUtils.isEmpty(value.getLicensePrefix()) ? "" : value.getLicensePrefix();
                        cityList.add(cityInfo);
                    }
                }

                RegisterArea itemValue = new RegisterArea();
                if (provinceCurrentPostion > -1) {
                    itemValue.provinceCode = mGatherRegisterCityAdapter.getProvinceId();
                    // Province codes that are empty or "0" are normalised to "0"; the first
                    // assignment is overwritten by this one.
                    itemValue.provinceCode = TextUtils.isEmpty(mGatherRegisterCityAdapter.getProvinceId()) || "0".equals(mGatherRegisterCityAdapter.getProvinceId()) ? "0" : mGatherRegisterCityAdapter.getProvinceId();
                    itemValue.provinceName = mGatherRegisterCityAdapter.getProvinceName();
                    itemValue.isDirectlyUnder = mGatherRegisterCityAdapter.getIsMunicipality();
                    itemValue.cityList = cityList;
                }

                // Any entry equal under RegisterArea.equals is removed first, so the new entry
                // replaces it and moves to the end of the list.
                if (allSelectInfo.contains(itemValue)) {
                    allSelectInfo.remove(itemValue);
                    allSelectInfo.add(itemValue);
                } else {
                    allSelectInfo.add(itemValue);
                }

            }

        } else {
            // Without a city adapter no cities were ever shown, so the current province row is
            // just unchecked.
            mRegisterProvinceAdapter.setItemChecked(provinceCurrentPostion, false);
        }
        // Closing the drawer with no province checked falls back to the header "unlimited" state.
        if (!isSelected(clone) && isClose) {
            mProvinceUnlimited.put(0, true);
            province_name_unlimited_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary));
        }
        mRegisterProvinceAdapter.updateState(clone);

        if (mGloriousProvinceAdapter != null) {
            mGloriousProvinceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns false when the province adapter or its positions are missing; otherwise it checks
     * keys 0 up to the array size minus one for a true value.
     */
    private boolean isSelected(SparseBooleanArray clone) {
        if (!(mRegisterProvinceAdapter != null && mRegisterProvinceAdapter.getSelectedProvincePositions() != null))
            return false;
        for (int i = 0; i < clone.size(); i++) {
            if (clone.get(i)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClose() {
        // Registered in bindProvinceList, so every drawer close saves the open province's choice.
        savePreviousSelect(true);
    }

    /**
     * Finds a saved entry by province code as a string, or returns -1.
     */
    private int elementIndex(List<RegisterArea> cityInfoList, String provinceCode) {
        for (int i = 0; i < cityInfoList.size(); i++) {
            RegisterArea cityInfo = cityInfoList.get(i);
            if (provinceCode.equals(cityInfo.provinceCode + "")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Matches on the province code of the flattened province list; returns -1 when absent.
     */
    private int elementProvinceIndex(List<LocationVOListBean> cityInfoList, String provinceCode) {
        for (int i = 0; i < cityInfoList.size(); i++) {
            LocationVOListBean cityInfo = cityInfoList.get(i);
            if (provinceCode.equals(cityInfo.getProvinceCode())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A null list falls back to the current city list, and a null city gives -1.
     */
    private int elementCitysIndex(ArrayList<GatherReginonAreaCity> citysList, RegisterArea.CityInfo cityInfo, int type) {
        if (citysList == null) {
            citysList = mRegisterAreaCities;
        }
        if (cityInfo == null) {
            return -1;
        }
        for (int i = 0; i < citysList.size(); i++) {
            GatherReginonAreaCity gatherReginonAreaCity = citysList.get(i);
            // For type 1 or a missing code, a matching non-empty license prefix wins; otherwise a
            // city named with the "unlimited" text maps to 0, the pseudo row. For example, type 1
            // with an empty prefix and that name returns 0 on the first pass.
            if (type == 1 || cityInfo.cityCode == null) {
                if (!TextUtils.isEmpty(cityInfo.licensePrefix) && cityInfo.licensePrefix.equals(gatherReginonAreaCity.getLicensePrefix())) {
                    return i;
                } else if (UNLIMITED_TEXT.equals(cityInfo.cityName)) {
                    return 0;
                }
            } else {
                // For other types, matching is by exact city code.
                if (cityInfo.cityCode.equals(gatherReginonAreaCity.getCityCode())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /*外部获取地点数据*/
    public List<RegisterArea> getAllSelectInfo() {
        // A fresh list is returned each time, so callers never hold this fragment's internal list.
        List<RegisterArea> temp = new ArrayList<>();
        // "Unlimited" yields an empty list, meaning no area restriction, which differs from the
        // null returned further down.
        if (mProvinceUnlimited.get(0)) {
            temp.clear();
            return temp;
        }
        // Null is returned when provinces did not load or no province was ever tapped, even if
        // entries were injected through setAllSelectInfo.
        if (mAreaProvinces != null && provinceCurrentPostion != -1) {
            // Saves the open province first so choices made without closing the drawer are
            // included.
            savePreviousSelect(true);
            for (int i = 0; i < allSelectInfo.size(); i++) {
                temp.add(allSelectInfo.get(i));
            }
            // The internal list is emptied after copying; when it is the injected list, the
            // caller's list is emptied too.
            allSelectInfo.clear();
            return temp;
        } else {
            return null;
        }
    }

    /*外部注入地点数据*/
    public void setAllSelectInfo(List<RegisterArea> registerAreas){
        // The list is kept as given, not copied, so clear and add calls made here change the
        // caller's list; a null argument is tolerated by the null checks in setProvinceCheck and
        // setCitysCheck.
        allSelectInfo = registerAreas;
    }
}
