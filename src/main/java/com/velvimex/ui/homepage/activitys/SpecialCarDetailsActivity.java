package com.velvimex.ui.homepage.activitys;

import android.text.TextUtils;

import com.velvimex.cheyipaicommon.base.activitys.BaseActivity;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.homepage.models.SecondKillModel;
import com.velvimex.ui.homepage.view.ReportHeaderView;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

/**
 * 秒杀车辆详情: opened from the seckill list (SpecialListPresenter) and after login (flags 20015,
 * 20050) with the car's activityCode, aucId, carId and tradeCode. ReportHeaderView shows the
 * countdown, the photos and the bid button, and hands the car status and the bid back here.
 */
public class SpecialCarDetailsActivity extends BaseActivity {

    private ReportHeaderView mReportHeaderView;
    private String activityCode;
    private int aucId;
    private int carStatus;

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_special_car_details;
    }

    @Override
    protected void init() {
        activityCode = getIntent().getStringExtra("activityCode");
        aucId = getIntent().getIntExtra("aucId", 0);
        int carId = getIntent().getIntExtra("carId", 0);
        String tradeCode = getIntent().getStringExtra("tradeCode");
        String carModel = getIntent().getStringExtra("carModel");
        String finalOffer = getIntent().getStringExtra("mFinalOffer");
        setToolBarTitle(carModel);

        mReportHeaderView = new ReportHeaderView(this, getWindow().getDecorView());
        if (!TextUtils.isEmpty(finalOffer) && TextUtils.isDigitsOnly(finalOffer)) {
            mReportHeaderView.initTitle(carModel, Integer.parseInt(finalOffer));
        }
        mReportHeaderView.setNeedData(activityCode, aucId, String.valueOf(carId), tradeCode);
        mReportHeaderView.getIsExistsReport();
    }

    public void setCarStatus(int carStatus) {
        this.carStatus = carStatus;
    }

    /**
     * 秒杀出价: only while the seckill runs (status 1); the server's message is shown either way.
     */
    public void toKillBid(CharSequence btnText) {
        if (carStatus != 1) {
            return;
        }
        SecondKillModel.getInstance().toKillBid(this, new InterfaceManage.CallBackToBid() {
            @Override
            public void getCallBackToBid(boolean result, String strMessage) {
                DialogUtils.showToast(SpecialCarDetailsActivity.this, strMessage);
            }
        }, activityCode, aucId);
    }

    @Override
    protected void onDestroy() {
        if (mReportHeaderView != null) {
            mReportHeaderView.stopTime();
        }
        super.onDestroy();
    }
}
