/*
 * Runs the car search screen: a text field, a saved-history list with a clear icon, a hot-search
 * area and a series result list, the lists hosted in fragments. init builds the series search
 * fragment and wires the listeners. onResume then reads any preset keyword from the intent and
 * shows either the stored history or the results. Typing drives search, which switches between the
 * hot-search area and a keyword search in the fragment. Committed searches are saved under the
 * shared-preferences key "car", capped at ten terms, before HistoryPriceSearchListActivity opens,
 * and the fragments adjust visibility through the listener callbacks.
 */
package com.velvimex.ui.servicehall.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.ui.basecomponents.utils.sharedpreferences.SharedPreferencesUtils;
import com.velvimex.ui.basecomponents.utils.urlrouter.UrlRouter;
import com.velvimex.ui.servicehall.fragment.CarBrandSearchHistoryFragment;
import com.velvimex.ui.servicehall.fragment.CarBrandSearchHotFragment;
import com.velvimex.ui.servicehall.fragment.CarBrandSearchShowFragment;
import com.velvimex.ui.servicehall.fragment.CarHistorySearchFragment;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@NBSInstrumented
@Route(path = "/carhistorysearch/carhistorysearch_list")
public class CarHistorySearchActivity extends AbsBaseActivity implements CarHistorySearchFragment.IBrandSearchSetUiListener, CarBrandSearchHotFragment.IBrandSearchSetHotUiListener, CarBrandSearchShowFragment.IReNetWorkListener, TraceFieldInterface {
    /**
     * Current search term. It is set from the intent, typing, Enter or a history pick, and is
     * empty after the field is cleared; onResume and initHistoryFragment use it to choose between
     * history and results.
     */
    private String mKeyWord;
    /**
     * Created in init; initIntent, setListener and requestReLoad all call into it, so it must
     * exist before they run.
     */
    private CarHistorySearchFragment mCarBrandSearchFragment;

    @InjectView(R.id.car_brand_search_edt)
    EditText carBrandSearchEdt;
    @InjectView(R.id.car_brand_search_delete_iv)
    ImageView carBrandSearchDeleteIv;
    @InjectView(R.id.car_brand_search_history_title_llyt)
    LinearLayout carBrandSearchHistoryTitleLlyt;
    @InjectView(R.id.car_brand_search_histroy_llyt)
    LinearLayout carBrandSearchHistroyLlyt;
    @InjectView(R.id.car_brand_search_hot_llyt)
    LinearLayout carBrandSearchHotLlyt;
    @InjectView(R.id.car_brand_search_hot_outer_llyt)
    LinearLayout carBrandSearchHotOuterLlyt;
    @InjectView(R.id.car_brand_search_history_line)
    View carBrandSearchHistoryLine;
    @InjectView(R.id.car_brand_search_hot_top_v)
    View carBrandSearchHotTopV;
    @InjectView(R.id.last_layout)
    TextView history;
    @InjectView(R.id.search_clear_history_like)
    ImageView likeClear;
    /**
     * Created lazily on the first initHistoryFragment call and null until then, so clearHistory
     * depends on a resume having happened.
     */
    private CarBrandSearchHistoryFragment mCarBrandSearchHistoryFragment;

    /**
     * Looked up from the layout by id in init rather than created here.
     */
    private CarBrandSearchShowFragment carBrandSearchShowFg;

