/*
 * Shows one product report: a ReportDetailView sized to the screen width is added, the report JSON
 * for the intent's tradeCode is fetched on a background thread, and the parsed entity is passed to
 * the view. The fetch reports back through handler by message code. Code 1 parses the result and
 * posts code 100, which builds the transfer-info URL from carId and the user info and then fills
 * the view.
 */
package com.belmera.p.activity.productreport.newreport;

import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.ui.R;
import com.belmera.p.entity.report.ReportDetailEntity;
import com.belmera.p.utils.NetworkUtils;
import com.belmera.p.utils.WebServiceUtils;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPBitmapHelper;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.belmera.p.zAPI.utils.common.URLBuilder;

public class CommonReportDetailActivity extends CYPActivity {

	ReportDetailEntity entity;
	private String tradeCode;
	private int carId;
	ReportDetailView reportDetailView;

	@ViewInject(id = R.id.common_report_detail_content_layout)
	LinearLayout layout;
	@ViewInject(id = R.id.tv_title_a)
	TextView title;

	@Override
	protected void onAfterSetContentView() {
		CYPBitmapHelper bitmapHelper = CYPBitmapHelper.create(this);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		reportDetailView = new ReportDetailView(this, width, bitmapHelper);
		layout.addView(reportDetailView.initView());
		// Both extras are read before initData starts, so the fetch thread sees tradeCode. A
		// missing carid becomes 0 and is sent in the URL as carid=0.
		carId = getIntent().getIntExtra("carid", 0);
		tradeCode = getIntent().getStringExtra("tradeCode");
		title.setText(R.string.report_detail_title);
		initData();
	}
    
	public void onClick(View v)
	{
		finish();
	}
	
	
	private void initData() {
		showLoadingDialog(getString(R.string.common_loading_loadingmsg));
		new Thread() {
			public void run() {
				WebServiceUtils.getDataFormServer(getString(R.string.WebServiceNamespace), getString(R.string.WebServiceAddress), getString(R.string.WebServiceAddressActon), "GetReportJson", tradeCode, "pro",
						handler);
			}
		}.start();
	}

	/**
	 * The handler is built while the activity is constructed, so the no-argument Handler runs
	 * every case on that thread's looper, where views and dialogs may be touched.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				parseData(msg.obj.toString());
				break;
			case 2:
				dismissLoadingDialog();
				// With no connection the user sees network_access_err. Otherwise the request
				// itself is taken to have failed and require_network_err is shown.
				if (!NetworkUtils.isNetworkAvailable(CommonReportDetailActivity.this)) {
					showMessage(getString(R.string.network_access_err));
				} else {
					showMessage(getString(R.string.require_network_err));
				}
				break;
			case 4:
				dismissLoadingDialog();
				reLogin();
				break;
			case 100:
				String url = URLBuilder.getInstance(CommonReportDetailActivity.this).getRequestURI() + "?action=GetTransferInfoByCarId" + "&carid=" + carId + "&businessId=" + getUserInfo().getBusinessId()
						+ "&onlineid=" + getUserInfo().getOnlineid();
				reportDetailView.setUrl(url);
				reportDetailView.initData(entity);
				break;
			}
		}
	};

	private void parseData(String result) {
		entity = ParseJson.parseReportDetailEntity(result);
		// The view update is posted rather than run inline. That way the dialog is dismissed
		// first, and entity is already set when case 100 reads it.
		handler.sendEmptyMessage(100);
		dismissLoadingDialog();
	}

	

	private void showMessage(String str) {
		Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
	}

}
