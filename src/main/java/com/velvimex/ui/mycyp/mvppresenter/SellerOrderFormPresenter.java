/*
 * Handles the seller side of an intention order: getSellerOrderForm loads the order settings for
 * the signed-in user and hands them to the view, rejectOrderForm posts a rejection for an order
 * id, and acceptOrderForm turns the seller's form input plus a SellerOrderFormSetting into a
 * create-order request. The accepting path reads car and intention-order details from that
 * setting, so its getData() has to be non-null. User identity for every request comes from
 * GlobalConfigHelper's current user info. Each model call reports back through a callback whose
 * onError is empty, so failures leave the view unchanged.
 */
package com.velvimex.ui.mycyp.mvppresenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cheyipaicommon.utils.NetworkUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.login.models.bean.LoginUserInfo;
import com.velvimex.ui.mycyp.models.OrderFormModel;
import com.velvimex.ui.mycyp.models.bean.SellerOrderFormSetting;
import com.velvimex.ui.mycyp.mvpactivity.UserOrderCenterActivity;
import com.velvimex.ui.mycyp.mvpview.ISellerOrderFormView;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.HashMap;
import java.util.Map;

public class SellerOrderFormPresenter extends CYPBasePresenter<ISellerOrderFormView> {


    private OrderFormModel orderFormModel;
    private Context mContext;

    public SellerOrderFormPresenter(Context context) {
        this.mContext = context;
        orderFormModel = new OrderFormModel(context);
    }

