/*
 * Shows a paged list of VIP cashback records with pull-to-refresh, load-more and a right-hand
 * sliding filter menu. Every server request goes through initData. Replies come back to one
 * Handler, as do menu choices: what 1 carries a page of records, 2 a network failure, 3 a category
 * chosen in VIPCashListFragment, and 4 a relogin request. A refresh or a category change resets
 * the page counter, page size, footer flag and the shared list behind the adapter together, then
 * asks for the first page again. Leaving the page clears canRefresh so later delayed loads stop
 * sending requests.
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
import com.belmera.p.adapter.VipCashAdapter;
import com.belmera.p.entity.serverentity.VipCashInfoEntity;
import com.belmera.p.utils.NetworkUtils;
import com.belmera.p.view.MyListView;
import com.belmera.p.view.VIPCashListFragment;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * VIP资金返点界面
 */
public class VIPCashbackActivity extends CYPActivity implements
		AdapterView.OnItemClickListener, MyListView.IXListViewListener {
	@ViewInject(id = R.id.tv_title_b)
	TextView tv_bustitle;
	/**
	 * 整页布局
	 */
	@ViewInject(id = R.id.vipcashback_ll_whole)
	LinearLayout ll_whole;

	@ViewInject(id = R.id.vipcashback_lv_contentfg)
	MyListView lv;
	@ViewInject(id=R.id.ll_no_car)
	LinearLayout ll_no_car;
	@ViewInject(click = "onClick", id = R.id.bt_back)
	Button bt_back;
	@ViewInject(click = "onClick", id = R.id.bt_select)
	Button bt_select;
	/**
	 * 按钮条件筛选
	 */
	private SlidingMenu mSlidingMenu;
	/**
	 * 侧滑界面选项卡
	 */
	private VIPCashListFragment mVIPCashListFragment;

	protected VipCashAdapter vipCashAdapter;
	private List<VipCashInfoEntity.VipCashInfo> list = new ArrayList<VipCashInfoEntity.VipCashInfo>();
	private MoreListData mData;
	/**
	 * Filter category sent with each page request; starts at 0 and is replaced only by a
	 * different, non -1 category from the menu.
	 */
	protected int status = 0;
	/**
	 * Incremented by onLoadMore before the request and stepped back on a network failure, so a
	 * failed page is asked for again on the next load.
	 */
	private int pagestartIndex = 1; // 开始，从1开始
	private int pageSize = 10; // 默认一次加载10个item
	/**
	 * True while the last reply was a full page; once a short or empty page arrives it becomes
	 * false and onLoadMore only hides the footer instead of requesting another page.
	 */
	private boolean isShowFooter = true;
	/**
	 * Cleared when leaving the page so initData stops sending requests, including from refresh or
	 * load-more runnables already posted with a delay.
	 */
	private boolean canRefresh = true;


	@Override
	protected void onAfterSetContentView() {
		tv_bustitle.setText(getString(R.string.head_title_vipcashback));

		// 侧滑菜单通过handler回传筛选结果
		this.mVIPCashListFragment = new VIPCashListFragment(handler);
		// commitAllowingStateLoss lets the menu fragment be attached even after the activity state
		// was saved, at the cost of this transaction not being restored.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.slidingmenu_fg_menufg, mVIPCashListFragment)
				.commitAllowingStateLoss();

		// configure the SlidingMenu
		mSlidingMenu = new SlidingMenu(this);
		mSlidingMenu.setMode(SlidingMenu.RIGHT);
		mSlidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		mSlidingMenu.setShadowWidthRes(R.dimen.slidingmenu_shadow_width);
		mSlidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_menu_offset);
		mSlidingMenu.setFadeDegree(0.35f);
		mSlidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		mSlidingMenu.setMenu(R.layout.slidingmenu);

		mSlidingMenu.setShadowDrawable(R.drawable.sliding_shadowright);
		
	
		mData = MoreListData.getInstance(VIPCashbackActivity.this);
		
		initData();
		
		
		lv.setPullLoadEnable(true);
		vipCashAdapter = new VipCashAdapter(VIPCashbackActivity.this, list);
		lv.setAdapter(vipCashAdapter);

		lv.setXListViewListener(this);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Position 0 has no record, so the list index is position minus one, e.g. tapping
				// position 3 opens list.get(2); taps are ignored during a pull refresh, while the
				// list may be cleared and refilled.
				if (position != 0 && !list.isEmpty() && lv.mPullRefreshing == false) {
					Intent intent = new Intent();
					
					intent.putExtra("carid", list.get(position-1).getCarId());
					intent.putExtra("wayTag", list.get(position-1).getWayTag());
					// Records with wayTag 2 open CommonReportDetailActivity, every other value
					// opens CommonReportActivity; both receive carid, wayTag and tradeCode.
					if (list.get(position-1).getWayTag()==2) {
						intent.setClass(VIPCashbackActivity.this,
								CommonReportDetailActivity.class);
					}else {
						intent.setClass(VIPCashbackActivity.this,
								CommonReportActivity.class);
					}
					intent.putExtra("tradeCode", list.get(position-1).getTradeCode());
					startActivity(intent);

				}
			}
		});
	}

	private void initData() {  //initData加载分页数据
		if (canRefresh) {
			showDialog();
			mData.getListDataFromServer(pagestartIndex, pageSize, status, handler);//请求返点网络分页数据
		}
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Appends a page to the shared list and decides from its size whether more pages may
			// exist.
			case 1: // 正常返回json
				closeDialog();
				List<VipCashInfoEntity.VipCashInfo> dataList = (List<VipCashInfoEntity.VipCashInfo>) msg.obj;
				// 若无数据就不显示“加载更多”--------防止重复请求
				if (dataList.isEmpty() || dataList.size() == 0) {  //如果没有数据
					// 说明空了
					if (list.size() == 0) {
						isShowFooter = false;
						// 列表没有数据，显示无记录
						lv.setVisibility(View.GONE);
						ll_no_car.setVisibility(View.VISIBLE);
					} else {
						// Earlier pages exist, so this empty reply means the end fell exactly on a
						// page boundary; the footer is hidden and scroll loading is switched off.
						isShowFooter = false;
						lv.setCanScroll(false);
						lv.getmFooterView().hide();
					}
				} else {
					// A short page is the last one: with pageSize 10, a reply of 7 records sets
					// isShowFooter false, so the next onLoadMore requests nothing.
					if (dataList.size() > 0 && dataList.size() < pageSize) { //加载分页数据小于pageSize
						isShowFooter = false;
						ll_no_car.setVisibility(View.GONE);
						lv.setVisibility(View.VISIBLE);
						lv.setCanScroll(false);
						lv.getmFooterView().hide();
						list.addAll(dataList);
						vipCashAdapter.changeData(list);
						vipCashAdapter.notifyDataSetChanged();
					} else {
						// A full page, e.g. 10 of 10, keeps the footer and scrolling on, since
						// another page may follow.
						lv.getmFooterView().show();
						ll_no_car.setVisibility(View.GONE);
						lv.setVisibility(View.VISIBLE);
						lv.setCanScroll(true);
						list.addAll(dataList);
						vipCashAdapter.changeData(list);
						vipCashAdapter.notifyDataSetChanged();
					}
				}

				break;
			case 2: // 网络异常
				closeDialog();
				// Undo the increment made by onLoadMore, never going below page 1; e.g. page 3
				// fails, the counter returns to 2, and the next load-more asks for page 3 again.
				if (pagestartIndex > 1) {
					pagestartIndex--;
				}
				// The message tells apart a device with no connection from a request that failed
				// while connected.
				if (!NetworkUtils.isNetworkAvailable(VIPCashbackActivity.this)) {
					Toast.makeText(VIPCashbackActivity.this,
							getString(R.string.network_access_err),
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(VIPCashbackActivity.this,
							getString(R.string.require_network_err),
							Toast.LENGTH_SHORT).show();
				}
				break;
			case 3: // 切换筛选分类
				mSlidingMenu.showContent(true);
				int catogry = (Integer) msg.obj; // 筛选页选中的分类
				// -1 and the current category are ignored, so confirming the same choice again
				// does not reload.
				if (catogry != status && catogry != -1) {  // 分类有变化时重新加载第一页
					status = catogry;
					// 清空列表
					if (!list.isEmpty() && list.size() > 0) {
						list.clear();
					}
					// 初始化分页数据
					pagestartIndex = 1;
					pageSize = 10;
					isShowFooter = true;
					lv.getmFooterView().hide();

					initData();  //获取网络分页数据，更新页面
					// A new adapter is built over the same list object after the request is sent;
					// the case 1 reply then appends to that list.
					vipCashAdapter = new VipCashAdapter(VIPCashbackActivity.this, list);
					lv.setAdapter(vipCashAdapter);
				}
				break;
			case 4: // 重新登陆
				closeDialog();
				reLogin();
				break;
			}
		}
	};

	/**
	 * 刷新数据
	 */
	@Override
	public void onRefresh() {
		// The reset runs 2000 ms later, and onLoad stops the refresh indicator right after the
		// first-page request is sent, not when its reply arrives.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {

				if (!list.isEmpty() && list.size() > 0) {
					list.clear();
				}
				// 初始化分页数据
				pagestartIndex = 1;
				pageSize = 10;
				isShowFooter = true;
				lv.getmFooterView().hide();

				initData();
				vipCashAdapter = new VipCashAdapter(VIPCashbackActivity.this,
						list);
				lv.setAdapter(vipCashAdapter);
				onLoad();
			}
		}, 2000);
	}

	/**
	 * 点击“加载更多”后，更新并加载数据
	 */
	@Override
	public void onLoadMore() {
		// After a 1000 ms delay, either asks for the next page or, when the last page was already
		// reached, only hides the footer; initData still skips the request once canRefresh is
		// false.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// 已到最后一页时只隐藏底部栏
				// 否则页码加一后请求网络
				if (isShowFooter) {
					pagestartIndex++;
					initData();
					onLoad();
				} else {
					lv.getmFooterView().hide();
				}
			}
		}, 1000);
	}

	/**
	 * Ends both the pull-refresh and load-more indicators and stamps the list with the current
	 * local time.
	 */
	private void onLoad() {
		lv.stopRefresh();
		lv.stopLoadMore();
		lv.setRefreshTime(new Date().toLocaleString());
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_back:
			// Hides the menu and clears canRefresh before finishing, so pending delayed loads do
			// not start new requests.
			mSlidingMenu.setVisibility(View.GONE);
			canRefresh = false;
			doBack(VIPCashbackActivity.this);
			VIPCashbackActivity.this.finish();
			break;
		case R.id.bt_select:
			mSlidingMenu.toggle();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	// 拦截按键，返回键时停止刷新并退出页面
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == event.KEYCODE_BACK) {
			canRefresh = false;
			doBack(VIPCashbackActivity.this);
			VIPCashbackActivity.this.finish();
			return true;
		}
		// Only back is consumed here; other keys go to the default handling.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
