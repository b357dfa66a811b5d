/*
 * Checks the CALL_PHONE permission, opens the dialer for the number sent by DirectCall, and
 * reports a true/false result to the router. Control runs from onCreate (read extras, dial at once
 * if already permitted) to onResume (request the permission if still missing) to
 * onRequestPermissionsResult (dial or show a dialog). From there showDialog lets the user cancel,
 * ask again, or open app settings, after which onResume checks again. Dial attempts, an empty
 * number and the cancel button all end in notifyCallPhoneResult, which finishes the activity.
 * isFinishing() and isDialogShowing are the shared guards that stop onResume from repeating work.
 */
package com.lanvitor.android.sdk.directcall;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.lanvitor.android.router.core.Router;

import java.util.HashMap;
import java.util.Map;

public class DirectCallHelperActivity extends AppCompatActivity {
    final static String PACKAGE_NAME = "com.lanvitor.android.sdk.directcall";
    final static String EXTRA_PHONE_NUMBER = PACKAGE_NAME + ".PHONE_NUMBER";
    final static String EXTRA_ROUTER_REQUEST_CODE = PACKAGE_NAME + ".ROUTER_REQUEST_CODE";
    final static String PERMISSION_CALL_PHONE = "android.permission.CALL_PHONE";

    public NBSTraceUnit _nbs_trace;

    private String phoneNumber;

    /**
     * Defaults to 0 when the extra is missing, and is passed back unchanged to
     * Router.invokeCallback.
     */
    private int routerRequestCode;

    /**
     * True from show() until the dialog's dismiss listener runs; only onResume reads it.
     */
    private boolean isDialogShowing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra(EXTRA_PHONE_NUMBER);
        routerRequestCode = intent.getIntExtra(EXTRA_ROUTER_REQUEST_CODE, 0);

        // A null or empty number ends at once with result false, and the create end mark is still
        // recorded before the early return.
        if (TextUtils.isEmpty(phoneNumber)) {
            notifyCallPhoneResult(false);
            Toast toast = Toast.makeText(this, "手机号码为空", Toast.LENGTH_LONG);
            toast.show();
            VdsAgent.showToast(toast);
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }

        // When the permission is already granted, callPhone dials here and finishes the activity,
        // so the following onResume sees isFinishing() and stops. Otherwise nothing happens until
        // onResume asks for the permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            callPhone();

        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();

        // onResume also fires after the permission prompt closes and after returning from
        // settings. While the dialog is up, this stops another permission request from being
        // stacked; once a granted prompt has called and finished, this stops a second call.
        if (isDialogShowing || isFinishing()) {
            NBSAppInstrumentation.activityResumeEndIns();
            return;
        }

        // 检查拨打电话的权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 0 is never checked; onRequestPermissionsResult treats every result the
            // same way.
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.CALL_PHONE
            }, 0);
        } else {
            callPhone();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The flag becomes true when a denied permission has
        // ActivityCompat.shouldShowRequestPermissionRationale false, which Android reports, among
        // other cases, after the user chose not to be asked again. That case selects the settings
        // dialog. Example: CALL_PHONE denied with the rationale call returning false gives
        // denied=true and flag=true.
        boolean denied = false;
        boolean shouldShowRequestPermissionRationale = false;
        for (int i = 0; i < grantResults.length; i++) {
            int grantResult = grantResults[i];
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    shouldShowRequestPermissionRationale = true;
                }
            }
        }
        if (!denied) {
            callPhone();
        } else {
            showDialog(shouldShowRequestPermissionRationale);
        }
    }

    private void showDialog(boolean shouldShowRequestPermissionRationale) {

        // Not cancelable, so back presses and outside taps cannot close it; only a button does,
        // and either button dismisses it, which resets isDialogShowing.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        notifyCallPhoneResult(false);
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        isDialogShowing = false;
                    }
                });
        // On the settings path, when the user comes back, onResume runs again with the dialog gone
        // and then either dials or asks once more.
        if (shouldShowRequestPermissionRationale) {
            builder.setMessage("需要拨打电话权限，请手动到设置页授权")
                    .setPositiveButton("打开权限设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            //启动应用详情设置页
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                                //设置成功后重新走 onResume 的逻辑，回调结果
                            } else {
                                Toast toast = Toast.makeText(DirectCallHelperActivity.this, "找不到权限设置页", Toast.LENGTH_LONG);
                                toast.show();
                                VdsAgent.showToast(toast);
                            }
                        }
                    });

        } else {
            builder.setMessage("需要拨打电话权限，请重新授权")
                    .setPositiveButton("重新授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            // The new prompt's answer returns through onRequestPermissionsResult,
                            // so a second denial shows this dialog again.
                            ActivityCompat.requestPermissions(DirectCallHelperActivity.this, new String[]{
                                    Manifest.permission.CALL_PHONE
                            }, 0);
                        }
                    });
        }

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        VdsAgent.showDialog((Dialog) alertDialog);
        isDialogShowing = true;
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user. A true result therefore means the dialer started, not that a call was made.
     */
    private void callPhone() {
        //意图：想干什么事
        Intent intent = new Intent(Intent.ACTION_DIAL);
        //url:统一资源定位符
        //uri：统一资源标示符（更广）
        intent.setData(Uri.parse("tel:" + phoneNumber));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
            notifyCallPhoneResult(true);
        } else {
            Toast toast = Toast.makeText(this, "拨打电话失败", Toast.LENGTH_LONG);
            toast.show();
            VdsAgent.showToast(toast);
            notifyCallPhoneResult(false);
        }
    }

    private void notifyCallPhoneResult(boolean result) {
        // The caller receives a one-entry map, for example {result=true} after the dialer opened.
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("result", result);
        Router.invokeCallback(routerRequestCode, resultMap);
        // The finish() here closes the screen for every dialing path and the cancel button, and
        // makes later onResume calls stop at the isFinishing() check.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to NBS, then keeps the default key handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        // Start and stop are reported to NBSApplicationStateMonitor before the default lifecycle
        // handling.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
