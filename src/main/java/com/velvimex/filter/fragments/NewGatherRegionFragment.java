/*
 * Drives a region picker: a letter-grouped province list whose header holds an unlimited row, a
 * direct/all toggle and a hot-city grid, plus a drawer listing one province's cities.
 * setAllSelectInfo starts the flow by storing the prior selection and requesting hot cities, and
 * either outcome of that request then loads provinces, so the grid data exists before the header
 * is built. Tapping a province opens the drawer and loads its cities, with a synthetic unlimited
 * row at index 0. Handlers share allSelectInfo as the result, the key-0 flag in
 * mProvinceUnlimited, mSparseHotArea keyed by hot-city position, and the current and previous
 * province positions used when the drawer closes.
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
import com.velvimex.cheyipaicommon.base.views.BaseGridView;
import com.velvimex.cheyipaicommon.base.views.BaseListAdapter;
import com.velvimex.cheyipaicommon.base.views.SideBarLetter;
import com.velvimex.cheyipaicommon.interfaces.ICommonDataCallBack;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.ViewHolder;
import com.velvimex.filter.R;
import com.velvimex.filter.adapters.NewRegionCityAdapter;
import com.velvimex.filter.adapters.RegisterProvinceAdapter;
import com.velvimex.filter.models.GatherModel;
import com.velvimex.filter.models.bean.GatherReginonAreaCity;
import com.velvimex.filter.models.bean.LocationVOListBean;
import com.velvimex.filter.models.bean.NewGatherRegionArea;
import com.velvimex.filter.models.bean.ProvinceInfoVOSBean;
import com.velvimex.filter.models.bean.addfilter.RegisterArea;
import com.velvimex.filter.stickydecoration.StickyDecoration;
import com.velvimex.filter.stickydecoration.listener.GroupListener;
import com.velvimex.filter.util.FilterDataUtils;
import com.velvimex.filter.view.DrawerLayout;
import com.velvimex.filter.view.GloriousRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 汇总-地区
 */
public class NewGatherRegionFragment extends BaseFragment implements DrawerLayout.OnCloseListener {
    private static final String TAG = "NewGatherRegionFragment";
    /**
     * Label for the no-restriction choice. Province entries with this name are dropped when
     * flattening, the synthetic first city row uses it, bindCitysData ignores a province with this
     * name, and elementCitysIndex maps a saved city with no code but this name to row 0.
     */
    public static final String UNLIMITED_TEXT = "不限";
    private Context mContext;
    /**
     * Initial letters returned with the province data; their count sets the side bar height and
     * they become its letters.
     */
    private ArrayList<String> mFirstByteList;//二级列表的
    /**
     * Provinces as the server groups them, one bean per initial letter, each with its own location
     * list.
     */
    private ArrayList<ProvinceInfoVOSBean> mAllProvinceInfos;
    private GatherModel mGatherModel;
    /**
     * Filled by getProvinceFormatData. The header view sits at RecyclerView position 0, so the
     * sticky grouping reads element position - 1 and letter scrolling adds 1, while click
     * positions from RegisterProvinceAdapter index this list directly.
     */
    private ArrayList<LocationVOListBean> mRegionProvinces;//省份列表数据

    @BindView(R.id.gather_register_province_lv)
    GloriousRecyclerView gather_register_province_lv;//省份列表
    @BindView(R.id.gather_register_citys_xrv)
    GloriousRecyclerView gather_register_citys_xrv;//省份下城市列表
    @BindView(R.id.gather_register_area_drawer)
    DrawerLayout gather_register_area_drawer;//抽屉
    @BindView(R.id.gather_register_citys_title_tv)
    TextView gather_register_citys_title_tv;//省份下城市列表的头标题
    @BindView(R.id.gather_register_area_letter_sbl)
    SideBarLetter gather_register_area_letter_sbl;//选择省份汇总对应的childListView 的按属性首字母筛选相应的偏移量
    @BindView(R.id.gather_register_area_center_letter_tv)
    TextView gather_register_area_center_letter_tv;//选择省份汇总对应的childListView 的按属性首字母筛选的锚点按钮
    /**
     * Rows of the drawer's city list for the province loaded last: a copy of the server list with
     * a synthetic unlimited row inserted at index 0, every row stamped with that province's code
     * and name.
     */
    private ArrayList<GatherReginonAreaCity> mRegionCities;//省份下城市列表数据
    private RegisterProvinceAdapter mRegionProvinceAdapter;//省份列表的适配器
    private NewRegionCityAdapter mRegionCityAdapter;
    private String mProvinceName;//选中的省份名称
    private int provinceCurrentPostion = -1;//省级项目中选择当前选中行 默认值为-1是未选择
    private int provincePrePostion = -1;//省份选择上一次选择行
    private String mProvinceCode;//选中的省份code
    /**
     * Kept so the letter bar can scroll the province list; it stays null until the first
     * bindProvinceList, hence the null checks in the letter listener.
     */
    private LinearLayoutManager mProvinceLinearLayoutManager;
    /**
     * Text of the header's unlimited row; its colour tracks the key-0 flag of mProvinceUnlimited,
     * primary when set and black when cleared.
     */
    TextView province_name_unlimited_tv;
    @Override
    protected int setLayoutResourceID() {
        return R.layout.filter_fragment_gather_register_area;
    }
    LinearLayout gather_simple_item_llyt;
    /**
     * City grouping decoration currently attached; each city bind removes it before adding a new
     * one so decorations do not pile up on the list.
     */
    StickyDecoration seriesDecoration;

    @Override
    protected void init() {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inflating views and converting sizes in callbacks and adapters that run after
        // attach.
        mContext = context;
    }

