/*
 * Shows a paged, live-updating list of auction vehicles in one of three modes held in isLongBid
 * (0, 1 or 2), with sort and filter panels in a left/right sliding menu. Every load goes through
 * refreshData or requestData: they build an AuctingListURLEntity from the mode, page and fragment
 * filters, and requstService runs a ProductDataController on the shared executor. Results and
 * realtime events come back as numbered messages on listDataProcessedHandler, which rebuilds the
 * list through notifyDataSetChange from the shared ProductListDataProcesserRealtime instance. That
 * instance is a singleton, so this activity re-registers its callback, context and handler on it
 * at setup, on restart and on every request. The event flags isBidPrice, isPushNewCar and
 * isDownNewCar are set by the handler and consumed once by setTitleCarSize, which keeps the count
 * shown in the title.
 */
package com.belmera.p.activity.productlist;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.ui.R;
import com.belmera.p.activity.productdetails.ProductDetailsActivity;
import com.belmera.p.activity.productlist.fragment.SiftFragment;
import com.belmera.p.activity.productlist.fragment.SortFragment;
import com.belmera.p.activity.productlist.processer.ProductDataController;
import com.belmera.p.activity.productlist.processer.ProductListDataProcesser;
import com.belmera.p.activity.productlist.processer.ProductListDataProcesserRealtime;
import com.belmera.p.activity.productreport.newreport.ReportDetailActivity;
import com.belmera.p.adapter.ProductListAdapter;
import com.velvimex.ui.tradinghall.bean.ProductInfo;
import com.belmera.p.utils.NotifyManager;
import com.belmera.p.view.TrafficMenu;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountUtils;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.belmera.p.zAPI.utils.common.URLBuilder.AuctingListURLEntity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu.OnCloseListener;

import java.util.List;

