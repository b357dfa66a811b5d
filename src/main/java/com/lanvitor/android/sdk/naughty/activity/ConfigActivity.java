/*
 * Edits a stored set of configuration properties kept as one JSON object string through RNUtils.
 * On start it shows the stored string. The add button parses that string into a map, puts the
 * typed key and value, saves the re-serialized JSON and shows it. The clear button saves an empty
 * string, so the next add starts from an empty map.
 */
package com.lanvitor.android.sdk.naughty.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.naughty.R;
import com.lanvitor.android.sdk.naughty.util.RNUtils;

import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
public class ConfigActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * resultText shows the saved JSON, while keyText and valueText hold the entry to add.
     */
    private TextView resultText, keyText, valueText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.naughty_view_config);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both buttons share this activity's onClick, which branches on the view id.
        findViewById(R.id.naughty_config_add).setOnClickListener(this);
        findViewById(R.id.naughty_config_clear).setOnClickListener(this);

        resultText = findViewById(R.id.naughty_config_result);
        keyText = findViewById(R.id.naughty_config_key);
        valueText = findViewById(R.id.naughty_config_value);

        resultText.setText(RNUtils.getConfigProps(this));
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Reads the stored props again on each click, so every add builds on the latest saved
        // value.
        if (v.getId() == R.id.naughty_config_add) {
            String props = RNUtils.getConfigProps(this);
            Map<String, String> map = new HashMap<>();
            if (!TextUtils.isEmpty(props)) {
                map = JSON.parseObject(props, Map.class);
            }

            // Putting a key that already exists overwrites its value, and an empty key field is
            // stored under the key "".
            map.put(keyText.getText().toString(), valueText.getText().toString());

            String json = JSON.toJSONString(map);
            RNUtils.saveConfigProps(this, json);
            resultText.setText(json);
        } else if (v.getId() == R.id.naughty_config_clear) {
            RNUtils.saveConfigProps(this, "");
            resultText.setText("");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * These overrides only report touch, key and lifecycle events to the instrumentation agent,
     * then defer to the superclass.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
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
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
