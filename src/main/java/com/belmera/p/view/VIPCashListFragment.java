/*
 * Builds a filter panel as a vertical list of rows: a confirm button, a title, and one checkable
 * row for each status string in a resource array. DealtItemFactory creates the row views and
 * records the title and content rows in its itemMap. The selection logic and the final request
 * both read that map. A content checkbox click passes through SiftLayout.onClick to processLogic,
 * which keeps one status checked in its group and falls back to the "全部" row. Pressing the button
 * makes sendRequest turn the checked row into a status code and post it to the handler from a
 * background thread.
 */
package com.belmera.p.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

@SuppressLint("CutPasteId")
public class VIPCashListFragment extends Fragment{
	/**
	 * Row kinds stored in VIPCashItemEntity.itemType; getItem and the selection logic switch on
	 * these values.
	 */
	private final static int ITEM_BTN = 0;
	private final static int ITEM_TITLE = 1;
	private final static int ITEM_CONTENT = 2;
	
	private List<VIPCashItemEntity> items = new ArrayList<VIPCashItemEntity>();
	//<itemInfo,itemview>键值对
	private Map<VIPCashItemEntity, SiftLayout> itemMapTemfporary = new HashMap<VIPCashItemEntity, SiftLayout>();
	private DealtItemFactory factory;
	
	/**
	 * Receives the message with what 3 carrying the chosen status code; it is only set through the
	 * Handler constructor.
	 */
	private Handler handler;
	private CYPActivity mActivity;
	/**
	 * This constructor leaves handler null, so sendRequest relies on the Handler constructor
	 * being used.
	 */
	public VIPCashListFragment(){
		factory = new DealtItemFactory();
	}
	public VIPCashListFragment(Handler handler){
		factory = new DealtItemFactory();
		this.handler = handler;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// The cast requires the hosting activity to be a CYPActivity, and every row view is built
		// with it as context.
		mActivity = (CYPActivity) getActivity();
		// Cleared so that recreating the view does not append a second set of rows.
		items.clear();
		// The order of these adds is the display order; the button row uses siftType -1 and never
		// enters itemMap.
		items.add(new VIPCashItemEntity("确定", ITEM_BTN, -1));
		items.add(new VIPCashItemEntity("查询状态", ITEM_TITLE, 0));
		String[] itemNames = mActivity.getResources().getStringArray(R.array.vip_strings_status);
		for (int i = 0; i < itemNames.length; i++) {
			//根据不同状态构造对应的条目
			items.add(new VIPCashItemEntity(itemNames[i], ITEM_CONTENT, 0));
		}
		return initView();
	}
	
	private View initView() {
		LinearLayout wholeView = new LinearLayout(mActivity);
		wholeView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		wholeView.setOrientation(LinearLayout.VERTICAL);
		
		// VIPCashItemEntity does not override equals or hashCode, so the map is keyed by object
		// identity. Without this clear, the entities from an earlier view would stay next to the
		// new ones.
		factory.itemMap.clear();
		for (int i = 0; i < items.size(); i++) {
			//展示所有条目
			wholeView.addView(factory.getItem(items.get(i)));
		}
		return wholeView;
	}
	
	class DealtItemFactory{
		//<itemInfo,itemview>键值对
		private Map<VIPCashItemEntity,SiftLayout> itemMap = new HashMap<VIPCashListFragment.VIPCashItemEntity, SiftLayout>();
		/**
		 * Only title and content rows are registered; the button row is not tracked because no
		 * selection logic reads it.
		 */
		public RelativeLayout getItem(VIPCashItemEntity info){
			RelativeLayout view = null;
			switch(info.itemType){
			case ITEM_BTN: view = new SiftBtnLayout(this);break;
			case ITEM_TITLE: 
				view = new SiftTitleLayout(this, info);
				itemMap.put(info, (SiftLayout) view);break;
			case ITEM_CONTENT: 
				view = new SiftContentLayout(this,info);
				itemMap.put(info, (SiftLayout) view);break;
			}
			return view;
		}
		
		public void sendRequest(){//点击确定按钮时执行,将选中的状态发送给handler
			new Thread(new Runnable() {
				@Override
				public void run() {
					// Stays -1 when no content row of group 0 is checked. Otherwise the checked
					// row's name maps to 0 for "全部", 1 "审核完成", 2 "审核中" and 3 "审核未通过"; for example,
					// a checked "审核中" row sends 2. A checked name outside these four also leaves
					// -1.
					int status = -1;
					boolean b = isAllUnselect(0);
					if(b){
						Set<VIPCashItemEntity> set = itemMap.keySet();
						for (VIPCashItemEntity info : set) {
							if(info.siftType == 0 && info.itemType == ITEM_CONTENT ){
								if(info.checked){
									if(info.name.equals("全部"))
										status = 0;
									else if(info.name.equals("审核完成"))
										status = 1;
									else if(info.name.equals("审核中"))
										status = 2;
									else if(info.name.equals("审核未通过"))
										status = 3;
								}
							}
						}
					}
					// The receiver tells this message apart by what == 3; obj carries the status
					// boxed as an Integer.
					Message msg = Message.obtain();
					msg.what = 3;
					msg.obj = status;
					handler.sendMessage(msg);
				}
			}).start();
		}
		/**
		 * 该类型下是否有内容条目被选中
		 */
		private boolean isAllUnselect(int siftType){
			// Becomes true when at least one content row of the given group is checked, and stays
			// false when none is or the map is empty.
			boolean b = false;
			
			Set<VIPCashItemEntity> set = itemMap.keySet();
			for (VIPCashItemEntity info : set) {
				if(info.siftType == siftType 
						&& info.itemType == ITEM_CONTENT 
						&& info.checked)
					b = true;
			}
			return b;
		}
		
		
		/**
		 * Only content rows react here; title rows never call in because they attach no listener.
		 */
		public void processLogic(VIPCashItemEntity info,boolean isChecked){
			switch(info.itemType){
			case ITEM_CONTENT: 
				setOtherContentItem(isChecked,info);
				break;
			}
		}
		
