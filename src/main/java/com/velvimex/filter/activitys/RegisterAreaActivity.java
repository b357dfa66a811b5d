/*
 * Register-area picker that takes a preselected RegisterArea list directly rather than inside a
 * UserFilterBean, and returns the user's selection as an activity result. Either startActivity
 * overload puts the list under KEYWORD and uses request code 4. init gives the list to the
 * RegisterAreaFragment from the layout, and the confirm path reads the fragment's selection back
 * under the same key. Unlike the region and brand pickers, there is no subscribe flag. The
 * remaining overrides add NBS instrumentation around the superclass calls.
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
import com.velvimex.filter.fragments.RegisterAreaFragment;
import com.velvimex.filter.models.bean.addfilter.RegisterArea;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.Serializable;
import java.util.List;

/**
 * @function: 添加条件带入的选择注册地界面
 */

@NBSInstrumented
public class RegisterAreaActivity extends BaseActivity {

    private RegisterAreaFragment mRegisterAreaFragment;
    /**
     * The preselected list read from the intent, or null when none was sent.
     */
    private List<RegisterArea> mBrandAndSeriesList;
    private static final String TAG = "GatherRegisterAreaActiv";

    public static String KEYWORD = "keyword";

    @Override
    protected void onClickToolbarLeft() {
        // Result code 1 marks the left toolbar button, distinct from RESULT_OK (-1) and
        // RESULT_CANCELED (0).
        setResult(1, null);
        finish();
    }

    @Override
    protected void onClickToolbarRightText() {
        // A null selection is returned as RESULT_CANCELED; any non-null list, including an empty
        // one, as RESULT_OK.
        List datasList = mRegisterAreaFragment.getAllSelectInfo();
        Intent intent = new Intent();
        if (datasList != null) {
            CYPLogger.i(TAG, "onClick: allSelectInfo:" + datasList.size());
            Bundle bundle = new Bundle();
            // Works only when the fragment's list is Serializable; otherwise this cast throws
            // ClassCastException.
            bundle.putSerializable(KEYWORD, (Serializable) datasList);
            intent.putExtras(bundle);
            setResult(-1, intent);
        } else {
            setResult(0, intent);
        }
        // finish delivers the result set just above to the caller.
        finish();
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.filter_cyp_activity_option_register_area;
    }

    @Override
    public void init() {
        setToolBarTitle(R.string.filter_select_register_area);
        setToobarRightText(getResources().getString(R.string.confirm));
        mRegisterAreaFragment = (RegisterAreaFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_register_area);
        // An unchecked cast: the element type is not verified here, so a list of another type
        // would only fail later where its items are used.
        mBrandAndSeriesList = (List<RegisterArea>) getIntent().getSerializableExtra(KEYWORD);
        // When no list was sent the fragment is not seeded at all.
        if (mRegisterAreaFragment != null && mBrandAndSeriesList != null) {
            // Unlike the other pickers, this takes only the list, with no subscribe flag.
            mRegisterAreaFragment.setAllSelectInfo(mBrandAndSeriesList);
        }
    }

    /**
     * 启动本Activity
     *
     * @param activity
     * @param datasList
     */
    public static void startActivity(Activity activity, List<RegisterArea> datasList) {
        Intent intent = new Intent();
        intent.setClass(activity, RegisterAreaActivity.class);
        // A null list means no extras, so init finds a null extra and skips seeding.
        if (datasList != null) {
            Bundle bundle = new Bundle();
            // The caller's list must be a Serializable implementation, or this cast throws.
            bundle.putSerializable(KEYWORD, (Serializable) datasList);
            intent.putExtras(bundle);
        }
        // Request code 4 marks results from this register-area picker.
        activity.startActivityForResult(intent, 4);
    }

    public static void startActivity(Fragment fragment, List<RegisterArea> datasList) {
        Intent intent = new Intent();
        // The fragment must be attached so that getActivity returns a usable context.
        intent.setClass(fragment.getActivity(), RegisterAreaActivity.class);
        if (datasList != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(KEYWORD, (Serializable) datasList);
            intent.putExtras(bundle);
        }
        // The result is routed to the fragment's own onActivityResult.
        fragment.startActivityForResult(intent, 4);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the touch to the NBS gesture hook, then dispatches normally.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The begin and end hooks surround the superclass call; onStop has only a single hook
        // before super.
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
