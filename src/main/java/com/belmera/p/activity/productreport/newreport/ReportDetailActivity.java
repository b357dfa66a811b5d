/*
 * Shows the detail report for one auction item. Setup reads the aucid, IsIndex and TradeCode
 * intent extras, builds the report view inside a scrolling header layout, then loads the report
 * over HTTP. That response fills reportInfo and, when needed, productInfo. productInfo then sets
 * the focus button label and the sale-transfer URL given to the report view; when its wayTag is 2
 * it also triggers a second load through a web service on a background thread, whose result
 * returns through the handler. The bottom buttons toggle focus, submit an appraisal price or show
 * the bid list; they read productInfo, so they rely on the report load having set it.
 */
package com.belmera.p.activity.productreport.newreport;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvimex.ui.R;
import com.belmera.p.activity.productlist.processer.ProductListDataProcesser;
import com.belmera.p.activity.productlist.processer.ProductListDataProcesserRealtime;
import com.belmera.p.activity.productreport.ProductReportItem;
import com.belmera.p.activity.productreport.ReportDataSource;
import com.belmera.p.entity.report.ReportDetailEntity;
import com.belmera.p.entity.serverentity.AuctionPriceListEntity;
import com.belmera.p.entity.serverentity.ImageInfo;
import com.belmera.p.entity.serverentity.PrivilegeInfo;
import com.velvimex.ui.tradinghall.bean.ProductInfo;
import com.belmera.p.entity.serverentity.ReportInfo;
import com.belmera.p.utils.NetworkUtils;
import com.belmera.p.utils.WebServiceUtils;
import com.belmera.p.view.dialog.AppraiseDialog;
import com.belmera.p.view.dialog.CommonDialog;
import com.belmera.p.view.dialog.PreviewQuoteListDialog;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPBitmapHelper;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.http.HttpHandler;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.util.ArrayList;

@SuppressLint("HandlerLeak")
public class ReportDetailActivity extends CYPActivity implements CommonDialog.DialogLinstener, ReportDataSource {

	@ViewInject(id = R.id.productdetails_btn_back, click = "back")
	TextView btn_back;

	@ViewInject(id = R.id.productdetails_btn_appraise, click = "appraise")
	TextView btn_appraise;

	@ViewInject(id = R.id.productdetails_tv_focus, click = "changeFocus")
	TextView tv_focus;

	@ViewInject(id = R.id.productdetails_btn_bidlist, click = "bidlist")
	TextView btn_bidlist;
	
	@ViewInject(id = R.id.bid_ll_bottom)
	LinearLayout ll_bottom;
	
	@ViewInject(id = R.id.ly_img)
	LinearLayout ly_img;
	
	ReportDetailView reportDetailView;
	/** 滚动的整个layout */
	@ViewInject(id = R.id.root)
	LinearLayout root;
	ReportScrollViewHeaderHelper scrollViewHeaderHelper;

	/**
	 * focusState describes what the focus button will do next, not the current state: FOCUS_FOCUS
	 * (0) means the item is not focused and a click adds focus, and FOCUS_NOFOCUS (1) means it is
	 * focused and a click removes it.
	 */
	private static final int FOCUS_FOCUS = 0;
	private static final int FOCUS_NOFOCUS = 1;

	private ProductInfo productInfo;
	private AppraiseDialog appraiseDialog;
	/** 对象持有 */
	private ReportInfo reportInfo;
	protected ReportDetailEntity reportNewInfo;
	
	protected ProductReportItem productReport;
	String sellUrl;

	private int focusState;

	private String tradeCode;
	@ViewInject(id = R.id.webview)
	WebView webview;

	int lastScrollY = 0;
	
	/**
	 * Receives the results that initData's web service call posts with this handler. Case 1 parses
	 * the JSON text, case 2 shows a network or request error, and case 4 forces a new login.
	 */
	private Handler handler = new Handler() {

		public void handleMessage(android.os.Message msg) {

			switch (msg.what) {
			
			case 100:
				// Case 100 is posted only by parseData, after entity has been filled, so initData
				// never sees a null entity from that path.
				reportDetailView.initData(entity);
				break;
			case 1:

				parseData(msg.obj.toString());
				break;
			case 2:
				// The toast depends on cause: with no network available it shows the access error,
				// otherwise the request error.
				if (!NetworkUtils.isNetworkAvailable(ReportDetailActivity.this)) {
					showMessage(getString(R.string.network_access_err));
				} else {
					showMessage(getString(R.string.require_network_err));
				}
				break;

			case 4:
				reLogin();
				break;

			default:
				break;
			}

		};
	};
	ReportDetailEntity entity;
	

	/**
	 * Stores the parsed detail in the entity field before queueing message 100, so the view reads
	 * the new value when that message runs; it then closes the dialog.
	 */
	private void parseData(String data) {
		entity = ParseJson.parseReportDetailEntity(data);
		handler.sendEmptyMessage(100);
		closeDialog();
	}

