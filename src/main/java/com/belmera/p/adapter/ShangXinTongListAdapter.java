/*
 * Binds rows for a ShangXinTongActivity, each showing a model name, an overdue text and either a
 * use button or a description. Tapping the button fetches a voucher URL built from the row's car
 * id and the order id. The reply is parsed into MyVoucherInfo, and a result id of 0 leads to one
 * of two dialogs, chosen by the IsTeyue value and the voucher limit. Each dialog is built once,
 * then reused until setDialog drops both. The adapter hands itself to whichever dialog it shows,
 * and notifyChange asks the activity to reload.
 */
package com.belmera.p.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvimex.ui.R;
import com.belmera.p.activity.more.ShangXinTongActivity;
import com.belmera.p.entity.serverentity.MyVoucherInfo;
import com.belmera.p.entity.serverentity.ShangXinTongEntity;
import com.belmera.p.view.dialog.SXTDialog;
import com.belmera.p.view.dialog.ShangHaiActivitiesSXTDialog;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.util.ArrayList;
import java.util.List;

public class ShangXinTongListAdapter extends BaseAdapter {
	private ShangXinTongActivity context;
	private LayoutInflater inflater;
	private List<ShangXinTongEntity.ShangXinTongInfo> sxtData;
	private SXTDialog dialog;
	/**
	 * Index of the last tapped row that reached a dialog, and -1 before any tap has.
	 */
	int currentPosition = -1;
	private ShangHaiActivitiesSXTDialog shangHaiActivitiesDialog = null;
	// 冻结保证金限制，-1 表示不限制
	private int LimitVoucher;

	/**
	 * Overwritten by each successful parse, so it holds the reply for the most recently tapped
	 * row.
	 */
	private MyVoucherInfo voucherInfo = new MyVoucherInfo();
	// 订单号
	private String Orid;

	class ViewHolder {
		TextView carName, dixian, leftDays;
		Button useDjb;

		public ViewHolder(View view) {
			carName = (TextView) view.findViewById(R.id.tv_carName);
			useDjb = (Button) view.findViewById(R.id.bt_use_djb);
			dixian = (TextView) view.findViewById(R.id.tv_dixian);
			leftDays = (TextView) view.findViewById(R.id.tv_left_repayment_days);
		}
	}

