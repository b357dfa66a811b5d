/*
 * Drives the brand-search fragment: searches go through a CarBrandSearchRequest built during
 * construction, and results come back through onSuccess or onFailure. Those callbacks flag the
 * host activity as empty or not and push the brand list and the visibility flags into the
 * fragment. Selecting a brand goes through the inner listener, which records the keyword in a
 * history kept in shared preferences and then starts NumberSummaryActivity with the brand, cc,
 * gear and a location city.
 */
package com.velvimex.ui.servicehall.activitys.countcar.presenter;

import android.text.TextUtils;

import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.basecomponents.utils.sharedpreferences.SharedPreferencesUtils;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.servicehall.activitys.countcar.CarSourceSearchActivity;
import com.velvimex.ui.servicehall.activitys.countcar.NumberSummaryActivity;
import com.velvimex.ui.servicehall.activitys.countcar.api.AbsBaseRetrofitRequest;
import com.velvimex.ui.servicehall.activitys.countcar.api.CarBrandSearchRequest;
import com.velvimex.ui.servicehall.activitys.countcar.bean.CarBasicBrand;
import com.velvimex.ui.servicehall.fragment.CarBrandSearchFragment;
import com.velvimex.ui.servicehall.fragment.CarBrandSearchShowFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CarBrandSearchFragmentPresenter extends BaseFragmentPresenter<CarBrandSearchFragment,CarBasicBrand> {

    /**
     * Strong reference that keeps the request alive, because the base class holds it only weakly.
     */
    private CarBrandSearchRequest carBrandSearchRequest;
    private ICarBrandSearch carBrandSearch;
    private int mPage = 1;
    private List<CarBasicBrand.Basic> mList;
    private String mKeyWord;
    private CarBrandSearchShowFragment carBrandSearchShowFg;
    public CarBrandSearchFragmentPresenter(CarBrandSearchFragment view) {
        super(view);
    }

    @Override
    protected AbsBaseRetrofitRequest initRequest() {
        // Called from the base constructor before this class's fields are initialised; the
        // assignment survives because this field has no initialiser to overwrite it afterwards.
        carBrandSearchRequest = new CarBrandSearchRequest(this);
        return carBrandSearchRequest;
    }

    public void setCarBrandSearchShowFragment(CarBrandSearchShowFragment mCarBrandSearchShowFg){
        carBrandSearchShowFg = mCarBrandSearchShowFg;
    }

    @Override
    public void onSuccess(CarBrandSearchFragment view, CarBasicBrand carHotBrand) {
        if(view instanceof CarBrandSearchFragment) {
            // A null or empty data list counts as no result: the activity is flagged empty and the
            // fragment's data and visibility are left as they were.
            if(carHotBrand.getData() == null || carHotBrand.getData().size() < 1){
                if(view.getActivity() != null && view.getActivity() instanceof CarSourceSearchActivity){
                    ((CarSourceSearchActivity) getViewInstance().getActivity()).setEmpty(true);
                }
                return;
            }else {
                setBrandSearchData(view,carHotBrand,true);
                if(view.getActivity() != null && view.getActivity() instanceof CarSourceSearchActivity){
                    ((CarSourceSearchActivity) getViewInstance().getActivity()).setEmpty(false);
                }
            }
        }
    }

    @Override
    public void onFailure(CarBrandSearchFragment absBaseFragment) {
        // On failure the host activity is flagged empty whenever the fragment is still attached to
        // an activity.
        if(absBaseFragment != null){
            if(absBaseFragment != null && absBaseFragment.getActivity() != null){
                ((CarSourceSearchActivity) absBaseFragment.getActivity()).setEmpty(true);
            }
        }
    }

    public void setKeyWord(String key){
        mKeyWord = key;
    }

    public void request(String key,int page){
        // Uses the key and page passed in, not mKeyWord, which only feeds the history and the
        // summary launch.
        carBrandSearchRequest.requestBrand(key, page);
    }

    public CarBrandSelectManager getCarBrandSelectManager() {
        // Each call returns a new listener bound to this presenter.
        return new CarBrandSelectManager();
    }

    private void saveSearchHistory() {
        // History is stored under the key "car" as a list of strings; a missing or empty list
        // starts a fresh one.
        List list = (List<String>)SharedPreferencesUtils.readObject(CYPApplication.getAppContext(),"car");
        if(list == null || list.size()< 1){
            list = new ArrayList();
        }

        // keep at most 10 entries, moving an existing keyword to the end
        if(!contains(mKeyWord.toLowerCase(),list)){
            // For example, with stored entries a to j and a new keyword k, a is removed and k is
            // appended, so the size stays at 10.
            if(list.size() >= 10){
                list.remove(0);
            }
            list.add(mKeyWord.trim());
        }else{
            // Removes every case-insensitive match before appending, so a repeated search moves to
            // the end as one trimmed entry.
            for (Iterator<String> it = list.iterator(); it.hasNext();) {
                if (mKeyWord.equalsIgnoreCase(it.next())) it.remove();
            }
            list.add(mKeyWord.trim());
        }

        SharedPreferencesUtils.saveObject(CYPApplication.getAppContext(),"car",list);
    }

    /**
     * Case-insensitive membership test that returns false for a null list or key and stops at the
     * first match.
     */
    private boolean contains(String key,List<String> list){
        if(list == null || key == null) return false;
        boolean isContains = false;
        for (String s : list) {
            if(key.equalsIgnoreCase(s)){
                isContains = true;
                return isContains;
            }
        }

        return isContains;
    }

    public void setBrandSearchData(CarBrandSearchFragment carBrandSearchFragment,CarBasicBrand list,boolean getFromNet){
        if(carBrandSearchShowFg != null){
            // Runs before the data check, so the status is set for empty and non-empty results
            // alike.
            carBrandSearchShowFg.setFragmentStatus(3);
        }
        // For an empty result, setUiSearchHistory first sets both flags to true and the next two
        // lines set both to false, so the UI and the list end up hidden whatever getFromNet is.
        if(list == null || list.getData() == null || list.getData().size() <= 0) {
            if(getFromNet){
                setUiSearchHistory(carBrandSearchFragment,true);
            }else{
                setUiSearchHistory(carBrandSearchFragment,true);
            }
            carBrandSearchFragment.getCarBrandSearchSetUiListener().setUiVisible(false);
            carBrandSearchFragment.getCarBrandSearchSetUiListener().setListVisible(false);

            return;
        }

        mList = list.getData();
        carBrandSearchFragment.setDataList(mList);

        if(getFromNet){
            // Always true here, since empty lists returned above: the UI and list are shown and
            // then the UI is hidden again, which leaves the same state as the local branch.
            if(mList.size() > 0 ){
                setUiSearchHistory(carBrandSearchFragment,true);
                carBrandSearchFragment.getCarBrandSearchSetUiListener().setUiVisible(false);
            }else{
                setUiSearchHistory(carBrandSearchFragment,false);
            }
        }else{
            carBrandSearchFragment.getCarBrandSearchSetUiListener().setUiVisible(false);
            carBrandSearchFragment.getCarBrandSearchSetUiListener().setListVisible(true);
        }
    }

    private void setUiSearchHistory(CarBrandSearchFragment carBrandSearchFragment, boolean isLoginOrHaveData) {
        carBrandSearchFragment.getCarBrandSearchSetUiListener().setUiVisible(isLoginOrHaveData);
        carBrandSearchFragment.getCarBrandSearchSetUiListener().setListVisible(isLoginOrHaveData);

    }

    public class CarBrandSelectManager  implements OnCarBrandSelectedListener {
        @Override
        public void onSelected(String carbrand, String cc, String gear) {
            // The selected brand replaces the keyword, so the history and the summary screen get
            // the brand name rather than typed text.
            mKeyWord = carbrand;
            saveSearchHistory();
            // The city comes from GlobalConfigHelper and falls back to the application's location
            // city when that value is null or empty.
            NumberSummaryActivity.startIntentNumSummaryAct(viewInstance.get().getActivity(), mKeyWord, cc, gear,TextUtils.isEmpty(GlobalConfigHelper.getInstance().getLocationCity())?CYPApplication.getApplication().getLocationCity():GlobalConfigHelper.getInstance().getLocationCity());
        }
    }

    public interface OnCarBrandSelectedListener{
        public void onSelected(String seriesname,String cc,String gear);
    }


}
