/*
 * Shows a bottom sheet listing the bid history of one auction. It loads the history once from
 * CarAuctionModel when the dialog is created. It then keeps the list current by prepending bids
 * that arrive as RxBus offer events. A close flag comes either from the creation arguments or from
 * the server response. Once the flag is set, the sheet shows a closed notice and accepts live bids
 * only from the signed-in user. It registers on RxBus while building the dialog and unregisters in
 * onDestroy.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.interfaces.Callback;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.adapter.CarDetailPriceHistoryAdapter;
import com.velvimex.cheyipaitrade.bean.CarPriceHistoryBean;
import com.velvimex.cheyipaitrade.bean.CarPriceHistoryResponse;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.widget.toast.SCToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆报价历史记录弹框
 */
@NBSInstrumented
public class CarBidHistoryDialog extends AllowStateLossDialog implements View.OnClickListener {

    /**
     * Set in onAttach, so it is non-null by the time onCreateDialog and the network callbacks use
     * it.
     */
    private FragmentActivity mContext;

    /**
     * Shared by the first load and the live refresh: requestData replaces it with the server list,
     * and refreshList inserts new rows at index 0.
     */
    private List<CarPriceHistoryBean> mCarPriceHistoryBeanList;

    private static final String INTENT_KEY_AUCTIONID = "auctionId";
    private static final String INTENT_KEY_AUCTION_MODE = "auctionMode";
    /**
     * Passed as an int, where 1 means the history is closed; onCreateDialog turns it into the
     * buyerBidHistoryClose boolean.
     */
    private static final String INTENT_KEY_BIDHISTORY_CLOSE = "buyerBidHistoryClose";
    private static final String INTENT_KEY_ENQUIRYTAG = "EnquiryTag";

    private CarDetailPriceHistoryAdapter mCarDetailPriceHistoryAdapter;
    //竞拍ID
    private String mAuctionId;
    //拍卖模式
    private int mAuctionMode;
    /**
     * 询价标识
     */
    private int mEnquiryTag;
    private ImageView uiClose; // 关闭弹框的叉号
    private TextView titletv;
    private RecyclerView car_detail_price_history_rv;
    private LinearLayout car_history_empty_llyt;

    private TextView car_detail_bid_highestPrice_tv;
    private LinearLayout car_bid_history_highestPrice_llyt;

    private LinearLayout car_bid_history_close_llyt;

    private TextView car_detail_history_close_tv;

    //关闭出价记录
    private boolean buyerBidHistoryClose;
    private  View car_bid_history_close_line;

    /**
     * Defaults both the close flag and the enquiry tag to 0, which gives an open history under the
     * default title.
     */
    public static CarBidHistoryDialog newInstance(String auctionId, int auctionMode) {
        return newInstance(auctionId,auctionMode,0,0);
    }

    /**
     * Stores everything in the arguments Bundle rather than in fields, so the values are still
     * there when the system recreates the fragment.
     */
    public static CarBidHistoryDialog newInstance(String auctionId, int auctionMode, int buyerBidHistoryClose, int enquiryTag) {
        CarBidHistoryDialog instance = new CarBidHistoryDialog();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_KEY_AUCTIONID,auctionId);
        bundle.putInt(INTENT_KEY_AUCTION_MODE,auctionMode);
        bundle.putInt(INTENT_KEY_BIDHISTORY_CLOSE,buyerBidHistoryClose);
        bundle.putInt(INTENT_KEY_ENQUIRYTAG,enquiryTag);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Relies on mContext being set by onAttach, which the fragment lifecycle runs before
        // onCreateDialog.
        Dialog dialog = new Dialog(mContext, R.style.DialogStyle);
        // Registered here and removed in onDestroy; onDestroy checks hasRegistered first, so a
        // dialog that was never built does not try to unregister.
        RxBus2.get().register(this);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(getActivity(), R.layout.detail_car_bid_history_dialog, null);
        uiClose = (ImageView) view.findViewById(R.id.imv_close);
        titletv = (TextView) view.findViewById(R.id.txt_title);
        car_bid_history_close_line  = view.findViewById(R.id.car_bid_history_close_line);
        car_detail_history_close_tv = (TextView) view.findViewById(R.id.car_detail_history_close_tv);
        car_history_empty_llyt = (LinearLayout) view.findViewById(R.id.car_history_empty_llyt);
        car_bid_history_close_llyt = (LinearLayout) view.findViewById(R.id.car_bid_history_close_llyt);
        car_bid_history_highestPrice_llyt = (LinearLayout) view.findViewById(R.id.car_bid_history_highestPrice_llyt);
        car_detail_bid_highestPrice_tv = (TextView) view.findViewById(R.id.car_detail_bid_highestPrice_tv);
        car_detail_price_history_rv = (RecyclerView) view.findViewById(R.id.car_detail_price_history_rv);

