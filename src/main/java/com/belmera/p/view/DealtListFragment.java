/*
 * Builds a vertical filter panel for two groups of check-box rows, with group titles and a confirm
 * button, and posts the chosen filter codes to a Handler. onCreateView rebuilds the item list on
 * every call: the button first, then a title and its content rows for each group taken from string
 * arrays. initView turns each item into a view through DealtItemFactory, which keeps title and
 * content views in itemMap. Tapping a content box goes through processLogic to adjust the other
 * boxes in its group, and the button's sendRequest reads the checked flags on a worker thread and
 * sends an Integer list with what = 3.
 */
package com.belmera.p.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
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
public class DealtListFragment extends Fragment {
	//个性化侧滑菜单
	private CYPActivity mActivity;
	/**
	 * Item models in display order; cleared and refilled on each onCreateView so rows are not
	 * duplicated when the view is recreated.
	 */
	private List<DealtItemEntity> items = new ArrayList<DealtListFragment.DealtItemEntity>();
	/**
	 * Row kinds; getItem switches on these to choose the row class.
	 */
	private final static int ITEM_BTN = 0;
	private final static int ITEM_TITLE = 1;
	private final static int ITEM_CONTENT = 2;
	private Map<DealtItemEntity, DealtListFragment.SiftLayout> itemMapTemfporary = new HashMap<DealtListFragment.DealtItemEntity, DealtListFragment.SiftLayout>();
	private DealtItemFactory factory;

	public DealtListFragment() {}


	/**
	 * The factory and the handler are set only here.
	 */
	public DealtListFragment(Handler mHandler) {
		factory = new DealtItemFactory();
		handler = mHandler;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		mActivity = (CYPActivity) getActivity();
		//1.重置时间条件状态，默认全部
		// 初始时间状态的标题
		items.clear();
		// siftType -1 places the button outside both filter groups.
		items.add(new DealtItemEntity("\u786e\u5b9a", ITEM_BTN, -1));
		// siftType 0 marks the first group; its content rows come from
		// R.array.list_strings_endTime.
		items.add(new DealtItemEntity("\u4ea4\u6613\u65f6\u95f4", ITEM_TITLE, 0));
		// 初始时间状态二级菜单
		String[] itemNames = mActivity.getResources().getStringArray(R.array.list_strings_endTime);
		for (int i = 0; i < itemNames.length; i++) {
			items.add(new DealtItemEntity(itemNames[i], ITEM_CONTENT, 0));
		}
		
		//2.重置状态条件，默认全部
		// 车辆状态的标题
		items.add(new DealtItemEntity("\u8ba2\u5355\u72b6\u6001", ITEM_TITLE, 1));
		// 车辆状态的二级菜单
		String[] itemSift = mActivity.getResources().getStringArray(R.array.dealt_strings_status);
		for (int i = 0; i < itemSift.length; i++) {
			items.add(new DealtItemEntity(itemSift[i], ITEM_CONTENT, 1));
		}
		return initView();
	}
	
	private View initView() {
		LinearLayout wholeView = new LinearLayout(mActivity);
		wholeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		wholeView.setOrientation(LinearLayout.VERTICAL);
		// Any exception while building rows is logged, leaving only the rows added before it.
		try {
			// Clearing first keeps only this build's views in itemMap; stale views from an earlier
			// onCreateView would otherwise still be read by sendRequest and setOtherContentItem.
			factory.itemMap.clear();
			for (int i = 0; i < items.size(); i++) {
				wholeView.addView(factory.getItem(items.get(i)));
			}
		} catch (Exception e) {
			Log.e("DealtListFragment", "Failed to build filter rows", e);
		}
		return wholeView;
	}
	
	/**
	 * Receives the message built in sendRequest.
	 */
	private Handler handler;

	/**
	 * 成交单信息
	 */
	class DealtItemEntity {
		public int itemType;
		public String name;
		/**
		 * Group id: 0 or 1 for the filter groups, -1 for the button.
		 */
		public int siftType;
		/**
		 * Mirrors the row's check box; written by onCheckedChanged and by SiftContentLayout's
		 * constructor, and read by sendRequest instead of the view.
		 */
		public boolean checked = false;

		public DealtItemEntity(String name, int itemType, int siftType) {
			this.name = name;
			this.itemType = itemType;
			this.siftType = siftType;
		}
	}

	/**
	 * Base row holding the item model and, for content rows, the check box; cb is assigned only by
	 * SiftContentLayout, so isChecked and setChecked need that subclass.
	 */
	class SiftLayout extends RelativeLayout implements
	CompoundButton.OnCheckedChangeListener, android.view.View.OnClickListener {
		public TextView tv;
		public CheckBox cb;
		public DealtItemFactory factory;
		public DealtItemEntity info;

		/**
		 * 构造函数
		 * 
		 * @param factory
		 *            条目工厂
		 * @param info
		 *            条目实体
		 */
		public SiftLayout(DealtItemFactory factory, DealtItemEntity info) {
			super(mActivity);
			this.factory = factory;
			this.info = info;
		}

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			info.checked = isChecked;
			// Setting a box to the state it already has does not fire the change listener again,
			// so this call does not recurse.
			setChecked(isChecked);
		}

