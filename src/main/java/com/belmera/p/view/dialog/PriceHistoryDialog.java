/*
 * Shows the bid-price history for one auction in a styled dialog. The constructor inflates the
 * layout and calls init. init binds the title, the close button and the robot-quote row, asks the
 * MoreListData singleton to load the history through the shared handler, and attaches an adapter
 * over dataList. The handler then takes one of two paths. It either fills the robot row and swaps
 * the adapter's data from the returned entity, or it shows a network error toast.
 */
package com.belmera.p.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.ui.R;
import com.belmera.p.activity.more.MoreListData;
import com.belmera.p.adapter.MypriceHistoryAdapter;
import com.belmera.p.entity.serverentity.MypriceHistoryEntity;
import com.belmera.p.utils.NetworkUtils;
import com.belmera.p.zAPI.CYPActivity;

import java.util.ArrayList;
import java.util.List;

public class PriceHistoryDialog extends Dialog {

	private View view;
	private ListView lv;
	private List<MypriceHistoryEntity.MyPriceHistoryInfo> dataList = new ArrayList<MypriceHistoryEntity.MyPriceHistoryInfo>();
	private MypriceHistoryAdapter mypriceHistoryAdapter;
	/**
	 * Row cap sent with the request; 1000 asks for the history in a single call, and this class
	 * does no paging of its own.
	 */
	private int topsize = 1000;
	private int isType=0;
	private int aucId;
	private String dialogTitle;
	private String nonlocalTag;
	private MypriceHistoryEntity myPriceHistory;
	private LinearLayout ll_robot;
	private TextView tv_robotPolicy;
	private TextView tv_robotPrice;
	private CYPActivity context;
	private MoreListData mData;

	public PriceHistoryDialog(CYPActivity context,int aucId,String title,String nonlocalTag) {
		super(context,R.style.PriceHistory);
		this.context = context;
		this.aucId = aucId;
		this.dialogTitle = title;
		this.nonlocalTag = nonlocalTag;
		view = LayoutInflater.from(context).inflate(R.layout.price_hostory,
				null);
		init();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The view was already inflated and bound in the constructor, so onCreate only attaches
		// it; the list may start loading before the dialog is ever shown.
		setContentView(view);
	}

	private void init() {
		TextView history_title = (TextView) view
				.findViewById(R.id.myprice_hostory_title);
		history_title.setText(dialogTitle);
		ll_robot = (LinearLayout) view.findViewById(R.id.bidlist_ll_robot);
		tv_robotPolicy = (TextView) view
				.findViewById(R.id.bidlist_tv_robotPolicy);
		tv_robotPrice = (TextView) view
				.findViewById(R.id.bidlist_tv_robotPrice);
		view.findViewById(R.id.dialog_cancle).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						PriceHistoryDialog.this.dismiss();
					}
				});
		lv = (ListView) view.findViewById(R.id.lv_history);

		mData = MoreListData.getInstance(context);
		// The load starts before the adapter exists, and the handler's first case calls
		// mypriceHistoryAdapter, so a reply must not be handled before the next line runs.
		initData();
		mypriceHistoryAdapter = new MypriceHistoryAdapter(context, dataList,nonlocalTag);
		lv.setAdapter(mypriceHistoryAdapter);

	}

	/**
	 * Created as a field initializer, so it is already set when the constructor calls init.
	 * Message 1 carries a MypriceHistoryEntity, message 2 reports a failed load, and any other
	 * what value is ignored.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				myPriceHistory = (MypriceHistoryEntity) msg.obj;
				
				// A quote of zero or less hides the whole robot row. Otherwise the tag picks the
				// label: 0 for same-city final offer, 1 for non-local, and -1 hides only the label
				// but keeps the price. Any other tag leaves the label as the layout set it. %,d
				// adds grouping, so 12345 shows as 12,345 in an English locale.
				if(myPriceHistory.getOptimizationQuote()>0){
					if (myPriceHistory.getNonlocalTag()==0) {// 意味着有最终票价
						tv_robotPolicy.setVisibility(View.VISIBLE);																								
						// 同城
						tv_robotPolicy.setText(context.getString(R.string.price_finalOffer));
						tv_robotPrice.setText(String.format("%,d", myPriceHistory
								.getOptimizationQuote()));
					} else if (myPriceHistory.getNonlocalTag()==1) {
						tv_robotPolicy.setVisibility(View.VISIBLE);																	
						// 异地
						tv_robotPolicy
								.setText(context.getString(R.string.price_finalOffernonlocal));
						tv_robotPrice.setText(String.format("%,d", myPriceHistory
								.getOptimizationQuote()));
					} else if (myPriceHistory.getNonlocalTag()==-1) {
						tv_robotPolicy.setVisibility(View.GONE);																						
						tv_robotPrice.setText(String.format("%,d", myPriceHistory
								.getOptimizationQuote()));
					}
				}else{
					ll_robot.setVisibility(View.GONE);
				}
				
				// The field is replaced by the server's list, and the adapter is handed that new
				// list instead of having the old one changed in place.
				dataList = myPriceHistory.getData();

				mypriceHistoryAdapter.changeData(dataList);
				mypriceHistoryAdapter.notifyDataSetChanged();

				break;

			case 2:
				// Tells no connectivity apart from a request that failed while a network was
				// present, and shows a different message for each.
				if (!NetworkUtils.isNetworkAvailable(context)) {
					Toast.makeText(context, context.getString(R.string.network_access_err),
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(context, context.getString(R.string.require_network_err),
							Toast.LENGTH_SHORT).show();
				}
				break;
			}
		}
	};

	private void initData() {
		mData.getDataFromServer(aucId, topsize, isType, handler);
	}

}
