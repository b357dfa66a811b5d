/*
 * Shows one preview car's details: its countdown, reserve and quoted prices, a condition report
 * and images, plus a transfer-promise choice and a quote entry. The car entity comes from the
 * application's preview manager, looked up by the "aucid" extra, and is read by nearly every
 * method. When the car's way tag is 2, the report is fetched by a web-service call on a background
 * thread and passed back through a Handler; otherwise it is fetched as JSON over HTTP. Quoting
 * depends on policyTag: editQuote refuses while it is -1, and it is set either by the server's
 * policy reply or by a successful record-choice reply. Dialogs are built by id in onCreateDialog,
 * and their request codes route confirmations in onPositiveButtonClicked.
 */
package com.belmera.p.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvimex.ui.R;
import com.belmera.p.activity.productdetails.ImagePreviewFragment;
import com.belmera.p.activity.productdetails.ProductNewData;
import com.belmera.p.activity.productreport.ProductReportItem;
import com.belmera.p.activity.productreport.ReportDataSource;
import com.belmera.p.activity.productreport.newreport.ParseJson;
import com.belmera.p.activity.productreport.newreport.ReportDetailView;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountDownEntity;
import com.belmera.p.entity.serverentity.ImageInfo;
import com.belmera.p.entity.serverentity.PreviewCarListEntity;
import com.belmera.p.entity.serverentity.PreviewPolicy;
import com.belmera.p.entity.serverentity.QuotePriceListEntity;
import com.belmera.p.entity.serverentity.ReportInfo;
import com.belmera.p.entity.serverentity.report.ReportDetailEntity;
import com.belmera.p.utils.NetworkUtils;
import com.belmera.p.utils.UserInfoManager;
import com.belmera.p.utils.WebServiceUtils;
import com.belmera.p.view.EditQuoteDialog;
import com.velvimex.ui.basecomponents.dialog.CYPLoadingDialog;
import com.belmera.p.view.dialog.CommonDialog;
import com.belmera.p.view.dialog.PromiseDialog;
import com.belmera.p.view.dialog.QuoteListDialog;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPApplication;
import com.belmera.p.zAPI.CYPBitmapHelper;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.belmera.p.zAPI.application.Constants;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.http.HttpHandler;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountUtils;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.util.ArrayList;

/**
 * Also acts as the car's countdown listener and as a ReportDataSource, whose getters return
 * whatever report the last success path stored in info.
 */
