/*
 * Home screen that loads index data from the server and fills a hot-car list, per-city and
 * shortcut counters, a deal list and an optional pop-up notice. loadData sends an asynchronous
 * GET; on success it replaces indexEntity, sets refresh and posts an empty message to handler,
 * which redraws every section on the main thread and then acts on msg.what. Hot-car taps and
 * agreement loading run blocking requests on worker threads and report back through the same
 * handler. Login state decides which URL is fetched and whether taps open the hall or
 * LoginActivity.
 */
package com.belmera.p.activity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvimex.ui.R;
import com.belmera.p.activity.productdetails.ProductDetailsActivity;
import com.belmera.p.activity.productreport.newreport.ReportDetailActivity;
import com.belmera.p.entity.serverentity.AgreementEntity;
import com.belmera.p.entity.serverentity.IndexEntity;
import com.belmera.p.entity.serverentity.OrEntity;
import com.velvimex.ui.tradinghall.bean.ProductInfo;
import com.belmera.p.view.DealCarLayout;
import com.belmera.p.view.HotcarLayout;
import com.belmera.p.view.SyncHorizontalScrollView;
import com.belmera.p.view.dialog.AgreementDialog;
import com.velvimex.ui.basecomponents.dialog.CYPLoadingDialog;
import com.belmera.p.view.dialog.CommonDialog;
import com.belmera.p.view.dialog.FixPasswordDialog;
import com.belmera.p.view.dialog.PopNoticeDialog;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.http.HttpHandler;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
public class MainActivity extends CYPActivity {
	private LinearLayout main;
	private SyncHorizontalScrollView ssv;
	/**
	 * Starts as an empty entity and is replaced by a fresh instance on each successful load.
	 */
	private IndexEntity indexEntity = new IndexEntity();
	/**
	 * Stays false until the first successful load and is never reset, so after that every message
	 * handled, including hot-car check results, redraws all sections first.
	 */
	private boolean refresh;
	/**
	 * When 0, the next refreshData fetches the service agreement once and resets this to 1; extras
	 * can set it through isAgree.
	 */
	private int agree = 1;
	/**
	 * Message codes for handler; loadData also posts -1 and loadAgreement posts 3, which only the
	 * redraw and case 3 react to.
	 */
	private static final int CHECKEND_ONLINEDOWN = 0;
	private static final int CHECKEND_YES = 1;
	private static final int CHECKEND_NO = 2;
	private HotcarLayout hotMain;
	private PopNoticeDialog noticeDialog;
	private AgreementEntity agreement;
	private AgreementDialog agreementDialog;
	/**
	 * When true, onResume reloads the index data each time the screen returns.
	 */
	private boolean isShowDialog = false ;