    @Override
    protected int getLayoutID() {
        return R.layout.car_history_search_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initIntent runs first so that mKeyWord is set before initHistoryFragment chooses between
        // history and results.
        initIntent();

        initHistoryFragment();

        // With no preset keyword the keyboard opens after a 500 ms delay on a Timer thread, and
        // cancelling inside run ends the timer after its single task. With a keyword the keyboard
        // is hidden instead.
        if (TextUtils.isEmpty(mKeyWord)) {
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    InputMethodManager inputManager = (InputMethodManager) carBrandSearchEdt.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(carBrandSearchEdt, 0);
                }
            }, 500);
        } else {
            hideSoftKeyboard();
        }
    }

    /**
     * 隐藏输入法窗口
     */
    private void hideSoftKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) carBrandSearchEdt.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(carBrandSearchEdt.getApplicationWindowToken(), InputMethodManager
                .HIDE_NOT_ALWAYS);
    }

    private void initHistoryFragment() {
        // The first call creates the history fragment; a pick from it is logged and then handed to
        // startSearch.
        if (mCarBrandSearchHistoryFragment == null) {
            mCarBrandSearchHistoryFragment = new CarBrandSearchHistoryFragment(new CarBrandSearchHistoryFragment
                    .OnCarBrandSelectedListener() {
                @Override
                public void onSelected(String car) {
                    FilePutUtils.writeFile("History_search_click");
                    startSearch(car);
                }
            });

            // History is shown only with no keyword and at least one saved term.
            // setUiVisible(false) also hides the hot area, so setHotSearchVisble(true) must come
            // after it, and the top divider that call makes visible is then hidden again.
            if (TextUtils.isEmpty(mKeyWord) && hasHistory()) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.car_brand_search_hot_llyt, mCarBrandSearchHistoryFragment).commitAllowingStateLoss();
                setListVisible(true);
                setUiVisible(false);
                likeClear.setVisibility(View.VISIBLE);
                setHotSearchVisble(true);
                carBrandSearchHotTopV.setVisibility(View.GONE);
            } else {
                // With a keyword or no saved history, the title, divider, hot area, history label
                // and series list container are all hidden.
                setUiVisible(false);
                history.setVisibility(View.GONE);
                carBrandSearchHotTopV.setVisibility(View.GONE);
                setListVisible(false);
            }

        } else {
            // Later calls, such as each further resume or the delete icon, refresh hot search and
            // re-show the history fragment whatever mKeyWord holds.
            mCarBrandSearchHistoryFragment.requsetHotSearch();
            getSupportFragmentManager().beginTransaction().replace(R.id.car_brand_search_hot_llyt, mCarBrandSearchHistoryFragment)
                    .commitAllowingStateLoss();

            setListVisible(true);
            setUiVisible(false);
            likeClear.setVisibility(View.VISIBLE);
            setHotSearchVisble(true);
            carBrandSearchHotTopV.setVisibility(View.GONE);
        }
    }

    /**
     * Used by history picks: it records the term, saves it to history and opens the results list
     * with it.
     */
    public void startSearch(String keyWord) {
        mKeyWord = keyWord;
        saveSearchHistory();
        HistoryPriceSearchListActivity.start(this, mKeyWord);
    }

    /**
     * Reads the same "car" list that saveSearchHistory writes; a missing list counts as no
     * history.
     */
    private boolean hasHistory() {
        List<String> list = (List<String>) SharedPreferencesUtils.readObject(CYPApplication.getAppContext(), "car");
        return list != null && list.size() >= 1;
    }

    /**
     * @param act   页面跳转用
     * @param value 一个默认的搜索词
     */
    public static void startHistorySearchActivity(Activity act, String value) {
        Intent intent = new Intent();
        intent.setClass(act, CarHistorySearchActivity.class);
        if (!TextUtils.isEmpty(value)) {
            intent.putExtra("key", value);
        }
        act.startActivity(intent);
    }

    public static void startIntentCarHistorySearchActivity(Activity act, String jumpurl) {
        UrlRouter.from(act)
                .jump(jumpurl);
    }

    @Override
    protected void init() {
        // Injection must run first because every following line uses the bound views.
        ButterKnife.inject(this);
        history.setText("历史搜索");
        Drawable d = getContext().getResources().getDrawable(R.mipmap.car_history_see);
        // setCompoundDrawables draws at the given bounds, so the icon spans x 1 to 42 and y 1 to
        // 30, i.e. 41 by 29 pixels.
        d.setBounds(1, 1, 42, 30);
        history.setCompoundDrawables(d, null, null, null);
        carBrandSearchHotTopV.setVisibility(View.GONE);
        // The fragment is created before setListener, which registers this activity as its
        // listener.
        mCarBrandSearchFragment = new CarHistorySearchFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.car_brand_search_histroy_llyt, mCarBrandSearchFragment)
                .commitAllowingStateLoss();
        carBrandSearchShowFg = (CarBrandSearchShowFragment) getSupportFragmentManager()
                .findFragmentById(R.id.car_brand_search_show_fg);
        setListener();
        // The screen starts with the history title, divider and hot area hidden.
        setUiVisible(false);
    }

    /**
     * 车辆品牌搜索根据intent传值
     */
    private void initIntent() {
        // Only a non-empty "key" extra overrides mKeyWord; otherwise it keeps its earlier value.
        // The cursor is moved to the end of the preset text.
        String brand = getIntent().getStringExtra("key");
        if (!TextUtils.isEmpty(brand)) {
            mKeyWord = brand;
            carBrandSearchEdt.setText(mKeyWord);
            carBrandSearchEdt.requestFocus();
            Selection.setSelection(carBrandSearchEdt.getText(), carBrandSearchEdt.getText()
                    .length());
            mCarBrandSearchFragment.searchSeriesByKeyWord(mKeyWord);
        }
    }

    @OnClick(R.id.search_clear_history_like)
    public void clearHistory() {
        // Delegates to the history fragment, which exists only after onResume has run
        // initHistoryFragment.
        mCarBrandSearchHistoryFragment.clearHistory();
    }

    /**
     * 保存搜索词.
     */
    private void saveSearchHistory() {
        // Terms are kept oldest first and compared case-insensitively after trimming. A new term
        // drops index 0 once ten are stored, so saving " Audi " into a full list removes the
        // oldest entry and appends "Audi", leaving ten. A term already present, such as "audi"
        // against stored "AUDI", is removed wherever it occurs and appended once, moving it to the
        // newest end.
        List<String> list = (List<String>) SharedPreferencesUtils.readObject(CYPApplication.getAppContext(), "car");

        if (list == null || list.size() < 1) {
            list = new ArrayList<String>();
        }

        if (!contains(mKeyWord.trim().toLowerCase(), list)) {
            if (list.size() >= 10) {
                list.remove(0);
            }
            list.add(mKeyWord.trim());
        } else {
            // Walking backwards keeps earlier indices valid while matching entries are removed.
            for (int i = list.size() - 1; i >= 0; i--) {
                if (mKeyWord.trim().equalsIgnoreCase(list.get(i))) {
                    list.remove(i);
                }
            }
            list.add(mKeyWord.trim());
        }

        SharedPreferencesUtils.saveObject(CYPApplication.getAppContext(), "car", list);
    }

    /**
     * Returns false for a null list or key, otherwise true at the first case-insensitive match, so
     * the caller's lowercasing does not change the result.
     */
    private boolean contains(String key, List<String> list) {
        if (list == null || key == null) {
            return false;
        }
        boolean flg = false;
        for (String temp : list) {
            if (key.equalsIgnoreCase(temp)) {
                flg = true;
                break;
            }
        }
        return flg;
    }

    private void setListener() {
        // Acts only on Enter key-down. It hides the keyboard and, if the trimmed text is
        // non-empty, logs, saves and opens the results with that text. mKeyWord keeps the
        // untrimmed text, but saveSearchHistory trims it. Returning false leaves the key event
        // unconsumed.
        carBrandSearchEdt.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        Context context = v.getContext();
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }

                        if (!TextUtils.isEmpty(carBrandSearchEdt.getText()
                                .toString().trim())) {
                            mKeyWord = carBrandSearchEdt.getText()
                                    .toString();
                            FilePutUtils.writeFile("searchBar_click");
                            saveSearchHistory();
                            HistoryPriceSearchListActivity.start(CarHistorySearchActivity.this, carBrandSearchEdt.getText()
                                    .toString()
                                    .trim());

                        }
                    }
                }
                return false;
            }
        });
        mCarBrandSearchFragment.setBrandSearchSetUiListener(this);
        // onTextChanged shows the delete icon while there is text, and INVISIBLE keeps its space
        // in the row. afterTextChanged passes the trimmed text to search on every edit, including
        // setText calls.
        carBrandSearchEdt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    carBrandSearchDeleteIv.setVisibility(View.VISIBLE);
                } else {
                    carBrandSearchDeleteIv.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyWord = s.toString()
                        .trim();
                search(keyWord);
            }
        });
    }

    /**
     * Empty input, e.g. "  " trimmed to "", sets mKeyWord to "", requests the hot area and hides
     * the series list. Otherwise the hot area is hidden and the fragment searches the term.
     */
    private void search(String s) {
        String keyWord = s.toString()
                .trim();
        if (!TextUtils.isEmpty(keyWord)) {
            mKeyWord = keyWord;
        } else {
            mKeyWord = "";
        }

        boolean isHotSearch = false;
        if (TextUtils.isEmpty(mKeyWord)) {
            isHotSearch = true;
        } else {
            isHotSearch = false;
        }
        setHotSearchVisble(isHotSearch);
        if (!isHotSearch) {
            mCarBrandSearchFragment.searchSeriesByKeyWord(mKeyWord);
        } else {
            carBrandSearchHistroyLlyt.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing the text fires the TextWatcher, which runs search(""). initHistoryFragment then
     * re-shows the history, and the hot area is requested again. The NBS enter and exit calls
     * bracket every click.
     */
    @OnClick({R.id.car_brand_search_delete_iv, R.id.car_brand_search_cancle_tv})
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.car_brand_search_delete_iv:
                carBrandSearchEdt.setText("");
                carBrandSearchDeleteIv.setVisibility(View.INVISIBLE);
                initHistoryFragment();
                setHotSearchVisble(true);
                break;
            case R.id.car_brand_search_cancle_tv:
                finish();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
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
            setHotSearchVisble(false);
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

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Edges count as outside because the comparisons are strict. For a field at left 20, top 100,
     * width 300 and height 40, a touch at (50, 120) returns false and one at (50, 200) returns
     * true. A non-EditText focus returns false.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void hideSoftInput(IBinder token) {
        // A null token, as from a view without a window, skips hiding.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void requestReLoad() {
        mCarBrandSearchFragment.setFragmentStatus(3);
        mCarBrandSearchFragment.searchSeriesByKeyWord(mKeyWord);
        if (TextUtils.isEmpty(mKeyWord)) {
            setHotSearchVisble(true);
        } else {
            setHotSearchVisble(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
