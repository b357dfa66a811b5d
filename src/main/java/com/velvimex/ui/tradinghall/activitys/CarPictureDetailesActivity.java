/*
 * Shows the car picture page for a trade code and a picture type, both passed as intent extras by
 * the static start method. The back field works as a two-state mode. When it equals
 * CAR_BACK_HIDDER, the back icon and the back key close the full-screen picture pager through the
 * adapter's static call, switch the mode to finish and restore the title. In any other state, they
 * finish the activity. Public setters let other code show a position counter in the title and
 * change the mode. Touch dispatch swallows IllegalArgumentException, and lifecycle overrides
 * report to the NBS tracing engine.
 */
package com.velvimex.ui.tradinghall.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.ui.R;
import com.velvimex.ui.tradinghall.fragments.CarPictureDetailesFragment;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.mycyp.api.AbsShareBaseActivity;
import com.velvimex.ui.tradinghall.adapters.CarPagePictureAdapter;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

/**
 * 车辆图片页
 */
@NBSInstrumented
public class CarPictureDetailesActivity extends AbsShareBaseActivity implements TraceFieldInterface {

	private static final String TAG = "CarPictureDetailesActiv";
	/**
	 * These extra keys are written by startCarPictureDetailesActivity and read by whatever
	 * consumes this screen's intent.
	 */
	public static final String CAR_TRADECODE = "tradeCode";  //车辆交易编号
	public static final String CAR_IMAGETYPE = "type";     //车辆图片类型
	@InjectView(R.id.tv_title)
	TextView title;//标题
    /**
     * These are the two values of the back mode. The field starts at 0, which matches neither, so
     * it behaves like CAR_BACK_FINISH.
     */
    public static final int CAR_BACK_HIDDER = 2;	//隐藏
    public static final int CAR_BACK_FINISH = 1;	//返回
	@OnClick(R.id.iv_mycyp_back)
	public void back() {
		// With back set to 2, the first press closes the pager and sets back to 1, so a second
		// press finishes the activity.
		if (back == CAR_BACK_HIDDER) {
			CarPagePictureAdapter.hideViewPager();
			setCarBack(CAR_BACK_FINISH);
			setCarTitle();
		} else {
			finish();
		}
	}

	@SuppressWarnings("unused")
	public void onBack(View v){
		finish();
	}

	@Override
	protected void init() {
		ButterKnife.inject(this);
		title.setText("车辆图片");
		// The picture tabs read this screen's intent and set its title, so they come in once the
		// title is bound.
		if (getSupportFragmentManager().findFragmentById(R.id.car_picture_detailes_flyt) == null) {
			// The null check stops a second picture fragment from being added when the container
			// already holds one.
			getSupportFragmentManager().beginTransaction()
					.add(R.id.car_picture_detailes_flyt, new CarPictureDetailesFragment()).commit();
		}
	}

	@Override
	protected int getLayoutID() {
		return R.layout.activity_picture_detailes;
	}

	public static void startCarPictureDetailesActivity(Activity context, String tradeCode, int type) {
		CYPLogger.i(TAG, "logo:" + "tradeCode:" + tradeCode + "   type:" + type);
		
		// A null trade code or a type of 0 is logged and nothing is started, so 0 is never a valid
		// picture type here.
		if (tradeCode == null || type == 0) {
			CYPLogger.i(TAG, "logo:" + "startCarPictureDetailesActivity接收的值为空：tradeCode:" + tradeCode + "   type:" + type);
			return;
		}
		
		Intent intent = new Intent(context,CarPictureDetailesActivity.class);
		intent.putExtra(CAR_TRADECODE, tradeCode);
		intent.putExtra(CAR_IMAGETYPE, type);
		context.startActivity(intent);
	}
	
	
	public void setTitlePosition(int position,int size){
		// For example, position 3 and size 10 show "3/10". No range check is done.
		title.setText(position+"/"+size);
	}
	
	public void setCarTitle(){
		title.setText("车辆图片");
	}
	/**
	 * Defaults to 0 until setCarBack is called.
	 */
	private int back;
	public void setCarBack(int back){
		this.back=back;
	}
	
	 
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Only the first press is handled, because repeats from a held key go to super. Returning
    	// true consumes the key so the default back handling doesn't also finish the activity.
    	if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
    		if (back== CAR_BACK_HIDDER) {
    			CarPagePictureAdapter.hideViewPager();
    			setCarBack(CAR_BACK_FINISH);
    			setCarTitle();
    		} else {
    			finish();
    		}
    		return true;
    	}
    	return super.onKeyDown(keyCode, event);
    }
	
	@Override
	public boolean onTouchEvent(MotionEvent arg0) {
		boolean result = false;
		// An IllegalArgumentException from touch handling is swallowed, and the event is reported
		// as not handled (false).
		try {
			result = super.onTouchEvent(arg0);
		} catch (IllegalArgumentException ex) {
			// ignore IllegalArgumentException
		}
		return result;
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean result = false;
		// The same guard applies at dispatch level, so such an exception from any child view
		// returns false instead of propagating.
		try {
			result = super.dispatchTouchEvent(ev);
		} catch (IllegalArgumentException ex) {
			// ignore IllegalArgumentException
		}
		return result;
	}


	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		NBSTraceEngine.startTracing(this.getClass().getName());

	}

	@Override
	public void onPostCreate(Bundle bundle) {
		NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
		super.onPostCreate(bundle);
	}

	@Override
	public void onPostResume() {
		NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
		super.onPostResume();
	}

	@Override
	public void onStart() {
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
	}

	@Override
	public void onStop() {
		// Reports the stop to the NBS monitor before super.onStop.
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}
}