	/**
	 * A no-argument Handler binds to the looper of the thread that builds the activity, so worker
	 * threads post here to reach the UI thread.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (refresh) {
				loadHots();
				loadKeys();
				loadDeals();
				main.setVisibility(View.VISIBLE);
				popNotice();

			}
			switch (msg.what) {
			case CHECKEND_NO:
				// WayTag 1 opens product details with only the aucid extra; 2 opens report detail
				// with aucid, WayTag and TradeCode in a bundle; carid is added either way.
				ProductInfo car= (ProductInfo) msg.obj;
				Intent intent = new Intent();
				intent.putExtra("aucid", car.getId());
				if (car.getWayTag() == 1) {
					intent.setClass(MainActivity.this,ProductDetailsActivity.class);
				}else if(car.getWayTag() == 2){
					Bundle bundle = new Bundle();
					bundle.putInt("aucid",  car.getId());
					bundle.putInt("WayTag", car.getWayTag());
					bundle.putString("TradeCode", car.getTradeCode());
					intent.putExtras(bundle);
					intent.setClass(MainActivity.this,ReportDetailActivity.class);
				}
				intent.putExtra("carid", car.getCarId());
				startActivity(intent);
				break;

			case CHECKEND_ONLINEDOWN:
				reLogin();
				break;
			// The auction has ended, so the user is told and the index is reloaded.
			case CHECKEND_YES:
				Toast.makeText(MainActivity.this, getString(R.string.checkend_message),
						Toast.LENGTH_SHORT).show();
				refreshData();
				break;
			// Posted by loadAgreement after parsing; showDialog(2) builds an AgreementDialog from
			// the agreement field in onCreateDialog.
			case 3:
				showDialog(2);
				break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		((TextView) findViewById(R.id.main_title_tv)).setText("-- 热销排行  --");
		hotMain = (HotcarLayout) findViewById(R.id.hotmain);
		// dealMain must be bound before any redraw calls loadDeals.
		dealMain = (DealCarLayout) findViewById(R.id.dealLy);

		// bindView already calls loadKeys, so the counters are drawn from the empty entity before
		// any data arrives.
		bindView();

		// A logged-in user is not loaded here: with no extras isShowDialog is set and onResume
		// loads; a valid password also sets it; an invalid one shows the password dialog and no
		// load is started. Guests load at once.
		if (getCYPApplication().isLogin()) {
			String password = "";
			Bundle bundle = getIntent().getExtras();
			if (bundle != null) {
				password = bundle.getString("password", "");
				// Defaults to 1; a value of 0 makes refreshData fetch the agreement.
				agree = bundle.getInt("isAgree", 1);
			} else {
				agree = 1;
				isShowDialog = true ;
			}

			if (!TextUtils.isEmpty(password)) {
				// Accepts 6 to 20 letters and digits that are neither all digits nor all letters,
				// e.g. "abc123" passes, "123456" and "abc12" fail.
				Pattern p = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$");
				Matcher m = p.matcher(password);
				if (!m.matches()) {
					Dialog dialog = new FixPasswordDialog(this);
					dialog.show();
					WindowManager windowManager = getWindowManager();

					Display display = windowManager.getDefaultDisplay();
					WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

					// Dialog width is 85% of the display width, e.g. 1080 px gives 918; attributes
					// are applied after show so the window exists.
					lp.width = (int) (display.getWidth() * 0.85);

					dialog.getWindow().setAttributes(lp);
					// Not cancelable, so back cannot dismiss the password prompt.
					dialog.setCancelable(false);
				} else {
					setShowDialog(true);
				}
			}
		} else {
			refreshData();
		}
	}

	/**
	 * 当前时间是否在活动区间内
	 * @return
	 */
	public  boolean dateOffset(){
		// Both bounds are parsed in the device's default time zone and compared inclusively with
		// the current time; a parse failure returns false.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date start = sdf.parse("2014-06-18 09:30:00");
			Date end = sdf.parse("2014-06-30 23:59:59");
			Date nowDate = new Date();
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(start);
			long startTime = calendar.getTimeInMillis();
			calendar.setTime(end);
			long endTime = calendar.getTimeInMillis();
			calendar.setTime(nowDate);
			long nowTime  =  calendar.getTimeInMillis();
			if(nowTime >= startTime && nowTime <= endTime){
				return true;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every resume once the flag is set, not only the first time.
		if(isShowDialog) {
			refreshData();
		}
	}

	private DealCarLayout dealMain;

	/**
	 * The scroll view gets its content view and two dot images, so it can show which side still
	 * has hidden content.
	 */
	private void bindView() {
		main = (LinearLayout) findViewById(R.id.main);
		loadKeys();
		ssv = (SyncHorizontalScrollView) findViewById(R.id.cityScroll);
		View view = findViewById(R.id.cityLayout);

		ImageView left = (ImageView) findViewById(R.id.dot1);
		ImageView right = (ImageView) findViewById(R.id.dot2);

		ssv.setSomeParam(view, left, right, MainActivity.this);
		ssv.initLayout();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			// Run on focus gain, when the views have been laid out and have real sizes.
			ssv.setChildWidth();
		}
	}

	/** 获取服务协议 */
	private void loadAgreement() {
		// Blocking GET, so it must run off the main thread, as refreshData does; if parsing fails
		// the exception is ignored and no dialog is shown.
		CYPHttpHelper http = new CYPHttpHelper();
		http.configCharset("UTF-8");

		HashMap<String, Object> params = new HashMap<String, Object>();

		String url = URLBuilder.getInstance(MainActivity.this).getQuery("getagreement", params);
		String data = (String) http.getSync(url);

		// This exact body means reLogin is called instead of parsing.
		if ("-10100".equals(data)) {
			reLogin(data);
		} else {
			try {
				agreement = JSON.parseObject(data, AgreementEntity.class);
				handler.sendEmptyMessage(3);
			} catch (Exception e) {
			}
		}
	}

	public void setShowDialog(boolean isShowDialog) {
		this.isShowDialog = isShowDialog;
	}

