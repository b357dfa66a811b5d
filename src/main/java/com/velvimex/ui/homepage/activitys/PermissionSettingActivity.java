/*
 * Shows whether the app holds location, notification, camera and storage access, and opens the
 * app's system settings page when one of those rows is tapped. The four status rows are recomputed
 * in onResume, so coming back from the settings page redraws them. The setting_persoanl_switch
 * checkbox is loaded once through MycypModel when init runs. Its first DataBean entry carries the
 * open flag, and toggling the box writes that flag back through the same model. The view fields
 * are filled by PermissionSettingActivity_ViewBinding.
 */
package com.velvimex.ui.homepage.activitys;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.activitys.BaseActivity;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.beans.MessageModeBean;
import com.velvimex.ui.homepage.models.MycypModel;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.lanvitor_rxpermission.RxPermissions;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class PermissionSettingActivity extends BaseActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private static final String TAG = "PermissionSettingActivi";
    @BindView(R.id.setting_location_set_tv) TextView setting_location_set_tv;
    @BindView(R.id.setting_notification_set_tv) TextView setting_notification_set_tv;
    @BindView(R.id.setting_camera_set_tv) TextView setting_camera_set_tv;
    @BindView(R.id.setting_album_set_tv) TextView setting_album_set_tv;
    @BindView(R.id.setting_persoanl_switch) CheckBox setting_persoanl_switch;
    /**
     * Holds the result of the last notification check and is overwritten on every resume.
     */
    private boolean notifyEnable;
    /**
     * Starts empty, so the size checks in both handlers send nothing until initView's callback
     * replaces it. Only element 0 is ever read or written.
     */
    private List<MessageModeBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Obtained through ViewModelProviders in init, so the instance is scoped to this activity and
     * survives configuration changes.
     */
    private MycypModel myCYPModel;

    @Override
    protected void init() {
        setToolBarTitle("系统权限管理");
        // All four rows share one listener, and onClick tells them apart by view id.
        setting_location_set_tv.setOnClickListener(this);
        setting_notification_set_tv.setOnClickListener(this);
        setting_camera_set_tv.setOnClickListener(this);
        setting_album_set_tv.setOnClickListener(this);
        // The switch is handled as a plain click, and CheckBox toggles its checked state before
        // calling onClick, so isChecked there already gives the new value.
        setting_persoanl_switch.setOnClickListener(this);

        // The model must be assigned before initView, which calls it at once.
        myCYPModel=  ViewModelProviders.of(this).get(MycypModel.class);
        initView();
    }

    @Override protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // Runs on every resume rather than only on create, so a permission granted or revoked in
        // system settings shows up as soon as the user returns.
        checkAppPermission();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    private void checkAppPermission() {
        // Used here only to query isGranted; nothing is requested from the user.
        RxPermissions rxPermissions = new RxPermissions(this);

        //定位权限检查
        if (rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                ) {

            // A granted row shows the enabled label on the red outlined background with
            // primary-colour text. The else branch shows the settings prompt on the gradient
            // button with white text. The other three rows repeat this pattern.
            setting_location_set_tv.setText("已开启");
            setting_location_set_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.bg_red_back_radius2));
            setting_location_set_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary));
        } else {
            setting_location_set_tv.setText("去设置");
            setting_location_set_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_common_primary_btn_gradient_bg_radius2_selector));
            setting_location_set_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_white));
        }
        //消息开关权限检查
        notifyEnable = NotificationManagerCompat.from(PermissionSettingActivity.this).areNotificationsEnabled();
        if (notifyEnable) {
            setting_notification_set_tv.setText("已开启");
            setting_notification_set_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.bg_red_back_radius2));
            setting_notification_set_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary));
        } else {
            setting_notification_set_tv.setText("去设置");
            setting_notification_set_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_common_primary_btn_gradient_bg_radius2_selector));
            setting_notification_set_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_white));
        }
        //相机权限检查
        if (rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            setting_camera_set_tv.setText("已开启");
            setting_camera_set_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.bg_red_back_radius2));
            setting_camera_set_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary));
        } else {
            setting_camera_set_tv.setText("去设置");
            setting_camera_set_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_common_primary_btn_gradient_bg_radius2_selector));
            setting_camera_set_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_white));
        }
        //相册权限检查
        if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                ) {
            setting_album_set_tv.setText("已开启");
            setting_album_set_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.bg_red_back_radius2));
            setting_album_set_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary));
        } else {
            setting_album_set_tv.setText("去设置");
            setting_album_set_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_common_primary_btn_gradient_bg_radius2_selector));
            setting_album_set_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_white));
        }

    }

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_permission_setting;
    }

    @Override public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // The four permission rows all lead to the same app details page, because the permissions
        // are toggled there rather than in this screen.
        switch (v.getId()) {
            case R.id.setting_location_set_tv:
                toSelfSetting(PermissionSettingActivity.this);
                break;
            case R.id.setting_notification_set_tv:
                toSelfSetting(PermissionSettingActivity.this);
                break;
            case R.id.setting_camera_set_tv:
                toSelfSetting(PermissionSettingActivity.this);
                break;
            case R.id.setting_album_set_tv:
                toSelfSetting(PermissionSettingActivity.this);
                break;

            case R.id.setting_persoanl_switch:
                CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_WD_SZ_XTQXGL_KG");

                //点击接口请求

                if(dataBeanList!=null&&dataBeanList.size()>0) {
                    MessageModeBean.DataBean dataBean = dataBeanList.get(0);
                    dataBean.setOpen(setting_persoanl_switch.isChecked() ? 1 : 0);
                    myCYPModel.updateMessagePushMode(this, dataBean);
                }

                break;
            default:
                break;

        }
        // Click tracking and the instrumentation exit run for every view, including ids that fall
        // to default.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Static and taking any Context, so FLAG_ACTIVITY_NEW_TASK is added to let the start succeed
     * even from a non-activity context. The package URI points the details page at this app.
     */
    public static void toSelfSetting(Context context) {

        Intent mIntent = new Intent();
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        mIntent.setData(uri);
        context.startActivity(mIntent);

    }

    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CYPLogger.i(TAG, "kdjslkjdlskj:" + "2222");
        // Only a logged-in user reaches the update, but the tracking call below runs either way.
        if(CypGlobalBaseInfo.getUserInfo().isLogin()) {
            switch (buttonView.getId()) {
                case R.id.setting_persoanl_switch:
                    CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_WD_SZ_XTQXGL_KG");

                    //点击接口请求
                    if (dataBeanList != null && dataBeanList.size() > 0) {
                        MessageModeBean.DataBean dataBean = dataBeanList.get(0);
                        // A checked box maps to 1 and an unchecked one maps to 0, the same
                        // encoding initView reads back.
                        dataBean.setOpen(isChecked ? 1 : 0);
                        myCYPModel.updateMessagePushMode(this, dataBean);
                    }

                    break;
                default:
                    break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    /**
     * Loads the push mode and sets the checkbox from the first entry, checked only when open == 1.
     * A null result or null data leaves the list and the checkbox unchanged. An empty list
     * replaces the list but leaves the box as it is. A failure disables the checkbox.
     */
    private void  initView(){

        // The request is asynchronous, so the checkbox keeps its layout state until a callback
        // fires.
        myCYPModel.getMessagePushModeTuijian(this,new GenericCallback<MessageModeBean>() {
            @Override public void onSuccess(MessageModeBean result) {

                if(result==null||result.data==null){

                    return;
                }
               // The list reference is replaced rather than merged, so later toggles edit the
               // server's first entry in place before sending it.
               dataBeanList=result.data;
                if(dataBeanList.size()>0) {
                    MessageModeBean.DataBean dataBean = dataBeanList.get(0);
                    int mOpen= dataBean.getOpen();
                    // Any open value other than 1, such as 0 or 2, leaves the box unchecked.
                    setting_persoanl_switch.setChecked(mOpen==1 ? true : false);
                }
            }

            @Override public void onFailure(Throwable e, String errorMsg) {
                // After a failure the list stays empty and the switch can no longer be tapped.
                setting_persoanl_switch.setEnabled(false);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is passed to the gesture instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The begin and end calls bracket super so the instrumentation measures the base creation
        // work. onRestart and onStart follow the same pattern.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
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
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Only a single stop call is made, before super, with no end marker.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
