/*
 * Presenter for the adviser evaluation screen. It loads the list of evaluation items, then submits
 * the chosen item, the text and the star count, each as a signed request through AdviserModel. A
 * submit that returns code 0 shows a success toast, posts AdviserEvent(0) on the default EventBus,
 * and asks the view to close. The view is used only inside callbacks and in initSubmitData, so it
 * must be attached by then.
 */
package com.velvimex.ui.mycyp.mvppresenter;

import android.app.Activity;
import android.widget.Toast;

import com.velvimex.core.base.utils.netcheck.ExecuteTracerouteAsyncTask;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.ui.mycyp.models.AdviserEvent;
import com.velvimex.ui.mycyp.models.AdviserModel;
import com.velvimex.ui.mycyp.mvpview.IAdviserEvaluationView;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.ypy.eventbus.EventBus;

import java.util.Map;

public class AdviserEvaluationPresenter extends CYPBasePresenter<IAdviserEvaluationView> {
    private Activity mActivity = null;
    private AdviserModel adviserModel = null;

    public AdviserEvaluationPresenter(Activity activity) {
        this.mActivity = activity;
        adviserModel = new AdviserModel(mActivity);
    }

    // *****点击事件*******
    public void backMethod() {
        mActivity.finish();
    }

    // ****网络请求*****
    public void getCounselorAppraiseItems() {
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(mActivity);
        Map<String, String> map = mParameterUtils.mapParames();
        // No request-specific fields are added, so the signature covers only the base parameters.
        String sig = mParameterUtils.getSig(map);
        map.put("sig", sig);
        DisplayUtil.URLGETPath("getCounselorAppraiseItems-->", ExecuteTracerouteAsyncTask.url, map);
        adviserModel.getCounselorAppraiseItems("Appraise/GetCounselorAppraiseItems", map, new InterfaceManage.UICallBack() {
            @Override
            public void onResponse(int code, Object obj) {
                if (code == 0) {
                    mView.setLoadAppraiseItems(obj);
                }
            }
        });
    }

    /**
     * All values travel as strings; evaluationStars goes through String.valueOf, so 4 is sent as
     * "4".
     */
    public void submitCounselorAppaise(String counselorId, String itemId, String description, int evaluationStars) {
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(mActivity);
        Map<String, String> map = mParameterUtils.mapParames();
        map.put("counselorId", counselorId);
        map.put("itemId", itemId);
        map.put("description", description);
        map.put("evaluationStars", String.valueOf(evaluationStars));
        // Signed after all four fields are in the map; any field added below this line would not
        // be covered by the signature.
        String sig = mParameterUtils.getSig(map);
        map.put("sig", sig);
        DisplayUtil.URLGETPath("getCounselorAppraiseItems-->", ExecuteTracerouteAsyncTask.url, map);
        adviserModel.submitCounselorAppaise("Appraise/SubmitCounselorAppaise", map, new InterfaceManage.UICallBack() {
            @Override
            public void onResponse(int code, Object obj) {
                // Any non-zero code leaves the screen open with no message.
                if (code == 0) {
                    Toast.makeText(mActivity, "评价成功", Toast.LENGTH_SHORT).show();
                    // Posted before the view is asked to close, so subscribers get the event while
                    // this screen is still finishing.
                    EventBus.getDefault().post(new AdviserEvent(0));
                    mView.activityFinsh();
                }
            }
        });
    }

    public void initSubmitData(){
        // Pure delegation; the view decides what to set up for submission.
        mView.initSubmitData();
    }
}
