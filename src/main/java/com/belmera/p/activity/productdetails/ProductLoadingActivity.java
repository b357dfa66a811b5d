/*
 * Routes a request to open an auction lot, then closes itself. Each onResume looks up the lot by
 * "aucid" in local list data and starts ProductDetailsActivity if it is found, or
 * CommonReportActivity with "jump" set to 1 if not. Both paths forward "carid" only when it is
 * positive and use a new-task flag.
 */
package com.belmera.p.activity.productdetails;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import com.velvimex.ui.R;
import com.belmera.p.activity.productlist.processer.ProductDataController;
import com.belmera.p.activity.productlist.processer.ProductListDataProcesser;
import com.velvimex.ui.tradinghall.bean.ProductInfo;
import com.velvimex.ui.basecomponents.dialog.CYPLoadingDialog;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

/**
 * 该Activity根据本地是否已有拍品数据，跳转到详情页或报告页
 * 
 * 
 */
public class ProductLoadingActivity extends CYPActivity {

	int aucid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The splash layout is all that shows while the routing runs.
		setContentView(R.layout.splash);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// load runs on every resume and finish follows right away, so this screen never stays on
		// the back stack.
		load();
		finish();

	}
	
	@Override
    protected Dialog onCreateDialog(int id) {
        CYPLoadingDialog dialog = new CYPLoadingDialog(this, getString(R.string.common_loading_loadingmsg));
        // Tapping the loading dialog ends the whole app process, not just this screen.
        dialog.ll.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                ProductLoadingActivity.this.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                
            }
        });
        return dialog;
       
    }
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if(event.getAction() == KeyEvent.ACTION_DOWN){
		    int keyCode = event.getKeyCode();
		}
		return super.dispatchKeyEvent(event);
	}

	private void load() {
		// getExtras() must be non-null; the launching intent is expected to carry "aucid".
		aucid = getIntent().getExtras().getInt("aucid");
		int carid = getIntent().getExtras().getInt("carid",0);

		ProductInfo p = ProductListDataProcesser.getProductInfo(aucid,this);
		if (p != null) {
			
			CYPLogger.i("JSON_DATA", aucid+":"+p.getModel());
			Intent i = new Intent(this, ProductDetailsActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			i.putExtra("aucid", aucid);
			// carid defaults to 0 when absent, and only positive values are passed on.
			if (carid > 0) {
				i.putExtra("carid", carid);
			}

			this.startActivity(i);
		} else {
			Intent i = new Intent(this, CommonReportActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			i.putExtra("aucid", aucid);
			i.putExtra("jump", 1);
			if (carid > 0) {
				i.putExtra("carid", carid);
			}

			this.startActivity(i);

		}

	}
	
	/**
	 * 刷新其余数据信息
	 */
	public void refreshData() {
		// Runs a ProductDataController on the shared CYPHttpHelper executor, with
		// listDataProcessedHandler receiving its result.
		CYPHttpHelper.executor.execute(new ProductDataController(this, 6, listDataProcessedHandler));
	}

	private Handler listDataProcessedHandler = new Handler() {
		public void handleMessage(Message msg) {
			ProductInfo p = ProductListDataProcesser.getProductInfo(aucid,ProductLoadingActivity.this);
			
		}
	};
}
