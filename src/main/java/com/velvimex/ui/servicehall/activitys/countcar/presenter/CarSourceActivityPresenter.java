/*
 * Presenter for the car source screen: it sends keyword requests through the weakly held
 * CarBrandLikeRequest. When a brand is picked in either the hot or the history fragment, it opens
 * CarSourceSearchActivity with that brand. Both listener types call startSearch, so the two
 * selection paths behave the same.
 */
package com.velvimex.ui.servicehall.activitys.countcar.presenter;

import android.content.Intent;

import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.servicehall.activitys.countcar.CarSourceActivity;
import com.velvimex.ui.servicehall.activitys.countcar.CarSourceSearchActivity;
import com.velvimex.ui.servicehall.activitys.countcar.api.CarBrandLikeRequest;
import com.velvimex.ui.servicehall.fragment.CarBrandSearchHistoryFragment;
import com.velvimex.ui.servicehall.fragment.CarBrandSearchHotFragment;

public class CarSourceActivityPresenter extends BaseActivityPresenter<ICarBrandSearch, CarSourceActivity, CarBrandLikeRequest> {
    public CarSourceActivityPresenter(CarSourceActivity view, CarBrandLikeRequest request) {
        super(view, request);
    }

    public void requestApi(String keyWord){
        // The request is read through its weak reference on every call, not cached.
        networkInstance.get().requestBrandLike(keyWord);
    }


    /**
     * Each call returns a new inner-class listener that holds a reference to this presenter.
     */
    public CarBrandSelectManager getCarBrandSelectManager() {
        return new CarBrandSelectManager();
    }

    public CarBrandHistorySelectManager getCarBrandHistorySelectManager() {
        return new CarBrandHistorySelectManager();
    }

    public class CarBrandSelectManager implements CarBrandSearchHotFragment.OnCarBrandSelectedListener {
        @Override
        public void onSelected(String car) {
            startSearch(car);
        }
    }

    public void startSearch(String keyWordord){
        // The activity itself serves as the Context, and the brand is passed under the extra name
        // "key".
        Intent intent = new Intent(viewInstance.get(), CarSourceSearchActivity.class);
        intent.putExtra("key",keyWordord);
        IntentUtil.startIntent(viewInstance.get(),intent);
    }

    public class CarBrandHistorySelectManager implements CarBrandSearchHistoryFragment.OnCarBrandSelectedListener {
        @Override
        public void onSelected(String car) {
            startSearch(car);
        }
    }
}