	/**
	 * 获取 ProductInfo 对象
	 * 
	 * @return
	 */
	public ProductInfo getProductInfo() {
		return productInfo;
	}

	/** 获取reportinfo 对象 */
	@Override
	public ReportInfo getReportInfo() {
		return reportInfo;
	}

	/** 获取特权信息 */
	public ArrayList<PrivilegeInfo> getPrivilegeInfoList() {

		// Returns null until the report response has set reportInfo.
		return reportInfo != null ? reportInfo.getVipYh() : null;
	}

	@Override
	protected void onAfterSetContentView() {
		super.onAfterSetContentView();
		// Both extras default to 0 when absent; isIndex 1 means the product is taken from the
		// report's index data instead of the local cache.
		intentAucid = getIntent().getIntExtra("aucid", 0);
		isIndex = getIntent().getIntExtra("IsIndex", 0);
		// 交易号
		tradeCode = getIntent().getStringExtra("TradeCode");
		initViews();
		initDetails();
	}

	LinearLayout contentView;
	View reportView;

	private void initViews() {

		CYPBitmapHelper cypBitmapHelper = CYPBitmapHelper.create(this);
		DisplayMetrics metrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// The report view and the header helper are both sized from the screen width in pixels;
		// the header gets half of it.
		reportDetailView = new ReportDetailView(ReportDetailActivity.this,metrics.widthPixels,cypBitmapHelper);
		reportView = reportDetailView.initView();
		scrollViewHeaderHelper = new ReportScrollViewHeaderHelper(ReportDetailActivity.this,metrics.widthPixels/2);
		scrollViewHeaderHelper.createView();
		View scrollView = scrollViewHeaderHelper.createScrollView();
		contentView = scrollViewHeaderHelper.getContentView();
		
		// The report view goes inside the helper's content view, and only the helper's scroll view
		// is attached to root.
		contentView.addView(reportView);
		
		root.addView(scrollView);
		
	}

	/** 通过WebService获取报告数据，结果交给handler处理 */
	private void initData() {
		new Thread() {
			@Override
			public void run() {
				// Runs on a new thread because the web service call blocks; every result comes
				// back through handler, which UI work must go through.
				WebServiceUtils.getDataFormServer(getString(R.string.WebServiceNamespace),
						getString(R.string.WebServiceAddress),
						getString(R.string.WebServiceAddressActon), "GetReportJson",
						tradeCode, "pro", handler);
			}
		}.start();
	}

	public void initDetails() {

		
		// 将详情页得到的ProductInfo重新赋值
		productInfo = ProductListDataProcesser.getProductInfo(getIntent().getExtras().getInt("aucid"), this);

		if (isIndex == 1 || productInfo == null) {
			// 构造报告的URL
			 URLBuilder.buildURL(this, new URLBuilder.ReportURLEntity(intentAucid, 1));
		} else {
			 URLBuilder.buildURL(this, new URLBuilder.ReportURLEntity(intentAucid));
		}

		// 构造报告的URL
		final String reportURL = URLBuilder.buildURL(this, new URLBuilder.ReportURLEntity(intentAucid, 1));
		CYPLogger.i("reportURL", reportURL);

		CYPHttpHelper cypHttpHelper = new CYPHttpHelper();

		// HTTP请求
		final HttpHandler<String> httpHandler = cypHttpHelper.get(reportURL, new AjaxCallBack<String>() {

			@Override
			public void onSuccess(String response) {
				
				
					// If onLineDown reports the session is gone, it closes the loading dialog and
					// re-logs in instead of parsing.
					if (onLineDown(response)) {
						dismissLoadingDialog();
						reLogin();
					} else {
						 // Turns HTML line breaks into newlines before the JSON parse, so text
						 // fields keep their line breaks.
						 response = response.replace("<br />", "\n");
						 reportInfo = JSON.parseObject(response,
								ReportInfo.class);
						 if (isIndex == 1 || productInfo == null) {
							 // Takes the first index entry as the product, or null when the list
							 // is null or empty, and registers it with the realtime processor for
							 // this business.
							 productInfo = (reportInfo.getIndexData() == null || reportInfo.getIndexData().isEmpty()) ? null : reportInfo.getIndexData().get(0);
							 if (productInfo != null) {
									ProductListDataProcesserRealtime.getInstance().addGetData(productInfo, getUserInfo().getBusID());
								}
						}
						// This second cache lookup covers an index list that came back empty. If
						// both sources fail, it closes the loading dialog and stops, leaving the
						// screen unfilled.
						if (productInfo == null) {
							productInfo = ProductListDataProcesser.getProductInfo(getIntent().getExtras().getInt("aucid"), ReportDetailActivity.this);
						}
						if (productInfo == null) {
							dismissLoadingDialog();
							return;
						}
						
						// When wayTag is 2, it also fetches the report through the web service by
						// tradeCode; that result reaches reportDetailView through handler messages
						// 1 and 100.
						if(productInfo.getWayTag()==2){
							initData();
						}
						
						// A focused item gets the remove-focus label and FOCUS_NOFOCUS, so the
						// next click unfocuses it.
						if (productInfo.isFocus()) {
							tv_focus.setText(R.string.details_bottom_nofocus);
							focusState = FOCUS_NOFOCUS;
						} else {
							tv_focus.setText(R.string.details_bottom_focus);
							focusState = FOCUS_FOCUS;
						}
						// Only when resId is 0 are the allowed bid count and promise tag copied
						// from the report into productInfo.
						if(reportInfo.getResId()==0){
							productInfo.setAllowbidtimes(reportInfo.getBidTimes());
							productInfo.setPolicyTag(reportInfo.getPromiseTag());
						}
						// Skips all view work once the activity is destroyed; the loading dialog
						// is then not dismissed here.
						if (!isDestory) {
							scrollViewHeaderHelper.initData();
							
							reportInfo.setIsFanLi(productInfo.getIsFanLi());
							if (productInfo.getWayTag() == 1) {
								refreshUI();
							}
							// For example, with carId 123 the URL ends in
							// "?action=GetTransferInfoByCarId&carid=123&businessId=" followed by
							// the user's business id and online id.
							sellUrl = URLBuilder.getInstance(ReportDetailActivity.this).getRequestURI()+"?action=GetTransferInfoByCarId" +
									"&carid=" + productInfo.getCarId()+
									"&businessId=" + getUserInfo().getBusinessId()+ 
									"&onlineid="+getUserInfo().getOnlineid();
							reportDetailView.setUrl(sellUrl);
								
							dismissLoadingDialog();	

						}

					}
				
				
			}
		});
		showLoadingDialog(getString(R.string.common_loading_loadingmsg), httpHandler);
	}