public class PreviewDetailsActivity extends CYPActivity implements View.OnClickListener, CommonDialog.DialogLinstener,
		TimeCountUtils.TimeCountDownListener, ReportDataSource {

	@ViewInject(click = "back", id = R.id.preview_tv_back)
	TextView iv_back;
	@ViewInject(id = R.id.preview_tv_title)
	TextView tv_title;
	@ViewInject(id = R.id.preview_tv_time)
	TextView tv_time;
	@ViewInject(id = R.id.preview_tv_price)
	TextView tv_price;
	@ViewInject(click = "editQuote", id = R.id.preview_tv_toquote)
	TextView iv_toquote;
	@ViewInject(id = R.id.preview_btn_localpolicy)
	Button btn_localpolicy;
	@ViewInject(id = R.id.preview_btn_nonlocalpolicy)
	Button btn_nonlocalpolicy;
	@ViewInject(id = R.id.preview_ll_topolicy)
	LinearLayout ll_topolicy;
	@ViewInject(id = R.id.price_txt2)
	TextView price_txt2;
	@ViewInject(id = R.id.price2)
	TextView price2;
	@ViewInject(id = R.id.price_txt)
	TextView price_txt;
	@ViewInject(id = R.id.price)
	TextView price;
	@ViewInject(id = R.id.price_layout)
	RelativeLayout price_layout;

	/**
	 * Shared with the preview manager, so its quote prices and countdown listener outlive this
	 * screen; onDestroy releases the listener.
	 */
	private PreviewCarListEntity.PreviewCarInfo previewCarInfo; // 此次预展车辆信息
	private ReportInfo info; // 车辆图片，车况详细内容
	@ViewInject(id = R.id.ly_img)
	LinearLayout ly_img; // 整个图片界面
	private ArrayList<ImageInfo> infos; // 图片url链接
	private ProductReportItem productReport;
	private ProductNewData mProduct;
	private PromiseDialog promiseDialog; // 过户承诺对话框
	private QuoteListDialog quotelistDialog;

	private EditQuoteDialog editQuoteDialog; // 出价对话框
	/**
	 * -1 means no transfer promise is known, which hides no buttons and blocks quoting. 0 is local
	 * and 1 is nonlocal, as set by recordChoiceCallback; otherwise it holds the server's offer
	 * type from promiseCallback.
	 */
	private int policyTag = -1; // 过户承诺方式
	/**
	 * The choice being submitted: 0 for request code 1 and 1 for any other code. It reaches
	 * policyTag only for nonlocal tag 4, after the server accepts it.
	 */
	private int tempPolicyTag = -1;

	/**
	 * Counts finished loads. Only promiseCallback increments it, and the loading dialog is
	 * dismissed there when it reaches 2.
	 */
	private int loadcount;

	@Override
	protected void onAfterSetContentView() {
		super.onAfterSetContentView();

		Intent intent = this.getIntent();
		// getInt returns 0 when the key is absent. The id keys both the preview-manager lookup and
		// the report and policy URLs below.
		int previewId = intent.getExtras().getInt("aucid");
		previewCarInfo = CYPApplication.getPreviewManager().get(previewId);
		// initView needs previewCarInfo, so the lookup must come first.
		this.initView();

		loadcount = 0;
		CYPHttpHelper httpHelper = new CYPHttpHelper();
		String url = URLBuilder.buildURL(this,
				new URLBuilder.ReportURLEntity(previewId)); // 封装车况报告
		HttpHandler<String> handler;

		// ////////////判断从服务器获取数据还是从Webservice获取数据///////////////////
		if (previewCarInfo.getWayTag() != 2) {// 旧方式
			handler = httpHelper.get(url, this.reportInfoCallback);
			this.showLoadingDialog(getString(R.string.common_loading_loadingmsg), handler);
		} else {// 新方式
			CYPBitmapHelper cypBitmapHelper = CYPBitmapHelper.create(this);
			DisplayMetrics metric = new DisplayMetrics();
			this.getWindowManager().getDefaultDisplay().getMetrics(metric);
			int screenWidth = metric.widthPixels;
			// The report view is sized to the screen width in pixels, e.g. 1080 on a 1080×1920
			// display.
			reportDetailView = new ReportDetailView(this, screenWidth, cypBitmapHelper);
			// Cleared first so the report view is the layout's only child.
			contentLayout.removeAllViews();

			// Parameters are concatenated without encoding, so the car id and user ids must
			// already be URL-safe.
			String reportUrl = URLBuilder.getInstance(this).getRequestURI() + "?action=GetTransferInfoByCarId"
					+ "&carid=" + previewCarInfo.getCarId() + "&businessId=" + this.getUserInfo().getBusinessId()
					+ "&onlineid=" + this.getUserInfo().getOnlineid();
			reportDetailView.setUrl(reportUrl);
			contentLayout.addView(reportDetailView.initView());
			this.showLoadingDialog(getString(R.string.common_loading_loadingmsg));
			initNewReportData();
		}

		// The policy request goes out on both branches, so the promise buttons are set up
		// whichever report source is used.
		url = URLBuilder.buildURL(this, new URLBuilder.GetPreviewPolicyEntity(previewId)); // 获取过户承诺方式
		handler = httpHelper.get(url, promiseCallback);
		this.showLoadingDialog(this.getString(R.string.common_loading_loadingmsg), handler);
	}

	ReportDetailView reportDetailView;
	@ViewInject(id = R.id.ly)
	LinearLayout contentLayout;
	private ReportDetailEntity reportNewInfo;
	/**
	 * Created during field initialisation on the main thread, so handleMessage runs on the UI
	 * thread even though WebServiceUtils posts from a worker thread. What 1, 2 and 4 come from the
	 * web service; 100 is posted by parseData.
	 */
	private Handler newReportHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:// 成功,解析数据
				// msg.obj carries the raw JSON text of the report.
				parseData(msg.obj.toString());
				break;
			case 2:// 请求失败
				// Chooses between a no-network message and a generic request-failure message.
				if (!NetworkUtils.isNetworkAvailable(PreviewDetailsActivity.this)) {
					showMessage(getString(R.string.network_access_err));
				} else {
					showMessage(getString(R.string.require_network_err));
				}
				dismissLoadingDialog();
				break;
			case 4:// 登录超时
				reLogin();
				break;
			case 100:
				// Runs after parseData has stored reportDetailEntity, one message later.
				reportDetailView.initData(reportDetailEntity);
				break;
			default:
				break;
			}
		}
	};
	/**
	 * A different ReportDetailEntity class from the imported one that reportNewInfo uses.
	 */
	com.belmera.p.entity.report.ReportDetailEntity reportDetailEntity;

	private void initNewReportData() {
		showLoadingDialog(getString(R.string.common_loading_loadingmsg));
		// The blocking web-service call runs off the UI thread; its outcome returns only through
		// newReportHandler.
		new Thread() {
			public void run() {
				WebServiceUtils.getDataFormServer(getString(R.string.WebServiceNamespace), getString(R.string.WebServiceAddress),
						getString(R.string.WebServiceAddressActon), "GetReportJson", previewCarInfo.getTradecode(), "pro",
						newReportHandler);
			}
		}.start();
	}

	private void parseData(String json) {
		this.reportDetailEntity = ParseJson.parseReportDetailEntity(json);
		// Posting 100 defers the view update to a later pass of the main loop instead of calling
		// initData directly.
		newReportHandler.sendEmptyMessage(100);
		dismissLoadingDialog();
	}

	// 显示提示信息
	private void showMessage(String resId) {
		Toast.makeText(PreviewDetailsActivity.this, resId, Toast.LENGTH_SHORT).show();
	}

	// 初始化界面
	public void initView() {
		tv_title.setText(previewCarInfo.getModel());
		tv_time.setText(previewCarInfo.getCountdown());
		// Lets timeChanged receive this car's ticks; TimeCountUtils then drives the countdown.
		previewCarInfo.addLinstener(this);
		TimeCountUtils.addTimeCountDown(previewCarInfo);
		this.processAuctionPrice();
		this.processPrice();
	}

	@Override
	public ReportInfo getReportInfo() {
		return info;
	}

	@Override
	public ArrayList<ImageInfo> getImages() {
		return info.getPhotoList();
	}

	// 加载预展过户承诺信息
	private AjaxCallBack<String> promiseCallback = new AjaxCallBack<String>() {

		@Override
		public void onSuccess(String t) {
			super.onSuccess(t);
			CYPLogger.i("JSON_DATA", "获取过户承诺方式:" + t);
			PreviewPolicy policy = JSON.parseObject(t, PreviewPolicy.class);
			PreviewDetailsActivity.this.policyTag = policy.getOfferType();
			processPolicy(policyTag);

			loadcount++;
			if (loadcount == 2) {
				dismissLoadingDialog();
			}
		}

	};

	@Override
	protected void onDestroy() {
		// The car outlives this screen: give up its listener unless a list row has taken it back.
		if (previewCarInfo.getLinstener() == this) {
			previewCarInfo.addLinstener(null);
		}
		super.onDestroy();
	}

	@Override
	public void timeChanged(TimeCountDownEntity info) {
		// At zero the car leaves the preview manager, but this screen stays open and still shows
		// the final tick.
		if (info.getTime().getIntTime() == 0) {
			CYPApplication.getPreviewManager().remove(this.previewCarInfo);
		}
		// Ticks for other cars are ignored, since only this car's key updates the label.
		if (info.getKey() == previewCarInfo.getId()) {
			// Parts are joined without zero padding, so 1 h 5 min 9 s shows as "1:5:9".
			tv_time.setText(info.getTime().getHour() + ":" + info.getTime().getMinute() + ":" + info.getTime().getSecond());
		}
	}

	// 处理车辆预展价格显示
	public void processAuctionPrice() {
		// Nonlocal tag 1 shows the local price with its label, 2 the nonlocal price with its
		// label, 3 the local price without a label, and 4 both prices with labels. Any other value
		// leaves all four views hidden.
		int tag = previewCarInfo.getNonlocaltag();
		String leftPrice = null, rightPrice = null;
		if (tag == 1) {
			leftPrice = previewCarInfo.getAuctionPrice();
		} else if (tag == 2) {
			rightPrice = previewCarInfo.getAuctionPriceNonlocal();
		} else if (tag == 3) {
			leftPrice = previewCarInfo.getAuctionPrice();
		} else if (tag == 4) {
			leftPrice = previewCarInfo.getAuctionPrice();
			rightPrice = previewCarInfo.getAuctionPriceNonlocal();
		}
		// Hiding everything first ensures only the views chosen below are visible.
		price.setVisibility(View.GONE);
		price_txt.setVisibility(View.GONE);
		price2.setVisibility(View.GONE);
		price_txt2.setVisibility(View.GONE);

		if (tag == 1) {
			price.setVisibility(View.VISIBLE);
			price_txt.setVisibility(View.VISIBLE);
			price.setText(leftPrice);
		} else if (tag == 2) {
			price2.setVisibility(View.VISIBLE);
			price_txt2.setVisibility(View.VISIBLE);
			price2.setText(rightPrice);
		} else if (tag == 3) {
			price.setVisibility(View.VISIBLE);
			price.setText(leftPrice);
		} else if (tag == 4) {
			price.setVisibility(View.VISIBLE);
			price_txt.setVisibility(View.VISIBLE);
			price.setText(leftPrice);

			price2.setVisibility(View.VISIBLE);
			price_txt2.setVisibility(View.VISIBLE);
			price2.setText(rightPrice);
		}
	}

	// 处理用户出价显示模式
	public void processPrice() {
		// The string "0" means no quote. Example: local "0" and nonlocal "1.5" give showTag 2 and
		// the text "外 1.5". With nonlocal tag 3, any quote becomes showTag 3 and is shown without
		// a prefix.
		int showTag = 0;
		int nonlocaltag = previewCarInfo.getNonlocaltag();
		String priceTxt = null;
		if (!"0".equals(previewCarInfo.getLocalquoteprice())) {
			priceTxt = previewCarInfo.getLocalquoteprice();
			showTag = 1;
		} else if (!"0".equals(previewCarInfo.getNonlocalquoteprice())) {
			priceTxt = previewCarInfo.getNonlocalquoteprice();
			showTag = 2;
		}

		if (priceTxt != null && nonlocaltag == 3) {
			showTag = 3;
		}

		if (showTag > 0) {
			if (showTag == 1) {
				tv_price.setText("本 " + priceTxt);
			} else if (showTag == 2) {
				tv_price.setText("外 " + priceTxt);
			} else {
				tv_price.setText(priceTxt);
			}
			price_layout.setVisibility(View.VISIBLE);
		} else {
			price_layout.setVisibility(View.GONE);
		}
	}

	// 处理过户承诺方式
	public void processPolicy(int policyTag) {
		// Any value other than -1 hides the promise panel. For -1, the nonlocal tag picks the
		// buttons; an unlisted tag leaves them as the layout defines.
		if (policyTag == -1) {
			ll_topolicy.setVisibility(View.VISIBLE);
			int tag = previewCarInfo.getNonlocaltag();
			switch (tag) {
			case 1: // 本市过户
				btn_localpolicy.setText("本市过户");
				btn_localpolicy.setVisibility(View.VISIBLE);
				btn_localpolicy.setOnClickListener(this);
				btn_nonlocalpolicy.setVisibility(View.GONE);
				break;
			case 2: // 外地过户
				// The nonlocal button keeps its layout text; only the local button's label changes
				// between cases.
				btn_nonlocalpolicy.setVisibility(View.VISIBLE);
				btn_nonlocalpolicy.setOnClickListener(this);
				btn_localpolicy.setVisibility(View.GONE);
				break;
			case 3: // 本市过户
				btn_localpolicy.setText("过户承诺");
				btn_localpolicy.setVisibility(View.VISIBLE);
				btn_localpolicy.setOnClickListener(this);
				btn_nonlocalpolicy.setVisibility(View.GONE);
				break;
			case 4: // 本市过户+外地过户
				btn_localpolicy.setText("本市过户");
				btn_localpolicy.setVisibility(View.VISIBLE);
				btn_localpolicy.setOnClickListener(this);
				btn_nonlocalpolicy.setVisibility(View.VISIBLE);
				btn_nonlocalpolicy.setOnClickListener(this);
				break;
			}
		} else {
			ll_topolicy.setVisibility(View.GONE);
		}
	}

	private AjaxCallBack<String> reportInfoCallback = new AjaxCallBack<String>() {

		@Override
		public void onSuccess(String t) {
			super.onSuccess(t);
			PreviewDetailsActivity.this.reLogin(t);

			// HTML line breaks become newlines before parsing, so report text fields hold plain
			// line breaks.
			String replaceJSON = t.replace("<br />", "\n");
			info = JSON.parseObject(replaceJSON, ReportInfo.class);
			// Way 1 and a null new-report entity mark this as the HTTP report.
			productReport = new ProductReportItem(info, null, 1, PreviewDetailsActivity.this);

			ImagePreviewFragment f = new ImagePreviewFragment();
			ly_img.setVisibility(View.VISIBLE);
			// Allowing state loss stops a late callback, arriving after onSaveInstanceState, from
			// throwing on commit.
			getSupportFragmentManager().beginTransaction().replace(R.id.productdetails_fg_imgbrowser, f).commitAllowingStateLoss();
			dismissLoadingDialog();
		}

	};

	/**
	 * Every message first closes the loading dialog. For what 1, msg.obj must be a
	 * ReportDetailEntity, which mProduct converts into the ReportInfo the report and image views
	 * read.
	 */
	private Handler reportInfoCallback2 = new Handler() {
		public void handleMessage(Message msg) {
			dismissLoadingDialog();
			switch (msg.what) {
			case 1:
				reportNewInfo = (ReportDetailEntity) msg.obj;
				String sellUrl = URLBuilder.getInstance(PreviewDetailsActivity.this).getRequestURI()
						+ "?action=GetTransferInfoByCarId" + "&carid=" + previewCarInfo.getCarId() + "&businessId="
						+ getUserInfo().getBusinessId() + "&onlineid=" + getUserInfo().getOnlineid();
				info = mProduct.changeData(reportNewInfo, sellUrl);
				refreshUI();
				break;
			case 2:// 请求失败
				if (!NetworkUtils.isNetworkAvailable(PreviewDetailsActivity.this)) {
					Toast.makeText(PreviewDetailsActivity.this, getString(R.string.network_access_err), Toast.LENGTH_SHORT)
							.show();
				} else {
					Toast.makeText(PreviewDetailsActivity.this, getString(R.string.require_network_err), Toast.LENGTH_SHORT)
							.show();
				}
				break;
			case 4:// 登录超时
				reLogin();
				break;
			default:
				break;
			}
		}
	};

	// 记录过户承诺
	private AjaxCallBack<String> recordChoiceCallback = new AjaxCallBack<String>() {

		@Override
		public void onSuccess(String t) {
			super.onSuccess(t);
			CYPLogger.i("JSON_DATA", "提交户承诺方式:" + t);
			PreviewDetailsActivity.this.reLogin(t);
			JSONObject json = JSON.parseObject(t);
			// ResId 0 means the server recorded the choice. Any other value leaves policyTag
			// unchanged, so the buttons stay visible.
			int resId = json.getIntValue("ResId");
			if (resId == 0) {
				int tag = previewCarInfo.getNonlocaltag();
				// Tags 1 and 3 can only mean local (0) and tag 2 only nonlocal (1). Tag 4 offers
				// both, so the submitted tempPolicyTag decides.
				switch (tag) {
				case 1: // 本市过户
					policyTag = 0;
					break;
				case 2: // 外地过户
					policyTag = 1;
					break;
				case 3: // 本市过户
					policyTag = 0;
					break;
				case 4: // 本市过户+外地过户
					policyTag = tempPolicyTag;
					break;
				}
				// Once policyTag is no longer -1, this hides the promise panel.
				processPolicy(policyTag);
			}
			// Closes the loading dialog opened in onPositiveButtonClicked, on both success and
			// failure.
			dismissDialog(0);
		}

		@Override
		public void onFailure(Throwable t, String strMsg) {
			super.onFailure(t, strMsg);
			dismissDialog(0);
		}

	};

	// 提交出价
	public void toQuote() {
		// The quote carries the current policyTag, so it is submitted for the chosen local or
		// nonlocal transfer.
		String url = URLBuilder.buildURL(
				this,
				new URLBuilder.QuotePriceEntity(previewCarInfo.getRootid(), editQuoteDialog.getPrice(), previewCarInfo.getId(),
						policyTag, previewCarInfo.getCarId()));
		CYPLogger.i("toQuote", url);
		showDialog(0);
		new CYPHttpHelper().get(url, quoteCallback);
	}

	// 增加出价
	private AjaxCallBack<String> quoteCallback = new AjaxCallBack<String>() {

		@Override
		public void onSuccess(String t) {
			super.onSuccess(t);
			CYPLogger.i("JSON_DATA", t);
			PreviewDetailsActivity.this.reLogin(t);
			try {
				// A reply that is not JSON is caught below and shown raw as a toast.
				JSONObject json = JSON.parseObject(t);
				int resid = json.getIntValue("ResId");
				String msg = json.getString("ResMsg");
				Toast.makeText(PreviewDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
				if (resid == 0) {
					String pricetxt = editQuoteDialog.getPrice().toString();
					// 0 stores the quote as local; any other tag stores it as nonlocal, which
					// processPrice then shows with the "外" prefix.
					if (policyTag == 0) {
						previewCarInfo.setLocalquoteprice(pricetxt);
					} else {
						previewCarInfo.setNonlocalquoteprice(pricetxt);
					}
					processPrice();
					editQuoteDialog.setCurrentPrice();
				}
			} catch (Exception e) {
				Toast.makeText(PreviewDetailsActivity.this, t, Toast.LENGTH_SHORT).show();
			}
			dismissDialog(0);
		}

	};

	// 获取出价列表
	public void toQuoteList() {
		String url = URLBuilder.buildURL(this, new URLBuilder.PreviewPriceListURLEntity(previewCarInfo.getId()));
		showDialog(0);
		new CYPHttpHelper().get(url, quotelistCallback);
	}

	// 显示出价列表
	private AjaxCallBack<String> quotelistCallback = new AjaxCallBack<String>() {

		@Override
		public void onSuccess(String t) {
			super.onSuccess(t);
			CYPLogger.i("JSON_DATA", "出价记录:" + t);
			PreviewDetailsActivity.this.reLogin(t);
			QuotePriceListEntity resp = JSON.parseObject(t, QuotePriceListEntity.class);
			// The loading dialog is closed before the list appears, even when ResId is nonzero.
			dismissDialog(0);
			if (resp.getResid() == 0) {
				showDialog(5);
				// showDialog(5) creates quotelistDialog on first use, so setData must come after
				// it. Managed dialogs are built once per id and reused.
				quotelistDialog.setData(resp.getData());
			}
		}

	};

	// 关闭
	public void back(View view) {
		this.back();
	}

	// 编辑报价
	public void editQuote(View view) {
		// 如果是体验会员，给出提示
		if ("3".equals(getUserInfo().getVipLevel())) {
			Toast.makeText(this, R.string.tiyan_msg_yuzhan_baojia, Toast.LENGTH_SHORT).show();
			return;
		}
		// 如果没有出价权限，给出提示
		else if (!getUserManager().allowQuote(previewCarInfo.getRootid(), 2)) {
			Toast.makeText(this, R.string.tiyan_msg_yuzhan_baojia, Toast.LENGTH_SHORT).show();
			return;
		}
		// 如果没有选择承诺方式，提示先选择过户承诺
		else if (policyTag == -1) {
			Toast.makeText(this, this.getString(R.string.preview_msg_before_promise), Toast.LENGTH_SHORT).show();
			return;
		}
		// 否则出现输入框
		else {
			// Dialog 4 is built once per activity, so the edit dialog keeps the policyTag that was
			// current when it was first shown.
			showDialog(4);
		}
	}

	public void bidList(View view) {
		this.toQuoteList();
	}

	// 过户承诺选择
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.preview_btn_localpolicy:
			CYPLogger.i("JSON_DATA", previewCarInfo.getNonlocaltag() + "");
			// Nonlocal tag 3 uses promise dialog variant 3, and every other tag uses variant 1;
			// both report request code 1.
			if (previewCarInfo.getNonlocaltag() == 3) {
				this.showDialog(3);
			} else {
				this.showDialog(1);
			}
			break;
		case R.id.preview_btn_nonlocalpolicy:
			this.showDialog(2);
			break;
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case 0:
			dialog = new CYPLoadingDialog(this, this.getString(R.string.common_loading_loadingmsg));
			break;
		case 1: // 本地过户承诺
			promiseDialog = new PromiseDialog(this, 1, previewCarInfo.getModel());
			// Request code 1 later maps to tempPolicyTag 0 (local), and code 2 in the next case
			// maps to 1 (nonlocal).
			dialog = new CommonDialog(this, promiseDialog, this).setRequestCode(1);
			break;
		case 2: // 异地过户承诺
			promiseDialog = new PromiseDialog(this, 2, previewCarInfo.getModel());
			dialog = new CommonDialog(this, promiseDialog, this).setRequestCode(2);
			break;
		case 3: // 本地过户承诺
			promiseDialog = new PromiseDialog(this, 3, previewCarInfo.getModel());
			dialog = new CommonDialog(this, promiseDialog, this).setRequestCode(1);
			break;
		case 4:// 编辑对话框
			editQuoteDialog = new EditQuoteDialog(this, previewCarInfo, policyTag);
			// The edit dialog is also the CommonDialog's callback, so it can react to the buttons
			// itself.
			dialog = new CommonDialog(this, editQuoteDialog, this).setRequestCode(3);
			((CommonDialog) dialog).setCallback(editQuoteDialog);

			break;
		case 5:// 出价列表
			quotelistDialog = new QuoteListDialog(this);
			dialog = new CommonDialog(this, quotelistDialog, this).setRequestCode(4);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	// 过户承诺确认
	@Override
	public void onPositiveButtonClicked(int requestCode) {
		if (requestCode == 3) {
			this.toQuote();
		} else if (requestCode == 4) {
			// nothing
		} else {
			// Example: confirming the nonlocal promise dialog gives requestCode 2, so
			// tempPolicyTag becomes 1.
			tempPolicyTag = (requestCode == 1 ? 0 : 1);
			String url = URLBuilder.buildURL(
					this,
					new URLBuilder.RecordChoiceEntity(previewCarInfo.getId(), previewCarInfo.getCarId(), tempPolicyTag));
			CYPLogger.i("提交过户承诺", url);
			showDialog(0);
			new CYPHttpHelper().get(url, recordChoiceCallback);
		}
	}

	@Override
	public void onNegativeButtonClicked(int requestCode) {
	}

	protected void refreshUI() {
		// Unlike the HTTP path, this passes both the converted info and the raw new-report entity
		// with the car's way tag.
		productReport = new ProductReportItem(info, reportNewInfo, previewCarInfo.getWayTag(), this);
		ImagePreviewFragment f = new ImagePreviewFragment();
		ly_img.setVisibility(View.VISIBLE);
		getSupportFragmentManager().beginTransaction().replace(R.id.productdetails_fg_imgbrowser, f).commitAllowingStateLoss();
	}

	// 加载车辆图片列表
	public void getCarImgList() {
		CYPHttpHelper helper = new CYPHttpHelper();
		String url = URLBuilder.buildURL(this, new URLBuilder.CarPhotoListEntity(previewCarInfo.getCarId()));
		helper.get(url, new AjaxCallBack<String>() {

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				// onLineDown checks the reply for a lost session before any parsing.
				if (onLineDown(t)) {
					reLogin();
				} else {
					// Sets the global image path prefix from the user's config before the image
					// fragment loads.
					Constants.imgPathPre = UserInfoManager.getInstance(PreviewDetailsActivity.this).getConfigInfo().getImgRoot();
					// Parses the reply's "Data" member as a JSON array of ImageInfo.
					infos = (ArrayList<ImageInfo>) JSON.parseArray(JSON.parseObject(t).getString("Data").toString(),
							ImageInfo.class);
					ImagePreviewFragment f = new ImagePreviewFragment();
					ly_img.setVisibility(View.VISIBLE);
					getSupportFragmentManager().beginTransaction().replace(R.id.productdetails_fg_imgbrowser, f)
							.commitAllowingStateLoss();
				}
			}

		});
	}

}