	/**
	 * Logged in, the URL carries three orid strings picked from the all, quick and easy lists with
	 * modes 2, 0 and 1; guests use the free index action from string resources.
	 */
	private void loadData() {
		CYPHttpHelper http = new CYPHttpHelper();
		http.configCharset("UTF-8");
		String url;
		if(getCYPApplication().isLogin()) {
			String orid = getUserManager().getSiftOridStr(
					getUserManager().getAllorids(), 2);
			String auctionOrid = getUserManager().getSiftOridStr(
					getUserManager().getQuickAllorids(), 0);
			String longauctionOrid = getUserManager()
					.getSiftOridStr(
							getUserManager().getEasyAllorids(),
							1);
			url = URLBuilder.buildURL(
					this,
					new URLBuilder.MainEntity(orid, auctionOrid,
							longauctionOrid));

		}else{
			url = getString(R.string.URLHeader)+getString(R.string.URLHandler)+"?action=getindexdatafree";
		}
		CYPLogger.i("IndexData", url);
		// The request is asynchronous; its handle is passed to the loading dialog so the two are
		// tied together.
		HttpHandler<String>  httpHandler = http.get(url, new AjaxCallBack<String>() {

			@Override
			public void onSuccess(String paramObj) {
				super.onSuccess(paramObj);
				CYPLogger.i("IndexData", paramObj);
				if ("-10100".equals(paramObj)) {
					reLogin(paramObj);
				} else {
					// refresh is set before posting so the handler redraws; userright is set on
					// the new entity before parse runs.
					refresh = true;
					indexEntity = new IndexEntity();
					indexEntity.setUserright(getUserInfo().getUserRight());
					indexEntity.parse(paramObj);
					handler.sendEmptyMessage(-1);
					dismissLoadingDialog();
				}

			}

			// On failure only a toast is shown; the old indexEntity and refresh stay as they were.
			public void onFailure(Throwable t, String strMsg) {
				dismissLoadingDialog();
				Toast.makeText(MainActivity.this,R.string.get_data_fail_internet,
						Toast.LENGTH_SHORT).show();
			};
		});

		showLoadingDialog(getString(R.string.common_loading_loadingmsg),httpHandler);
	}