    /**
     * 获取订单详情
     */
    public void getSellerOrderForm(String intentionOrderID) {
        // Sends the intention order id with the current user's bus id and member code; the result
        // goes straight to the view without a null check.
        Map map = new HashMap<>();
        map.put("intentionOrderId", intentionOrderID);
        map.put("userId", GlobalConfigHelper.getInstance().getUserInfo().getBusId());
        map.put("memberCode", GlobalConfigHelper.getInstance().getUserInfo().getUserMemberCode());
        orderFormModel.getOrderFormSetting(map, new InterfaceManage.SellOrderFormCallBack() {
            @Override
            public void onResponse(SellerOrderFormSetting sellerOrderFormSetting) {
                mView.setOrderFormSetting(sellerOrderFormSetting);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * 拒绝订单
     */
    private static final String REJECT_ORDER = "PushMsgBackIntention";

    public void rejectOrderForm(String productCode, String orderId) {
        LoginUserInfo userInfo = GlobalConfigHelper.getInstance().getUserInfo();
        Map<String, String> mRequest = new HashMap<>();
        mRequest.put("Id", orderId);
        // The status is sent as the fixed text "20", with the device IP and the operator's name
        // and id; the "" + prefix turns a null name into the text "null".
        mRequest.put("status", "20");
        mRequest.put("operatorIp", NetworkUtils.getIp(mContext));
        mRequest.put("operater", "" + userInfo.getUserName());
        mRequest.put("operatorId", "" + userInfo.getBusId());
        // On success the view gets a fixed success message; the returned entity is not read.
        orderFormModel.injectOrder(mRequest, new InterfaceManage.OrderFormResultCallBack() {
            @Override
            public void onResponse(CYPBaseEntity cypBaseEntity) {
                mView.onInjectOrder("操作成功");
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * @param payUserAccountId       账户ID
     * @param bank                   开户行
     * @param bankName               银行名称
     * @param lookCarTime            看车时间
     * @param productCode            车商品号
     * @param depositPrice           买家定金
     * @param sellerPromise          其他承诺
     * @param lookCarType            看车地点类型
     * @param getCarDesc             看车地点描述
     * @param sellerOrderFormSetting 订单信息
     */

    private static final int ACTION_MODE = 69;
    /**
     * ACTION_MODE and TRANSFER_TYPE are sent as text, "69" and "30", in the ActionMode and
     * TranserType fields of the create-order request.
     */
    private static final int TRANSFER_TYPE = 30;

    /**
     * 提交订单
     */
    public void acceptOrderForm(String payUserAccountId, String bank, String bankName, String lookCarTime, String productCode, String depositPrice, String sellerPromise,
                                int lookCarType, String getCarDesc, SellerOrderFormSetting sellerOrderFormSetting) {
        // Without a signed-in user no request is made and only a toast is shown.
        if (GlobalConfigHelper.getInstance().isLogin()) {
            // Car info and intention order info are both read from getData() before the request is
            // built, so a setting without data throws here.
            SellerOrderFormSetting.OrderFormCar car = sellerOrderFormSetting.getData().getCarInfo();
            Map<String, String> map = getCreateOrderParams(payUserAccountId, bank, bankName, lookCarTime, productCode, depositPrice, sellerPromise, lookCarType, getCarDesc,
                    car, sellerOrderFormSetting.getData().getIntentionOrderInfo());
            orderFormModel.acceptOrder(map, new InterfaceManage.OrderFormResultCallBack() {
                @Override
                public void onResponse(CYPBaseEntity cypBaseEntity) {
                    // Records the accepted click in a file before the confirmation dialog appears.
                    FilePutUtils.writeFile("myAcceptOrder_Click");
                    DialogUtils.showSignDialog(mContext, "买家已收到您确认，请等待买家支付定金”点击好的", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The enter and exit calls bracket the click body so the trace engine
                            // records it; the navigation sits between them.
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            // mContext is cast to Activity here, so the presenter must be built
                            // with an Activity context or the click throws ClassCastException.
                            UserOrderCenterActivity.startUserOrderCenterActivity((Activity) mContext, 1, 1, 1);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }

                @Override
                public void onError(String msg) {

                }
            });
        } else {
            DialogUtils.showToast(mContext, "请先登录");
        }
    }


    /**
     * 提交订单的参数
     *
     * @return
     */
    private Map getCreateOrderParams(String payUserAccountId, String bank, String bankName, String lookCarTime, String productCode, String depositPrice, String sellerPromise,
                                     int lookCarType, String getCarDesc, SellerOrderFormSetting.OrderFormCar orderFormCar, SellerOrderFormSetting.IntentionOrderInfo orderInfo) {
        // Values given the "" + prefix become strings, and a null among them becomes the text
        // "null"; fields put without it, such as SellerPromise or GetCarDesc, go in as they are,
        // including null.
        Map map = new HashMap<>();
        map.put("ProductCode", "" + productCode);//商品号
        map.put("ActionMode", ACTION_MODE+"");//售卖方式
        map.put("TranserType", TRANSFER_TYPE+"");//交易类型
        map.put("OrderPrice", "" + orderFormCar.getBasePrice());//订单价格
        map.put("DepositPrice", "" + depositPrice); //买家定金
        map.put("BuyerAcceptDate", orderInfo.getDBTIME()); //创建时间
        map.put("SellerPromise", sellerPromise);//卖家承诺
        map.put("GetCarType", "" + lookCarType); //看车方式
        map.put("GetCarDesc", getCarDesc); //看车地点描述
        map.put("BuyerID", "" + orderInfo.getCreatorId()); //买家Id
        map.put("BMemberCode", orderInfo.getUserMemberCode()); //意向订单创建人的 MemberCode
        map.put("PayUserAccountId", "" + payUserAccountId);//账户ID
        // SellerID and OperId both carry the current user's bus id, so the seller is also recorded
        // as the operator.
        map.put("SellerID", "" + GlobalConfigHelper.getInstance().getUserInfo().getBusId());//卖家ID
        map.put("SMemberCode", GlobalConfigHelper.getInstance().getUserInfo().getUserMemberCode());
        map.put("SourceType", "1"); //订单来源转移 （1.意向单推送。 2.快捷交易）
        map.put("OperId", "" + GlobalConfigHelper.getInstance().getUserInfo().getBusId());// bm 的 ID
        map.put("OperName", GlobalConfigHelper.getInstance().getUserInfo().getUserName());
        map.put("OptClient", "0");
        map.put("OptPlantForm", "10");
        // SourceNum links the new order to the intention order through its id.
        map.put("SourceNum", "" + orderInfo.getId());
        // SellBankName takes the bank argument, and SellAccountId repeats payUserAccountId.
        map.put("SellBankName",  bank);
        map.put("GetCarDate", lookCarTime);
        map.put("SellAccountId", "" + payUserAccountId);
        map.put("IP", NetworkUtils.getIp(mContext));
        // LastRecTime is always sent as an empty string.
        map.put("LastRecTime", "");
        map.put("CityCodeID", orderInfo.getCityCodeID());
        map.put("AucID", "" + orderInfo.getAuctionId());
        return map;
    }
}