	public ShangXinTongListAdapter(ShangXinTongActivity context, List<ShangXinTongEntity.ShangXinTongInfo> sxtData,
			int LimitVoucher, String Orid) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.sxtData = new ArrayList<ShangXinTongEntity.ShangXinTongInfo>();
		// The caller's list is the one that is kept and read by getCount and getView.
		this.sxtData = sxtData;
		this.LimitVoucher = LimitVoucher;
		this.Orid = Orid;
	}

	@Override
	public int getCount() {
		return sxtData.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ShangXinTongEntity.ShangXinTongInfo info = sxtData.get(position);
		ViewHolder holder = null;
		// Final so that the anonymous click listener below can capture this row's car id.
		final int carId = info.getCarId();
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.sxt_list_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		fillData(holder, info);
		// A new listener is set on every bind, replacing the one left from the row this recycled
		// view showed before, so a click always acts on the current position.
		holder.useDjb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String url = URLBuilder.buildURL(context, new URLBuilder.VoucherURLEntity(carId, Orid));
				CYPHttpHelper httpHelper = new CYPHttpHelper();
				CYPLogger.v("GetVoucherURL", url);
				// Both onSuccess and onFailure dismiss this loading dialog.
				context.showLoadingDialog("正在请求数据");
				httpHelper.get(url, new AjaxCallBack<String>() {
					@Override
					public void onSuccess(String json) {
						context.dismissLoadingDialog();
						CYPLogger.v("JsonData", json);
						super.onSuccess(json);
						try {
							voucherInfo = JSON.parseObject(json, MyVoucherInfo.class);
							// Any nonzero result id ends here with nothing shown.
							if (voucherInfo.getResId() == 0) {
								// 由于上海和外地车需要展示数据不同，此处需要隔离出来
								if (voucherInfo.getIsTeyue() == 19 || voucherInfo.getIsTeyue() == 76) {
									currentPosition = position;
									startShanghaiActivitiesDialog(sxtData.get(position).getFinalMoney(),
											voucherInfo.getTotalSum(), voucherInfo.getTotalSumSH(),
											sxtData.get(position).getCarId(), sxtData.get(position).getAucId(),
											voucherInfo.getIsPast(), voucherInfo.getEndTime());
								} else {
									// IsTeyue 19 or 76 takes the Shanghai dialog, 0 takes the pay
									// dialog, and any other value shows nothing.
									if (voucherInfo.getIsTeyue() == 0) {
										// 此条件是外地车
										if (LimitVoucher == -1) {
											// 此条件是外地车，线下通没压限制
											if (voucherInfo.getTotalSum() >= 500) {
												currentPosition = position;
												startPayDialog(sxtData.get(position).getFinalMoney(),
														sxtData.get(position).getActualMoney(),
														voucherInfo.getTotalSum(), sxtData.get(position).getCarId(),
														sxtData.get(position).getAucId(), position,
														sxtData.get(position).getVocherTimes());
											} else {
												// 冻结保证金不足500，给出提示
												Toast.makeText(context,
														context.getString(R.string.money_not_enough), Toast.LENGTH_SHORT).show();
											}
										} else {
											// 此条件是外地车，线下通有压限制
											currentPosition = position;
											startPayDialog(sxtData.get(position).getFinalMoney(),
													sxtData.get(position).getActualMoney(), voucherInfo.getTotalSum(),
													sxtData.get(position).getCarId(), sxtData.get(position).getAucId(),
													position, sxtData.get(position).getVocherTimes());
										}
									}
								}

							}

						} catch (Exception e) {
							// Parse and dialog errors are printed and shown to the user; the
							// loading dialog is already gone.
							e.printStackTrace();
							Toast.makeText(context, "数据加载失败", Toast.LENGTH_SHORT).show();
						}

					}

					@Override
					public void onFailure(Throwable t, String strMsg) {
						super.onFailure(t, strMsg);
						context.dismissLoadingDialog();
						CYPLogger.v("networkMSG", strMsg);
					}
				});

			}
		});
		return convertView;
	}

	/**
	 * 接入上海代金券时，展示上海列表相关数据
	 */
	private void startShanghaiActivitiesDialog(int price, int totalSum, int shangHaiDjb, int carId, int aucId,
			String IsPast, String endTime) {
		// The dialog is built with the values of the row tapped first. Later taps show that same
		// dialog with those values until setDialog clears it.
		if (shangHaiActivitiesDialog == null) {
			shangHaiActivitiesDialog = new ShangHaiActivitiesSXTDialog(context, price, totalSum, shangHaiDjb, carId,
					aucId, IsPast, endTime);
		}
		if (!shangHaiActivitiesDialog.isShowing()) {
			shangHaiActivitiesDialog.setAdapter(this);
			shangHaiActivitiesDialog.show();
		}
	}

	/**
	 * 开启弹出框
	 */
	private void startPayDialog(int price, int actualMoney, int leftVoucher, int carId, int aucId, int position,
			int vocherTimes) {
		// As with the Shanghai dialog, the amounts, seller confirm time and status text are fixed
		// when the dialog is first built, and a reused dialog keeps them.
		if (dialog == null) {
			dialog = new SXTDialog(context, price, actualMoney, leftVoucher, carId, aucId, vocherTimes, LimitVoucher,
					sxtData.get(position).getSellerConfirmTime(), sxtData.get(position).getStatusDesc());
		}
		if (!dialog.isShowing()) {
			dialog.setAdapter(this);
			dialog.show();
		}
	}

	/**
	 * 填充数据时，设置或调整相应控件显示问题（兼容外地和上海代金券）
	 */
	private void fillData(ViewHolder holder, ShangXinTongEntity.ShangXinTongInfo info) {
		holder.carName.setText(info.getModel());
		// getExceedDesc must be non-null here, because contains is called on it directly.
		if (info.getExceedDesc().contains("已超出")) {
			holder.leftDays.setTextColor(context.getResources().getColor(R.color.red));
		} else {
			holder.leftDays.setTextColor(context.getResources().getColor(R.color.black));
		}
		holder.leftDays.setText(info.getExceedDesc());
		// Only the exact text "-1" shows the button. Calling equals on the literal also handles a
		// null description, which then goes to the else branch.
		if ("-1".equals(info.getVoucherDesc())) {
			holder.useDjb.setVisibility(View.VISIBLE);
			holder.dixian.setVisibility(View.GONE);
		} else {
			holder.useDjb.setVisibility(View.GONE);
			holder.dixian.setVisibility(View.VISIBLE);
			holder.dixian.setText(info.getVoucherDesc());
		}

	}

	/**
	 * With both references cleared, the next tap builds fresh dialogs from that row's values.
	 */
	public void setDialog() {
		dialog = null;
		shangHaiActivitiesDialog = null;
	}

	//刷新数据
	public void notifyChange() {
		context.RefreshData();
	}

	public void setCurrentPosition(int position) {
		currentPosition = position;
	}

	public void changeData(List<ShangXinTongEntity.ShangXinTongInfo> info) {
		// Only swaps the list; no redraw is requested here.
		this.sxtData = info;
	}
}