    /**
     * The selection that getAllSelectInfo returns, one RegisterArea per province; an entry with no
     * cities stands for the whole province. It is replaced by setAllSelectInfo, emptied by
     * clickUnlimited, changed by hot-city clicks through FilterDataUtils.handleData and handed to
     * the city adapter. An empty list is read as unlimited by setProvinceCheck and isClose.
     */
    private List<RegisterArea> allSelectInfo = new ArrayList<RegisterArea>();
    //保存省市选中状态的map key为ProvinceCode ,value 为SparseBooleanArray
    private HashMap<String, SparseBooleanArray> provinceCitysCheck = new HashMap<>();

    /**
     * When set, the header hides the direct/all row and setAllSelectInfo forces isAll to 1.
     */
    private boolean mIsSubscribe;
    //一级不限区域选择
    SparseBooleanArray mProvinceUnlimited = new SparseBooleanArray();
    /**
     * Sent with both the province and the city requests; the header checkbox sets it to 0 when
     * ticked and 1 when unticked, then reloads provinces.
     */
    private int isAll = 0;//传给后台的，是否只获取直接     0 不限查全部   1直接根据关系取值
    /**
     * Hot rows; a row with an empty city code stands for a whole province and is labelled with the
     * province name. Replaced only when the request returns a non-null list.
     */
    private ArrayList<GatherReginonAreaCity> mHotCityBeans=new ArrayList<GatherReginonAreaCity>();//热门城市的集合
    private BaseGridView hotCitysgv;//热门城市的GridView
    private HotCitysAdapter mHotCitysAdapter;

    /**
     * Cleared whenever the drawer closes; a hot-city click only unselects a selected row while
     * this is false.
     */
    private boolean mDrawerShow = false;
    //热门城市选中状态
    SparseBooleanArray mSparseHotArea = new SparseBooleanArray();
    GloriousRecyclerView.GloriousAdapter mGloriousProvinceAdapter;//省级列表适配器

    GloriousRecyclerView.GloriousAdapter mGloriousCitysAdapter;//城市列表单选或多选适配器

    /**
     * 请求热门城市
     */
    private void requestHotCity() {
        // Hot cities are fetched first because bindProvinceList builds the header grid from
        // mHotCityBeans.
        mGatherModel= GatherModel.getInstance();
        mGatherModel.getHotCity(getActivity(),new ICommonDataCallBack<ArrayList<GatherReginonAreaCity>>() {
            @Override
            public void onSuccess(final ArrayList<GatherReginonAreaCity> dataBeans) {
                if(dataBeans!=null){
                    mHotCityBeans = dataBeans;
                }
                requestRegionProvinceData();//请求地域的信息
            }
            @Override
            public void onFailure(String errMsg, Exception e) {
                // Province loading does not depend on hot cities; with none, the grid and its
                // title end up hidden.
                requestRegionProvinceData();//请求地域的信息
            }
        });
    }

    /**
     * 获取汇总地域省份和城市信息
     */
    private void requestRegionProvinceData() {
        // Called at start and again each time the direct/all checkbox changes, sending the current
        // isAll.
        mGatherModel = GatherModel.getInstance();
        mGatherModel.getGatherRegionProvinceList(isAll,getActivity(), new ICommonDataCallBack<NewGatherRegionArea>() {
            @Override
            public void onSuccess(final NewGatherRegionArea dataBeans) {
                // The casts require the bean to hold ArrayList instances; the letters feed both
                // the side bar layout and its letters array.
                mFirstByteList = (ArrayList<String>) dataBeans.getInitialList();//查询字母(A-Z)
                initSideBarLetter(mFirstByteList);
                mAllProvinceInfos = (ArrayList<ProvinceInfoVOSBean>) dataBeans.getProvinceInfoVOS();
                if (mFirstByteList != null) {
                    gather_register_area_letter_sbl.letters = mFirstByteList.toArray(new String[]{});
                }
                // A null province list still binds an empty one, so the header with the unlimited
                // row and hot cities is built even without provinces.
                if (mAllProvinceInfos != null) {
                    bindProvinceList(mAllProvinceInfos);
                } else {
                    //获取不到就默认不限
                    bindProvinceList(new ArrayList<ProvinceInfoVOSBean>());
                }
            }
            // On failure nothing is bound and the list keeps what it showed before.
            @Override
            public void onFailure(String errMsg, Exception e) {
            }
        });
    }

    /**
     * 按属性首字母筛选
     */
    private void initSideBarLetter(ArrayList<String> mFirstByteList) {
        // With no letters the bar keeps its current visibility and size.
        if (mFirstByteList != null) {
            gather_register_area_letter_sbl.setVisibility(View.VISIBLE);
            // Height example: if dp2px turns 20dp into 40px, 22 letters give 22 × 40 + 50 = 930px;
            // the extra 50 is raw pixels, not scaled by density.
            ViewGroup.LayoutParams lp = gather_register_area_letter_sbl.getLayoutParams();
            //SideBarLetter根据最大的Y和最小的Y来绘制所以必须增加额外的高度
            lp.height = mFirstByteList.size() * DeviceUtils.dp2px(mContext,20) + 50;
            gather_register_area_letter_sbl.setLayoutParams(lp);
            gather_register_area_letter_sbl.setLetters(mFirstByteList.toArray(new String[mFirstByteList.size()]));
        }
    }

