/*
 * Groups the View, Model and Presenter interfaces of one order-detail screen. The presenter
 * requests data or a deletion, and the model performs the request with a Context and reports
 * through ICommonDataCallBack. The view gets onSuccess with an object or onFailure with a message.
 */
package com.velvimex.ui.mycyp.mycypmvp.contracts;

import android.content.Context;

import com.velvimex.cheyipaicommon.interfaces.ICommonDataCallBack;

public interface BigCircleOrderDetailContract {
   interface View{
       void onSuccess(Object message);
       void onFailure(String message);
    }
    interface Model{
        void getRequestData(Context context, String accessToken, String flowId, String orderType, String orderAuthType, ICommonDataCallBack iCommonDataCallBack);

        void deleteOrder(Context context, String ConfirmorderType, ICommonDataCallBack iCommonDataCallBack);
    }
    interface Presenter{
        /**
         * Parameter order differs from Model.getRequestData, which takes accessToken before
         * flowId, so match arguments by name when implementing.
         */
        void requestData(String flowId, String orderAuthType, String accessToken, String state);

        void deleteOrder(String ConfirmorderType, ICommonDataCallBack iCommonDataCallBack);
    }
}
