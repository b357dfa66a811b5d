/*
 * Shows a right-aligned, full-height dialog that holds a brand picker and a series panel, and only
 * one of the two is visible at a time. onCreateDialog inflates the layout and wires the hot-brand
 * grid header, the letter sidebar and the back button, then calls requestBrandData, whose callback
 * fills the lists once the model delivers data. The callback also copies the received lists into
 * static fields, so they outlive this dialog and each later successful load overwrites them.
 * Tapping a brand row shows the series panel, and tapping a series row or the back arrow returns
 * to the brand panel.
 */
package com.velvimex.ui.tradinghall.view;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.base.views.SideBarLetter;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.base.views.BaseGridView;
import com.velvimex.cheyipaicommon.base.views.BaseListAdapter;
import com.velvimex.ui.mycyp.utils.ViewHolder;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.adapters.BrandAdapterNew;
import com.velvimex.ui.tradinghall.bean.BrandBean;
import com.velvimex.ui.tradinghall.bean.BrandSeriesBean;
import com.velvimex.ui.tradinghall.bean.HotCarBean;
import com.velvimex.ui.tradinghall.models.TransactionHallModel;
import com.velvimex.ui.tradinghall.utils.PinyinComparator;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@NBSInstrumented
public class TradingHallBrandFragment extends DialogFragment {
    public NBSTraceUnit _nbs_trace;
    private TransactionHallModel transactionHallModel;
    private PinnedHeaderListView uiBrands;
    private BaseGridView uiHotBrands;
    private SideBarLetter uiRightLetters;
    private TextView uiCenterText;
    private BrandAdapterNew mBrandAdapter;
    /**
     * Orders the built brand entries before they are handed to BrandAdapterNew.
     */
    private PinyinComparator pinyinComparator = new PinyinComparator();
    private boolean bEndAnimation = false;
    /**
     * These are set only from the load callback, and only when the distinct-brand, brand and
     * series lists are all non-empty; they are null until then. Because they are static, every
     * instance shares them.
     */
    public static List<BrandSeriesBean> mPubDistrnctBrandList, mPubBrandList, mPubSeriesList;
    public static List<HotCarBean> mPubHotCarList;
    private ImageView uiSeriesBack;
    private ListView uiSeries;
    private ConstraintLayout uiBrandParent, uiSeriesParent;
    /**
     * Both are built in onCreateDialog to slide the series panel horizontally by the dialog width
     * over 300 ms, on a linear curve with no repeat.
     */
    private ObjectAnimator mSeriesExitAnimator, mSeriesEnterAnimator;


    /**
     * Returns a new fragment on each call with no arguments set, so all state comes from
     * onCreateDialog and the network callback.
     */
    public static TradingHallBrandFragment getInstance() {
        return new TradingHallBrandFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogFullscreen);
        View content = View.inflate(getActivity(), R.layout.dialog_filter_car_brand, null);
        uiBrands = (PinnedHeaderListView) content.findViewById(R.id.phlv_brand_brands);
        uiBrandParent = (ConstraintLayout) content.findViewById(R.id.col_brand_parent);
        uiCenterText = (TextView) content.findViewById(R.id.txt_brand_center_text);
        uiRightLetters = (SideBarLetter) content.findViewById(R.id.sbl_brand_letters);

        uiSeriesParent = (ConstraintLayout) content.findViewById(R.id.col_series_parent);
        uiSeriesBack = (ImageView) content.findViewById(R.id.imv_series_back);
        uiSeries = (ListView) content.findViewById(R.id.liv_brand_series);
        uiRightLetters.setLetterColor(R.color.color_filter_car_brand_sidebar);

        // The header is added before any adapter is set, so it takes list position 0 and moves
        // every brand row down by one.
        View header = View.inflate(getActivity(), R.layout.header_filter_car_hots, null);
        uiHotBrands = (BaseGridView) header.findViewById(R.id.bgv_hot_brands);
        uiBrands.addHeaderView(header);
        // Loading starts before the listeners below are attached, and the lists stay empty until
        // the callback runs.
        requestBrandData();

        uiSeriesBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                showSeries(false);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        uiRightLetters.setTextView(uiCenterText);
        uiRightLetters.setOnTouchingLetterChangedListener(new SideBarLetter.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched letter is used for the section lookup.
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    // The position stays 0 when no adapter exists yet, so touching a letter before
                    // the data loads selects row 1, the first row below the header.
                    int position = 0;
                    if (mBrandAdapter != null) {
                        position = mBrandAdapter.getPositionForSection(s.charAt(0));
                    }
                    // The +1 skips the header view; for example, a section starting at adapter row
                    // 5 selects list row 6. A letter with no section (-1) sends the list back to
                    // row 0, the hot-brand header.
                    if (position != -1) {
                        uiBrands.setSelection(position + 1);
                    } else {
                        uiBrands.setSelection(0);
                    }
                }
            }
        });

        // The panel is 80% of the screen width, truncated to int; a 1080 px screen gives 864 px.
        // The same value sets the window width and the animators' off-screen offset.
        int width = (int) (DeviceUtils.getScreenWidth(getActivity())*0.8f);
        // Slides from width to 0, which moves the panel from fully past the right edge into place.
        mSeriesEnterAnimator = ObjectAnimator.ofFloat(uiSeriesParent,"translationX",width,0);
        mSeriesEnterAnimator.setDuration(300);
        mSeriesEnterAnimator.setInterpolator(new LinearInterpolator());
        mSeriesEnterAnimator.setRepeatCount(0);
        mSeriesExitAnimator = ObjectAnimator.ofFloat(uiSeriesParent,"translationX",0,width);
        mSeriesExitAnimator.setDuration(300);
        mSeriesExitAnimator.setInterpolator(new LinearInterpolator());
        mSeriesExitAnimator.setRepeatCount(0);

        dialog.setContentView(content);
        Window window = dialog.getWindow();
        // When getWindow returns null, the dialog keeps the size and position from its style.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Gravity.END with the reduced width docks the panel to the trailing edge at full
            // screen height.
            lp.gravity = Gravity.END;         //可设置dialog的位置
            lp.width = width; //宽高可设置具体大小
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        return dialog;
    }


    /**
     * 获取品牌列表
     */
    private void requestBrandData() {
        transactionHallModel = TransactionHallModel.getInstance();
        // The callback delivers four lists: distinct brands for the indexed list, the full brand
        // list, the series list, and the hot cars for the header grid.
        transactionHallModel.retrofitGetBrandSeriesList(getActivity(), new InterfaceManage.CallHotBrandSeriesList() {
            @Override
            public void getCallBrandSeriesList(List<BrandSeriesBean> mDistrnctBrandList, List<BrandSeriesBean> mBrandList, List<BrandSeriesBean> mSeriesList, List<HotCarBean> mHotCarList) {
                // A null or empty list among the first three skips the whole update and leaves the
                // earlier adapters and static fields as they were. The hot-car list is not checked
                // here.
                if (mDistrnctBrandList != null && mBrandList != null && mSeriesList != null && mDistrnctBrandList.size() > 0 && mBrandList.size() > 0 && mSeriesList.size() > 0) {
                    mPubDistrnctBrandList = mDistrnctBrandList;
                    mPubBrandList = mBrandList;
                    mPubSeriesList = mSeriesList;
                    mPubHotCarList = mHotCarList;
                    uiHotBrands.setAdapter(new HotBrandAdapter(mHotCarList, getActivity()));

                    // Each distinct brand becomes a BrandBean that carries its name, id, position
                    // id and logo, plus a sort letter taken from its first byte.
                    List<BrandBean> mSortList = new ArrayList<>();
                    for (int i = 0; i < mDistrnctBrandList.size(); i++) {
                        BrandBean sortModel = new BrandBean();
                        sortModel.setName(mDistrnctBrandList.get(i).getBrandName());
                        sortModel.setBrandId(mDistrnctBrandList.get(i).getBrandId());
                        sortModel.setPosID(mDistrnctBrandList.get(i).getPositionID());
                        sortModel.setLogoUrl(mDistrnctBrandList.get(i).getLogoUrl());

                        String mFirstByte = mDistrnctBrandList.get(i).getFirstByte();
                        // Brands with an empty first byte are left out of the indexed list.
                        if (!TextUtils.isEmpty(mFirstByte)) {
                            //正则表达式，判断首字母是否是英文字母
                            if (mFirstByte.matches("[A-Z]")) {
                                // Only a single uppercase A–Z character becomes its own section.
                                // For example, "B" stays "B", while "b", "3" and "BM" all go under
                                // "#".
                                sortModel.setSortLetters(mFirstByte.toUpperCase());
                            } else {
                                sortModel.setSortLetters("#");
                            }
                            mSortList.add(sortModel);
                        }
                    }

                    //根据a-z进行排序源数据
                    Collections.sort(mSortList, pinyinComparator);
                    // mSortList is now in comparator order. The adapter also acts as the scroll
                    // listener of the pinned-header list.
                    mBrandAdapter = new BrandAdapterNew(getActivity(), mSortList);
                    uiBrands.setAdapter(mBrandAdapter);
                    uiBrands.setOnScrollListener(mBrandAdapter);

                    // Any brand row switches to the series panel, which lists mPubSeriesList as
                    // set by this load.
                    uiBrands.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            NBSEventTraceEngine.onItemClickEnter(view, i, this);
                            showSeries(true);
                            NBSEventTraceEngine.onItemClickExit();
                        }
                    });
                    SeriesAdapter seriesAdapter = new SeriesAdapter(mPubSeriesList, getActivity());
                    uiSeries.setAdapter(seriesAdapter);
                    uiSeries.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            NBSEventTraceEngine.onItemClickEnter(view, i, this);
                            showSeries(false);
                            NBSEventTraceEngine.onItemClickExit();
                        }
                    });
                }
            }
        });
    }

    /**
     * Toggles visibility only, so exactly one of the two panels is visible after each call.
     */
    private void showSeries(boolean show)
    {
        if (show)
        {
            uiBrandParent.setVisibility(View.GONE);
            uiSeriesParent.setVisibility(View.VISIBLE);
        }
        else
        {
            uiBrandParent.setVisibility(View.VISIBLE);
            uiSeriesParent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so that the fragment's own creation is inside the
        // trace.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
    }

    @Override
    public void onPause() {
        // Reports the session end, along with whether the fragment is still visible, before the
        // superclass pauses.
        NBSFragmentSession.getInstance().fragmentSessionStopped(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName());
        super.onStart();
    }

    /**
     * Renders each series as one text row, reusing convertView and looking up the name view
     * through ViewHolder.
     */
    private class SeriesAdapter extends BaseListAdapter<BrandSeriesBean>
    {
        public SeriesAdapter(List<BrandSeriesBean> mData, Context context) {
            super(mData, context);
        }

        @Override
        protected View inflateView(int position, View convertView, ViewGroup parent) {
            if (convertView == null)
            {
                convertView = View.inflate(getActivity(), R.layout.item_filter_car_series, null);
            }
            TextView uiSeriesName = (TextView) ViewHolder.get(convertView, R.id.txt_series_name);
            BrandSeriesBean info = getItem(position);
            // A null item leaves the recycled row's earlier text in place.
            if (info != null)
            {
                uiSeriesName.setText(info.getSeriesName());
            }
            return convertView;
        }
    }

    /**
     * Fills the hot-brand grid header with a name and a logo for each car; Glide loads each logo
     * into the recycled image view.
     */
    private class HotBrandAdapter extends BaseListAdapter<HotCarBean> {

        HotBrandAdapter(List<HotCarBean> mData, Context context) {
            super(mData, context);
        }

        @Override
        protected View inflateView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.item_filter_car_hot_brand, null);
            }
            TextView uiName = (TextView) ViewHolder.get(convertView, R.id.txt_hot_brands_name);
            ImageView uiIcon = (ImageView) ViewHolder.get(convertView, R.id.imv_hot_brand_icon);
            HotCarBean info = getItem(position);
            // A null item leaves the recycled cell's earlier name and image in place.
            if (info != null) {
                uiName.setText(info.getBrandName());
                Glide.with(getActivity()).load(info.getLogoUrl()).into(uiIcon);
            }
            return convertView;
        }
    }
}
