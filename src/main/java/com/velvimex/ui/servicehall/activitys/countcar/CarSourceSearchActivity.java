/*
 * Runs the car-source search screen: a text box, a list of recent searches, a hot-search section
 * and a results area backed by fragments. Every text change runs search, which toggles the hot
 * section and asks the search fragment to query by keyword. Pressing Enter also records the
 * keyword in a history list of at most ten entries, kept in shared preferences under "car".
 * mKeyWord holds the current keyword and is read by onResume, startSearch, search and
 * requestReLoad. init must bind views and create the search fragment before setListener registers
 * this activity on the fragments.
 */
package com.velvimex.ui.servicehall.activitys.countcar;

import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.core.base.activity.AbsBaseActivity;
import com.velvimex.core.base.utils.NetUtil;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.cheyipaicommon.utils.NetworkUtils;
import com.velvimex.ui.basecomponents.utils.sharedpreferences.SharedPreferencesUtils;
import com.velvimex.ui.servicehall.fragment.CarBrandSearchFragment;
import com.velvimex.ui.servicehall.fragment.CarBrandSearchHistoryFragment;
import com.velvimex.ui.servicehall.fragment.CarBrandSearchHotFragment;
import com.velvimex.ui.servicehall.fragment.CarBrandSearchShowFragment;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @ Description:车源搜索
 */
@NBSInstrumented
public class CarSourceSearchActivity extends AbsBaseActivity implements CarBrandSearchFragment.IBrandSearchSetUiListener, CarBrandSearchHotFragment.IBrandSearchSetHotUiListener, CarBrandSearchShowFragment.IReNetWorkListener,TraceFieldInterface {

    @InjectView(R.id.car_brand_search_edt)
    EditText carBrandSearchEdt;
    @InjectView(R.id.car_brand_search_delete_iv)
    ImageView carBrandSearchDeleteIv;
    @InjectView(R.id.car_brand_search_history_title_llyt)
    LinearLayout carBrandSearchHistoryTitleLlyt;
    @InjectView(R.id.car_brand_search_histroy_llyt)
    LinearLayout carBrandSearchHistroyLlyt;
    //热门title
    @InjectView(R.id.car_brand_search_hot_outer_llyt)
    LinearLayout carBrandSearchHotOuterLlyt;
    //热门的流式布局
    @InjectView(R.id.car_brand_search_hot_llyt)
    LinearLayout carBrandSearchHotLlyt;
    //历史底部横线
    @InjectView(R.id.car_brand_search_history_line)
    View carBrandSearchHistoryLine;
    //热门搜索title上面的分割线
    @InjectView(R.id.car_brand_search_hot_top_v)
    View carBrandSearchHotTopV;
    @InjectView(R.id.last_layout)
    TextView history;
    @InjectView(R.id.empty_layout_relative)
    RelativeLayout emptyLayoutRL;
    @InjectView(R.id.contentLayout)
    LinearLayout contentLayout;
    @InjectView(R.id.search_clear_history_like)
    ImageView likeClear;

    /**
     * Current search keyword. It is null until first set and becomes "" when search sees blank
     * input; an empty value decides whether the keyboard pops up and whether history and hot
     * search are shown.
     */
    private String mKeyWord;
    private CarBrandSearchFragment mCarBrandSearchFragment;
    private CarBrandSearchHistoryFragment mCarBrandSearchHistoryFragment;
    /**
     * Results fragment declared in the layout, fetched by id in init rather than added by a
     * transaction.
     */
    private CarBrandSearchShowFragment carBrandSearchShowFg;

    private TextView errorText;

    @Override
    protected int getLayoutID() {
        return R.layout.car_brand_search_layout;
    }


    /**
     * 初始化搜索状态
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume but acts only while the "key" extra is present, and that extra is
        // removed once used.
        initIntent();
        //展示历史车型搜索页面的布局,以及历史搜索的tab
        initHistoryFragment();
        //没有关键字时延迟弹出软键盘,否则收起软键盘
        if (TextUtils.isEmpty(mKeyWord)) {
            // The keyboard is requested 500 ms later from a one-shot Timer, which cancels itself
            // on its first run so no timer thread stays scheduled.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {

                @Override
                public void run() {
                    timer.cancel();
                    InputMethodManager inputManager = (InputMethodManager) carBrandSearchEdt
                            .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(carBrandSearchEdt, 0);
                }

            }, 500);
        } else {
            // With a keyword present the keyboard is closed at once instead.
            hideSoftKeyboard();
        }
    }

    /**
     * 清除历史搜索
     */
    @OnClick(R.id.search_clear_history_like)
    public void clearHistory() {
        mCarBrandSearchHistoryFragment.clearHistory();
    }

