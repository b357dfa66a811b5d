/*
 * Implements the login layer over asynchronous network calls that answer through callbacks. login
 * posts the parameters to a fixed base URL and passes a non-null LoginCyp to the caller, showing a
 * toast in every other case. The two setCarFocusInfoApi overloads send a focus toggle through
 * CarDetailFocusApi and act on the returned focus type, 1 for followed and 2 for unfollowed; the
 * six-argument one also posts an RxBus2 event. Both focus calls cast the held Context to an
 * activity type.
 */
package com.velvimex.ui.login.biz;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.login.models.bean.LoginCyp;
import com.velvimex.ui.publicbusiness.interfaces.IApiListener;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.api.CarDetailFocusApi;
import com.velvimex.ui.tradinghall.bean.CarDetailFocusBean;
import com.velvimex.ui.tradinghall.bean.RxBusTradingHallEvent;

import java.util.Map;

public class LoginBiz implements ILoginBiz {

    /**
     * Used for resource strings and toasts, and cast to an activity in the focus calls, so its
     * type decides which methods can run.
     */
    private Context mContext;

    public LoginBiz(Context context) {
        mContext = context;
    }

    @Override
    public void login(Map map, final InterfaceManage.CallBackCommon callBackCommon) {
        // The endpoint path comes from the login_cyp string resource, resolved against the base
        // URL set just before, and the map is posted with it.
        RetrofitClinetImpl.getInstance(mContext).setRetrofitBaseURL("https://uniapi.example/").newRetrofitClient().executePost(mContext.getString(R.string.login_cyp), map, new CoreRetrofitClient.ResponseCallBack<LoginCyp>() {
            @Override
            public void onSucceess(LoginCyp data) {
                // A null result counts as failure: the caller's callback is not invoked, and only
                // the login-failure toast appears.
                if (data != null) {
                    callBackCommon.getCallBackCommon(data);
                } else {
                    DialogUtils.showToast(mContext, mContext.getString(R.string.login_failure));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Failures never reach the caller's callback; a null throwable shows nothing at
                // all.
                if (throwable!=null) {
                    DialogUtils.showToast(mContext, throwable.getMessage());
                }
            }
        });
    }
    @Override
    public void setCarFocusInfoApi(int aucId, int carId, int orId, boolean isFocus, String productCode) {

        // A null or empty product code is sent as an empty string.
        if (TextUtils.isEmpty(productCode)) {
            productCode = "";
        }
        // Throws ClassCastException unless the context given to the constructor is a
        // CYPBaseMVPActivity.
        final CarDetailFocusApi carDetailBaseApi = new CarDetailFocusApi((CYPBaseMVPActivity) mContext,
                aucId, carId, orId, isFocus, productCode);
        carDetailBaseApi.setCarDetailFocusInfo(new IApiListener() {
            //回调成功
            @Override
            public void OnResponse(CYPBaseEntity o) {
                // The response is cast to CarDetailFocusBean, so any other entity type would throw
                // here.
                CarDetailFocusBean carDetailFocusBaseBean = (CarDetailFocusBean) o;
                CarDetailFocusBean.CarDetailFocusInfo actionInfo = carDetailFocusBaseBean.getData();
                if (actionInfo != null) {
                    // Type 1 means now followed and type 2 unfollowed; each records its own click
                    // marker through FilePutUtils, and any other type does nothing.
                    if (actionInfo.getFocusType() == 1) {
                        FilePutUtils.writeFile("tHallPage_follow_click");
                        DialogUtils.showToast(mContext, "关注成功");
                    } else if (actionInfo.getFocusType() == 2) {
                        FilePutUtils.writeFile("tHallPage_unFollow_click");
                        DialogUtils.showToast(mContext, "已取消关注");
                    }
                }
            }

            //回调失败
            @Override
            public void OnError(String o, String msg) {
                DialogUtils.showToast(mContext, msg);
            }

            @Override
            public void OnOnNetwork(String msg) {
            }
        });
    }

    /**
     * Needs only an Activity as context and passes productCode on as given, with no replacement
     * for null.
     */
    public void setCarFocusInfoApi(final int aucId, final int carId, final int orId, boolean isFocus, String productCode, final String params) {
        final CarDetailFocusApi carDetailBaseApi = new CarDetailFocusApi((Activity) mContext,
                aucId, carId, orId, isFocus, productCode);
        carDetailBaseApi.setCarDetailFocusInfo(new IApiListener() {
            //回调成功
            @Override
            public void OnResponse(CYPBaseEntity o) {
                CarDetailFocusBean carDetailFocusBaseBean = (CarDetailFocusBean) o;
                CarDetailFocusBean.CarDetailFocusInfo actionInfo = carDetailFocusBaseBean.getData();
                if (actionInfo != null) {
                    if (actionInfo.getFocusType() == 1) {
                        DialogUtils.showToast(mContext, "关注成功");
                        // The event with code 40007 carries aucId and 1 for followed or 0 for
                        // unfollowed, so listeners can update that auction's state.
                        RxBusTradingHallEvent detailEvent = new RxBusTradingHallEvent(40007, aucId, 1);
                        RxBus2.get().post(detailEvent);
                        CYPLogger.i("homeLookAhead->", "关注成功");

                    } else if (actionInfo.getFocusType() == 2) {
                        DialogUtils.showToast(mContext, "已取消关注");
                        RxBusTradingHallEvent detailEvent = new RxBusTradingHallEvent(40007, aucId, 0);
                        RxBus2.get().post(detailEvent);
                        CYPLogger.i("homeLookAhead->", "已取消关注");


                    }
                }
            }

            @Override
            public void OnError(String o, String msg) {
                // Errors are logged and shown with a plain Toast rather than through DialogUtils.
                CYPLogger.i("homeLookAhead->", "" + msg);
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void OnOnNetwork(String msg) {
            }
        });
    }
}
