/*
 * Sends recharge and coupon requests through RetrofitClinetImpl and forwards mapped beans to
 * InterfaceManage callbacks. getRechargeInfo uses the Context given to the constructor, while the
 * other three methods take a Context parameter that shadows the field and use it for the client,
 * string resources and toasts. Request bodies are built from the arguments plus the stored user's
 * details read from GlobalConfigHelper. Failures are only logged, except in getRechargeInfo, which
 * reports them to the callback with a status code.
 */
package com.velvimex.ui.mycyp.models;

import android.content.Context;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.bigcircle.models.bean.IsCanUseCouponBean;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.login.models.bean.LoginUserInfo;
import com.velvimex.ui.mycyp.models.bean.RechargeMarginBean;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.servicehall.models.bean.RechargeBean;

import java.util.HashMap;
import java.util.Map;

public class RechargeModel {

    private Context mContext;

    public RechargeModel(Context ctx) {
        this.mContext = ctx;
    }

    /**
     * 获取保证金充值界面列表
     */
    public void getRechargeInfo(final InterfaceManage.UICallBack callBack) {
        // The body is empty; executePost maps the reply to RechargeBean before onSucceess runs.
        Map<String, String> map = new HashMap<>();
        RetrofitClinetImpl.getInstance(mContext).newRetrofitClient()
                .executePost("api/guaranteeRechargeInfo", map, new CoreRetrofitClient.ResponseCallBack<RechargeBean>() {

                    @Override
                    public void onSucceess(RechargeBean rechargeBean) {
                        // The caller must tell three outcomes apart: 0 with the bean, -1 with null
                        // when the reply mapped to null, and 1 with null on a network failure.
                        if (null != callBack && rechargeBean != null) {
                            callBack.onResponse(0, rechargeBean);
                        } else if (null != callBack) { //解析数据出错
                            callBack.onResponse(-1, null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (null != throwable) {
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                        }
                        if (null != callBack) {
                            //网络问题
                            callBack.onResponse(1, null);
                        }
                    }
                });

    }

    /**
     * getUserInfo() is dereferenced three times with no null check, so user info must be stored
     * before this is called.
     */
    public void getRechargePayOrderID(final Context mContext, String money, String remark, final InterfaceManage.CallBackCommon callBackCommon) {

        Map<String, String> source = new HashMap<>();
        String uid = GlobalConfigHelper.getInstance().getUserInfo().getBusId();
        String userName = GlobalConfigHelper.getInstance().getUserInfo().getUserName();
        String memberCode = GlobalConfigHelper.getInstance().getUserInfo().getUserMemberCode();

        // Several values fill two keys each: uid for UID and Creator, userName for CreatorName and
        // UserName, memberCode for Sponsor and MemberCode, remark for Remark and OptDesc. The
        // remaining fixed codes are sent as written.
        source.put("UID", uid);
        source.put("OptAct", "0");
        source.put("OperatorCash", money);
        source.put("ChargeStauts", "0");
        source.put("ChargeSource", "3");
        source.put("Remark", remark);
        source.put("Creator", uid);
        source.put("CreatorName", userName);
        source.put("OptDesc", remark);
        source.put("ChargeType", "100");
        source.put("UserName", userName);//账户
        source.put("SponsorType", "1");//发起人账户类型
        source.put("Sponsor", memberCode);
        source.put("MemberCode", memberCode);

        // The endpoint path comes from a string resource and is resolved with the Context
        // parameter, not the field.
        RetrofitClinetImpl.getInstance(mContext)
                .newRetrofitClient()
                .executePostJson(mContext.getString(R.string.create_deposit_charge),
                        source, new CoreRetrofitClient.ResponseCallBack<RechargeMarginBean>() {


                            @Override
                            public void onSucceess(RechargeMarginBean bean) {
                                // A null bean ends here with no callback and no toast.
                                if (null == bean) {
                                    return;
                                }
                                // Status 1 hands the whole bean to the caller; any other status
                                // shows a network-error toast with the server's msg, and the
                                // callback is not called.
                                if (bean.getStatus() == 1) {
                                    //保证金充值提交订单
                                    if (callBackCommon != null) {
                                        callBackCommon.getCallBackCommon(bean);
                                    }
                                } else {
                                    DialogUtils.showNetErrorToast(mContext, mContext.getString(R.string.require_network_failure), bean.getMsg());
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                // A failure is only logged; the caller is not notified.
                                if (null != throwable) {
                                    CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                                }
                            }
                        });
    }

    /**
     * 判断是否可以使用代币券
     */
    public void getIsCanUseCoupons(Context mContext, int aucId, final InterfaceManage.CallBackCommon callBack) {
        Map<String, String> map = new HashMap<>();
        // aucId is sent as its decimal string under Aucid, e.g. 42 becomes "42".
        map.put("Aucid", String.valueOf(aucId));

        RetrofitClinetImpl.getInstance(mContext)
                .newRetrofitClient()
                .executePost(mContext.getString(R.string.big_circle_can_use_coupon),
                        map, new CoreRetrofitClient.ResponseCallBack<IsCanUseCouponBean>() {

                            @Override
                            public void onSucceess(IsCanUseCouponBean couponBean) {
                                if (null != callBack) {
                                    if (null == couponBean) {
                                        return;
                                    }
                                    // Only the inner DataBean reaches the caller; a null bean or
                                    // null data gives no callback at all.
                                    IsCanUseCouponBean.DataBean dataBean = couponBean.getData();
                                    if (null != dataBean) {
                                        callBack.getCallBackCommon(dataBean);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                // A failure is only logged; the caller is not notified.
                                if (null != throwable) {
                                    CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                                }
                            }
                        });

    }

    /**
     * 大圈使用代币券
     */
    public void bigCircleUseCoupons(Context mContext, int aucId, String tocketID, final InterfaceManage.CallBackCommon callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("Aucid", String.valueOf(aucId));
        map.put("TocketID", tocketID);
        // UserName is sent on every call; without stored user info it keeps this initial value
        // instead of throwing.
        String userName = "";
        LoginUserInfo mUserInfo = GlobalConfigHelper.getInstance().getUserInfo();
        if (null != mUserInfo) {
            userName = mUserInfo.getUserName();
        }
        map.put("UserName", userName);

        RetrofitClinetImpl.getInstance(mContext)
                .newRetrofitClient()
                .executePost(mContext.getString(R.string.big_circle_use_coupon),
                        map, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {
                            @Override
                            public void onSucceess(CYPBaseEntity baseEntity) {
                                if (null != callBack) {
                                    if (null == baseEntity) {
                                        return;
                                    }
                                    // The entity is passed on whatever its result code, so the
                                    // caller must check success itself.
                                    callBack.getCallBackCommon(baseEntity);
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                // A failure is only logged; the caller is not notified.
                                if (null != throwable) {
                                    CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                                }
                            }
                        });

    }
}
