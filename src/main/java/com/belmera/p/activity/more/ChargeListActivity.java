/*
 * Displays a paged list of account transaction records fetched from a URL built by URLBuilder,
 * with a right-side sliding menu that picks a date range filter. getData requests one page for a
 * date type and appends the parsed records to the adapter on success, first clearing the list when
 * it is page 1. The activity fields pageIndex and dateType hold the current page and filter, and
 * any response whose captured date type no longer matches dateType is dropped. A null entry at the
 * end of the adapter's list is drawn as a "load more" row; tapping it removes it and requests the
 * next page, while tapping a record opens a detail dialog.
 */
package com.belmera.p.activity.more;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvimex.ui.R;
import com.belmera.p.view.dialog.CommonDialog;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;
import java.util.List;

public class ChargeListActivity extends CYPActivity{
	
    @ViewInject(click = "onClick", id = R.id.bt_back)
    Button back;
    @ViewInject(click = "onClick", id = R.id.bt_select)
    Button select;
    @ViewInject(id = R.id.tv_title_b)
    TextView title;
    
    @ViewInject(id = R.id.listView)
    ListView listView;
    
    private ChargeListAdapter adapter;
    
    private SlidingMenu mSlidingMenu; 
    
    /**
     * One-based number of the last page requested; onItemClick pre-increments it and onFailure
     * rolls it back.
     */
    private int pageIndex = 1;
    public static final int pageSize = 20;
    /**
     * Date range codes sent with each request and carried by each sliding menu row;
     * initSlidingMenu lists them in this order.
     */
    public static final  int DATETYPE_ALL = 0;
    public static final  int DATETYPE_MONTH_ONE = 1;
    public static final  int DATETYPE_MONTH_THREE = 2;
    public static final  int DATETYPE_YEAR = 3;
    /**
     * Current filter; only removeListData changes it, and both response callbacks compare their
     * captured type against it.
     */
    private int dateType = DATETYPE_ALL;
    
    ArrayList<SlidingMenuItem> slidingItems = new ArrayList();
    
	/**
	 * The adapter is set before the first request so addListData appends to it, and setMenu
	 * inflates the menu layout before initSlidingMenu looks up its container and button.
	 */
	@Override
	protected void onAfterSetContentView() {
		adapter = new ChargeListAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(adapter);
		title.setText(getString(R.string.czjl));
		// The first load asks for page 1 with DATETYPE_ALL.
		getData(pageIndex,dateType);
		
		
		mSlidingMenu = new SlidingMenu(this);
        mSlidingMenu.setMode(SlidingMenu.RIGHT);
        mSlidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        mSlidingMenu.setShadowWidthRes(R.dimen.slidingmenu_shadow_width);
        mSlidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_menu_offset);
        mSlidingMenu.setFadeDegree(0.35f);
        mSlidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        
        mSlidingMenu.setMenu(R.layout.view_slidingmenu_chargelist);
        mSlidingMenu.setShadowDrawable(R.drawable.sliding_shadowright);
        
