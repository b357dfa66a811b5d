/*
 * Shows one navigation entry of the car condition config page from a CarReport.CarBaseInfo. It
 * displays the title, plus a selection marker and orange_ff6600 text when isStatus is true, or a
 * hidden marker and white text otherwise.
 */
package com.velvimex.ui.tradinghall.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.core.base.activity.AbsAdapterItem;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;

/**
 * 描    述：车况页面车况配置导航对应每个Item布局
 */

public class CarConfigNavItem extends AbsAdapterItem<CarReport.CarBaseInfo> {
    @BindView(R.id.nav_value_tv)
    TextView config;
    @BindView(R.id.nav_selected)
    ImageView selectedItem;


    @Override
    public int getItemLayout() {
        return R.layout.car_config_nav_item;
    }

    @Override
    public void init(View contentView) {
        ButterKnife.bind(this,contentView);
    }

    @Override
    public void bindData(CarReport.CarBaseInfo carBaseInfo) {
        config.setText(carBaseInfo.getTitle());
        if(carBaseInfo.isStatus()){
            selectedItem.setVisibility(View.VISIBLE);
            setRedStyle(config);
        }else{
            // INVISIBLE rather than GONE keeps the marker's space, so the entry's layout does not
            // shift when the selection changes.
            selectedItem.setVisibility(View.INVISIBLE);
            setWhiteStyle(config);
        }
    }

    private void setRedStyle(TextView configTv) {
        configTv.setTextColor(CYPApplication.getAppContext().getResources().getColor(R.color.orange_ff6600));
    }

    private void setWhiteStyle(TextView configTv) {
        configTv.setTextColor(CYPApplication.getAppContext().getResources().getColor(R.color.white));
    }
}