	private void refreshUI() {
		
	}

	/**
	 * 评估
	 * 
	 * @param v
	 */
	public void appraise(View v) {
		// The dialog starts with the current local and non-local appraisal prices; request code 11
		// routes its positive button to addAppraisePrice.
		int[] myPrice = { productInfo.getAppraisePrice(), productInfo.getAppraisePriceNonlocal() };
		appraiseDialog = new AppraiseDialog(this, productInfo.getId(), productInfo.getCarId(), productInfo.getPolicyTag(), productInfo.getNonLocalTag(), productInfo.getModel(), myPrice);

		CommonDialog commonDialog = new CommonDialog(this, appraiseDialog, this);
		commonDialog.setRequestCode(11).show();
	}

	/**
	 * 
	 * @param v
	 */
	public void changeFocus(View v) {
		CYPHttpHelper httpHelper = new CYPHttpHelper();

		// 未关注状态
		String url = null;
		// Example: focusState 0 sends the add-focus URL with id, carId and rootid. On success,
		// changeFocusState moves it to 1 and setFocus(1 != 0) marks the item focused.
		if (focusState == FOCUS_FOCUS) {
			url = URLBuilder.buildURL(this, new URLBuilder.AddFocusEntity(String.valueOf(productInfo.getId()), String.valueOf(productInfo.getCarId()), String.valueOf(productInfo.getRootid())));
			// 当取消关注时，执行
		} else {

			url = URLBuilder.buildURL(this, new URLBuilder.RemoveFoucus(String.valueOf(productInfo.getId()), String.valueOf(productInfo.getCarId())));

		}

		httpHelper.get(url, new AjaxCallBack<String>() {
			@Override
			public void onSuccess(String response) {
				super.onSuccess(response);

				if (onLineDown(response)) {
					reLogin();
				} else {
					// ResMsg is read before the state flips. The toggle then runs whenever the
					// session is still valid, whatever the message says.
					JSONObject resJson = JSON.parseObject(response);
					String resMsg = resJson.getString("ResMsg");
					changeFocusState();
					productInfo.setFocus(focusState != FOCUS_FOCUS);
					if (productInfo.isFocus()) {
						ProductListDataProcesserRealtime.getInstance().addFocus(productInfo.getCarId());
					} else {
						ProductListDataProcesserRealtime.getInstance().removeFocus(productInfo.getCarId());
					}

					showMessage(resMsg);
				}

			}
		});
	}

	/**
	 * 改变关注按钮当前状态
	 */
	private void changeFocusState() {
		if (focusState == FOCUS_FOCUS) {
			tv_focus.setText(R.string.details_bottom_nofocus);
			focusState = FOCUS_NOFOCUS;
		} else {
			tv_focus.setText(R.string.details_bottom_focus);
			focusState = FOCUS_FOCUS;
		}
	}

