/*
 * Manages the list of car pickup persons: loading them, expanding a row to view, edit or delete
 * one, and adding new ones. initData runs MoreListData server calls on a background thread.
 * Results come back as messages on handler, whose codes 1 to 5 carry the list, a network failure,
 * the add-eligibility check, a login error and a delete result. isCreate decides whether onResume
 * reloads; it is cleared before the edit or add screens open, so the list refreshes on return.
 */
package com.belmera.p.activity.more;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.ui.R;
import com.belmera.p.adapter.MyTakeCarAdapter;
import com.belmera.p.entity.serverentity.CYPBaseEntity;
import com.belmera.p.entity.serverentity.CheckTakeCarEntity;
import com.belmera.p.entity.serverentity.TakeCarEntity;
import com.belmera.p.utils.NetworkUtils;
import com.belmera.p.view.dialog.AddTakePersonDialog;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class TakeCarActivity extends CYPActivity implements AdapterView.OnItemClickListener,View.OnClickListener {

	@ViewInject(id = R.id.tv_car_title)
	TextView tv_car_title;

	@ViewInject(id = R.id.ls_takecar)
	ListView lv_carview;

	@ViewInject(id = R.id.bt_back,click = "onClick")
	Button bt_back;

	@ViewInject(id =R.id.bt_add,click = "onClick")
	Button bt_add;

	private MyTakeCarAdapter myTakeCarAdapter;

	private LinearLayout ll_takecar;

	/**
	 * Rows as last loaded. Handler message 1 clears and refills it and message 5 shrinks it, both
	 * on the main thread.
	 */
	private List<TakeCarEntity.TakeCarInfo> list = new ArrayList<TakeCarEntity.TakeCarInfo>();

	private MoreListData mData;

	/**
	 * Result of the eligibility check from message 3. Until that message arrives it is null, so
	 * bt_add does nothing and the empty-list dialog is skipped.
	 */
	private CheckTakeCarEntity checkCarInfo;

	/**
	 * Row last tapped in onItemClick; the description, edit and delete actions all act on this
	 * object.
	 */
	private TakeCarEntity.TakeCarInfo info = null;

	private boolean isCreate = false;


	public boolean getIsCreate() {
		return isCreate;
	}

	public void setIsCreate(boolean isCreate) {
		this.isCreate = isCreate;
	}

	@Override
	protected void onAfterSetContentView() {
		// Set first so that onResume does not fetch the list a second time after initData below.
		isCreate = true;
		
		tv_car_title.setText(getString(R.string.take_car_person));

		mData = MoreListData.getInstance(this);

		//获取具体的接车人信息
		initData();

		myTakeCarAdapter = new MyTakeCarAdapter(this, list);
		lv_carview.setAdapter(myTakeCarAdapter);
		lv_carview.setOnItemClickListener(this);
	}

	/**
	 * 加载完信息后onCreate()方法不会再运行，但onResume()方法会运行
	 */
	@Override
	protected void onResume() {
		// Reloads only after isCreate was cleared, which happens when the edit or add screen was
		// opened.
		if(!isCreate){
			initData();
		}

		super.onResume();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		//拿到当前选择条目对象
		info = list.get(position);

		//编辑信息LinearLayout
		ll_takecar = (LinearLayout) view
				.findViewById(R.id.ll_edit_takecar_info);

		// A tap toggles this row's action panel, and opening one closes any other panel still open
		// among the visible rows.
		if (ll_takecar.getVisibility() == View.GONE) {

			ll_takecar.setVisibility(View.VISIBLE);
			// Child views cover only on-screen rows, so child index i maps to adapter position
			// firstVisible + i. With firstVisible 4, the third child (i = 2) is position 6.
			int firstVisible = lv_carview.getFirstVisiblePosition();
			for (int i = 0; i < lv_carview.getChildCount(); i++) {
				LinearLayout childView = (LinearLayout) lv_carview.getChildAt(i)
						.findViewById(R.id.ll_edit_takecar_info);
				if (firstVisible + i != position && childView.getVisibility() == View.VISIBLE) {
					childView.setVisibility(View.GONE);
				}
			}
		} else {
			ll_takecar.setVisibility(View.GONE);
		}

		// Business entries get grey edit and delete labels and no listener on them here, leaving
		// only the description action. Listeners are attached on each tap, not when rows are
		// built.
		if(info.isIsBusiness()){
			TextView tForm = (TextView)view.findViewById(R.id.tv_car_fix);
			tForm.setTextColor(getResources().getColor(R.color.grey2));
			TextView tDelete = (TextView)view.findViewById(R.id.tv_car_delete);
			tDelete.setTextColor(getResources().getColor(R.color.grey2));
			view.findViewById(R.id.tv_car_description).setOnClickListener(this);
		}else{
			view.findViewById(R.id.tv_car_description).setOnClickListener(this);
			view.findViewById(R.id.tv_car_fix).setOnClickListener(this);
			view.findViewById(R.id.tv_car_delete).setOnClickListener(this);
		}

	}

	/**
	 * Shows the progress dialog, then runs the check before the list fetch on a worker thread.
	 * Both report through handler, so UI work stays on the main thread.
	 */
	private void initData() {

		//显示主线程对话框
		showDialog();

		//获取接车人列表资料
		new Thread() {
			@Override
			public void run() {

				//验证接车人信息是否加全
				mData.checkTakeCarListDataFromServer(handler);

				//获取接车人列表资料
				mData.getTakeCarListDataFromServer(handler);

			};

		}.start();
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.bt_back:
				doBack(this);

				finish();

				break;

			case R.id.tv_car_description:
				//将资料用intent发送到detail详情页面(没有修改)
				Intent desintent = new Intent(TakeCarActivity.this, TakeCarDetailsActivity.class);
				Bundle mBundle = new Bundle();
				// TakeCarDetailsActivity reads the row under this same key, so the two must match.
				mBundle.putSerializable("TakeCarInfo", info);
				desintent.putExtras(mBundle);
				startActivity(desintent);

				//点击之后取消展开的View
				ll_takecar.setVisibility(View.GONE);

				break;
			case R.id.tv_car_fix:
				//将资料用intent发送到FixTakeCar页面并修改
				isCreate = false;

				Intent fixintent = new Intent(TakeCarActivity.this, FixTakeCarInfoActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("FixTakeCarInfo", info);
				fixintent.putExtras(bundle);
				startActivity(fixintent);

				//点击之后取消展开的View
				ll_takecar.setVisibility(View.GONE);

				break;
			case R.id.tv_car_delete:
				//接到接车人Id
				final int personId = info.getId();

				//删除接车人信息
				mData.deleteTakeCarPersonToServer(personId,handler);

				//点击之后取消展开的View
				ll_takecar.setVisibility(View.GONE);

				break;
			case R.id.bt_add:

				//判断是否可以添加接车人信息
				if(checkCarInfo != null && checkCarInfo.getResId() == 0){
					//checkCarInfo.getErrMsg() == -1，未添加过身份信息，不能添加接车人信息
					if(checkCarInfo.getErrMsg() == -1){
						Toast.makeText(TakeCarActivity.this, getString(R.string.check_takecar_a), Toast.LENGTH_SHORT).show();
					}else if(checkCarInfo.getErrMsg() == -2){
						//身份信息待审核，不能添加接车人信息
						Toast.makeText(TakeCarActivity.this, getString(R.string.check_takecar_b), Toast.LENGTH_SHORT).show();
					}else if(checkCarInfo.getErrMsg() == -3){
						//身份信息已审核，但是未填写“工作单位和职位”，不能添加接车人信息
						Toast.makeText(TakeCarActivity.this, getString(R.string.check_takecar_c), Toast.LENGTH_SHORT).show();
					}else if(checkCarInfo.getErrMsg() == -4){
						//身份信息已审核，但填写的“工作单位和职位”信息被驳回，不能添加接车人信息
						Toast.makeText(TakeCarActivity.this, getString(R.string.check_takecar_e), Toast.LENGTH_SHORT).show();
					}else if(checkCarInfo.getErrMsg() == 0){
						//能添加接车人信息的，调取添加接车人页面
						isCreate = false;

						Intent intent = new Intent(TakeCarActivity.this, AddTakeCarPersonActivity.class);

						startActivity(intent);
					}
				}

				break;

			default:
				break;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			doBack(this);

			finish();
			return true;
		}
		// Back runs doBack and then finishes. Other keys get the default handling.
		return super.onKeyDown(keyCode, event);
	}


	/**
	 * The no-argument Handler binds to the looper of the thread constructing the activity, so
	 * handleMessage runs there and can touch views.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

				//获取接车人信息列表
				case 1:

					closeDialog();

					//清空列表数据
					if (list != null && list.size() > 0) {
						list.clear();
					}

					// The payload is the server list and may be null or empty.
					List<TakeCarEntity.TakeCarInfo> dataList = (List<TakeCarEntity.TakeCarInfo>) msg.obj;

					//可以添加接车人时，列表为空或只有一条则弹出添加提示框
					if(checkCarInfo != null && checkCarInfo.getErrMsg() == 0){
						// An empty result gives the adapter the just-cleared list and opens the
						// add dialog, and break skips the addAll below. Exactly one row also opens
						// the dialog, but that row is still shown.
						if(dataList == null || dataList.size() == 0){
							myTakeCarAdapter.changeData(list);
							myTakeCarAdapter.notifyDataSetChanged();
							showTakeCarDialog();
							break;
						}else if(dataList != null && dataList.size() == 1){
							//当前为第一个添加接车人信息
							showTakeCarDialog();
						}
					}

					// list keeps its own copy of the rows while the adapter gets dataList itself;
					// later deletes pass list back to the adapter.
					list.addAll(dataList);
					myTakeCarAdapter.changeData(dataList);
					myTakeCarAdapter.notifyDataSetChanged();

					break;

				//网络连接失败
				case 2:
					closeDialog();

					if(!NetworkUtils.isNetworkAvailable(TakeCarActivity.this)){
						//联网异常
						Toast.makeText(TakeCarActivity.this, TakeCarActivity.this.getString(R.string.network_access_err), Toast.LENGTH_SHORT).show();

					}else{
						//接口请求异常信息
						Toast.makeText(TakeCarActivity.this, TakeCarActivity.this.getString(R.string.require_network_err), Toast.LENGTH_SHORT).show();

					}

					break;
				//验证接车人信息的结果
				case 3:

					//CheckTakeCarEntity对象
					checkCarInfo = (CheckTakeCarEntity) msg.obj;

					// resId 1 from the check shows a warning toast. The progress dialog is left
					// open for the list message to close.
					if(checkCarInfo.getResId() == 1){
						Toast.makeText(TakeCarActivity.this, TakeCarActivity.this.getString(R.string.check_takecar_d), Toast.LENGTH_SHORT).show();
					}

					break;

				//返回未登录错误信息，重新登录
				case 4:

					closeDialog();

					reLogin();

					break;

				//删除接车人后的信息
				case 5:

					//删除接车人信息
					list.remove(info);

					// After info is removed from list, the adapter is pointed at list and the
					// server's resmsg is shown as a toast.
					myTakeCarAdapter.changeData(list);
					myTakeCarAdapter.notifyDataSetChanged();

					CYPBaseEntity deleteInfo = (CYPBaseEntity) msg.obj;

					Toast.makeText(TakeCarActivity.this, deleteInfo.getResmsg(), Toast.LENGTH_SHORT).show();

					break;

				default:
					break;
			}

		};
	};


	/**
	 * Setting isCreate keeps the next onResume from reloading while the dialog is up.
	 */
	private void showTakeCarDialog() {

		//将当前页面设置完，不被重新加载
		isCreate = true;

		if (this != null) {

			//显示接车人填写信心弹出框
			Dialog dialog = new AddTakePersonDialog(this);
			WindowManager windowManager = getWindowManager();
			Display d = windowManager.getDefaultDisplay(); // 获取屏幕宽、高用
			WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
			// Width is 85% of the display width, truncated to int, so 1080 px gives 918 px.
			lp.width = (int) (d.getWidth() * 0.85); // 宽度为屏幕宽度*0.85
			dialog.getWindow().setAttributes(lp);
			dialog.show();
		}

	}

}