    /**
     * 隐藏历史布局的所有界面
     */
    public void hideHistoryLayout() {
        // Unlike setHistoryHiden, this also hides the results container and the clear icon,
        // leaving no history widgets visible.
        setUiVisible(false);
        //设置历史搜索与热门搜索的间隙
        history.setVisibility(View.GONE);
        carBrandSearchHotTopV.setVisibility(View.GONE);
        setListVisible(false);
        likeClear.setVisibility(View.GONE);

    }

    /**
     * 初始化历史车型展示页面的Fragment
     */
    private void initHistoryFragment() {
        // The history fragment is built only once, and its selection callback feeds the chosen
        // entry into startSearch. On later resumes the existing fragment is only asked to refresh
        // through requsetHotSearch, and setHotVisible is not run again.
        if (mCarBrandSearchHistoryFragment == null) {
            mCarBrandSearchHistoryFragment = new CarBrandSearchHistoryFragment(new CarBrandSearchHistoryFragment.OnCarBrandSelectedListener() {
                @Override
                public void onSelected(String callBacks) {
                    startSearch(callBacks);
                }
            });
            setHotVisible();
        } else {
            mCarBrandSearchHistoryFragment.requsetHotSearch();
        }
    }

    /**
     * 根据是否有历史搜索决定是否显示历史搜索
     */
    private void setHotVisible() {
        // History goes into the hot container only when there is no keyword and at least one
        // stored entry. For example, resuming with "key"="BMW" takes the else branch and hides
        // history even though entries exist.
        if (TextUtils.isEmpty(mKeyWord) && hasHistory()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.car_brand_search_hot_llyt, mCarBrandSearchHistoryFragment)
                    .commitAllowingStateLoss();
            setListVisible(true);
            //隐藏热门的显示Ui
            setUiVisible(false);
            likeClear.setVisibility(View.VISIBLE);
        } else {
            setHistoryHiden();
        }
    }

    /**
     * 隐藏历史搜索的布局显示
     */
    public void setHistoryHiden() {
        //隐藏热门的显示Ui
        setUiVisible(false);
        //设置历史搜索与热门搜索的间隙
        history.setVisibility(View.GONE);
        carBrandSearchHotTopV.setVisibility(View.GONE);
        setListVisible(true);
    }


    /***
     * 开始搜索
     */
    public void startSearch(String callBacks) {
        // The box is filled only when it is empty, so a history tap never overwrites typed text.
        // Filling it also fires afterTextChanged, which runs search with the same text before the
        // explicit query below.
        mKeyWord = callBacks;
        //在显示历史车型页面,用户点击历史车型的时候,将历史车型显示到搜索框.
        if (TextUtils.isEmpty(carBrandSearchEdt.getText().toString()) &&
                !TextUtils.isEmpty(mKeyWord)) {
            carBrandSearchEdt.setText(mKeyWord);
        }

        mCarBrandSearchFragment.searchSeriesByKeyWord(mKeyWord);
    }


    /**
     * 分辨是否有历史记录
     *
     * @return
     */
    private boolean hasHistory() {
        // The stored object is read back untyped and cast; only a non-null list with at least one
        // entry counts as history.
        List<String> searchHint = (List<String>) SharedPreferencesUtils.readObject(CYPApplication.getAppContext(),
                "car");
        return searchHint != null && searchHint.size() >= 1;
    }

    public void setEmpty(boolean isEmpty) {
        // The empty layout and the content layout are always toggled as opposites.
        emptyLayoutRL.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        contentLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (isEmpty) {
            // The empty message is picked by connectivity: with no network it shows
            // car_no_network, otherwise search_no_car.
            if (!NetworkUtils.isNetworkConnected(CarSourceSearchActivity.this)) {
                ((TextView) emptyLayoutRL.findViewById(R.id.car_history_price_empty_tv)).setText(getResources().getString(R.string.car_no_network));
            } else {
                ((TextView) emptyLayoutRL.findViewById(R.id.car_history_price_empty_tv)).setText(getResources().getString(R.string.search_no_car));
            }
        } else {
            //隐藏热门搜索
            setHistoryHiden();
        }
    }

    @Override
    protected void init() {
        // Views must be injected first, because every later line here touches bound fields.
        ButterKnife.inject(this);
        history.setText("历史搜索");
        Drawable drawable = getContext().getResources().getDrawable(R.mipmap.brand_search_icon_history_search);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to a 1..30
        // pixel box here; with zero bounds the icon would not show.
        drawable.setBounds(1, 1, 30, 30);
        history.setCompoundDrawables(drawable, null, null, null);
        mCarBrandSearchFragment = CarBrandSearchFragment.newInstance();
        // The search fragment lives in the car_brand_search_histroy_llyt container, which
        // setListVisible shows and hides.
        getSupportFragmentManager().beginTransaction().replace(R.id.car_brand_search_histroy_llyt,
                mCarBrandSearchFragment).commitAllowingStateLoss();
        carBrandSearchShowFg = (CarBrandSearchShowFragment) getSupportFragmentManager().findFragmentById(R.id.car_brand_search_show_fg);
        // setListener registers this activity on both fragments, so it must come after both are
        // assigned above.
        setListener();

        setUiVisible(false);
    }

    private void hideSoftKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) carBrandSearchEdt
                .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(carBrandSearchEdt.getApplicationWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }


    private void initIntent() {
        String login_number = getIntent().getStringExtra("key");
        if (!TextUtils.isEmpty(login_number)) {
            mKeyWord = login_number;
            carBrandSearchEdt.setText(mKeyWord);
            // Puts the cursor after the injected keyword.
            Selection.setSelection(carBrandSearchEdt.getText(), carBrandSearchEdt.getText().length());
            //传入的关键字只使用一次
            getIntent().removeExtra("key");
            // The keyword that arrived through the intent is saved to history once; because the
            // extra is removed first, later resumes neither re-save nor re-apply it.
            saveSearchHistory();
        }
    }


    /**
     * 隐藏键盘
     *
     * @param v
     */
    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding is skipped when the input method reports no active view.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void saveSearchHistory() {
        // Keeps at most ten trimmed keywords, oldest first. A new keyword added to a full list
        // evicts index 0; for example, ten entries plus "audi" still gives ten, with "audi" last.
        // A keyword already present in any letter case, such as stored "bmw" with input " BMW ",
        // has every match removed and "BMW" appended, moving it to the newest slot without growing
        // the list.
        List<String> searchHint = (List<String>) SharedPreferencesUtils.readObject(CYPApplication.getAppContext(), "car");
        // A missing or empty stored list is replaced with a new list.
        if (searchHint == null || searchHint.size() < 1) {
            searchHint = new ArrayList<>();
        }
        if (!contains(mKeyWord.trim().toLowerCase(), searchHint)) {
            if (searchHint.size() >= 10) {
                searchHint.remove(0);
            }
            searchHint.add(mKeyWord.trim());
        } else {
            for (int i = searchHint.size() - 1; i >= 0; i--) {
                if (mKeyWord.trim().equalsIgnoreCase(searchHint.get(i))) {
                    searchHint.remove(i);
                }
            }
            searchHint.add(mKeyWord.trim());
        }
        SharedPreferencesUtils.saveObject(CYPApplication.getAppContext(), "car", searchHint);
    }

    /**
     * Case-insensitive membership test that returns at the first match. A null list or a null
     * keyword gives false.
     */
    private boolean contains(String keyWord, List<String> list) {
        if (list == null || keyWord == null) {
            return false;
        }
        boolean result = false;
        for (String temp : list) {
            if (keyWord.equalsIgnoreCase(temp)) {
                return true;
            }
        }
        return result;
    }

    private void setListener() {
        carBrandSearchEdt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter acts, so the matching key-up does not save a second
                // time. Blank or space-only text is ignored.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        //先隐藏键盘
                        hideKeyboard(v);
                        if (!TextUtils.isEmpty(carBrandSearchEdt.getText().toString().trim())) {
                            // mKeyWord takes the untrimmed text here; saveSearchHistory trims it
                            // before storing.
                            mKeyWord = carBrandSearchEdt.getText().toString();
                            saveSearchHistory();
                            search(carBrandSearchEdt.getText().toString().trim());
                        }
                    }
                }
                // Returning false leaves the key event to the EditText's own handling.
                return false;
            }
        });
        mCarBrandSearchFragment.setCarBrandSearchSetUiListener(this);
        carBrandSearchShowFg.setIReNetWorkListener(this);
        carBrandSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon shows while any text is present and becomes INVISIBLE, not GONE,
                // so its space in the layout is kept.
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
                // Every edit runs search, including setText calls from code, so clearing the box
                // reaches the hot-search branch.
                search(s.toString());
            }

        });
    }

    public void search(String keyWord) {
        // Blank input sets mKeyWord to "" rather than null; for example, "  " becomes "".
        String str = keyWord.toString().trim();
        if (!TextUtils.isEmpty(str)) {
            mKeyWord = str;
        } else {
            mKeyWord = "";
        }
        boolean isShowHotSearch = TextUtils.isEmpty(mKeyWord);
        setHotSearchVisble(isShowHotSearch);
        if (!isShowHotSearch) {//开始根据关键词搜索
            mCarBrandSearchFragment.searchSeriesByKeyWord(mKeyWord);
        } else { //隐藏搜索到的结果
            // With no keyword, the results container is hidden and the history label and its line
            // are shown.
            carBrandSearchHistroyLlyt.setVisibility(View.GONE);
            setUiVisible(false);
            history.setVisibility(View.VISIBLE);
            carBrandSearchHistoryLine.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.car_brand_search_delete_iv, R.id.car_brand_search_cancle_tv})
    public void onClick(View view) {
        // The NBS enter and exit calls bracket the switch, so both branches pass through them.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.car_brand_search_cancle_tv:
                finish();
                break;

            case R.id.car_brand_search_delete_iv:
                // Clearing the text fires afterTextChanged, which already runs search with an
                // empty keyword; the explicit setHotSearchVisble(true) call follows that.
                carBrandSearchEdt.setText("");
                carBrandSearchDeleteIv.setVisibility(View.INVISIBLE);
                if (NetUtil.isConnnected()) {
                }
                //显示热门搜索
                setHotSearchVisble(true);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected boolean isOpenActionBar() {
        return true;
    }

    @Override
    public void setUiVisible(boolean visibale) {
        // The history title row and its bottom line are always toggled together.
        if (visibale) {
            carBrandSearchHistoryTitleLlyt.setVisibility(View.VISIBLE);
            carBrandSearchHistoryLine.setVisibility(View.VISIBLE);
        } else {
            carBrandSearchHistoryTitleLlyt.setVisibility(View.GONE);
            carBrandSearchHistoryLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListVisible(boolean visibale) {
        if (visibale) {
            carBrandSearchHistroyLlyt.setVisibility(View.VISIBLE);
        } else {
            carBrandSearchHistroyLlyt.setVisibility(View.GONE);
        }
    }

    @Override
    public void setHotSearchVisble(boolean visibale) {
        // The hot section needs both the request and a live connection. When offline, even a true
        // argument hides the title, the flow layout and the top divider.
        if (visibale && NetUtil.isConnnected()) {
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
    //点击空白处关闭软件盘
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a touch-down outside the focused EditText hides the keyboard. The event is still
        // passed to super in every case, so touches keep working.
        if (ev != null) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (isShouldHideInput(v, ev)) {
                    hideSoftInput(v.getWindowToken());
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // The box comes from the view's window position and size. For example, with left 100,
            // top 200, width 300 and height 50, a touch at (150, 220) is inside and keeps the
            // keyboard, while (50, 220) is outside and hides it. Points exactly on an edge count
            // as outside because the tests are strict.
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // A null focus or a focus that is not an EditText never hides the keyboard.
        return false;
    }

    private void hideSoftInput(IBinder token) {
        // A null token skips the call.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void requestReLoad() {
        // Reruns the query with the current keyword when the results fragment asks for a reload.
        // The hot section is then shown only when that keyword is empty.
        mCarBrandSearchFragment.setFragmentStatus(3);
        mCarBrandSearchFragment.searchSeriesByKeyWord(mKeyWord);
        if (TextUtils.isEmpty(mKeyWord)) {
            //显示热门搜索
            setHotSearchVisble(true);
        } else {
            setHotSearchVisble(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The NBS trace and state-monitor calls wrap each lifecycle callback; start and stop are
        // reported before the super call.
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
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
