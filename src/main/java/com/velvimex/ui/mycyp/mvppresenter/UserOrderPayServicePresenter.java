/*
 * Loads a service-fee record into a ListView, with a header showing the amount due and a fee-item
 * adapter, and checks the fee before payment. The check routes to the cashier, a reload, a closing
 * dialog or a toast, depending on the server's code. getServiceRecord stores the list view so the
 * reload started from checkServiceFee's dialog rebuilds the same list, and each load replaces the
 * header built by addHeader. Both calls go through the shared UserOrderCenterModel singleton and
 * report back through callbacks. The context must be an Activity because header inflation and one
 * dialog cast it.
 */
package com.velvimex.ui.mycyp.mvppresenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.basecomponents.dialog.CommonSimpleDialog;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.mycyp.adapters.UserOrderPayServiceAdapter;
import com.velvimex.ui.mycyp.bean.CheckServiceFeeBean;
import com.velvimex.ui.mycyp.bean.UserOrderServiceBean;
import com.velvimex.ui.mycyp.models.UserOrderCenterModel;
import com.velvimex.ui.mycyp.mvpview.IUserOrderPayServiceView;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class UserOrderPayServicePresenter extends CYPBasePresenter<IUserOrderPayServiceView>{
    private UserOrderCenterModel model;
    private UserOrderPayServiceAdapter mAdapter;
    /**
     * Must be an Activity, since addHeader and the code-3 dialog both cast it.
     */
    private Context mContext;
    /**
     * Header from the most recent load, kept so the next load can remove it before adding a new
     * one, leaving a single header on the list.
     */
    private View headerView=null;
    /**
     * List from the last getServiceRecord call, reused when the reload button in checkServiceFee's
     * dialog is pressed.
     */
    private ListView mListView;

    public UserOrderPayServicePresenter(Context context) {
        this.mContext=context;
        model=UserOrderCenterModel.getInstance();
    }
    public void  getServiceRecord(final String ServiceID, final ListView lv){
        this.mListView=lv;
        model.getServiceRecord(mContext, ServiceID, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object mData) {
                // A null result skips every view update, so whatever the list showed before stays
                // on screen.
                if(mData!=null){
                    if(null!=mListView&&null!=headerView){
                        mListView.removeHeaderView(headerView);
                    }
                    List<UserOrderServiceBean.DataBean> list= (List<UserOrderServiceBean.DataBean>)mData;
                    // Only the first record in the result is shown, and its status alone decides
                    // the pay control's visibility.
                    UserOrderServiceBean.DataBean dataBean=list.get(0);
                    int Status=dataBean.getStatus();
                    lv.addHeaderView(addHeader(dataBean.getAmount()));
                    mView.setPayTvText(dataBean.getAmount(),dataBean.getServiceID());
                    mAdapter=new UserOrderPayServiceAdapter(mContext,dataBean.getFeeItem());
                    lv.setAdapter(mAdapter);

                    // Statuses 20 and 50 make the pay control visible; any other status hides it
                    // and sets a fixed details title instead.
                    if(Status==20||Status==50){
                        mView.setPayTvIsVisible(true);
                    }else {
                        mView.setPayTvIsVisible(false);
                        mView.setTitle("服务费明细");
                    }
                }
            }
        });
    }
    /**
     * Sends the pending fee (WaitFee) for this service and acts on the returned code. 1 opens the
     * cashier with type 3, -1 and 3 show a non-cancelable dialog with the server message, and any
     * other code shows that message as a toast.
     */
    public void  checkServiceFee(final String ServiceID, String WaitFee){
        model.checkServiceFee(mContext, ServiceID, WaitFee, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object result) {
                if(result!=null){
                    CheckServiceFeeBean.DataBean data= (CheckServiceFeeBean.DataBean) result;
                    int Code=data.getCode();
                    switch (Code){
                        case 1:
                            model.toCashierPay(mContext,ServiceID, 3);
                            break;
                        case -1:
                            // For code -1 the confirm button reloads the record into the list
                            // stored by getServiceRecord, rebuilding its header and adapter.
                            View.OnClickListener right = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NBSEventTraceEngine.onClickEventEnter(v, this);
                                    getServiceRecord(ServiceID,mListView);
                                    NBSEventTraceEngine.onClickEventExit();
                                }
                            };
                            CommonSimpleDialog dialog= new CommonSimpleDialog(mContext);
                            dialog.setContent(data.getMsg())
                                    .setButton(false,null,mContext.getString(R.string.dialog_btn_yes),null,right)
                                    .build()
                                    .show();
                            dialog.setCancelable(false);
                            break;
                        case 3:
                            // For code 3 the confirm button finishes the hosting activity instead
                            // of reloading.
                            View.OnClickListener rightBack = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NBSEventTraceEngine.onClickEventEnter(v, this);
                                    ((Activity)mContext).finish();
                                    NBSEventTraceEngine.onClickEventExit();
                                }
                            };
                            CommonSimpleDialog dialogBack= new CommonSimpleDialog(mContext);
                            dialogBack.setContent(data.getMsg())
                                    .setButton(false,null,mContext.getString(R.string.dialog_btn_yes),null,rightBack)
                                    .build()
                                    .show();
                            dialogBack.setCancelable(false);
                            break;
                        default:
                            DialogUtils.showToast(mContext, data.getMsg());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Inflates a new header on every call and stores it in headerView so the next getServiceRecord
     * load can remove it.
     */
    private View addHeader(int Amount){
        headerView=((Activity)mContext).getLayoutInflater().inflate(R.layout.user_order_service_item, null);
        TextView tv_left=(TextView)headerView.findViewById(R.id.user_order_service_item_tv_left);
        TextView tv_right=(TextView)headerView.findViewById(R.id.user_order_service_item_tv_right);

        tv_left.setText("支付服务费:");
        tv_right.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
        tv_right.setTextSize(20);
        // %,d groups digits by the default locale; with comma grouping an Amount of 12345 becomes
        // " ¥ 12,345".
        tv_right.setText(" ¥ "+String.format("%,d", Amount));
        return  headerView;
    }
}
