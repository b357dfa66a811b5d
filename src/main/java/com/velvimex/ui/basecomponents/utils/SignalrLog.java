/*
 * Uploads locally stored SignalR statistic records to a server in one batch. SendLogSignalr checks
 * the network, reads the records through FileHelper and deletes the file cyp_signalr_temp; only
 * when that delete succeeds does it send the list with UserLogUploadRequest. The request keeps the
 * batch so that a failed upload passes it back to FilePutUtils, while a successful one only logs.
 * getInstance creates the shared instance lazily, without locking.
 */
package com.velvimex.ui.basecomponents.utils;

import android.support.v4.app.Fragment;

import com.velvimex.core.base.activity.AbsBaseFragment;
import com.velvimex.core.base.utils.NetUtil;
import com.velvimex.ui.basecomponents.utils.file.FileHelper;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.publicbusiness.buryingpoint.SignalRStatistic;
import com.velvimex.ui.publicbusiness.buryingpoint.Statistics;
import com.velvimex.ui.servicehall.activitys.countcar.api.BaseRetrofitRequest;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.Map;

public class SignalrLog {
    static String TAG = "SignalrLog";

    ArrayList<SignalRStatistic> mSignalRStatistics;
    private static SignalrLog mInstance;
    private Fragment mUserActionFragment;

    public SignalrLog() {
        if (mUserActionFragment == null) {
            mUserActionFragment = new Fragment();
        }
    }

    public static SignalrLog getInstance() {
        if (mInstance == null)
            mInstance = new SignalrLog();
        return mInstance;
    }

    public void SendLogSignalr() {
        // With no connection, nothing is read or deleted, so the stored records are left for a
        // later call.
        if (NetUtil.isConnnected()) {
            SendAllLogSignalr();
        } else {
            CYPLogger.i(TAG,"----SendLogSignalr 无网络，不统计----");
        }
    }

    private void SendAllLogSignalr() {
        mSignalRStatistics = readUserActionSignalr();
        // A null list from the read ends the method without logging, while an empty list is logged
        // and skipped.
        if (mSignalRStatistics != null) {
            int iStatisticsQty = mSignalRStatistics.size();
            if (mSignalRStatistics == null || iStatisticsQty < 1) {
                CYPLogger.i(TAG,"没有数据，不发送统计");
                return;
            }
            // The file is deleted before the upload, so until the request finishes the records
            // exist only in memory; if the delete fails, nothing is sent and the file stays.
            if (DeleteLog()) {
                // The request is built with a null fragment reference; the callbacks below use
                // only their message or result argument.
                UserLogUploadRequest userLogUploadRequest = new UserLogUploadRequest(null);
                userLogUploadRequest.reuqest(mSignalRStatistics);
            }
        }
    }

    private ArrayList<SignalRStatistic> readUserActionSignalr() {
        ArrayList<SignalRStatistic> statisticses = FileHelper
                .readFileSignalr();
        return statisticses;
    }

    private ArrayList<Statistics> readUserAction() {
        ArrayList<Statistics> statisticses = FileHelper
                .readFile();
        return statisticses;
    }

    public boolean DeleteLog() {
        return FileHelper.deleteFile(FileHelper.getCountRootPath(), "cyp_signalr_temp");
    }

    @NBSInstrumented
    public class UserLogUploadRequest extends BaseRetrofitRequest<AbsBaseFragment, CYPBaseEntity> {

        /**
         * The batch being sent, kept so that onFailure can hand it back for storing.
         */
        private ArrayList<SignalRStatistic> mBatch;

        public UserLogUploadRequest(AbsBaseFragment reference) {
            super(reference);
        }

        @Override
        public Class getDataType() {
            return CYPBaseEntity.class;
        }

        @Override
        public String getAction() {
            return "SignalRData.ashx";
        }

        @Override
        protected void onSuccess(AbsBaseFragment fragment, CYPBaseEntity Obj) {
            CYPLogger.i(TAG,"-----msg--上传日志成功了:" + Obj.getStateDescription());
        }

        @Override
        protected boolean isLoading() {
            return false;
        }

        @Override
        protected void onFailure(AbsBaseFragment fragment, String msg) {
            CYPLogger.i(TAG,"-----msg--上传日志失败:" + msg);
            // On failure, the kept batch is passed to FilePutUtils.writeFileListSignalr to be
            // stored again; this depends on reuqest having set mBatch.
            FilePutUtils.writeFileListSignalr(mBatch);
        }

        @Override
        protected BaseRetrofitRequest getReqtestInstance() {
            return this;
        }

        /**
         * 统计日志上传的服务地址
         */
        private String getDomain() {
            return "https://api.example/";
        }


        private Map getParams(ArrayList<SignalRStatistic> userActionList) {
            Gson gson = new Gson();
            // gson is a non-null Gson, so the instanceof test is always true and the list is
            // always serialized with NBSGsonInstrumentation.toJson.
            String mperson = !(gson instanceof Gson) ? gson.toJson(userActionList) : NBSGsonInstrumentation.toJson(gson,userActionList);
            // The JSON list goes in "param" with method "CallBack"; putParam fills the inherited
            // map, which is then returned.
            putParam("method", "CallBack");
            putParam("param", mperson);
            return map;
        }

        public void reuqest(ArrayList<SignalRStatistic> userActionList) {
            // mBatch is set before request starts so that onFailure has the batch to hand back.
            mBatch = userActionList;
            request(getParams(userActionList), getDomain(), false);
        }
    }

}
