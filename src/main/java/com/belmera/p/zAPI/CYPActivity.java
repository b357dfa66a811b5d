package com.belmera.p.zAPI;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.belmera.p.activity.LoginActivity;
import com.belmera.p.pojo.Config;
import com.belmera.p.pojo.UserInfo;
import com.belmera.p.pojo.UserRight;
import com.belmera.p.pojo.VisitInfo;
import com.belmera.p.utils.UserInfoManager;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.CYPLoadingDialog;

import java.util.List;

/**
 * Base of the other version's screens: binds the @ViewInject fields once the layout is set (the
 * same binding as the app's own CYPActivity), keeps one loading dialog, reads the signed-in user
 * from UserInfoManager, and tells the user to sign in again when the server marks the session
 * as ended ("-10100").
 */
public class CYPActivity extends FragmentActivity {

    private CYPLoadingDialog loadingDialog;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initInjectedView(this);
        onAfterSetContentView();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initInjectedView(this);
        onAfterSetContentView();
    }

    /** Runs once the layout is set and its views are bound. */
    protected void onAfterSetContentView() {
    }

    public static void initInjectedView(Activity activity) {
        initInjectedView(activity, activity.getWindow().getDecorView());
    }

    public static void initInjectedView(Object target, View root) {
        com.velvimex.ui.basecomponents.baseactivitys.CYPActivity.initInjectedView(target, root);
    }

    public CYPApplication getCYPApplication() {
        return (CYPApplication) getApplication();
    }

    public UserInfoManager getUserManager() {
        return UserInfoManager.getInstance(this);
    }

    public UserInfo getUserInfo() {
        return getUserManager().getUserInfo();
    }

    public Config getConfig() {
        return getUserManager().getConfigInfo();
    }

    public List<UserRight> getUserRightInfo() {
        return getUserManager().getUserRightInfo();
    }

    public void saveSceneInfo(VisitInfo visitInfo) {
        getUserManager().saveSceneInfo(visitInfo);
    }

    public VisitInfo getSceneInfo() {
        return getUserManager().getSceneInfo();
    }

    public void doActivity(Class<?> cls) {
        doActivity(cls, null);
    }

    public void doActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** The back button of a screen's title bar: closes that screen. */
    public void doBack(Activity activity) {
        activity.finish();
    }

    public void showLoadingDialog(String message) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new CYPLoadingDialog(this, message);
        } else {
            loadingDialog.setMessage(message);
        }
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** The loading dialog with the common loading message. */
    public void showDialog() {
        showLoadingDialog(getString(R.string.common_loading_loadingmsg));
    }

    public void closeDialog() {
        dismissLoadingDialog();
    }

    /** The server answers "-10100" when the session was ended (signed in elsewhere). */
    public boolean onLineDown(String json) {
        return "-10100".equals(json);
    }

    /** Tells the user the session ended and offers the sign-in screen. */
    public void reLogin() {
        closeDialog();
        onJsonParserCatchError(this, 0, R.string.relogin_title, getString(R.string.relogin_msg));
    }

    /** A dialog with the title and message; its button opens the sign-in screen. */
    public static void onJsonParserCatchError(final Context context, int code, int titleRes, String msg) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context).setTitle(titleRes).setMessage(msg).setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }
                }).show();
    }
}
