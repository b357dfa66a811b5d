/*
 * Store picker that runs in multi-choice or single-choice mode and returns the selected
 * ConfigurationPair list to its caller. The two startActivity overloads pass a preselected list
 * under KEYWORD, while startThisActivity passes a choice mode and a title but no list. init reads
 * the mode, defaulting to multiple, shows the confirm text only when the mode is not single, and
 * hands both the list and the mode to GatherStoreFragment. All three launchers use request code 5,
 * and the confirm path returns the fragment's selection under KEYWORD.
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
import com.velvimex.filter.fragments.GatherStoreFragment;
import com.velvimex.filter.models.bean.FilterConfigurationBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.Serializable;
import java.util.List;

@NBSInstrumented
public class StoreActivity extends BaseActivity {
    private static final String TAG = "StoreActivity";
    private GatherStoreFragment mGatherStoreFragment;
    private List<FilterConfigurationBean.DataBean.ConfigurationPair> mStoreInfos;
    /**
     * Starts as multiple and is overwritten in init by the intent extra or its default.
     */
    private int mChoiceMode = CHOICE_MODE_MULTIPLE;
    public static String KEYWORD = "keyword";

    /**
     * Values for INTENT_KEY_CHOICE_MODE; any value other than CHOICE_MODE_SINGLE, such as 7, is
     * treated like multiple because init only tests for SINGLE.
     */
    public static final int CHOICE_MODE_MULTIPLE = 0;
    public static final int CHOICE_MODE_SINGLE = 1;


    public static final String INTENT_KEY_CHOICE_MODE = "choice_mode";
    public static final String INTENT_KEY_TITLE = "title";


    @Override
    protected void onClickToolbarLeft() {
        // Result code 1 marks leaving through the left toolbar button, apart from RESULT_OK (-1)
        // and RESULT_CANCELED (0).
        setResult(1, null);
        finish();
    }

    @Override
    protected void onClickToolbarRightText() {
        // A null selection gives RESULT_CANCELED; any non-null list, even an empty one, gives
        // RESULT_OK.
        List datasList = mGatherStoreFragment.getAllSelectInfo();
        Intent intent = new Intent();
        if (datasList != null) {
            CYPLogger.i(TAG, "onClick: allSelectInfo:" + datasList.size());

            Bundle bundle = new Bundle();
            // The fragment's list must be Serializable, or this cast throws ClassCastException.
            bundle.putSerializable(KEYWORD, (Serializable) datasList);
            intent.putExtras(bundle);
            setResult(-1, intent);
        } else {
            setResult(0, intent);
        }
        // finish hands the result set just above back to the caller.
        finish();
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.filter_cyp_activity_option_store;
    }

    @Override
    public void init() {

        setToolBarTitle(R.string.filter_gather_store_title);
        // The startActivity overloads never set this extra, so those launches always run in
        // CHOICE_MODE_MULTIPLE.
        mChoiceMode = getIntent().getIntExtra(INTENT_KEY_CHOICE_MODE, CHOICE_MODE_MULTIPLE);

        // 单选模式下不显示确认按钮
        if (mChoiceMode != CHOICE_MODE_SINGLE) {
            setToobarRightText(getResources().getString(R.string.confirm));
        }
        mGatherStoreFragment = (GatherStoreFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_store);
        // An unchecked cast that yields null after startThisActivity or after a launch with a null
        // list.
        mStoreInfos = (List<FilterConfigurationBean.DataBean.ConfigurationPair>) getIntent().getSerializableExtra(KEYWORD);
        // Unlike the other pickers, the list is passed even when null, and the mode is set after
        // the list.
        if (mGatherStoreFragment != null) {
            mGatherStoreFragment.setAllSelectInfo(mStoreInfos);
            mGatherStoreFragment.setChoiceMode(mChoiceMode);
        }
    }

    /**
     * 启动本Activity
     *
     * @param activity
     * @param datasList
     */
    public static void startActivity(Activity activity, List<FilterConfigurationBean.DataBean.ConfigurationPair> datasList) {
        Intent intent = new Intent();
        intent.setClass(activity, StoreActivity.class);
        // A null list attaches no extras, so init reads a null list and the default mode.
        if (datasList != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(KEYWORD, (Serializable) datasList);
            intent.putExtras(bundle);
        }
        // Request code 5 identifies store results in the caller's onActivityResult.
        activity.startActivityForResult(intent, 5);
    }

    public static void startActivity(Fragment fragment, List<FilterConfigurationBean.DataBean.ConfigurationPair> datasList) {
        Intent intent = new Intent();
        // Requires an attached fragment, because getActivity supplies the context for setClass.
        intent.setClass(fragment.getActivity(), StoreActivity.class);
        if (datasList != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(KEYWORD, (Serializable) datasList);
            intent.putExtras(bundle);
        }
        // The result goes to the fragment's onActivityResult rather than to its activity.
        fragment.startActivityForResult(intent, 5);
    }

    /**
     * @param choiceMode
     * @param title
     */
    public static void startThisActivity(Activity activity,
                                         int choiceMode, String title) {
        // This is the only launcher that sets the choice mode; it sends no list, so the fragment
        // receives null.
        Intent intent = new Intent(activity, StoreActivity.class);
        intent.putExtra(INTENT_KEY_CHOICE_MODE, choiceMode);
        intent.putExtra(INTENT_KEY_TITLE, title);
        // Uses the same request code 5 as the list launchers, so the caller cannot tell these
        // launches apart by code.
        activity.startActivityForResult(intent, 5);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the touch to the NBS gesture hook; the superclass result is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The begin and end hooks bracket the superclass call; onStop uses a single hook before
        // super.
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
