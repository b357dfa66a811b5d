/*
 * Lets the user pick brand and series entries and hands the choice back to the caller as an
 * activity result. Callers launch it through either startActivity helper, which puts a
 * UserFilterBean under KEYWORD, adds the subscribe flag in the Activity overload, and uses request
 * code 2. init hands that bean's brandSeries list and the flag to the BrandSeriesFragment from the
 * layout. The right toolbar text, set to the confirm string in init, later reads the fragment's
 * selection back and returns it under the same KEYWORD key. The lifecycle and input overrides only
 * wrap the superclass calls in NBS instrumentation hooks.
 */
package com.velvimex.filter.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import com.velvimex.cheyipaicommon.base.activitys.BaseActivity;
import com.velvimex.filter.R;
import com.velvimex.filter.fragments.BrandSeriesFragment;
import com.velvimex.filter.models.bean.addfilter.BrandSeriesBean;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.Serializable;
import java.util.List;

/**
 * @function: 添加条件带入的获取所以子车系界面
 */

@NBSInstrumented
public class BrandSeriesActivity extends BaseActivity {

    private BrandSeriesFragment mBrandSeriesFragment;
    private List<BrandSeriesBean> mBrandAndSeriesList;
    //添加过滤条件对象
    public UserFilterBean mUserFilterBean = new UserFilterBean();
    private boolean isSubscribe;
    /**
     * One extra key for both directions: the incoming UserFilterBean and the outgoing selection
     * list.
     */
    public static String KEYWORD = "keyword";
    public static String ISSUBSCRIBE = "isSubscribe";
    @Override
    protected void onClickToolbarLeft() {
        // Result code 1 marks leaving through the left toolbar button and differs from RESULT_OK
        // (-1) and RESULT_CANCELED (0) used below, so the caller can tell the three outcomes
        // apart.
        setResult(1, null);
        finish();
    }

    @Override
    protected void onClickToolbarRightText() {
        // A null selection is reported as RESULT_CANCELED with an empty intent; any non-null list,
        // even an empty one, is returned as RESULT_OK.
        List<BrandSeriesBean> datasList = mBrandSeriesFragment.getAllSelectInfo();
        Intent intent = new Intent();
        if (datasList != null) {
            Bundle bundle = new Bundle();
            // This cast succeeds only if the fragment returns a List implementation that is
            // Serializable; otherwise a ClassCastException is thrown here.
            bundle.putSerializable(KEYWORD, (Serializable) datasList);
            intent.putExtras(bundle);
            setResult(-1, intent);
        } else {
            setResult(0, intent);
        }
        // Closes through onBackPressed rather than finish, after the result has already been set.
        onBackPressed();
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.filter_cyp_activity_option_brand_series;
    }

    @Override
    public void init() {


        setToolBarTitle(R.string.filter_select_brand_series);
        setToobarRightText(getResources().getString(R.string.confirm));
        mBrandSeriesFragment = (BrandSeriesFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_brand_series);
        // A launch without extras leaves this null, so an empty UserFilterBean is used instead.
        mUserFilterBean = (UserFilterBean) getIntent().getSerializableExtra(KEYWORD);
        if (mUserFilterBean == null) {
            mUserFilterBean = new UserFilterBean();
        }
        isSubscribe = getIntent().getBooleanExtra(ISSUBSCRIBE, false);
        // brandSeries may itself be null, and then setAllSelectInfo is not called.
        mBrandAndSeriesList = mUserFilterBean.brandSeries;
        if (mBrandSeriesFragment != null && mBrandAndSeriesList != null) {
            mBrandSeriesFragment.setAllSelectInfo(mBrandAndSeriesList, isSubscribe);
        }

    }

    /**
     * 启动本Activity
     *
     * @param activity
     * @param datasList
     * @param isSubscribe
     */
    public static void startActivity(Activity activity, UserFilterBean datasList, boolean isSubscribe) {
        Intent intent = new Intent();
        intent.setClass(activity, BrandSeriesActivity.class);
        // With a null bean no extras are attached, so the subscribe flag is dropped as well and
        // init falls back to an empty bean and false.
        if (datasList != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(KEYWORD, datasList);
            bundle.putBoolean(ISSUBSCRIBE, isSubscribe);
            intent.putExtras(bundle);
        }
        // Request code 2 identifies this picker in the caller's onActivityResult; the other
        // pickers use 3, 4 and 5.
        activity.startActivityForResult(intent, 2);
    }
    /**
     * 启动本Activity
     *
     * @param fragment
     * @param datasList
     */
    public static void startActivity(Fragment fragment, UserFilterBean datasList) {
        Intent intent = new Intent();
        // The fragment must be attached, because setClass needs the non-null context returned by
        // getActivity.
        intent.setClass(fragment.getActivity(), BrandSeriesActivity.class);
        if (datasList != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(KEYWORD, datasList);
            intent.putExtras(bundle);
        }
        // The result goes to the fragment's onActivityResult; this overload never sends
        // ISSUBSCRIBE, so init reads false.
        fragment.startActivityForResult(intent, 2);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the touch to the NBS gesture hook first; the return value is still the one from
        // the superclass.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The begin and end hooks bracket the superclass call, so only its work falls between
        // them; onStop uses a single hook before super.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
}
