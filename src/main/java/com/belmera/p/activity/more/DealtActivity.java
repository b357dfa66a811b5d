/*
 * Shows the user's dealt orders as a paged, pull-to-refresh list, with a right-side sliding filter
 * menu. Loads go through initData, then getDataFromServer, whose callback posts a Message to the
 * shared handler. The handler appends rows on what 1, reports failure on what 2, applies a new
 * filter on what 3 and re-logs in on what 4. DealtListFragment receives the same handler, so its
 * filter choices arrive as what 3. Paging state (pagestartIndex, pageSize, isShowFooter), the
 * filters (Isthisyear, status) and limitVoucher are shared by the refresh, load-more and handler
 * paths.
 */
package com.belmera.p.activity.more;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvimex.ui.R;
import com.belmera.p.adapter.DealtAdapter;
import com.belmera.p.entity.serverentity.DealtInfoEntity;
import com.belmera.p.utils.NetworkUtils;
import com.belmera.p.utils.UserInfoManager;
import com.belmera.p.view.DealtListFragment;
import com.belmera.p.view.MyListView;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DealtActivity extends CYPActivity implements AdapterView.OnItemClickListener, MyListView.IXListViewListener {

	@ViewInject(click = "onClick", id = R.id.bt_back)
	Button bt_back;

	@ViewInject(click = "onClick", id = R.id.bt_select)
	Button bt_select;

	@ViewInject(id = R.id.tv_title_b)
	TextView tv_bustitle;

	@ViewInject(id = R.id.ll_no_car)
	LinearLayout ll_no_car;

	@ViewInject(id = R.id.dealt_lv_contentfg)
	MyListView lv;

	DealtInfoEntity listInfo = new DealtInfoEntity();
	private List<DealtInfoEntity.DealtInfo> list = new ArrayList<DealtInfoEntity.DealtInfo>();

	private DealtAdapter mDealtAdapter;

	/**
	 * Isthisyear and status are sent with every request, and a what 3 message replaces them unless
	 * its value is -1.
	 */
	private int Isthisyear = 1;
	private int status = 0;
	/**
	 * Holds the filter pair from the menu: index 0 is the year filter and index 1 is the status;
	 * -1 means keep the current value.
	 */
	protected List<Integer> mList = new ArrayList<Integer>();
	/**
	 * 1-based page number. Load-more raises it, a failed load lowers it again, and refresh or a
	 * filter change resets it to 1.
	 */
	private int pagestartIndex = 1;
	private int pageSize = 10;
	/**
	 * Cleared once a page comes back shorter than pageSize; after that, onLoadMore only hides the
	 * footer instead of requesting another page.
	 */
	private boolean isShowFooter = true;

	/**
	 * Cleared on back so that a delayed refresh or load-more that fires after leaving does not
	 * start a request.
	 */
	private boolean canRefresh = true;
	private DealtListFragment mdealtListFragment;

	private SlidingMenu mSlidingMenu;

	@ViewInject(id = R.id.dealt_ll_whole)
	LinearLayout ll_whole;

	@Override
	protected void onAfterSetContentView() {
		tv_bustitle.setText(getString(R.string.head_title_dealt));

		// Gives the fragment this activity's handler so that a filter selection comes back as a
		// what 3 message.
		mdealtListFragment = new DealtListFragment(handler);
		getSupportFragmentManager().beginTransaction().replace(R.id.slidingmenu_fg_menufg, mdealtListFragment).commitAllowingStateLoss();

		mSlidingMenu = new SlidingMenu(this);
		// 菜单位于右侧
		mSlidingMenu.setMode(SlidingMenu.RIGHT);
		mSlidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		mSlidingMenu.setShadowWidthRes(R.dimen.slidingmenu_shadow_width);
		mSlidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_menu_offset);
		mSlidingMenu.setFadeDegree(0.35f);
		mSlidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		// 设置要使用的视图
		mSlidingMenu.setMenu(R.layout.slidingmenu);
		// 设置右侧阴影样式
		mSlidingMenu.setShadowDrawable(R.drawable.sliding_shadowright);

		// Requests page 1 with the default filters; rows appear later, through the handler.
		initData();

		lv.setPullLoadEnable(true);
		lv.setXListViewListener(this);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Row i of list sits at list position i + 1, so position 0 is ignored. Clicks are
				// also ignored while the list is empty or a pull refresh is running.
				if (position == 0 || list.isEmpty() || lv.mPullRefreshing)
					return;
				mDealtAdapter.setCurrentPosition(position - 1);
				// 是否有定金宝提示语、提示图标
				boolean isHasDjbBtn = false;
				// Set only when no voucher has been used and the status is "4" or "5". For
				// example, voucher 0 with status "5" gives true, and voucher 2 gives false.
				if (list.get(position - 1).getVoucher() == 0 && (list.get(position - 1).getStatus().equals("4") || list.get(position - 1).getStatus().equals("5"))) {
					isHasDjbBtn = true;
				} else {
					isHasDjbBtn = false;
				}
				boolean isAlreadyUsed = false;
				if (list.get(position - 1).getVoucher() > 0)
					isAlreadyUsed = true;

				String price = null;

				// For nlTag "2", the non-local final offer is preferred and the plain final offer
				// is the fallback; otherwise the order is reversed. price stays null if both are
				// empty.
				if ("2".equals(list.get(position - 1).getNlTag())) {
					if (!TextUtils.isEmpty(list.get(position - 1).getFinalOfferNonlocal())) {
						price = list.get(position - 1).getFinalOfferNonlocal();
					} else if (!TextUtils.isEmpty(list.get(position - 1).getFinalOffer())) {
						price = list.get(position - 1).getFinalOffer();
					}
				} else {
					if (!TextUtils.isEmpty(list.get(position - 1).getFinalOffer())) {
						price = list.get(position - 1).getFinalOffer();
					} else if (!TextUtils.isEmpty(list.get(position - 1).getFinalOfferNonlocal())) {
						price = list.get(position - 1).getFinalOfferNonlocal();
					}
				}

				CYPLogger.v("DealtPrice1", String.valueOf(position - 1) + price);

				// Request code 0; onActivityResult handles the reply. The row index goes along as
				// "position".
				startActivityForResult(new Intent(DealtActivity.this, OrderDetailsActivity.class).putExtra("orderId", list.get(position - 1).getOrderId())
						.putExtra("carid", list.get(position - 1).getCarId()).putExtra("aucid", list.get(position - 1).getAucId())
						.putExtra("wayTag", list.get(position - 1).getWayTag()).putExtra("tradeCode", list.get(position - 1).getTradeCode())
						.putExtra("vocherTimes", list.get(position - 1).getVocherTimes()).putExtra("isHasDjbBtn", isHasDjbBtn)
						.putExtra("isAlreadyUsed", isAlreadyUsed).putExtra("price", price).putExtra("limitVoucher", limitVoucher).putExtra("position", position - 1)
						.putExtra("OrderStatus", list.get(position - 1).getOrderStatus()), 0);
			}
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 1 is handled: with "update" true the adapter's notifyChange runs, and
		// every other result leaves the list as it is. data must be non-null for code 1.
		switch (resultCode) {
		case 1:
			boolean update = data.getBooleanExtra("update", false);
			if (!TextUtils.isEmpty(String.valueOf(update))) {
				if (update) {
					mDealtAdapter.notifyChange();
					break;
				} else {
					break;
				}
			}
		}
	}

	/**
	 * Left empty because row clicks go to the anonymous listener set in onAfterSetContentView.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		if (canRefresh) {
			showDialog();
			getDataFromServer(UserInfoManager.getInstance(this).getUserInfo().getAllOrid(), Isthisyear, status, pagestartIndex, pageSize, handler);
		}
	}

	/**
	 * 下拉Item刷新
	 */
	@Override
	public void onRefresh() {
		// After 2 s, clears the rows, resets paging to page 1 of 10 and rebuilds the adapter over
		// the same list. The new request's rows are then appended into that list by the handler.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!list.isEmpty() && list.size() > 0) {
					list.clear();
				}
				pagestartIndex = 1;
				pageSize = 10;
				isShowFooter = true;
				lv.getmFooterView().hide();
				initData();
				mDealtAdapter = new DealtAdapter(DealtActivity.this, list, limitVoucher);
				lv.setAdapter(mDealtAdapter);
				onLoad();
			}
		}, 2000);

	}

	/**
	 * 上拉加载
	 */
	@Override
	public void onLoadMore() {
		// After 1 s, asks for the next page only while more pages are expected.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {

				if (isShowFooter) {
					pagestartIndex++;
					initData();
					onLoad();
				} else {
					DealtActivity.this.lv.getmFooterView().hide();
				}

			}
		}, 1000);
	}

	private void onLoad() {
		lv.stopRefresh();
		lv.stopLoadMore();
		// Records the current local time as the list's last refresh time.
		lv.setRefreshTime(new Date().toLocaleString());
	}

	public void getDataFromServer(String orId, int Isthisyear, int status, int pageIndex, int pageSize, final Handler handler) {

		CYPHttpHelper httpHelper = new CYPHttpHelper();
		// The URL carries the operator id, the year and status filters, the page number and the
		// page size.
		String url = URLBuilder.buildURL(this, new URLBuilder.DealtURLEntity(orId, Isthisyear, status, pageIndex, pageSize));
		CYPLogger.i("已成交url", url);
		httpHelper.get(url, new AjaxCallBack<String>() {
			// One Message is obtained per request, and exactly one of onSuccess or onFailure sends
			// it.
			Message msg = Message.obtain();

			@Override
			public void onSuccess(String json) {
				super.onSuccess(json);
				CYPLogger.v("JsonData", json);
				// When onLineDown reports the response as a logged-out session, the handler is
				// sent what 4 instead of parsing data.
				if (onLineDown(json)) {
					msg.what = 4;
				} else {
					DealtInfoEntity listInfo = JSON.parseObject(json, DealtInfoEntity.class);
					// limitVoucher is refreshed from every successful response and is passed both
					// to the adapter and to the detail screen.
					limitVoucher = listInfo.getLimitVoucher();
					// The adapter is created lazily on the first successful response; later
					// responses reuse it.
					if (mDealtAdapter == null) {
						mDealtAdapter = new DealtAdapter(DealtActivity.this, list, limitVoucher);
						lv.setAdapter(mDealtAdapter);
					}
					msg.what = 1;
					msg.obj = listInfo.getData();

				}
				handler.sendMessage(msg);
			}

			@Override
			public void onFailure(Throwable t, String strMsg) {
				CYPLogger.v("networkMSG", strMsg);
				msg.what = 2;
				handler.sendMessage(msg);
			}

		});

	}

	/**
	 * 展示接口返回的数据，处理筛选条件变化及重新登录
	 */
	@SuppressWarnings("unchecked")
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				closeDialog();
				List<DealtInfoEntity.DealtInfo> dataList = (List<DealtInfoEntity.DealtInfo>) msg.obj;
				// There are three outcomes. With no rows, the empty view shows if nothing was
				// loaded before; otherwise loading just stops. With fewer than pageSize rows (for
				// example 7 of 10), this is the last page, so rows are appended and load-more is
				// disabled. A full page is appended and keeps the footer.
				if (dataList.isEmpty() || dataList.size() == 0) {
					if (list.size() == 0) {
						isShowFooter = false;
						lv.setVisibility(View.GONE);
						ll_no_car.setVisibility(View.VISIBLE);
					} else {
						isShowFooter = false;
						lv.setCanScroll(false);
						lv.getmFooterView().hide();
					}
				} else if (dataList.size() > 0 && dataList.size() < pageSize) {
					isShowFooter = false;
					ll_no_car.setVisibility(View.GONE);
					lv.setVisibility(View.VISIBLE);
					lv.setCanScroll(false);
					lv.getmFooterView().hide();
					list.addAll(dataList);
					mDealtAdapter.changeData(list, limitVoucher);
					mDealtAdapter.notifyDataSetChanged();
				} else {
					lv.getmFooterView().show();
					ll_no_car.setVisibility(View.GONE);
					lv.setVisibility(View.VISIBLE);
					lv.setCanScroll(true);
					list.addAll(dataList);
					mDealtAdapter.changeData(list, limitVoucher);
					mDealtAdapter.notifyDataSetChanged();
				}
				break;
			case 2:
				closeDialog();
				// Undoing the increment makes the next load-more retry the same page; page 1 is
				// never lowered.
				if (pagestartIndex > 1) {
					pagestartIndex--;
				}
				// The toast tells the user whether the device is offline or the request itself
				// failed.
				if (!NetworkUtils.isNetworkAvailable(DealtActivity.this)) {
					Toast.makeText(DealtActivity.this, getString(R.string.network_access_err), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(DealtActivity.this, getString(R.string.require_network_err), Toast.LENGTH_SHORT).show();
				}
				break;
			case 3:
				// Closes the menu before the filter is applied.
				mSlidingMenu.showContent(true);
				mList = (List<Integer>) msg.obj;
				// The list reloads only if at least one non-(-1) value differs from the current
				// one. With current (1, 0), a message of (-1, 3) sets status to 3 and reloads page
				// 1, while (1, -1) changes nothing.
				if (!((mList.get(0) == Isthisyear || mList.get(0) == -1) && (mList.get(1) == status || mList.get(1) == -1))) {
					if (mList.get(0) != Isthisyear && mList.get(0) != -1)
						Isthisyear = mList.get(0);
					if (mList.get(1) != status && mList.get(1) != -1)
						status = mList.get(1);
					if (list.isEmpty() || list.size() <= 0)
						;
					else
						list.clear();
					pagestartIndex = 1;
					pageSize = 10;
					isShowFooter = true;
					lv.getmFooterView().hide();
					initData();
				}
				break;
			case 4:
				closeDialog();
				reLogin();
				break;

			}
		};
	};

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_back:
			// Hides the menu and blocks any pending reload before leaving.
			mSlidingMenu.setVisibility(View.GONE);
			canRefresh = false;
			doBack(this);
			finish();
			break;
		case R.id.bt_select:

			mSlidingMenu.toggle();

			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The hardware back key does what the back button does and consumes the event.
			canRefresh = false;
			doBack(this);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private int limitVoucher;

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
