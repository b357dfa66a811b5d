/*
 * Shows the historical price search list, with a search box and a four-tab filter bar above it.
 * init reads the keyword from the launch intent, puts it in the box, adds the list fragment and
 * gives the filter bar to the presenter. Every list load goes through the fragment's requestApi,
 * using the keyword in mKeyWord and the presenter's current filter values. A new keyword from
 * onNewIntent, or a tap on the delete icon, resets the filters before it reloads. onDestroy clears
 * the presenter and then detaches it.
 */
package com.velvimex.ui.servicehall.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.core.base.activity.AbsBaseActivity;
import com.velvimex.core.base.utils.NetUtil;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.ui.mycyp.api.AbsShareBaseActivity;
import com.velvimex.ui.servicehall.fragment.CarHistoryPriceSearchListFragment;
import com.velvimex.ui.servicehall.models.bean.CarFilterEntity;
import com.velvimex.ui.servicehall.models.bean.CarHistoryPriceListInfo;
import com.velvimex.ui.servicehall.mvppresenter.HistoryPriceListPresenter;
import com.velvimex.ui.tradinghall.view.HallExpandTabView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import java.util.List;

/**
 * 历史价格 搜索列表
 */
@NBSInstrumented
public class HistoryPriceSearchListActivity extends AbsShareBaseActivity implements CarHistoryPriceSearchListFragment.FragmentCallBack, HistoryPriceListPresenter.IHistoryPriceList, TraceFieldInterface {

    /**
     * Created once in init; the later null checks guard calls that could arrive before init has
     * run.
     */
    CarHistoryPriceSearchListFragment mCarHistoryPriceSearchListFragment;
    @InjectView(R.id.car_history_price_search_edt)
    EditText carHistoryPriceSearchEdt;
    @InjectView(R.id.car_history_price_delete_iv)
    ImageView carHistoryPriceDeleteIv;

    @InjectView(R.id.car_history_price_expandtab_view) HallExpandTabView carHistoryPriceExpandtabView;

    /**
     * Intent extra key written by start and read by init and onNewIntent, so all three must keep
     * using the same key.
     */
    private static final String KEYWORD = "KEYWORD";
    /**
     * Current search keyword; onClick empties it, and onNewIntent replaces it whenever the new
     * intent carries a keyword.
     */
    private String mKeyWord;
    private HistoryPriceListPresenter historyPriceListPresenter;

    @Override
    protected int getLayoutID() {
        return R.layout.car_history_price_search_list_layout;
    }

    @Override
    protected void init() {
        // Must run before any of the bound fields below are used, or they are still null.
        ButterKnife.inject(this);
        if (getIntent() != null) {
            mKeyWord = getIntent().getStringExtra(KEYWORD);
        }

        carHistoryPriceSearchEdt.setText(mKeyWord);
        carHistoryPriceSearchEdt.requestFocus();
        // Puts the cursor after the last character, so a keyword of 5 characters leaves the cursor
        // at 5 and typing appends to it.
        Selection.setSelection(carHistoryPriceSearchEdt.getText(), carHistoryPriceSearchEdt.getText().length());

        // The first load uses empty filter values and search type 0, matching what clearCondition
        // restores.
        mCarHistoryPriceSearchListFragment = new CarHistoryPriceSearchListFragment(mKeyWord,"","","","",0);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.car_history_price_search_list_llyt, mCarHistoryPriceSearchListFragment, "mCarHistoryPriceSearchListFragmentTag");
        transaction.commit();

