/*
 * Shows the user's voucher-coin totals and a paged list of coin records that can be filtered by
 * record type. onAfterSetContentView loads the totals through getTotalData and the first page
 * through getData, then builds a right-hand sliding menu with three record types. The adapter
 * holds CoinsInfo rows and, when more rows remain, a trailing null that acts as a "load more"
 * footer; tapping the footer removes it and requests the next page, which is appended. The
 * activity fields pageIndex and dateType are shared state: a menu row resets them and clears the
 * list, the menu's OK button requests page 1, and responses for a type other than the current
 * dateType are dropped.
 */
package com.belmera.p.activity.more;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvimex.ui.R;
import com.belmera.p.view.dialog.CommonDialog;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.http.HttpHandler;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * 代金币明细页面
 */
public class CoinsListActivity extends CYPActivity {

	@ViewInject(id = R.id.tv_title_b)
	TextView title;
	@ViewInject(click = "onClick", id = R.id.bt_back)
	Button back;
	@ViewInject(id = R.id.listView)
	ListView listView;
	/**
	 * Created in onAfterSetContentView; addListData only creates a new one if this is still null.
	 */
	private CoinListAdapter adapter;
	/**
	 * Filled from the totals response in getTotalData and read only there.
	 */
	private Counter counter;
	@ViewInject(id = R.id.totalSum)
	TextView totalSum;
	@ViewInject(id = R.id.inSum)
	TextView inSum;
	@ViewInject(id = R.id.outSum)
	TextView outSum;

	@ViewInject(id = R.id.tv_time_out)
	TextView timeOut;
	@ViewInject(id = R.id.tv_tiemout_prompt)
	TextView timeOutPrompt; // 快要失效

	// 顺换换点
	@ViewInject(id = R.id.ll_shhhd)
	LinearLayout llShHHd;
	@ViewInject(id = R.id.ll_shhuser)
	LinearLayout llShHUser;
	@ViewInject(id = R.id.tv_shhyjb)
	TextView shHYJB; // 顺换换已经换
	@ViewInject(id = R.id.tv_ptjb)
	TextView pTJB; // 平台相赠

	// 代金币记录类型
	public static final int RECORD_ALL = 0;
	public static final int INCOME_RECORD = 1;
	public static final int EXPENSE_RECORD = 2;
	@ViewInject(click = "onClick", id = R.id.bt_select)
	Button select;

	/**
	 * Rows requested per page; getData also uses it to work out how many rows have been loaded so
	 * far.
	 */
	public static final int pageSize = 20;
	/**
	 * One-based number of the last requested page: the footer tap increments it, removeListData
	 * resets it to 1, and a failed later page steps it back by one.
	 */
	private int pageIndex = 1;// 默认第一页
	/**
	 * Type whose records the list currently shows; getData callbacks compare against it to ignore
	 * replies for a type the user has left.
	 */
	private int dateType = RECORD_ALL;// 默认全部的

	private SlidingMenu mSlidingMenu;
	/**
	 * The three menu rows, kept so setSlidingMenuChecked can uncheck the rows that were not
	 * tapped.
	 */
	ArrayList<SlidingMenuItem> slidingItems = new ArrayList<SlidingMenuItem>();