		/**
		 * Called after the click has already toggled the checkbox, so willChecked is the new
		 * state.
		 */
		public void setOtherContentItem(boolean willChecked, VIPCashItemEntity info){
				Set<Map.Entry<VIPCashItemEntity,SiftLayout>> set = itemMap.entrySet();
				for (Map.Entry<VIPCashItemEntity,SiftLayout> entry : set) {
					// No row in itemMap has siftType -1, so this return only matters for an entity
					// that was never registered.
					if(info.siftType == -1) return;//前提是要设置过type
					if((info.siftType == entry.getKey().siftType)){
						//选中某项时,取消同类其他条目的选中状态
						if(willChecked){
							// The class check skips title rows, whose cb is never assigned, so
							// calling isChecked on them would dereference a null checkbox.
							if(entry.getValue().getClass()==SiftContentLayout.class){
								// Rows are matched by their displayed text, so two rows with the
								// same name would be treated as one.
								if(!entry.getValue().tv.getText().equals(info.name) 
										&& entry.getValue().isChecked() == willChecked){//当前控件不是该条目&&被选中,取消选中状态
									entry.getValue().setChecked(!willChecked);
								}
							}
						}else{//取消某项按钮
							// On an uncheck, each unchecked content row in the group leads to the
							// row labeled "全部" being set checked. The net effect is that
							// unchecking any status, "全部" included, leaves "全部" checked.
							if(entry.getValue().getClass()==SiftContentLayout.class){
								if(entry.getValue().isChecked() == willChecked){//当前控件未选中时,全部应处于被选中状态
									Set<Map.Entry<VIPCashItemEntity,SiftLayout>> set1 = itemMap.entrySet();
									for (Map.Entry<VIPCashItemEntity,SiftLayout> entry1 : set1)
										if(entry.getValue().tv.getText().equals("全部"))
											entry.getValue().setChecked(!willChecked);
								}
							}
						}
					}
				}
			
		}
	}
	
	/**
	 * 确定按钮
	 */
	class SiftBtnLayout extends RelativeLayout implements View.OnClickListener{
		private DealtItemFactory factory;
		/**
		 * Inflates the button layout into this RelativeLayout and routes its OK button to the
		 * factory's sendRequest.
		 */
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
	
	class SiftTitleLayout extends SiftLayout{
		
		public SiftTitleLayout(DealtItemFactory factory, VIPCashItemEntity itemInfo) {
			super(factory,itemInfo);
			LayoutInflater.from(mActivity).inflate(R.layout.slidingmenu_item_title, this);
			// Title rows set only tv; cb stays null, so setChecked and isChecked must not be
			// called on them.
			tv = (TextView) findViewById(R.id.slidingmenu_item_tv_name);
			tv.setText(itemInfo.name);
		}
		
	}
	
	class SiftContentLayout extends SiftLayout{
		public SiftContentLayout(DealtItemFactory factory, VIPCashItemEntity info) {
			super(factory,info);
			LayoutInflater.from(mActivity).inflate(R.layout.common_item_content, this);
			cb = (CheckBox) findViewById(R.id.slidingmenu_item_cb_focus);
			// The click listener runs the group logic, and the check-change listener keeps
			// info.checked in sync. Both are attached before the initial setChecked, so the "全部"
			// default also passes through onCheckedChanged.
			cb.setOnClickListener(this);
			cb.setOnCheckedChangeListener(this);
			// "全部" starts checked, so the default request carries status 0.
			if(info.name.equals("全部")){
				info.checked = true;
				cb.setChecked(info.checked);
			}
			tv = (TextView) findViewById(R.id.slidingmenu_item_tv_name);
			
			tv.setText(info.name);
		}
		
		
	}
	
	class SiftLayout extends RelativeLayout implements CompoundButton.OnCheckedChangeListener,View.OnClickListener{
		public CheckBox cb;
		public TextView tv;
		public TextView tv_all;
		public VIPCashItemEntity info;
		public DealtItemFactory factory;
		public SiftLayout(DealtItemFactory factory, VIPCashItemEntity info) {
			super(mActivity);
			this.factory = factory;
			this.info = info;
		}
		
		@Override
		public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
			// Copies the checkbox state into the entity, which sendRequest and isAllUnselect read.
			// The setChecked that follows passes the same value, and CompoundButton ignores a set
			// to its current state, so the calls do not loop.
			info.checked = isChecked;
			setChecked(isChecked);
		}
		
		@Override
		public void onClick(View v) {
			// Passes the state after the toggle, because a CheckBox changes its state before
			// calling its click listener.
			factory.processLogic(info,isChecked());
		}
		
		public void setChecked(boolean isChecked){
			cb.setChecked(isChecked);
		}
		
		public boolean isChecked(){
			return cb.isChecked();
		}
		
	}
	
	class VIPCashItemEntity{
		public String name;
		public boolean checked = false;
		public int itemType;
		public int siftType;
		
		/**
		 * siftType groups rows for the one-checked-per-group logic; -1 marks a row outside any
		 * group.
		 */
		public VIPCashItemEntity(String name,int itemType,int siftType) {
			super();
			this.name = name;
			this.itemType = itemType;
			this.siftType = siftType;
		}
	}
}
