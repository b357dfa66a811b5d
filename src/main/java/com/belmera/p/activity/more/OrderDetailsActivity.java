/*
 * Shows one auction order's details. It reads the order's identifiers, price and flags from the
 * launching Intent, then fires two independent GET requests, one for order info and one for
 * dispute details, and both of them dismiss the same loading dialog. Once order info arrives with
 * ResId 0, the status list is built and then the payable-amount text is computed from the parsed
 * voucher value. The voucher button fetches the user's voucher balance and opens one of two lazily
 * created dialogs. The public setUpdate records an update flag and recomputes the amount, and the
 * back button returns that flag to the caller.
 */
package com.belmera.p.activity.more;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvimex.ui.R;
import com.belmera.p.activity.productdetails.CommonReportActivity;
import com.belmera.p.activity.productreport.newreport.CommonReportDetailActivity;
import com.belmera.p.adapter.OrderDetailsAdapter;
import com.belmera.p.entity.serverentity.DisputeDetailsEntity;
import com.belmera.p.entity.serverentity.MyVoucherInfo;
import com.belmera.p.entity.serverentity.OrderDetailsEntity;
import com.belmera.p.entity.serverentity.OrderDetailsEntity.AllStatusInfo;
import com.belmera.p.entity.serverentity.OrderDetailsEntity.OrderInfo;
import com.belmera.p.view.DisputeDataLayout;
import com.belmera.p.view.dialog.OrderDetailsDialog;
import com.belmera.p.view.dialog.ShangHaiActivitiesOrderDialog;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.belmera.p.zAPI.utils.common.URLBuilder.GetDisputeDetailsURLEntity;
import com.belmera.p.zAPI.utils.common.URLBuilder.GetOrderInfoURLEntity;
import com.belmera.p.zAPI.utils.common.URLBuilder.VoucherURLEntity;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拍卖订单，订单详情  ListView 界面
 *
 */
public class OrderDetailsActivity extends CYPActivity {

	/**
	 * Values of 40 or more switch the amount label from order_details_money to
	 * order_details_actual_money.
	 */
	int OrderStatus;
	/**
	 * Defaults to 1. The value -1 selects a fixed 500-per-time deduction in setUpdate and a 500
	 * minimum balance in useDjb.
	 */
	int limitVoucher;
	String orderId;
	Button btn_back, btn_checkReport, btn_djb;
	LinearLayout disputeLayout;
	DisputeDataLayout disputeDatalayout;
	TextView tv_order_id, tvPayMoney, tvTrueMoney, tvUseDjb;
	ListView orderListView;
	int carId;
	int aucId;
	int wayTag;
	/**
	 * Multiplier applied to the deduction in setUpdate. It defaults to 1.
	 */
	int vocherTimes;
	String price;
	String tradeCode;
	int position;
	int currentPosition = -1;
	OrderDetailsAdapter adapter;
	String ycl = "已处理";
	String wcl = "未处理";
	private MyVoucherInfo voucherInfo = new MyVoucherInfo();
	private OrderDetailsDialog dialog = null;
	boolean isAlreadyUsed;
	boolean isHasDjbBtn;
	private ShangHaiActivitiesOrderDialog shanghaiActivitiesDialog;
	/**
	 * Set only by setUpdate and returned with the back button's result.
	 */
	boolean update;
	OrderDetailsEntity orderInfo;
	DisputeDetailsEntity disputeInfo;
	