	/**
	 * Sets the state from a known focus flag rather than toggling; true yields FOCUS_NOFOCUS and
	 * the remove-focus label.
	 */
	public void changeFocusState(boolean isFocus) {
		if (!isFocus) {
			tv_focus.setText(R.string.details_bottom_focus);
			focusState = FOCUS_FOCUS;
		} else {
			tv_focus.setText(R.string.details_bottom_nofocus);
			focusState = FOCUS_NOFOCUS;
		}
	}

	/**
	 * 查看竞价列表
	 * 
	 * @param v
	 */
	public void bidlist(View v) {
		// Fetches the bid list for this product and shows it in a dialog with one close button;
		// its request code 12 has no action in onPositiveButtonClicked.
		String bidURL = URLBuilder.buildURL(this, new URLBuilder.AuctionPriceListURLEntity(productInfo.getId(), 9));
		final HttpHandler<String> httpHandler = new CYPHttpHelper().get(bidURL, new AjaxCallBack<String>() {
			@Override
			public void onSuccess(String json) {
				super.onSuccess(json);
				if (onLineDown(json)) {
					dismissLoadingDialog();
					reLogin();
				} else {
					AuctionPriceListEntity infos = JSON.parseObject(json, AuctionPriceListEntity.class);
					PreviewQuoteListDialog dialogView = new PreviewQuoteListDialog(ReportDetailActivity.this, productInfo.getNonLocalTag());
					CommonDialog dialog = new CommonDialog(ReportDetailActivity.this, dialogView, ReportDetailActivity.this);
					dialog.setRequestCode(12);
					dialog.btn_no.setVisibility(View.GONE);
					dialog.btn_yes.setText("关闭");
					// The dialog is shown first and filled with data afterwards.
					dialog.show();
					dialogView.setData(infos);
					dismissLoadingDialog();
				}
			}

			@Override
			public void onFailure(Throwable t, String strMsg) {
				if (!NetworkUtils.isNetworkAvailable(ReportDetailActivity.this)) {
					showMessage(getString(R.string.network_access_err));
				} else {
					showMessage(getString(R.string.require_network_err));
				}
				dismissLoadingDialog();
			}
		});

		showLoadingDialog(getString(R.string.common_loading_loadingmsg), httpHandler);
	}

	@Override
	public void onPositiveButtonClicked(int requestCode) {
		// Only code 11, the appraisal dialog, acts on the positive button.
		switch (requestCode) {
		case 11:
			addAppraisePrice();
			break;
		}

	}

	@Override
	public void onNegativeButtonClicked(int requestCode) {

	}

	/**
	 * 退出
	 * 
	 * @param v
	 */
	public void back(View v) {
		back();
	}

	/** 更改自己的评估价 */
	private void addAppraisePrice() {

		String[] myPrice = appraiseDialog.getViewString();

		// 验证是否填写的两个都为空
		boolean isAppraise = productInfo.isAppraisePrice();
		// If the item already has an appraisal and both fields are blank, it returns without
		// sending. For example, "  " and "" with isAppraisePrice true leave everything unchanged.
		if (isAppraise && myPrice[0].trim().equals("") && myPrice[1].trim().equals("")) {
			return;
		}

		int priceLocal = PriceCalculaterUtils.turnStringPriceToInt(myPrice[0]);
		int priceNonLocal = PriceCalculaterUtils.turnStringPriceToInt(myPrice[1]);
		String url = URLBuilder.buildURL(null, new URLBuilder.ValuationEntity(productInfo.getId(), productInfo.getCarId(), priceLocal, priceNonLocal, productInfo.getRootid()));
		CYPHttpHelper httpHelper = new CYPHttpHelper();
		// The server reply is not awaited: local prices and the focus label update at once, and
		// the realtime focus is added only in the success callback.
		httpHelper.get(url, new AjaxCallBack<String>() {
			@Override
			public void onSuccess(String response) {
				super.onSuccess(response);
				ProductListDataProcesserRealtime.getInstance().addFocus(productInfo.getCarId());
			}
		});

		productInfo.setAppraisePrice(priceLocal);
		productInfo.setAppraisePriceNonlocal(priceNonLocal);

		// Saving an appraisal marks the item as focused, so the button then offers to remove
		// focus.
		changeFocusState(true);

		// 评估按钮高亮
		if (scrollViewHeaderHelper != null) {
			scrollViewHeaderHelper.setAppraise();
		}

	}

	@Override
	public ArrayList<ImageInfo> getImages() {
		// Returns the photo list from the last parsed report response.
		return reportInfo.getPhotoList();
	}

	private int intentAucid = 0;
	private int isIndex = 0;

	private void showMessage(String resId) {
		Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
	}

}
