/*
 * Shows a top-aligned, non-cancelable dialog with an optional title and a content text, and hides
 * it later, either at once or after a delay. getInstance makes a fresh object whose setters fill
 * title and content for chaining; show then builds the window on the main thread. The window lives
 * in the static dialog field, which all instances share. So show replaces any dialog still on
 * screen, and hide or hideDelayed closes whichever dialog is current when it runs.
 */
package com.velvimex.cheyipaicommon.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.R;

public class PermissionsDescriptionDialog {
/**
 * Set by every getInstance call. The setters return this field rather than this, so a chain must
 * start right after getInstance.
 */
private static PermissionsDescriptionDialog minstance=null;
	
    /**
     * Static, so only one dialog exists at a time across all instances; show and the hide methods
     * read and write it only inside main-thread runnables.
     */
    public static Dialog dialog = null;
    
    /**
     * Posting to the main looper lets show and hide be called from any thread while the view work
     * runs on the UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 提示语
     */
    private String content = "";
    
    private boolean flag;
    
    private String title;
    
    public static PermissionsDescriptionDialog getInstance() {
        minstance = new PermissionsDescriptionDialog();
        return minstance;
    }

    /**
     * The work is posted rather than run at once, so a hide posted afterwards runs after it in
     * queue order. The context must be an Activity, because the width helpers cast it.
     */
    public void show(final Context context) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = new Dialog(context, R.style.permission_dialog_style);
                View window = View.inflate(context, R.layout.alert_permissons_dialog, null);
                dialog.setContentView(window);
                initView(window );
                /*设置点击外部空白框 不退出*/
                dialog.setCancelable(false);
                Window w = dialog.getWindow();
                WindowManager.LayoutParams lp = w.getAttributes();


                // In landscape the width is based on the screen height. Integer math then takes
                // 17/20 of the base: 1080 pixels gives 1080 / 20 = 54, and 54 * 17 = 918.
                int orientation = context.getResources().getConfiguration().orientation;
                if(orientation==Configuration.ORIENTATION_LANDSCAPE){//横屏
                	lp.width = getScreenHeight(context)/20*17;
                }else{//竖屏
                	lp.width = getScreenWidth(context)/20*17;
                }
                w.setGravity(Gravity.TOP);
                w.setAttributes(lp);
                dialog.show();
            }
        });
    }
    
    
    private void initView(View view) {
		TextView tv_title = (TextView) view.findViewById(R.id.tv_tvitle);
		TextView tv_content = (TextView)view.findViewById(R.id.tv_content);
		// A null or empty title hides the title view. The content is set as it is, and defaults to
		// "".
		if(!TextUtils.isEmpty(title)) {
			tv_title.setText(title);
			tv_title.setVisibility(View.VISIBLE);
		}else {
			tv_title.setVisibility(View.GONE);
		}
		tv_content.setText(content);
	}

	/**
     * 隐藏
     */
    public void hide() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The reference is cleared only when the dialog was showing; a dialog that was
                // built but is not showing stays referenced.
                if (dialog == null) {
                    return;
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }

    /**
     * @param delayMillis 延迟多长时间隐藏，毫秒为单位
     */
    public void hideDelayed(long delayMillis) {
        // Works like hide after delayMillis. It closes whatever dialog is current when it fires,
        // which may be one shown after this call.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog == null) {
                    return;
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        }, delayMillis);
    }

    


    
    public PermissionsDescriptionDialog setContent(String content){
    	this.content=content;
    	return minstance;
    }
    
    public PermissionsDescriptionDialog setTitle(String title) {
    	this.title = title;
		return minstance;
	}
    
    
    public PermissionsDescriptionDialog setContent(String content,boolean flag){
    	this.content=content;
    	this.flag=flag;
    	return minstance;
    }
    
    public PermissionsDescriptionDialog setOperateListener(OnOperateListener operateListener){
    	this.operateListener=operateListener;
    	return minstance;
    }
    private OnOperateListener operateListener;
    
    public interface OnOperateListener{
    	void onSure();
    	void onCancel();
    }
    
  


	//获取屏幕宽度
    public static int getScreenWidth(Context context){
        // Casts context to Activity, so any other Context throws ClassCastException, and reads the
        // default display's width in pixels.
        int widthPixels = 0;
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        widthPixels = metric.widthPixels;
        Log.i("widthPixels",widthPixels+"");
        return widthPixels;
    }

    //获取屏幕高度
    public static int getScreenHeight(Context context){
        // The same lookup as getScreenWidth but returns the height; show uses it as the width base
        // in landscape.
        int heightPixels = 0;
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        heightPixels = metric.heightPixels;

        return heightPixels;
    }

    
}
