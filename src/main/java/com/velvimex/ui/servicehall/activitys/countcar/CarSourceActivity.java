/*
 * Shows the car brand search screen: a search box, a history section and a hot-search section,
 * each filled by a fragment. Typing in the box hides or shows the hot section and passes the
 * trimmed keyword to the search fragment. Picks from the hot or history list, and taps on the box,
 * open CarSourceSearchActivity. The title shows the chosen city, which is updated through an
 * event-bus event sent after CityFilterActivity. The show fragment's reload request re-runs both
 * the keyword search and the hot search.
 */
package com.velvimex.ui.servicehall.activitys.countcar;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvimex.core.base.activity.AbsBaseActivity;
import com.velvimex.core.base.utils.NetUtil;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.basecomponents.utils.sharedpreferences.SharedPreferencesUtils;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.servicehall.activitys.countcar.bean.CityFilterSelectEvent;
import com.velvimex.ui.servicehall.fragment.CarBrandSearchFragment;
import com.velvimex.ui.servicehall.fragment.CarBrandSearchHistoryFragment;
import com.velvimex.ui.servicehall.fragment.CarBrandSearchHotFragment;
import com.velvimex.ui.servicehall.fragment.CarBrandSearchShowFragment;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import java.util.List;

@Route(path = "/carquantity/carquantity_list")
@NBSInstrumented
public class CarSourceActivity extends AbsBaseActivity implements CarBrandSearchFragment.IBrandSearchSetUiListener, CarBrandSearchHotFragment.IBrandSearchSetHotUiListener, CarBrandSearchShowFragment.IReNetWorkListener, TraceFieldInterface {

    /**
     * A static default city name, shared across instances. It is overwritten by the app's located
     * city in init and by any city chosen in the city filter.
     */
    public static String mCity = "北京";

    @InjectView(R.id.tv_title)
    TextView title;
    @InjectView(R.id.car_brand_search_edt)
    EditText carBrandSearchEdt;
    @InjectView(R.id.car_brand_search_delete_iv)
    ImageView carBrandSearchDeleteIv;
    @InjectView(R.id.car_brand_search_history_title_llyt)
    LinearLayout carBrandSearchHistoryTitleLlyt;
    @InjectView(R.id.car_brand_search_histroy_llyt)
    LinearLayout carBrandSearchHistroyLlyt;
    @InjectView(R.id.car_brand_search_hot_outer_llyt)
    LinearLayout carBrandSearchHotOuterLlyt;
    @InjectView(R.id.car_brand_search_hot_llyt)
    LinearLayout carBrandSearchHotLlyt;
    @InjectView(R.id.car_brand_search_history_line)
    View carBrandSearchHistoryLine;
    @InjectView(R.id.car_brand_search_hot_top_v)
    View carBrandSearchHotTopV;
    private CarBrandSearchShowFragment carBrandSearchShowFg;

    private CarBrandSearchFragment mCarBrandSearchFragment;
    private CarBrandSearchHistoryFragment mCarBrandSearchHistoryFragment;
    private CarBrandSearchHotFragment mCarBrandSearchHotFragment;
    /**
     * The last trimmed keyword from the search box. It stays null until the text first changes, so
     * requestReLoad may pass null to the search fragment.
     */
    private String mKeyWord;

    @Override
    protected int getLayoutID() {
        return R.layout.car_source_search_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        initHistoryFragment();
    }

    @Override
    protected void init() {
        // Views must be injected first, because setListener and the title updates below use them.
        ButterKnife.inject(this);
        mCarBrandSearchFragment = CarBrandSearchFragment.newInstance();
        mCarBrandSearchHotFragment = new CarBrandSearchHotFragment(new CarBrandSelectManager());
        getSupportFragmentManager().beginTransaction().replace(R.id.car_brand_search_hot_llyt, mCarBrandSearchHotFragment).commitAllowingStateLoss();
        // The show fragment comes from the layout and is not created here. setListener
        // dereferences it, so this lookup must run before setListener.
        carBrandSearchShowFg = (CarBrandSearchShowFragment) getSupportFragmentManager().findFragmentById(R.id.car_brand_search_show_fg);

        // This runs after all three fragments are assigned, because it registers this activity on
        // each of them.
        setListener();

        if (!TextUtils.isEmpty(CYPApplication.getApplication().getLocationCity())) {
            mCity = CYPApplication.getApplication().getLocationCity();
            title.setText(mCity);
        }
        // The global config city overrides only the title text and leaves mCity alone. If both
        // sources are set, the title shows the config city while mCity keeps the app's located
        // city.
        if (!TextUtils.isEmpty(GlobalConfigHelper.getInstance().getLocationCity())) {
            title.setText(GlobalConfigHelper.getInstance().getLocationCity());
        }
        openEventBus();
    }

