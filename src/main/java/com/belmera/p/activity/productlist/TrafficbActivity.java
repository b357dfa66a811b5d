/*
 * Shows a paged, pull-to-refresh list of vehicles in one of three modes held in isLongBid, with a
 * car count in the title. refreshData builds a list URL from mode, page and page size and runs a
 * ProductDataController on CYPHttpHelper's executor, handing it listDataProcessedHandler. Results
 * and live events arrive on that handler as message codes and reach the adapter through
 * notifyDataSetChange. The shared ProductListDataProcesserRealtime singleton is rebound to this
 * activity in onAfterSetContentView, onRestart and on every request, because the handler reads the
 * list from it. The one-shot flags isBidPrice, isPushNewCar and isDownNewCar decide how
 * setTitleCarSize adjusts totalCount on the next update.
 */
package com.belmera.p.activity.productlist;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.ui.R;
import com.belmera.p.activity.productdetails.CommonReportActivity;
import com.belmera.p.activity.productlist.processer.ProductDataController;
import com.belmera.p.activity.productlist.processer.ProductListDataProcesser;
import com.belmera.p.activity.productlist.processer.ProductListDataProcesserRealtime;
import com.belmera.p.adapter.ProductListAdapter;
import com.velvimex.ui.tradinghall.bean.ProductInfo;
import com.belmera.p.utils.NotifyManager;
import com.belmera.p.view.TrafficMenu;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountUtils;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class TrafficbActivity extends CYPActivity implements TrafficMenu.TradeMenuListener,
		ProductListDataProcesser.ProcesserCallback, RefreshableActivity,
		AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView>{

	@ViewInject(id = R.id.ll_whole, click = "showMenu")
	RelativeLayout ll_whole;

	private PullToRefreshListView tradeView;
	private ProductListAdapter adapter;
	@ViewInject(id = R.id.tv_title)
	TextView tv_title;
	@ViewInject(id = R.id.ll_trade)
	LinearLayout ll_trade;
	@ViewInject(id = R.id.bt_traffic_sift, click = "sift")
	Button btn_sift;
	@ViewInject(id = R.id.bt_traffic_sort, click = "sort")
	Button btn_sort;

	private ProductListDataProcesser processer;
	private TrafficMenu titleMenu;
	private boolean isRunning = false;

	private boolean isBidPrice = false;
	private boolean isPushNewCar = false;
	private boolean isDownNewCar = false;
	/**
	 * List mode: 0 is quick trade, 1 easy trade and 2 the trade hall, matching the menu callbacks
	 * and title strings. It defaults to 2.
	 */
	public int isLongBid = 2;

	/**
	 * One-based page index. Pulling down lowers it, but not below 1, and pulling up raises it
	 * until it equals totalPage.
	 */
	public int pageNum = 1;
	public int pageSize = 30;
	/**
	 * Derived in notifyDataSetChange from the total count carried by the first item of the latest
	 * list.
	 */
	private int totalPage = 0;
	/**
	 * Count shown in the title. setTitleCarSize either replaces it or adjusts it by one per event.
	 */
	private int totalCount = 0;
	/**
	 * Auction id taken from the last code 10 message. setTitleCarSize uses it to remove that entry
	 * from the processor.
	 */
	public int aucid = -1;

	private int scrollState;

	/**
	 * Built with the no-argument constructor, so it runs on the looper of the thread that creates
	 * the activity. The same instance is given to both the controller and the processor.
	 */
	private Handler listDataProcessedHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 5:// 从后台加载数据后
				System.out.println("重新加载了");
				@SuppressWarnings("unchecked")
				List<ProductInfo> infos = (List<ProductInfo>) msg.obj;
				if (infos != null) {
					notifyDataSetChange(infos);
					// 从新添加
					for (int i = 0; i < infos.size(); i++) {
						TimeCountUtils.addTimeCountDown(infos.get(i));
					}
				}
				break;
			case 6:// 单辆车加入倒计时
				ProductInfo info = (ProductInfo) msg.obj;
				if (info != null) {
					TimeCountUtils.addTimeCountDown(info);
				}
				break;
			case 8:// 从HTTP刷新
				System.out.println("有人刷新数据了");
				// Skips all view work once the activity is finishing. The return also bypasses
				// super.handleMessage.
				if (!TrafficbActivity.this.isFinishing()) {
					adapter.clearPriceMap();
					notifyDataSetChange(processer.getProductList());
					adapter.notifyDataSetChanged();
					onRefreshComplete();
					dismissLoadingDialog();
				} else {
					return;
				}
				break;
			case 9:// 有人上车了
				System.out.println("有人上车了");
				isPushNewCar = true;
				// 有人上车之后刷新数据
				adapter.clearPriceMap();
				notifyDataSetChange(processer.getProductList());
				adapter.notifyDataSetChanged();
				break;
			case 10:// 有人下车了
				System.out.println("有人下车了");
				isDownNewCar = true;
				// msg.obj must be an Integer. A null here throws during unboxing.
				aucid = (Integer)msg.obj;
				adapter.clearPriceMap();
				notifyDataSetChange(processer.getProductList());
				// Refetches only outside quick mode, when the server total exceeds what the
				// processor holds and fewer than 15 unfocused entries remain. Example: totalCount
				// 40, focused 5 and unfocused 14 give 19 < 40 and 14 < 15, so refreshData runs.
				// totalCount was already lowered by the notifyDataSetChange call just above.
				if(isLongBid != 0)
					if(totalCount > (processer.getFocusedSize()+processer.getNoFocusedSize()))
						if(processer.getNoFocusedSize()<15)
							refreshData();
				adapter.notifyDataSetChanged();
				break;
			case 11:// 有人出价了
				System.out.println("有人出价了");
				isBidPrice = true;
				ProductInfo car = (ProductInfo) msg.obj;
				// The price check runs before the list is redrawn, so the toast reflects the car
				// object sent with the message.
				toastTrafficUp(car);
				notifyDataSetChange(processer.getProductList());
				adapter.notifyDataSetChanged();
				break;
			}
			super.handleMessage(msg);
		};
	};

	// 根据社隔价与报价、中标价的比较提示价格提升
	private void toastTrafficUp(ProductInfo car){
		// Both toasts require the car's tag type to equal its policy tag. Only the offer branch
		// marks the car with setBaojiaUp(true), so that toast appears once per car. The bid-raise
		// toast has no mark and repeats on every matching bid message.
		int currentPrice = car.getPrice();
		int zgPrice = car.getZgoffer();
		int zgType = car.getNonlocalTagLeiXing();
		int baoPrice = car.getMyOptimizationOffer();
		int myBusid = getUserInfo().getBusID();
			boolean isHigh = car.isHighestPrice2(myBusid);
			if(!car.isBaojiaUp()&&car.isBaojia()&&zgPrice>baoPrice&&(zgType==car.getPolicyTag())){
				car.setBaojiaUp(true);
				Toast.makeText(TrafficbActivity.this, R.string.baojia_up,
						Toast.LENGTH_SHORT).show();
			}else if(isHigh&&(zgType==car.getPolicyTag())&&(currentPrice<zgPrice)){
				Toast.makeText(TrafficbActivity.this, R.string.jinjia_up,
						Toast.LENGTH_SHORT).show();
			}
	}

	@Override
	protected void onRestart() {
		// Rebinds the singleton before reloading, because its callback, context and handler hold
		// whatever was set on it last.
		processer = ProductListDataProcesserRealtime.getInstance();
		processer.setProcesserCallback(this);
		processer.setContext(this);
		processer.setNotifiedHandler(listDataProcessedHandler);
		NotifyManager.getInstance(this).clearAucIds();
		super.onRestart();
		refreshData();
	}

	@Override
	protected void onAfterSetContentView() {
		super.onAfterSetContentView();
		titleMenu = new TrafficMenu(ll_whole);
		titleMenu.setListener(this);
		// 将该activity的总处理者设定为ProductListDataProcesserReatime
		processer = ProductListDataProcesserRealtime.getInstance();
		processer.setProcesserCallback(this);
		processer.setContext(this);
		processer.setNotifiedHandler(listDataProcessedHandler);
		initListView();
		refreshData();
	}

	private void initData() {
	}

	@SuppressWarnings("deprecation")
	private void initListView() {
		// Builds the list view only once. Later calls keep the existing view and adapter.
		if (tradeView == null) {
			tradeView = new PullToRefreshListView(this);
			tradeView.getRefreshableView().setDivider(
					getResources().getDrawable(R.drawable.list_other_divider));
			tradeView.getRefreshableView().setDividerHeight(1);
			tradeView.getRefreshableView().setCacheColorHint(Color.BLACK);
			tradeView.getRefreshableView().setBackgroundColor(Color.WHITE);
			tradeView.getRefreshableView().setChoiceMode(
					ListView.CHOICE_MODE_SINGLE);
			tradeView.getRefreshableView().setScrollingCacheEnabled(false);
			tradeView.getRefreshableView().setFadingEdgeLength(0);
			tradeView.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			tradeView.setBackgroundColor(Color.WHITE);

			// Toggles the current mode: any mode other than BOTH becomes BOTH, and BOTH becomes
			// PULL_FROM_START.
			tradeView
					.setMode(tradeView.getMode() == PullToRefreshBase.Mode.BOTH ? PullToRefreshBase.Mode.PULL_FROM_START
							: PullToRefreshBase.Mode.BOTH);
			// Inverts whatever scrolling-while-refreshing setting the new view starts with.
			tradeView
					.setScrollingWhileRefreshingEnabled(!tradeView
							.isScrollingWhileRefreshingEnabled());
			tradeView.setOnItemClickListener(this);
			tradeView.setOnRefreshListener(this);
			adapter = new ProductListAdapter(this, processer);
			tradeView.setAdapter(adapter);
			tradeView.setOnScrollListener(new AbsListView.OnScrollListener() {

				@Override
				public void onScrollStateChanged(AbsListView view,
						int scrollState) {
					TrafficbActivity.this.scrollState = scrollState;
				}

				@Override
				public void onScroll(AbsListView view, int firstVisibleItem,
						int visibleItemCount, int totalItemCount) {
					// Example: first visible 0 with 10 visible out of 30 gives last 9, so the top
					// branch applies. Quick mode is excluded here, so its labels stay as set in
					// quikeTrade.
					int lastVisibleItem = firstVisibleItem + visibleItemCount
							- 1;
					if (firstVisibleItem == 0 && isLongBid != 0) {
						CharSequence mPullLabel = getString(R.string.from_top_pull);
						CharSequence mPullAlyLabel = getString(R.string.from_home_page);
						CharSequence mRefreshingLabel = getString(R.string.refreshing_pull);
						// On the first page, pulling down reloads page 1 rather than going back,
						// so it gets a different label.
						if (pageNum == 1) {
							tradeView.getLoadingLayoutProxy().setPullLabel(
									mPullAlyLabel);
						} else {
							tradeView.getLoadingLayoutProxy().setPullLabel(
									mPullLabel);
						}
						tradeView.getLoadingLayoutProxy().setReleaseLabel(
								mRefreshingLabel);
					} else if (lastVisibleItem == totalItemCount - 1
							&& isLongBid != 0) {
						CharSequence mPullLabele = getString(R.string.from_bottom_pull);
						CharSequence mRefreshingLabele = getString(R.string.refreshing_pull);
						tradeView.getLoadingLayoutProxy().setPullLabel(
								mPullLabele);
						tradeView.getLoadingLayoutProxy().setReleaseLabel(
								mRefreshingLabele);
					}

				}
			});
		}

	}

	public void showMenu(View view) {
		titleMenu.show();
	}

	/**
	 * infos must not be null, since its size is read unconditionally. A non-empty list puts the
	 * list view into ll_trade. An empty one replaces it with a centred text view.
	 */
	public void notifyDataSetChange(List<ProductInfo> infos) {
		setTitleCarSize(infos);
		if (infos.size() != 0) {
			ll_trade.removeAllViews();
			ll_trade.addView(tradeView);
			adapter.changeData(infos);
			for (ProductInfo productInfo : infos) {
				TimeCountUtils.addTimeCountDown(productInfo);
			}
			int totalRecords = infos.get(0).getTotalCount();
			// Rounds up to whole pages. Example: 61 records at 30 per page give 61 / 30 = 2 with
			// remainder 1, so totalPage is 3.
			if (totalRecords % pageSize == 0) {
				totalPage = totalRecords / pageSize;
			} else {
				totalPage = totalRecords / pageSize + 1;
			}
		} else {
			TextView tv = new TextView(this);
			tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT));
			tv.setGravity(Gravity.CENTER);
			// The titlelevel2 string must parse as an integer, otherwise this throws
			// NumberFormatException.
			tv.setTextSize(Integer.parseInt(getString(R.string.titlelevel2)));
			tv.setText("暂时没有车辆");
			ll_trade.removeAllViews();
			ll_trade.addView(tv);
		}

	}

	/**
	 * Flags are checked in a fixed order (bid, push, down, then plain refresh), so only one
	 * applies per call and it is cleared once used. A bid keeps the count unless the list is
	 * empty. A push adds one. A down subtracts one only if the processor still holds aucid, and
	 * removes that entry.
	 */
	private void setTitleCarSize(List<ProductInfo> infos) {
		System.out.println("调用时传过来的infos的大小" + infos.size());
		// Any isLongBid value other than 0, 1 or 2 leaves both the count and the title untouched.
		switch (isLongBid) {
		case 0:
			if (isBidPrice) {
				if (infos.size() == 0) {
					totalCount = infos.size();
				}
				isBidPrice = false;
			} else if (isPushNewCar) {
				totalCount++;
				isPushNewCar = false;
			} else if(isDownNewCar){
				if(processer.isExist(aucid)){
					processer.remove(aucid);
					totalCount--;
				}	
				isDownNewCar = false;
			}else{
				// Quick mode counts the loaded list itself rather than the server total used by
				// the other two modes.
				totalCount = infos.size();
			}
			tv_title.setText(getString(R.string.quike_trade) + "[" + totalCount
					+ "]");
			break;
		case 1:
			if (isBidPrice) {
				if (infos.size() == 0) {
					totalCount = infos.size();
				}
				isBidPrice = false;
			} else if (isPushNewCar) {
				totalCount++;
				isPushNewCar = false;
			} else if(isDownNewCar){
				if(processer.isExist(aucid)){
					processer.remove(aucid);
					totalCount--;
				}
				isDownNewCar = false;
			} 
			else if (infos.size() == 0) {
				totalCount = infos.size();
			} else {
				totalCount = infos.get(0).getTotalCount();

			}
			tv_title.setText(getString(R.string.easy_trade) + "[" + totalCount
					+ "]");
			break;
		case 2:
			if (isBidPrice) {
				System.out.println("出价的我");
				if (infos.size() == 0) {
					totalCount = infos.size();
				}
				isBidPrice = false;
			} else if (isPushNewCar) {
				totalCount++;
				System.out.println("上车的我"+totalCount);
				isPushNewCar = false;
			} else if(isDownNewCar){
				if(processer.isExist(aucid)){
					processer.remove(aucid);
					totalCount--;
				}
				System.out.println("下车的我"+totalCount);
				isDownNewCar = false;
			} 
			else if (infos.size() == 0) {
				totalCount = infos.size();
			} else {
				totalCount = infos.get(0).getTotalCount();
				System.out.println("刷新的我"+totalCount);
			}
			tv_title.setText(getString(R.string.traffic_hall) + "[" + totalCount
					+ "]");
			break;
		default:
			break;
		}
	}

	public int getIsLongBid() {
		return isLongBid;
	}

	public void onRefreshComplete() {
		tradeView.onRefreshComplete();
	}

	@Override
	public void quikeTrade(View v) {
		// Quick mode is pull-from-start only, and its labels are set here because the scroll
		// listener skips mode 0.
		pageNum = 1;
		isLongBid = 0;
		tradeView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		CharSequence mPullLabele = getString(R.string.pull_refresh);
		CharSequence mRefreshingLabele = getString(R.string.refreshing_refresh);
		tradeView.getLoadingLayoutProxy().setPullLabel(mPullLabele);
		tradeView.getLoadingLayoutProxy().setReleaseLabel(mRefreshingLabele);
		refreshData();
	}

	@Override
	public void easyTrade(View v) {
		pageNum = 1;
		isLongBid = 1;
		tradeView.setMode(PullToRefreshBase.Mode.BOTH);
		refreshData();
	}

	@Override
	public void tradeHall(View v) {
		pageNum = 1;
		isLongBid = 2;
		tradeView.setMode(PullToRefreshBase.Mode.BOTH);
		refreshData();
	}

	@Override
	public void onRelogin() {

	}

	@Override
	public void onHttpFailure() {
	}

	@Override
	public void refreshData() {
		// Reuses the current page, so a mode switch must reset pageNum first, as the three menu
		// callbacks do.
		URLBuilder.NoAuctingListURLEntity urlEntity = new URLBuilder.NoAuctingListURLEntity(isLongBid,
				pageNum, pageSize);
		String url = URLBuilder.buildURL(this, urlEntity);
		requstService(url);
	}

	private void requstService(String url) {
		// Nothing is sent once the activity is finishing. Dismissing before showing keeps a single
		// loading dialog on screen.
		if (!isFinishing()) {
			dismissLoadingDialog();
			showLoadingDialog(getString(R.string.common_loading_loadingmsg));
			CYPHttpHelper.executor.execute(new ProductDataController(
					TrafficbActivity.this,
					6, listDataProcessedHandler,  url));
			// Rebinds the singleton after each dispatch, so its callbacks go to this activity.
			processer = ProductListDataProcesserRealtime.getInstance();
			processer.setProcesserCallback(this);
			processer.setContext(this);
			processer.setNotifiedHandler(listDataProcessedHandler);
		}

	}

	@Override
	public ProductListDataProcesser getDataProcesser() {
		return processer;
	}

	@Override
	public Handler getlistDataProcessedHandler() {
		return listDataProcessedHandler;
	}

	@Override
	public boolean isRunning() {
		return isRunning;
	}

	@Override
	protected void onResume() {
		super.onResume();
		isRunning = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		isRunning = false;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Steps back one page. On page 1 it reloads page 1.
		if (pageNum != 1) {
			pageNum--;
		}
		refreshData();

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// On the last page it only toasts and reloads that same page. If nothing has been loaded
		// yet, totalPage is 0, so pageNum moves from 1 to 2.
		if (pageNum == totalPage) {
			Toast.makeText(TrafficbActivity.this, "已经是最后一页",
					Toast.LENGTH_SHORT).show();
		} else {
			pageNum++;
		}
		refreshData();

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Bundle bundle = new Bundle();
		// The click position is offset by one before the adapter is read: position 1 maps to
		// adapter item 0.
		bundle.putInt("carid", ((ProductInfo) adapter.getItem(position - 1)).getCarId());
		doActivity(CommonReportActivity.class, bundle);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 1 triggers opening TrafficActivity. Other results are ignored.
		if (requestCode == 1) {
			Intent intent = new Intent(this, TrafficActivity.class);
			startActivity(intent);
		}
	}

	public void requestData() {
		// Unlike refreshData, this always restarts from the first page.
		pageNum = 1;
		URLBuilder.NoAuctingListURLEntity urlEntity = new URLBuilder.NoAuctingListURLEntity(isLongBid,
				pageNum, pageSize);
		String url = URLBuilder.buildURL(this, urlEntity);
		requstService(url);
		
	}
	@Override
	public void showContent() {
		
	}

}
