/*
 * Presenter for the adviser evaluation history screen. It builds a signed parameter map holding
 * the counselor id, logs the request, and asks AdviserModel to fetch the history. The result
 * reaches the attached view only when the response code is 0. backMethod just closes the host
 * activity.
 */
package com.velvimex.ui.mycyp.mvppresenter;

import android.app.Activity;

import com.velvimex.core.base.utils.netcheck.ExecuteTracerouteAsyncTask;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.ui.mycyp.models.AdviserModel;
import com.velvimex.ui.mycyp.mvpview.IAdviserEvaluationHistoryView;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

import java.util.Map;

public class AdviserEvaluationHistoryPresenter extends CYPBasePresenter<IAdviserEvaluationHistoryView> {
    private Activity mActivity = null;
    private AdviserModel adviserModel = null;
    public AdviserEvaluationHistoryPresenter(Activity activity) {
        this.mActivity = activity;
        // Built once from the same activity and reused for every request.
        adviserModel = new AdviserModel(mActivity);
    }

    // *****点击事件*******
    public void backMethod() {
        mActivity.finish();
    }

    // ****网络请求*****
    public void getCounselorAppraiseInfo(String counselorId){
        // Shared instance; its context is reset to this activity on each call before the base
        // parameters are built.
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(mActivity);
        Map<String, String> map = mParameterUtils.mapParames();
        map.put("counselorId", counselorId);
        // Signed after counselorId is added and before "sig" is put, so the signature covers the
        // base params and counselorId but not itself.
        String sig = mParameterUtils.getSig(map);
        map.put("sig", sig);
        DisplayUtil.URLGETPath("getCounselorAppraiseInfo-->", ExecuteTracerouteAsyncTask.url, map);
        adviserModel.getCounselorAppraiseInfo("Appraise/GetCounselorAppraiseInfo", map, new InterfaceManage.UICallBack() {
            @Override
            public void onResponse(int code, Object obj) {
                // Non-zero codes are dropped and the view gets no call.
                if (code == 0) {
                    mView.setLoadData(obj);
                }
            }
        });
    }
}