	/**
	 * Logged-in and guest users get different display arguments (2,1 versus 3,0); an empty list
	 * shows the no-cars prompt instead.
	 */
	private void loadHots() {
		List<IndexEntity.HotCar> hotCars = indexEntity.getHotCars();
		CYPLogger.v("HOTCARSIZE", String.valueOf(hotCars.size()));
		if (hotCars.size() > 0 ) {
			String imgRoot = getConfig().getImgRoot();

			CYPLogger.v("ImgRoot", imgRoot);
			if (getCYPApplication().isLogin()) {
				hotMain.setHotData(hotCars, imgRoot, 2, 1);
			} else {
				hotMain.setHotData(hotCars, imgRoot, 3, 0);
			}

			for (int i = 0; i < hotCars.size(); i++) {
				// Cars are paired with views by index; cars past the last view get no listener,
				// e.g. 5 cars and 3 views bind only the first 3.
				if (i < hotMain.getAllViews().length)
					clickHotcar(hotMain.getAllViews()[i], hotCars.get(i));
			}

		
		} else {
			((LinearLayout) this.findViewById(R.id.no_cars_prompt))
					.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Guests get the whole deal section hidden; logged-in users with no deals see a prompt.
	 */
	private void loadDeals() {
		if (getCYPApplication().isLogin()) {
			List<IndexEntity.DealCar> dealCars = indexEntity.getDealCars();
			if (dealCars.size() > 0) {
				CYPLogger.v("dealCars", "noprompt" + String.valueOf(dealCars.size()));
				String imgRoot = getConfig().getImgRoot();
				dealMain.setDealData(MainActivity.this, dealCars, imgRoot);
			} else {
				((LinearLayout) main.findViewById(R.id.no_cj_data_prompt))
						.setVisibility(View.VISIBLE);
			}
		} else {
			((LinearLayout) main.findViewById(R.id.chengjiao_dongtai))
					.setVisibility(View.GONE);
			dealMain.setViewGone();
		}
	}

	/**
	 * Three fixed cities are filled first, then the two shortcut counters.
	 */
	private void loadKeys() {
		LinearLayout bj = (LinearLayout) findViewById(R.id.city_bj);
		setCity("北京", bj);
		LinearLayout sh = (LinearLayout) findViewById(R.id.city_sh);
		setCity("上海", sh);
		LinearLayout hz = (LinearLayout) findViewById(R.id.city_hz);
		setCity("杭州", hz);

		setSgdj();
		setDjdzp();
	}

	/**
	 * With no counter the city shows "0台" in carNums and gets no click listener; otherwise the
	 * count for the matching name goes into nums.
	 */
	private void setCity(String cityName, LinearLayout ly) {
		// Looked up once when the view is bound, so the listener keeps that orid even if the list
		// later changes.
		final int orid = getCityOridByName(cityName);
		IndexEntity.Counter car = indexEntity.getCounter();
		if (car == null) {
			((TextView) ly.findViewById(R.id.carNums)).setText("0台");
		} else {
			int count = 0;
			if ("北京".equals(cityName)) {
				count = car.BjCount;
			} else if ("上海".equals(cityName)) {
				count = car.ShCount;
			} else if ("杭州".equals(cityName)) {
				count = car.HzCount;
			}

			((TextView) ly.findViewById(R.id.nums)).setText("当前" + count + "台");
			// A logged-in tap passes the orid as a Bundle tag on the view to the parent tab
			// group's startHall; the parent must be a CYPTabActivityGroup.
			ly.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

				
					if (getCYPApplication().isLogin()) {
						CYPTabActivityGroup group = (CYPTabActivityGroup) getParent();
						Bundle bundle = new Bundle();
						bundle.putInt("orid", orid);
						v.setTag(bundle);
						group.startHall(v);
					}else{
						Intent intent = new Intent(MainActivity.this,LoginActivity.class);
						startActivity(intent);
					}

				}
			});
		}
	}

	/**
	 * Same pattern as setCity, showing RankBCount and opening the hall with rankCondition 1.
	 */
	private void setSgdj() {
		IndexEntity.Counter car = indexEntity.getCounter();
		LinearLayout ly = (LinearLayout) findViewById(R.id.sgdj);
		((TextView) ly.findViewById(R.id.nums)).setText("当前" + car.RankBCount + "台");
		ly.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (getCYPApplication().isLogin()) {
					CYPTabActivityGroup group = (CYPTabActivityGroup) getParent();
					Bundle bundle = new Bundle();
					bundle.putInt("rankCondition", 1);
					v.setTag(bundle);
					group.startHall(v);
				}else{
					Intent intent = new Intent(MainActivity.this,LoginActivity.class);
					startActivity(intent);
				}

			}
		});
	}

	/**
	 * Same pattern, showing TotalBidCount and opening the hall with IsBidNumber 1.
	 */
	private void setDjdzp() {
		IndexEntity.Counter car = indexEntity.getCounter();
		LinearLayout ly = (LinearLayout) findViewById(R.id.djdzp);
		((TextView) ly.findViewById(R.id.nums)).setText("当前" + car.TotalBidCount + "台");


		ly.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				if (getCYPApplication().isLogin()) {
					CYPTabActivityGroup group = (CYPTabActivityGroup) getParent();
					Bundle bundle = new Bundle();
					bundle.putInt("IsBidNumber", 1);
					v.setTag(bundle);
					group.startHall(v);
				}else{
					Intent intent = new Intent(MainActivity.this,LoginActivity.class);
					startActivity(intent);
				}

			}
		});
	}

	/**
	 * Shows the notice only when IsPop is 1 and IsView is 0.
	 */
	private void popNotice() {
		IndexEntity.Notice notice = indexEntity.getNotice();
		if (notice != null && notice.IsPop == 1) {
			if (notice.IsView == 0) {
				showDialog(1);
			}
		}
	}

	/**
	 * Id 0 is a loading dialog, 1 the notice, 2 the agreement; managed dialogs are built once per
	 * id and then reused, so later notices reuse the first content.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		CommonDialog.DialogLinstener l = null;
		switch (id) {
		case 0:
			dialog = new CYPLoadingDialog(this, getString(R.string.common_loading_loadingmsg));
			CYPLoadingDialog pd = (CYPLoadingDialog) dialog;
			pd.setCallback(new CYPLoadingDialog.Callback() {

				@Override
				public void close(CYPLoadingDialog dialog) {

				}
			});
			break;

		case 1:
			noticeDialog = new PopNoticeDialog(this, indexEntity.getNotice());
			l = new CommonDialog.DialogLinstener() {

				@Override
				public void onPositiveButtonClicked(int requestCode) {
					// Only inside the activity window does the positive button open the hall, with
					// orid 1 and bjhd 1 carried on a throwaway View's tag.
					if(dateOffset()) {
						CYPTabActivityGroup group = (CYPTabActivityGroup) getParent();
						Bundle bundle = new Bundle();
						bundle.putInt("orid", 1);
						bundle.putInt("bjhd", 1);
						View v = new View(MainActivity.this);
						v.setTag(bundle);
						group.startHall(v);
					}
				}

				@Override
				public void onNegativeButtonClicked(int requestCode) {

				}
			};
			CommonDialog cd = new CommonDialog(this, noticeDialog, l);
			// Inside the window the yes button is relabeled; outside it the no button is hidden.
			if(dateOffset()) {
				cd.btn_yes.setText("看一看");
			}else{
				cd.btn_no.setVisibility(View.GONE);
			}

			WindowManager windowManager = getWindowManager();

			Display display = windowManager.getDefaultDisplay();

			// Height -2 is WRAP_CONTENT; width starts at 0 and is then set to the full display
			// width.
			FrameLayout.LayoutParams llp = new FrameLayout.LayoutParams(
					0, -2);
			llp.width = display.getWidth() * 1;

			cd.setLayoutParams(llp);
			dialog = cd;
			break;

		case 2:
			agreementDialog = new AgreementDialog(this,agreement);
			dialog = agreementDialog;
			break;

		default:
			dialog = super.onCreateDialog(id);
			break;
		}

		return dialog;
	}

	/**
	 * The agreement fetch runs on its own thread, concurrently with loadData, and is skipped
	 * unless agree is 0.
	 */
	public void refreshData() {
		if (agree == 0) {
			agree = 1;
			new Thread() {

				@Override
				public void run() {
					loadAgreement();
				}
			}.start();
		}
		loadData();
	}

	/**
	 * First name match wins; a null or empty list or no match gives 0.
	 */
	public int getCityOridByName(String city) {
		int orid = 0;
		List<OrEntity> ors = getUserManager().getOrEntities();
		if (ors != null && !ors.isEmpty()) {

			for (OrEntity or : ors) {
				if (or.orName.equals(city)) {
					orid = or.orId;
					break;

				}
			}
		} else {
			return 0;
		}

		return orid;

	}

	/**
	 * The end check is a blocking request, so it runs on a new thread, and its results reach the
	 * UI through handler.
	 */
	private void clickHotcar(View clickView, final IndexEntity.HotCar car) {
		clickView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showLoadingDialog(getString(R.string.common_loading_loadingmsg));
				new Thread(new Runnable() {

						@Override
						public void run() {
							  if(getCYPApplication().isLogin()) {
								  int aucid = Integer.parseInt(car.Aucid);
								  String url = URLBuilder.buildURL(MainActivity.this, new URLBuilder.checkEndEntity(aucid));
								  CYPHttpHelper http = new CYPHttpHelper();
								  String resbody = (String)http.getSync(url);
								  dismissLoadingDialog();
								  String isOver = "";
								  try{
								      // A body that cannot be parsed is treated as an ended
								      // auction.
								      isOver = JSON.parseObject(resbody).getString("IsOver");
								  }catch (Exception e){
									  MainActivity.this.handler.sendEmptyMessage(CHECKEND_YES);
									  return;
								  }

								  // IsOver of null, "00:00:00" or "0" means ended; otherwise
								  // navigation is skipped when isForceLoadingDialogClosed reports
								  // 1.
								  if(isOver == null || isOver.equals("00:00:00") || isOver.equals("0")){
									  MainActivity.this.handler.sendEmptyMessage(CHECKEND_YES);
								  }else{

									  if(MainActivity.this.isForceLoadingDialogClosed() == 1){
										  return ;
									  }
									  Intent intent = new Intent();
									  // Targets follow WayTag as in the handler; aucid is added as
									  // an extra in both cases, along with IsIndex 1.
									  if (car.WayTag == 1) {
										  intent.setClass(MainActivity.this,ProductDetailsActivity.class);
									  }else if(car.WayTag == 2){
										  Bundle bundle = new Bundle();
										  bundle.putInt("aucid",  Integer.parseInt(car.Aucid));
										  bundle.putInt("WayTag", car.WayTag);
										  bundle.putString("TradeCode", car.TradeCode);
										  intent.putExtras(bundle);
										  intent.setClass(MainActivity.this,ReportDetailActivity.class);
									  }
									  intent.putExtra("aucid",  Integer.parseInt(car.Aucid));
									  intent.putExtra("IsIndex", 1);
									  startActivity(intent);
								  }
							  }else{
								  // Guests close the loading dialog and are sent to login without
								  // any network call.
								  dismissLoadingDialog();
								  Intent intent = new Intent(MainActivity.this,LoginActivity.class);
								  startActivity(intent);
							  }
						}
					}).start();
			}
		});

	}

}
