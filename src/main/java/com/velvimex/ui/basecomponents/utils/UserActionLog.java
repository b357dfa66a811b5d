/*
 * Uploads locally stored usage-tracking entries to the server. SendLog first checks the network,
 * and only if it is connected does SendAllLog read the stored entries through FileHelper. When the
 * list is non-empty, it deletes the local file and only then sends the list through a new
 * UserLogUploadRequest. The request keeps its own copy of the batch, and onFailure writes that
 * batch back to a file through FilePutUtils, so entries that fail to upload stay stored for a
 * later send. The shared mStatisticses field is overwritten on every send.
 */
package com.velvimex.ui.basecomponents.utils;

import android.support.v4.app.Fragment;

import com.velvimex.core.base.activity.AbsBaseFragment;
import com.velvimex.core.base.utils.NetUtil;
import com.velvimex.ui.basecomponents.utils.file.FileHelper;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.publicbusiness.buryingpoint.Statistics;
import com.velvimex.ui.servicehall.activitys.countcar.api.BaseRetrofitRequest;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Map;

/**
 * 用户行为统计日志上传
 */

public class UserActionLog {
    /**
     * Created on the first getInstance call; because the constructor is public, other instances
     * can still be created with new.
     */
    private static UserActionLog mInstance;
    private Fragment mUserActionFragment;
    static String TAG = "UserActionLog";
    ArrayList<Statistics> mStatisticses;

    public UserActionLog() {
        if (mUserActionFragment == null) {
            mUserActionFragment = new Fragment();
        }
    }

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static UserActionLog getInstance() {
        if (mInstance == null) {
            mInstance = new UserActionLog();
        }
        return mInstance;
    }

    /**
     * 发送文件上传网络请求
     */
    public void SendLog() {
        // When there is no network, nothing is read or deleted, so the stored file stays for a
        // later call.
        if (!NetUtil.isConnnected()) {
            CYPLogger.i(TAG, "----无网络，不统计----");
        } else {
            SendAllLog();
        }
    }

    private void SendAllLog() {
        // Each request keeps its own batch so that onFailure can write the same entries back to
        // the file.
        mStatisticses = readUserAction();
        if(mStatisticses != null){

            int iStatisticsQty = mStatisticses.size();
            // An empty list is only logged and leaves the file in place; the file is deleted only
            // when at least one entry was read.
            if (mStatisticses == null || iStatisticsQty < 1) {
                CYPLogger.i(TAG, "没有数据，不发送统计");
            } else if (DeleteLog()) {
                // The reference is null, so the fragment argument passed to onSuccess and
                // onFailure is null, and neither callback here uses it.
                UserLogUploadRequest userLogUploadRequest = new UserLogUploadRequest(null);
                userLogUploadRequest.reuqest(mStatisticses);
            }
        }
    }


    /**
     * 读Statistics文件并反序列化
     *
     * @return Statistics集合
     */
    private ArrayList<Statistics> readUserAction() {
        return FileHelper.readFile();
    }

    /**
     * 删除本地统计文件，上传失败时重新写入
     */
    public boolean DeleteLog() {
        // Returns FileHelper's result for deleting the file named "cyptemp" under the count root
        // path; SendAllLog uploads only when this is true.
        return FileHelper.deleteFile(FileHelper.getCountRootPath(), "cyptemp");
    }

    /**
     * 统计日志上传请求
     */
    public class UserLogUploadRequest extends BaseRetrofitRequest<AbsBaseFragment, CYPBaseEntity> {

        /**
         * Set by reuqest before the request starts, so onFailure writes back exactly the list that
         * was sent.
         */
        private ArrayList<Statistics> mBatch;

        public UserLogUploadRequest(AbsBaseFragment reference) {
            super(reference);
        }

        @Override
        protected boolean isLoading() {
            return false;
        }

        @Override
        public Class getDataType() {
            return CYPBaseEntity.class;
        }

        @Override
        public String getAction() {
            return "home/BuryingPointOfWebapiCompatibility";
        }

        @Override
        protected void onSuccess(AbsBaseFragment fragment, CYPBaseEntity result) {
            String msg = result.getStateDescription();
            CYPLogger.i(TAG, "-----msg--上传日志成功了:" + msg);

        }

        @Override
        protected void onFailure(AbsBaseFragment fragment, String msg) {
            // On failure the batch goes back to storage instead of being lost, and a later SendLog
            // call reads it again.
            CYPLogger.i(TAG, "-----msg--上传日志失败:" + msg);
            //写入文件
            FilePutUtils.writeFileList(mBatch);
        }

        /**
         * getDomain方法为访问接口的基路径
         */
        private String getDomain() {
            return "https://api.example/";
        }

        /**
         * getParams方法为访问接口提供所有所需的参数，以json格式传入
         */
        private Map getParams(ArrayList<Statistics> mStatisticses) {
            Gson gson = new Gson();
            // The whole batch is serialized as one JSON array string under the key "param"; for
            // example, two entries become a two-element array. putParam and map come from the base
            // request class.
            putParam("param", gson.toJson(mStatisticses));

            return map;
        }


        /**
         * reuqest方法为封装好的请求方法接口
         */
        public void reuqest(ArrayList<Statistics> mStatisticses) {
            mBatch = mStatisticses;
            // mBatch is assigned before request is called, so a failure callback always sees the
            // batch that belongs to this request.
            request(getParams(mStatisticses), getDomain(), false);
        }

        @Override
        protected BaseRetrofitRequest getReqtestInstance() {
            return this;
        }
    }
}
