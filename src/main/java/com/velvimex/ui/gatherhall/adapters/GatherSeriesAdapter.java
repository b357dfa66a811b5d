/*
 * Backs a list of car series from which the user picks one row as a filter, and it tracks the
 * choice by series ID rather than by row. A single click listener reads the row position from the
 * view tag and passes it to setSelectedPosition, which rewrites selectedText and seriesID and
 * refreshes the list. The listener then forwards the click to the optional OnItemClickListener.
 * getView highlights the rows that carry the current seriesID. Tapping the same named series twice
 * resets the choice to the first row's ID with the label 不限.
 */
package com.velvimex.ui.gatherhall.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.tradinghall.bean.BrandSeriesBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class GatherSeriesAdapter extends ArrayAdapter<BrandSeriesBean>{
	
	private  final Context mContext;
	public  List<BrandSeriesBean> mListData;
	private float textSize;
	private  final int selectedDrawableId;
	private  final int normalDrawbleId;
	/**
	 * Last row tapped or set, -1 until then; highlighting ignores it, so after a reset it can
	 * point at a row that is no longer highlighted.
	 */
	private int selectedPos=-1;
	private OnItemClickListener mOnItemClickListener;
	private View.OnClickListener onClickListener;
	/**
	 * Current label and ID of the choice, read directly by callers and rewritten by the setters
	 * below.
	 */
	public  String selectedText;
	public String seriesID;//车系ID,使用车系ID进行条件匹配
	/**
	 * Position of the last named series chosen, starting at 0; a second tap on that same position
	 * clears the choice.
	 */
	public int repeatSelectedPos;
	
	
	/**
	 * 构造方法，用于创建适配器，并在其中调用init（）方法进行初始化
	 * @param context
	 * @param listData
	 * @param selectedDrawableId
	 * @param normalDrawbleId
	 */
	public GatherSeriesAdapter(Context context,List<BrandSeriesBean> listData,int selectedDrawableId,int normalDrawbleId){
		super(context, R.string.no_data, listData);
		this.mContext=context;
		this.mListData=listData;
		this.selectedDrawableId=selectedDrawableId;
		this.normalDrawbleId=normalDrawbleId;
		init();
	}
	
	  /**初始化条目的点击监听*/
		private void init() {
			// One listener instance is shared by every row; getView stores each row's position in
			// the tag so the listener can tell the rows apart.
			onClickListener =new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The click handling sits between the event trace engine's enter and exit
					// calls.
					NBSEventTraceEngine.onClickEventEnter(v, this);
					selectedPos =(Integer)v.getTag();
					setSelectedPosition(selectedPos);
					if(mOnItemClickListener != null){
						mOnItemClickListener.onItemClick(v,selectedPos);
					}
					NBSEventTraceEngine.onClickEventExit();
				}
			};
		}

		/**
		 * 设置默认选择值，当前seriesID不在列表中时，选中第一项并显示不限
		 */
		public void setDefaultSelected(){
			// A null or empty list changes nothing. Otherwise seriesID is kept only if some row
			// has the same non-empty ID. A null or empty seriesID never matches, so it falls back
			// to the first row's ID with the label 不限.
			if((mListData!=null)&&(mListData.size()>0)){
				boolean isExist=false;
				for (int i = 0; i < mListData.size(); i++) {
					String mSeriesId=mListData.get(i).getSeriesId();
					if((!TextUtils.isEmpty(seriesID))&&
							(!TextUtils.isEmpty(mSeriesId))&&seriesID.equals(mSeriesId)){
						isExist=true;
						break;
					}
				}
				if(!isExist){
					seriesID=mListData.get(0).getSeriesId();
					selectedText="不限";
					notifyDataSetChanged();
				}
			}
		}
		
	    /**
 	     * 设置选择值pos,selectedText
 	     * @param pos
 	     */
 	    public void setSelectedPosition(int pos){
 	      // A pos at or past the list size is ignored, and the list is not refreshed.
 	      if((mListData!=null)&&(mListData.size()>0)
 	    		       &&(pos<mListData.size())){
 	    	  selectedPos=pos;	 
 	    	  selectedText=mListData.get(pos).getSeriesName();
 	    	  seriesID=mListData.get(pos).getSeriesId();
 	    	  // Rows with an empty name or named 不限 skip the toggle and leave repeatSelectedPos
 	    	  // unchanged.
 	    	  if((!TextUtils.isEmpty(selectedText))
 	    			  &&(!selectedText.equals("不限"))){
 	    		  // Example: tapping row 3 sets repeatSelectedPos to 3 and selects that row's ID.
 	    		  // Tapping row 3 again moves seriesID to row 0's ID and the label to 不限, while
 	    		  // selectedPos stays 3.
 	    		  if(repeatSelectedPos==selectedPos){//重复选择同一车系时取消选择，恢复为不限
 	    			seriesID=mListData.get(0).getSeriesId();
 	 				selectedText="不限";
 	 				repeatSelectedPos=0;
 	    		  }else{
 	    			  repeatSelectedPos=selectedPos;
 	    		  }
 	    		  
 	    	  }
 	    	  notifyDataSetChanged();
 	        }
 	    }
 	    
 	    /**
 	     * 更新selectedPos及对应的显示文字和车系ID，统一改变显示 
 	     * @param pos
 	     */
 	    public void setShowSelectedPositionText(int pos){
 	      // Unlike setSelectedPosition this never toggles. A negative pos changes nothing, and a
 	      // pos past the list end updates only selectedPos, yet the list is refreshed in every
 	      // case.
 	      if(pos>=0){
 	    	 selectedPos=pos; 
 	    	if(mListData!=null&&pos<mListData.size()){
  	    	  selectedText=mListData.get(pos).getSeriesName();
  	    	  seriesID=mListData.get(pos).getSeriesId();
 	    	}
 	      }
 	     notifyDataSetChanged();
 	    }
 	    
 	    public int getSelectedPosition(){
 	    	// Returns -1 when the list is null or selectedPos is past its end, and also while
 	    	// selectedPos still holds its initial -1.
 	    	if((mListData!=null)&&(selectedPos<mListData.size())){
 	  	    	return selectedPos;
				}else{
			   return -1;
			 }
 	      }
 	    
 	    public void setTextSize(float tSize){
 	    	this.textSize=tSize;
 	    }
 	    
 		@Override
 		public View getView(int position, View convertView, ViewGroup parent) {
 			 TextView view=null;
 			 // Recycled views are reused, so every attribute below is set on each bind to clear
 			 // whatever the previous row left behind.
 			 if(convertView==null){
 			    view=(TextView) LayoutInflater.from(mContext).inflate(R.layout.choose_item, parent, false);	
 			      }else{	
 			    view=(TextView) convertView;
 			      }
 			 if((mListData!=null)&&(position<mListData.size())){
 				 view.setTag(position);
 				String mString=mListData.get(position).getSeriesName();
 				String mSeriesID=mListData.get(position).getSeriesId();
 				 // Every row whose series ID equals seriesID gets the selected background and
 				 // orange text; an empty seriesID leaves all rows drawn as normal.
 				 if((!TextUtils.isEmpty(seriesID))&&(seriesID.equals(mSeriesID))){
 					 view.setBackgroundResource(selectedDrawableId);
 					 view.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
 				  }else{
 					  view.setBackgroundResource(normalDrawbleId);
 				     view.setTextColor(mContext.getResources().getColor(R.color.black));
 				     }
 				view.setText(mString);
 				// The size comes from setTextSize and is read as sp, while the 20 of left padding
 				// is in pixels.
 				view.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);
 				view.setPadding(20, 0, 0, 0);
 				view.setOnClickListener(onClickListener);
			  }
 			return view;
 		}
 		
 		/**
 		 * 更新ListView
 		 * @param mListData
 		 */
 		public void updateListView(List<BrandSeriesBean> mListData){
 			// The list is replaced by reference. getCount and getItem read mListData, so the new
 			// list is shown rather than the one handed to the base ArrayAdapter.
 			this.mListData=mListData;
 			notifyDataSetChanged();
 		}

 		@Override
 		public int getCount() {
 			return mListData==null?0:mListData.size();
 		}

 		@Override
 		public BrandSeriesBean getItem(int position) {
 			return mListData.get(position);
 		}
 		
 		/**
	     * 设置监听器
	     * @param l
	     */
	    public void setOnItemClickListener(OnItemClickListener l) {
	        mOnItemClickListener = l;
	    }

		/**
	     * itemClick接口
	     */
	    public interface OnItemClickListener{
	        /**
	         * Called after the adapter has updated its selection, with the tapped view and its row
	         * position.
	         */
	        void onItemClick(View view,int position);
	       
	    }
}
