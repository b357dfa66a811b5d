/*
 * Lets the user pick a car brand, then one of its series or a hot model, and reports the choice to
 * a listener as a pair of filter maps. init inflates the layout and adds the header with the
 * hot-model grid and the "不限" entry, then requests the data. Each usable data set is grouped on a
 * worker thread by filtBrandSeriesData; message 10092 then wires the adapters and listeners
 * through mBrandHandler. setShowhide switches the brand, series and letter-bar panels. The static
 * lists and positions are shared by all instances, so a new view can show cached data and restore
 * the last selection.
 */
package com.velvimex.ui.tradinghall.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.base.views.SideBarLetter;
import com.velvimex.ui.basecomponents.utils.ChineseToHanYuPYUtils;
import com.velvimex.cheyipaicommon.base.views.BaseGridView;
import com.velvimex.ui.homepage.activitys.FreeMarketActivity;
import com.velvimex.ui.homepage.activitys.PrereleaseLookActivity;
import com.velvimex.ui.homepage.models.PrereleaseHallModel;
import com.velvimex.ui.homepage.mvpmodel.FreeMarketModel;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.adapters.BrandAdapter;
import com.velvimex.ui.tradinghall.adapters.HotCarBaseAdapter;
import com.velvimex.ui.tradinghall.adapters.SeriesAdapter;
import com.velvimex.ui.tradinghall.bean.BrandBean;
import com.velvimex.ui.tradinghall.bean.BrandSeriesBean;
import com.velvimex.ui.tradinghall.bean.HotCarBean;
import com.velvimex.ui.tradinghall.interfaces.ViewBaseAction;
import com.velvimex.ui.tradinghall.models.TransactionHallModel;
import com.velvimex.ui.tradinghall.utils.PinyinComparator;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * 品牌选择
 */

public class TradingHallBrandView extends LinearLayout implements ViewBaseAction {
    private Context mContext;

    private LinearLayout viewLlSeries;
    private ListView rightListView;
    private PinnedHeaderListView leftListView;
    private TextView conditionTvLeft;
    private BaseGridView mBaseGridView;
    private TextView viewTvBrand;
    private TextView viewTvLetter;
    private SideBarLetter mSideBarLetter;
    /**
     * Backing list of the series adapter; it is cleared and refilled in place, so the adapter
     * keeps the same list instance.
     */
    private final LinkedList<BrandSeriesBean> mSeriesData = new LinkedList<>();
    /**
     * Series lists keyed by a brand's position ID, its index in the distinct-brand list before
     * sorting; each list starts with a "不限" entry.
     */
    private final SparseArray<LinkedList<BrandSeriesBean>> mSeriesChildList = new SparseArray<>();
    /**
     * Index in the sorted mBrandBeanList of the last brand whose series were loaded; being static,
     * it survives into later instances of this view.
     */
    private static int tEaraPosition = 0;
    /**
     * Row of the last series clicked, restored by setDefaultSelect; -1 until a series is picked.
     */
    private static int tBlockPosition = -1;

    private SeriesAdapter mSeriesAdapter;
    private BrandAdapter mBrandAdapter;

    private OnSelectListener mOnSelectListener;

    //显示所选择品牌车系名字
    private String showString = "";
    /**
     * Brand name sent with a series selection; set when a brand row is clicked or the series list
     * is reset.
     */
    private String mBrandString = "";

    /**
     * Static caches of the last non-empty response, so a newly built view can fill its lists
     * before its own request returns.
     */
    public static List<BrandSeriesBean> mPubDistrnctBrandList;
    public static List<BrandSeriesBean> mPubBrandList;
    public static List<BrandSeriesBean> mPubSeriesList;
    public static List<HotCarBean> mPubHotCarList;
    /**
     * True while the series panel fades out after a scroll, so further scroll callbacks don't
     * start the hide again.
     */
    private boolean bEndAnimation = false;


