/*
 * Fills a text-only config row from a CarReport.CarConfigItem, always showing the describe text
 * and adding a second line with the message only when one is present. init must bind the views
 * first.
 */
package com.velvimex.ui.tradinghall.bean;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.core.base.activity.AbsAdapterItem;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;

/**
 * 描    述：车况页面车况配置适配器Item (仅有文字描述用)
 */

public class CarConfigTextItem extends AbsAdapterItem<CarReport.CarConfigItem> {

    @BindView(R.id.config_item_tv)
    TextView configItem;
    @BindView(R.id.config_desc_item_tv)
    TextView configItemDesc;

    @Override
    public int getItemLayout() {
        return R.layout.car_config_text_item;
    }

    @Override
    public void init(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    @Override
    public void bindData(CarReport.CarConfigItem carConfigItem) {
        configItem.setText(carConfigItem.getDecribe());
        //有附加描述时显示描述字段
        if (!TextUtils.isEmpty(carConfigItem.getMessage())) {
            configItemDesc.setVisibility(View.VISIBLE);
            configItemDesc.setText(carConfigItem.getMessage());
        } else {
            // GONE collapses the description line so it takes no space when the message is null or
            // empty.
            configItemDesc.setVisibility(View.GONE);
        }

        // Only type 1 is coloured orange_ff6600 here, unlike the other config items, which also
        // colour type 4; for example, type 4 shows black3.
        if (carConfigItem.getType() == 1) {
            configItem.setTextColor(CYPApplication.getAppContext().getResources().getColor(R.color.orange_ff6600));
        } else {
            configItem.setTextColor(CYPApplication.getAppContext().getResources().getColor(R.color.black3));
        }
    }
}