	@Override
	protected void onAfterSetContentView() {
		// The adapter is attached before getData runs so the first response appends into it;
		// setMenu comes before initSlidingMenu, which finds R.id.slidingmenu and the OK button by
		// id.
		adapter = new CoinListAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(adapter);
		title.setText(getString(R.string.djbjl));
		getTotalData();
		getData(pageIndex, dateType);

		mSlidingMenu = new SlidingMenu(this);
		mSlidingMenu.setMode(SlidingMenu.RIGHT);
		mSlidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		mSlidingMenu.setShadowWidthRes(R.dimen.slidingmenu_shadow_width);
		mSlidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_menu_offset);
		mSlidingMenu.setFadeDegree(0.35f);
		mSlidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		mSlidingMenu.setMenu(R.layout.view_slidingmenu_chargelist);
		mSlidingMenu.setShadowDrawable(R.drawable.sliding_shadowright);
		initSlidingMenu();
	}

	/**
	 * Requests the coin totals for the user's Orid and writes them into the header text views,
	 * with a loading dialog that is given the request handler.
	 */
	public void getTotalData() {
		String Orid = getUserInfo().getOrid();
		String url = URLBuilder.buildURL(this, new URLBuilder.VoucherURLEntity(0, Orid));
		CYPLogger.v("counterurl", url);
		CYPHttpHelper helper = new CYPHttpHelper();
		HttpHandler<String> handler = helper.get(url, new AjaxCallBack<String>() {
			@Override
			public void onSuccess(String paramObj) {
				super.onSuccess(paramObj);
				CYPLogger.v("counter", paramObj);
				try {
					counter = JSON.parseObject(paramObj, Counter.class);

					/**
					 * 如果有顺畅换换的数据，则总量要加上顺畅换换的部分
					 */
					if (counter.getTotalSumSH() > 0) {
						llShHHd.setVisibility(View.VISIBLE);
						// The total adds both parts; for example totalSum 30 and totalSumSH 20
						// show 50 here, with 30 and 20 in the two detail fields.
						totalSum.setText(String.valueOf(counter.getTotalSum() + counter.getTotalSumSH()));
						pTJB.setText(String.valueOf(counter.getTotalSum()));
						shHYJB.setText(String.valueOf(counter.getTotalSumSH()));
						timeOut.setText(counter.getEndTime() + ")");
						// 即将过期且尚未过期时显示提示
						if ("1".equals(counter.getSoonPast()) && "0".equals(counter.getIsPast())) {
							timeOutPrompt.setVisibility(View.VISIBLE);
						} else {
							timeOutPrompt.setVisibility(View.GONE);
						}
						inSum.setText(String.valueOf(counter.getInSum() + counter.getInSumSH()));
						outSum.setText(String.valueOf(counter.getOutSum() + counter.getOutSumSH()));
					} else {
						llShHHd.setVisibility(View.GONE);
						totalSum.setText(String.valueOf(counter.getTotalSum()));
						inSum.setText(String.valueOf(counter.getInSum()));
						outSum.setText(String.valueOf(counter.getOutSum()));
					}

				} catch (Exception e) {
				}
				// Placed after the try so the dialog closes even when parsing or a view update
				// throws.
				dismissLoadingDialog();
			}

			@Override
			public void onFailure(Throwable t, String strMsg) {
				super.onFailure(t, strMsg);
				dismissLoadingDialog();
			}
		});
		showLoadingDialog(getString(R.string.common_loading_loadingmsg), handler);
	}

	/**
	 * 获取数据
	 * 
	 * @param pageIndex
	 *            当前页
	 * @param dateType
	 *            记录类型(0全部,1收入,2消费)
	 */
	public void getData(final int pageIndex, final int dateType) {
		// The title doubles as a loading indicator and is set back to the normal title once a
		// current response or failure arrives.
		title.setText("正在获取数据...");
		CYPHttpHelper helper = new CYPHttpHelper();
		String url = URLBuilder.buildURL(this, new URLBuilder.CoinsHistory(dateType, pageIndex, pageSize));
		CYPLogger.i("代金币记录", url);
		helper.get(url, new AjaxCallBack<String>() {

			// Server's total row count, read from the first row; stays 0 when the page has no
			// rows.
			private int totalCount;

			@Override
			public void onSuccess(String paramObj) {
				super.onSuccess(paramObj);
				CYPLogger.v("CoinsData", paramObj);
				// Drops the reply if the user picked another record type after this request was
				// sent, by comparing the captured type with the current field.
				if (dateType != CoinsListActivity.this.dateType) {
					return;
				}

				try {
					JSONObject jsonobj = JSONObject.parseObject(paramObj);
					// ResId 0 is treated as success; any other value shows ResMsg in a toast and
					// leaves the list unchanged.
					int resID = jsonobj.getIntValue("ResId");
					String resMsg = jsonobj.getString("ResMsg");
					if (resID == 0) {

						CoinsHistory coinInfo = JSON.parseObject(paramObj, CoinsHistory.class);
						List<CoinsHistory.CoinsInfo> list = coinInfo.getData();

						if (list != null && list.size() > 0) {
							totalCount = list.get(0).getTotalCount();
						}
						// 还有更多数据时在末尾添加一个null作为"加载更多"项
						int count;
						// Rows loaded so far; for example page 3 with 5 rows gives (3-1)*20+5 =
						// 45, so a totalCount of 60 adds the null footer while 45 adds none.
						if (pageIndex == 1)
							count = list.size();
						else
							count = (pageIndex - 1) * pageSize + list.size();
						if (count != totalCount) {
							list.add(null);
						}
						// Page 1 replaces the list: removeListData empties it and also sets
						// pageIndex to 1 and the current type before the new rows go in.
						if (pageIndex == 1) {
							// 清空List并添加新数据
							removeListData(dateType);
							addListData(list);
						}else{
							addListData(list);
						}
					} else {
						Toast.makeText(CoinsListActivity.this, resMsg, Toast.LENGTH_SHORT).show();
					}

				} catch (Exception e) {
				}

				title.setText(getString(R.string.djbjl));
			}

			@Override
			public void onFailure(Throwable t, String strMsg) {
				if (dateType != CoinsListActivity.this.dateType) {
					return;
				}
				title.setText(getString(R.string.djbjl));
				// The footer tap already removed the footer and incremented pageIndex; if page 3
				// fails, pageIndex becomes 2, so the next footer tap asks for page 3 again.
				if (pageIndex > 1) {
					// put the footer back so the same page can be requested again
					CoinsListActivity.this.pageIndex = pageIndex - 1;
					List<CoinsHistory.CoinsInfo> footer = new ArrayList<CoinsHistory.CoinsInfo>();
					footer.add(null);
					addListData(footer);
				}
			}
		});

	}

	/**
	 * Appends rows, including any trailing null footer, to the adapter and refreshes the list,
	 * creating and attaching an adapter first if none exists.
	 */
	public void addListData(List<CoinsHistory.CoinsInfo> list) {
		if (adapter == null) {
			adapter = new CoinListAdapter();
			adapter.addData(list);
			listView.setAdapter(adapter);
		} else {
			adapter.addData(list);
			adapter.notifyDataSetChanged();
		}
	}
	/**
	 * Resets paging to page 1, stores the new type and empties the list; it sends no request, so
	 * the caller must call getData afterwards.
	 */
	public void removeListData(int dateType) {
		pageIndex = 1;
		this.dateType = dateType;
		adapter.removeAll();
		adapter.notifyDataSetChanged();
	}

	/**
	 * Bound to both the back and select buttons; any view other than back opens or closes the
	 * sliding menu.
	 */
	public void onClick(View v) {
		if (v.getId() == R.id.bt_back) {
			doBack(CoinsListActivity.this);
			finish();
		} else {
			mSlidingMenu.toggle();
		}
	}

	public void setTitle(String t) {
		title.setText(t);
	}

	public void initSlidingMenu() {
		// Adds the all, income and expense rows to the menu container in that order, and wires the
		// OK button.
		LinearLayout ll = (LinearLayout) this.findViewById(R.id.slidingmenu);
		SlidingMenuItem slidingMenuItem1 = new SlidingMenuItem(this, new SlidingMenuItemEntity(RECORD_ALL, "全部记录"));
		SlidingMenuItem slidingMenuItem2;
		slidingMenuItem2 = new SlidingMenuItem(this, new SlidingMenuItemEntity(INCOME_RECORD, "收入记录"));
		SlidingMenuItem slidingMenuItem3 = new SlidingMenuItem(this, new SlidingMenuItemEntity(EXPENSE_RECORD, "消费记录"));
		slidingItems.add(slidingMenuItem1);
		slidingItems.add(slidingMenuItem2);
		slidingItems.add(slidingMenuItem3);

		ll.addView(slidingMenuItem1);
		ll.addView(slidingMenuItem2);
		ll.addView(slidingMenuItem3);

		Button btn = (Button) this.findViewById(R.id.slidingmenu_item_btn_ok);
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mSlidingMenu.toggle();
				// Menu item taps only clear the list and store the type. The request happens here,
				// for the first page, whose answer replaces the list.
				getData(1, dateType);
			}

		});
	}

	/**
	 * Unchecks every row whose type differs; the tapped row has already checked itself, so exactly
	 * one row stays checked.
	 */
	public void setSlidingMenuChecked(int dateType) {
		for (SlidingMenuItem item : slidingItems) {
			if (item.getDateType() != dateType) {
				item.setChecked(false);
			}
		}
	}

	public void setSlidingMenuFirstChecked() {
		for (SlidingMenuItem item : slidingItems) {
			// Checks the row for RECORD_ALL without changing the other rows.
			if (item.getDateType() == RECORD_ALL) {
				item.setChecked(true);
			}
		}
	}

	/* 系统返回键按下时执行 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only back is reported as handled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Same exit path as the back button: doBack, then finish.
			doBack(CoinsListActivity.this);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Parse target for the history response; Data holds one page of rows.
	 */
	public static class CoinsHistory {

		/**
		 * 一条代金币记录
		 */
		public static class CoinsInfo {
			/**
			 * Server total for the whole query, repeated on each row; getData reads it from the
			 * first row only.
			 */
			private int TotalCount;
			private int CarID;
			private String CreateDate;
			private int Voucher;
			private int VoucherStatus; // -1未交易，0交易失败，1交易成功
			private String VoucherDesc;

			public int getTotalCount() {
				return TotalCount;
			}

			public void setTotalCount(int totalCount) {
				TotalCount = totalCount;
			}

			public int getCarID() {
				return CarID;
			}

			public void setCarID(int CarID) {
				this.CarID = CarID;
			}

			public String getCreateDate() {
				return CreateDate;
			}

			public void setCreateDate(String CreateDate) {
				this.CreateDate = CreateDate;
			}

			public int getVoucher() {
				return Voucher;
			}

			public void setVoucher(int Voucher) {
				this.Voucher = Voucher;
			}

			public int getVoucherStatus() {
				return VoucherStatus;
			}

			public void setVoucherStatus(int VoucherStatus) {
				this.VoucherStatus = VoucherStatus;
			}

			public String getVoucherDesc() {
				return VoucherDesc;
			}

			public void setVoucherDesc(String VoucherDesc) {
				this.VoucherDesc = VoucherDesc;
			}

			/**
			 * 得到金额(交易金额)颜色
			 * 
			 * @return
			 */
			public int getAmountColor() {
				// Status 0 and 1 each get their own color; any other value, including -1, gets
				// #000000.
				return this.VoucherStatus == 0 ? Color.parseColor("#707070") : this.VoucherStatus == 1 ? Color.parseColor("#006e29") : Color.parseColor("#000000");
			}

			/**
			 * 得到交易状态字串
			 * 
			 * @return
			 */
			public String getTradeStatusString() {
				// Maps -1, 0 and 1 to their labels; any other status yields an empty string.
				return this.VoucherStatus == -1 ? "未交易" : this.VoucherStatus == 0 ? "交易失败" : this.VoucherStatus == 1 ? "交易成功" : "";
			}
		}

		private List<CoinsInfo> Data;

		public List<CoinsInfo> getData() {
			return Data;
		}

		public void setData(List<CoinsInfo> Data) {
			this.Data = Data;
		}

	}

	/**
	 * Serves rows and handles their taps; a null entry is the "load more" footer.
	 */
	class CoinListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
		private List<CoinsHistory.CoinsInfo> dataList = new ArrayList<CoinsHistory.CoinsInfo>();

		public void addData(List<CoinsHistory.CoinsInfo> list) {
			dataList.addAll(list);
		}

		public void removeAll() {
			dataList.removeAll(dataList);
		}

		/**
		 * Does nothing on an empty list or when the last entry is not null.
		 */
		public void removeFooter() {
			if (dataList.size() == 0) {
				return;
			}
			if (dataList.get(dataList.size() - 1) == null) {
				dataList.remove(null);
			}
		}

		@Override
		public int getCount() {
			return dataList.size();
		}

		@Override
		public Object getItem(int position) {
			return dataList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Every row view this adapter creates is a ChargeItem, so a recycled view can be cast
			// and refilled.
			ChargeItem itemView = (ChargeItem) convertView;
			if (itemView == null) {
				itemView = new ChargeItem(CoinsListActivity.this);
			}
			itemView.resetData(dataList.get(position));
			return itemView;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// A footer tap removes the footer, then pre-increments pageIndex so the request asks
			// for the following page; the footer comes back from the response if rows remain, or
			// from onFailure.
			if (dataList.get(position) == null) {
				removeFooter();
				getData(++pageIndex, dateType);
			} else {
				// A record tap opens a dialog with the record's description, with its no button
				// hidden.
				CommonDialog commonDialog = new CommonDialog(CoinsListActivity.this, new DetailsDialogView(CoinsListActivity.this, dataList.get(position)), null);
				commonDialog.btn_no.setVisibility(View.GONE);
				commonDialog.show();
			}
		}
	}

	/**
	 * 一条记录
	 * 
	 */
	class ChargeItem extends LinearLayout {
		@ViewInject(id = R.id.tradeStatus)
		TextView tradeStatus;
		@ViewInject(id = R.id.tradeDate)
		TextView tradeDate;
		@ViewInject(id = R.id.amount)
		TextView amount;
		@ViewInject(id = R.id.next)
		TextView next;

		private CoinsHistory.CoinsInfo info;

		public static final int VIEW_NEXT = 0;
		public static final int VIEW_CONTENT = 1;

		/**
		 * Inflates the row layout into this view and binds the annotated fields.
		 */
		public ChargeItem(Context context) {
			super(context);
			LayoutInflater.from(CoinsListActivity.this).inflate(R.layout.view_list_chargeitem, this);
			CYPActivity.initInjectedView(this, this);
		}

		
		/**
		 * Needs info to be set; resetData assigns it before calling this.
		 */
		public void initView(){
			amount.setText(this.info.getVoucher() + "");
			amount.setTextColor(this.info.getAmountColor());
			tradeStatus.setText(this.info.getTradeStatusString());
			tradeDate.setText(this.info.getCreateDate());
		}
		
		/**
		 * A null entry shows only the "load more" text and leaves info as it was; a record fills
		 * and shows the content views.
		 */
		public void resetData(final CoinsHistory.CoinsInfo info) {
			if (info == null) {
				//显示加载更多
				setViewVisibility(VIEW_NEXT);
			} else {
				this.info = info;
				initView();
				setViewVisibility(VIEW_CONTENT);
			}
		}

		/**
		 * Any value other than VIEW_NEXT shows the content views.
		 */
		public void setViewVisibility(int which) {
			if (which == VIEW_NEXT) {
				next.setVisibility(View.VISIBLE);
				amount.setVisibility(View.GONE);
				tradeStatus.setVisibility(View.GONE);
				tradeDate.setVisibility(View.GONE);
			} else {
				next.setVisibility(View.GONE);
				amount.setVisibility(View.VISIBLE);
				tradeStatus.setVisibility(View.VISIBLE);
				tradeDate.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Parse target for the totals response used by getTotalData.
	 */
	static class Counter {

		private String SoonPast; // 即将过期点，用于判断是否显示提示信息
		private String IsPast; // 是否已经过期，0未过期，1已经过期
		int totalSum;
		int inSum;
		int outSum;
		private int isTeyue; // 是否 有特约代金币


		/**
		 * When above zero, getTotalData shows the extra section and adds these counts to the
		 * displayed totals.
		 */
		private int totalSumSH; // 顺畅换换所得代金币总数
		private int inSumSH; // 收入
		private int outSumSH; // 支出
		private String endTime;

		

		public String getSoonPast() {
			return SoonPast;
		}

		public void setSoonPast(String soonPast) {
			SoonPast = soonPast;
		}

		public String getIsPast() {
			return IsPast;
		}

		public void setIsPast(String isPast) {
			IsPast = isPast;
		}

		public int getTotalSum() {
			return totalSum;
		}

		public void setTotalSum(int totalSum) {
			this.totalSum = totalSum;
		}

		public int getInSum() {
			return inSum;
		}

		public void setInSum(int inSum) {
			this.inSum = inSum;
		}

		public int getOutSum() {
			return outSum;
		}

		public void setOutSum(int outSum) {
			this.outSum = outSum;
		}

		public int getIsTeyue() {
			return isTeyue;
		}

		public void setIsTeyue(int isTeyue) {
			this.isTeyue = isTeyue;
		}

		public int getTotalSumSH() {
			return totalSumSH;
		}

		public void setTotalSumSH(int totalSumSH) {
			this.totalSumSH = totalSumSH;
		}

		public int getInSumSH() {
			return inSumSH;
		}

		public void setInSumSH(int inSumSH) {
			this.inSumSH = inSumSH;
		}

		public int getOutSumSH() {
			return outSumSH;
		}

		public void setOutSumSH(int outSumSH) {
			this.outSumSH = outSumSH;
		}

		public String getEndTime() {
			return endTime;
		}

		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}

	}

	/**
	 * Menu row with a label and a checkbox; the whole row takes the tap.
	 */
	class SlidingMenuItem extends RelativeLayout implements android.view.View.OnClickListener {
		TextView tv;
		CheckBox cb;
		SlidingMenuItemEntity info;

		public SlidingMenuItem(Context context, SlidingMenuItemEntity info) {
			super(context);
			this.info = info;
			LayoutInflater.from(CoinsListActivity.this).inflate(R.layout.view_slidingmenu_chargeitem, this);
			tv = (TextView) this.findViewById(R.id.slidingmenu_item_tv_name);
			cb = (CheckBox) this.findViewById(R.id.slidingmenu_item_cb_focus);
			// The checkbox ignores direct taps, so its state changes only through the row's
			// onClick and setChecked.
			cb.setClickable(false);
			tv.setText(info.dateTypeString);
			this.setOnClickListener(this);
			// The "all" entry starts checked to match the default dateType of RECORD_ALL.
			if (info.dateType == RECORD_ALL) {
				// first
				cb.setChecked(true);
			}
		}

		public void setChecked(boolean ischeck) {
			cb.setChecked(ischeck);
		}

		public int getDateType() {
			return info.dateType;
		}

		@Override
		public void onClick(View v) {
			cb.setChecked(true);
			setSlidingMenuChecked(info.dateType);
			removeListData(info.dateType);
		}

	}

	/**
	 * Pairs a record type code with its menu label.
	 */
	class SlidingMenuItemEntity {
		int dateType;
		String dateTypeString;

		public SlidingMenuItemEntity(int dateType, String dateTypeString) {
			this.dateType = dateType;
			this.dateTypeString = dateTypeString;
		}

	}
	
	// 详情框
	class DetailsDialogView extends LinearLayout {
		@ViewInject(id = R.id.tradeDesc)
		TextView tradeDesc;

		public DetailsDialogView(Context context, CoinsHistory.CoinsInfo coinsInfo) {
			super(context);
			LayoutInflater.from(context).inflate(R.layout.view_tradedetails, this);
			CYPActivity.initInjectedView(this, this);
			tradeDesc.setText(coinsInfo.getVoucherDesc());
		}

	}


}
