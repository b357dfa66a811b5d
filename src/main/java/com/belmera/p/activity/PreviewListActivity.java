/*
 * Lists preview cars fetched from the server and filtered by the sift fragment, on a screen with
 * two sliding menus that host the sort and sift fragments. load runs once on setup and again on
 * each pull-to-refresh. It reverses the server order, stores that list both in
 * previewCarListEntity and in the application's preview manager, filters it, and installs a fresh
 * adapter. shownData mirrors what the adapter shows, so taps map to the right car. The fragments
 * read the full list through getOriginal and push new results through changeData. Back, whether
 * from the title button or the key, calls doBack before finishing.
 */
package com.belmera.p.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvimex.ui.R;
import com.belmera.p.activity.preview.SiftFragment;
import com.belmera.p.activity.preview.SiftList;
import com.belmera.p.activity.preview.SortFragment;
import com.belmera.p.adapter.PreviewAdapter;
import com.belmera.p.entity.serverentity.PreviewCarListEntity;
import com.velvimex.ui.basecomponents.dialog.CYPLoadingDialog;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPApplication;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;
import java.util.List;

public class PreviewListActivity extends CYPActivity implements AdapterView.OnItemClickListener,
		PullToRefreshBase.OnRefreshListener<ListView> {
	// title UI
	@ViewInject(click = "onClick", id = R.id.titlebar_btn_back)
	Button bt_back;
	@ViewInject(click = "onClick", id = R.id.titlebar_btn_sift)
	Button bt_select;
	@ViewInject(id = R.id.titlebar_btn_sort)
	Button bt_sort;
	
	@ViewInject(id = R.id.titlebar_tv_title)
	TextView tv_title;
	@ViewInject(id = R.id.preview_list)
	PullToRefreshListView lv;
	@ViewInject(id = R.id.nodata)
	TextView nodata;
	
	private PreviewAdapter adapter;
	// 当前adapter显示的数据
	private List<PreviewCarListEntity.PreviewCarInfo> shownData;

	private PreviewCarListEntity previewCarListEntity = new PreviewCarListEntity();
	//底层布局，用于嵌套sliding
	@ViewInject(id = R.id.preview_ll_whole)
	LinearLayout ll_whole;
	private SlidingMenu mSlidingMenu;

	// 筛选
	private SiftFragment sift;
	// 排序
	private SortFragment sort;

	@Override
	protected void onAfterSetContentView() {
		super.onAfterSetContentView();
		// 设置不可见的控件
		bt_sort.setVisibility(View.GONE);
		bt_back.setVisibility(View.VISIBLE);
		tv_title.setText(R.string.preview_title);
		lv.setOnRefreshListener(this);
		sift = new SiftFragment();
		sort = new SortFragment();
		
		  // configure the SlidingMenu
		mSlidingMenu = new SlidingMenu(this);
		        mSlidingMenu.setMode(SlidingMenu.RIGHT);
		        mSlidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		        mSlidingMenu.setShadowWidthRes(R.dimen.slidingmenu_shadow_width);
		        mSlidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_menu_offset);
		        mSlidingMenu.setFadeDegree(0.35f);
		        //依附到当前Activity
		        mSlidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		        //设置左菜单
		        mSlidingMenu.setMenu(R.layout.slidingmenu);
		        mSlidingMenu.setShadowDrawable(R.drawable.sliding_shadow);
		        //设置右菜单
		        mSlidingMenu.setSecondaryMenu(R.layout.slidingmenu_two);
		        mSlidingMenu.setSecondaryShadowDrawable(R.drawable.sliding_shadowright);

		// Sift goes into the secondary menu container and sort into the primary one.
		// commitAllowingStateLoss lets these transactions commit even after the activity state has
		// been saved.
		getSupportFragmentManager().beginTransaction().replace(R.id.slidingmenu_fg_menufg_two, sift)
				.commitAllowingStateLoss();
		getSupportFragmentManager().beginTransaction().replace(R.id.slidingmenu_fg_menufg, sort)
				.commitAllowingStateLoss();

		// Runs the first fetch. The refresh listener set above repeats this same fetch on each
		// pull.
		load();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle bundle = new Bundle();
		// The pull-to-refresh list counts its header row as position 0, so the first car is at
		// position 1. The id is read from shownData so that it matches the filtered rows on
		// screen.
		bundle.putInt("aucid", shownData.get(position - 1).getId());
		doActivity(PreviewDetailsActivity.class, bundle);
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		load();
	}

	/**
	 * 回到该页面，刷新列表
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	private void load() {
		// The request carries the user's quick orids, with Integer.MAX_VALUE as the second
		// argument.
		String url = URLBuilder.buildURL(
				PreviewListActivity.this,
				new URLBuilder.PreViewCarListEntity(getUserManager().getQuickAllorids(),
						Integer.MAX_VALUE));
		CYPLogger.i("JSON_DATA", url);
		new CYPHttpHelper().get(url, new AjaxCallBack<String>() {
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				CYPLogger.i("JSON_DATA", content);
				reLogin(content);
				previewCarListEntity = JSON.parseObject(content,
						PreviewCarListEntity.class);
				List<PreviewCarListEntity.PreviewCarInfo> temp = new ArrayList<PreviewCarListEntity.PreviewCarInfo>();
				// Inserting each car at the front reverses the server order, so A, B, C arrives as
				// C, B, A. The reversed list then replaces the entity's data, so getOriginal
				// returns cars in this order.
				for (PreviewCarListEntity.PreviewCarInfo car : previewCarListEntity.getData()) {
					temp.add(0, car);
				}
				previewCarListEntity.setData(temp);
				
				//放入数据
				CYPApplication.getPreviewManager().put(temp);
				
				// 筛选数据
				List<PreviewCarListEntity.PreviewCarInfo> siftList = SiftList.sift(temp, sift.getOrids(), sift.getPrices());

				// Filtering uses the sift fragment's current orids and prices, so a refresh keeps
				// the active filter. shownData and the new adapter share this filtered list.
				shownData = siftList;
				adapter = new PreviewAdapter(siftList, PreviewListActivity.this);
				lv.setAdapter(adapter);
				lv.setOnItemClickListener(PreviewListActivity.this);
				// Ends the pull animation, both for the initial load and for refreshes.
				lv.onRefreshComplete();

				// The empty-state switch checks the unfiltered list. If filtering removes every
				// car, the list stays visible but empty.
				if (temp.size() == 0) {
					lv.setVisibility(View.GONE);
					nodata.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onFailure(Throwable t, String strMsg) {
				// On failure only the refresh indicator stops. The adapter and shownData keep
				// their previous contents.
				lv.onRefreshComplete();
			}
		});
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		// Dialog id 0 is the loading dialog. Any other id goes to the default handling.
		case 0:
			dialog = new CYPLoadingDialog(this, getString(R.string.common_loading_loadingmsg));
			break;

		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	/**
	 * 处理title上按钮点击
	 * 
	 * @param v
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.titlebar_btn_back:
			doBack(this);
			finish();
			break;
		case R.id.titlebar_btn_sort:
			mSlidingMenu.toggle();
			break;
		case R.id.titlebar_btn_sift:
			// Opens the secondary menu, which holds the sift fragment.
			mSlidingMenu.showSecondaryMenu();
			break;
		}
	}

	/**
	 * 向左打开菜单
	 */
	public void slidingLeftMove() {
		mSlidingMenu.toggle();
	}

	/**
	 * 向右打开菜单
	 */
	public void slidingRightMove() {
		mSlidingMenu.showSecondaryMenu();
	}

	/**
	 * 获取加载的数据，在排序的时候给adapter用
	 */
	public List<PreviewCarListEntity.PreviewCarInfo> getOriginal() {
		// Returns the reversed, unfiltered list from the last successful load. Before any load, it
		// is whatever a new entity holds.
		return previewCarListEntity.getData();
	}

	/**
	 * 筛选，排序触发筛选条件
	 * 
	 * @param data
	 */
	public void changeData(List<PreviewCarListEntity.PreviewCarInfo> data) {
		// Before the first load completes there is no adapter, and the data is dropped. Otherwise
		// shownData is updated along with the adapter, so taps keep matching the visible rows.
		if (adapter != null) {
			shownData = data;
			adapter.changeData(data);
		}
	}
	/**
	 * 按下返回按钮回到主界面
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK){
			doBack(this);
			finish();
			return true;
		}
		// Only Back is consumed here, and it calls doBack before closing. Other keys reach the
		// default handling.
		return super.onKeyDown(keyCode, event);
	}	
	
}
