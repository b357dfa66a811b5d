/*
 * Fills a text-only car condition config row from a CarReport.CarConfigItem, showing either a
 * title and value side by side or, when the title is blank, one centred description. bindData
 * picks the layout, then colours the shown description orange_ff6600 for types 1 and 4 and black3
 * otherwise. init must run first so the view fields are set.
 */
package com.velvimex.ui.tradinghall.bean;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.core.base.activity.AbsAdapterItem;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.cheyipaicommon.utils.StringUtils;

/**
 * 描    述：车况页面车况配置对应每个Item布局
 */

public class CarConfigItem extends AbsAdapterItem<CarReport.CarConfigItem> {
    @BindView(R.id.config_item_tv)
    TextView configItem;
    @BindView(R.id.config_value_tv)
    TextView configValue;
    @BindView(R.id.config_value_center_tv)
    TextView configCenterValue;

    @Override
    public int getItemLayout() {
        return R.layout.car_config_item;
    }

    @Override
    public void init(View contentView) {
        // Binds the three TextView fields through CarConfigItem_ViewBinding.
        ButterKnife.bind(this, contentView);
    }

    @Override
    public void bindData(CarReport.CarConfigItem carConfigItem) {
        // A blank title hides both columns, so only configCenterValue shows the describe text.
        if(StringUtils.isBlank(carConfigItem.getTitle())){
            configItem.setVisibility(View.GONE);
            configValue.setVisibility(View.GONE);

            configCenterValue.setVisibility(View.VISIBLE);
            configCenterValue.setText(carConfigItem.getDecribe());

            // Types 1 and 4 colour the shown description orange; other types get the layout's
            // #333333 back.
            if (isRed(carConfigItem.getType())) {
                setRedStyle(configCenterValue);
            } else {
                configCenterValue.setTextColor(CYPApplication.getAppContext().getResources().getColor(R.color.black3));
            }
        }else{
            // With a title, both columns show and the centred view hides, so the row never shows
            // the description twice.
            configItem.setVisibility(View.VISIBLE);
            configValue.setVisibility(View.VISIBLE);
            configCenterValue.setVisibility(View.GONE);
            configItem.setText(carConfigItem.getTitle());
            configValue.setText(carConfigItem.getDecribe());
            if (isRed(carConfigItem.getType())) {
                setRedStyle(configValue);
            } else {
                configValue.setTextColor(CYPApplication.getAppContext().getResources().getColor(R.color.black3));
            }
        }

    }

    /**
     * Type 1 or 4 returns true; any other value, for example 0, returns false.
     */
    private boolean isRed(int type) {
        return type == 1 || type == 4;
    }

    /**
     * Reads orange_ff6600 from the application context's resources.
     */
    private void setRedStyle(TextView configTv) {
        configTv.setTextColor(CYPApplication.getAppContext().getResources().getColor(R.color.orange_ff6600));
    }
}