        // The presenter must be attached and given the keyword before initData builds the filter
        // bar. setListener comes last because it calls setOperListener on this presenter.
        historyPriceListPresenter = new HistoryPriceListPresenter(this);
        historyPriceListPresenter.attach(this);
        historyPriceListPresenter.setmKeyWord(mKeyWord);
        historyPriceListPresenter.initData(carHistoryPriceExpandtabView);
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after init, so the list reloads with
        // the presenter's current filters each time the page comes back.
        requestApi(mKeyWord,historyPriceListPresenter.getmOrid(),historyPriceListPresenter.getmYear(),historyPriceListPresenter.getmSwept(),historyPriceListPresenter.getmTransmission(),historyPriceListPresenter.getMserarchType());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // An intent without the keyword extra changes nothing beyond setIntent.
        if (null != getIntent().getStringExtra(KEYWORD)) {
            if(carHistoryPriceExpandtabView != null){
                // Closes any open filter dropdown before the list is replaced.
                carHistoryPriceExpandtabView.onPressBack();
            }
            mKeyWord = getIntent().getStringExtra(KEYWORD);
            carHistoryPriceSearchEdt.setText(mKeyWord);
            carHistoryPriceSearchEdt.requestFocus();
            Selection.setSelection(carHistoryPriceSearchEdt.getText(), carHistoryPriceSearchEdt.getText().length());
            if (mCarHistoryPriceSearchListFragment != null) {
                // The filters are reset first so the presenter's state matches the empty values
                // sent in the request below.
                clearCondition();
                mCarHistoryPriceSearchListFragment.requestApi(mKeyWord,"","","","",0);
            }
        }
    }

    /**
     * Resets the presenter's filter values and restores the four tab titles, meaning location,
     * gearbox, years and displacement at indices 0 to 3.
     */
    private void clearCondition(){
        historyPriceListPresenter.clear();
        carHistoryPriceExpandtabView.setTitle("所在地",0);
        carHistoryPriceExpandtabView.setTitle("变速箱",1);
        carHistoryPriceExpandtabView.setTitle("年限",2);
        carHistoryPriceExpandtabView.setTitle("排量",3);
    }

    private void setListener() {
        carHistoryPriceSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon is shown only while the box has text; INVISIBLE keeps its space
                // in the layout.
                if (s.length() > 0) {
                    carHistoryPriceDeleteIv.setVisibility(View.VISIBLE);
                } else {
                    carHistoryPriceDeleteIv.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        historyPriceListPresenter.setOperListener();
    }

    @OnClick({R.id.ll_back, R.id.car_history_price_delete_iv})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // The box is cleared and the dropdown closed even when offline; the keyword reset and
            // the reload happen only when a network is connected.
            case R.id.car_history_price_delete_iv:
                carHistoryPriceSearchEdt.setText("");
                carHistoryPriceDeleteIv.setVisibility(View.INVISIBLE);
                if (carHistoryPriceExpandtabView != null) {
                    carHistoryPriceExpandtabView.onPressBack();
                }
                if (NetUtil.isConnnected()) {
                    if (mCarHistoryPriceSearchListFragment != null) {
                        mKeyWord = "";
                        // clearCondition runs before the getters below, so the request sends the
                        // presenter's cleared filter values rather than the old ones.
                        clearCondition();
                        mCarHistoryPriceSearchListFragment.requestApi(mKeyWord,historyPriceListPresenter.getmOrid(),historyPriceListPresenter.getmYear(),historyPriceListPresenter.getmSwept(),historyPriceListPresenter.getmTransmission(),historyPriceListPresenter.getMserarchType());
                    }
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected boolean isOpenActionBar() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on touch-down. A touch outside the focused edit text hides the keyboard. Any
        // other touch-down, including one inside the focused search box, opens the search page
        // with the current keyword.
        if (ev != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }else{
                CarHistorySearchActivity.startHistorySearchActivity(this, mKeyWord);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies strictly outside
     * its bounds in window coordinates. For a box at (20,100) that is 300 by 40, the bounds are x
     * 20 to 320 and y 100 to 140. A touch at (50,200) falls below the box and gives true, and a
     * touch exactly on an edge also counts as outside.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        boolean isHide = false;
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            isHide = !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return isHide;
    }

    private void hideSoftInput(IBinder token) {
        // A null token means no focused view, so there is no keyboard to hide.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 打开历史价格搜索列表页，并关闭当前页
     */
    public static void start(Context context, String keyWord) {
        // The calling page is closed after the new one starts, which means context must be an
        // AbsBaseActivity for the cast to work.
        Intent intent = new Intent();
        intent.setClass(context, HistoryPriceSearchListActivity.class);
        intent.putExtra(KEYWORD, keyWord);
        context.startActivity(intent);
        ((AbsBaseActivity) context).finish();
        FilePutUtils.writeFile("historyprice_search_pageView");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Filter state is cleared before the presenter is detached from this page.
        historyPriceListPresenter.clear();
        historyPriceListPresenter.dettach();
    }

    @Override
    public void callbackFun(CarHistoryPriceListInfo.CarHistoryPriceBean carHistoryPriceBean) {
        if(null != carHistoryPriceBean){
            List<CarFilterEntity> oridList = carHistoryPriceBean.getCityModelList();
            List<CarFilterEntity> missionList = carHistoryPriceBean.getTransmissionModelList();
            List<CarFilterEntity> YearList = carHistoryPriceBean.getRegYearModelList();
            List<CarFilterEntity> sweptList = carHistoryPriceBean.getSweptVolumeModelList();
            if(historyPriceListPresenter.getMserarchType() == 0){
                // If all four option lists are empty, the whole filter bar is hidden; otherwise
                // the bar is shown and the presenter rebuilds its tabs from the lists.
                if(oridList.size() == 0 && missionList.size() == 0 && YearList.size() == 0 && sweptList.size() == 0){
                    carHistoryPriceExpandtabView.setVisibility(View.GONE);
                }else{
                    carHistoryPriceExpandtabView.setVisibility(View.VISIBLE);
                    historyPriceListPresenter.initDataList(oridList, missionList, YearList, sweptList);
                }
            }

        }
    }

    @Override
    public void requestApi(String keyWord,String Orid,String Year,String Swept,String Transmission,int serarchType) {
        if (mCarHistoryPriceSearchListFragment != null) {
            mCarHistoryPriceSearchListFragment.requestApi(mKeyWord,Orid,Year,Swept,Transmission,serarchType);
        }
    }

    @Override
    protected void onCreate(Bundle paramBundle){
		super.onCreate(paramBundle);
		NBSTraceEngine.startTracing(getClass().getName());
	}

	@Override
	public void onPostCreate(Bundle paramBundle) {
		NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
		super.onPostCreate(paramBundle);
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

}