    /**
     * Runs on every resume, so history written by the search screen appears when the user comes
     * back. The fragment is created on the first call even when there is no history, so later
     * calls take the else-if branch and also refresh its data.
     */
    private void initHistoryFragment() {
        if (null == mCarBrandSearchHistoryFragment) {
            mCarBrandSearchHistoryFragment = new CarBrandSearchHistoryFragment(new CarBrandHistorySelectManager());
            //不为空的时候才替换
            if (hasHistory()) {
                getSupportFragmentManager().beginTransaction().replace(R.id.car_brand_search_histroy_llyt, mCarBrandSearchHistoryFragment).commitAllowingStateLoss();
                setListVisible(true);
                setUiVisible(true);
            } else {
                // With no history, only the title row and divider are hidden here, and the list
                // container's visibility is left as it was.
                setUiVisible(false);
            }
        } else if (hasHistory()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.car_brand_search_histroy_llyt, mCarBrandSearchHistoryFragment).commitAllowingStateLoss();
            setListVisible(true);
            setUiVisible(true);
            mCarBrandSearchHistoryFragment.requsetHotSearch();
        } else {
            //是空的时候不替换，并且要隐藏搜索历史
            setUiVisible(false);
        }

    }

    private boolean hasHistory() {
        // The history is stored as a serialized object under the key "car" and cast unchecked to
        // List<String>. A missing or empty list both count as no history.
        List<String> searchHistory = (List<String>) SharedPreferencesUtils.readObject(CYPApplication.getAppContext(), "car");
        if (null == searchHistory || searchHistory.size() < 1) {
            return false;
        } else {
            return true;
        }
    }


    private void setListener() {
        mCarBrandSearchFragment.setCarBrandSearchSetUiListener(this);
        mCarBrandSearchHotFragment.setCarBrandSearchSetHotUiListener(this);
        carBrandSearchShowFg.setIReNetWorkListener(this);
        carBrandSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    carBrandSearchDeleteIv.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space, so the box does not shift
                    // while typing.
                    carBrandSearchDeleteIv.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means whitespace-only input counts as empty. For example, "  bmw "
                // searches "bmw" and hides the hot section, while "   " searches "" and shows it
                // again, if the network is up.
                String keyWord = s.toString().trim();
                if (!TextUtils.isEmpty(keyWord)) {
                    mKeyWord = keyWord;
                } else {
                    mKeyWord = "";
                }
                boolean isVisible = TextUtils.isEmpty(mKeyWord);
                setHotSearchVisble(isVisible);
                mCarBrandSearchFragment.searchSeriesByKeyWord(mKeyWord);

            }
        });
    }

    /**
     * The keyword travels to the search screen as the "key" extra.
     */
    public void startSearch(String keyWordord) {
        Intent intent = new Intent(CarSourceActivity.this, CarSourceSearchActivity.class);
        intent.putExtra("key", keyWordord);
        IntentUtil.startIntent(CarSourceActivity.this, intent);
    }

    @Override
    protected boolean isOpenActionBar() {
        return true;
    }

    @Override
    public void setUiVisible(boolean isVisible) {
        if (isVisible) {
            carBrandSearchHistoryTitleLlyt.setVisibility(View.VISIBLE);
            carBrandSearchHistoryLine.setVisibility(View.VISIBLE);
        } else {
            carBrandSearchHistoryTitleLlyt.setVisibility(View.GONE);
            carBrandSearchHistoryLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListVisible(boolean isVisible) {
        if (isVisible) {
            carBrandSearchHistroyLlyt.setVisibility(View.VISIBLE);
        } else {
            carBrandSearchHistroyLlyt.setVisibility(View.GONE);
        }
    }

    @Override
    public void setHotSearchVisble(boolean isVisible) {
        // The hot section is shown only when it is both asked for and the network is connected. In
        // every other case its container, list and top divider are all hidden together.
        if (isVisible && NetUtil.isConnnected()) {
            carBrandSearchHotOuterLlyt.setVisibility(View.VISIBLE);
            carBrandSearchHotLlyt.setVisibility(View.VISIBLE);
            carBrandSearchHotTopV.setVisibility(View.VISIBLE);
        } else {
            carBrandSearchHotOuterLlyt.setVisibility(View.GONE);
            carBrandSearchHotLlyt.setVisibility(View.GONE);
            carBrandSearchHotTopV.setVisibility(View.GONE);
        }
    }

    /**
     * Each branch sits between the trace engine's enter and exit calls, so every click is reported
     * as one event.
     */
    @OnClick({R.id.car_brand_search_edt, R.id.car_brand_search_delete_iv, R.id.iv_mycyp_back, R.id.tv_title})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.car_brand_search_edt:
                // The search box acts as an entry point: a tap opens the full search screen
                // single-top instead of editing in place.
                IntentUtil.startIntentSingleTop(CarSourceActivity.this, CarSourceSearchActivity.class);
                break;
            case R.id.car_brand_search_delete_iv:
                // setText("") also fires the TextWatcher, which already hides this icon and
                // searches ""; the calls below repeat that directly. The hot list is only
                // re-requested when connected, but setHotSearchVisble still checks the network
                // itself.
                carBrandSearchEdt.setText("");
                carBrandSearchDeleteIv.setVisibility(View.INVISIBLE);
                mCarBrandSearchFragment.searchSeriesByKeyWord("");
                if (NetUtil.isConnnected()) {
                    mCarBrandSearchHotFragment.requsetHotSearch();
                }
                setHotSearchVisble(true);
                break;
            case R.id.iv_mycyp_back:
                finish();
                break;
            case R.id.tv_title:
                IntentUtil.startIntent(CarSourceActivity.this, CityFilterActivity.class);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Called by the show fragment after a network failure. Both fragments get status 3 before
     * their searches are re-run, and the hot section is shown only when no keyword is set (null or
     * empty).
     */
    @Override
    public void requestReLoad() {
        mCarBrandSearchFragment.setFragmentStatus(3);
        mCarBrandSearchFragment.searchSeriesByKeyWord(mKeyWord);
        mCarBrandSearchHotFragment.setFragmentStatus(3);
        mCarBrandSearchHotFragment.requsetHotSearch();
        if (TextUtils.isEmpty(mKeyWord)) {
            setHotSearchVisble(true);
        } else {
            setHotSearchVisble(false);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // super.onCreate runs before tracing starts here, while the other lifecycle hooks report
        // to the trace engine before calling super.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * Sends a hot-list pick to startSearch, which opens the search screen with that brand as its
     * keyword.
     */
    public class CarBrandSelectManager implements CarBrandSearchHotFragment.OnCarBrandSelectedListener {

        @Override
        public void onSelected(String car) {
            startSearch(car);
        }
    }

    /**
     * Sends a history pick to startSearch, the same way as a hot-list pick.
     */
    public class CarBrandHistorySelectManager implements CarBrandSearchHistoryFragment.OnCarBrandSelectedListener {

        @Override
        public void onSelected(String car) {
            startSearch(car);
        }
    }

    @OnClick(R.id.search_clear_history)
    public void clearHistory() {
        // The history fragment is created on the first onResume, so it exists by the time this
        // button can be tapped. The visibility of the history section is not changed here.
        mCarBrandSearchHistoryFragment.clearHistory();
    }

    /**
     * Delivered through the event bus opened in init. An empty city is ignored. Otherwise the city
     * updates the static mCity and the title, and is saved as the global location so that later
     * init calls show it.
     */
    public void onEvent(CityFilterSelectEvent event) {
        if (!TextUtils.isEmpty(event.getData())) {
            mCity = event.getData();
            title.setText(mCity);
            GlobalConfigHelper.getInstance().putLocation(mCity);
        }
    }
}
