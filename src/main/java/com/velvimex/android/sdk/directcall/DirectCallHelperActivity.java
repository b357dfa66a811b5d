/*
 * Short-lived activity that takes a phone number and Router request code from its launch intent.
 * On resume it opens the system dialer with that number. It then sends {"result": true/false} to
 * Router.invokeCallback under the request code and finishes. The lifecycle and input overrides
 * also forward to the NBS instrumentation hooks before or after calling super.
 */
package com.velvimex.android.sdk.directcall;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.router.core.Router;

import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
public class DirectCallHelperActivity extends AppCompatActivity {

    /**
     * Extra keys are built from this prefix. DirectCall writes extras under the same constants, so
     * both sides must keep using them.
     */
    final static String PACKAGE_NAME = "com.lanvitor.android.sdk.directcall";
    final static String EXTRA_PHONE_NUMBER = PACKAGE_NAME + ".PHONE_NUMBER";
    final static String EXTRA_ROUTER_REQUEST_CODE = PACKAGE_NAME + ".ROUTER_REQUEST_CODE";

    /**
     * callPhone runs on resume only while this is false.
     */
    private boolean isDialogShowing = false;

    private String phoneNumber;
    private int routerRequestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        phoneNumber = intent.getStringExtra(EXTRA_PHONE_NUMBER);
        // Defaults to 0 when the extra is absent, so the callback then goes to request code 0.
        routerRequestCode = intent.getIntExtra(EXTRA_ROUTER_REQUEST_CODE, 0);

        // notifyCallPhoneResult finishes the activity here. A finish() from onCreate makes the
        // framework skip onStart and onResume, so the dialer is not opened for an empty number.
        if (TextUtils.isEmpty(phoneNumber)) {
            notifyCallPhoneResult(false);
            Toast.makeText(this, "手机号码为空", Toast.LENGTH_LONG).show();
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // Runs on every resume while the flag is false, not only the first one.
        if (!isDialogShowing) {
            callPhone();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * If any entry in grantResults is not PERMISSION_GRANTED, this returns without dialing or
     * reporting a result. If every entry is granted, or grantResults is empty, it dials.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int i = 0;
        boolean permissionDenied = false;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                permissionDenied = true;
            }
            i++;
        }

        if (permissionDenied) {
            return;
        }
        callPhone();
    }

    private void callPhone() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call. So a true result means the dialer started, not that a call happened.
        Intent dial = new Intent(Intent.ACTION_DIAL);
        dial.setData(Uri.parse("tel:" + phoneNumber));
        // resolveActivity returns null when no installed app handles tel: dial intents. Checking
        // first avoids ActivityNotFoundException and reports false instead.
        if (dial.resolveActivity(getPackageManager()) != null) {
            startActivity(dial);
            notifyCallPhoneResult(true);
        } else {
            Toast.makeText(this, "拨打电话失败", Toast.LENGTH_LONG).show();
            notifyCallPhoneResult(false);
        }
    }

    /**
     * Every result path goes through here. The callback is sent before finish(), and the activity
     * always closes once a result is reported.
     */
    private void notifyCallPhoneResult(final boolean result) {
        Map<String, Object> out = new HashMap<>();
        out.put("result", result);
        Router.invokeCallback(routerRequestCode, out);
        finish();
    }

    /**
     * Touch and key events are passed to the NBS gesture and action hooks, then handled normally
     * by super.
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

    /**
     * The restart, start and stop overrides only wrap the super calls with NBS lifecycle hooks.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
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