public class TrafficActivity extends CYPActivity implements
		TrafficMenu.TradeMenuListener,
		ProductListDataProcesser.ProcesserCallback, RefreshableActivity,
		OnCloseListener, OnItemClickListener, OnRefreshListener2<ListView> {

	/**
	 * Shared realtime processor; the adapter reads from it and the handler pulls the current list
	 * from it.
	 */
	private ProductListDataProcesser processer;
	@ViewInject(id = R.id.ll_whole, click = "showMenu")
	RelativeLayout ll_whole;
	@ViewInject(id = R.id.bt_traffic_sift, click = "sift")
	Button btn_sift;
	@ViewInject(id = R.id.bt_traffic_sort, click = "sort")
	Button btn_sort;
	@ViewInject(id = R.id.tv_title)
	TextView tv_title;
	@ViewInject(id = R.id.ll_trade)
	LinearLayout ll_trade;
	private PullToRefreshListView tradeView;
	private TrafficMenu titleMenu;
	private SlidingMenu mSlidingMenu;
	public SortFragment sortFragment;
	public SiftFragment siftFragment;
	private boolean isRunning = false;
	private boolean isBidPrice = false;// 判断是否是出价了，默认为否
	private boolean isPushNewCar = false;// 判断是否有新车上，默认为否
	private boolean isDownNewCar = false;// 判断是否有车下架了，默认为否
	/**
	 * Mode selector: 0 allows only pull-from-start and no paging labels, while 1 and 2 page in
	 * both directions; 2 also sends all three orid lists in one request.
	 */
	public int isLongBid = 2;// 快速竞价和易捷竞价默认为2
	/**
	 * One-based page index, moved by the pull gestures and reset to 1 on every mode switch.
	 */
	public int pageNum = 1;
	public int pageSize = 30;
	/**
	 * Derived in notifyDataSetChange from the first item's non-focused count; pull-up stops
	 * advancing when pageNum reaches it.
	 */
	private int totalPage = 0;
	/**
	 * Count shown in brackets in the title, adjusted by one per push or removal event instead of
	 * being reloaded.
	 */
	private int totalCount = 0;
	public int orid = 0;
	/**
	 * For rank, vipSource and bidNumber, -1 means the filter was not passed in the intent.
	 */
	public int rank = -1;
	public int vipSource = -1;
	public int bidNumber = -1;
	public int sort = -1;
	/**
	 * Id of the last vehicle reported removed, read by setTitleCarSize to drop it from the
	 * processor.
	 */
	public int aucid = -1;

	private int scrollState;
	private ProductListAdapter adapter;

	/**
	 * Set to 1 by the three mode-switch methods and sent with the next request only, since
	 * refreshData resets it to 0 after building the URL.
	 */
	private int click = 0;// 标识是否是点击车行顶部栏
	private int WayTag = 1;// 标识是进入的竞拍详情或是进入的竞拍报告

	/**
	 * Runs on the main thread, so each case may touch the adapter and views directly.
	 */
	private Handler listDataProcessedHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			// A loaded page arrives as the message object; a null list leaves the screen
			// unchanged.
			case 5:
				System.out.println("重新加载了");
				@SuppressWarnings("unchecked")
				List<ProductInfo> pendingList = (List<ProductInfo>) msg.obj;
				if (pendingList != null) {
					notifyDataSetChange(pendingList);
					for (int i = 0; i < pendingList.size(); i++) {
						TimeCountUtils.addTimeCountDown(pendingList.get(i));
					}
				}
				break;
			// A single vehicle whose countdown must be started.
			case 6:
				ProductInfo car = (ProductInfo) msg.obj;
				if (car != null) {
					TimeCountUtils.addTimeCountDown(car);
				}
				break;
			// If the activity is finishing, the early return skips all UI work and also the super
			// call.
			case 8:
				System.out.println("有人刷新数据了");
				if (!TrafficActivity.this.isFinishing()) {
					adapter.clearPriceMap();
					notifyDataSetChange(processer.getProductList());
					adapter.notifyDataSetChanged();
					onRefreshComplete();
					dismissLoadingDialog();
					break;
				}
				return;
			case 9:
				System.out.println("有人上车了");
				isPushNewCar = true;
				adapter.clearPriceMap();
				notifyDataSetChange(processer.getProductList());
				adapter.notifyDataSetChanged();
				break;
			// The message object must be an Integer auction id; another type fails the cast.
			case 10:
				System.out.println("有人下车了");
				isDownNewCar = true;
				aucid = (Integer) msg.obj;
				adapter.clearPriceMap();
				notifyDataSetChange(processer.getProductList());
				// Reloads when the mode pages, the server total exceeds what the processor holds,
				// and fewer than 15 non-focused items remain, so the list is topped up after
				// removals.
				if (isLongBid != 0
						&& (totalCount > (processer.getFocusedSize() + processer
								.getNoFocusedSize()))
						&& processer.getNoFocusedSize() < 15) {
					refreshData();
				}
				adapter.notifyDataSetChanged();
				break;
			case 11:
				System.out.println("有人出价了");
				isBidPrice = true;
				ProductInfo car1 = (ProductInfo) msg.obj;
				toastTrafficUp(car1);
				notifyDataSetChange(processer.getProductList());
				adapter.notifyDataSetChanged();
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * Shows at most one toast per bid event; the first branch takes priority over the second.
	 */
	private void toastTrafficUp(ProductInfo car) {
		int currentPrice = car.getPrice();
		int zgPrice = car.getZgoffer();
		int zgType = car.getNonlocalTagLeiXing();
		int baoPrice = car.getMyOptimizationOffer();
		int myBusid = getUserInfo().getBusID();
		boolean isHigh = car.isHighestPrice2(myBusid);
		//被对手超出底价
		if (!car.isBaojiaUp()
				&& car.isBaojia()
				&& zgPrice > baoPrice
				&& zgType == car.getPolicyTag()) {
			car.setBaojiaUp(true);//标记被对手超出底价
			Toast.makeText(this, R.string.baojia_up,
					Toast.LENGTH_SHORT).show();
		}else if (isHigh
				&& zgType == car.getPolicyTag()
				&& currentPrice < zgPrice) {
			Toast.makeText(this, R.string.jinjia_up, Toast.LENGTH_SHORT).show();;
		}
	}

	@Override
	protected void onRestart() {
		// Rebinds the singleton processor, since it may point at another screen, before the list
		// is reloaded.
		processer = ProductListDataProcesserRealtime.getInstance();
		processer.setProcesserCallback(this);
		processer.setContext(this);
		processer.setNotifiedHandler(listDataProcessedHandler);
		// Pending auction ids in NotifyManager are cleared whenever the screen comes back.
		NotifyManager.getInstance(this).clearAucIds();
		super.onRestart();
		refreshData();

	}

	@Override
	protected void onAfterSetContentView() {
		super.onAfterSetContentView();
		// The order matters: the processor must exist before initListView hands it to the adapter,
		// and initData must create the fragments and read the intent before initSlidingMenu uses
		// them and triggers the first refreshData.
		titleMenu = new TrafficMenu(ll_whole);
		titleMenu.setListener(this);
		processer = ProductListDataProcesserRealtime.getInstance();
		processer.setProcesserCallback(this);
		processer.setContext(this);
		processer.setNotifiedHandler(listDataProcessedHandler);
		initListView();
		initData();
		initSlidingMenu();

	}

	/**
	 * Intent extras are optional; absent keys keep the defaults, so the mode stays 2 unless bjhd
	 * is exactly 1.
	 */
	private void initData() {
		if (getIntent().getExtras() != null) {
			Bundle bundle = getIntent().getExtras();
			this.orid = bundle.getInt("orid", 0);
			this.rank = bundle.getInt("rankCondition", -1);
			this.vipSource = bundle.getInt("IsVipSource", -1);
			this.bidNumber = bundle.getInt("IsBidNumber", -1);
			this.sort = bundle.getInt("sort", -1);
			int bjhd = bundle.getInt("bjhd", 0);
			if (bjhd == 1) {
				this.isLongBid = 1;
			}
		}
		sortFragment = new SortFragment();
		siftFragment = new SiftFragment();
		siftFragment.setActivity(this);
		// commitAllowingStateLoss avoids an exception if state has already been saved, at the cost
		// of possibly losing the transaction.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.slidingmenu_fg_menufg_two, siftFragment)
				.commitAllowingStateLoss();
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.slidingmenu_fg_menufg, sortFragment)
				.commitAllowingStateLoss();

	}

	private void initListView() {
		// Built only once; later calls keep the existing view and adapter.
		if (this.tradeView == null) {
			this.tradeView = new PullToRefreshListView(this);
			this.tradeView.getRefreshableView().setDivider(
					getResources().getDrawable(R.drawable.list_other_divider));
			this.tradeView.getRefreshableView().setDividerHeight(1);
			this.tradeView.getRefreshableView().setCacheColorHint(
					Color.BLACK);
			this.tradeView.getRefreshableView().setBackgroundColor(
					Color.WHITE);
			this.tradeView.getRefreshableView().setChoiceMode(
					ListView.CHOICE_MODE_SINGLE);
			this.tradeView.getRefreshableView().setScrollingCacheEnabled(false);
			this.tradeView.getRefreshableView().setFadingEdgeLength(0);
			this.tradeView.setLayoutParams(new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			this.tradeView.setBackgroundColor(Color.WHITE);
			// Flips the view's current pull mode: BOTH becomes PULL_FROM_START, anything else
			// becomes BOTH.
			this.tradeView
					.setMode(this.tradeView.getMode() == Mode.BOTH ? Mode.PULL_FROM_START
							: Mode.BOTH);
			// Inverts the library's current scrolling-while-refreshing setting rather than setting
			// a fixed value.
			this.tradeView.setScrollingWhileRefreshingEnabled(!this.tradeView
					.isScrollingWhileRefreshingEnabled());
			this.tradeView.setOnItemClickListener(this);
			this.tradeView.setOnRefreshListener(this);
			adapter = new ProductListAdapter(this, this.processer);
			this.tradeView.setAdapter(adapter);
			this.tradeView.setOnScrollListener(new OnScrollListener() {

				@Override
				public void onScrollStateChanged(AbsListView view,
						int scrollState) {
					TrafficActivity.this.scrollState = scrollState;

				}

				@Override
				public void onScroll(AbsListView view, int firstVisibleItem,
						int visibleItemCount, int totalItemCount) {
					// Index of the last visible row, e.g. first 10 and 8 visible gives 17, which
					// is the bottom when totalItemCount is 18.
					int lastItem = visibleItemCount + firstVisibleItem - 1;
					// 处理滚动到顶部
					if (firstVisibleItem == 0 && isLongBid != 0) {
						// 显示相应的提示文字
						CharSequence mPullLabel = TrafficActivity.this
								.getString(R.string.from_top_pull);
						CharSequence mPullAlyLabel = TrafficActivity.this
								.getString(R.string.from_home_page);
						CharSequence mRefreshingLabel = TrafficActivity.this
								.getString(R.string.refreshing_pull);
						// On page 1 the top pull label uses from_home_page instead of
						// from_top_pull.
						if (pageNum == 1) {
							tradeView.getLoadingLayoutProxy().setPullLabel(
									mPullAlyLabel);
						} else {
							tradeView.getLoadingLayoutProxy().setPullLabel(
									mPullLabel);
						}
						tradeView.getLoadingLayoutProxy().setReleaseLabel(
								mRefreshingLabel);
					} else if (lastItem == totalItemCount - 1 && isLongBid != 0) {
						CharSequence mPullLabele = TrafficActivity.this
								.getString(R.string.from_bottom_pull);
						CharSequence mRefreshingLabele = TrafficActivity.this
								.getString(R.string.refreshing_pull);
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
		this.titleMenu.show();

	}

	/**
	 * Attaches left (sort) and right (sift) menus to the content; closing either one goes through
	 * onClose.
	 */
	public void initSlidingMenu() {
		mSlidingMenu = new SlidingMenu(this);
		mSlidingMenu.setMode(SlidingMenu.LEFT_RIGHT);
		mSlidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		mSlidingMenu.setShadowWidthRes(R.dimen.slidingmenu_shadow_width);
		mSlidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_menu_offset);
		mSlidingMenu.setFadeDegree(0.35f);
		mSlidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		mSlidingMenu.setMenu(R.layout.slidingmenu);
		mSlidingMenu.setShadowDrawable(R.drawable.sliding_shadow);
		mSlidingMenu.setSecondaryMenu(R.layout.slidingmenu_two);
		mSlidingMenu
				.setSecondaryShadowDrawable(R.drawable.sliding_shadowright);
		mSlidingMenu.setOnCloseListener(this);
		// Intent values are pushed into the fragments before the first refreshData, so the first
		// request already uses them.
		if (orid != 0) {
			// 如果从企业进来直接刷选企业
			siftFragment.setOrid(orid);
		}
		if (sort != -1) {
			// 按传入的排序方式排序
			sortFragment.setSort(sort);
		}
		refreshData();
	}

	/**
	 * Updates the title count first, then either shows the list or swaps in a placeholder text
	 * view when the list is empty.
	 */
	public void notifyDataSetChange(List<ProductInfo> pendingList) {
		setTitleCarSize(pendingList);

		if (pendingList.size() != 0) {
			ll_trade.removeAllViews();
			ll_trade.addView(tradeView);
			adapter.changeData(pendingList);
			for (ProductInfo info : pendingList) {
				TimeCountUtils.addTimeCountDown(info);
			}

			// The page count rounds up, e.g. 65 records at 30 per page gives 2 remainder 5, so 3
			// pages; 60 gives exactly 2.
			int totalRecords = pendingList.get(0).getNoFocusCount();
			if (totalRecords % pageSize == 0) {
				totalPage = totalRecords / pageSize;
			} else {
				totalPage = totalRecords / pageSize + 1;
			}
		} else {
			// 拍品为0的时候加载所要显示的TextView

			TextView tv = new TextView(this);
			tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT));
			tv.setGravity(Gravity.CENTER);
			// The text size comes from a string resource and must parse as an integer, or parseInt
			// throws.
			tv.setTextSize(Integer
					.parseInt(getString(R.string.titlelevel2)));
			tv.setText("暂时没有车辆");
			ll_trade.removeAllViews();
			ll_trade.addView(tv);
		}

	}

	/**
	 * 设置显示在title上的拍品数量
	 * 
	 * 
	 * @param pendingList
	 */
	private void setTitleCarSize(List<ProductInfo> pendingList) {
		System.out.println("调用时传过来的infos的大小" + pendingList.size());
		// In each mode exactly one pending event flag is consumed, checked in the order bid, push,
		// removal; with no flag set the count is reset from the list.
		switch (isLongBid) {
		case 0:
			if (isBidPrice) {
				// After a bid the count only changes when the list is empty, where it becomes 0.
				if (pendingList.size() == 0) {
					totalCount = pendingList.size();
				}
				isBidPrice = false;
			} else if (isPushNewCar) {
				totalCount++;
				isPushNewCar = false;
			} else if (isDownNewCar) {
				// Decrements only if the processor still holds that id, so a repeated removal
				// event does not count twice.
				if (processer.isExist(aucid)) {
					processer.remove(aucid);
					totalCount--;
				}
				isDownNewCar = false;
			} else {
				// Mode 0 counts the rows it holds, while modes 1 and 2 take the server total from
				// the first item.
				totalCount = pendingList.size();
			}
			String quickTitle = getString(R.string.quike_trade);
			StringBuilder sb = new StringBuilder(quickTitle);
			sb.append("[").append(totalCount).append("]");
			tv_title.setText(sb.toString());
			break;
		case 1:
			if (isBidPrice) {
				if (pendingList.size() == 0) {
					totalCount = pendingList.size();
				}
				isBidPrice = false;
			} else if (isPushNewCar) {
				totalCount++;
				isPushNewCar = false;
			} else if (isDownNewCar) {
				if (processer.isExist(aucid)) {
					processer.remove(aucid);
					totalCount--;
				}
				isDownNewCar = false;
			} else if (pendingList.size() == 0) {
				totalCount = pendingList.size();
			} else {
				totalCount = pendingList.get(0).getTotalCount();
			}
			String easyTitle = getString(R.string.easy_trade);
			StringBuilder sb1 = new StringBuilder(easyTitle);
			sb1.append("[").append(totalCount).append("]");
			tv_title.setText(sb1.toString());
			break;
		case 2:
			if (isBidPrice) {
				System.out.println("出价的我");
				if (pendingList.size() == 0) {
					totalCount = pendingList.size();
				}
				isBidPrice = false;
			} else if (isPushNewCar) {
				totalCount++;
				System.out.println("上车的我" + totalCount);
				isPushNewCar = false;
			} else if (isDownNewCar) {
				if (processer.isExist(aucid)) {
					processer.remove(aucid);
					totalCount--;
				}
				System.out.println("下车的我" + totalCount);
				isDownNewCar = false;
			} else if (pendingList.size() == 0) {
				totalCount = pendingList.size();
			} else {
				totalCount = pendingList.get(0).getTotalCount();
				System.out.println("刷新的我" + totalCount);
			}
			String bidTitle = getString(R.string.traffic_hall);
			StringBuilder builder = new StringBuilder(bidTitle);
			builder.append("[").append(totalCount).append("]");
			tv_title.setText(builder.toString());
			break;
		default:
			break;
		}

	}

	public int getIsLongBid() {
		return isLongBid;
	}

	/**
	 * Left menu holds sorting; toggle opens or closes it.
	 */
	public void sort(View view) {
		mSlidingMenu.toggle();
	}

	public void sift(View view) {
		mSlidingMenu.showSecondaryMenu();
	}

	/**
	 * Ends the pull-to-refresh spinner; called when a refresh message arrives.
	 */
	public void onRefreshComplete() {
		this.tradeView.onRefreshComplete();
	}

	/**
	 * Switches to mode 0, resets the page, sort and filters, and reloads with click set so the
	 * request marks a top-bar switch.
	 */
	@Override
	public void quikeTrade(View v) {
		pageNum = 1;
		isLongBid = 0;
		click = 1;
		// Mode 0 does not page, so only pull-from-start is allowed and the paging labels are
		// replaced.
		tradeView.setMode(Mode.PULL_FROM_START);
		CharSequence mPullLabele = getString(R.string.pull_refresh);
		CharSequence mRefreshingLabele = getString(R.string.refreshing_refresh);
		tradeView.getLoadingLayoutProxy().setPullLabel(mPullLabele);
		tradeView.getLoadingLayoutProxy().setReleaseLabel(mRefreshingLabele);
		sortFragment.setSort(0);
		sortFragment.reset();
		siftFragment.resetAddress();
		siftFragment.setOrid(0);
		siftFragment.load();
		refreshData();
	}

	@Override
	public void easyTrade(View v) {
		pageNum = 1;
		isLongBid = 1;
		click = 1;
		tradeView.setMode(Mode.BOTH);
		sortFragment.setSort(0);
		sortFragment.reset();
		siftFragment.resetAddress();
		siftFragment.setOrid(0);
		siftFragment.load();
		refreshData();
	}

	@Override
	public void tradeHall(View v) {
		pageNum = 1;
		isLongBid = 2;
		click = 1;
		tradeView.setMode(Mode.BOTH);
		sortFragment.setSort(0);
		sortFragment.reset();
		siftFragment.resetAddress();
		siftFragment.setOrid(0);
		siftFragment.load();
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
		AuctingListURLEntity urlEntity = new AuctingListURLEntity(
				getUserInfo().getAllOrid(), getUserManager().getQuickAllorids(),
				getUserManager().getEasyAllorids(), isLongBid, pageNum, pageSize,
				click);
		// A null sift selection falls back to the full orid list for the current mode.
		String oridstring = siftFragment.getOridString();
		switch (isLongBid) {
		case 0:
			urlEntity
					.setAuctionOrid(getUserManager().getSiftOridStr(
							oridstring == null ? getUserManager().getQuickAllorids()
									: oridstring, 0));
			break;
		case 1:
			urlEntity.setLongauctionOrid(getUserManager().getSiftOridStr(
					oridstring == null ? getUserManager().getEasyAllorids() : oridstring, 1));
			break;
		case 2:
			urlEntity
					.setAuctionOrid(getUserManager().getSiftOridStr(getUserManager().getQuickAllorids(), 0));
			urlEntity.setLongauctionOrid(getUserManager().getSiftOridStr(getUserManager().getEasyAllorids(), 1));
			urlEntity
					.setOrId(getUserManager().getSiftOridStr(oridstring == null ? getUserManager().getAllorids()
							: oridstring, 2));
			break;
		default:
			break;
		}
		urlEntity.setSiftPrice(siftFragment.getPriceString());
		urlEntity.setRegareaCondition(siftFragment.getAddressString());
		// Only the first intent filter that is set is applied: rank over vipSource over bidNumber.
		if (rank != -1) {
			urlEntity.setRankCondition(rank);
		} else if (vipSource != -1) {
			urlEntity.setIsVipSource(vipSource);
		} else if (bidNumber != -1) {
			urlEntity.setIsBidNumber(bidNumber);
		}
		urlEntity.setSort(sortFragment.getSort());
		String url = URLBuilder.buildURL(this, urlEntity);
		requstService(url);
		click = 0;
	}

	/**
	 * Does nothing if the activity is finishing; otherwise it replaces any open loading dialog and
	 * starts the load in the background.
	 */
	private void requstService(String url) {

		if (!isFinishing()) {
			dismissLoadingDialog();
			showLoadingDialog(getString(R.string.common_loading_loadingmsg));

			// The controller is given code 6 and this activity's handler, through which results
			// come back.
			CYPHttpHelper.executor.execute(new ProductDataController(this,
					6,
					this.listDataProcessedHandler, url));
			processer = ProductListDataProcesserRealtime.getInstance();
			processer.setProcesserCallback(this);
			processer.setContext(this);
			processer.setNotifiedHandler(listDataProcessedHandler);

		}

	}

	@Override
	public ProductListDataProcesser getDataProcesser() {
		return this.processer;
	}

	@Override
	public Handler getlistDataProcessedHandler() {
		return this.listDataProcessedHandler;
	}

	@Override
	public void showContent() {
		mSlidingMenu.showContent();
	}

	@Override
	public boolean isRunning() {
		return isRunning;
	}

	@Override
	public void onClose() {
		if (!sortFragment.isClose && !siftFragment.isClose) {
			refreshData();
		} else {
			sortFragment.isClose = false;
			siftFragment.isClose = false;
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		this.isRunning = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.isRunning = false;
	}

	/**
	 * Steps back one page, stopping at 1, then reloads; on page 1 it just reloads the first page.
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		if (pageNum != 1) {
			pageNum--;
		}
		refreshData();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// On the last page it shows a toast and reloads the same page instead of going past
		// totalPage.
		if (pageNum == totalPage) {
			Toast.makeText(this, "已经是最后一页", Toast.LENGTH_SHORT).show();
		} else {
			pageNum++;
		}
		refreshData();
	}

	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Adapter index is list position minus one, so position 1 maps to item 0.
		Bundle bundle = new Bundle();
		bundle.putInt("aucid", ((ProductInfo) adapter.getItem(position - 1))
				.getId());
		bundle.putInt("WayTag", ((ProductInfo) adapter.getItem(position - 1))
				.getWayTag());
		bundle.putString("TradeCode",((ProductInfo) adapter.getItem(position - 1))
				.getTradeCode());
		// WayTag 1 opens product details, 2 opens the report; other values open nothing.
		if (((ProductInfo) adapter.getItem(position - 1)).getWayTag() == 1) {
			doActivity(ProductDetailsActivity.class, bundle);
		} else if (((ProductInfo) adapter.getItem(position - 1)).getWayTag() == 2) {
			doActivity(ReportDetailActivity.class, bundle);
		}
	}

	/**
	 * Resets to page 1 with sort 0 and no company filter, sets the pull mode for the current mode,
	 * and reloads; unlike refreshData it leaves click unchanged and sends no rank, VIP or
	 * bid-number filter.
	 */
	public void requestData() {

		pageNum = 1;
		sortFragment.setSort(0);
		sortFragment.reset();
		siftFragment.setOrid(0);
		siftFragment.load();
		AuctingListURLEntity urlEntity = new AuctingListURLEntity(
				getUserInfo().getAllOrid(), getUserManager().getQuickAllorids(),
				getUserManager().getEasyAllorids(), isLongBid, pageNum, pageSize,
				click);
		String oridstring = siftFragment.getOridString();
		switch (isLongBid) {
		case 0:
			tradeView.setMode(Mode.PULL_FROM_START);
			urlEntity.setAuctionOrid(getUserManager().getSiftOridStr(oridstring == null ? getUserManager().getQuickAllorids() : oridstring, 0));
			break;
		case 1:
			tradeView.setMode(Mode.BOTH);
			urlEntity.setLongauctionOrid(getUserManager().getSiftOridStr(
					oridstring == null ? getUserManager().getEasyAllorids() : oridstring, 1));
			break;
		case 2:
			tradeView.setMode(Mode.BOTH);
			urlEntity.setAuctionOrid(getUserManager().getSiftOridStr(getUserManager().getQuickAllorids(),0));
			urlEntity.setLongauctionOrid(getUserManager().getSiftOridStr(getUserManager().getEasyAllorids(),1));
			urlEntity.setOrId(getUserManager().getSiftOridStr(oridstring == null ? getUserManager().getAllorids() : oridstring, 2));
			break;
		default:
			break;
		}
		urlEntity.setSiftPrice(siftFragment.getPriceString());
		urlEntity.setRegareaCondition(siftFragment.getAddressString());
		urlEntity.setSort(sortFragment.getSort());
		String url = URLBuilder.buildURL(this, urlEntity);
		requstService(url);

	}

	public String getSiftPrices() {
		// Returns "0" before the sift fragment exists.
		return siftFragment == null ? "0" : siftFragment.getPriceString();
	}

	/**
	 * 获取筛选后的企业标识
	 * 
	 * @return
	 */
	public String getSiftOrids() {
		// Applies the same fallback as refreshData: with no selection the full orid list of the
		// current mode is used; an unknown mode passes null on.
		String temp = siftFragment == null ? null : siftFragment.getOridString();
		switch (isLongBid) {
		case 0:
			temp = temp == null ? getUserManager().getQuickAllorids() : temp;
			break;
		case 1:
			temp = temp == null ? getUserManager().getEasyAllorids() : temp;
			break;
		case 2:
			temp = temp == null ? getUserManager().getAllorids() : temp;
			break;
		default:
			break;
		}
		return getUserManager().getSiftOridStr(temp,
				isLongBid);
	}

	public int getSort() {
		// Before the sort fragment exists, sort 0 is reported.
		return sortFragment == null ? 0 : sortFragment.getSort();
	}

	public String getAddressStr() {
		// With no sift fragment the full region list is returned joined by commas with a trailing
		// comma, e.g. ending in "other,".
		if (siftFragment == null) {
			StringBuilder sb = new StringBuilder();
			String[] allAddress = new String[] { "京", "沪", "浙", "苏", "鲁", "皖",
					"豫", "冀", "other" };
			for (int i = 0; i < allAddress.length; i++) {
				sb.append(allAddress[i]).append(",");
			}
			return sb.toString();
		} else {
			return siftFragment.getAddressString();
		}
	}
}
