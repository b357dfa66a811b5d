/*
 * Shows a bid dialog for one car and, when the user confirms, submits the bid through the shared
 * ToBidManager. A showBidDialog overload must run before any confirm, since it builds the dialog
 * view that bidToServer later reads and captures the offered price into finalOffer. The confirm
 * button reports request code 9, which leads to bidToServer. On success the returned car bean is
 * passed to uiCallBack with code 9 so the caller can refresh its list.
 */
package com.velvimex.ui.homepage.utils;

import android.content.Context;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.CommonDialog;
import com.velvimex.ui.publicbusiness.bid.CallBackBid;
import com.velvimex.ui.publicbusiness.bid.CarBidDialogView;
import com.velvimex.ui.publicbusiness.bid.ToBidManager;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;

/**
 * 该类描述了需要出价的车辆信息，以及出价对话框。
 */
public class CarInfoBaseBidC implements CommonDialog.DialogLinstener{

	private CommonDialog bidDialog;	//弹出提示出价的对话框
	private CarBidDialogView bidDialogView;
	private CarInfoBean info = null;
	private Context context = null;
	private InterfaceManage.UICallBack uiCallBack;//出价后，需要刷新列表的接口回调
	/**
	 * Sent with each bid as its source; only the two-argument showBidDialog sets it, so otherwise
	 * it keeps 0 or the last value set.
	 */
	public int intentfromFlag = 0;// 出价的来源标示

	/**
	 * Sent with every bid; stays empty unless a caller assigns it.
	 */
	public String activityCode = "";

	/**
	 *
	 * @param context
	 * @param info  车辆的基础信息
	 * @param uiCallBack  出价后，需要刷新列表的接口回调
	 */
	public CarInfoBaseBidC(Context context,CarInfoBean info,InterfaceManage.UICallBack uiCallBack){
		this.info = info;
		this.context = context;
		this.uiCallBack = uiCallBack;

		mToBidManager = ToBidManager.getInstance();
	}

	public void showBidDialog(int plusStep){
		bidDialogView = new CarBidDialogView(context, info, plusStep);
		// Request code 9 is the only code onPositiveButtonClicked acts on.
		bidDialog = new CommonDialog(context,bidDialogView,this).setRequestCode(9);
		bidDialog.btn_yes.setText("出价");
		bidDialog.btn_yes.setTextColor(context.getResources().getColor(R.color.orange_ff6600));
		bidDialog.show();
		// The price is read once, right after the dialog opens, and this value is what bidToServer
		// submits.
		finalOffer = bidDialogView.getCurrentPrice();
	}

	public void showBidDialog(int plusStep,int intentfromFlag){
		bidDialogView = new CarBidDialogView(context, info, plusStep);
		bidDialog = new CommonDialog(context,bidDialogView,this).setRequestCode(9);
		bidDialog.btn_yes.setText("出价");
		bidDialog.btn_yes.setTextColor(context.getResources().getColor(R.color.orange_ff6600));
		bidDialog.show();
		finalOffer = bidDialogView.getCurrentPrice();
		// The flag is stored before any confirm can happen, so the following bid carries it.
		this.intentfromFlag = intentfromFlag;
	}
	
	@Override
	public void onPositiveButtonClicked(int requestCode) {		//点击确认则提交出价
		    // Confirms carrying any other request code are ignored.
		    if(requestCode == 9)
		    	bidToServer();
		    
	}

	@Override
	public void onNegativeButtonClicked(int requestCode) {
	}
	

	/**
	 * Stays 0 until a dialog has been shown.
	 */
	private int finalOffer = 0;
    private ToBidManager mToBidManager;

	// 向服务器提交出价，成功后回调刷新列表
	private void bidToServer() {

		CallBackBid mCallBackBid = new CallBackBid() {
			@Override
			public void getCallBackBidSuccess(boolean isSuccess, CarInfoBean data, int bidType, String msg, int IsZgOffer,int price) {
				if (isSuccess) {
					// When the server flags the offer with 1, the returned price is stored as the
					// optimisation offer before the list refreshes.
					if (IsZgOffer == 1) {
						data.setMyOptimizationOffer(price);
					}
					// The refresh runs only on success; a failed bid produces no callback here.
					uiCallBack.onResponse(9, data);
				}
			}

			// The detail-page variant is left empty because this class works only with list beans.
			@Override
			public void getCallBackBidSuccess(boolean isSuccess, CarDetailBaseInfoBean.CarDetailBaseInfo info, int bidType, String msg, int IsZgOffer, int price) {

			}
		};

		// Unlike the price, the bid type is read from the dialog at confirm time.
		int bidType = bidDialogView.isIntellgentPrice();

		// The callback is set on the shared manager just before the call, replacing whatever
		// callback it held.
		mToBidManager.setCallBackBid(mCallBackBid);
		mToBidManager.bidToServer(context, info, finalOffer, bidType, intentfromFlag, activityCode);
	}

	
}
