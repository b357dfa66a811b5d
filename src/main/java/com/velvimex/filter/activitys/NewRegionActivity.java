/*
 * Region picker: it receives a UserFilterBean, seeds the NewGatherRegionFragment with that bean's
 * location list and the subscribe flag, and returns the fragment's selection to the caller as an
 * activity result. Launches go through either startActivity overload with request code 3. The
 * confirm path puts the selection under KEYWORD, the same key that carried the incoming bean.
 * Unlike the brand and series picker, init keeps a missing bean as null instead of substituting an
 * empty one, so mUserFilterBean can be null after init. The remaining overrides wrap the
 * superclass lifecycle and input calls in NBS instrumentation.
 */
package com.velvimex.filter.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import com.velvimex.cheyipaicommon.base.activitys.BaseActivity;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.filter.R;
import com.velvimex.filter.fragments.NewGatherRegionFragment;
import com.velvimex.filter.models.bean.addfilter.RegisterArea;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.Serializable;
import java.util.List;

/**
 * @function: 添加条件带入的选择地区界面
 */

@NBSInstrumented
public class NewRegionActivity extends BaseActivity {

    private NewGatherRegionFragment mRegisterAreaFragment;
    /**
     * The location list of the incoming bean, or null when there is no bean or no list.
     */
    private List<RegisterArea> mBrandAndSeriesList;
    private static final String TAG = "NewRegionActivity";
    //添加过滤条件对象
    public UserFilterBean mUserFilterBean = new UserFilterBean();
    private boolean isSubscribe;

    /**
     * Carries the bean on launch and the selected list on return.
     */
    public static String KEYWORD = "keyword";
    public static String ISSUBSCRIBE = "isSubscribe";

    @Override
    protected void onClickToolbarLeft() {
        // Result code 1 means the left toolbar button was used, distinct from RESULT_OK (-1) and
        // RESULT_CANCELED (0).
        setResult(1, null);
        finish();
    }

    @Override
    protected void onClickToolbarRightText() {
        // A null selection yields RESULT_CANCELED; any non-null list, even an empty one, yields
        // RESULT_OK.
        List datasList = mRegisterAreaFragment.getAllSelectInfo();
        Intent intent = new Intent();
        if (datasList != null) {
            // Only the number of selected items is logged, not their contents.
            CYPLogger.i(TAG, "onClick: allSelectInfo:" + datasList.size());

            Bundle bundle = new Bundle();
            // The fragment's list must be a Serializable implementation, or this cast throws
            // ClassCastException.
            bundle.putSerializable(KEYWORD, (Serializable) datasList);
            intent.putExtras(bundle);
            setResult(-1, intent);
        } else {
            setResult(0, intent);
        }
        // Calls finish directly, so the result set just above is what the caller receives.
        finish();
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.filter_cyp_activity_option_region;
    }

    @Override
    public void init() {
        setToolBarTitle(R.string.filter_gather_region_title);
        setToobarRightText(getResources().getString(R.string.confirm));
        mRegisterAreaFragment = (NewGatherRegionFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_region);
        // The UserFilterBean extra may be absent. Without one this is null, and no location list
        // is read below.
        mUserFilterBean = (UserFilterBean) getIntent().getSerializableExtra(KEYWORD);
        isSubscribe = getIntent().getBooleanExtra(ISSUBSCRIBE, false);
        // Reading location only when the bean exists keeps a launch without extras from throwing a
        // NullPointerException here.
        mBrandAndSeriesList = mUserFilterBean != null ? mUserFilterBean.location : null;
        // Both the fragment and the list must exist before the fragment is seeded; otherwise it
        // keeps whatever state it has.
        if (mRegisterAreaFragment != null && mBrandAndSeriesList != null) {
            mRegisterAreaFragment.setAllSelectInfo(mBrandAndSeriesList, isSubscribe);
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
        intent.setClass(activity, NewRegionActivity.class);
        // A null bean means no extras at all, so isSubscribe is lost and init sees false.
        if (datasList != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(KEYWORD, datasList);
            bundle.putBoolean(ISSUBSCRIBE, isSubscribe);
            intent.putExtras(bundle);
        }
        // Request code 3 tells the caller's onActivityResult that the result came from this region
        // picker.
        activity.startActivityForResult(intent, 3);
    }
    /**
     * 启动本Activity
     *
     * @param fragment
     * @param datasList
     */
    public static void startActivity(Fragment fragment, UserFilterBean datasList) {
        Intent intent = new Intent();
        // Needs an attached fragment, because getActivity supplies the context for setClass.
        intent.setClass(fragment.getActivity(), NewRegionActivity.class);
        if (datasList != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(KEYWORD, datasList);
            intent.putExtras(bundle);
        }
        // The result is delivered to the fragment; ISSUBSCRIBE is never sent on this path, so it
        // defaults to false.
        fragment.startActivityForResult(intent, 3);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Passes the touch to the NBS gesture hook before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The instrumentation begin and end calls surround the superclass call; onStop has only
        // one hook, placed before super.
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