    /**
     * 将按首字母分组的省份数据展开为省份列表，去掉不限项
     */
    private ArrayList<LocationVOListBean> getProvinceFormatData(ArrayList<ProvinceInfoVOSBean> provinceInfoVOSList) {
        // Always returns a list, empty for null or empty input, so callers can index it and hand
        // it to adapters.
        ArrayList<LocationVOListBean> provinceList = new ArrayList<>();
        if (provinceInfoVOSList != null && provinceInfoVOSList.size() > 0) {
            for (int i = 0; i < provinceInfoVOSList.size(); i++) {
                ProvinceInfoVOSBean provinceInfoVOSBean = provinceInfoVOSList.get(i);
                if (provinceInfoVOSBean != null) {
                    // Server order is kept within and across groups, so entries of one letter stay
                    // next to each other.
                    ArrayList<LocationVOListBean> locationVOList = (ArrayList<LocationVOListBean>) provinceInfoVOSBean.getLocationVOList();
                    if (locationVOList != null) {
                        for (int j = 0; j < locationVOList.size(); j++) {
                            LocationVOListBean locationBean = locationVOList.get(j);
                            // The unlimited entry is dropped because the header row already offers
                            // that choice.
                            if (!UNLIMITED_TEXT.equals(locationBean.getProvinceName())) {
                                // The bean is changed in place; the province decoration later
                                // reads this initial back as the group name.
                                locationBean.setInitial(provinceInfoVOSBean.getInitial());
                                provinceList.add(locationBean);
                            }
                        }
                    }
                }
            }
        }
        return provinceList;
    }

