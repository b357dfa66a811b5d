/*
 * Builds a two-pane filter panel. The left list shows six fixed group labels, and the right list
 * shows the options of whichever group is picked, taken from the per-group table passed to
 * setMoreData. Tapping a group copies its options into leftGroupItem, which the right adapter
 * holds, and the static tEaraPosition remembers the group across instances. The right adapter
 * keeps per-group, per-option boolean flags. The confirm button turns the true flags into maps for
 * the OnSelectListener, and the clear and restore methods write those flags and the shared model's
 * globalMoreList. Constructors only find the views, so setMoreData must run before any method that
 * uses the adapters.
 */
package com.velvimex.ui.tradinghall.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.tradinghall.activitys.TradingHallAchieveActivity;
import com.velvimex.ui.tradinghall.adapters.HallMoreTextAdapter;
import com.velvimex.ui.tradinghall.adapters.TradingHallTextAdapter;
import com.velvimex.ui.tradinghall.interfaces.ViewBaseAction;
import com.velvimex.ui.tradinghall.models.TransactionHallModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public class TradingHallMoreViewNew extends LinearLayout implements ViewBaseAction{
	/**
	 * Static, so the chosen group outlives a single instance and is reused as the starting group
	 * the next time setMoreData builds the lists; clearAllSelectPosition sets it back to 0.
	 */
	private static int tEaraPosition=0;
	private final ArrayList<String> groups = new ArrayList<String>();
	/**
	 * Options of the current group. The same list object is handed to the right adapter, so it is
	 * cleared and refilled in place rather than replaced.
	 */
	private final LinkedList<String> leftGroupItem=new LinkedList<String>();
	/**
	 * Option lists keyed by group index 0 to 5, in the same order as groupData and groups.
	 */
	private final SparseArray<LinkedList<String>> children=new SparseArray<LinkedList<String>>();
	private final String[] groupData={"排放标准","所在地","注册地","年限","价格","车辆状况"};
	
	private ListView moreLvLeft,moreLvRight;
	private TextView moreTvSure,moreTvClear,moreTvCancel;
	
	private Context mContext;
	private HallMoreTextAdapter mTypeListViewAdapter;
	private TradingHallTextAdapter mValueListViewAdapter;
	private OnSelectListener mOnSelectListener;
	
	private final int  tBlockPosition=0;
	/**
	 * Text of the option tapped last, or of the last flagged option visited by one of the
	 * collecting methods.
	 */
	private String showString="";

	private TransactionHallModel transactionHallModel=null;
	
    public TradingHallMoreViewNew(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

    public TradingHallMoreViewNew(Context context) {
		super(context);
		init(context);
	}
    
    
    /**
     * Copies moreData row i into children under key i for each group label. moreData needs at
     * least as many rows as groupData has entries, or the row lookup throws
     * ArrayIndexOutOfBoundsException. Group labels are appended to groups on each call.
     */
    private void initMoreData(String[][] moreData) {
    	for(int i=0;i<groupData.length;i++){
			groups.add(groupData[i]);
			LinkedList<String> tItem=new LinkedList<String>();
			for(int j=0;j<moreData[i].length;j++){
				tItem.add(moreData[i][j]);
			}
			children.put(i, tItem);
		}	
	}
	
	public void init(Context context) {
		this.mContext=context;
		transactionHallModel=transactionHallModel.getInstance();
		transactionHallModel.setmContext(mContext);
		
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.lv_item_hall_more, this, true);
        
		LinearLayout moreBottomLlyt=(LinearLayout) findViewById(R.id.more_ll_bottom);
		
		// On API 24 and up the bottom bar's bottom margin is forced to 0. The cast assumes the
		// bar's parent in the layout is a RelativeLayout.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			if(moreBottomLlyt!=null){
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) moreBottomLlyt.getLayoutParams();
				layoutParams.bottomMargin = 0;
				moreBottomLlyt.setLayoutParams(layoutParams);
			}
		}
		
		moreLvLeft = (ListView) findViewById(R.id.more_lv_left);
		moreLvRight = (ListView) findViewById(R.id.more_lv_right);
		moreTvSure=(TextView) findViewById(R.id.more_tv_sure);
		moreTvClear=(TextView) findViewById(R.id.more_tv_clear);
		moreTvCancel=(TextView) findViewById(R.id.more_tv_cancel);

	}
	
	/**
	 * Builds both lists from the group table and wires every click handler. Example: if an earlier
	 * instance left tEaraPosition at 2, the left list highlights group 2 and the right list opens
	 * on group 2's options.
	 */
	public void setMoreData(String[][] moreData){
		initMoreData(moreData);
		mTypeListViewAdapter=new HallMoreTextAdapter(mContext,groups,R.drawable.hall_left_select_img,R.drawable.choose_more_item_selector);
		mTypeListViewAdapter.setTextSize(17.0f);
		mTypeListViewAdapter.setShowSelectedPositionText(tEaraPosition);//设置默认显示
		moreLvLeft.setAdapter(mTypeListViewAdapter);
		

		mTypeListViewAdapter.setOnItemClickListener(new HallMoreTextAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) { //get values by group position
				// Skips the refill for a position that has no option list, but tEaraPosition is
				// still updated either way.
				if(position<children.size()){
					leftGroupItem.clear();
					leftGroupItem.addAll(children.get(position));
					// The right adapter gets the new group index and label, then the refilled
					// list.
					mValueListViewAdapter.setGroupSelPosition(position);
					mValueListViewAdapter.setGroupSelName(groups.get(position) );
					mValueListViewAdapter.updateListView(leftGroupItem);
				}
				tEaraPosition=position;
			}
		});
		
		// Prefills the remembered group's options before the right adapter is built on that same
		// list.
		if(tEaraPosition<children.size()){
			leftGroupItem.addAll(children.get(tEaraPosition));
		}
		
		mValueListViewAdapter=new TradingHallTextAdapter(mContext, leftGroupItem,R.drawable.hall_select_img,R.drawable.hall_choose_eara_item_selectorw,groups,children);
		mValueListViewAdapter.setGroupSelPosition(tEaraPosition);
		mValueListViewAdapter.setGroupSelName(groups.get(tEaraPosition) );
		mValueListViewAdapter.setTextSize(15.0f);
		moreLvRight.setAdapter(mValueListViewAdapter);
		
		//传入groups和children->在adapter中判断是否多选 ，构造相应的布尔列表
		//child默认从第0个位置开始选择 ->mChildSelPosList默认初始化
		//改变child从第0个位置外选择时，重置其他的列表中mChildSelPosList->改变mChildSelPosList
		//每次点击时，重新设置mChildSelPosList的位置的boolean值
		mValueListViewAdapter.setOnItemClickListener(new TradingHallTextAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) { //get values by child position
				// The position indexes leftGroupItem, which holds the rows the right list shows.
				showString=leftGroupItem.get(position);
			}
		});
		
		moreTvSure.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mOnSelectListener!=null){
					// With no selection flags, the listener is still called, with an empty list.
					// Without a listener, nothing happens.
					if(TradingHallTextAdapter.mChildSelPosList!=null && TradingHallTextAdapter.mChildSelPosList.size()>0){
					getSelectMoreData();
					}
					else{
						ArrayList<HashMap<String, Object>> mMoreData=new ArrayList<HashMap<String,Object>>();
						mOnSelectListener.getValue(mMoreData);
					}
				}
			}
		});
		
		moreTvClear.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setClearDialog();
			}
		});
		
		// Cancel closes the panel through the hosting activity, so mContext must be a
		// TradingHallAchieveActivity or the cast throws ClassCastException.
		moreTvCancel.setOnClickListener(new OnClickListener() {		
			@Override
			public void onClick(View v) {
				((TradingHallAchieveActivity) mContext).transExpandtabView.onPressBack();	
			}
		});
		
		setDefaultSelect();
		
	}
	
	
	/**
	 * Scrolls the left list to the remembered group and the right list to its top.
	 */
	public void setDefaultSelect() {
		moreLvLeft.setSelection(tEaraPosition);
		moreLvRight.setSelection(0);
	}
	
	public String getShowText() {
		return showString;
	}
	
	public void setOnSelectListener(OnSelectListener onSelectListener) {
		mOnSelectListener = onSelectListener;
	}
	
	@Override
	public void show() {
		
	}

	@Override
	public void hide() {
		
	}
	
	public interface OnSelectListener {
		public void getValue(ArrayList<HashMap<String, Object>> mMoreData);
	}
	
	/**
	 * Turns every true flag into one map, where flag (i, j) stands for option j of group i.
	 * Example: if option 3 of group 1 is flagged, the map holds parentId 1, childId 3, selectedPos
	 * 3, type "more", and that option's text under both typeName and showContent. The flag indices
	 * must line up with children, and mOnSelectListener is called without a null check.
	 */
	public void getSelectMoreData(){
		ArrayList<HashMap<String, Object>> mMoreData=new ArrayList<HashMap<String,Object>>();
		HashMap<String, Object>tMoreData=new HashMap<String, Object>();
		
		for(int i=0;i<mValueListViewAdapter.mChildSelPosList.size();i++){
			for(int j=0;j<mValueListViewAdapter.mChildSelPosList.get(i).size();j++){
				if(mValueListViewAdapter.mChildSelPosList.get(i).get(j)){
					showString=children.get(i).get(j);
					HashMap<String, Object> map=new HashMap<String, Object>();
					//String类型
					map.put("typeName", showString);
					map.put("showContent", showString);
					map.put("type", "more");
					map.put("selectedPos", j);					
					//int类型
					map.put("parentId", i);
					map.put("childId", j);
					
					mMoreData.add(map);
				}				
			}
		}
		
		mOnSelectListener.getValue(mMoreData);
	}
	
	/**
	 * Undoes one chosen condition: position indexes mConditionData, whose entry supplies parentId
	 * and childId. Both are read through toString and Integer.valueOf, so Integer or numeric
	 * String values both work. The flag is cleared without notifying the adapter.
	 */
	public void clearSelectPosition(ArrayList<HashMap<String, Object>> mConditionData,int position) {
		int parentId=Integer.valueOf(mConditionData.get(position).get("parentId").toString());
		int childId=Integer.valueOf(mConditionData.get(position).get("childId").toString());		
		
		if(mValueListViewAdapter!=null && mValueListViewAdapter.mChildSelPosList!=null && mValueListViewAdapter.mChildSelPosList.size()>0){
			mValueListViewAdapter.mChildSelPosList.get(parentId).put(childId, false);
		}
		
		ArrayList<HashMap<String, Object>> mMoreData=transactionHallModel.globalMoreList;
		if(mMoreData!=null){
			if(mMoreData.size()>0){
				// Removes entries of the shared globalMoreList that match the same group and
				// option.
				for(int i=0;i<mMoreData.size();i++){
					if(parentId==Integer.valueOf(mMoreData.get(i).get("parentId").toString())
							&& childId==Integer.valueOf(mMoreData.get(i).get("childId").toString())){
						mMoreData.remove(i);
					}
				}
			}
		}
	}
	
	/**
	 * Resets each group so that only option 0 is flagged, then refreshes the right list.
	 */
	public void clearAllSelectPosition() {
		if(mValueListViewAdapter!=null && mValueListViewAdapter.mChildSelPosList!=null && mValueListViewAdapter.mChildSelPosList.size()>0){
			for(int i=0;i<groups.size();i++){
				for(int j=0;j<children.get(i).size();j++){
					if(j==0){
						mValueListViewAdapter.mChildSelPosList.get(i).put(j, true);
					}
					else{
						mValueListViewAdapter.mChildSelPosList.get(i).put(j, false);
					}
				}
			}
			
			mValueListViewAdapter.notifyDataSetChanged();
		}
		
		ArrayList<HashMap<String, Object>> mMoreData=transactionHallModel.globalMoreList;
		// The page reset and the jump back to group 0 run only when the shared list held entries;
		// otherwise the panel keeps its current group.
		if(mMoreData!=null){
			if(mMoreData.size()>0){
				// After clearing, the hosting activity's pageNum is set back to 1, so mContext
				// must be a TradingHallAchieveActivity.
				mMoreData.clear();
				((TradingHallAchieveActivity) mContext).pageNum=1;
				
				if(mTypeListViewAdapter!=null){
					tEaraPosition=0;
					mTypeListViewAdapter.setShowSelectedPositionText(tEaraPosition);
					mTypeListViewAdapter.notifyDataSetChanged();
				}
				
				if(mValueListViewAdapter!=null){
					leftGroupItem.clear();
					leftGroupItem.addAll(children.get(tEaraPosition));
					mValueListViewAdapter.setGroupSelPosition(tEaraPosition);
					mValueListViewAdapter.setGroupSelName(groups.get(tEaraPosition) );
					mValueListViewAdapter.updateListView(leftGroupItem);
				}
				
				
			}
		}
	}
	
	/**
	 * Walks the positions of leftGroupItem against the flags of the adapter's selected group and
	 * collects the flagged texts into a local list. showString ends as the last flagged option.
	 */
	public void getSingleSelectList() {
		ArrayList<String> mConditionData=new ArrayList<String>();
		if(mConditionData!=null){
			if(mConditionData.size()>0){
				mConditionData.clear();
			}
		}
		
		for(int i=0;i<leftGroupItem.size();i++){
			if(mValueListViewAdapter.mChildSelPosList.get(mValueListViewAdapter.mSelectGroupPos).get(i)){
			showString=leftGroupItem.get(i);
				mConditionData.add(showString);
			}			
		}
	}
	
	/**
	 * Uses the same walk over all groups as getSelectMoreData but collects only the option texts
	 * into a local list. showString ends as the last flagged option.
	 */
	public void getManySelectList(){
		ArrayList<String> mConditionData=new ArrayList<String>();
		if(mConditionData!=null){
			if(mConditionData.size()>0){
				mConditionData.clear();
			}
		}
		
		for(int i=0;i<mValueListViewAdapter.mChildSelPosList.size();i++){
			for(int j=0;j<mValueListViewAdapter.mChildSelPosList.get(i).size();j++){
				if(mValueListViewAdapter.mChildSelPosList.get(i).get(j)){
					showString=children.get(i).get(j);
					mConditionData.add(showString);
				}				
			}
		}
	}
	
	/**
	 * Restores flags from the shared globalMoreList: each entry's parentId/childId flag is set to
	 * true, and the right list is refreshed for each entry. Example: an entry with parentId 4 and
	 * childId 1 flags option 1 of group 4.
	 */
	public void setSelectPositon() {
		ArrayList<HashMap<String, Object>> mMoreData=transactionHallModel.globalMoreList;
		if(mMoreData!=null){
			if(mMoreData.size()>0){
				for(int i=0;i<mMoreData.size();i++){
					int parentId=Integer.valueOf(mMoreData.get(i).get("parentId").toString());
					int childId=Integer.valueOf(mMoreData.get(i).get("childId").toString());
					
					if(mValueListViewAdapter!=null){
						if(mValueListViewAdapter.mChildSelPosList!=null && mValueListViewAdapter.mChildSelPosList.size()>0){
							mValueListViewAdapter.mChildSelPosList.get(parentId).put(childId, true);
						}
						mValueListViewAdapter.notifyDataSetChanged();
					}
				}
			}
		}
		
		
	}
	
	/**
	 * Asks for confirmation. The first button does nothing; the second resets the panel, then has
	 * the hosting activity update its conditions and request the list again, in that order.
	 */
	private void setClearDialog(){
		DialogUtils.showMessageDialog(mContext,"", mContext.getString(R.string.trading_hall_clear), mContext.getString(R.string.ssl_cancel), mContext.getString(R.string.ssl_confirm), new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
			}
		}, new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				clearAllSelectPosition();//重置控件
				
				//紧接着的列表刷新
				((TradingHallAchieveActivity) mContext).updateCondition();//更新条件
				((TradingHallAchieveActivity) mContext).requestTradingHallLvService();
				
				
			}
		});
	}

	public TradingHallTextAdapter getValueListViewAdapter() {
		return mValueListViewAdapter;
	}

	public void setValueListViewAdapter(TradingHallTextAdapter valueListViewAdapter) {
		this.mValueListViewAdapter = valueListViewAdapter;
	}
	

}
