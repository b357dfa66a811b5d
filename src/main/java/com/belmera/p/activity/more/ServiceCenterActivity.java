/*
 * Screen listing service outlets by city. Each city button starts ServicePositionActivity with a
 * CITY and an ADDRESS string taken from resources, and that activity geocodes them onto a map. The
 * on-screen back button and the hardware back key both go back to CYPTabActivityGroup, with
 * MyCYPActivity's class name in the "activity" extra, and then finish this screen.
 */
package com.belmera.p.activity.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.velvimex.ui.R;
import com.belmera.p.activity.CYPTabActivityGroup;
import com.belmera.p.activity.MyCYPActivity;

/**
 * 服务网点页面
 * 
 */
public class ServiceCenterActivity extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.service_center);
	}
	
	/**
	 * 按钮点击事件
	 */
	public void onClick(final View v) {
		// The Intent building and startActivity call run on a new thread, so the click handler
		// returns at once.
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Built before the switch so every city case can share it; the back case builds
				// its own Intent instead.
				Intent intent = new Intent(ServiceCenterActivity.this, ServicePositionActivity.class);
				// An id with no matching case starts nothing.
				switch(v.getId()) {
					case R.id.bt_back : {
						Intent i = new Intent(ServiceCenterActivity.this, CYPTabActivityGroup.class);
						// FLAG_ACTIVITY_BROUGHT_TO_FRONT together with finish() returns to the tab
						// group rather than leaving this screen on the back stack.
						i.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
						i.putExtra("activity", MyCYPActivity.class.getName());
						startActivity(i);
						finish();
						return;
					}
					case R.id.hangzhou : {
						intent.putExtra("CITY", getString(R.string.hangzhou));
						intent.putExtra("ADDRESS", getString(R.string.hangzhouadd));
						startActivity(intent);
						break;
					}
					case R.id.ningbo : {
						intent.putExtra("CITY", getString(R.string.ningbo));
						intent.putExtra("ADDRESS", getString(R.string.ningboadd));
						startActivity(intent);
						break;
					}
					case R.id.zhenzhou : {
						intent.putExtra("CITY", getString(R.string.zhenzhou));
						intent.putExtra("ADDRESS", getString(R.string.zhenzhouadd));
						startActivity(intent);
						break;
					}
					case R.id.linfen : {
						intent.putExtra("CITY", getString(R.string.linfen));
						intent.putExtra("ADDRESS", getString(R.string.linyiadd));
						startActivity(intent);
						break;
					}
					case R.id.huaxiang : {
						// This outlet and the yashi outlet use the same city string, so only the
						// ADDRESS extra tells them apart.
						intent.putExtra("CITY", getString(R.string.beijing));	//北京
						intent.putExtra("ADDRESS", getString(R.string.huaxiangadd));
						startActivity(intent);
						break;
					}
					case R.id.shanghai : {
						intent.putExtra("CITY", getString(R.string.shanghai));
						intent.putExtra("ADDRESS", getString(R.string.shanghaiadd));
						startActivity(intent);
						break;
					}
					case R.id.wuxi : {
						intent.putExtra("CITY", getString(R.string.wuxi));
						intent.putExtra("ADDRESS", getString(R.string.wuxiadd));
						startActivity(intent);
						break;
					}
					case R.id.yashi : {
						intent.putExtra("CITY", getString(R.string.beijing));	//北京
						intent.putExtra("ADDRESS", getString(R.string.yashiadd));
						startActivity(intent);
						break;
					}
				}
			}
		}).start();
	}
		
	/**
	 * 实体按钮的点击事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Repeats the bt_back branch so that the hardware key and the on-screen button lead to the
		// same place; returning true consumes the key, and other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {	//按下返回键
			Intent i = new Intent(ServiceCenterActivity.this, CYPTabActivityGroup.class);
			i.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
			i.putExtra("activity", MyCYPActivity.class.getName());
			startActivity(i);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