    /**
     * 绑定字母
     */
    private StickyDecoration handler(ArrayList<LocationVOListBean> mAllProvinceInfos) {
        // The listener reads the field mRegionProvinces when drawing, so the same decoration keeps
        // serving after later rebinds replace the list.
        StickyDecoration decoration = StickyDecoration.Builder
                .init(new GroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        // Positions here count the header row, hence the shift by one; outside the
                        // range the listener returns null.
                        if ( mRegionProvinces!=null && mRegionProvinces.size()>(position-1)&&position>-1) {
                            //获取组名，用于判断是否是同一组
                            return mRegionProvinces.get(position-1).getInitial();
                        }
                        return null;
                    }
                })
                .setGroupBackground(ContextCompat.getColor(getContext(), R.color.stheme_color_background_page))
                .setGroupHeight(DeviceUtils.dp2px(getActivity(),28))
                .setDivideColor(ContextCompat.getColor(getContext(), R.color.color_D7D7DB))
                .setDivideHeight(DensityUtil.dp2px(0.5f))
                .setDivideLeft(DeviceUtils.dp2px(getActivity(),10))
                .setGroupTextColor(Color.BLACK)
                .setGroupTextSize(DeviceUtils.sp2px(getActivity(), 12))//12sp
                .setTextSideMargin(DeviceUtils.dp2px(getActivity(),16))
                .setHeaderCount(1)
                .build();
        return decoration;
    }

    /**
     * 城市列表的分组标题
     */
    private StickyDecoration handlerCity() {
        // Groups by province name, which bindCitysData writes into every row, so the whole drawer
        // list sits under one header naming the chosen province.
        return StickyDecoration.Builder
                .init(new GroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        // Reads mRegionCities at draw time; bindCitysData sets it before creating
                        // this decoration.
                        if (mRegionCities.size() > position && position > -1) {
                            return mRegionCities.get(position).getProvinceName();
                        }
                        return null;
                    }
                })
                .setGroupBackground(Color.parseColor("#F2F2F2"))
                .setGroupHeight(DeviceUtils.dp2px(getActivity(),28))
                .setDivideColor(Color.parseColor("#D9D9D9"))
                .setDivideHeight(DensityUtil.dp2px(0.5f))
                .setDivideLeft(DeviceUtils.dp2px(getActivity(),16))
                .setGroupTextColor(Color.BLACK)
                .setGroupTextSize(DeviceUtils.sp2px(getActivity(), 12))//12sp
                .setTextSideMargin(DeviceUtils.dp2px(getActivity(),16))
                .setHeaderCount(1)
                .build();
    }

    /**
     * 根据接口返回的数据初始化适配器数据
     *
     * @param ProvinceInfoVOSList
     */
    private void bindProvinceList(ArrayList<ProvinceInfoVOSBean> ProvinceInfoVOSList) {
        // The first call builds the decoration, layout manager, adapter, listeners and header;
        // later calls, after the direct/all toggle, only swap data in the existing adapter.
        mRegionProvinces = getProvinceFormatData(ProvinceInfoVOSList);
        if (mRegionProvinceAdapter == null) {
            // Registered once so closing the drawer runs onClose and reconciles the province check
            // state.
            gather_register_area_drawer.setOnCloseListener(this);
            //细滑块
            StickyDecoration decoration = handler(mRegionProvinces);
            mProvinceLinearLayoutManager = new LinearLayoutManager(mContext);
            gather_register_province_lv.addItemDecoration(decoration);
            gather_register_province_lv.setLayoutManager(mProvinceLinearLayoutManager);
            mRegionProvinceAdapter = new RegisterProvinceAdapter(getActivity(), mRegionProvinces);
            mRegionProvinceAdapter.setOnItemClickListener(new RegisterProvinceAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position, int PrePosition) {
                    // Records the tapped province and the earlier one as the adapter reports them;
                    // mProvinceCode is what isClose later compares with allSelectInfo.
                    provinceCurrentPostion = position;
                    provincePrePostion = PrePosition;
                    mProvinceCode = mRegionProvinces.get(position).getProvinceCode();
                    mProvinceName = mRegionProvinces.get(position).getProvinceName();
                    // The city request callback reads this field when the response arrives, so it
                    // must be set before requestCityData below.
                    isDirectlyUnder = mRegionProvinces.get(position).getIsDirectlyUnder();
                    if (!gather_register_area_drawer.isShown()){//根据标记，判断是否有选中筛选项
                        gather_register_area_drawer.openDrawer();
                        //正常判断，当有选中项的时候，单独在不限对应选中禁用相应的icon勾选框记住热门城市也是一级，对应点击默认也不选任何二级
                        if(position > -1 && (mProvinceUnlimited.get(0) || (position > 0))){
                            // With the flag set, tapping any province clears it; with it already
                            // cleared, a tap on row 0 skips this and other rows write false again,
                            // which changes nothing.
                            mProvinceUnlimited.put(0,false);
                            province_name_unlimited_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.black));
                        }
                    }
                    // Cities load on every tap, open drawer or not, so switching provinces
                    // refreshes the drawer list.
                    requestCityData(mProvinceCode, mProvinceName);
                    if (provinceCurrentPostion != provincePrePostion && provincePrePostion != -1) {
                        //上一次选中的省份不在allSelectInfo中时，取消其选中状态
                        for (int i = 0; i < allSelectInfo.size(); i++) {
                            // This return leaves the whole click handler, so the uncheck and
                            // refresh below are skipped when the earlier province still holds a
                            // saved entry.
                            if (allSelectInfo.get(i).provinceCode.equals(mRegionProvinces.get(provincePrePostion).getProvinceCode())) {
                                return;
                            }
                        }
                        mRegionProvinceAdapter.setItemChecked(PrePosition, false);
                        if(mGloriousProvinceAdapter !=null){
                            mGloriousProvinceAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
            gather_register_province_lv.setAdapter(mRegionProvinceAdapter);
            gather_register_province_lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Any vertical movement of the province list closes an open drawer; horizontal
                    // movement alone does not.
                    if (Math.abs(dy) > 0) {
                        if (gather_register_area_drawer.isShown()){
                            gather_register_area_drawer.closeDrawer();
                        }
                    }
                }
            });
            // Refreshes of the province list go through this wrapper, which also holds the header
            // row.
            mGloriousProvinceAdapter =gather_register_province_lv.getGloriousAdapter();
            //不限头布局
            final View inflate = LayoutInflater.from(mContext).inflate(R.layout.filter_item_gather_register_province_header, gather_register_province_lv, false);
            //简单的header布局
            gather_simple_item_llyt=(LinearLayout) inflate.findViewById(R.id.gather_simple_item_llyt);
            TextView province_name_unlimited_title_tv= (TextView) inflate.findViewById(R.id.province_name_unlimited_title_tv);
            TextView tv_hot_title = (TextView) inflate.findViewById(R.id.tv_hot_title);
            // Kept as a field so other handlers can recolour the unlimited row.
            province_name_unlimited_tv = (TextView) inflate.findViewById(R.id.province_name_tv);
            province_name_unlimited_tv.setText(UNLIMITED_TEXT);
            province_name_unlimited_title_tv.setVisibility(View.VISIBLE);
            //是否显示所有地域的不限显示布局
            LinearLayout ll_is_all = (LinearLayout) inflate.findViewById(R.id.ll_is_all);
            // Subscribe mode hides the direct/all row.
            if (mIsSubscribe){
                ll_is_all.setVisibility(View.GONE);
            }else{
                ll_is_all.setVisibility(View.VISIBLE);
            }
            //绑定热门城市数据
            hotCitysgv = (BaseGridView) inflate.findViewById(R.id.gather_region_hot_gv);
            // Grid and title are hidden when no hot cities arrived; the adapter below is still
            // created over the possibly empty list.
            if (mHotCityBeans!=null && mHotCityBeans.size()>0){
                tv_hot_title.setVisibility(View.VISIBLE);
                hotCitysgv.setVisibility(View.VISIBLE);
            }else{
                tv_hot_title.setVisibility(View.GONE);
                hotCitysgv.setVisibility(View.GONE);
            }
            mHotCitysAdapter = new HotCitysAdapter(mHotCityBeans,getContext());
            hotCitysgv.setAdapter(mHotCitysAdapter);
            //热门城市：热门城市我们原来是支持多选的
            ((CheckBox) inflate.findViewById(R.id.filter_hot_city_is_all)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Resetting the previous position stops the next province tap from treating a
                    // row of the old list as the earlier choice.
                    mRegionProvinceAdapter.setPrePosition(-1);
                    if(isChecked){
                        // Example: ticking the box sets isAll to 0, all relations per the field
                        // comment; unticking sets 1, direct only.
                        isAll = 0;
                    }else{
                        isAll = 1;
                    }
                    // The reload reaches the else branch of bindProvinceList, so the header is not
                    // inflated again.
                    requestRegionProvinceData();//切换全部直接和不限数据
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });
            //不限点击
            //不限按钮也是热门城市的一个对应选中项
            gather_simple_item_llyt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    clickUnlimited();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // Added last, once the header's views and listeners are set up.
            gather_register_province_lv.addHeaderView(inflate);
        } else {
            //处理不限的checkbox选择状态
            mRegionProvinceAdapter.setData(mRegionProvinces,null);
            if (mGloriousProvinceAdapter != null) {
                mGloriousProvinceAdapter.notifyDataSetChanged();
            }
        }
        // Skipped when no provinces came back, so the unlimited colour is only set from data when
        // a list exists.
        if (mRegionProvinces != null && mRegionProvinces.size() > 0) {
            setProvinceCheck();//设置省份列表的选中状态
        }
    }

    /**
     * 不限选择对整个省级城市筛选去除
     */
    private void clickUnlimited() {
        // Toggles the unlimited flag and its colour. Turning it on also calls updateState(null) on
        // the province adapter and refreshes the list; turning it off leaves province checks as
        // they are.
        if (mProvinceUnlimited.get(0)){
            mProvinceUnlimited.put(0,false);
            province_name_unlimited_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.black));
        }else{
            mProvinceUnlimited.put(0,true);
            province_name_unlimited_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary));
            if(mGloriousProvinceAdapter!=null){
                mRegionProvinceAdapter.updateState(null);
                mGloriousProvinceAdapter.notifyDataSetChanged();
            }
        }
        //这句代码不能移除用户判断切换是不是在不限
        mRegionProvinceAdapter.setPrePosition(-1);
        // Either way every hot choice, the whole allSelectInfo and the stored city checks are
        // dropped and the drawer closes, so turning unlimited off also starts from an empty
        // selection.
        mSparseHotArea = new SparseBooleanArray();
        if (mHotCitysAdapter != null) {
            mHotCitysAdapter.notifyDataSetChanged();
        }
        if (gather_register_area_drawer.isShown()){
            gather_register_area_drawer.closeDrawer();
        }
        if (allSelectInfo != null) {
            allSelectInfo.clear();//还原所有的省份信息
        }
        provinceCitysCheck.clear();//还原所有的城市信息
    }
    /**
     * Linear search by code, returning -1 when absent; callers pass that straight to
     * setItemChecked. provinceCode must not be null.
     */
    private int elementProvinceIndex(List<LocationVOListBean> provinceBeans, String provinceCode) {
        for (int i = 0; i < provinceBeans.size(); i++) {
            if (provinceCode.equals(provinceBeans.get(i).getProvinceCode())) {
                return i;
            }
        }
        return -1;
    }
    /**
     * Returns the first hot row whose province code matches, whether it is a whole-province row or
     * a city row.
     */
    private int elementHotindex(List<GatherReginonAreaCity> provinceBeans, String provinceCode ) {
        for (int i = 0; i < provinceBeans.size(); i++) {
            if (provinceCode.equals(provinceBeans.get(i).getProvinceCode())) {
                return i;
            }
        }
        return -1;
    }
    /**
     * Only the first hot row whose province code matches is examined, and every branch returns
     * there, so each saved area lights at most one hot row. Example: a saved province with no
     * cities matches its whole-province row; the same province saved with cities returns -1 at
     * that row. A city row matches when a saved city has its code, or when the saved city list is
     * null.
     */
    private int elementHotindex(List<GatherReginonAreaCity> provinceBeans, RegisterArea registerArea ) {
        for (int i = 0; i < provinceBeans.size(); i++) {
            if (registerArea.provinceCode.equals(provinceBeans.get(i).getProvinceCode())) {
                if ( TextUtils.isEmpty(provinceBeans.get(i).getCityCode())  ){
                    if (registerArea.cityList==null || registerArea.cityList.size()<=0){
                        //省级下面没城市包含，才属于此省级代码正常放量逻辑
                        return i;
                    }else{
                        //全省下面有城市，说明特殊省级逻辑处理，且下面的城市是按照二级进行点击事件处理
                        return -1;
                    }
                }else{
                    //全省下的二级对应的城市正常放量逻辑
                    if (registerArea.cityList!=null){
                        for (int j = 0; j <registerArea.cityList.size() ; j++) {
                            RegisterArea.CityInfo cityInfo =  registerArea.cityList.get(j);
                            // Each saved city's code must be non-null here.
                            if (cityInfo.cityCode.equals(provinceBeans.get(i).getCityCode())){
                                return i;
                            }
                        }
                        return -1;
                    }else {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Mirrors a drawer city tap onto the hot grid. Row 0 is the synthetic unlimited row: checked
     * turns the province's whole-province hot row on and its city hot rows off, unchecked turns
     * only the whole-province row off. Any other row flips the matching city hot row and clears
     * that province's whole-province row. The row-0 branch reads the city adapter's current check,
     * so the result depends on the state it holds when it calls back.
     */
    private void elementHotindex(List<GatherReginonAreaCity> provinceBeans, int citypostion) {
        GatherReginonAreaCity gatherReginonAreaCityFilter = mRegionCities.get(citypostion);
        for (int hostcityindex = 0; hostcityindex < provinceBeans.size(); hostcityindex++) {
            GatherReginonAreaCity gatherReginonAreaCityCurrent = provinceBeans.get(hostcityindex);
            // Example: a province with its whole-province hot row at 2 and a city hot row at 5; if
            // the unlimited row ends checked, 2 becomes true and 5 false.
            if (citypostion == 0){
                if (gatherReginonAreaCityCurrent.getProvinceCode().equals( gatherReginonAreaCityFilter.getProvinceCode())){
                    //点击到对应的不限栏目，此处查找code对应不限，执行是否选中的代码
                    if (mRegionCityAdapter.isItemChecked(citypostion)){
                        if ( TextUtils.isEmpty(gatherReginonAreaCityCurrent.getCityCode())){
                            //全省，选中就添加到选中项
                            mSparseHotArea.put(hostcityindex,true);
                        }else {
                            //二级，不限选中了，不可能出现二级还显示选中处理
                            mSparseHotArea.put(hostcityindex,false);
                        }
                    }else{
                        //此处逻辑，省份可能选中了，但是全省码没有处于选中状态，二级保持原状态
                        if ( TextUtils.isEmpty(gatherReginonAreaCityCurrent.getCityCode())){
                            //全省，没选中不用添加到选中项 刷新对应的选择状态局面
                            mSparseHotArea.put(hostcityindex,false);
                        }
                    }
                }
            }else {
                //点击在对应城市选中处理，对应二级的处理就是对应的省级全省去掉选中
                if ( !TextUtils.isEmpty(gatherReginonAreaCityCurrent.getCityCode()) && gatherReginonAreaCityCurrent.getProvinceCode().equals(gatherReginonAreaCityFilter.getProvinceCode())
                        && gatherReginonAreaCityCurrent.getCityCode().equals(gatherReginonAreaCityFilter.getCityCode())){
                    //当前的二级code与热门的相同，切换下选中还是取消 mSparseHotArea
                    mSparseHotArea.put(hostcityindex,!mSparseHotArea.get(hostcityindex));
                }else if ( TextUtils.isEmpty(gatherReginonAreaCityCurrent.getCityCode() ) && gatherReginonAreaCityCurrent.getProvinceCode().equals(gatherReginonAreaCityFilter.getProvinceCode()) ){
                    //当前省级全省取消选中
                    mSparseHotArea.put(hostcityindex,false);
                }
            }
            // Runs for every hot row, so rows of other provinces are pushed to the grid again
            // unchanged.
            hotCitysgv.setItemChecked(hostcityindex,mSparseHotArea.get(hostcityindex));
        }
    }
    /**
     * 根据传入的所有选中的省份信息，遍历设置省份选中状态
     */
    private void setProvinceCheck() {
        // An empty selection is shown as unlimited; otherwise every saved province is checked and,
        // when hot cities exist, at most one matching hot row per saved province is lit.
        if (allSelectInfo == null || allSelectInfo.size() <= 0) {//如果为空则默认上次选中的是不限
            mProvinceUnlimited.put(0,true);
            province_name_unlimited_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary));
        } else {
            for (int i = 0; i < allSelectInfo.size(); i++) {
                RegisterArea registerArea = allSelectInfo.get(i);
                // Appending an empty string turns a null code into the text "null", so the equals
                // call in elementProvinceIndex never runs on null.
                int provinceIndex = elementProvinceIndex(mRegionProvinces, registerArea.provinceCode + "");//在已选内容中已查找到对应province
                // A saved province missing from the current list yields -1, which goes to the
                // adapter as is.
                mRegionProvinceAdapter.setItemChecked(provinceIndex, true);//设置省份选中状态
                //底部的热门选中项设置，根据全部的选中项，最外层循环省级遍历对应热门城市的省级对应来处理
                if (mHotCityBeans!=null && mHotCityBeans.size()>0){
                    int elementHotindex = elementHotindex(mHotCityBeans,registerArea);
                    if (elementHotindex>-1){
                        mSparseHotArea.put(elementHotindex,true);
                    }
                    if (mHotCitysAdapter!=null){
                        mHotCitysAdapter.notifyDataSetChanged();
                    }
                }
            }
            // bindProvinceList sets mGloriousProvinceAdapter on its first call before reaching
            // this, so it is set here.
            mGloriousProvinceAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Directly-under value of the province tapped last; the city request callback reads it and
     * passes it to the synthetic row and the city adapter.
     */
    private  int isDirectlyUnder;

    /**
     * 按照对应省份Code获取对应城市列表信息
     *
     * @param ProvinceCode
     * @param ProvinceName
     */
    private void requestCityData(final String ProvinceCode, final String ProvinceName) {
        // Code and name are captured as parameters, but isDirectlyUnder is read from the field
        // when the response arrives.
        mGatherModel = GatherModel.getInstance();
        mGatherModel.getGatherRegionCityList(isAll,getActivity(), ProvinceCode, new ICommonDataCallBack<ArrayList<GatherReginonAreaCity>>() {
            @Override
            public void onSuccess(final ArrayList<GatherReginonAreaCity> dataBeans) {
                // A null list or a failure leaves the drawer showing the earlier province's cities
                // and title.
                if (dataBeans != null) {
                    bindCitysData(dataBeans, ProvinceCode, ProvinceName,isDirectlyUnder);
                }
            }
            @Override
            public void onFailure(String errMsg, Exception e) {
            }
        });
    }

    /**
     * 城市的数据绑定
     *
     * @param citysLists
     * @param provinceCode
     * @param provinceName
     */
    private void bindCitysData(ArrayList<GatherReginonAreaCity> citysLists, String provinceCode, String provinceName, int isDirectlyUnder) {
        // Nothing is bound for the unlimited label, leaving the drawer as it was.
        if (UNLIMITED_TEXT.equals(provinceName)) return;
        // A shallow copy, so inserting the synthetic row leaves the caller's list alone; the row
        // beans themselves are shared and get rewritten below.
        mRegionCities = (ArrayList<GatherReginonAreaCity>) citysLists.clone();
        //加入不限对象属性
        GatherReginonAreaCity gatherReginonAreaCity = new GatherReginonAreaCity();
        gatherReginonAreaCity.setProvinceCode(provinceCode);
        gatherReginonAreaCity.setProvinceName(provinceName);//此处地域的直接关系来源于省级下，所以不限的二级取上级code值
        gatherReginonAreaCity.setIsDirectlyUnder(isDirectlyUnder);//此处添加no换成自己逻辑对应的关系，但是用系统自己的字段，因为后台类里面有判断
        gatherReginonAreaCity.setCityName(UNLIMITED_TEXT);
        // City code "0" marks the synthetic row, which always sits at index 0.
        gatherReginonAreaCity.setCityCode("0");
        mRegionCities.add(0, gatherReginonAreaCity);
        // Every row, server rows included, gets the tapped province's code and name; the city
        // sticky header groups by the name and the hot-grid matching compares the code.
        for (GatherReginonAreaCity cityInfosBean : mRegionCities) {
            cityInfosBean.setProvinceName(provinceName);
            cityInfosBean.setProvinceCode(provinceCode);
        }
        gather_register_citys_title_tv.setText(provinceName);
        //细滑块
        if(seriesDecoration!=null){
            gather_register_citys_xrv.removeItemDecoration(seriesDecoration);
        }
        seriesDecoration = handlerCity();
        gather_register_citys_xrv.addItemDecoration(seriesDecoration);
        // The adapter is created once with allSelectInfo; later provinces reuse it through setData
        // with the stored checks for that province code, which may be null.
        if (mRegionCityAdapter == null) {
            gather_register_citys_xrv.setLayoutManager(new LinearLayoutManager(mContext));
            mRegionCityAdapter = new NewRegionCityAdapter(getActivity(), mRegionCities,provinceCode,provinceName,isDirectlyUnder,allSelectInfo);
            mRegionCityAdapter.setOnItemClickListener(new NewRegionCityAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    // Syncs the hot grid first; the clone gives mHotCityBeans a new list object
                    // holding the same rows before the grid refresh.
                    elementHotindex(mHotCityBeans, position);
                    if (mHotCitysAdapter!=null){
                        mHotCityBeans = (ArrayList<GatherReginonAreaCity>) mHotCityBeans.clone();
                        mHotCitysAdapter.notifyDataSetChanged();
                    }
                    if (mGloriousCitysAdapter != null) {
                        mGloriousCitysAdapter.notifyDataSetChanged();
                    }
                }
            });
            gather_register_citys_xrv.setAdapter(mRegionCityAdapter);
            mGloriousCitysAdapter = gather_register_citys_xrv.getGloriousAdapter();
        } else {
            mRegionCityAdapter.setData(mRegionCities,provinceCitysCheck.get(provinceCode),provinceCode,provinceName,isDirectlyUnder);
            if (mGloriousCitysAdapter != null) {
                mGloriousCitysAdapter.notifyDataSetChanged();
            }
        }
        // Runs after both first creation and rebinding, so saved choices for this province are
        // checked again.
        setCitysCheck(provinceCode,isDirectlyUnder);
    }

    /**
     * For each saved entry of this province, checks the rows of its saved cities, or row 0 when it
     * saved none. Example: an entry with cities A and B checks the two rows whose codes match; a
     * city not found gives -1, passed to setItemChecked as is.
     */
    private void setCitysCheck(String provinceCode,int isDirectlyUnder) {
        if (allSelectInfo != null && allSelectInfo.size() > 0) {
            //如果不为空则遍历所有的对象包含的省份信息，比较和填充信息相同的
            for (int i = 0; i < allSelectInfo.size(); i++) {
                RegisterArea registerArea = allSelectInfo.get(i);
                if (provinceCode.equals(registerArea.provinceCode)) {
                    List<RegisterArea.CityInfo> cityInfos = registerArea.cityList;
                    if (cityInfos != null && cityInfos.size()>0) {//是否包含City为null，
                        for (int j = 0; j < cityInfos.size(); j++) {
                            RegisterArea.CityInfo info = cityInfos.get(j);
                            int citysIndex = elementCitysIndex(mRegionCities, info);
                            mRegionCityAdapter.setItemChecked(citysIndex, true);
                        }
                    } else {//为空，则默认所有的City被选中
                        int citysIndex = 0;
                        mRegionCityAdapter.setItemChecked(citysIndex, true);
                    }
                }
            }
            // Reached only when something was saved; mGloriousCitysAdapter is set once the city
            // adapter exists.
            mGloriousCitysAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClose() {
        // isClose reconciles checks before the drawer flag is cleared.
        isClose();
        mDrawerShow = false;
    }

    /**
     * 关闭抽屉
     */
    private void isClose() {
        //不限选择了，一个全国就包含所有的省级，二级没得选择
        if (allSelectInfo.size()==0){
            // An empty selection at close puts the header back to unlimited.
            mProvinceUnlimited.put(0,true);
            province_name_unlimited_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary));
        }
        // If the province opened last has a saved entry, it keeps its check and nothing else is
        // refreshed.
        for (int i = 0; i < allSelectInfo.size(); i++) {
            if (allSelectInfo.get(i).provinceCode.equals(mProvinceCode)) {
                return;
            }
        }
        // Otherwise the province opened in the drawer is unchecked, as it holds no saved choice.
        mRegionProvinceAdapter.setItemChecked(provinceCurrentPostion, false);
        if (mGloriousProvinceAdapter != null) {
            mGloriousProvinceAdapter.notifyDataSetChanged();
        }
        if(mHotCitysAdapter!=null){
            mHotCitysAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Matches by city code when the saved city has one. A saved city without a code maps to row 0
     * only if its name is the unlimited label; the loop repeats the same test, so it answers on
     * its first pass, or gives -1 for an empty list.
     */
    private int elementCitysIndex(final ArrayList<GatherReginonAreaCity> citysLists, RegisterArea.CityInfo info) {
        if (info == null) return -1;
        for (int i = 0; i < citysLists.size(); i++) {
            if (info.cityCode != null) {
                if (info.cityCode.equals(citysLists.get(i).getCityCode())) {
                    return i;
                }
            } else {
                if (UNLIMITED_TEXT.equals(info.cityName)) {
                    return 0;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the live list, not a copy; callers see and can change the fragment's selection.
     */
    public List<RegisterArea> getAllSelectInfo() {
        return allSelectInfo;
    }
    /**
     * The caller's list becomes the selection object itself, so later clicks change it in place.
     * The views are used directly, so this needs them bound first.
     */
    public void setAllSelectInfo(List<RegisterArea> allSelectInfo,boolean mIsSubscribe) {
        this.allSelectInfo = allSelectInfo;
        gather_register_area_letter_sbl.setLetterColor(R.color.stheme_color_primary);
        this.mIsSubscribe = mIsSubscribe;
        if(mIsSubscribe){
            // Subscribe mode always asks for direct relations; otherwise isAll keeps its value.
            isAll=1;
        }
        // Starts the hot-city then province loading chain.
        requestHotCity();
        gather_register_area_letter_sbl.setTextView(gather_register_area_center_letter_tv);
        // Touches on the side bar scroll the province list to the first province of the touched
        // letter.
        gather_register_area_letter_sbl.setOnTouchingLetterChangedListener(new SideBarLetter.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (TextUtils.isEmpty(s))
                    return;
                if (s.length() > 0) {
                    int position = 0;
                    if(mRegionProvinceAdapter!=null){
                         // Without an adapter yet, position stays 0 and the list scrolls to row 1.
                         position = mRegionProvinceAdapter.getPositionForSection(s.charAt(0));
                    }
                    if (position!=-1){//有找到相应字母才继续执行
                        if (mProvinceLinearLayoutManager != null) {
                            // Adding 1 skips the header row. Example: a letter whose first
                            // province is element 4 scrolls RecyclerView position 5 to the top.
                            mProvinceLinearLayoutManager.scrollToPositionWithOffset(position+1,0);
                        }
                    }else{
                        if (mProvinceLinearLayoutManager != null) {
                            // When the letter is not found, the list returns to the header with a
                            // 28dp offset, the same height as the group headers.
                            mProvinceLinearLayoutManager.scrollToPositionWithOffset(0,DensityUtil.dp2px(28));

                        }
                    }
                }
            }
        });
    }

    /**
     * Grid adapter for hot rows; its clicks change the same shared state the province and city
     * lists use.
     */
    private class HotCitysAdapter extends BaseListAdapter<GatherReginonAreaCity> {
        HotCitysAdapter(List<GatherReginonAreaCity> list, Context mContext) {
            super(list, mContext);
        }
        @Override
        protected View inflateView(final int position, View convertView, ViewGroup parent) {
            // Reuses the recycled view; ViewHolder.get looks up the text view on it.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.filter_region_item_hot, parent, false);
            }
            TextView mHotGoItem = ViewHolder.get(convertView, R.id.gather_region_hot_txt);
            final GatherReginonAreaCity gatherReginonAreaCity = getItem(position);
            if (gatherReginonAreaCity!=null){
                // Rows with no city name or no city code show the province name, so whole-province
                // rows read as the province.
                if (TextUtils.isEmpty(gatherReginonAreaCity.getCityName()) || TextUtils.isEmpty(gatherReginonAreaCity.getCityCode()) ){
                    mHotGoItem.setText(gatherReginonAreaCity.getProvinceName());
                }else{
                    mHotGoItem.setText(gatherReginonAreaCity.getCityName());
                }
            }
            //此句代码执行在处理点击事件之前，将热门城市对应的关系码传入
            final String provinceCode= gatherReginonAreaCity.getProvinceCode();
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    // A click while the drawer is open only closes it and leaves the row's
                    // selection untouched.
                    if (gather_register_area_drawer.isShown()){
                        gather_register_area_drawer.closeDrawer();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (gather_register_area_drawer.isShown()){
                        gather_register_area_drawer.openDrawer();
                        mDrawerShow =true;
                    }
                    //热门城市和省级城市关联点击事件
                    //如果不限果断取消选中，且对应省级code去掉选中
                    if (mProvinceUnlimited.get(0)){
                        mProvinceUnlimited.put(0,false);
                        province_name_unlimited_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.black));
                    }
                    // Checks the hot row's province in the list and makes it current, taking the
                    // adapter's earlier position as previous.
                    int provinceIndex = -1;
                    if (mRegionProvinceAdapter!=null) {
                        provinceIndex = elementProvinceIndex(mRegionProvinces, provinceCode );//在已选内容中已查找到对应province
                        provinceCurrentPostion = provinceIndex;
                        provincePrePostion = mRegionProvinceAdapter.getPrePosition();
                        mRegionProvinceAdapter.setItemChecked(provinceIndex, true);//设置当前选中省级的选中状态
                    }
                    //点击每一项，记录到allSelectInfo中，点击选中记录，取消选中去掉记录
                    if (!mSparseHotArea.get(position)) {
                        // An unselected row is added to allSelectInfo and checked; a selected row
                        // is removed and unchecked only while mDrawerShow is false, otherwise the
                        // click leaves it selected.
                        FilterDataUtils.handleData(true,allSelectInfo,mHotCityBeans.get(position));
                        mSparseHotArea.put(position,true);
                        hotCitysgv.setItemChecked(position,true);
                    } else if (!mDrawerShow){//不是第一次打开底部浮层，去掉选择项
                        FilterDataUtils.handleData(false,allSelectInfo,mHotCityBeans.get(position));
                        mSparseHotArea.put(position,false);
                        hotCitysgv.setItemChecked(position,false);
                    }
                    // Recorded as current for isClose; the line after sets the province's check to
                    // the row's new selection state.
                    mProvinceCode = gatherReginonAreaCity.getProvinceCode();
                    mProvinceName = gatherReginonAreaCity.getProvinceName();
                    //处理热门城市对应省级的选中状态 如果点击时对应没有选中
                    mRegionProvinceAdapter.setItemChecked(provinceIndex, mSparseHotArea.get(position));
                    mGloriousProvinceAdapter.notifyDataSetChanged();
                    if (mHotCitysAdapter != null) {
                        mHotCitysAdapter.notifyDataSetChanged();
                    }
                    // Stored in both places so the next province tap compares against this
                    // province.
                    provincePrePostion = provinceCurrentPostion;//执行完之后 记录当前选中行
                    mRegionProvinceAdapter.setPrePosition(provinceCurrentPostion);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // Each redraw applies the grid's checked state from mSparseHotArea again, keeping it
            // in step after data refreshes.
            if (mSparseHotArea.get(position)) {
                hotCitysgv.setItemChecked(position,true);//当点击省级下的二级条目，选中了全部然后对应的热门去掉选中
            } else {
                hotCitysgv.setItemChecked(position,false);
            }
            return convertView;
        }
    }
}
