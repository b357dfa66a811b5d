/*
 * Search-as-you-type list of car series for the history price search. The host passes each keyword
 * to searchSeriesByKeyWord, which reuses one SeriesRequest to post page 1 of the brand search
 * without a loading dialog. The answer returns through a weak reference to showSeries, which fills
 * the list only when series arrived and tells the host's listener whether to show the list.
 * Tapping a row opens the history price list for that series' name.
 */
package com.velvimex.ui.servicehall.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.velvimex.core.base.activity.AbsAdapterItem;
import com.velvimex.core.base.activity.AbsBaseListFragment;
import com.velvimex.ui.R;
import com.velvimex.ui.servicehall.activitys.HistoryPriceSearchListActivity;
import com.velvimex.ui.servicehall.activitys.countcar.api.BaseRetrofitRequest;
import com.velvimex.ui.servicehall.activitys.countcar.bean.CarBasicBrand;
import com.velvimex.ui.servicehall.activitys.countcar.presenter.CarBrandSearchFragmentPresenter;
import com.velvimex.ui.servicehall.fragment.adapter.CarBrandSearchSeriesAdapterItem;

import java.util.List;

/**
 * The car series that match the history price search's keyword, as the user types; a tap opens the
 * history price list of that series.
 */
public class CarHistorySearchFragment extends AbsBaseListFragment {

    /**
     * Set by the host and may stay null, in which case showSeries only updates the list.
     */
    private IBrandSearchSetUiListener mBrandSearchSetUiListener;
    /**
     * Created on the first search and reused. Its parameter map keeps the same two keys,
     * overwritten on every search.
     */
    private SeriesRequest mRequest;

    @Override
    protected AbsAdapterItem getAbsAdapterItem() {
        // Only the series name is passed on; the displacement and gearbox are ignored.
        return new CarBrandSearchSeriesAdapterItem(new CarBrandSearchFragmentPresenter.OnCarBrandSelectedListener() {
            @Override
            public void onSelected(String seriesname, String cc, String gear) {
                // getActivity is null once the fragment is detached, so a late tap opens nothing.
                if (getActivity() != null) {
                    HistoryPriceSearchListActivity.start(getActivity(), seriesname);
                }
            }
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Shows the content state at once, so there is no loading state before the first search.
        setFragmentStatus(STATUS_CONTENT);
        getListView().setDividerHeight(0);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.car_brand_search_list;
    }

    public void setBrandSearchSetUiListener(IBrandSearchSetUiListener listener) {
        mBrandSearchSetUiListener = listener;
    }

    /** Asks for the series matching the keyword; an empty keyword sends nothing. */
    public void searchSeriesByKeyWord(String keyWord) {
        // A null or empty keyword sends nothing and leaves the earlier results in place.
        if (TextUtils.isEmpty(keyWord)) {
            return;
        }
        if (mRequest == null) {
            mRequest = new SeriesRequest(this);
        }
        mRequest.requestSeries(keyWord);
    }

    void showSeries(List<CarBasicBrand.Basic> series) {
        // False for both a null and an empty answer, and failures reach here as null.
        boolean any = series != null && !series.isEmpty();
        // An empty answer keeps the old rows, but the listener below still hides the list.
        if (any) {
            setData(series);
        }
        if (mBrandSearchSetUiListener != null) {
            mBrandSearchSetUiListener.setListVisible(any);
            // The host's other UI is hidden only when results arrived. On an empty answer its
            // visibility is left as it was.
            if (any) {
                mBrandSearchSetUiListener.setUiVisible(false);
            }
        }
    }

    public interface IBrandSearchSetUiListener {
        void setUiVisible(boolean isVisible);

        void setListVisible(boolean isVisible);
    }

    /** The series search, answered to this fragment. */
    static class SeriesRequest extends BaseRetrofitRequest<CarHistorySearchFragment, CarBasicBrand> {

        /**
         * The fragment is held weakly, so a fragment that is gone reaches the callbacks as null
         * and they skip.
         */
        SeriesRequest(CarHistorySearchFragment fragment) {
            super(fragment);
        }

        @Override
        protected Class getDataType() {
            return CarBasicBrand.class;
        }

        @Override
        protected String getAction() {
            return "CarSource/SearchBrand";
        }

        @Override
        protected boolean isLoading() {
            // No loading dialog while the user types.
            return false;
        }

        @Override
        protected void onSuccess(CarHistorySearchFragment fragment, CarBasicBrand data) {
            if (fragment != null) {
                fragment.showSeries(data == null ? null : data.getData());
            }
        }

        @Override
        protected void onFailure(CarHistorySearchFragment fragment, String msg) {
            // A failure is handled like an empty answer.
            if (fragment != null) {
                fragment.showSeries(null);
            }
        }

        @Override
        protected BaseRetrofitRequest getReqtestInstance() {
            return this;
        }

        void requestSeries(String keyWord) {
            putParam("keyWord", keyWord);
            // Only the first page is ever requested.
            putParam("pageIndex", "1");
            request(map);
        }
    }
}
