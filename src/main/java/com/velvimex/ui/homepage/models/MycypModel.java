/*
 * Issues the account page's HTTP requests for profile data, member rights, order counts, a data
 * dictionary, message push settings, scan results, image upload, a config lookup and two
 * permission checks. Each method builds a parameter map, takes the endpoint path from a string
 * resource and sends the request through a client obtained from RetrofitClinetImpl. It passes the
 * parsed bean to a GenericCallback when the response arrives. The class keeps no state of its own.
 * Several requests read the current user's code from CypGlobalBaseInfo at call time, so that user
 * info must be set before they are called.
 */
package com.velvimex.ui.homepage.models;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.bean.BaseDataConfigBean;
import com.velvimex.core.base.retrofit.net.CoreBaseSubscriber;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import com.velvimex.cypnetwork.retrofit.uitls.RetrofitResponseStringFormatUtils;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.beans.GetMemberRightCountBean;
import com.velvimex.ui.homepage.beans.HomeCouponInfoBean;
import com.velvimex.ui.homepage.beans.MessageModeBean;
import com.velvimex.ui.homepage.beans.UploadPicBean;
import com.velvimex.ui.homepage.models.beans.DataDictsBean;
import com.velvimex.ui.homepage.models.beans.MineBean;
import com.velvimex.ui.homepage.models.beans.OrderNumBean;
import com.velvimex.ui.homepage.models.beans.UserRightBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class MycypModel extends ViewModel
{
    private static final String TAG = "MycypModel";

    //获取个人信息
    public static void getMineInfo(Context mContext, final GenericCallback<MineBean.DataBean> callBack)
    {
        // An empty map makes this a GET with no query parameters; the endpoint path comes from the
        // string resource named in the call.
        HashMap<String, String> params = new HashMap<>();
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient().executeGet(mContext.getString(R.string.mineController_getMineInfo), params, new CoreRetrofitClient.ResponseCallBack<MineBean>()
        {
            @Override
            public void onSucceess(MineBean bean)
            {
                // Only the inner data object is passed on, so the caller gets MineBean.DataBean
                // rather than the whole response.
                callBack.onSuccess(bean.data);
            }

            @Override
            public void onFailure(Throwable tr)
            {
                // onFailure reaches the caller only when a throwable is present; a null throwable
                // ends the request with no callback.
                if (tr != null)
                {
                    CYPLogger.d(TAG, tr.getMessage());
                    callBack.onFailure(tr, tr.getMessage());
                }

            }
        });
    }

    //获取会员权益
    public static void getUserRight(Context mContext, final GenericCallback<UserRightBean> callBack)
    {
        HashMap<String, String> params = new HashMap<>();
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient().executeGet(mContext.getString(R.string.memberRightsApi_getUserRight), params, new CoreRetrofitClient.ResponseCallBack<UserRightBean>()
        {
            @Override
            public void onSucceess(UserRightBean bean)
            {
                // Unlike getMineInfo, this passes the whole response bean, not its data field.
                callBack.onSuccess(bean);
            }

            @Override
            public void onFailure(Throwable tr)
            {
                // Failures are only logged here, so the callback is called only on success.
                if (tr != null)
                {
                    CYPLogger.d(TAG, tr.getMessage());
                }
            }
        });
    }

    /**
     * 获取我的-订单状态数
     */
    public static void getOrderNum(Context mContext, final GenericCallback<OrderNumBean> callBack)
    {
        Map<String, String> params = new HashMap<String, String>();
        // The user code is read when the request is built, so the request is for whichever user is
        // set in CypGlobalBaseInfo at that moment.
        params.put("buyerCode", CypGlobalBaseInfo.getUserInfo().getUserCode());
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient().executeGet(mContext.getString(R.string.orderStatusNumberBizApi), params, new CoreRetrofitClient.ResponseCallBack<OrderNumBean>()
        {
            @Override
            public void onSucceess(OrderNumBean bean)
            {
                callBack.onSuccess(bean);
            }

            @Override
            public void onFailure(Throwable tr)
            {
                if (tr != null)
                {
                    CYPLogger.d(TAG, tr.getMessage());
                }

            }
        });
    }


    public static void getDataDicts(Context mContext, final GenericCallback<DataDictsBean> callBack)
    {
        // Every filter except dictType and appScope is sent as an empty string, and paging is sent
        // as pageSize 10 and pageIndex 0, all as text because the map holds only strings.
        Map<String, String> gradeParam = new HashMap<>();
        gradeParam.put("dictCode", "");
        gradeParam.put("dictValue", "");
        gradeParam.put("shortName", "");
        gradeParam.put("pyShortName", "");
        gradeParam.put("dictName", "");
        gradeParam.put("firstLetter", "");
        gradeParam.put("dictType", "YaQPPjaCEX");
        gradeParam.put("appScope", "0000");
        gradeParam.put("pageSize", "10");
        gradeParam.put("pageIndex", "0");
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient().postJson(mContext.getString(R.string.getDataDicts), gradeParam, new CoreRetrofitClient.ResponseCallBack<DataDictsBean>()
        {
            @Override
            public void onSucceess(DataDictsBean bean)
            {
                callBack.onSuccess(bean);

            }

            @Override
            public void onFailure(Throwable tr)
            {
                if (tr != null)
                {
                    CYPLogger.d(TAG, tr.getMessage());
                }
            }
        });
    }


    //获取消息通知设置类型
    public void getMessagePushMode(Context mContext, final GenericCallback<MessageModeBean> mCallBack)
    {
        Map<String, String> params = new HashMap<>();
        params.put("buyerCode", CypGlobalBaseInfo.getUserInfo().getUserCode());
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient().postJson(mContext.getString(R.string.messageSettingApi_queryList), params, new CoreRetrofitClient.ResponseCallBack<MessageModeBean>()
        {
            @Override
            public void onSucceess(MessageModeBean bean)
            {
                // A null callback is skipped on success only; the failure branch below calls it
                // without a check, so callers should pass a non-null callback.
                if (mCallBack != null)
                {
                    mCallBack.onSuccess(bean);
                }

            }

            @Override
            public void onFailure(Throwable tr)
            {
                if (tr != null)
                {
                    CYPLogger.i(TAG, tr.getMessage());
                    mCallBack.onFailure(tr, tr.getMessage());
                }

            }
        });
    }

    //获取AI消息通知设置类型
    public void getAIMessagePushMode(Context mContext, final GenericCallback<MessageModeBean> mCallBack)
    {
        Map<String, String> params = new HashMap<>();
        params.put("buyerCode", CypGlobalBaseInfo.getUserInfo().getUserCode());
        // Same request as getMessagePushMode, narrowed by the type value 5.
        params.put("type", "5");
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient().postJson(mContext.getString(R.string.messageSettingApi_queryList), params, new CoreRetrofitClient.ResponseCallBack<MessageModeBean>()
        {
            @Override
            public void onSucceess(MessageModeBean bean)
            {
                if (mCallBack != null)
                {
                    mCallBack.onSuccess(bean);
                }

            }

            @Override
            public void onFailure(Throwable tr)
            {
                if (tr != null)
                {
                    CYPLogger.i(TAG, tr.getMessage());
                    mCallBack.onFailure(tr, tr.getMessage());
                }

            }
        });
    }

    //获取推荐消息通知设置类型
    public void getMessagePushModeTuijian(Context mContext, final GenericCallback<MessageModeBean> mCallBack)
    {
        Map<String, String> params = new HashMap<>();
        params.put("buyerCode", CypGlobalBaseInfo.getUserInfo().getUserCode());
        // Same request as getMessagePushMode, narrowed by the type value 4.
        params.put("type", "4");
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient().postJson(mContext.getString(R.string.messageSettingApi_queryList), params, new CoreRetrofitClient.ResponseCallBack<MessageModeBean>()
        {
            @Override
            public void onSucceess(MessageModeBean bean)
            {
                if (mCallBack != null)
                {
                    mCallBack.onSuccess(bean);
                }

            }

            @Override
            public void onFailure(Throwable tr)
            {
                if (tr != null)
                {
                    CYPLogger.i(TAG, tr.getMessage());
                    mCallBack.onFailure(tr, tr.getMessage());
                }

            }
        });
    }


    //更新消息通知设置
    public void updateMessagePushMode(Context mContext, MessageModeBean.DataBean dataBean)
    {
        Map<String, String> params = new HashMap<>();
        // An id of 0 is left out of the request. For example, id 12 with type 4 sends id=12,
        // buyerCode, type=4 and open, while id 0 sends only buyerCode, type and open.
        if (dataBean.getId() != 0)
        {
            params.put("id", String.valueOf(dataBean.getId()));
        }
        // buyerCode is taken from the bean, not from the global user info as in the query methods.
        params.put("buyerCode", dataBean.getBuyerCode());
        params.put("type", String.valueOf(dataBean.getType()));
        params.put("open", String.valueOf(dataBean.getOpen()));

        // No callback is taken: the outcome is only logged under the tag AIMessageSetting, so
        // callers cannot learn whether the save worked.
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient().postJson(mContext.getString(R.string.messageSettingApi_saveOrUpdate), params, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>()
        {
            @Override
            public void onSucceess(CYPBaseEntity bean)
            {
                CYPLogger.i("AIMessageSetting", bean.msg);

            }

            @Override
            public void onFailure(Throwable tr)
            {
                if (tr != null)
                {
                    CYPLogger.i("AIMessageSetting", tr.getMessage());
                }

            }
        });
    }


    public void getNewPersonInfo(Context mContext, final GenericCallback<HomeCouponInfoBean> callBack)
    {
        HashMap<String, String> params = new HashMap<>();
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient().executeGet(mContext.getString(R.string.newcomertaskcontroller_getTaskQualifications), params, new CoreRetrofitClient.ResponseCallBack<HomeCouponInfoBean>()
        {
            @Override
            public void onSucceess(HomeCouponInfoBean bean)
            {
                callBack.onSuccess(bean);
            }

            @Override
            public void onFailure(Throwable tr)
            {
                // The callback is told of the failure before it is logged.
                callBack.onFailure(tr, tr.getMessage());
                CYPLogger.i(TAG, "onFailure: " + tr.getMessage());
            }
        });
    }

    /**
     * 扫码结果提交
     *
     * @param baseUrl 提交地址，请求使用其主机和路径
     */
    public void getSubmitScanResult(Context mContext, String baseUrl, String oprCode, String corrId, final GenericCallback<CYPBaseEntity> callBack)
    {
        // Only oprCode and corrId go into the request body; the target host and path come from
        // baseUrl.
        HashMap<String, String> params = new HashMap<>();
        params.put("oprCode", oprCode);
        params.put("corrId", corrId);
        try
        {
            URL url = new URL(baseUrl);
            RetrofitClinetImpl.getInstance(mContext).setRetrofitBaseURL("https://" + url.getHost()).newRetrofitClient()
                    .executePostJson(url.getPath(), params, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>()
                    {
                        @Override
                        public void onSucceess(CYPBaseEntity bean)
                        {
                            callBack.onSuccess(bean);
                        }

                        @Override
                        public void onFailure(Throwable tr)
                        {
                            if (tr != null)
                            {
                                callBack.onFailure(tr,tr.getMessage());
                            }
                        }
                    });
        } catch (MalformedURLException e)
        {
            e.printStackTrace();
            callBack.onFailure(e, e.getMessage());
        }
    }


    /**
     * 图片上传
     */
    public static void upLoadPic(Context mContext, String businessCode, File file, final GenericCallback<UploadPicBean> callBack)
    {
        Map<String, String> headParam = new HashMap<String, String>();
        headParam.put("businessCode", businessCode);
        // The whole file becomes the request body of a single part, labelled with the
        // multipart/form-data media type.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        Map<String, RequestBody> bodyParam = new HashMap<>();
        // The map key carries the file name into the part's header. For a file named photo.jpg the
        // key is file"; filename="photo.jpg, which gives the part name="file";
        // filename="photo.jpg".
        bodyParam.put("file\"; filename=\"" + file.getName(), body);

        // This request receives the raw ResponseBody and parses it itself, unlike the other
        // methods, which get a typed bean.
        RetrofitClinetImpl.getInstance(mContext).newRetrofitClient().upload(mContext.getString(R.string.uploadPic), headParam, bodyParam, new CoreBaseSubscriber<ResponseBody>()
        {
            @Override
            public void onNext(ResponseBody result)
            {
                try
                {
                    // The body is read into a string and logged before Gson maps it to
                    // UploadPicBean; the anonymous TypeToken subclass supplies the target type.
                    String response = RetrofitResponseStringFormatUtils.responseBodyFormat(result);
                    CYPLogger.d(TAG, "upLoadPic: " + response);
                    Type type = new TypeToken<UploadPicBean>()
                    {
                    }.getType();
                    UploadPicBean responseData = new Gson().fromJson(response, type);
                    // When success is false, the server message is shown as a toast and the
                    // callback is not called at all.
                    if (responseData.success)
                    {
                        callBack.onSuccess(responseData);
                    } else
                    {
                        CYP_ToastUtil.showToast(responseData.msg);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                    callBack.onSuccess(null);
                }
            }
        });
    }

    public static void getMemberRightCount(Context mContext, final GenericCallback<GetMemberRightCountBean.DataBean> callBack)
    {
        HashMap<String, String> params = new HashMap<>();
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient().executeGet(mContext.getString(R.string.memberRightsApi_getMemberRightCount), params, new CoreRetrofitClient.ResponseCallBack<GetMemberRightCountBean>()
        {
            @Override
            public void onSucceess(GetMemberRightCountBean bean)
            {
                // As in getMineInfo, only the inner data object reaches the caller.
                callBack.onSuccess(bean.data);
            }

            @Override
            public void onFailure(Throwable tr)
            {
                if (tr != null)
                {
                    CYPLogger.d(TAG, tr.getMessage());
                    callBack.onFailure(tr, tr.getMessage());
                }
            }
        });
    }

    public void requestBaseDataConfigById(Context mContext, final GenericCallback<BaseDataConfigBean> mCallBack)
    {
        // The id list holds one entry and the map is Object-keyed so that it can hold the list.
        ArrayList<String> list = new ArrayList<>();
        list.add("NpaI9UJrhH");
        HashMap<Object, Object> params = new HashMap<>();
        params.put("ids", list);
        // JSONObject turns the list into a JSON array, so the body has the form {"ids":[<the
        // single id>]}.
        JSONObject jsonObject = new JSONObject(params);
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient().postJsonObject(mContext.getString(R.string.findBaseDataConfigById), jsonObject, new CoreRetrofitClient.ResponseCallBack<BaseDataConfigBean>()
        {
            @Override
            public void onSucceess(BaseDataConfigBean bean)
            {
                mCallBack.onSuccess(bean);
            }

            @Override
            public void onFailure(Throwable tr)
            {
                if (tr != null)
                {
                    CYPLogger.d(TAG, tr.getMessage());
                    mCallBack.onFailure(tr, tr.getMessage());
                }
            }
        });
    }

    //是否维保中
    public void getIsMaintenaning(Context mContext, final GenericCallback<CYPBaseEntity> mCallBack)
    {
        HashMap<String, String> params = new HashMap<>();
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient().executeGet(mContext.getString(R.string.mineController_isMaintenaning), params, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>()
        {
            @Override
            public void onSucceess(CYPBaseEntity bean)
            {
                // Only the success path calls the callback; the empty onFailure below ends a
                // failed request with no notification.
                mCallBack.onSuccess(bean);
            }

            @Override
            public void onFailure(Throwable tr)
            {

            }
        });
    }

    //获取当前客户的委托权限
    public void hasEntrustPermission(Context mContext, final GenericCallback<CYPBaseEntity> mCallBack)
    {
        HashMap<String, String> params = new HashMap<>();
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient().executeGet(mContext.getString(R.string.mineController_hasEntrustPermission), params, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>()
        {
            @Override
            public void onSucceess(CYPBaseEntity bean)
            {
                // As in getIsMaintenaning, a failed request leaves the callback uncalled, because
                // onFailure below is empty.
                mCallBack.onSuccess(bean);
            }

            @Override
            public void onFailure(Throwable tr)
            {

            }
        });
    }

}
