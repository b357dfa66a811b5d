/*
 * Static helpers for the upload flow: posting an image file as multipart data with a business
 * code, fetching the credentials needed to upload a video, and fetching a video's details by id.
 * None of the methods keeps state or uses anything from the ViewModel base class. Each one reports
 * only through GenericCallback.onSuccess, and in the error paths shown here it passes null instead
 * of calling onFailure, so callers must treat a null result as failure.
 */
package com.velvimex.cheyipaitrade.models;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.UploadPicBean;
import com.velvimex.cheyipaitrade.bean.UploadVideoBean;
import com.velvimex.cheyipaitrade.bean.UploadVideoDetailInfoBean;
import com.velvimex.core.base.retrofit.net.CoreBaseSubscriber;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import com.velvimex.cypnetwork.retrofit.uitls.RetrofitResponseStringFormatUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Description：交易助手Model
 */

public class MycypModel extends ViewModel {
    private static final String TAG = "MycypModel";


    /**
     * Description：图片上传
     */
    public static void upLoadPic(Context context, String businessCode, File mFile, final GenericCallback<UploadPicBean> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("businessCode", businessCode);
        // The whole file becomes the body of the single file part, with the media type
        // multipart/form-data.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), mFile);
        Map<String, RequestBody> files = new HashMap<>();
        // The key carries quote characters so that, once written into the part's
        // Content-Disposition header, it reads as a name of file plus a filename. For photo.jpg
        // the key is file"; filename="photo.jpg, which lets the server see the original file name.
        files.put("file\"; filename=\"" + mFile.getName(), body);
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().upload(context.getString(R.string.uploadPic), map, files, new CoreBaseSubscriber<ResponseBody>() {
            @Override
            public void onNext(ResponseBody value) {
                try {
                    String json = RetrofitResponseStringFormatUtils.responseBodyFormat(value);
                    CYPLogger.d(TAG, "upLoadPic: " + json);

                    CYPLogger.e("CameraCheckActivity", "上传结果返回 ");
                    // The formatted body is parsed here with Gson, and the server's success flag
                    // decides what the callback receives.
                    Type jsonType = new TypeToken<UploadPicBean>() {
                    }.getType();
                    Gson gson = new Gson();
                    UploadPicBean result1 = gson.fromJson(json, jsonType);
                    // If the body is empty, Gson returns null and reading success throws; the
                    // catch below then delivers null like any other failure. When success is
                    // false, the server's msg is shown as a toast and the callback still gets
                    // null.
                    if (!result1.success) {
                        CYPLogger.e("CameraCheckActivity", "上传结果返回----错误 ");
                        CYP_ToastUtil.showToast(result1.msg);
                        callback.onSuccess(null);
                        return;
                    }
                    callback.onSuccess(result1);

                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onSuccess(null);
                }
            }
        });
    }

    /**
     * Description：----上传视频：获取上传凭证
     */
    public static void getUploadVideoAuth(Context context, String title, String fileName, final GenericCallback<UploadVideoBean> callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("fileName", fileName);
        CYPLogger.i(TAG, "获取视频上传凭证: " + map);
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executeGet(context.getString(R.string.getUploadVideoAuth), map, new CoreRetrofitClient.ResponseCallBack<UploadVideoBean>() {
            @Override
            public void onSucceess(UploadVideoBean bean) {
                CYPLogger.i("VideoCheckActivity", "onSucceess: " + bean.getData());
                callback.onSuccess(bean);


            }

            @Override
            public void onFailure(Throwable t) {
                CYPLogger.i("VideoCheckActivity", "onFailure: " + t.getMessage());
                // A failed request reaches the caller as onSuccess(null), just as in
                // getUploadVideoInfo below.
                callback.onSuccess(null);

            }
        });

    }

    /**
     * Description：-----上传视频：获取上传视频的信息
     */

    public static void getUploadVideoInfo(Context context, String videoId, final GenericCallback<UploadVideoDetailInfoBean> callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("videoId", videoId);
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executeGet(context.getString(R.string.getUploadVideoInfo), map, new CoreRetrofitClient.ResponseCallBack<UploadVideoDetailInfoBean>() {
            @Override
            public void onSucceess(UploadVideoDetailInfoBean bean) {
                CYPLogger.i("VideoCheckActivity", "上传视频的信息--onSucceess: " + bean.getData());
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(Throwable t) {
                CYPLogger.i("VideoCheckActivity", "onFailure: " + t.getMessage());
                callback.onSuccess(null);
            }
        });

    }

}
