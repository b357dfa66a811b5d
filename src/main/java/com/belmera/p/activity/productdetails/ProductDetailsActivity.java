/*
 * Shows one auction lot's details by merging its report and its bidding view on one screen. After
 * the layout is set, initDetails requests the report JSON and picks the lot's ProductInfo from
 * either local list data or the report's indexData. When the lot's wayTag is 2, extra data is
 * loaded through ProductNewData, and the handle Handler calls refreshUI once it arrives; otherwise
 * refreshUI runs at once and shows the bid and image fragments. The focus button text and
 * focusState are always set together, and a server reply to changeFocus mirrors the new state into
 * the realtime processor. Appraisal and bid-list dialogs share CommonDialog and are told apart by
 * request codes 11 and 12.
 */
package com.belmera.p.activity.productdetails;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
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
import com.belmera.p.entity.serverentity.AuctionPriceListEntity;
import com.belmera.p.entity.serverentity.ImageInfo;
import com.belmera.p.entity.serverentity.PrivilegeInfo;
import com.velvimex.ui.tradinghall.bean.ProductInfo;
import com.belmera.p.entity.serverentity.ReportInfo;
import com.belmera.p.entity.serverentity.report.ReportDetailEntity;
import com.belmera.p.utils.NetworkUtils;
import com.belmera.p.view.dialog.AppraiseDialog;
import com.belmera.p.view.dialog.CommonDialog;
import com.belmera.p.view.dialog.PreviewQuoteListDialog;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.http.HttpHandler;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.util.ArrayList;

/**
 * 拍品详情页，当前页面将报告信息和竞价页合并了
 * @ClassName: ProductDetailsActivity 
 *
 */
