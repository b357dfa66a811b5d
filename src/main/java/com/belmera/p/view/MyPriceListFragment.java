/*
 * Builds a checkbox filter panel for bids: a confirm button, then a titled group for vehicle
 * status and one for transaction time, each group's options read from a string array.
 * DealtItemFactory turns each MyPriceItemEntity into a row view and keeps title and option rows in
 * itemMap. Clicking an option runs processLogic, which unchecks the other checked options of its
 * group or, on unchecking, re-checks that group's '全部' option. The confirm button makes
 * sendRequest turn the checked options of each group into integer codes and post them to the
 * handler given at construction.
 */
package com.belmera.p.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.zAPI.CYPActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
** 类描述: 我的出价列表
*/
@SuppressLint("CutPasteId") 
public class MyPriceListFragment extends Fragment {
	
	private CYPActivity mActivity;
	private Handler handler;
	private DealtItemFactory factory;
	private Map<MyPriceItemEntity, SiftLayout> itemMapTemfporary = new HashMap<MyPriceItemEntity, SiftLayout>();
	private List<MyPriceItemEntity> items = new ArrayList<MyPriceItemEntity>();
	
	/**
	 * Row kinds used by DealtItemFactory.getItem; siftType on the entities is separate, with 0 for
	 * status, 1 for time and -1 for the button.
	 */
	private static final int ITEM_BTN = 0;
	private static final int ITEM_TITLE = 1;
	private static final int ITEM_CONTENT = 2;
	
	public MyPriceListFragment() {
	}
	
	/**
	 * This handler receives the filter result as a message whose what is 3.
	 */
	public MyPriceListFragment(Handler handler) {
		factory = new DealtItemFactory();
		this.handler = handler;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mActivity = (CYPActivity) getActivity();
		
		// items is rebuilt on every view creation, so repeated calls do not duplicate rows.
		items.clear();
		items.add(new MyPriceItemEntity("确定", ITEM_BTN, -1));
		
		items.add(new MyPriceItemEntity("已出价车辆的状态", ITEM_TITLE, 0));
		String []itemNames = mActivity.getResources().getStringArray(R.array.myprice_strings_condition);
		for(int i=0; i < itemNames.length; i++){
			items.add(new MyPriceItemEntity(itemNames[i], ITEM_CONTENT, 0));
		}
		
		items.add(new MyPriceItemEntity("交易时间", ITEM_TITLE, 1));
		String []itemSift = mActivity.getResources().getStringArray(R.array.myprice_strings_endTime);
		for(int i=0; i < itemSift.length; i++){
			items.add(new MyPriceItemEntity(itemSift[i], ITEM_CONTENT, 1));
		}
		return initView();
	}

	private View initView() {
		LinearLayout wholeView = new LinearLayout(mActivity);
		wholeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		wholeView.setOrientation(LinearLayout.VERTICAL);
		try {
			// Clearing itemMap drops rows of an earlier view, so sendRequest and the group logic
			// only see the rows now shown. If building fails partway, the rows added so far are
			// still returned.
			factory.itemMap.clear();
			for(int i=0; i<items.size(); i++){
				wholeView.addView(factory.getItem(items.get(i)));
			}
		}catch (Exception e) {
			Log.e("MyPriceListFragment", "failed to build sift items", e);
		}
		return wholeView;
	}
	
	class DealtItemFactory{
		/**
		 * MyPriceItemEntity does not override equals or hashCode, so each entity is its own key;
		 * iteration follows HashMap order, not display order.
		 */
		private Map<MyPriceItemEntity, SiftLayout> itemMap;
		
		public DealtItemFactory() {
			itemMap = new HashMap<MyPriceItemEntity, SiftLayout>();
		}
		