		@Override
		public void onClick(View v) {
			// A click on a CompoundButton toggles it before this listener runs, so isChecked()
			// here is already the new state.
			factory.processLogic(info, isChecked());
		}

		public void setChecked(boolean isChecked) {
			cb.setChecked(isChecked);
		}

		public boolean isChecked() {
			return cb.isChecked();
		}
	}

	/**
	 * Title row: shows the group name and leaves cb unset; setOtherContentItem filters by exact
	 * class, so title rows are never checked or unchecked.
	 */
	class SiftTitleLayout extends SiftLayout {
		/**
		 * 构造函数
		 * 
		 * @param factory
		 *            条目工厂
		 * @param itemInfo
		 *            条目实体
		 */
		public SiftTitleLayout(DealtItemFactory factory, DealtItemEntity itemInfo) {
			super(factory, itemInfo);
			LayoutInflater.from(mActivity).inflate(
					R.layout.slidingmenu_item_title, this);
			tv = (TextView) findViewById(R.id.slidingmenu_item_tv_name);
			tv.setText(itemInfo.name);
		}
	}

	/**
	 * Confirm row; it is not a SiftLayout, so getItem never stores it in itemMap.
	 */
	class SiftBtnLayout extends RelativeLayout implements View.OnClickListener {
		private DealtItemFactory factory;

		public SiftBtnLayout(DealtItemFactory factory) {
			super(mActivity);
			this.factory = factory;
			LayoutInflater.from(mActivity).inflate(
					R.layout.slidingmenu_item_btn, this);
			findViewById(R.id.slidingmenu_item_btn_ok).setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			factory.sendRequest();
		}
	}

	/**
	 * 筛选条目内容实体
	 */
	class SiftContentLayout extends SiftLayout {
		/**
		 * 构造函数
		 * 
		 * @param factory
		 *            条目工厂
		 * @param info
		 *            条目实体
		 */
		public SiftContentLayout(DealtItemFactory factory,
				DealtItemEntity info) {
			super(factory, info);
			LayoutInflater.from(mActivity).inflate(
					R.layout.common_item_content, this);
			cb = (CheckBox) findViewById(R.id.slidingmenu_item_cb_focus);
			// The click listener drives the group logic, and the change listener keeps
			// info.checked in step with the box.
			cb.setOnClickListener(this);
			cb.setOnCheckedChangeListener(this);
			// 默认设置全部和今年为选中
			if (info.name.equals("\u5168\u90e8") || info.name.equals("\u4eca\u5e74")) {
				info.checked = true;
				cb.setChecked(info.checked);
			}
			tv = (TextView) findViewById(R.id.slidingmenu_item_tv_name);
			tv.setText(info.name);
		}
	}

	/**
	 * Creates row views and owns itemMap, the only link from models to views used by the group
	 * logic and by the request.
	 */
	class DealtItemFactory {
		/**
		 * 暂存条目和checkBox对应关系数据集合
		 */
		private Map<DealtItemEntity, SiftLayout> itemMap = new HashMap<DealtListFragment.DealtItemEntity, DealtListFragment.SiftLayout>();

		/**
		 * 通过条目对象获取条目视图
		 * 
		 * @param info
		 *            条目实体
		 * @return 需要的数据
		 */
		public RelativeLayout getItem(DealtItemEntity info) {
			RelativeLayout view = null;
			// An itemType outside the three constants leaves view null; addView then throws inside
			// initView's try block.
			switch (info.itemType) {
			case ITEM_BTN:
				view = new SiftBtnLayout(this);
				break;
			case ITEM_TITLE:
				view = new SiftTitleLayout(this, info);
				itemMap.put(info, (SiftLayout) view);
				break;
			case ITEM_CONTENT:
				view = new SiftContentLayout(this, info);
				itemMap.put(info, (SiftLayout) view);
				break;
			}
			return view;
		}

		/**
		 * 发送筛选数据请求
		 */
		public void sendRequest() {
			// Builds the list on a new thread, group 0 codes first and group 1 codes second, then
			// posts it through handler.
			new Thread(new Runnable() {

				@Override
				public void run() {
					// 定义请求发送参数实体---时间字段
					List<Integer> list = new ArrayList<Integer>();
					//默认选中全部
					boolean sift0Selected = isAllUnselect(0);
					boolean sift1Selected = isAllUnselect(1);
                    // Each checked group 0 row adds 1 or 0 by matching its name against two
                    // literals, and other names add nothing; with no row checked, a single -1
                    // stands for the whole group.
                    if(sift0Selected){
                    	for (DealtItemEntity info : itemMap.keySet()) {
						if (info.siftType == 0 && info.itemType == ITEM_CONTENT) {
							if (info.checked) {
								//cb选中项打包json
								if(info.name.equals("\u4eca\u5e74")){
									list.add(1);
								}else if(info.name.equals("\u5f80\u5e74")){
									list.add(0);
								}
							}
						}
					}
                    }else{
						//-1为标准选中项（全部）
						list.add(-1);
					}
					
					//定义请求发送参数实体---状态字段
                    if(sift1Selected){
                    	// In group 1, checked rows matching the four literals add 0, 40, 50 or 60
                    	// and any other checked name adds 80; two checked rows therefore give two
                    	// codes after the group 0 codes.
                    	for (DealtItemEntity info : itemMap.keySet()) {
						if (info.siftType == 1 && info.itemType == ITEM_CONTENT) {
							if (info.checked) {
								//cb选中项打包json
								if(info.name.equals("\u5168\u90e8")){
									list.add(0);
								}else if(info.name.equals("\u5f85\u4e70\u65b9\u4ed8\u6b3e")){
									list.add(40);
								}else if(info.name.equals("\u5f85\u9a8c\u8f66")){
									list.add(50);
								}else if(info.name.equals("\u5f85\u8fc7\u6237")){
									list.add(60);
								}else{
									list.add(80);
								}
							}
						}
					}
                    }else{
						//-1为标准选中项（全部）
						list.add(-1);
					}
					
					// The handler tells this result apart by what = 3 and receives the code list
					// in obj.
					Message msg = Message.obtain();
					msg.what = 3;
					msg.obj = list;
					handler.sendMessage(msg);
				}
			}).start();
		}
        
		/**
		 * 判断二级菜单中的复选框是否被选中
		 * @param nSelected 0表示交易时间，1表示订单状态
		 * @return true 中有被选中 false表示没有，默认全选
		 */
		private boolean isAllUnselect(int nSelected){
		    boolean result=false;
		    // Stays true once any checked content row of the group is seen; title rows and the
		    // button are excluded by the itemType test.
		    for (DealtItemEntity dealInfo : itemMap.keySet()) {
    			if (dealInfo.siftType == nSelected && dealInfo.itemType == ITEM_CONTENT) {
    				if (dealInfo.checked) {
    					result=true;
    				}
    			}
    		}	
		    
		    return result;
		}
		/**
		 * 处理选择逻辑 状态和时间默认都选中全部
		 * 
		 * @param info
		 * @param newStatus
		 */
		public void processLogic(DealtItemEntity info, boolean newStatus) {
			// 根据选择的是哪一项来进行指定的UI处理
			switch (info.itemType) {
			// Only content rows react, since title rows have no check box.
			case ITEM_CONTENT:
				// 设置其它某个筛选项的选中状态
				setOtherContentItem(newStatus, info);
				break;
			}
		}

		/**
		 * 通过条目实体查找存在集合中的视图，设置其状态
		 * 
		 * @param newStatus
		 * @param info
		 */

		public void setOtherContentItem(boolean newStatus, DealtItemEntity info) {
			// 获取条目集合
			Set<Map.Entry<DealtItemEntity, DealtListFragment.SiftLayout>> entrySet = itemMap
					.entrySet();
			// Rows of another group, and any info with siftType -1, are skipped.
			for (Map.Entry<DealtItemEntity, DealtListFragment.SiftLayout> entry : entrySet) {
				// 只处理同一筛选类型的条目
				if (info.siftType == -1
						|| info.siftType != entry.getKey().siftType) {
					continue;
				} else if (newStatus) {
					// 选中一项后，同类型中其它选中项设为未选中
					if (entry.getValue().getClass() == SiftContentLayout.class) {
						// Example: checking one box unchecks every other checked content box in
						// the same group whose label differs; each uncheck fires onCheckedChanged,
						// which updates that row's model.
						if (!entry.getValue().tv.getText().equals(info.name)
								&& entry.getValue().isChecked() == newStatus) {
							entry.getValue().setChecked(!newStatus);
						}
					}
				} else {
					// 取消选中时，全部和今年恢复为选中状态
					if (entry.getValue().getClass() == SiftContentLayout.class) {
						// On uncheck, every unchecked content row in the group whose label equals
						// one of the two literals is checked again; unchecking a default row
						// therefore rechecks it at once.
						if (entry.getValue().isChecked() == newStatus) {
							for (Map.Entry<DealtItemEntity, DealtListFragment.SiftLayout> entry2 : entrySet) {
								if (entry.getValue().tv.getText().equals("\u5168\u90e8")
										|| entry.getValue().tv.getText()
												.equals("\u4eca\u5e74")) {
									entry.getValue().setChecked(!newStatus);
								}
							}
						}
					}
				}
			}
		}
	}

}
