/*
 * A debug menu screen whose buttons open the scan, config, local-bundle, log, props-history and
 * bundle tools, routed through one shared click handler. Each click dispatches on the view id to
 * either an RNManager bundle load, a service start or a new activity. The lifecycle, touch and key
 * overrides only wrap the normal super calls with NBS instrumentation so those events are timed
 * and reported.
 */
package com.lanvitor.android.sdk.naughty.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.naughty.R;
import com.lanvitor.android.sdk.naughty.RNManager;
import com.lanvitor.android.sdk.naughty.service.LogFloatService;

@NBSInstrumented
public class MenuActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call is the last statement, so
        // the measured span covers layout inflation and button wiring.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.naughty_float_menu);
        // The up arrow shown here is handled by onSupportNavigateUp, which simply closes this
        // screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Button scan = findViewById(R.id.naughty_scan);
        Button config = findViewById(R.id.naughty_config);
        Button release = findViewById(R.id.naughty_load_local);
        Button log = findViewById(R.id.naughty_log);
        Button props = findViewById(R.id.naughty_props_history);
        Button bundle = findViewById(R.id.naughty_bundle);

        // A button missing from the inflated layout comes back null and is skipped, so that entry
        // just does nothing instead of crashing.
        if (scan != null) {
            scan.setOnClickListener(this);
        }

        if (config != null) {
            config.setOnClickListener(this);
        }

        if (release != null) {
            release.setOnClickListener(this);
        }

        if (log != null) {
            log.setOnClickListener(this);
        }

        if (props != null) {
            props.setOnClickListener(this);
        }

        if (bundle != null) {
            bundle.setOnClickListener(this);
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation finishes this activity rather than starting a parent; returning true marks
        // the event as handled.
        finish();
        return true;
    }

    @Override
    public void onClick(View v) {
        // Enter is called first and exit last, so the instrumentation brackets the whole handler,
        // including the started activity or service.
        NBSActionInstrumentation.onClickEventEnter(v);
        // Ids matching none of the branches fall through and are only tracked, not acted on.
        int viewId = v.getId();
        if (viewId == R.id.naughty_scan) {
            RNManager.loadScanBundle(this);
        } else if (viewId == R.id.naughty_config) {
            Intent intent = new Intent(this, ConfigActivity.class);
            // SINGLE_TOP reuses the config screen if it is already on top instead of stacking a
            // second copy on repeated taps.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else if (viewId == R.id.naughty_load_local) {
            RNManager.loadLocalBundle(this);
        } else if (viewId == R.id.naughty_log) {
            // Repeated taps call startService again; Android delivers another start command to a
            // running service rather than creating a second one.
            startService(new Intent(this, LogFloatService.class));
        } else if (viewId == R.id.naughty_props_history) {
            Intent i = new Intent(this, PropsHistoryActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
        } else if (viewId == R.id.naughty_bundle) {
            Intent i = new Intent(this, BundleActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture recorder sees each touch before normal dispatch; the result still comes from
        // super, so touch handling is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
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
        // Unlike the other lifecycle hooks there is no end call here, only a single stop
        // notification before super.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
