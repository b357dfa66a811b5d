/*
 * Shows a grid of account entries, each pairing a label and icon with the activity it opens, and
 * routes taps to them. Users who are not logged in are sent to the login screen instead. The entry
 * list is built once after the content view is set. The adapter reads it by position and the click
 * handler uses the same positions, so list order is what links a cell to its target. A shared
 * static flag in FadeAlert marks new dealt records: a broadcast receiver refreshes the grid when
 * the flag is set, the adapter draws a dot on position 0, and tapping that cell clears the flag.
 * The screen finishes after every grid tap.
 */
package com.belmera.p.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.activity.more.AccountCenterActivity;
import com.belmera.p.activity.more.BusinessRequiredActivity;
import com.belmera.p.activity.more.CoinsListActivity;
import com.belmera.p.activity.more.DealtActivity;
import com.belmera.p.activity.more.EditPasswordActivity;
import com.belmera.p.activity.more.FrozenCashActivity;
import com.belmera.p.activity.more.MyPriceActivity;
import com.belmera.p.activity.more.NoticeCenterActivity;
import com.belmera.p.activity.more.ServiceCenterActivity;
import com.belmera.p.activity.more.SettingActivity;
import com.belmera.p.activity.more.ShangXinTongActivity;
import com.belmera.p.activity.more.TakeCarActivity;
import com.belmera.p.activity.more.TransferInstructActivity;
import com.belmera.p.activity.more.VIPCashbackActivity;
import com.belmera.p.utils.FadeAlert;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.belmera.p.zAPI.push.Actions;

import java.util.ArrayList;
import java.util.List;

public class MyCYPActivity extends CYPActivity implements AdapterView.OnItemClickListener{
	
	@ViewInject(id = R.id.bt_back)
	Button bt_back;
	@ViewInject(id=R.id.tv_title_a)
	TextView tv_title;
	@ViewInject(id = R.id.mycyp_gd_index)
	GridView gd_index;
	
	
	
