/*
 * Opens when the user taps a push notification. It extracts the message JSON, routes its protocol
 * through MessageProcessingUtils, reports the open to JPush and closes itself. The JSON comes from
 * the intent's data URI first, and otherwise from the JMessageExtra extra. The lifecycle and input
 * overrides only wrap the base calls with NBS instrumentation hooks.
 */
package com.velvimex.ui.jpush;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;

import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.R;
import com.velvimex.utils.GsonUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.sysmsglib.entity.MessageExtra;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class OpenClickActivity extends AppCompatActivity {
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";
    private static final String KEY_MSGID = "msg_id";
    private TextView mTextView;
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String TAG = "OpenClickActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin and end hooks bracket all of onCreate for the NBS instrumentation.
        NBSAppInstrumentation.activityCreateBeginIns(this);

        super.onCreate(savedInstanceState);
        mTextView = new TextView(this);
        setContentView(mTextView);
        mTextView = (TextView) findViewById(R.id.splash_version_tv);
        handleOpenClick();

        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void handleOpenClick() {
        CYPLogger.i(TAG, "handleOpenClick: 用户点击打开了通知");
        String customJson = null;
        Intent data = getIntent();

        // The full string of the data URI is taken as the JSON text; the extra is read only when
        // that string is absent or empty.
        if (getIntent().getData() != null) {
            customJson = getIntent().getData().toString();
        }

        if (TextUtils.isEmpty(customJson) && data.getExtras() != null) {
            customJson = data.getExtras().getString("JMessageExtra");
        }

        CYPLogger.i(TAG, "msg content is " + customJson);

        // With nothing to parse, the activity closes without routing or reporting.
        if (TextUtils.isEmpty(customJson)) {
            finish();
            return;
        }

        try {
            JSONObject jsonObj = new JSONObject(customJson);

            // opt getters never throw on a missing key: optString gives "" and optInt gives 0, and
            // the int is then narrowed to byte, so 300 would become 44.
            String msdId = jsonObj.optString(KEY_MSGID);

            //推送通道类型
            byte which = (byte) jsonObj.optInt(KEY_WHICH_PUSH_SDK);

            String msgTitle = jsonObj.optString(KEY_TITLE);
            String msgText = jsonObj.optString(KEY_CONTENT);
            // If GsonToBean yields null, routing is skipped but the open is still reported.
            MessageExtra messaComp = GsonUtil.GsonToBean(jsonObj.optString(KEY_EXTRAS), MessageExtra.class);
            if (messaComp != null) {
                String protocol = messaComp.getProtocol();
                CYPLogger.i("闪屏页.....", "zzzz protocol: " + protocol);
                MessageProcessingUtils.process(this, protocol);
            }
            // finish() only schedules the close, so the report below still runs.
            finish();

            //极光推送 数据上报接口
            JPushInterface.reportNotificationOpened(this, msdId, which);
        } catch (JSONException e) {
            // A malformed payload ends here, without a JPush report.
            CYPLogger.i(TAG, "parse notification error");
            finish();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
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
