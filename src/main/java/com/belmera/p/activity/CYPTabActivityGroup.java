/*
 * Hosts a bottom tab bar above one content area, and embeds one child activity at a time in that
 * area through the local activity manager. Injected click handlers call the start methods, which
 * all lead to startActivityForContainer. That method highlights the matching tab through LightUp,
 * saves the tab id to shared preferences, and asks the child to reload when the already selected
 * tab is tapped again. A broadcast receiver updates the red-dot badges from static flags in
 * FadeAlert. Back returns to the index tab; from the index tab it offers to exit, which calls the
 * exit URL and then shuts the process down.
 */
package com.belmera.p.activity;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velvimex.ui.R;
import com.belmera.p.activity.more.MyPriceActivity;
import com.belmera.p.activity.productlist.TrafficActivity;
import com.belmera.p.activity.productlist.TrafficbActivity;
import com.belmera.p.utils.FadeAlert;
import com.belmera.p.utils.NotifyManager;
import com.velvimex.ui.basecomponents.dialog.CYPLoadingDialog;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPApplication;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.http.HttpHandler;
import com.belmera.p.zAPI.push.Actions;
import com.belmera.p.zAPI.push.ServiceManager;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

public class CYPTabActivityGroup extends ActivityGroup {

	/**
	 * Holds the decor view of the current child; startActivityForContainer clears it before adding
	 * the next one.
	 */
	@ViewInject(id = R.id.tabgroup_fl_container)
	FrameLayout container;
	
	@ViewInject(id = R.id.menu)
	View menu;
	@ViewInject(click = "startHall", id = R.id.tabgroup_iv_hall)
	ImageView iv_hall;

	@ViewInject(click = "startSearch", id = R.id.tabgroup_iv_search)
	ImageView iv_search;

	@ViewInject(click = "startIndex", id = R.id.tabgroup_iv_index)
	ImageView iv_index;

	@ViewInject(click = "startMy", id = R.id.tabgroup_iv_my)
	ImageView iv_my;
	
	/**
	 * Set by the start methods when the tapped tab's id equals currentId, and read by
	 * startActivityForContainer to decide whether to call the child's reload method.
	 */
	boolean refrush;
	
	@ViewInject(id=R.id.reddot_hall)
	ImageView hallRed;
		
	@ViewInject(id=R.id.reddot_my)
	ImageView myRed;
	
	/**
	 * Becomes true in finish, and stops reload calls on children once the group is finishing.
	 */
	protected boolean desdory;
	
	private CYPLoadingDialog mLoadingDialog = null;
	
	/**
	 * Preferences file and key that store the selected tab's view id, so onCreate can restore the
	 * tab.
	 */
	public final static String CURRENTITEM_PREF = "menu_currentitem_pref";
	
