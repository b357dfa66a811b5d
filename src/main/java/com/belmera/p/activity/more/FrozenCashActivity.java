/*
 * Shows the user's frozen-cash entries as a paged list with pull-to-refresh and load-more, and
 * opens a report screen for a tapped entry. Each request asks MoreListData for page pagestartIndex
 * of pageSize rows. The handler appends the reply to list and decides from its size whether more
 * pages may be loaded. Refresh and load-more run after a delay through the same handler, and
 * canRefresh stops new requests once the user has left the screen.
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
import com.belmera.p.adapter.FrozenCashAdapter;
import com.belmera.p.entity.serverentity.FrozenCashInfoEntity;
import com.belmera.p.utils.NetworkUtils;
import com.belmera.p.view.MyListView;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**冻结资金
 */
public class FrozenCashActivity extends CYPActivity implements AdapterView.OnItemClickListener, MyListView.IXListViewListener {

	@ViewInject(id = R.id.frozencash_lv_contentfg)
	MyListView lv;

	@ViewInject(id = R.id.frozencash_ll_whole)
	LinearLayout ll_whole;

	@ViewInject(id = R.id.tv_title_a)
	TextView tv_bustitle;

	@ViewInject(id = R.id.ll_no_car)
	LinearLayout ll_no_car;
	
	@ViewInject(click = "onClick", id = R.id.bt_back)
	Button bt_back;

	/** 请求数据的方法在这个类里面写 */
	private MoreListData mData;

	/** 起始的分页值 */
	private int pagestartIndex = 1;
	/** 分页上限值 */
	private int pageSize = 10;

	/** 用于判断是不是显示尾部 */
	private boolean isShowFooter = true;
	// 是否允许请求数据（回退后不再请求）
	private boolean canRefresh=true;

	/** 用于显示和刷新整个可刷新的列表 */
	protected FrozenCashAdapter frozenCashAdapter;

	/**
	 * Accumulates every page loaded since the last refresh; the adapter reads it and row clicks
	 * index into it.
	 */
	private List<FrozenCashInfoEntity.FrozenCashInfo> list = new ArrayList<FrozenCashInfoEntity.FrozenCashInfo>();