         // getArguments is only non-null when the instance came from newInstance; a fragment
         // created any other way would fail here.
         mAuctionId = getArguments().getString(INTENT_KEY_AUCTIONID);
         mAuctionMode = getArguments().getInt(INTENT_KEY_AUCTION_MODE);
         // Only the value 1 closes the history; 0 and any other value leave it open.
         buyerBidHistoryClose = (getArguments().getInt(INTENT_KEY_BIDHISTORY_CLOSE) == 1);
         mEnquiryTag = getArguments().getInt(INTENT_KEY_ENQUIRYTAG);
         // An enquiry tag of 1 relabels the title for quote records; any other value keeps the
         // layout's own title.
         if (mEnquiryTag == 1){
            titletv.setText("报价记录");
         }
         initListener();

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The sheet is full width and a fixed 550 dp tall, anchored to the bottom with the
            // background dimmed to half.
            params.height = DeviceUtils.dp2px(mContext,550);
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.setDimAmount(0.5f);
        }
        // A history closed by the caller shows the closed bar at once, without waiting for the
        // server response.
        if (buyerBidHistoryClose){
            car_bid_history_close_line.setVisibility(View.INVISIBLE);
            car_bid_history_close_llyt.setVisibility(View.VISIBLE);
        }
        // The request is asynchronous, so the dialog is returned first and the list is filled in
        // later by the callback.
        requestData();
        return dialog;
    }

    private void initListener() {
        uiClose.setOnClickListener(this);
        car_detail_history_close_tv.setOnClickListener(this);
    }

    /**
     * 获取历史出价记录
     */
    private void requestData() {
        CarAuctionModel.getInstance().getCarHistory(mContext, mAuctionId, new Callback<CarPriceHistoryResponse>() {
            @Override
            public void onSuccess(CarPriceHistoryResponse response) {
                CarPriceHistoryResponse.DataBean data = response.getData();
                mCarPriceHistoryBeanList = data.getAuctionBidVOS();

                /**
                 * 报价记录列表
                 */
                mCarDetailPriceHistoryAdapter = new CarDetailPriceHistoryAdapter(mContext,mCarPriceHistoryBeanList,mAuctionMode);
                car_detail_price_history_rv.setLayoutManager(new LinearLayoutManager(mContext));
                car_detail_price_history_rv.setAdapter(mCarDetailPriceHistoryAdapter);
                // A non-empty list may show the highest-price banner; an empty list hides the
                // RecyclerView and shows the empty layout instead.
                if (response != null && mCarPriceHistoryBeanList.size() != 0) {

                    if (!TextUtils.isEmpty(data.getHighestPrice())) {
                        car_bid_history_highestPrice_llyt.setVisibility(View.VISIBLE);
                        car_bid_history_close_line.setVisibility(View.INVISIBLE);
                        // The highest price is shown in units of ten thousand, so a server value
                        // of "12.5" reads as 12.5万.
                        car_detail_bid_highestPrice_tv.setText("当前车辆最高报价" + data.getHighestPrice() + "万");
                    }
                    // Once the caller has closed the history, the server's own close flag is not
                    // needed.
                    if (buyerBidHistoryClose)
                        return;
                    // The server can close the history after the fact; setting the field also
                    // makes later live events filter to the user's own bids.
                    if (data != null && data.getBuyerBidHistoryClose() == 1){
                        buyerBidHistoryClose = true;
                        car_bid_history_close_llyt.setVisibility(View.VISIBLE);
                        car_bid_history_close_line.setVisibility(View.INVISIBLE);
                    }
                } else {
                    car_history_empty_llyt.setVisibility(View.VISIBLE);
                    car_detail_price_history_rv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                // On failure the list stays empty, and no empty-state layout is shown.
                SCToast.toast(mContext, "", errorMsg, 0);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The enter and exit calls bracket the whole handler, so any early return added between
        // them would leave the instrumentation unbalanced.
        NBSActionInstrumentation.onClickEventEnter(view);
        int viewId = view.getId();
        // The corner icon and the closed-notice text both just dismiss the dialog.
        if (viewId == R.id.imv_close || viewId == R.id.car_detail_history_close_tv) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Receives every offer event posted on RxBus, so it filters out those for other auctions
     * before touching the list.
     */
    @Subscribe
    public void onRxBusSignalrEvent(RxBusOfferEvent eventData){
        if (eventData == null)
            return;
        // An event with id 0 carries no type and is dropped.
        if (eventData.getId() == 0)
            return;
        switch (eventData.getId()) {
            // 出价事件
            case FlagBase.CAR_OFFER:
                if (!mAuctionId.equals(eventData.getAuctionId()))
                    return;
                AuctionInfoBean auctionInfoBean = eventData.getAuctionInfoBean();
                // While the history is closed, only bids whose buyer code matches the signed-in
                // user are added; other people's live bids stay hidden.
                if (buyerBidHistoryClose && !CypGlobalBaseInfo.getUserInfo().getUserCode().equals(auctionInfoBean.getBuyerCode()))
                    return;
                refreshList(auctionInfoBean);
                break;
            default:
                break;
        }
    }


    /**
     * Prepends one live bid to the list. It skips the bid when the newest row already holds the
     * same priority offer: a top row of 12.5 followed by an event of 12.5 adds nothing, while an
     * event of 12.6 adds a row. The check compares only with the first row, not the whole list.
     */
    private void refreshList(AuctionInfoBean auctionInfoBean) {
        if (mCarPriceHistoryBeanList == null)
            mCarPriceHistoryBeanList = new ArrayList<>();

        CarPriceHistoryBean carPriceHistoryBean = new CarPriceHistoryBean();
        carPriceHistoryBean.setBidTime(auctionInfoBean.getBidTime());
        carPriceHistoryBean.setBuyerName(auctionInfoBean.getBuyerName());
        carPriceHistoryBean.setPriorityOfferW(auctionInfoBean.getPriorityOfferW());
        carPriceHistoryBean.setBuyerCode(auctionInfoBean.getBuyerCode());
        carPriceHistoryBean.setMemberLevel(auctionInfoBean.getMemberLevel());
        carPriceHistoryBean.setMemberLevelName(auctionInfoBean.getMemberLevelName());
        carPriceHistoryBean.setLineTypeName(auctionInfoBean.getLineTypeName());
        if (mCarPriceHistoryBeanList.size() > 0 && mCarPriceHistoryBeanList.get(0) != null){
            if (!mCarPriceHistoryBeanList.get(0).getPriorityOfferW().equals(auctionInfoBean.getPriorityOfferW())){
                mCarPriceHistoryBeanList.add(0,carPriceHistoryBean);
            }
        }else {
            mCarPriceHistoryBeanList.add(0,carPriceHistoryBean);
        }
        // Any live bid makes the list visible, even if the first load had shown the empty state.
        car_history_empty_llyt.setVisibility(View.GONE);
        car_detail_price_history_rv.setVisibility(View.VISIBLE);
        // The adapter is still null if an event arrives before the first load succeeds, so it is
        // created here the same way requestData does.
        if (mCarDetailPriceHistoryAdapter != null ){
            mCarDetailPriceHistoryAdapter.setAdapterData(mCarPriceHistoryBeanList);
        }else {
            mCarDetailPriceHistoryAdapter = new CarDetailPriceHistoryAdapter(mContext,mCarPriceHistoryBeanList,mAuctionMode);
            car_detail_price_history_rv.setLayoutManager(new LinearLayoutManager(mContext));
            car_detail_price_history_rv.setAdapter(mCarDetailPriceHistoryAdapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (RxBus2.get().hasRegistered(this)) {
            RxBus2.get().unregister(this);
        }
    }

    /**
     * The host must be a FragmentActivity; any other context throws ClassCastException on this
     * cast.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (FragmentActivity) context;
    }
}
