/*
 * Shows a single-page bid confirmation dialog for a car whose details arrive as separate intent
 * extras. init copies those extras into a new CarInfoBean, setViewpagerData loads the one view
 * from the view manager, and initViewPagerSelect fills that view with a ConfirmToBid offered at
 * the car's minimum offer. Server results with codes 9 and -1 are forwarded to ObserverManager,
 * and its observer is removed when the activity is destroyed.
 */
package com.velvimex.ui.tradinghall.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.observer.ObserverManager;
import com.velvimex.ui.tradinghall.view.presenter.ConfirmToBid;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

/**
 * 出价Dialog
 */
@NBSInstrumented
public class TallBidDialogActivity extends ViewPagerDialogActivity implements TraceFieldInterface {
    /**
     * Created fresh in init, so it is never null there; fields whose extras are missing stay at 0
     * or null.
     */
    private CarInfoBean carInfo;
    private Intent intent = null;
    private Bundle bundle = null;
    /**
     * Read from the FROMFLAG extra and passed on to the confirm holder.
     */
    private int intentfromFlag = 0;
    /**
     * Both handled codes forward the content unchanged to ObserverManager; any other code,
     * including 0, is ignored, so this dialog never moves between pages.
     */
    private InterfaceManage.UICallBack callBack = new InterfaceManage.UICallBack() {

        @Override
        public void onResponse(int resulCode, Object content) {


            switch (resulCode){
                case 9:
                    ObserverManager.getInstance().updateDetailsData(content);
                    break;
                case -1:
                    ObserverManager.getInstance().updateDetailsData(content);
                    break;

            }

        }
    };
    /**
     * Close-arrow listener whose only action is to finish the dialog, wrapped in click tracing.
     */
    private View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            finish();
            NBSEventTraceEngine.onClickEventExit();
        }
    };

    @Override
    void init() {
        carInfo = new CarInfoBean();
        intent = getIntent();
        if (intent != null) {
            bundle = intent.getExtras();
        }
        if (bundle != null) {
            // Bundle.getInt returns 0 for an absent key and getString returns null, so partial
            // extras still build a bean.
            intentfromFlag = bundle.getInt("FROMFLAG");
            carInfo.setAucId(bundle.getInt("AucId"));
            carInfo.setCarId(bundle.getInt("CarId"));
            carInfo.setFinalOffer(bundle.getInt("FinalOffer"));
            carInfo.setMinOffer(bundle.getInt("MinOffer"));
            carInfo.setPromotionId(bundle.getString("promotionId"));
            carInfo.setNonlocalTag(bundle.getInt("NonlocalTag"));
            carInfo.setHigHestId(bundle.getInt("HigHestId"));
            carInfo.setPromotionTip(bundle.getString("promotionMessage"));
            carInfo.setPromotionPrice(bundle.getString("promotionPrice"));
        }
    }

    @Override
    void setViewpagerData() {
        // The view manager supplies the list whose first view is used as the only page.
        views = viewManager.getTallBidView();
        viewPagerAdapter.setData(views);
        viewPagerAdapter.notifyDataSetChanged();
        viewpage.setCurrentItem(0);
        initViewPagerSelect();
    }

    @Override
    String getTag() {
        return this.getClass().getSimpleName();
    }


    /**
     * 向viewpage中填充内容
     */
    private void initViewPagerSelect() {
        tv_title.setText("\u51fa\u4ef7\u786e\u8ba4");
        iv_right.setVisibility(View.VISIBLE);
        iv_left.setVisibility(View.GONE);
        iv_right.setOnClickListener(click);
        ConfirmToBid confirmToBid = new ConfirmToBid(views.get(0), this);
        // minOffer is passed as the bid price, so the confirmation is for that amount.
        confirmToBid.init(carInfo, callBack, carInfo.getMinOffer(), intentfromFlag, this);
    }

    @Override
    protected void onDestroy() {
        // The observer is removed before the base teardown, so ObserverManager stops delivering
        // updates to this dialog.
        ObserverManager.getInstance().removeObserver();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