    public TradingHallBrandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TradingHallBrandView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Receives the two-map list built by getSelectPriceData, brand entry first and series entry
     * second.
     */
    public interface OnSelectListener {
        void getValue(ArrayList<HashMap<String, Object>> mBrandData);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /*初始化view*/
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_brand_series, this, true);
        LinearLayout moreBottomLlyt = (LinearLayout) findViewById(R.id.condition_ll_bottom);
        // On API 24 (N) and above the bottom bar of the layout is hidden, if the layout has one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (moreBottomLlyt != null) {
                moreBottomLlyt.setVisibility(View.GONE);
            }
        }
        leftListView = (PinnedHeaderListView) findViewById(R.id.condition_lv_brand);
        rightListView = (ListView) findViewById(R.id.condition_lv_right);
        viewTvBrand = (TextView) findViewById(R.id.view_tv_brand);
        viewLlSeries = (LinearLayout) findViewById(R.id.view_ll_series);

        mSideBarLetter = (SideBarLetter) findViewById(R.id.view_sbl_letter);
        viewTvLetter = (TextView) findViewById(R.id.view_tv_letter);

        // The three models are obtained through getInstance before any request or clear method
        // uses them.
        transactionHallModel = TransactionHallModel.getInstance();
        mFreeMarketModel = FreeMarketModel.getInstance();
        mPrereleaseHallModel = PrereleaseHallModel.getInstance();

        // The header must exist before requestBrandSeries, which sets an adapter on mBaseGridView
        // and a listener on conditionTvLeft, both found in the header.
        initLvHeaderView();
        initSideBarLetter();
        requestBrandSeries(context);
    }

    /*请求品牌车系，热门车型数据*/
    private void requestBrandSeries(final Context context) {
        //设置品牌数据
        if (null != mPubDistrnctBrandList && mPubDistrnctBrandList.size() > 0 && null != mPubBrandList &&
                mPubBrandList.size() > 0 && null != mPubSeriesList && mPubSeriesList.size() > 0) {
            // With all three cached lists non-empty, the view is filled at once; the request below
            // still runs and may rebuild it with newer data.
            setBrandSeriesData(context, mPubDistrnctBrandList, mPubBrandList, mPubSeriesList);
            if (mPubHotCarList != null && mPubHotCarList.size() > 0) {
                mHotCarBaseAdapter = new HotCarBaseAdapter(mContext, mPubHotCarList);
                mBaseGridView.setAdapter(mHotCarBaseAdapter);
            }
        }

        // The request goes through the activity's own prerelease model when hosted by
        // PrereleaseLookActivity, and through TransactionHallModel otherwise, FreeMarketActivity
        // included.
        if (mContext instanceof PrereleaseLookActivity) {
            ((PrereleaseLookActivity) mContext).mPrereleaseHallModel.retrofitGetBrandSeriesList(mContext, new InterfaceManage.CallHotBrandSeriesList() {
                @Override
                public void getCallBrandSeriesList(List<BrandSeriesBean> mDistrnctBrandList,
                                                   List<BrandSeriesBean> mBrandList,
                                                   List<BrandSeriesBean> mSeriesList, List<HotCarBean> mHotCarList) {
                    // A response with any null or empty brand or series list is ignored, so the
                    // cache and the view keep their previous data.
                    if (null != mDistrnctBrandList && mDistrnctBrandList.size() > 0 && null != mBrandList &&
                            mBrandList.size() > 0 && null != mSeriesList && mSeriesList.size() > 0) {
                        // The static caches are replaced before processing, so later instances
                        // start from this response.
                        mPubDistrnctBrandList = mDistrnctBrandList;
                        mPubBrandList = mBrandList;
                        mPubSeriesList = mSeriesList;
                        mPubHotCarList = mHotCarList;
                        setBrandSeriesData(context, mDistrnctBrandList, mBrandList, mSeriesList);
                        if (mPubHotCarList != null && mPubHotCarList.size() > 0) {
                            mHotCarBaseAdapter = new HotCarBaseAdapter(mContext, mPubHotCarList);
                            mBaseGridView.setAdapter(mHotCarBaseAdapter);
                        }
                    }
                }
            });
        } else {
            transactionHallModel.retrofitGetBrandSeriesList(mContext, new InterfaceManage.CallHotBrandSeriesList() {
                @Override
                public void getCallBrandSeriesList(List<BrandSeriesBean> mDistrnctBrandList,
                                                   List<BrandSeriesBean> mBrandList,
                                                   List<BrandSeriesBean> mSeriesList, List<HotCarBean> mHotCarList) {
                    if (null != mDistrnctBrandList && mDistrnctBrandList.size() > 0 && null != mBrandList &&
                            mBrandList.size() > 0 && null != mSeriesList && mSeriesList.size() > 0) {
                        mPubDistrnctBrandList = mDistrnctBrandList;
                        mPubBrandList = mBrandList;
                        mPubSeriesList = mSeriesList;
                        mPubHotCarList = mHotCarList;
                        setBrandSeriesData(context, mDistrnctBrandList, mBrandList, mSeriesList);
                        if (mPubHotCarList != null && mPubHotCarList.size() > 0) {
                            mHotCarBaseAdapter = new HotCarBaseAdapter(mContext, mPubHotCarList);
                            mBaseGridView.setAdapter(mHotCarBaseAdapter);
                        }
                    }
                }
            });
        }

        // Clicking "不限" resets the panels and reports brand "不限" with an empty series and position
        // -1; clearAllSelectPosition later looks for that -1.
        conditionTvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                setShowhide(102);
                if (null != mOnSelectListener) {
                    ArrayList<HashMap<String, Object>> mBrandData = getSelectPriceData("不限", "", "不限", -1);
                    mOnSelectListener.getValue(mBrandData);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /*热门车型Adpter设置监听事件*/
    private HotCarBaseAdapter mHotCarBaseAdapter;
    /**
     * Values accepted by setShowhide: hot model picked, "不限" picked, brand opened, same brand
     * tapped again, and list scrolled.
     */
    private final int HOT_CAR_FLAG = 101;
    private final int ANY_CAR_FLAG = 102;
    private final int SIN_CAR_FLAG = 103;
    private final int REP_CAR_FLAG = 104;
    private final int SCROLL_CAR_FLAG = 105;
    private List<BrandBean> mBrandBeanList;
    /**
     * Built during construction with the no-argument constructor, so it runs on the looper of the
     * thread that creates the view; all adapter and view setup after data processing happens here.
     */
    private final Handler mBrandHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10092://品牌车系数据处理完成
                    // Locks on the view itself, the same monitor as the synchronized
                    // filtBrandSeriesData and setSelectChildList, so this setup never interleaves
                    // with a rebuild on a worker thread.
                    synchronized (TradingHallBrandView.this) {
                    conditionTvLeft.setBackgroundResource(R.drawable.choose_item_selected_default);
                    mBrandAdapter = new BrandAdapter(mContext, mBrandBeanList, R.drawable.choose_item_selected,
                            R.drawable.choose_plate_item_selector);
                    // No brand is highlighted at first, matching "不限" being shown as selected
                    // above.
                    mBrandAdapter.setSelectedPosition(-1);
                    leftListView.setAdapter(mBrandAdapter);
                    leftListView.setOnScrollListener(mBrandAdapter);
                    // The pinned header uses the section layout; the adapter, also installed as
                    // scroll listener, drives it while the list scrolls.
                    leftListView.setPinnedHeaderView(LayoutInflater.from(mContext).inflate(R.layout.list_section, leftListView, false));
                    mBrandAdapter.setOnScrollhideListener(new BrandAdapter.OnScrollHideListener() {
                        @Override
                        public void onScrollHide() {
                            // Scrolling hides an open series panel with a fade, unless a fade is
                            // already running.
                            if (viewLlSeries.getVisibility() == VISIBLE && !bEndAnimation) {
                                setShowhide(SCROLL_CAR_FLAG);
                            }
                        }
                    });
                    mBrandAdapter.setOnItemClickListener(new BrandAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            synchronized (TradingHallBrandView.this) {
                            // The position is an index into the sorted mBrandBeanList; it is
                            // checked against the number of series groups before use.
                            if (position < mSeriesChildList.size()) {
                                // Tapping the brand already open toggles its series panel; tapping
                                // another brand always opens it.
                                if (tEaraPosition == position) {
                                    if (viewLlSeries.getVisibility() == VISIBLE) {
                                        setShowhide(REP_CAR_FLAG);
                                    } else {
                                        setShowhide(SIN_CAR_FLAG);
                                    }
                                } else {
                                    setShowhide(SIN_CAR_FLAG);
                                }
                                // The series list is refilled from the deduplicated group for this
                                // brand, and the brand name and position are kept for later
                                // selections.
                                mSeriesData.clear();
                                mSeriesData.addAll(setSelectChildList(position));
                                mSeriesAdapter.updateListView(mSeriesData);
                                mBrandString = mBrandBeanList.get(position).getName();
                                tEaraPosition = position;
                            }
                            }
                        }
                    });
                    // After a rebuild the series of the remembered brand are loaded directly from
                    // mSeriesChildList, through the brand's position ID.
                    if (tEaraPosition < mSeriesChildList.size()) {
                        mBrandString = mBrandBeanList.get(tEaraPosition).getName();
                        mSeriesData.clear();
                        mSeriesData.addAll(mSeriesChildList.get(mBrandBeanList.get(tEaraPosition).getPosID()));
                    }
                    mSeriesAdapter = new SeriesAdapter(
                            mContext, mSeriesData, R.drawable.choose_item_right, R.drawable.choose_eara_item_selector);
                    mSeriesAdapter.setTextSize(15);
                    // Restores the highlighted series row from the static position of an earlier
                    // view.
                    mSeriesAdapter.setShowSelectedPositionText(tBlockPosition);
                    rightListView.setAdapter(mSeriesAdapter);

                    mSeriesAdapter.setOnItemClickListener(new SeriesAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // The series name is both the value sent and the text returned by
                            // getShowText; the brand is the last one opened.
                            String seriesName = mSeriesData.get(position).getSeriesName();
                            showString = mSeriesData.get(position).getSeriesName();
                            if (null != mOnSelectListener) {
                                ArrayList<HashMap<String, Object>> mBrandData = getSelectPriceData(mBrandString, seriesName, showString, position);
                                mOnSelectListener.getValue(mBrandData);
                            }
                            tBlockPosition = position;
                        }
                    });
                    // Scrolls both lists back to the remembered brand and series rows.
                    setDefaultSelect();
                    // The hot-model listener is attached only if the grid adapter exists when this
                    // message is handled.
                    if (mHotCarBaseAdapter != null) {
                        mHotCarBaseAdapter.setOnGridItemClickListener(new HotCarBaseAdapter.OnGridItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // A hot model closes the series panel, highlights its grid cell
                                // and reports the model's own brand and series, with its hot name
                                // as the shown text.
                                if (null != mPubHotCarList && mPubHotCarList.size() > 0) {
                                    setShowhide(HOT_CAR_FLAG);
                                    if (mHotCarBaseAdapter != null) {
                                        mHotCarBaseAdapter.setSelection(position);
                                        mHotCarBaseAdapter.notifyDataSetChanged();
                                    }
                                    String brandName = mPubHotCarList.get(position).getBrandName();
                                    String seriesName = mPubHotCarList.get(position).getSeriesName();
                                    showString = mPubHotCarList.get(position).getHotName();
                                    if (null != mOnSelectListener) {
                                        ArrayList<HashMap<String, Object>> mBrandData = getSelectPriceData(
                                                brandName, seriesName, showString, position);
                                        mOnSelectListener.getValue(mBrandData);
                                    }
                                }
                            }
                        });
                    }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /*品牌列表头*/
    private void initLvHeaderView() {
        // Inflated with the list as parent but not attached, so the list adds it as row 0 and
        // every brand row is shifted down by one.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.lv_item_header_view, leftListView, false);

        mBaseGridView = (BaseGridView) headerView.findViewById(R.id.view_gv_hot);
        conditionTvLeft = (TextView) headerView.findViewById(R.id.condition_tv_any);
        leftListView.addHeaderView(headerView);
    }

    /*品牌车系数据*/
    private void setBrandSeriesData(final Context context, final List<BrandSeriesBean> mDistrnctBrandList,
                                    final List<BrandSeriesBean> mBrandList,
                                    final List<BrandSeriesBean> mSeriesList) {
        // Grouping and pinyin sorting run off the UI thread; the handler message then applies the
        // result on the handler's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                filtBrandSeriesData(mDistrnctBrandList, mBrandList, mSeriesList);
                // 10092 is the code the handler matches to start the adapter setup.
                Message msg = mBrandHandler.obtainMessage();
                msg.what = 10092;
                mBrandHandler.sendMessage(msg);
            }
        }).start();
    }

    /*创建品牌下车系数据*/
    public synchronized void filtBrandSeriesData(List<BrandSeriesBean> mDistrnctBrandList,
                                    List<BrandSeriesBean> mBrandList, List<BrandSeriesBean> mSeriesList) {
        // First pass: for each distinct brand, collect the IDs of every brand entry with the same
        // name and store its index as position ID. Example: distinct brand "X" at index 0, with
        // brand entries "X" id 5 and "X" id 9, gets positionID 0 and IDs [5, 9].
        pinyinComparator = new PinyinComparator();
        int i, j;
        for (i = 0; i < mDistrnctBrandList.size(); i++) {
            List<Integer> mList = new ArrayList<>();
            for (j = 0; j < mBrandList.size(); j++) {
                if (mDistrnctBrandList.get(i).getBrandName().equals(mBrandList.get(j).getBrandName())) {
                    mList.add(mBrandList.get(j).getBrandId());
                }
            }
            // The beans are modified in place, so the cached static lists carry these position IDs
            // and ID lists too.
            mDistrnctBrandList.get(i).setPositionID(i);
            mDistrnctBrandList.get(i).setBrandIdList(mList);
        }

        // Second pass: each brand's series list is a "不限" entry with ID "SeriesID"+i, then every
        // series whose brand ID is in that brand's ID list, in series-list order.
        for (i = 0; i < mDistrnctBrandList.size(); i++) { //不限标准
            LinkedList<BrandSeriesBean> tItem = new LinkedList<>();
            BrandSeriesBean bean = new BrandSeriesBean();
            bean.setSeriesName("不限");
            bean.setSeriesId("SeriesID" + i);
            tItem.add(bean);
            int j1, j2;
            for (j1 = 0; j1 < mSeriesList.size(); j1++) {
                List<Integer> mList = mDistrnctBrandList.get(i).getBrandIdList();//同名品牌的所有品牌ID,按品牌ID收集车系
                for (j2 = 0; j2 < mList.size(); j2++) {
                    // A series is added once for each matching ID in the list; duplicate series
                    // names are removed later by setSelectChildList.
                    if (mList.get(j2) == mSeriesList.get(j1).getBrandId()) {
                        tItem.add(mSeriesList.get(j1));
                    }
                }
            }
            // put replaces any list stored for this position ID by an earlier run.
            mSeriesChildList.put(mDistrnctBrandList.get(i).getPositionID(), tItem);
        }

        // Only the first brand decides the lettering: if it has a first letter, letters from the
        // data are used for all brands, otherwise letters come from pinyin conversion of the
        // names.
        if (!TextUtils.isEmpty(mDistrnctBrandList.get(0).getFirstByte())) {
            mBrandBeanList = filledListData(mDistrnctBrandList);
        } else {
            mBrandBeanList = filledData(mDistrnctBrandList);
        }

        // Sorting reorders mBrandBeanList only; each bean's posID still points back to its series
        // group.
        Collections.sort(mBrandBeanList, pinyinComparator);
    }

    /*根据选择类型切换品牌、车系列表的显示*/
    private void setShowhide(final int flag) {
        // "不限": highlights the "不限" header, clears the brand and series selection, hides the
        // series panel and shows the letter bar; none of this happens before the brand adapter
        // exists.
        if (flag == ANY_CAR_FLAG) {
            conditionTvLeft.setBackgroundResource(com.velvimex.ui.R.drawable.choose_item_selected_default);
            if (mBrandAdapter != null) {
                mBrandAdapter.setSelectedPosition(-1);
                mSeriesAdapter.selectedText = "";
                rightListView.setVisibility(GONE);
                viewTvBrand.setVisibility(GONE);
                viewLlSeries.setVisibility(GONE);
                mSideBarLetter.setVisibility(VISIBLE);
                if (mHotCarBaseAdapter != null) {
                    mHotCarBaseAdapter.setSelection(-1);
                    mHotCarBaseAdapter.notifyDataSetChanged();
                }
            }
        } else if (flag == SIN_CAR_FLAG) {
            // Brand opened: clears the "不限" highlight and any hot-model selection, shows the
            // series panel and hides the letter bar.
            conditionTvLeft.setBackgroundResource(R.color.white);
            viewLlSeries.setVisibility(VISIBLE);
            rightListView.setVisibility(VISIBLE);
            mSideBarLetter.setVisibility(GONE);
            if (mHotCarBaseAdapter != null) {
                mHotCarBaseAdapter.setSelection(-1);
                mHotCarBaseAdapter.notifyDataSetChanged();
            }
            // If the header is at the top, the list jumps to row 1 so the first brand leads;
            // otherwise the current top row stays at the top.
            int firstViewblePos = leftListView.getFirstVisiblePosition();
            if (firstViewblePos == 0) {
                leftListView.setSelection(1);
            } else {
                leftListView.setSelection(firstViewblePos);
            }
        } else if (flag == HOT_CAR_FLAG) {
            // Hot model: clears the "不限" highlight and the brand and series selection, and closes
            // the series panel.
            conditionTvLeft.setBackgroundResource(R.color.white);
            rightListView.setVisibility(GONE);
            viewTvBrand.setVisibility(GONE);
            viewLlSeries.setVisibility(GONE);
            mSideBarLetter.setVisibility(VISIBLE);
            mBrandAdapter.setSelectedPosition(-1);
            mSeriesAdapter.selectedText = "";
        } else if (flag == REP_CAR_FLAG) {
            // Same brand again: closes the series panel and clears the brand highlight, but keeps
            // the selected series text.
            rightListView.setVisibility(GONE);
            viewTvBrand.setVisibility(GONE);
            viewLlSeries.setVisibility(GONE);
            mSideBarLetter.setVisibility(VISIBLE);
            mBrandAdapter.setSelectedPosition(-1);
        } else if (flag == SCROLL_CAR_FLAG) {
            // The flag is set before the panel is hidden and the fade starts;
            // FadeAnimationListener clears it when the fade ends.
            bEndAnimation = true;
            setShowhide(REP_CAR_FLAG);
            Animation mAppAnim = AnimationUtils.loadAnimation(mContext, R.anim.fade_into_light);
            mAppAnim.setAnimationListener(new FadeAnimationListener());
            viewLlSeries.startAnimation(mAppAnim);
        }
    }

    public void setDefaultSelect() {
        // Row 0 is the header (hot cars, 不限). At 0, where tEaraPosition starts and is reset, it stays in view.
        leftListView.setSelection(tEaraPosition > 0 ? tEaraPosition + 1 : 0);
        rightListView.setSelection(tBlockPosition);
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    /**
     * Last series or hot-model name chosen; empty until one is picked, and not changed by "不限".
     */
    public String getShowText() {
        return showString;
    }

    /**
     * Maps a touched letter to its brand row: the adapter's section position plus one for the
     * header, or the top row when the letter has no brands.
     */
    private SideBarLetter.OnTouchingLetterChangedListener mOnTouchingLetterChangedListener = new SideBarLetter.OnTouchingLetterChangedListener() {
        @Override
        public void onTouchingLetterChanged(String s) {
            if (!TextUtils.isEmpty(s)) {
                if (s.length() > 0) {
                    int position = 0;
                    if (null != mBrandAdapter) {
                        // With no adapter yet the position stays 0, so row 1 is selected.
                        position = mBrandAdapter.getPositionForSection(s.charAt(0));
                    }
                    if (position != -1) {
                        leftListView.setSelection(position + 1);
                    } else {
                        leftListView.setSelection(0);
                    }
                }
            }

        }
    };

    //侧边栏字母索引
    private void initSideBarLetter() {
        mSideBarLetter.setTextView(viewTvLetter);
        mSideBarLetter.setOnTouchingLetterChangedListener(mOnTouchingLetterChangedListener);
    }

    private PinyinComparator pinyinComparator;

    //数据处理
    private List<BrandBean> filledListData(List<BrandSeriesBean> mDistrnctBrandList) {
        // Builds sortable beans from the distinct brands, using each brand's given first letter.
        List<BrandBean> mSortList = new ArrayList<>();
        for (int i = 0; i < mDistrnctBrandList.size(); i++) {
            BrandBean sortModel = new BrandBean();
            sortModel.setName(mDistrnctBrandList.get(i).getBrandName());
            sortModel.setBrandId(mDistrnctBrandList.get(i).getBrandId());  //品牌id
            sortModel.setPosID(mDistrnctBrandList.get(i).getPositionID());
            sortModel.setLogoUrl(mDistrnctBrandList.get(i).getLogoUrl());
            String mFirstByte = mDistrnctBrandList.get(i).getFirstByte();
            // Brands with an empty first letter are left out of the list.
            if (!TextUtils.isEmpty(mFirstByte)) {
                // matches needs exactly one uppercase letter: "B" stays "B", while "b", "BM" or a
                // digit all become "#".
                if (mFirstByte.matches("[A-Z]")) {
                    sortModel.setSortLetters(mFirstByte.toUpperCase());
                } else {
                    sortModel.setSortLetters("#");
                }
                mSortList.add(sortModel);
            }
        }
        return mSortList;

    }

    private List<BrandBean> filledData(List<BrandSeriesBean> mList) {
        List<BrandBean> mSortList = new ArrayList<>();
        // Loads the pinyin data from the app's assets before any conversion.
        ChineseToHanYuPYUtils.getFromAssets(mContext);
        for (int i = 0; i < mList.size(); i++) {
            BrandBean sortModel = new BrandBean();
            sortModel.setName(mList.get(i).getBrandName());
            sortModel.setBrandId(mList.get(i).getBrandId());
            sortModel.setPosID(mList.get(i).getPositionID());   //位置id
            sortModel.setLogoUrl(mList.get(i).getLogoUrl());
            String name = mList.get(i).getBrandName();
            // The middle dot in a brand name is turned into a space before conversion.
            if (name.contains("·")) {
                name = name.replace("·", " ");
            }
            String pinyin = ChineseToHanYuPYUtils.convertChineseToPinyin(name);
            if (!TextUtils.isEmpty(pinyin)) {
                // Only the first character of the pinyin is used; a brand whose pinyin is empty is
                // left out of the list.
                String sortString = pinyin.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortString.toUpperCase());
                } else {
                    sortModel.setSortLetters("#");
                }
                mSortList.add(sortModel);
            }
        }
        return mSortList;
    }

    /*返回选中的品牌车系筛选条件*/
    public ArrayList<HashMap<String, Object>> getSelectPriceData(String brandName, String seriesName,
                                                                 String showText, int selectedPos) {
        ArrayList<HashMap<String, Object>> mBrandSeriesDatas = new ArrayList<>();
        //品牌数据集合
        HashMap<String, Object> map = new HashMap<String, Object>();
        // The brand entry shows the brand name and carries no series; the series entry below shows
        // the series name and carries no brand. Both are typed "brand" and both carry the given
        // position.
        map.put("brandName", brandName);                                                    //品牌名称
        map.put("seriesName", "");                                                          //车系名称
        map.put("showContent", brandName);                                                  //搜索主页展示内容
        map.put("type", "brand");                                                           //筛选条件类型
        map.put("selectedPos", selectedPos);                                        //选中条目位置
        map.put("parentId", -1);                                                      //品牌(父类)类型ID
        map.put("childId", -1);                                                   //车系(子类)类型ID
        map.put("typeName", "");                                                            //筛选类型名称
        mBrandSeriesDatas.add(map);

        //车系数据集合
        HashMap<String, Object> map1 = new HashMap<String, Object>();
        // For a hot model this entry holds the model's own series; for "不限" the series name is
        // empty.
        map1.put("brandName", "");                                                          //品牌名称
        map1.put("seriesName", seriesName);                                                 //车系名称
        map1.put("showContent", seriesName);                                                //搜索主页展示内容
        map1.put("type", "brand");                                                         //筛选条件类型
        map1.put("selectedPos", selectedPos);                                       //选中条目位置
        map1.put("parentId", -1);                                                  //品牌(父类)类型ID
        map1.put("childId", -1);                                                   //车系(子类)类型ID
        map1.put("typeName", "");                                                           //筛选类型名称
        mBrandSeriesDatas.add(map1);

        return mBrandSeriesDatas;
    }

    /*判断删除单个品牌车型*/
    public void clearSelectPosition(int pos) {
        // The series adapter's selected text and series ID are cleared first, whichever entry is
        // removed.
        if (mSeriesAdapter != null) {
            mSeriesAdapter.selectedText = "";
            mSeriesAdapter.seriesID = "";
        }
        ArrayList<HashMap<String, Object>> mBrandData = new ArrayList<>();
        // Picks the shared selection list of the model that matches the host activity; the list is
        // changed in place, not copied.
        if (mContext instanceof PrereleaseLookActivity) {
            mBrandData = mPrereleaseHallModel.globalBrandList;
        } else if (mContext instanceof FreeMarketActivity) {
            mBrandData = mFreeMarketModel.globalBrandList;
        } else {
            mBrandData = transactionHallModel.globalBrandList;
        }
        if (null != mBrandData && mBrandData.size() > 0) {
            // pos must index an existing entry; its showContent tells whether it is the brand
            // entry or the series entry.
            String showContent = mBrandData.get(pos).get("showContent").toString();
            String brandName = mBrandData.get(pos).get("brandName").toString();
            String seriesName = mBrandData.get(pos).get("seriesName").toString();
            // Removing the brand entry clears the whole list and resets to "不限"; removing a series
            // entry drops only that entry and reloads the open brand's series.
            if (!TextUtils.isEmpty(brandName) && showContent.equals(brandName)) {
                mBrandData.clear();
                setShowhide(ANY_CAR_FLAG);
            } else if (!TextUtils.isEmpty(seriesName) && showContent.equals(seriesName)) {
                mBrandData.remove(pos);
                if (null != mSeriesData && mSeriesData.size() > 0) {
                    if (null != mSeriesAdapter) {
                        mSeriesData.clear();
                        // Reloads the series of the remembered brand so the cleared selection is
                        // no longer shown.
                        mSeriesData.addAll(setSelectChildList(tEaraPosition));
                        mSeriesAdapter.updateListView(mSeriesData);
                    }
                }
            }
        }
    }

    /*判断清空全部品牌列表*/
    public void clearAllSelectPosition(Context context) {
        if (mSeriesAdapter != null) {
            mSeriesAdapter.selectedText = "";
            mSeriesAdapter.seriesID = "";
        }
        ArrayList<HashMap<String, Object>> mBrandData;
        // The prerelease model is not handled here; clearPrereleaseHallSelectPosition covers it.
        if (context instanceof FreeMarketActivity) {
            mBrandData = mFreeMarketModel.globalBrandList;
        } else {
            mBrandData = transactionHallModel.globalBrandList;
        }
        if (null != mBrandData && mBrandData.size() > 0) {
            for (int i = 0; i < mBrandData.size(); i++) {
                // An entry with position -1 comes from the "不限" click, so the view is reset to the
                // "不限" state.
                String selectedPos = mBrandData.get(i).get("selectedPos").toString();
                if (!TextUtils.isEmpty(selectedPos)) {
                    if (selectedPos.equals("-1")) {
                        setShowhide(ANY_CAR_FLAG);
                    }
                }
            }
            // After clearing, the first sorted brand becomes the remembered brand and is
            // highlighted, and its series are reloaded.
            mBrandData.clear();
            if (null != mBrandAdapter) {
                tEaraPosition = 0;
                if (null != mBrandBeanList && mBrandBeanList.size() > 0) {
                    mBrandString = mBrandBeanList.get(tEaraPosition).getName();
                }
                mBrandAdapter.setSelectedPosition(tEaraPosition);
                mBrandAdapter.notifyDataSetChanged();
            }
            if (null != mSeriesData && mSeriesData.size() > 0) {
                if (null != mSeriesAdapter) {
                    mSeriesData.clear();
                    mSeriesData.addAll(setSelectChildList(tEaraPosition));
                    mSeriesAdapter.updateListView(mSeriesData);
                }
            }
        }
    }

    /*预发现场清空全部品牌列表*/
    public PrereleaseHallModel mPrereleaseHallModel = null;

    public void clearPrereleaseHallSelectPosition() {
        // Same reset as clearAllSelectPosition, but always on the prerelease model's selection
        // list.
        if (mSeriesAdapter != null) {
            mSeriesAdapter.selectedText = "";
            mSeriesAdapter.seriesID = "";
        }
        ArrayList<HashMap<String, Object>> mBrandData = mPrereleaseHallModel.globalBrandList;
        if (null != mBrandData && mBrandData.size() > 0) {
            for (int i = 0; i < mBrandData.size(); i++) {
                String selectedPos = mBrandData.get(i).get("selectedPos").toString();
                if (!TextUtils.isEmpty(selectedPos)) {
                    if (selectedPos.equals("-1")) {
                        setShowhide(ANY_CAR_FLAG);
                    }
                }
            }
            mBrandData.clear();
            if (null != mBrandAdapter) {
                tEaraPosition = 0;
                if (null != mBrandBeanList && mBrandBeanList.size() > 0) {
                    mBrandString = mBrandBeanList.get(tEaraPosition).getName();
                }
                mBrandAdapter.setSelectedPosition(tEaraPosition);
                mBrandAdapter.notifyDataSetChanged();
            }
            if (null != mSeriesData && mSeriesData.size() > 0) {
                if (null != mSeriesAdapter) {
                    mSeriesData.clear();
                    mSeriesData.addAll(setSelectChildList(tEaraPosition));
                    mSeriesAdapter.updateListView(mSeriesData);
                }
            }
        }
    }

    /*车系移除相同的*/
    public synchronized LinkedList<BrandSeriesBean> setSelectChildList(int pos) {
        // Fetches the stored group by the brand's posID and removes repeated series names from it
        // in place, so the stored group stays deduplicated. pos indexes the sorted mBrandBeanList.
        LinkedList<BrandSeriesBean> mSeriesList = mSeriesChildList.get(mBrandBeanList.get(pos).getPosID());
        for (int i = 0; i < mSeriesList.size() - 1; i++) {
            String seriesName = mSeriesList.get(i).getSeriesName();
            // j runs downward, so removing element j never shifts an element still to be checked.
            // Example: [不限, A, B, A]: for i=1 the last "A" is removed, giving [不限, A, B].
            for (int j = mSeriesList.size() - 1; j > i; j--) {
                String seriesName2 = mSeriesList.get(j).getSeriesName();
                if (seriesName.equals(seriesName2)) {
                    mSeriesList.remove(j);
                }
            }
        }
        return mSeriesList;
    }

    //渐变动画监听
    private class FadeAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Lets scrolling hide the series panel again once the fade has finished.
            bEndAnimation = false;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /*请求数据*/
    private TransactionHallModel transactionHallModel = null;
    /**
     * The trading-hall model serves requests and clears for all hosts except prerelease and
     * free-market ones; the free-market model is used only by the clear methods.
     */
    private FreeMarketModel mFreeMarketModel = null;


}