	public final static String CURRENTITEM_ID = "menu_currentitem_id";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabgroup);
		// Binds the annotated fields and click handlers from the layout set just above, so it must
		// come after setContentView and before any tab view is used.
		CYPActivity.initInjectedView(this);
		
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Actions.ACTION_RED);
		// Registered here and unregistered in onDestroy, so its lifetime matches this activity.
		registerReceiver(redReceiver, intentFilter);

		// An "activity" extra names a class to open directly; any exception from loading or
		// starting it is ignored.
		String activityName = getIntent().getStringExtra("activity");
		if (activityName != null) {
			try {
				Class<Activity> clazz;
				clazz = (Class<Activity>) Class.forName(activityName);
				startActivityForContainer(clazz, null);
			} catch (Exception e) {

			} finally {
				// Cleared whether or not the launch worked, so later reads of this intent find no
				// class name.
				getIntent().putExtra("activity", (String) null);
			}

		} else {
			int itemid = getCurrentItem(this);
			// The saved hall id opens TrafficActivity; any other saved id, including search and
			// my, opens MainActivity.
			switch (itemid) {
			case R.id.tabgroup_iv_hall:
				startActivityForContainer(TrafficActivity.class, null);
				break;
			default:
				if (((CYPApplication) getApplication()).isLogin()) {
					Bundle bundle = new Bundle();
					// Assumes the launching intent carries extras; password defaults to "" and
					// isAgree defaults to 1 when absent.
					bundle.putString("password", getIntent().getExtras().getString("password",""));
					bundle.putInt("isAgree", getIntent().getExtras().getInt("isAgree",1));
					startActivityForContainer(MainActivity.class, bundle);
				} else {
					startActivityForContainer(MainActivity.class, null);
				}
				break;
			}
		}
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	/**
	 * Callers can pass arguments by setting a Bundle as the view's tag; a null view starts the
	 * child without extras.
	 */
	public void startHall(View v) {
		Bundle bundle=null;
		if(v!=null){
			bundle = (Bundle) v.getTag();
		}
		refrush = false;
		// For example, if the hall tab is already current, a second tap sets refrush and the
		// traffic list reloads.
		if(iv_hall.getId() == currentId){
			refrush = true;
		}
		
		// Opening the hall clears its pending red-dot flag before LightUp reads it.
		FadeAlert.REDDOT_ADD_CAR_REAL = 0;
		iv_hall.setBackgroundResource(R.drawable.bottombar_hall_focused);
		if(!((CYPApplication) getApplication()).isLogin()){
			startActivityForContainer(TrafficbActivity.class, bundle);
		}else{
			startActivityForContainer(TrafficActivity.class, bundle);
		}
	}

	public void startSearch(View v) {
		refrush = false;
		if(iv_search.getId() == currentId){
			refrush = true;
		}
		iv_search.setBackgroundResource(R.drawable.bottombar_search_focused);
		// When logged out, opens LoginActivity, highlights search and finishes this group, leaving
		// the container unchanged.
		if (!((CYPApplication) getApplication()).isLogin()) {
			Intent intent=new Intent(this,LoginActivity.class);
			startActivity(intent);
			LightUp(SearchActivity.class.getName());
			
			finish();
			return;
		}
		startActivityForContainer(SearchActivity.class, null);
	}

	public void startIndex(View v) {
		refrush = false;
		if(iv_index.getId() == currentId){
			refrush = true;
		}
		
		startActivityForContainer(MainActivity.class, null);
	}

	public void startMy(View v) {
		startActivityForContainer(MyCYPActivity.class, null);
	}
	
	public void startActivityForContainer(Class<? extends Activity> clazz,
			Bundle bundle) {
		// LightUp must run first so that currentId matches clazz before it is saved.
		LightUp(clazz.getName());
		
		saveCurrentItem(this, currentId);
		
		container.removeAllViews();
		Intent intent = new Intent();
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		intent.setClass(CYPTabActivityGroup.this, clazz);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		// Every child starts under the same id, so the group holds only one embedded child at a
		// time.
		Window window = getLocalActivityManager().startActivity("subActivity",
				intent);
		container.addView(window.getDecorView());
		// Tapping the already selected tab reloads its content
		if(refrush && !desdory){
			// The child window's context is the child activity itself, so it is cast to reach that
			// class's reload method.
			if(clazz.getName().equals(TrafficActivity.class.getName())){
				((TrafficActivity)window.getContext()).requestData();
			}else if (clazz.getName().equals(MainActivity.class.getName())) {
				((MainActivity)window.getContext()).refreshData();
			}else if (clazz.getName().equals(TrafficbActivity.class.getName())) {
				((TrafficbActivity)window.getContext()).requestData();
			}
		}
	}

	public FrameLayout getContainer() {
		return container;
	}
	
	/**
	 * View id of the highlighted tab, written only by LightUp; its value is 0 until LightUp first
	 * runs.
	 */
	int currentId;
	/**
	 * Maps a class name to a tab id, with my as the fallback: TrafficbActivity gives hall, and a
	 * class not listed, such as MyCYPActivity, gives my. All icons and parent backgrounds are
	 * reset before one is focused.
	 */
	private void LightUp(String activityName){
		currentId = R.id.tabgroup_iv_my;
		if(activityName.equals(MainActivity.class.getName())){
			currentId = R.id.tabgroup_iv_index;
		}else if(activityName.equals(TrafficActivity.class.getName()) || activityName.equals(TrafficbActivity.class.getName())){
			currentId = R.id.tabgroup_iv_hall;
		}else if(activityName.equals(SearchActivity.class.getName())){
			currentId = R.id.tabgroup_iv_search;
		}else if(activityName.equals(MyPriceActivity.class.getName())){
			currentId = R.id.tabgroup_iv_my;
		}
		
		iv_index.setBackgroundResource(R.drawable.bottombar_index);
		iv_hall.setBackgroundResource(R.drawable.bottombar_hall);
		iv_search.setBackgroundResource(R.drawable.bottombar_search);
		iv_my.setBackgroundResource(R.drawable.bottombar_my);
		
		((RelativeLayout)iv_index.getParent()).setBackgroundDrawable(null);
		((RelativeLayout)iv_hall.getParent()).setBackgroundDrawable(null);
		((RelativeLayout)iv_search.getParent()).setBackgroundDrawable(null);
		((RelativeLayout)iv_my.getParent()).setBackgroundDrawable(null);
		
		switch(currentId){
			case R.id.tabgroup_iv_index:
				iv_index.setBackgroundResource(R.drawable.bottombar_index_focused);
				break;
			case R.id.tabgroup_iv_hall:
				// The hall badge is shown only while its flag equals 1.
				if(FadeAlert.REDDOT_ADD_CAR_REAL==1){
					hallRed.setVisibility(View.VISIBLE);
				}else{
					hallRed.setVisibility(View.INVISIBLE);
				}
				
				iv_hall.setBackgroundResource(R.drawable.bottombar_hall_focused);
				break;
			case R.id.tabgroup_iv_search:
				iv_search.setBackgroundResource(R.drawable.bottombar_search_focused);
				break;
			case R.id.tabgroup_iv_my:
				
				// The my badge follows its own flag in the same way.
				if(FadeAlert.REDDOT_YICHENGJIAO==1){
					myRed.setVisibility(View.VISIBLE);
				}else{
					myRed.setVisibility(View.INVISIBLE);
				}
				
				iv_my.setBackgroundResource(R.drawable.bottombar_my_focused);
				break;
		}
		
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Acts on key down only, so one press acts once; back is consumed here, other keys reach super.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK: {
                	// Back from any tab other than index returns to index with refrush cleared, so
                	// MainActivity is not reloaded.
                	if(currentId!=iv_index.getId()){
                		refrush = false;
                		startActivityForContainer(MainActivity.class, null);
                	}else{
                		AlertDialog.Builder builder = new AlertDialog.Builder(this);
                		builder.setTitle(getString(R.string.exit_prompt));
                		builder.setMessage(getString(R.string.exit_message));
                		builder.setPositiveButton("确定",
                				new DialogInterface.OnClickListener() {
                					public void onClick(
                							DialogInterface dialog,
                							int which) {
                						dialog.dismiss();
                						// Confirming starts the logout request, which ends the
                						// process on success and on failure alike.
                						logout();
                					}
                				});
                		builder.setNegativeButton("取消",
                				new DialogInterface.OnClickListener() {
                					public void onClick(
                							DialogInterface dialog,
                							int which) {
                						dialog.dismiss();
                					}
                				});
                		AlertDialog alertDialog = builder.create();
                		alertDialog.show();
                	}
                }
                	break;
            }
        }
		return event.getKeyCode() == KeyEvent.KEYCODE_BACK || super.dispatchKeyEvent(event);
	}
	
	@Override
	public void finish() {
		super.finish();
		// Set after super.finish so reloads in startActivityForContainer are skipped from then on.
		desdory = true;
	}

	/**
	 * On ACTION_RED, the hall badge appears only when hall is not current; if hall is current, its
	 * flag is reset to 0 and the badge hidden. The my badge is shown only while my is current.
	 */
	private BroadcastReceiver redReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if(FadeAlert.REDDOT_ADD_CAR_REAL==1){
				if(iv_hall.getId()!=currentId){
					hallRed.setVisibility(View.VISIBLE);
				}else{
					FadeAlert.REDDOT_ADD_CAR_REAL=0;
					hallRed.setVisibility(View.INVISIBLE);
				}
			}
			
			if(FadeAlert.REDDOT_YICHENGJIAO==1){
				if(iv_my.getId()==currentId){
					myRed.setVisibility(View.VISIBLE);
				}else{
					myRed.setVisibility(View.INVISIBLE);
				}
			}
		}
	};
	
	@Override
	protected void onDestroy() {
		unregisterReceiver(redReceiver);
		super.onDestroy();
	}
	
	/**
	 * Opens the home screen as a new task without finishing this activity.
	 */
	protected void goDesktop(){
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addCategory(Intent.CATEGORY_HOME);
		startActivity(intent);
	}
	
	
	/**
	 * 退出
	 */
	private void logout() {
        // The request goes to the exit URL; both callbacks dismiss the loading dialog and call
        // exit, so shutdown does not wait on a server reply.
        CYPHttpHelper helper = new CYPHttpHelper();
        String url = URLBuilder.buildURL(this, new URLBuilder.ExitURLEntity());
        HttpHandler<String> handler = helper.get(url, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);
                CYPLogger.i("JSON_DATA", json);
                mLoadingDialog.dismiss();
                exit();
            }
            @Override
            public void onFailure(Throwable t, String strMsg) {
                mLoadingDialog.dismiss();
                exit();
            }
        });
        showLoadingDialog(this.getString(R.string.exit_logout), handler);
    }
	
	private void exit(){
		// 清除通知
				NotifyManager.getInstance(CYPTabActivityGroup.this).clear();
				new ServiceManager(getApplication()).stopService();
				CYPTabActivityGroup.this.finish();
				CYPApplication app = (CYPApplication) getApplication();
				app.exitApp(true);
				android.os.Process.killProcess(android.os.Process.myPid());
		        System.exit(0);
    }
	
	public void showLoadingDialog(String message, final HttpHandler<String> handler) {
	        // Created once and reused, so the message counts only on the first call; the dismiss
	        // listener is replaced on each call.
	        if (mLoadingDialog == null) {
	            mLoadingDialog = new CYPLoadingDialog(this, message); 
	        }
	        mLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

	            @Override
	            public void onDismiss(DialogInterface dialog) {
	                // Dismissing the dialog cancels the request only when isProcessed returns
	                // true.
	                if(handler.isProcessed()){
	                    handler.cancel(true);
	                }

	            }
	        });
	        if (!mLoadingDialog.isShowing()) {
	            mLoadingDialog.show();
	        } 
	 }

	public void restRealButton(){
		iv_hall.setImageResource(R.drawable.bottombar_hall_focused);
	}
	

	/**
	 * Static so other screens can choose the tab that the next onCreate restores.
	 */
	public static void saveCurrentIndexItem(Context context){
		saveCurrentItem(context, R.id.tabgroup_iv_index);
	}
	
	public static void saveCurrentItem(Context context, int itemId) {
		SharedPreferences pref = context.getSharedPreferences(CURRENTITEM_PREF, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt(CURRENTITEM_ID, itemId);
		// commit writes synchronously, so a getCurrentItem call that follows sees the new id.
		editor.commit();
	}

	public static int getCurrentItem(Context context) {
		SharedPreferences pref;
		pref = context.getSharedPreferences(CURRENTITEM_PREF, Context.MODE_PRIVATE);
		// Defaults to the index tab when no id has been saved.
		return pref.getInt(CURRENTITEM_ID, R.id.tabgroup_iv_index);
	}
}