        initSlidingMenu();
	}
	
	/**
	 * The parameters shadow the fields, so the callbacks see the values captured at request time
	 * and compare them with the fields' current values.
	 */
	public void getData(final int pageIndex,final int dateType){
		// The title is used as a loading indicator. The success and failure paths set it back to
		// the page title.
		title.setText("正在获取数据...");
		String url = URLBuilder.buildURL(this, new URLBuilder.AccountHistory(dateType, pageIndex,pageSize));
		CYPLogger.i("保证金记录", url);
		CYPHttpHelper helper = new CYPHttpHelper();
		helper.get(url, new AjaxCallBack<String>() {
			@Override
			public void onSuccess(String result) {
				super.onSuccess(result);
				// Example: the user switches from DATETYPE_ALL to DATETYPE_MONTH_ONE while page 1
				// of the old filter is still loading; that response arrives with captured type 0
				// while the field is 1, so it is discarded instead of mixing into the new list.
				if (dateType != ChargeListActivity.this.dateType){
					return;
				}
				try {
					JSONObject jsonobj = JSONObject.parseObject(result);
					int resID = jsonobj.getIntValue("ResId");
					String resMsg = jsonobj.getString("ResMsg");
					int totalCount = jsonobj.getIntValue("totalCount");
					// ResId 0 means success; any other value shows ResMsg as a toast and leaves
					// the list unchanged.
					if (resID == 0){
						List<AccountHistory> list = JSON.parseArray(jsonobj.getString("accountHistoryList"), AccountHistory.class);
						// count is the number of records loaded through this page, assuming
						// earlier pages were full: page 3 returning 7 records gives 2*20+7 = 47.
						// If totalCount is 47 no footer is added; otherwise a null is appended.
						int count;
						if (pageIndex == 1){
							count = list.size();
						}else{
							count = (pageIndex-1)*pageSize + list.size();
						}
						// a trailing null entry acts as the "load more" footer
						if (count != totalCount){
							list.add(null);
						}
						// Page 1 replaces the list: removeListData resets pageIndex to 1 and
						// empties the adapter before the new records are appended.
						if (pageIndex == 1){
							removeListData(dateType);
							addListData(list);
						}else{
							addListData(list);
						}
					}else{
						Toast.makeText(ChargeListActivity.this , resMsg, Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					
				}
				// Reached whether the response succeeded, returned a non-zero ResId, or threw
				// while parsing.
				title.setText(getString(R.string.czjl));
			}
					
			@Override
			public void onFailure(Throwable t, String strMsg) {
				if (dateType != ChargeListActivity.this.dateType){
					return;
				}
				title.setText(getString(R.string.czjl));
				// Example: tapping the footer on page 2 moves pageIndex to 3 and removes the
				// footer; if that request fails, pageIndex goes back to 2 and the footer is
				// re-added, so the next tap asks for page 3 again. A failed page 1 only restores
				// the title.
				if (pageIndex > 1){
					// put the footer back so the same page can be requested again
					ChargeListActivity.this.pageIndex = pageIndex - 1;
					List<AccountHistory> footer = new ArrayList<AccountHistory>();
					footer.add(null);
					addListData(footer);
				}
			}
			
		});
	}
	
	/**
	 * Creates the adapter if none exists; otherwise appends and notifies the list so the new rows
	 * appear.
	 */
	public void addListData(List<AccountHistory> list){
		if (adapter == null){
			adapter = new ChargeListAdapter();
			adapter.addData(list);
			listView.setAdapter(adapter);
		}else{
			adapter.addData(list);
			adapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Resets paging to page 1, switches the filter and empties the list; callers then request the
	 * first page.
	 */
	public void removeListData(int type){
		pageIndex = 1;
		dateType = type;
		adapter.removeAll();
		adapter.notifyDataSetChanged();
	}

	/**
	 * Only the back and select buttons register this handler, so anything other than back toggles
	 * the menu.
	 */
	public void onClick(View v){
		if (v.getId() == R.id.bt_back){
			finish();
		}else{
			mSlidingMenu.toggle();
		}
	}
	
	/**
	 * Serves dataList, where null entries stand for the load-more row, and handles taps on both
	 * kinds of row.
	 */
	class ChargeListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener{
	
		private List<AccountHistory> dataList ;
		
		public ChargeListAdapter(){
			dataList = new ArrayList<AccountHistory>();
		}
		
		public void addData(List<AccountHistory> list){
			dataList.addAll(list);
		}	
		
		public void removeAll(){
			dataList.removeAll(dataList);
		}
		
		/**
		 * Removes only when the last entry is null; remove(null) drops the first null, which is
		 * the footer as long as it is the only null in the list.
		 */
		public void removeFooter(){
			if (dataList.size() == 0){
			}else if (dataList.get(dataList.size()-1) == null){
				dataList.remove(null);
			}
		}
		
		@Override
		public int getCount() {
			return dataList.size();
		}

		@Override
		public Object getItem(int position) {
			return dataList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled views can be cast because getView only ever creates ChargeItem rows.
			ChargeItem itemView = (ChargeItem) convertView;
			if (itemView == null){
				itemView = new ChargeItem(ChargeListActivity.this);
			}
			itemView.resetData(dataList.get(position));
			return itemView;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// The footer is removed before the request so it cannot be tapped twice; the
			// pre-increment updates the field first, so the requested page and pageIndex agree.
			if (dataList.get(position) == null){
				removeFooter();
				getData(++pageIndex, dateType);
			}else{
				// A record opens its detail view in a CommonDialog with the dialog's no button
				// hidden.
				CommonDialog commonDialog = new CommonDialog(ChargeListActivity.this,
						new DetailsDialogView(ChargeListActivity.this,dataList.get(position)),null);
				commonDialog.btn_no.setVisibility(View.GONE);
				commonDialog.show();
			}
		}
		
	}
	
	/**
	 * One list row, showing either the load-more text or the amount, status and date of a record.
	 */
	class ChargeItem extends LinearLayout{
		
		public static final int VIEW_NEXT = 0;
		public static final int VIEW_CONTENT = 1;

		private AccountHistory info;
		
        @ViewInject(id = R.id.next)
        TextView next;
        @ViewInject(id = R.id.amount)
        TextView amount;
        @ViewInject(id = R.id.tradeStatus)
        TextView tradeStatus;
        @ViewInject(id = R.id.tradeDate)
        TextView tradeDate;
		
		public ChargeItem(Context context) {
			super(context);
			LayoutInflater.from(ChargeListActivity.this).inflate(R.layout.view_list_chargeitem, this);
			initInjectedView(this, this);
		}

		public void initView(){
			// The sign comes from FTradeType: a record with FTradeType 1 and amount 50 shows
			// "-50", any other type shows "+50".
			amount.setText(info.getAmountType() + info.getAmount() + "");
			amount.setTextColor(info.getAmountColor());
			tradeStatus.setText(info.getTradeStatusString());
			tradeDate.setText(info.getTradeDate());
		}
		//设置数据，info为空时显示为加载更多按钮
		public void resetData(AccountHistory info){
			// A null keeps the previously bound info; only the visibility of the fields changes.
			if (info == null){
				setViewVisibility(VIEW_NEXT);
			}else{
				this.info = info;
				initView();
				setViewVisibility(VIEW_CONTENT);
			}
		}
		//设置view的可见性
		public void setViewVisibility(int which){
			if (which == VIEW_NEXT){
				next.setVisibility(View.VISIBLE);
				amount.setVisibility(View.GONE);
				tradeStatus.setVisibility(View.GONE);
				tradeDate.setVisibility(View.GONE);
			}else{
				next.setVisibility(View.GONE);
				amount.setVisibility(View.VISIBLE);
				tradeStatus.setVisibility(View.VISIBLE);
				tradeDate.setVisibility(View.VISIBLE);
			}
		}
	}
	
	
	/**
	 * Detail view filled once in its constructor from a single record.
	 */
	class DetailsDialogView extends LinearLayout{
		@ViewInject(id = R.id.tradeType)
		TextView tradeType;//交易类型
        @ViewInject(id = R.id.amount)
        TextView amount;//交易金额 
        @ViewInject(id = R.id.tradeStates)
        TextView tradeStates;//交易状态 
        @ViewInject(id = R.id.tradeTime)
        TextView tradeTime;//交易时间
        @ViewInject(id = R.id.serialNumber)
        TextView serialNumber;//流水号
        @ViewInject(id = R.id.tradeDesc)
        TextView tradeDesc;//交易说明
		public DetailsDialogView(Context context,AccountHistory info){
			super(context);
			LayoutInflater.from(context).inflate(R.layout.view_chargedetails, this);
			initInjectedView(this, this);
			serialNumber.setText(info.getSerialNum() + "");//流水号
			tradeType.setText(info.getFTradeTypeString());//交易类型
			amount.setText(info.getAmountType() + info.getAmount() + " 元");//交易金额
			amount.setTextColor(info.getAmountColor());
			tradeStates.setText(info.getTradeStatusString());//交易状态
			tradeTime.setText(info.getTradeDate());//交易时间
			//交易说明
			if (info.getFTradeType() == 1){
				tradeDesc.setText(info.getTradeDesc());
			}else{
				tradeDesc.setText(info.getTradeTypeString());
			}
		}
	}
	
	public void setTitle(String titleString){
		title.setText(titleString);
	}
	
	/**
	 * Adds the four filter rows to the menu container in order and keeps them in slidingItems for
	 * check-state updates. The OK button only closes the menu, because a filter takes effect as
	 * soon as its row is tapped.
	 */
	public void initSlidingMenu(){
		LinearLayout ll = (LinearLayout) findViewById(R.id.slidingmenu);
		SlidingMenuItem slidingMenuItem1 = new SlidingMenuItem(this,new SlidingMenuItemEntity(DATETYPE_ALL, "全部"));
		SlidingMenuItem slidingMenuItem2 = new SlidingMenuItem(this,new SlidingMenuItemEntity(DATETYPE_MONTH_ONE, "近一个月"));
		SlidingMenuItem slidingMenuItem3 = new SlidingMenuItem(this,new SlidingMenuItemEntity(DATETYPE_MONTH_THREE, "近三个月"));
		SlidingMenuItem slidingMenuItem4 = new SlidingMenuItem(this,new SlidingMenuItemEntity(DATETYPE_YEAR, "近一年"));
		slidingItems.add(slidingMenuItem1);
		slidingItems.add(slidingMenuItem2);
		slidingItems.add(slidingMenuItem3);
		slidingItems.add(slidingMenuItem4);
		ll.addView(slidingMenuItem1);
		ll.addView(slidingMenuItem2);
		ll.addView(slidingMenuItem3);
		ll.addView(slidingMenuItem4);
		Button btn = (Button) findViewById(R.id.slidingmenu_item_btn_ok);
		btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mSlidingMenu.toggle();
			}
		});
	}
	 
	//设置选中
	public void setSlidingMenuChecked(int type){
		// Unchecks every row except the one for type; the tapped row checks itself in its own
		// onClick.
		for (SlidingMenuItem item  : slidingItems){
			if (item.getDateType() != type){
				item.setChecked(false);
			}
		}
	}
	//设置全部的为true,因为点击全部时，其他都置为false
	public void setSlidingMenuFirstChecked(){
		// Checks only the DATETYPE_ALL row and leaves the other rows as they are.
		for (SlidingMenuItem item  : slidingItems){
			if (item.getDateType() == DATETYPE_ALL){
				item.setChecked(true);
			}
		}
	}
	
	class SlidingMenuItem extends RelativeLayout implements View.OnClickListener{
		
		SlidingMenuItemEntity info;
		TextView tv;
		CheckBox cb;
		
		public SlidingMenuItem(Context context,SlidingMenuItemEntity info) {
			super(context);
			this.info = info;
			LayoutInflater.from(ChargeListActivity.this).inflate(R.layout.view_slidingmenu_chargeitem, this);
			tv = (TextView) findViewById(R.id.slidingmenu_item_tv_name);
			cb = (CheckBox) findViewById(R.id.slidingmenu_item_cb_focus);
			// The checkbox is not clickable, so taps reach the row's onClick, which keeps all
			// check states in step.
			cb.setClickable(false);
			tv.setText(info.dateTypeString);
			this.setOnClickListener(this);
			// The DATETYPE_ALL row starts checked to match the initial dateType.
			if (info.dateType == DATETYPE_ALL ){
				cb.setChecked(true);
			}
		}
		
		public void setChecked(boolean isCheck){
			cb.setChecked(isCheck);
		}
		
		public int getDateType(){
			return info.dateType;
		}
		
		@Override
		public void onClick(View v) {
			//设置选中，设置list type,设置page index 
			cb.setChecked(true);
			setSlidingMenuChecked(info.dateType);
			removeListData(info.dateType);
			getData(pageIndex, dateType);
		}
		
	}
	
	/**
	 * Record shape that fastjson fills from accountHistoryList; FTradeType selects the sign, color
	 * and status text shown for it.
	 */
	public static class AccountHistory{
		private String SerialNum;//流水号
        private int TradeType;//交易类型 0,虚拟保证金充值; 1,银行转账; 2, POS机刷卡; 3，现金; 4,支付宝充值; 5,提现; 6, 信息费;
        private int Amount;//交易金额 
        private int TradeStatus;//交易状态 0 未支付,1 支付成功,2 支付失败
		private String TradeDesc;//交易说明
		private String TradeDate;//交易时间
		private int FTradeType;//账户交易类型 0充值，1扣款
		
		public String getSerialNum() {
			return SerialNum;
		}
		public void setSerialNum(String serialNum) {
			SerialNum = serialNum;
		}
		public int getTradeType() {
			return TradeType;
		}
		public void setTradeType(int tradeType) {
			TradeType = tradeType;
		}
		public int getAmount() {
			return Amount;
		}
		public String getAmountType(){
			return FTradeType == 1?"-":"+";
		}
		public void setAmount(int amount) {
			Amount = amount;
		}
		public int getTradeStatus() {
			return TradeStatus;
		}
		public void setTradeStatus(int tradeStatus) {
			TradeStatus = tradeStatus;
		}
		public String getTradeDesc() {
			return TradeDesc;
		}
		public void setTradeDesc(String tradeDesc) {
			TradeDesc = tradeDesc;
		}
		public String getTradeDate() {
			return TradeDate;
		}
		public void setTradeDate(String tradeDate) {
			TradeDate = tradeDate;
		}
		public int getFTradeType() {
			return FTradeType;
		}
		public String getFTradeTypeString() {
			return FTradeType ==1?"扣款":"保证金充值";
		}
		public void setFTradeType(int fTradeType) {
			FTradeType = fTradeType;
		}
		
		/**
		 * Color by type and status: FTradeType 0 with status 1 gets one color, FTradeType 0 with
		 * status 0 or 2 share a second, FTradeType 1 gets a third whatever its status, and any
		 * other combination gets the last.
		 */
		public int getAmountColor(){
			return
					(FTradeType == 0)&&(TradeStatus == 1)?Color.parseColor("#006e29"):
					(FTradeType == 0)&&(TradeStatus == 0)?Color.parseColor("#707070"):
					(FTradeType == 0)&&(TradeStatus == 2)?Color.parseColor("#707070"):
					(FTradeType == 1)?Color.parseColor("#ea5413"):
					Color.parseColor("#000000");
		}
		
		/**
		 * Follows the same branching: FTradeType 1 gives the deducted label for any status, while
		 * FTradeType 0 with a status outside 0 to 2, or any other type, gives an empty string.
		 */
		public String getTradeStatusString(){
			return
					(FTradeType == 0)&&(TradeStatus == 0)?"未支付":
					(FTradeType == 0)&&(TradeStatus == 1)?"充值成功":
					(FTradeType == 0)&&(TradeStatus == 2)?"充值失败":
					(FTradeType == 1 )?"已扣款":
					"";
		}
		
		/**
		 * Codes 0 to 6 map to labels; any other code returns an empty string.
		 */
		public String getTradeTypeString(){
			String type = "";
			switch (TradeType) {
			case 1:
				type = "银行转账";
				break;
			case 2:
				type = "POS机刷卡";
				break;
			case 3:
				type = "现金";
				break;
			case 4:
				type = "支付宝充值";
				break;
			case 5:
				type = "提现";
				break;
			case 6:
				type = "信息费";
				break;
			case 0:
				type = "虚拟保证金充值";
				break;
			default:
				break;
			}
			return type;
		}
	}
	
	
	
	
	/**
	 * Code and label for one sliding menu row.
	 */
	class SlidingMenuItemEntity{
		int dateType;
		String dateTypeString;
		public SlidingMenuItemEntity(int dateType,String dateTypeString){
			this.dateType = dateType;
			this.dateTypeString = dateTypeString;
		}	
	}
	
	

}
