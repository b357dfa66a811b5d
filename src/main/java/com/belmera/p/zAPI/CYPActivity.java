package com.belmera.p.zAPI;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.belmera.p.pojo.Config;
import com.belmera.p.pojo.UserInfo;
import com.belmera.p.pojo.UserRight;
import com.belmera.p.pojo.VisitInfo;
import com.belmera.p.utils.UserInfoManager;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.CYPLoadingDialog;
import com.velvimex.ui.basecomponents.utils.LayoutResLoader;
import com.velvimex.ui.basecomponents.utils.exception.NoSuchNameLayoutException;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the other version's screens: binds the @ViewInject fields once the layout is set (and
 * wires their click methods), keeps the "userInfo" preferences and one loading dialog, reads the signed-in user
 * from UserInfoManager, and tells the user to sign in again when the server marks the session
 * as ended ("-10100").
 */
public class CYPActivity extends FragmentActivity {

    private static final List<Activity> OPEN = new ArrayList<>();

    private CYPLoadingDialog loadingDialog;
    /** The "userInfo" preferences: the remembered user name, password and version. */
    protected SharedPreferences sp;
    /** Set once the screen is destroyed, so late answers leave it alone. */
    protected boolean isDestory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onPreOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        sp = getSharedPreferences("userInfo", MODE_PRIVATE);
        OPEN.add(this);
        // A screen that sets no layout itself shows the one named after it (class name less
        // "Activity", in lower case: MainActivity's is R.layout.main).
        try {
            setContentView(LayoutResLoader.getInstance(this).getLayoutID(getModuleName()));
        } catch (NoSuchNameLayoutException e) {
            // the screen sets its own layout
        }
    }

    /** The layout name of this screen: RechargeConfirmActivity gives "rechargeconfirm". */
    protected String getModuleName() {
        String name = getClass().getSimpleName();
        if (name.endsWith("Activity")) {
            name = name.substring(0, name.length() - "Activity".length());
        }
        return name.toLowerCase();
    }

    @Override
    protected void onDestroy() {
        isDestory = true;
        OPEN.remove(this);
        super.onDestroy();
    }

    /** Closes every open screen of the other version. */
    public static void finishAll() {
        for (Activity a : new ArrayList<>(OPEN)) {
            a.finish();
        }
        OPEN.clear();
    }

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

    /** Runs first in onCreate, before the window is set up (window features, intent extras). */
    protected void onPreOnCreate(Bundle savedInstanceState) {
    }

    /** Runs once the layout is set and its views are bound. */
    protected void onAfterSetContentView() {
    }

    public static void initInjectedView(Activity activity) {
        initInjectedView(activity, activity.getWindow().getDecorView());
    }

    /**
     * Binds each @ViewInject field of the target to the view of that id under root, and makes a
     * click on it call the named method of the target (taking the View).
     */
    public static void initInjectedView(final Object target, View root) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ViewInject inject = field.getAnnotation(ViewInject.class);
                if (inject == null) {
                    continue;
                }
                View view = root.findViewById(inject.id());
                if (view == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, view);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                final String click = inject.click();
                if (click.length() > 0) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            invokeClick(target, click, v);
                        }
                    });
                }
            }
        }
    }

    private static void invokeClick(Object target, String name, View v) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, View.class);
                method.setAccessible(true);
                method.invoke(target, v);
                return;
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("click method " + name + " of " + target.getClass().getName(), e);
            }
        }
        throw new IllegalStateException("no click method " + name + " in " + target.getClass().getName());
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

    /** The loading dialog for a request: closing it by hand stops the request. */
    public void showLoadingDialog(String message, final com.belmera.p.zAPI.http.HttpHandler<?> handler) {
        showLoadingDialog(message == null ? getString(R.string.common_loading_loadingmsg) : message);
        if (loadingDialog != null && handler != null) {
            loadingDialog.setCallback(new CYPLoadingDialog.Callback() {
                @Override
                public void close(CYPLoadingDialog loading) {
                    handler.stop();
                }
            });
        }
    }

    /** 1 when the user closed the loading dialog by hand, else 0. */
    public int isForceLoadingDialogClosed() {
        return loadingDialog != null && loadingDialog.isForceClosed() ? 1 : 0;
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

    /** The same, for a server answer that carried the sign-out mark. */
    public void reLogin(String answer) {
        reLogin();
    }

    /** The title bar's back: closes the screen. */
    public void back() {
        finish();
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
                        Intent intent = new Intent();
                        intent.setClassName(context, "com.belmera.p.activity.LoginActivity");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }
                }).show();
    }
}
