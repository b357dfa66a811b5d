/*
 * Adapter row that shows a group title and, when either its icon or the whole row is tapped, asks
 * for after-sales info for the car on the host screen. The host activity passed to the constructor
 * decides the route. For each of four known activity types, startAfterSales reads that activity's
 * car base info and passes its OrId to CarDetailsModel.afterSalesInfo. startComplainActivity uses
 * a similar per-host dispatch to open the complaint flow, either through the host's presenter or
 * through the activity itself.
 */
package com.velvimex.ui.tradinghall.bean;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.core.base.activity.AbsAdapterItem;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.activitys.PrereleaseLookDetailsActivity;
import com.velvimex.ui.homepage.mvppresenter.IFirstLookDetailPresenter;
import com.velvimex.ui.mycyp.activitys.ZichanReportActivity;
import com.velvimex.ui.tradinghall.activitys.CarDetailInfoActivity;
import com.velvimex.ui.tradinghall.activitys.FastAuctionDetailActivity;
import com.velvimex.ui.tradinghall.models.CarDetailsModel;
import com.velvimex.ui.tradinghall.mvppresenter.ICarDetailInfoPresenter;

public class CarConfigGroupTextItem extends AbsAdapterItem<CarReport.CarBaseInfo> {

    @BindView(R.id.city_choose_letter_tv)
    TextView letterTv;
    @BindView(R.id.show_service)
    ImageView detail;
    @BindView(R.id.group_layout)
    RelativeLayout groupLayout;
    /**
     * The host activity; its runtime type picks the branch in both dispatch methods, and a null
     * host makes startAfterSales return without action.
     */
    private Activity activityContext;
    private String mTradeCode;

    public CarConfigGroupTextItem(Activity activityContext, String mTradeCode) {
        this.activityContext = activityContext;
        this.mTradeCode = mTradeCode;
    }

    @Override
    public int getItemLayout() {
        return R.layout.car_config_group_text;
    }

    /**
     * Must run before bindData so that letterTv, detail and groupLayout are filled from
     * contentView.
     */
    @Override
    public void init(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    @Override
    public void bindData(final CarReport.CarBaseInfo cityChooseInfo) {
        letterTv.setText(cityChooseInfo.getTitle());
        // The icon and the row share one handler, so a tap on either starts the same after-sales
        // request.
        detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAfterSales();
            }
        });

        groupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAfterSales();
            }
        });
    }

    /**
     * Three host types go through their presenter and do nothing when it is null;
     * ZichanReportActivity handles the call itself; any other host gets no action.
     */
    private void startComplainActivity(){
        if (activityContext instanceof CarDetailInfoActivity) {
            CarDetailInfoActivity activity = (CarDetailInfoActivity) activityContext;
            ICarDetailInfoPresenter iCarDetailInfoPresenter = activity.getICarDetailInfoPresenter();
            if (iCarDetailInfoPresenter != null) {
                iCarDetailInfoPresenter.startComplainActivity();
            }
        } else if (activityContext instanceof PrereleaseLookDetailsActivity) {

            PrereleaseLookDetailsActivity activity = (PrereleaseLookDetailsActivity) activityContext;
            IFirstLookDetailPresenter iCarDetailInfoPresenter = activity.getIFirstLookDetailPresenter();
            if (iCarDetailInfoPresenter != null) {
                iCarDetailInfoPresenter.startComplainActivity();
            }
        } else if (activityContext instanceof ZichanReportActivity) {

            ZichanReportActivity activity = (ZichanReportActivity) activityContext;
            // Unlike the other hosts, no presenter or null check is involved here: the call goes
            // straight to the activity.
            activity.startComplainActivity();
        } else if(activityContext instanceof FastAuctionDetailActivity){
            FastAuctionDetailActivity activity = (FastAuctionDetailActivity) activityContext;
            ICarDetailInfoPresenter iCarDetailInfoPresenter = activity.getICarDetailInfoPresenter();
            if (iCarDetailInfoPresenter != null) {
                iCarDetailInfoPresenter.startComplainActivity();
            }
        }
    }

    /**
     * Checks run in this order and the first matching type wins. A host of another type, or one
     * whose getCarBaseInfo returns null, makes the tap do nothing.
     */
    private void startAfterSales() {
        if (activityContext != null) {
            if (activityContext instanceof CarDetailInfoActivity) {
                CarDetailInfoActivity carDetailInfoActivity = (CarDetailInfoActivity) activityContext;
                // The base info is read at tap time, not at bind time, so a host that fills its
                // details after the row is bound still works once they are there.
                CarDetailBaseInfoBean.CarDetailBaseInfo carDetailBaseInfo = carDetailInfoActivity.getCarBaseInfo();
                if (carDetailBaseInfo != null) {
                    // Only the base info's OrId is sent, with the host activity as context.
                    CarDetailsModel.getInstance().afterSalesInfo(activityContext, carDetailBaseInfo.getOrId());
                }
            } else if (activityContext instanceof PrereleaseLookDetailsActivity) {
                PrereleaseLookDetailsActivity carDetailInfoActivity = (PrereleaseLookDetailsActivity) activityContext;
                CarDetailBaseInfoBean.CarDetailBaseInfo carDetailBaseInfo = carDetailInfoActivity.getCarBaseInfo();
                if (carDetailBaseInfo != null) {
                    CarDetailsModel.getInstance().afterSalesInfo(activityContext, carDetailBaseInfo.getOrId());
                }
            } else if (activityContext instanceof ZichanReportActivity) {
                ZichanReportActivity activity = (ZichanReportActivity) activityContext;
                CarDetailBaseInfoBean.CarDetailBaseInfo carDetailBaseInfo = activity.getCarBaseInfo();
                if (carDetailBaseInfo != null) {
                    CarDetailsModel.getInstance().afterSalesInfo(activityContext, carDetailBaseInfo.getOrId());
                }
            } else if(activityContext instanceof FastAuctionDetailActivity){
                FastAuctionDetailActivity carDetailInfoActivity = (FastAuctionDetailActivity) activityContext;
                CarDetailBaseInfoBean.CarDetailBaseInfo carDetailBaseInfo = carDetailInfoActivity.getCarBaseInfo();
                if (carDetailBaseInfo != null) {
                    CarDetailsModel.getInstance().afterSalesInfo(activityContext, carDetailBaseInfo.getOrId());
                }
            }
        }
    }
}