		public RelativeLayout getItem(MyPriceItemEntity info){  // 根据条目类型创建视图
			RelativeLayout view = null;
			switch (info.itemType) {
			case MyPriceListFragment.ITEM_BTN:
				// The button row is not stored in itemMap, so group logic and sendRequest never
				// see it.
				view =  new SiftBtnLayout(this);   
				break;
			case MyPriceListFragment.ITEM_TITLE:
				view = new SiftTitleLayout(this, info);
				itemMap.put(info, (SiftLayout) view);
				break;
			case MyPriceListFragment.ITEM_CONTENT:
				view = new SiftContentLayout(this, info);
				itemMap.put(info, (SiftLayout) view);
				break;
			default:
				break;
			}
			return view;
		}
		
		/**
		 * Codes are collected on a new thread and handed back through the handler. For each group
		 * every checked option adds a code in itemMap order, with unlisted names mapping to 3 for
		 * status or 4 for time; a group with nothing checked adds -1. Example: '已成交' and '近三月'
		 * checked give [1, 2].
		 */
		public void sendRequest(){
			new Thread(new Runnable() {
				@Override
				public void run() {
					// 封装车辆状态
					List<Integer>  list= new ArrayList<Integer>(); 
					boolean hasSift0 = isAllUnselect(0);
					boolean hasSift1 = isAllUnselect(1);
					if(hasSift0){
						for (MyPriceItemEntity info : itemMap.keySet()) {
							if(info.siftType==0 &&  info.itemType == MyPriceListFragment.ITEM_CONTENT && info.checked){
								if(info.name.equals("全部")){
									list.add(0);
									continue;
								}
								if(info.name.equals("已成交")){
									list.add(1);
									continue;
								}
								if(info.name.equals("待处理")){
									list.add(2);
									continue;
								}
								list.add(3);
							}   
						}
					}else {
						list.add(-1);
					}
					// 封装交易时间
					if(hasSift1){
						for (MyPriceItemEntity info : itemMap.keySet()) {
							if(info.siftType==1 && info.itemType == MyPriceListFragment.ITEM_CONTENT && info.checked){
								if(info.name.equals("全部")){
									list.add(0);
									continue;
								}
								if(info.name.equals("近一月")){
									list.add(1);
									continue;
								}
								if(info.name.equals("近三月")){
									list.add(2);
									continue;
								}
								if(info.name.equals("近六月")){
									list.add(3);
									continue;
								}
								list.add(4);
							}   
						}
					}else {
						list.add(-1);
					}
					// 发送筛选结果
					Message msg = Message.obtain();
					msg.what = 3;
					msg.obj = list;
					handler.sendMessage(msg);
				}
			}).start();
		}
		
		/**
		 * Returns true when at least one option row of the given group is checked; sendRequest
		 * reads it that way.
		 */
		private boolean isAllUnselect(int siftType){
			boolean hasSiftType = false;
			for (MyPriceItemEntity info : itemMap.keySet()) {
				if(info.siftType==siftType && info.itemType == MyPriceListFragment.ITEM_CONTENT && info.checked){
					hasSiftType= true;
				}   
			}
			return hasSiftType;
		}
		/**
		 * Only option rows react; title rows are passed over.
		 */
		public void processLogic(MyPriceItemEntity info, boolean isChecked) {
			switch (info.itemType) {
			case MyPriceListFragment.ITEM_CONTENT:
				setOtherContentItem(isChecked, info);
				break;
			default:
				break;
			}
		}
		
		/**
		 * willChecked is the box state after the click. Checking an option unchecks every other
		 * checked option of the same group, matched by its text; unchecking one sets that group's
		 * '全部' option back to checked if it is unchecked, including when '全部' itself was the one
		 * just unchecked.
		 */
		public void setOtherContentItem(boolean willChecked, MyPriceItemEntity info){
			Set<Map.Entry<MyPriceItemEntity, SiftLayout>> entrySet = itemMap.entrySet();
			for (Map.Entry<MyPriceItemEntity, SiftLayout> entry: entrySet) {
				// 过滤掉不相关的筛选条件
				if (info.siftType != -1 && info.siftType == entry.getKey().siftType) {
					
					// The class test is evaluated first in both branches, so isChecked is never
					// called on a title row, whose cb stays null.
					if(willChecked){ //选中
						// 处理另外选中的
						if(entry.getValue().getClass() == SiftContentLayout.class && 
								!((SiftContentLayout)entry.getValue()).tv.getText().equals(info.name) &&
								((SiftContentLayout)entry.getValue()).isChecked() ==  willChecked){
							((SiftContentLayout)entry.getValue()).setChecked(!willChecked);
						}
					}else{ //未选中
						// 另外选中的全部反选了
						if(entry.getValue().getClass() == SiftContentLayout.class &&  entry.getValue().isChecked() ==  willChecked){
							for (Map.Entry<MyPriceItemEntity, SiftLayout> entry1 : entrySet) {
								if (entry.getValue().tv.getText().equals("全部")) {
									entry.getValue().setChecked(!willChecked);
								}
							}
						}
					}
				}
			}
		}
	}
	