	//GridView的核心适配器
	BaseAdapter adapter;
	//定义承装 GridView中每一项对象--实体类的List集合
	private List<MyCYPItemEntity> itemInfos = new ArrayList<MyCYPItemEntity>();
	
	
	@Override
	protected void onAfterSetContentView() {
		super.onAfterSetContentView();
		
		//初始化化GridView的view
		itemInfos.add(new MyCYPItemEntity("已成交",R.drawable.dealt_iv,DealtActivity.class));
		itemInfos.add(new MyCYPItemEntity("我的出价",R.drawable.myprice_iv,MyPriceActivity.class));
		itemInfos.add(new MyCYPItemEntity("冻结保证金",R.drawable.frozencash_iv,FrozenCashActivity.class));
		itemInfos.add(new MyCYPItemEntity("账户中心",R.drawable.accountcenter_iv,AccountCenterActivity.class));
		itemInfos.add(new MyCYPItemEntity("修改密码",R.drawable.editpassword_iv,EditPasswordActivity.class));
		itemInfos.add(new MyCYPItemEntity("客服中心",R.drawable.servicecenter_iv,ServiceCenterActivity.class));
		itemInfos.add(new MyCYPItemEntity("公告中心",R.drawable.noticececenter_iv,NoticeCenterActivity.class));
		itemInfos.add(new MyCYPItemEntity("商户必读",R.drawable.busrequire_iv,BusinessRequiredActivity.class));
		itemInfos.add(new MyCYPItemEntity("VIP返金查询",R.drawable.vipcashback_iv,VIPCashbackActivity.class));
		itemInfos.add(new MyCYPItemEntity("过户说明",R.drawable.trainstruct_iv,TransferInstructActivity.class));
		itemInfos.add(new MyCYPItemEntity("预展",R.drawable.preview_iv,PreviewListActivity.class));
		itemInfos.add(new MyCYPItemEntity("提车人",R.drawable.takecar_iv,TakeCarActivity.class));
		itemInfos.add(new MyCYPItemEntity("代金币", R.drawable.coin_iv, CoinsListActivity.class));
		/**
		 * 判断是否是商信通，如果是显示否则不显示
		 */
		boolean isSXT = getUserInfo().isIsSXT();
		// Thirteen entries come before this optional one, so Settings lands at index 13 without it
		// and at index 14 with it.
		if(isSXT){
			itemInfos.add(new MyCYPItemEntity("商信通",R.drawable.sxticon,ShangXinTongActivity.class));
		}
		itemInfos.add(new MyCYPItemEntity("设置",R.drawable.setting_iv,SettingActivity.class));
		
		//注册红点广播,如果已成交有变化
		IntentFilter actionFilter = new IntentFilter();
		actionFilter.addAction(Actions.ACTION_RED);
		registerReceiver(redReceiver, actionFilter);
		
		tv_title.setText(getString(R.string.mycyp_title));
		gd_index.setSelector(new ColorDrawable(getResources().getColor(android.R.color.black)));
		adapter = new MyCYPAdapter();
		gd_index.setAdapter(adapter);
		gd_index.setOnItemClickListener(this);
		
		
		
	}
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_back:
			finish();
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> prent, View v, int position, long id) {
		// A user who is not logged in gets the login screen instead of the tapped entry. In both
		// branches the finish call below closes this grid.
		if(!getCYPApplication().isLogin()){
			Intent intent = new Intent(this, LoginActivity.class);
			startActivity(intent);
		}else{
			// Tapping the dealt cell while the flag is 1 clears the shared flag before opening the
			// entry. The dot then stays hidden until something sets the flag back to 1.
			if(position==0&&FadeAlert.REDDOT_YICHENGJIAO==1){
				FadeAlert.REDDOT_YICHENGJIAO=0;
				v.setBackgroundResource(R.drawable.dealt_iv);
			}
			startActivity(new Intent(this, itemInfos.get(position).clazz));
		}
		finish();
	}
	
	//展示各入口的自定义适配器
	class MyCYPAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return itemInfos.size();
		}

		@Override
		public Object getItem(int position) {
			return itemInfos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view ;
			
			// A recycled view keeps its old dot visibility, which is why both branches below set
			// the dot's visibility explicitly on every bind.
			if (convertView == null) {
				view = LayoutInflater.from(MyCYPActivity.this).inflate(
						R.layout.mycyp_gd_item, null);
			}else{
				view = convertView;
			}
			
			//创建核心成员对象
			ImageView iv_indeximg = (ImageView) view.findViewById(R.id.mycyp_iv_indeximg);
			ImageView reddot_mycyp = (ImageView) view.findViewById(R.id.reddot_mycyp);
			TextView tv_indextext = (TextView) view.findViewById(R.id.mycyp_tv_indextext);
			
			//如果红点flag为1 并且当前元素为已成交设置可见，否则不可见
			if(FadeAlert.REDDOT_YICHENGJIAO==1&&position==0){
				reddot_mycyp.setVisibility(View.VISIBLE);
			}else{
				reddot_mycyp.setVisibility(View.GONE);
			}
			
			
			//为每一个对象赋值
			iv_indeximg.setImageResource(itemInfos.get(position).resId);
			iv_indeximg.setScaleType(ImageView.ScaleType.FIT_CENTER);
			tv_indextext.setText(itemInfos.get(position).name);
		
			return view;
		}
	}
	
	/**
	 * GridView每一个元素的实体类
	 * 
	 */
	class MyCYPItemEntity {
		/**
		 * item的名称
		 */
		public String name;
		/**
		 * item按钮的图片
		 */
		public int resId;
		/**
		 * item跳转的页面
		 */
		public Class<? extends Activity> clazz;
		
		/**
		 * 构造方法
		 * @param name
		 * @param resId
		 * @param clazz
		 */
		public MyCYPItemEntity(String name, int resId,
				Class<? extends Activity> clazz) {
			this.name = name;
			this.resId = resId;
			this.clazz = clazz;
		}
	}
	
	private BroadcastReceiver redReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The grid is only redrawn when the flag is 1, which makes getView show the dot at
			// position 0. A broadcast that arrives with the flag at 0 leaves the grid unchanged.
			if(FadeAlert.REDDOT_YICHENGJIAO==1){
				adapter.notifyDataSetChanged();
			}
		}
	};
	
	@Override
	protected void onDestroy() {
			// Releases the receiver that onAfterSetContentView registered, so it stops being
			// called once this screen is gone.
			unregisterReceiver(redReceiver);
		super.onDestroy();
	
	}
	
}