	List<OrderInfo> data = new ArrayList<OrderDetailsEntity.OrderInfo>();
	List<AllStatusInfo> statusData = new ArrayList<OrderDetailsEntity.AllStatusInfo>();
		

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_details);

		// orderId and price have no defaults. price is later parsed with Integer.parseInt, so it
		// must be a whole-number string.
		OrderStatus = getIntent().getIntExtra("OrderStatus", 0);
		orderId = getIntent().getStringExtra("orderId");
		carId = getIntent().getIntExtra("carid", 0);
		aucId = getIntent().getIntExtra("aucid", 0);
		price = getIntent().getStringExtra("price");
		position = getIntent().getIntExtra("position", 0);
		wayTag = getIntent().getIntExtra("wayTag", 0);
		tradeCode = getIntent().getStringExtra("tradeCode");
		vocherTimes = getIntent().getIntExtra("vocherTimes", 1);
		limitVoucher = getIntent().getIntExtra("limitVoucher", 1);

		initView();
		// Both requests dismiss this dialog, so it closes when the first response arrives.
		showLoadingDialog("正在请求数据");
		loadOrderData();
		loadDisputeData();
	}

	private void initView() {
		disputeLayout = (LinearLayout) findViewById(R.id.whole_zycl_layout);
		disputeDatalayout = (DisputeDataLayout) findViewById(R.id.ll_dispute);
		tvPayMoney = (TextView) findViewById(R.id.tv_orderdetails_total_money);
		tvTrueMoney = (TextView) findViewById(R.id.tv_orderdetails_true_money);
		btn_back = (Button) findViewById(R.id.btn_orderdetails_back);
		btn_djb = (Button) findViewById(R.id.btn_djb);
		tvUseDjb = (TextView) findViewById(R.id.order_already_ues_djb);
		tv_order_id = (TextView) findViewById(R.id.tv_order_track);
		tv_order_id.setFocusable(true);
		tv_order_id.setFocusableInTouchMode(true);
		tv_order_id.requestFocus();
		tv_order_id.setText(getString(R.string.order_track) + "(" + orderId
				+ ")");
		// Returns result code 1 with the update flag, so the caller can tell whether setUpdate
		// ran.
		btn_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.putExtra("update", update);
				setResult(1, intent);
				finish();
			}
		});

		btn_checkReport = (Button) findViewById(R.id.btn_checkreport);
		btn_checkReport.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent;
				// wayTag 1 opens CommonReportActivity and any other value opens
				// CommonReportDetailActivity. Both receive the same four extras.
				if (wayTag == 1) {
					intent = new Intent(OrderDetailsActivity.this,
							CommonReportActivity.class);
				} else {
					intent = new Intent(OrderDetailsActivity.this,
							CommonReportDetailActivity.class);
				}
				intent.putExtra("carid", carId);
				intent.putExtra("aucid", aucId);
				intent.putExtra("wayTag", wayTag);
				intent.putExtra("tradeCode", tradeCode);
				startActivity(intent);
			}
		});

	}

	/**
	 * Fills the total and payable-amount lines. For example, with price "12000", an already-used
	 * voucher of 3000 and status 40, the payable line reads "9,000元". A voucher of 15000 is not
	 * below the price, so the line shows "0元" instead.
	 */
	@SuppressLint("StringFormatMatches")
	private void initViewData() {

		// Read here rather than in onCreate. The isAlreadyUsed branch below dereferences
		// orderInfo, so this method must run only after the order response is parsed.
		isHasDjbBtn = getIntent().getBooleanExtra("isHasDjbBtn", false);
		tvPayMoney.setText(getResources().getString(R.string.order_money)
				+ " "
				+ String.format("%,d", Integer.parseInt(price))
				+ "元");
		// With the button present, the payable line shows the full price under
		// order_details_money, whatever the status.
		if (isHasDjbBtn) {
			btn_djb.setVisibility(View.VISIBLE);
			tvTrueMoney.setText(getResources().getString(
					R.string.order_details_money)
					+ " "
					+ String.format("%,d", Integer.parseInt(price))
					+ "元");
			btn_djb.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					useDjb();

				}
			});
		} else {
			isAlreadyUsed = getIntent().getBooleanExtra("isAlreadyUsed", false);
			if (isAlreadyUsed) {
				tvUseDjb.setVisibility(View.VISIBLE);
				// A voucher of 0 or less leaves tvTrueMoney with whatever text it already has.
				if (orderInfo.getVoucher() > 0) {
					int money = orderInfo.getVoucher();
					CYPLogger.v("kedi", String.valueOf(money));
					if (money < Integer.parseInt(price)) {
						if (OrderStatus >= 40) {
							tvTrueMoney.setText(getResources().getString(
									R.string.order_details_actual_money)
									+ " "
									+ String.format("%,d",
											(Integer.parseInt(price) - money))
									+ "元");
						} else {
							tvTrueMoney.setText(getResources().getString(
									R.string.order_details_money)
									+ " "
									+ String.format("%,d",
											(Integer.parseInt(price) - money))
									+ "元");
						}
					} else {
						if (OrderStatus >= 40) {
							tvTrueMoney.setText(getResources().getString(
									R.string.order_details_actual_money)
									+ " "
									+ "0"
									+ "元");
						} else {
							tvTrueMoney.setText(getResources().getString(
									R.string.order_details_money)
									+ " "
									+ "0"
									+ "元");
						}
					}
				}
			} else {
				if (OrderStatus >= 40) {
					tvTrueMoney.setText(getResources().getString(
							R.string.order_details_actual_money)
							+ " "
							+ String.format("%,d", Integer.parseInt(price))
							+ "元");
				} else {
					tvTrueMoney.setText(getResources().getString(
							R.string.order_details_money)
							+ " "
							+ String.format("%,d", Integer.parseInt(price))
							+ "元");
				}
			}

		}
	}

	/**
	 * Reads ResId with org.json first and only then parses the whole body with fastjson.
	 * initOrderList must run before initViewData. A JSONException, including a missing ResId, is
	 * only printed. A network failure just closes the dialog.
	 */
	private void loadOrderData() {
		String url = URLBuilder
				.buildURL(this, new GetOrderInfoURLEntity(orderId, aucId));
		CYPLogger.v("OrderDetailsURL", url);
		CYPHttpHelper httpHelper = new CYPHttpHelper();
		httpHelper.get(url, new AjaxCallBack<String>() {

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				dismissLoadingDialog();
				CYPLogger.v("OrderDetails", t);

				try {
					JSONObject object = new JSONObject(t);
					if (object.getInt("ResId") == 0) {
						orderInfo = JSON.parseObject(t,
								OrderDetailsEntity.class);
						initOrderList();
						initViewData();
					} else {
						Toast.makeText(OrderDetailsActivity.this,
								object.getString("ResMsg"), Toast.LENGTH_SHORT)
								.show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable t, String strMsg) {
				super.onFailure(t, strMsg);
				dismissLoadingDialog();
			}
		});
	}

	/**
	 * The adapter receives the order infos and two counts: the total status count minus
	 * realStatusCount minus 1, and realStatusCount itself. For example, 6 statuses with 2 real
	 * ones give 3 and 2.
	 */
	protected void initOrderList() {	
		orderListView = (ListView) findViewById(R.id.order_list);
		orderListView.setDivider(null);
		adapter = new OrderDetailsAdapter(OrderDetailsActivity.this,
				orderInfo.toOrderInfos(), orderInfo.getAllStatus().size() - orderInfo.getRealStatusCount() - 1, orderInfo.getRealStatusCount());
		orderListView.setAdapter(adapter);

	}

	/**
	 * Unlike the order request, this response is parsed with fastjson alone inside no try block.
	 * The dispute section is shown only for ResId 0 with a non-empty list. Any other ResId shows
	 * ResMsg in a toast.
	 */
	private void loadDisputeData() {
		String url = URLBuilder
				.buildURL(this,	new GetDisputeDetailsURLEntity(carId, aucId));
		CYPLogger.v("DisputeDetailsURL", url);
		CYPHttpHelper httpHelper = new CYPHttpHelper();
		httpHelper.get(url, new AjaxCallBack<String>() {

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				dismissLoadingDialog();
				CYPLogger.v("DisputeDetails", t);
				disputeInfo = JSON.parseObject(t,
						DisputeDetailsEntity.class);
								
				if(disputeInfo.getResId() == 0){
					if(disputeInfo.getDisputeData().size() > 0){
						initDisputeData();
					}
				}else{
					Toast.makeText(OrderDetailsActivity.this,
							disputeInfo.getResMsg(), Toast.LENGTH_SHORT)
							.show();
				}
			}

			@Override
			public void onFailure(Throwable t, String strMsg) {
				super.onFailure(t, strMsg);
				dismissLoadingDialog();
			}
		});
	}

	
	/**
	 * Hides the voucher button and recomputes the amount. With price 20000 and vocherTimes 2,
	 * limitVoucher -1 gives 20000 − 1000 = "19,000". Otherwise useVoucher 300 gives 20000 − 600 =
	 * "19,400". There is no lower bound at 0.
	 */
	public void setUpdate(boolean update, int useVoucher) {
		this.update = update;
		btn_djb.setVisibility(View.GONE);
		tvUseDjb.setVisibility(View.VISIBLE);
		if(limitVoucher == -1){
			tvTrueMoney.setText(getResources().getString(R.string.order_details_money) + " " + String.format("%,d", Integer.parseInt(price) - vocherTimes * 500) + "元");
		}else{
			tvTrueMoney.setText(getResources().getString(R.string.order_details_money) + " " + String.format("%,d", Integer.parseInt(price) - vocherTimes * useVoucher) + "元");
		}
		
	}

	/**
	 * Requests the voucher balance for this car and the user's Orid. For ResId 0, isTeyue 19 or 76
	 * opens the Shanghai dialog, and 0 opens the pay dialog. Other isTeyue values or a non-zero
	 * ResId do nothing beyond closing the loading dialog. Any exception during parsing is printed.
	 */
	protected void useDjb() {
		int cheId = carId;
		String Orid = getUserInfo().getOrid();
		String url = URLBuilder.buildURL(this, new VoucherURLEntity(cheId, Orid));
		CYPHttpHelper httpHelper = new CYPHttpHelper();
		CYPLogger.v("GetVoucherURL", url);
		showLoadingDialog("正在请求数据");
		httpHelper.get(url, new AjaxCallBack<String>() {

			@Override
			public void onSuccess(String t) {
				dismissLoadingDialog();
				CYPLogger.v("JsonData", t);

				super.onSuccess(t);
				try {
					voucherInfo = JSON.parseObject(t,
							MyVoucherInfo.class);
					if (voucherInfo.getResId() == 0) {
												
						if(voucherInfo.getIsTeyue() == 19 || voucherInfo.getIsTeyue() == 76){
							startShanghaiActivitiesDialog(price,voucherInfo.getTotalSum(),voucherInfo.getTotalSumSH(),carId,aucId,voucherInfo.getIsPast(),voucherInfo.getEndTime());
						}else if(voucherInfo.getIsTeyue() == 0){
							// With limitVoucher -1 the balance must be at least 500, or a
							// money_not_enough toast is shown instead.
							if(limitVoucher == -1){
								if (voucherInfo.getTotalSum() >= 500) {
									CYPLogger.v("DealtPrice2", price);
									startPayDialog(price,
											voucherInfo.getTotalSum(), carId,
											aucId, position);
								}else{
									Toast.makeText(OrderDetailsActivity.this, getString(R.string.money_not_enough), Toast.LENGTH_SHORT).show();
								}
							}else{
								startPayDialog(price, voucherInfo.getTotalSum(), carId, aucId, position);
							}
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable t, String strMsg) {
				super.onFailure(t, strMsg);
				dismissLoadingDialog();
				CYPLogger.v("networkMSG", strMsg);
			}
		});

	}
		
	/**
	 * The dialog is constructed on the first call only. Later calls show that same instance, which
	 * keeps the values passed the first time.
	 */
	protected void startShanghaiActivitiesDialog(String str, int data,
			int shangHaiDjb, int carId2, int aucID, String isPast,String endTime) {
		if (shanghaiActivitiesDialog == null) {
			shanghaiActivitiesDialog = new ShangHaiActivitiesOrderDialog(OrderDetailsActivity.this, str, data, shangHaiDjb, carId2, aucID,isPast,endTime);
		}
		if (!shanghaiActivitiesDialog.isShowing()) {
			shanghaiActivitiesDialog.show();
		}
	}

	/**
	 * Also constructed once and reused. The position argument is not passed on to the dialog.
	 */
	private void startPayDialog(String str, int data, int carId2, int aucID,
			int position) {
		if (dialog == null) {
			dialog = new OrderDetailsDialog(this, str, data, carId2, aucID, vocherTimes, limitVoucher);
		}
		if (!dialog.isShowing()) {
			dialog.show();
		}
	}

	/**
	 * Called only when the dispute list is non-empty.
	 */
	private void initDisputeData() {
		disputeLayout.setVisibility(View.VISIBLE);
		disputeDatalayout.setData(disputeInfo.getDisputeData());
	}
}
