/*
 * Shows system notices as a paged list from MoreListData, using the same page-and-footer scheme
 * and handler codes as the bid list, without filters. Tapping a notice opens NoticeDetailActivity
 * with its id. If the notice was unread, its index is remembered so onResume can mark it through
 * the adapter's changeItem after returning. canRefresh is cleared on back so delayed runnables
 * send no request.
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
import com.belmera.p.adapter.NoticeCenterAdapter;
import com.belmera.p.entity.serverentity.NoticeInfoEntity;
import com.belmera.p.utils.NetworkUtils;
import com.belmera.p.utils.UserInfoManager;
import com.belmera.p.view.MyListView;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Description 系统通知
 */
public class NoticeCenterActivity extends CYPActivity implements AdapterView.OnItemClickListener,
		MyListView.IXListViewListener {

	@ViewInject(id = R.id.bt_back, click = "onClick")
	Button bt_back;

	@ViewInject(id = R.id.tv_title_a)
	TextView tv_bustitle;

	@ViewInject(id = R.id.notice_ll_whole)
	LinearLayout ll_whole;
	@ViewInject(id = R.id.notice_lv_contentfg)
	MyListView lv;

	private MoreListData mData;

	private List<NoticeInfoEntity.NoticeInfo> list = new ArrayList<NoticeInfoEntity.NoticeInfo>();

	/**
	 * pagestartIndex is 1-based. A reply shorter than pageSize ends paging.
	 */
	private int pagestartIndex = 1, pageSize = 10;
	/**
	 * isFresh and freshPosition together record one unread row to update in onResume.
	 */
	private boolean isShowFooter = true, isFresh = false;
	private NoticeCenterAdapter mNoticeCenterAdapter;
	private int freshPosition;
    private boolean canRefresh=true;

	@Override
	protected void onAfterSetContentView() {
		tv_bustitle.setText(this.getString(R.string.head_title_notice));

		mData = MoreListData.getInstance(NoticeCenterActivity.this);
		initData();
		lv.setPullLoadEnable(true);
		mNoticeCenterAdapter = new NoticeCenterAdapter(this, list);
		lv.setAdapter(mNoticeCenterAdapter);
		lv.setXListViewListener(this);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (!list.isEmpty()) {
					// getIsView() 0 marks an unread notice. Its list index, position - 1, is kept,
					// since row 0 is skipped.
					if (position != 0 && list.get(position - 1).getIsView() == 0) {
						isFresh = true;
						freshPosition = position - 1;
					}
					// The detail opens only when no pull refresh is running, but the unread row is
					// still recorded.
					if (position != 0 && !lv.mPullRefreshing) {
						Intent intent = new Intent(NoticeCenterActivity.this, NoticeDetailActivity.class);
						intent.putExtra("id", list.get(position - 1).getId());
						startActivity(intent);
					}
				}
			}
		});
	}

	private void initData() {
        if(canRefresh){
        showDialog();
		mData.getListDataFromServer(pagestartIndex, pageSize, UserInfoManager.getInstance(this).getUserInfo()
				.getAllOrid(), handler);
        }
	}

	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				closeDialog();
				List<NoticeInfoEntity.NoticeInfo> dataList = (List<NoticeInfoEntity.NoticeInfo>) msg.obj;
				// An empty reply stops paging and leaves the current rows. Unlike the bid list, no
				// empty-state view is shown.
				if (dataList.size() == 0) {
					isShowFooter = false;
					lv.setCanScroll(false);
				} else {
					// With pageSize 10, 7 rows append and end paging, while 10 rows append and
					// show the footer for another load.
					if (dataList.size() > 0 && dataList.size() < pageSize) {
						isShowFooter = false;
						lv.setCanScroll(false);
						list.addAll(dataList);
						mNoticeCenterAdapter.changeData(list);
						mNoticeCenterAdapter.notifyDataSetChanged();
					} else {
						lv.getmFooterView().show();
						lv.setCanScroll(true);
						list.addAll(dataList);
						mNoticeCenterAdapter.changeData(list);
						mNoticeCenterAdapter.notifyDataSetChanged();
					}
				}
				break;
			case 2:
				closeDialog();
				// Step back the page advanced by onLoadMore so the next attempt requests it again.
				if (pagestartIndex > 1) {
					pagestartIndex = pagestartIndex - 1;
				}
				if (!NetworkUtils.isNetworkAvailable(NoticeCenterActivity.this)) {
					Toast.makeText(NoticeCenterActivity.this, getString(R.string.network_access_err), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(NoticeCenterActivity.this, getString(R.string.require_network_err), Toast.LENGTH_SHORT).show();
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
            // Cleared before finishing so pending runnables do not start a request.
            canRefresh=false;
            doBack(this);
			finish();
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
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onRefresh() {
		// After 2 seconds the list is cleared, paging restarts at page 1, and a new adapter is
		// bound to the same list.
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
				mNoticeCenterAdapter = new NoticeCenterAdapter(NoticeCenterActivity.this, list);
				lv.setAdapter(mNoticeCenterAdapter);
				onLoad();
			}
		}, 2000);

	}

	@Override
	public void onLoadMore() {
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// The page number is advanced only while more pages may exist; otherwise only the
				// footer is hidden.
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
		lv.setRefreshTime(new Date().toLocaleString());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs when returning from the detail screen. The flag is reset first so the row is
		// updated only once.
		if (isFresh) {
			isFresh = false;
			if (mNoticeCenterAdapter != null) {
				mNoticeCenterAdapter.changeItem(freshPosition);
				mNoticeCenterAdapter.notifyDataSetChanged();
			}
		}

	}
}