	class SiftLayout extends RelativeLayout implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
		public CheckBox cb;
		public TextView tv, tv_all;
		public DealtItemFactory factory;
		public MyPriceItemEntity info;
		
		@SuppressWarnings("deprecation")
		public SiftLayout(DealtItemFactory factory, MyPriceItemEntity info) {
			super(mActivity);
			this.factory = factory;
			this.info = info;
		}
		@Override
		public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
			// Keeps info.checked in step with the box, since sendRequest reads the entities rather
			// than the views; setting the same state again does not fire the listener a second
			// time.
			info.checked = isChecked;
			setChecked(isChecked);
		}
		
		@Override
		public void onClick(View v) {
			// Runs after the checkbox has toggled, so isChecked() already gives the new state.
			factory.processLogic(info, isChecked());
		}
		
		public void setChecked(boolean isChecked) {
			cb.setChecked(isChecked);
		}
		public boolean isChecked(){
			return cb.isChecked();
		}
	}

	 class SiftTitleLayout extends SiftLayout {
		@SuppressWarnings("deprecation")
		public SiftTitleLayout(DealtItemFactory factory, MyPriceItemEntity itemInfo) {
			super(factory, itemInfo);
			LayoutInflater.from(mActivity).inflate(R.layout.slidingmenu_item_title, this);
			tv = (TextView)findViewById(R.id.slidingmenu_item_tv_name);
			tv.setText(itemInfo.name);
		}
	}
	 
	class SiftContentLayout extends SiftLayout {
		@SuppressWarnings("deprecation")
		public SiftContentLayout(DealtItemFactory factory, MyPriceItemEntity info) {
			super(factory, info);
			LayoutInflater.from(mActivity).inflate(R.layout.common_item_content, this);
			cb = (CheckBox)findViewById(R.id.slidingmenu_item_cb_focus);
			// Both listeners are set before the initial check below, so that change also passes
			// through onCheckedChanged.
			cb.setOnClickListener(this);
			cb.setOnCheckedChangeListener(this);
			// Each group's '全部' option starts checked as the default filter.
			if(info.name.equals("全部")){
				info.checked = true;
				cb.setChecked(info.checked);
			}
			tv = (TextView)findViewById(R.id.slidingmenu_item_tv_name);
			tv.setText(info.name);
		}
	}
	
	class SiftBtnLayout extends RelativeLayout implements View.OnClickListener  {
		private DealtItemFactory factory;

		@SuppressWarnings("deprecation")
		public SiftBtnLayout(DealtItemFactory factory) {
			super(mActivity);
			this.factory = factory;
			LayoutInflater.from(mActivity).inflate(R.layout.slidingmenu_item_btn, this);
			findViewById(R.id.slidingmenu_item_btn_ok).setOnClickListener(this);
		}
		
		@Override
		public void onClick(View v) {
			factory.sendRequest();
		}
	}
	
	 /**
	  * Holds one row's state: its label, row kind, group and whether its box is checked.
	  */
	 class MyPriceItemEntity {
		public String name;
		public int itemType;
		public int siftType;
		public boolean checked = false;
		
		public MyPriceItemEntity(String name, int itemType, int siftType) {
			this.name = name;
			this.itemType = itemType;
			this.siftType = siftType;
		}
	}
}
