/*
 * Hosts a PreviewFragment full screen and builds its arguments from the launching intent.
 * setupFragment takes the media list either from the intent or from the shared ImagesObservable
 * store, depending on the bottom_preview flag, and puts the fragment in the container during
 * onCreate. The other overrides wrap framework callbacks with instrumentation calls, and a back
 * press closes the screen with an exit animation.
 */
package com.lanvitor.android.sdk.media.ui.picker;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.media.R;
import com.lanvitor.android.sdk.media.rx.ImagesObservable;
import com.lanvitor.android.sdk.media.ui.NewBaseActivity;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class PreviewActivity extends NewBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_preview);

        setupFragment();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 预览Fragment
     */
    public void setupFragment() {
        // Defaults to 0 when KEY_POSITION is absent.
        int position = getIntent().getIntExtra("KEY_POSITION", 0);
        List selectMedias =
                (List) getIntent().getSerializableExtra("KEY_SELECT_LIST");
        List allMedias;
        boolean bottomPreview = getIntent().getBooleanExtra("bottom_preview", false);
        // When bottom_preview is true the caller passed the full list in KEY_LIST; otherwise the
        // list comes from the media cached in ImagesObservable.
        if (bottomPreview) {
            allMedias = (List) getIntent().getSerializableExtra("KEY_LIST");
        } else {
            allMedias = ImagesObservable.getInstance().readLocalMedias();
        }
        PreviewFragment fragment = PreviewFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_POSITION", position);
        // These casts require both lists to be ArrayLists with Parcelable elements.
        bundle.putParcelableArrayList("KEY_SELECT_LIST", (ArrayList) selectMedias);
        bundle.putParcelableArrayList("KEY_LIST", (ArrayList) allMedias);
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction go through even after state has been saved,
        // at the risk of losing it when the activity is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.preview_fragment_container, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Finishing and then overriding the transition with 0 means no enter animation, while
        // phoenix_activity_out plays on exit.
        finish();
        overridePendingTransition(0, R.anim.phoenix_activity_out);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,event);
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
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
