/*
 * Adapter row for a car config group that shows the group title and a detail link, which opens the
 * picture details screen for this trade code and the group's type.
 */
package com.velvimex.ui.tradinghall.bean;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.ui.R;
import com.velvimex.ui.tradinghall.activitys.CarPictureDetailesActivity;

public class CarConfigGroupItem extends AbsGroupAdapterItem<CarReport.CarBaseInfo> {

    @BindView(R.id.city_choose_letter_tv) TextView letterTv;
    @BindView(R.id.show_detail) TextView detail;
    private Activity activityContext;
    private String mTradeCode;
    public CarConfigGroupItem(Activity activityContext,String mTradeCode) {
        this.activityContext = activityContext;
        this.mTradeCode = mTradeCode;
    }

    @Override
    public int getGroupLayout() {
        return R.layout.car_config_group_pop;
    }

    @Override
    public int getItemLayout() {
        return R.layout.car_config_group;
    }

    /**
     * Must run before bindData, since binding fills letterTv and detail from contentView; without
     * it bindData hits null views.
     */
    @Override
    public void init(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    @Override
    public void bindData(final CarReport.CarBaseInfo cityChooseInfo) {
        letterTv.setText(cityChooseInfo.getTitle());
        // Only a value of exactly 1 shows the link, and 0 or any other value hides it. Both
        // branches set visibility, so any visibility left from an earlier bind is replaced.
        if(cityChooseInfo.getIsPicture()==1){
            detail.setVisibility(View.VISIBLE);
        }else {
            detail.setVisibility(View.GONE);
        }
        detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CarPictureDetailesActivity.startCarPictureDetailesActivity(activityContext,mTradeCode,cityChooseInfo.getType());
            }
        });
    }
}