public class ProductDetailsActivity extends CYPActivity implements
		CommonDialog.DialogLinstener, ReportDataSource {

	/**
	 * Set only by handle message 1, so it stays null unless the lot's wayTag is 2; refreshUI
	 * passes it to ProductReportItem either way.
	 */
	protected ReportDetailEntity reportNewInfo;

	/**
	 * Created only for lots whose wayTag is 2; handle message 1 uses it to turn reportNewInfo into
	 * a ReportInfo.
	 */
	private ProductNewData mProduct;
	// 聚焦状态（聚焦｜未聚焦）
	private int focusState;
	// 保存状态
	private static final int FOCUS_FOCUS = 0;
	/**
	 * focusState names the action the next tap performs: FOCUS_FOCUS sends the add-focus request
	 * (the lot is not focused), FOCUS_NOFOCUS sends the remove request (the lot is focused).
	 */
	private static final int FOCUS_NOFOCUS = 1;

	private int wayTag;

	private String tradeCode;

	/**
	 * Each click value matches a public method of this class below that takes a View.
	 */
	@ViewInject(click = "appraise", id = R.id.productdetails_btn_appraise)
	TextView btn_appraise;
	@ViewInject(click = "bidlist", id = R.id.productdetails_btn_bidlist)
	TextView btn_bidlist;
	@ViewInject(click = "back", id = R.id.productdetails_btn_back)
	TextView btn_back;
	@ViewInject(click = "changeFocus", id = R.id.productdetails_tv_focus)
	TextView tv_focus;
	
	@ViewInject(id = R.id.bid_ll_bottom)
	LinearLayout ll_bottom;
	@ViewInject(id= R.id.webview)
	WebView webview;
	
	@ViewInject(id = R.id.ly_img)
	LinearLayout ly_img;
	

	private AppraiseDialog appraiseDialog;
	private BidFragment bidFragment;

	/**
	 * Stays null until a lookup succeeds; the button handlers dereference it without a check.
	 */
	private ProductInfo productInfo;

	public ProductInfo getProductInfo() {
		return productInfo;
	}

	private ReportInfo reportInfo;
	protected ProductReportItem productReport;
	private int intentAucid =0;
	/**
	 * When 1, the report's indexData takes priority over local list data for the lot.
	 */
	private int isIndex=0;
	@Override
	public ReportInfo getReportInfo() {
		return reportInfo;
	}

	/**
	 * Returns null until the report request has succeeded and set reportInfo.
	 */
	public ArrayList<PrivilegeInfo> getPrivilegeInfoList() {
		if (reportInfo != null)
			return reportInfo.getVipYh();
		else
			return null;
	}

	@Override
	protected void onAfterSetContentView() {
		super.onAfterSetContentView();
		
		intentAucid = getIntent().getIntExtra("aucid", 0);
		isIndex = getIntent().getIntExtra("IsIndex", 0);
		initDetails();
	}

	/**
	 * 请求报告信息，并根据拍品数据初始化聚焦状态、竞价和图片展示
	 * 
	 */
	public void initDetails() {
		// Local lookup first; it can return null when the lot is not in the local list data, and
		// onSuccess retries it later.
		productInfo = ProductListDataProcesser.getProductInfo(getIntent()
				.getExtras().getInt("aucid"), this);

        if(isIndex != 1 && productInfo != null){
        	URLBuilder.buildURL(this,new URLBuilder.ReportURLEntity(intentAucid));
        }else{
        	URLBuilder.buildURL(this,new URLBuilder.ReportURLEntity(intentAucid,1));
        }
		// The report URL always uses the two-argument form with 1, whatever isIndex is.
		String reportPriceURL = URLBuilder.buildURL(this, new URLBuilder.ReportURLEntity(intentAucid, 1));
		CYPLogger.i("reportURL", reportPriceURL);
		CYPHttpHelper http = new CYPHttpHelper();
		// The handler is passed to showLoadingDialog below, which ties the loading dialog to this
		// request.
		HttpHandler<String> handler = http.get(reportPriceURL,new AjaxCallBack<String>() {
					public void onSuccess(String paramObj) {
							// A response that onLineDown flags ends the request here and sends the
							// user through reLogin instead of parsing.
							if (onLineDown(paramObj)) {
								dismissLoadingDialog();
								reLogin();
							} else {
								// Turns HTML line breaks into newlines before parsing, so report
								// text fields show as separate lines.
								paramObj = paramObj.replace("<br />", "\n");
								reportInfo = JSON.parseObject(paramObj,
										ReportInfo.class);

								/**
								 * 首页进入或本地没有拍品数据时，使用报告中返回的indexData作为拍品数据
								 */
								if (isIndex == 1 || (productInfo == null )) {
									 // Takes the first indexData entry; a null or empty list gives
									 // null, which falls through to the local lookup below.
									 productInfo = (reportInfo.getIndexData() == null || reportInfo.getIndexData().isEmpty()) ? null : reportInfo.getIndexData().get(0);
									// 如果reportInfo已经指定了拍品数据，那么把其放入到实时数据中，进行更新检查
									if (productInfo != null) {
										// Registers the lot with the realtime processor under the
										// user's bus ID so its data is checked for updates.
										ProductListDataProcesserRealtime
												.getInstance().addGetData(
														productInfo,
														getUserInfo().getBusID());
									}
								}

								if (productInfo == null) {
									productInfo = ProductListDataProcesser.getProductInfo(getIntent().getExtras()
											.getInt("aucid"), ProductDetailsActivity.this);
								}
								// With no lot data from either source the dialog closes and no
								// fragments are added.
								if (productInfo == null) {
									dismissLoadingDialog();
									return;
								}

								// 更改聚焦按钮状态
								if (productInfo.isFocus()) {
									tv_focus.setText(R.string.details_bottom_nofocus);
									focusState = FOCUS_NOFOCUS;
								} else {
									tv_focus.setText(R.string.details_bottom_focus);
									focusState = FOCUS_FOCUS;
								}
								
								// 获取剩余出价次数
								if (reportInfo.getResId() == 0) {
									productInfo.setAllowbidtimes(reportInfo.getBidTimes());
									productInfo.setPolicyTag(reportInfo.getPromiseTag());
								}
								
								// 创建竞价fragment

								bidFragment = new BidFragment();
								// Skips all fragment work once the activity is destroyed, since
								// the reply can arrive after that.
								if (!isDestory) {
									
									// wayTag为2时需另行加载详情数据
									if (productInfo.getWayTag() == 2) {
										// For wayTag 2, refreshUI is deferred until ProductNewData
										// posts message 1 to handle.
										mProduct = new ProductNewData(productInfo.getTradeCode(),handle,ProductDetailsActivity.this);
										mProduct.initData();
									} else {
										refreshUI();
									}
									
									dismissLoadingDialog();
								}

							}

						}

						public void onFailure(Throwable t, String strMsg) {
							showRequestFailure();
						}

					});
		showLoadingDialog(getString(R.string.common_loading_loadingmsg), handler);
	}
    /**
     * Receives ProductNewData results: 1 carries a ReportDetailEntity, 2 a network error and 4 an
     * identity error that forces a new login.
     */
    private Handler handle = new Handler(){
    	public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				
				reportNewInfo = (ReportDetailEntity) msg.obj;

				// The transfer-info URL is built from the lot's carId and the user's business and
				// online IDs, and changeData merges it with the new report into reportInfo.
				String sellURL = URLBuilder.getInstance(ProductDetailsActivity.this)
						.getRequestURI()
						+ "?action=GetTransferInfoByCarId"
						+ "&carid="	+ productInfo.getCarId()
						+ "&businessId=" + getUserInfo().getBusinessId()
						+ "&onlineid=" + getUserInfo().getOnlineid();
				reportInfo = mProduct.changeData(reportNewInfo, sellURL);
				
				refreshUI();
				break;
			case 2:
				// 网络错误
				if(!NetworkUtils.isNetworkAvailable(ProductDetailsActivity.this)){
					Toast.makeText(ProductDetailsActivity.this, getString(R.string.network_access_err), Toast.LENGTH_SHORT).show();
				}else{
					Toast.makeText(ProductDetailsActivity.this, getString(R.string.require_network_err), Toast.LENGTH_SHORT).show();
				}
				break;
			case 4:// 身份信息错误，重新登录
				reLogin();
				break;
			default:
				break;
			}
    	};
    };

	private void refreshUI() {
		// commitAllowingStateLoss keeps the commit from throwing when the asynchronous reply lands
		// after the activity's state is saved.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.productdetails_fg_bid, bidFragment)
				.commitAllowingStateLoss();

		// The rebate flag is copied from the lot before ProductReportItem reads reportInfo.
		reportInfo.setIsFanLi(productInfo.getIsFanLi());// 添加返利信息
		
		productReport = new ProductReportItem(reportInfo, reportNewInfo,productInfo.getWayTag(),this);

		//加载图片浏览控件
		Fragment fg = new ImagePreviewFragment();
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.productdetails_fg_imgbrowser, fg)
				.commitAllowingStateLoss();

		// The image area is shown only after the image fragment has been placed.
		ly_img.setVisibility(View.VISIBLE);
	}

	/**
	 * 预估价
	 * 
	 * @param v
	 */
	public void appraise(View v) {		
		// Index 0 holds the local appraisal and index 1 the non-local one.
		int[] appraisePrices={productInfo.getAppraisePrice(),productInfo.getAppraisePriceNonlocal()};
		appraiseDialog = new AppraiseDialog(this, productInfo.getId(),
				productInfo.getCarId(), productInfo.getPolicyTag(),
				productInfo.getNonLocalTag(),productInfo.getModel(), appraisePrices);

		// Request code 11 makes a positive click in onPositiveButtonClicked submit the appraisal.
		CommonDialog d = new CommonDialog(this, appraiseDialog, this);
		d.setRequestCode(11);
		d.show();
	}

	/**
	 * 聚焦
	 * 
	 * @param v
	 */
	public void changeFocus(View v) {
		String url = null;
		CYPHttpHelper httpHelper = new CYPHttpHelper();

		// Example: starting at FOCUS_FOCUS a tap sends AddFocusEntity; on success changeFocusState
		// moves to FOCUS_NOFOCUS, setFocus(true) follows and the car is added to the realtime
		// focus list.
		if (focusState == FOCUS_FOCUS) {
			url = URLBuilder.buildURL(this, new URLBuilder.AddFocusEntity(
					String.valueOf(productInfo.getId()), String
							.valueOf(productInfo.getCarId()), String.valueOf(productInfo.getRootid())));
		} else {
			url = URLBuilder.buildURL(this, new URLBuilder.RemoveFoucus(String
					.valueOf(productInfo.getId()), String.valueOf(productInfo
					.getCarId())));
		}
		HttpHandler<String> httpHandler = httpHelper.get(url,
				new AjaxCallBack<String>() {

					@Override
					public void onSuccess(String paramObj) {
						super.onSuccess(paramObj);

						if (onLineDown(paramObj)) {
							reLogin();
						} else {
							JSONObject jo = JSON.parseObject(paramObj);
							String msg = jo.getString("ResMsg");

							// The toggle must run before setFocus, because the lot's focus flag is
							// derived from the new focusState.
							changeFocusState();

							productInfo
									.setFocus(focusState == FOCUS_FOCUS ? false
											: true);
							// 添加聚焦到列表中
							if (productInfo.isFocus()) {
								ProductListDataProcesserRealtime.getInstance()
										.addFocus(productInfo.getCarId());
							} else {
								ProductListDataProcesserRealtime.getInstance()
										.removeFocus(productInfo.getCarId());
							}

							Toast.makeText(ProductDetailsActivity.this,
									msg, Toast.LENGTH_SHORT).show();
						}
					}
				});
	}

	/**
	 * 更改聚焦的状态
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
	 * 更新聚焦按钮
	 */
	public void changeFocusState(boolean isFocus) {
		if (isFocus == false) {
			tv_focus.setText(R.string.details_bottom_focus);
			focusState = FOCUS_FOCUS;
		} else {
			tv_focus.setText(R.string.details_bottom_nofocus);
			focusState = FOCUS_NOFOCUS;
		}

	}

	/**
	 * 展示竞价列表
	 * 
	 * @param v
	 */
	public void bidlist(View v) {
		// 将竞价信息展示出来
		String url = URLBuilder.buildURL(this,
				new URLBuilder.AuctionPriceListURLEntity(productInfo.getId(),
						9));
		CYPHttpHelper httpHelper = new CYPHttpHelper();

		HttpHandler<String> httpHandler = httpHelper.get(url,
				new AjaxCallBack<String>() {
					@Override
					public void onSuccess(final String json) {
						super.onSuccess(json);
						if (onLineDown(json)) {
							dismissLoadingDialog();
							reLogin();
						} else {
							// The raw bid list JSON is logged at verbose level before it is
							// parsed.
							CYPLogger.v("Debug", json);
							AuctionPriceListEntity infos = JSON.parseObject(
									json, AuctionPriceListEntity.class);

							PreviewQuoteListDialog dialogView = new PreviewQuoteListDialog(
									ProductDetailsActivity.this, productInfo.getNonLocalTag());
							CommonDialog d = new CommonDialog(
									ProductDetailsActivity.this, dialogView,
									ProductDetailsActivity.this);
							d.setRequestCode(12);
							// Only a close button is shown; request code 12 has no positive action
							// in onPositiveButtonClicked.
							d.btn_no.setVisibility(View.GONE);
							d.btn_yes.setText("关闭");
							d.show();

							// The data is set after show so the dialog view already exists.
							dialogView.setData(infos);

							dismissLoadingDialog();
						}

					}

					public void onFailure(Throwable t, String strMsg) {
						showRequestFailure();
					}
				});

		showLoadingDialog(getString(R.string.common_loading_loadingmsg), httpHandler);
	}

	@Override
	public void onPositiveButtonClicked(int requestCode) {
		if (requestCode == 11) {
			addAppraisePrice();
		}
	}

	@Override
	public void onNegativeButtonClicked(int requestCode) {
	}

	public void back(View v) {
		back();
	}

	/**
	 * 将预估价提交到服务器
	 */
	private void addAppraisePrice() {
		// price[0] is the local figure and price[1] the non-local one, in the same order as the
		// dialog was given.
		String[] price = appraiseDialog.getViewString();

		// Submits when the lot has no appraisal yet, or when either field holds text; for example
		// a lot that already has one and two blank fields sends nothing.
		if (!productInfo.isAppraisePrice()
				|| !(price[0].trim().equals("") && price[1].trim().equals(""))) {

			final int priceLocal = PriceCalculaterUtils.turnStringPriceToInt(price[0]);
			final int priceNonLocal = PriceCalculaterUtils.turnStringPriceToInt(price[1]);

			// buildURL gets a null context here, unlike the other calls in this class.
			String url = URLBuilder.buildURL(null, new URLBuilder.ValuationEntity(productInfo.getId(), productInfo.getCarId(), priceLocal, priceNonLocal, productInfo.getRootid()));
			CYPHttpHelper httpHelper = new CYPHttpHelper();
			HttpHandler<String> httpHandler = httpHelper.get(url,new AjaxCallBack<String>() {

						@Override
						public void onSuccess(String paramObj) {
							super.onSuccess(paramObj);
							// A successful submission also adds the car to the realtime focus
							// list.
							ProductListDataProcesserRealtime.getInstance().addFocus(productInfo.getCarId());
						}

					});

			// 将预估价保存
			productInfo.setAppraisePrice(priceLocal);
			// The prices are stored on the lot at once, without waiting for the server reply.
			productInfo.setAppraisePriceNonlocal(priceNonLocal);
			// 将输入框的预估价显示出来
			changeFocusState(true);
			if (bidFragment != null)
				bidFragment.setAppraise();
		}

	}

	@Override
	public ArrayList<ImageInfo> getImages() {
		// reportInfo must already be set; refreshUI adds the image fragment only after the report
		// has been parsed.
		return reportInfo.getPhotoList();
	}

	/** A failed request: says whether the network is down or the server failed, and closes the loading dialog. */
	private void showRequestFailure() {
		if (!NetworkUtils.isNetworkAvailable(ProductDetailsActivity.this)) {
			Toast.makeText(ProductDetailsActivity.this,
					getString(R.string.network_access_err),
					Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(ProductDetailsActivity.this,
					getString(R.string.require_network_err),
					Toast.LENGTH_SHORT).show();
		}
		dismissLoadingDialog();
	}
}
