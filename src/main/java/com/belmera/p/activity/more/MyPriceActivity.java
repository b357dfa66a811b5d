/*
 * Shows the user's bids as a paged list fetched through MoreListData, filtered by condition and
 * endtime, with a right-side sliding menu for changing those filters. Every reply comes back on
 * the shared handler: what 1 appends a page, 2 reports a failed request, 3 carries new filter
 * values from MyPriceListFragment, and 4 calls reLogin. Pull-to-refresh clears the list and
 * restarts at page 1. Load-more advances pagestartIndex only while isShowFooter is true.
 * canRefresh is cleared when leaving, so later delayed runnables send no request through initData.
 */
package com.belmera.p.activity.more;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.ui.R;
import com.belmera.p.activity.productdetails.CommonReportActivity;
import com.belmera.p.activity.productreport.newreport.CommonReportDetailActivity;
import com.belmera.p.adapter.MyPriceAdapter;
import com.belmera.p.entity.serverentity.MyPriceInfoEntity;
import com.belmera.p.utils.NetworkUtils;
import com.belmera.p.utils.UserInfoManager;
import com.belmera.p.view.MyListView;
import com.belmera.p.view.MyPriceListFragment;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Description 我的竞价列表
 */
public class MyPriceActivity extends CYPActivity implements AdapterView.OnItemClickListener,
		MyListView.IXListViewListener {

	@ViewInject(id = R.id.bt_back, click = "onClick")
	Button bt_back;
	@ViewInject(id = R.id.tv_title_b)
	TextView tv_bustitle;
	@ViewInject(id = R.id.mypirce_ll_whole)
	LinearLayout ll_whole;
	@ViewInject(id = R.id.ll_no_car)
	LinearLayout ll_no_car;
	@ViewInject(id = R.id.bt_select, click = "onClick")
	Button bt_select;
	@ViewInject(id = R.id.myprice_lv_contentfg)
	MyListView lv;

	private MyPriceListFragment myPrListFragment;
	private MoreListData mData;

	/**
	 * Backing list shared with myPriceAdapter; pages are appended to it, and it is cleared on
	 * refresh or on a filter change.
	 */
	private List<MyPriceInfoEntity.MyPriceInfo> list = new ArrayList<MyPriceInfoEntity.MyPriceInfo>();

	// Filter values chosen in the sliding menu; -1 from the menu keeps the current value
	private int condition = 0, endtime = 0;
	/**
	 * pagestartIndex is the 1-based page to request. A reply shorter than pageSize is taken as the
	 * last page.
	 */
	private int pagestartIndex = 1, pageSize = 10;
	/**
	 * Whether more pages may exist. It is cleared by a short or empty page, and onLoadMore only
	 * advances the page while it is true.
	 */
	private boolean isShowFooter = true;
    /**
     * initData sends nothing once this is false, which is set on back.
     */
    private boolean canRefresh=true;
	private SlidingMenu mSlidingMenu;
	protected MyPriceAdapter myPriceAdapter;
	/**
	 * Filter pair from the menu message: index 0 replaces condition, index 1 replaces endtime.
	 */
	private List<Integer> mList = new ArrayList<Integer>();

	@Override
	protected void onAfterSetContentView() {
		tv_bustitle.setText(this.getString(R.string.head_title_myprice));
		// The fragment is given the handler so its filter choices arrive as what 3 messages.
		myPrListFragment = new MyPriceListFragment(handler);
		getSupportFragmentManager().beginTransaction().replace(R.id.slidingmenu_fg_menufg, myPrListFragment)
				.commitAllowingStateLoss();
		mSlidingMenu = new SlidingMenu(this);

		mSlidingMenu.setMode(SlidingMenu.RIGHT);
		mSlidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		mSlidingMenu.setShadowWidthRes(R.dimen.slidingmenu_shadow_width);
		mSlidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_menu_offset);
		mSlidingMenu.setFadeDegree(0.35f);
		mSlidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		mSlidingMenu.setMenu(R.layout.slidingmenu);
		mSlidingMenu.setShadowDrawable(R.drawable.sliding_shadowright);
		// mData must be set before initData, which calls it immediately.
		mData = MoreListData.getInstance(MyPriceActivity.this);
		initData();
		lv.setPullLoadEnable(true);
		myPriceAdapter = new MyPriceAdapter(this, list);
		lv.setAdapter(myPriceAdapter);
		lv.setXListViewListener(this);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The row at position 0 is skipped and entries are read at position - 1, so list
				// rows are offset by one. Taps are ignored while a pull refresh runs.
				if (position != 0 && !list.isEmpty() && !lv.mPullRefreshing) {
					Intent intent = new Intent();
					intent.putExtra("carid", list.get(position - 1).getCarId());
					intent.putExtra("aucid", list.get(position - 1).getId());
					intent.putExtra("wayTag", list.get(position - 1).getWayTag());
					intent.putExtra("tradeCode", list.get(position - 1).getTradeCode());
					// wayTag 2 opens CommonReportDetailActivity and any other value opens
					// CommonReportActivity; the same four extras are sent to either.
					if (list.get(position - 1).getWayTag() == 2) {
						intent.setClass(MyPriceActivity.this, CommonReportDetailActivity.class);
					} else {
						intent.setClass(MyPriceActivity.this, CommonReportActivity.class);
					}
					startActivity(intent);
				}
			}
		});

	}

	private void initData() {
		if(canRefresh){
			// The dialog is closed by handler cases 1, 2 and 4.
			showDialog();
			mData.getListDataFromServer(UserInfoManager.getInstance(this).getUserInfo().getAllOrid(), condition,
					endtime, pagestartIndex, pageSize, handler);
		}
	}

	private Handler handler = new Handler() {
		@SuppressWarnings("unchecked")
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				closeDialog();
				List<MyPriceInfoEntity.MyPriceInfo> dataList = (List<MyPriceInfoEntity.MyPriceInfo>) msg.obj;

				// With pageSize 10, a 4-row reply appends, hides the footer and disables further
				// scrolling-to-load. A 10-row reply appends and keeps the footer so another page
				// can be requested.
				if (!dataList.isEmpty() && dataList.size() != 0) {
					if (dataList.size() > 0 && dataList.size() < pageSize) {
						isShowFooter = false;
						ll_no_car.setVisibility(View.GONE);
						lv.setVisibility(View.VISIBLE);
						lv.setCanScroll(false);
						lv.getmFooterView().hide();
						list.addAll(dataList);
						myPriceAdapter.changeData(list);
						myPriceAdapter.notifyDataSetChanged();
					} else {
						lv.getmFooterView().show();
						ll_no_car.setVisibility(View.GONE);
						lv.setVisibility(View.VISIBLE);
						lv.setCanScroll(true);
						list.addAll(dataList);
						myPriceAdapter.changeData(list);
						myPriceAdapter.notifyDataSetChanged();
					}
				} else {
					// An empty first page shows ll_no_car instead of the list. An empty later page
					// only stops paging and keeps the rows already shown.
					if (list.size() == 0) {
						isShowFooter = false;
						lv.setVisibility(View.GONE);
						ll_no_car.setVisibility(View.VISIBLE);
					} else {
						isShowFooter = false;
						lv.setCanScroll(false);
						lv.getmFooterView().hide();
					}
				}
				break;
			case 2:
				closeDialog();
				// Undo the page step made by onLoadMore so the next load-more requests the failed
				// page again; page 1 is never lowered.
				if (pagestartIndex > 1) {
					pagestartIndex = pagestartIndex - 1;
				}
				// The toast tells an offline device apart from a request that failed while online.
				if (!NetworkUtils.isNetworkAvailable(MyPriceActivity.this)) {
					Toast.makeText(MyPriceActivity.this, getString(R.string.network_access_err), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(MyPriceActivity.this, getString(R.string.require_network_err), Toast.LENGTH_SHORT).show();
				}
				break;
			case 3:
				mSlidingMenu.showContent(true);
				mList = (List<Integer>) msg.obj;
				// A value of -1 means keep the current filter, and an unchanged value is ignored.
				// With condition 0, [2, -1] sets condition to 2 and reloads, while [0, -1] does
				// nothing.
				if ((mList.get(0) != condition && mList.get(0) != -1)
						|| (mList.get(1) != endtime && mList.get(1) != -1)) {
					if (mList.get(0) != condition && mList.get(0) != -1) {
						condition = mList.get(0);
					}
					if (mList.get(1) != endtime && mList.get(1) != -1) {
						endtime = mList.get(1);
					}
					if (!list.isEmpty()) {
						if (list.size() > 0) {
							list.clear();
						}
					}
					// A new filter always restarts from the first page with a fresh footer state.
					pagestartIndex = 1;
					pageSize = 10;
					isShowFooter = true;
					lv.getmFooterView().hide();
					initData();
					// A new adapter is bound to the same, now empty, list that the reply will
					// fill.
					myPriceAdapter = new MyPriceAdapter(MyPriceActivity.this, list);
					lv.setAdapter(myPriceAdapter);
				}
				break;
			case 4:
				closeDialog();
				reLogin();
				break;
			}

		};
	};

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_back:
			mSlidingMenu.setVisibility(View.GONE);
            // Cleared before finishing so pending refresh or load-more runnables do not send a
            // request.
            canRefresh=false;
			doBack(this);
			finish();
			break;
		case R.id.bt_select:
			// Opens or closes the right-side filter menu.
			mSlidingMenu.toggle();
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
            canRefresh=false;
            doBack(this);
			finish();
			return true;
		}
		// Keys other than back go to the default handling.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * @Description 下拉刷新
	 */
	@Override
	public void onRefresh() {
		// After 2 seconds: clear the rows, reset paging to page 1 and request again with a new
		// adapter.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				if (!list.isEmpty()) {
					if (list.size() > 0) {
						list.clear();
					}
				}
				pagestartIndex = 1;
				pageSize = 10;
				isShowFooter = true;
				lv.getmFooterView().hide();
				initData();
				myPriceAdapter = new MyPriceAdapter(MyPriceActivity.this, list);
				lv.setAdapter(myPriceAdapter);
				// Stops the header and footer animations right after the request is sent, not when
				// the reply arrives.
				onLoad();
			}
		}, 2000);

	}

	/**
	 * @Description 上拉加载
	 */
	@Override
	public void onLoadMore() {
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// After a full page, pagestartIndex goes from 1 to 2 before initData. Once a short
				// page has cleared isShowFooter, only the footer is hidden.
				if (isShowFooter) {
					pagestartIndex = pagestartIndex + 1;
					initData();
					onLoad();
				} else {
					lv.getmFooterView().hide();
				}
			}
		}, 1000);
	}

	private void onLoad() {
		lv.stopRefresh();
		lv.stopLoadMore();
		// Shows the current local time as the last refresh time.
		lv.setRefreshTime(new Date().toLocaleString());
	}
}