	@Override
	protected void onAfterSetContentView() {
		tv_bustitle.setText(getString(R.string.head_title_frozencash));
		mData = MoreListData.getInstance(this);
		// 初始化数据
		initData();
		// 允许footview展示
		lv.setPullLoadEnable(true);
		// 初始化适配器（刷新listview）
		frozenCashAdapter = new FrozenCashAdapter(this, list);
		lv.setAdapter(frozenCashAdapter);
		lv.setXListViewListener(this);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				//相当于当前列表被锁了
				if(list.isEmpty()||lv.mPullRefreshing){
					return;
				}
				
				Intent intent=new Intent();
				// List positions are one ahead of list indices here: the row at position 1 maps to
				// list.get(0).
				intent.putExtra("carid", list.get(position-1).getId());
				intent.putExtra("aucid", list.get(position-1).getAucID());
				intent.putExtra("wayTag", list.get(position-1).getWayTag());
				// WayTag 2 opens CommonReportDetailActivity and any other value opens
				// CommonReportActivity; both receive the same extras.
				if(list.get(position-1).getWayTag()==2){
					intent.setClass(FrozenCashActivity.this, CommonReportDetailActivity.class);
				}else{
					intent.setClass(FrozenCashActivity.this, CommonReportActivity.class);
				}
				intent.putExtra("tradeCode", list.get(position-1).getTradeCode());
				startActivity(intent);
			}
		});

	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		// Delayed refresh and load-more runnables can still run after the user leaves, and this
		// flag keeps them from sending requests then.
		if(canRefresh){
			// 显示请求转圈圈
			showDialog();
			mData.getListDataFromServer(pagestartIndex, pageSize, handler);
		}
	}

	/**
	 * 这是XListView的下拉刷新(总数量刷新)
	 */
	public void onRefresh() {
		// After a two-second delay, paging is reset to the first page, the list is cleared and the
		// adapter is rebuilt. onLoad then stops the header and footer animations right after the
		// request is sent, not when its reply arrives.
		handler.postDelayed(new Runnable() {
			public void run() {

				if (!list.isEmpty() && list.size() > 0) {
					// 清空整个列表
					list.clear();
				}
				// 初始化所有的数值
				pagestartIndex = 1;
				pageSize = 10;

				isShowFooter = true;

				// 隐藏尾部
				lv.getmFooterView().hide();

				// 初始化数据 调用服务器接口
				initData();
				// 初始化适配器（刷新listview）
				frozenCashAdapter = new FrozenCashAdapter(FrozenCashActivity.this, list);
				lv.setAdapter(frozenCashAdapter);
				onLoad();
			}
		}, 2000);
	}

	/**
	 * 这是XListView的上拉加载更多(每次加载一页)
	 */
	public void onLoadMore() {
		handler.postDelayed(new Runnable() {
			public void run() {

				// isShowFooter is false once a short or empty page has come back, so no further
				// page is requested.
				if (isShowFooter) {
					// 请求页数增加
					pagestartIndex++;
					// 初始化数据
					initData();
					onLoad();
				} else {
					
					lv.getmFooterView().hide();
				}

			}
		}, 1000);
	}

	/** handle处理所有的请求结果展示在UI界面 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			List<FrozenCashInfoEntity.FrozenCashInfo> dataList;

			switch (msg.what) {
			// 加载列表并刷新列表
			case 1:
				closeDialog();
				dataList = (List<FrozenCashInfoEntity.FrozenCashInfo>) msg.obj;

				// An empty first page shows the no-content layout, while an empty later page only
				// stops further loading.
				if (dataList.isEmpty() || dataList.size() == 0) {
					// 显示无内容时的界面
					if (list.size() == 0) {
						isShowFooter = false;
						lv.setVisibility(View.GONE);
						ll_no_car.setVisibility(View.VISIBLE);
					} else {
						isShowFooter = false;
						// 不能让他自动上拉刷新
						lv.setCanScroll(false);
						lv.getmFooterView().hide();
					}
				} else {
					// 当返回的数据量小于请求的数据量,footer不显示
					if (dataList.size() > 0 && dataList.size() < pageSize) {
						// 是否显示footer的标志为false
						isShowFooter = false;
						ll_no_car.setVisibility(View.GONE);
						lv.setVisibility(View.VISIBLE);
						lv.setCanScroll(false);
						lv.getmFooterView().hide();
						// 加入此次请求的数据
						list.addAll(dataList);
						frozenCashAdapter.changeData(list);
						frozenCashAdapter.notifyDataSetChanged();
					} else {
						lv.getmFooterView().show();
						ll_no_car.setVisibility(View.GONE);
						lv.setVisibility(View.VISIBLE);
						lv.setCanScroll(true);
						list.addAll(dataList);
						// 开启listview刷新
						frozenCashAdapter.changeData(list);
						frozenCashAdapter.notifyDataSetChanged();
					}
				}

				break;
			// 网络请求出错
			case 2:
				closeDialog();
				// 加载更多失败时回退页数
				if (pagestartIndex > 1) {
					pagestartIndex--;
				}
				if (!NetworkUtils.isNetworkAvailable(FrozenCashActivity.this)) {
					Toast.makeText(FrozenCashActivity.this, getString(R.string.network_access_err), Toast.LENGTH_SHORT)
							.show();
				}else{
					Toast.makeText(FrozenCashActivity.this, getString(R.string.require_network_err),
							Toast.LENGTH_SHORT).show();
				}
				break;
			// 登录过期
			case 4:
				closeDialog();
				reLogin();
				break;
			default:
				break;
			}
		}
	};

	/**
	 * 此方法是刷新完成方法，用于修改头部和尾部的刷新状态和时间
	 */
	private void onLoad() {
		lv.stopRefresh();
		lv.stopLoadMore();
		// Stamps the header with the current time in the device locale's format.
		lv.setRefreshTime(new Date().toLocaleString());
	}

	/** 点击事件 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_back:
			// Stops any pending delayed runnable from sending a request after the screen closes.
			canRefresh=false;
			doBack(this);
			finish();
			break;

		default:
			break;
		}
	}

	/** listview点击事件接口 */
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key takes the same path as the back button.
		if (keyCode == KeyEvent.KEYCODE_BACK) { // 拦截返回按钮
			canRefresh=false;
			doBack(this);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
