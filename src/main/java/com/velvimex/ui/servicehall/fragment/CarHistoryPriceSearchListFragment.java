/*
 * Pages through history price search results. requestApi stores the search criteria, shows a
 * loading dialog and asks CarHistoryPriceListRequest for page mPage. setCarHistoryPriceData
 * handles each returned page: it either replaces or extends mList, adds a marker row with carId 0
 * after a full page of 10, and pushes mList to the list view. Pull-to-refresh goes to page 1 and
 * replaces the rows; onNextPage moves to the next page and appends. onAttach must run before the
 * others, because it sets mContext and the activity callback that setFilterData calls.
 */
package com.velvimex.ui.servicehall.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.velvimex.core.base.activity.AbsAdapterItem;
import com.velvimex.core.base.activity.AbsBaseDragListFragment;
import com.velvimex.core.base.components.newpullview.PullToRefreshBase;
import com.velvimex.core.base.utils.NetUtil;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.CYPLoadingDialog;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.servicehall.activitys.HistoryPriceSearchDetailActivity;
import com.velvimex.ui.servicehall.activitys.HistoryPriceSearchListActivity;
import com.velvimex.ui.servicehall.adapters.CarHistoryPriceSearchListAdapterItem;
import com.velvimex.ui.servicehall.adapters.CarHistoryPriceSearchListHintAdapterItem;
import com.velvimex.ui.servicehall.adapters.CarHistoryPriceSearchListLastAdapterItem;
import com.velvimex.ui.servicehall.api.CarHistoryPriceListRequest;
import com.velvimex.ui.servicehall.models.bean.CarHistoryPriceListBean;
import com.velvimex.ui.servicehall.models.bean.CarHistoryPriceListInfo;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
@NBSInstrumented
public class CarHistoryPriceSearchListFragment extends AbsBaseDragListFragment {

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        super.onItemClick(parent, view, position, id);
        Object item = parent.getItemAtPosition(position);
        // The row a full page adds at its end (carId 0) is no car.
        if (item instanceof CarHistoryPriceListBean && ((CarHistoryPriceListBean) item).getCarId() != 0) {
            HistoryPriceSearchDetailActivity.start(getActivity(), ((CarHistoryPriceListBean) item).getCarId());
        }
        NBSEventTraceEngine.onItemClickExit();
    }

    private CYPLoadingDialog mLoadingDialog;
    private CarHistoryPriceListRequest mCarHistoryPriceListRequest;
    /**
     * Sent with every request. Only onFresh resets it to 1, and onNextPage adds 1.
     */
    private int mPage = 1;
    private Context mContext;

    /**
     * When true, the next page replaces mList; when false, it is appended. The empty-list status
     * is also shown only while this is true.
     */
    boolean isReference = true;
    /**
     * The three view types getAbsItemViewType returns. getAbsViewTypeCount reports 6, so every
     * type must stay below 6.
     */
    private final int NORMAL_LAYOUT = 0;

    private final int EMPTY_LAYOUT = 3; // 加载更多的办布局
    private CarHistoryPriceListInfo.CarHistoryPriceBean mCarHistoryPriceBean;
    private final int NORMAL_LAYOUT_WITHHINT = 5; // 带有提示语的布局
    private List<CarHistoryPriceListBean> mList = new ArrayList<>();
    private String mKeyWord = "";
    private String mOrid = "";
    private String mYear = "";
    private String mSwept = "";
    private String mTransmission = "";
    private int mserarchType = 0;
    /**
     * Set by requestApi. A changed keyword clears mList even when the page is a next page rather
     * than a refresh.
     */
    boolean isSameKeyWord;
    /**
     * Taken from setFilterData and copied onto each row of every page that arrives later.
     */
    private boolean mDepositVisible;
    private int mDepositTip;

    public CarHistoryPriceSearchListFragment(String keyWord, String Orid, String Year, String Swept, String Transmission, int serarchType) {
        this.mKeyWord = keyWord;
        this.mOrid = Orid;
        this.mYear = Year;
        this.mSwept = Swept;
        this.mTransmission = Transmission;
        this.mserarchType = serarchType;
    }

    public CarHistoryPriceSearchListFragment() {
    }

    @Override
    protected int getHeaderLayout() {
        return 0;
    }

    @Override
    protected int getFooterLayout() {
        return 0;
    }

    @Override
    protected int getEmptyLayout() {
        return R.layout.car_history_price_search_empty_layout;
    }

    @Override
    protected int getAbsViewTypeCount() {
        return 6;
    }

    @Override
    protected AbsAdapterItem getAbsAdapterItem(int position) {
        CYPLogger.i("", "getAbsAdapterItem:type:" + position);
        AbsAdapterItem<CarHistoryPriceListBean> item;
        switch (position) {
            case NORMAL_LAYOUT:
                item = new CarHistoryPriceSearchListAdapterItem();
                break;
            case EMPTY_LAYOUT:
                item = new CarHistoryPriceSearchListLastAdapterItem();
                break;
            case NORMAL_LAYOUT_WITHHINT:
                item = new CarHistoryPriceSearchListHintAdapterItem(mContext);
                break;
            default:
                item = new CarHistoryPriceSearchListLastAdapterItem();
                break;
        }
        return item;
    }

    @Override
    protected AbsAdapterItem getAbsAdapterItem() {
        return new CarHistoryPriceSearchListAdapterItem();
    }

    @Override
    protected int getAbsItemViewType(int position) {
        // Position 1 gets the hint layout and the appended marker row (carId 0) gets the
        // last-item layout.
        boolean istrue = (position < mList.size() && mList.get(position).getCarId() == 0);
        CYPLogger.i("", "position1:" + position + "istrue:" + istrue);
        if (istrue) {
            CYPLogger.i("", "position2:" + position);
            return EMPTY_LAYOUT;
        } else if (position == 1) {
            CYPLogger.i("", "position5:" + position);
            return NORMAL_LAYOUT_WITHHINT;
        } else {
            CYPLogger.i("", "position3:" + position);
            return NORMAL_LAYOUT;
        }
    }

    @Override
    protected void init(Bundle bundle) {
        // Status 3 is replaced by 5 when offline, but the request below is still sent.
        setFragmentStatus(3);
        if (!NetUtil.isConnnected()) {
            setFragmentStatus(5);
        }
        mCarHistoryPriceListRequest = new CarHistoryPriceListRequest(this);
        getListView().setDividerHeight(0);
        requestApi(mKeyWord, mOrid, mYear, mSwept, mTransmission, mserarchType);
    }

    @Override
    protected PullToRefreshBase.Mode getMode() {
        return MODE_PULL_DOWN_TO_REFRESH;
    }

    public void requestApi(String keyWord, String Orid, String Year, String Swept, String Transmission, int serarchType) {
        // Reuses a dialog that is already showing instead of opening a second one.
        if (mLoadingDialog == null || !mLoadingDialog.isShowing()) {
            mLoadingDialog = DialogUtils.showLoadingDialog(getActivity(), getContext().getString(R.string.common_loading_loadingmsg));
        }

        // Compares against the stored keyword before overwriting it. For example, a stored "abc"
        // and a new " abc " count as the same keyword. A null keyWord would throw here.
        if (mKeyWord.equals(keyWord.trim())) {
            isSameKeyWord = true;
        } else {
            isSameKeyWord = false;
        }

        mKeyWord = keyWord.trim();
        mOrid = Orid;
        mYear = Year;
        mSwept = Swept;
        mTransmission = Transmission;
        mserarchType = serarchType;
        // Sends the trimmed keyword with whatever page mPage holds; this method does not reset the
        // page.
        mCarHistoryPriceListRequest.requestHistoryPriceList(mPage, mKeyWord, Orid, Year, Swept, Transmission, serarchType);
    }

    public interface FragmentCallBack {
        public void callbackFun(CarHistoryPriceListInfo.CarHistoryPriceBean bean);
    }

    FragmentCallBack fragmentCallBack = null;

    /**
     * fragmentCallBack is set only in onAttach, so calling this earlier throws a
     * NullPointerException. The deposit values take effect only for rows from later pages.
     */
    public void setFilterData(CarHistoryPriceListInfo.CarHistoryPriceBean mCarHistoryPriceBean) {
        this.mCarHistoryPriceBean = mCarHistoryPriceBean;
        mDepositVisible = this.mCarHistoryPriceBean.getDepositVisible();
        mDepositTip = this.mCarHistoryPriceBean.getDepositTip();
        fragmentCallBack.callbackFun(mCarHistoryPriceBean);
    }

    public void setCarHistoryPriceData(List<CarHistoryPriceListBean> carHistoryPriceListBeanList) {
        // Expects requestApi to have created the dialog before any result arrives.
        mLoadingDialog.cancel();
        Log.i("CarHistoryPriceListAPI", "mKeyword = " + mKeyWord + ", mOrid = " + mOrid + ", mYear = " + mYear + ", mSwept = " + mSwept + ", mTransmission = " + mTransmission + ", mserarchType = " + mserarchType);
        // A refresh or a new keyword starts the list over and records whether this search found
        // anything.
        if (isReference || !isSameKeyWord) {
            mList.clear();
            if (carHistoryPriceListBeanList != null && carHistoryPriceListBeanList.size() > 0) {
                FilePutUtils.writeFile("search_YJG_pageView");   //查询有结果 搜索有结果
            } else {
                FilePutUtils.writeFile("search_WJG_pageView");   //查询无结果 搜索无结果
            }
        }

        if (carHistoryPriceListBeanList != null && carHistoryPriceListBeanList.size() > 0) {

            for (int i = 0; i < carHistoryPriceListBeanList.size(); i++) {
                carHistoryPriceListBeanList.get(i).setDepositTip(mDepositTip);
                carHistoryPriceListBeanList.get(i).setDepositVisible(mDepositVisible);
            }

            mList.addAll(carHistoryPriceListBeanList);
            // Exactly 10 rows is taken as a full page. For example, 10 rows add 11 entries, the
            // marker included, while 7 rows add just 7.
            if (carHistoryPriceListBeanList.size() == 10) {
                CarHistoryPriceListBean carHistoryPriceListBean = new CarHistoryPriceListBean();
                carHistoryPriceListBean.setCarId(0);
                mList.add(carHistoryPriceListBean);
            }
            // The list is pushed only when rows came back, so an empty page leaves the shown rows
            // as they were.
            setData(mList);
            setFragmentStatus(3);
        }

        if (isReference) {
            // Status 2 is set only after a refresh that ended with no rows at all.
            if (0 == mList.size()) {
                setFragmentStatus(2);
            }
        }
    }

    @Override
    public void setFragmentType(int i) {
    }

    @Override
    protected void onFresh() {
        // Makes the result replace the current rows instead of being appended to them.
        isReference = true;
        mPage = 1;
        requestApi(mKeyWord, mOrid, mYear, mSwept, mTransmission, mserarchType);
    }

    @Override
    protected void onNextPage() {
        // Makes the result be appended after the rows already in mList.
        isReference = false;
        mPage++;
        requestApi(mKeyWord, mOrid, mYear, mSwept, mTransmission, mserarchType);
    }

    public void pullComplete() {
        pullDone();
    }

    @Override
    protected void onNoNetworkClick(View v) {
        super.onNoNetworkClick(v);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
        // Casting here makes any host other than HistoryPriceSearchListActivity fail as soon as
        // the fragment attaches.
        fragmentCallBack = (HistoryPriceSearchListActivity) activity;
    }
}
