/*
 * Fills one row of the car condition config list from a CarReport.CarConfigItem, showing up to
 * three pictures above either a title and value pair or a single centred description. bindData
 * first sets the picture strip through setImages and loadImage, then picks the text layout by
 * whether the title is blank, and colours the visible description through isRed and setRedStyle.
 * init must bind the views before bindData runs, since every view field starts null.
 */
package com.velvimex.ui.tradinghall.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.core.base.activity.AbsAdapterItem;
import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.cheyipaicommon.utils.StringUtils;

import java.util.List;

/**
 * 描    述：车况页面车况配置适配器Item (最多三张图片)
 */

public class CarConfigImageItem extends AbsAdapterItem<CarReport.CarConfigItem> {
    @BindView(R.id.config_item_tv)
    TextView configItem;
    @BindView(R.id.config_value_tv)
    TextView configValue;
    @BindView(R.id.config_value_center_tv)
    TextView configCenterValue;
    @BindView(R.id.all_car_face1_iv)
    ImageView carFaceImage;
    @BindView(R.id.car_image_left_iv)
    ImageView carLeftImage;
    @BindView(R.id.car_image_right_iv)
    ImageView carRightImage;
    @BindView(R.id.car_config_image_ll)
    LinearLayout imageLayout;
    @Override
    public int getItemLayout() {
        return R.layout.car_config_image_item;
    }

    @Override
    public void init(View contentView) {
        // ButterKnife finds CarConfigImageItem_ViewBinding for this class and fills the seven
        // fields from contentView, throwing if the layout from getItemLayout lacks a required id.
        ButterKnife.bind(this, contentView);
    }

    @Override
    public void bindData(CarReport.CarConfigItem carConfigItem) {
        setImages(carConfigItem.getImages());
        // A blank title hides the two-column views and shows only configCenterValue; for example,
        // an empty title with describe set shows just the describe text, centred.
        if(StringUtils.isBlank(carConfigItem.getTitle())){
            configItem.setVisibility(View.GONE);
            configValue.setVisibility(View.GONE);

            configCenterValue.setVisibility(View.VISIBLE);
            configCenterValue.setText(carConfigItem.getDecribe());

            // Types 1 and 4 turn the shown description orange; other types get the layout's
            // #333333 back.
            if (isRed(carConfigItem.getType())) {
                setRedStyle(configCenterValue);
            } else {
                configCenterValue.setTextColor(CYPApplication.getAppContext().getResources().getColor(R.color.black3));
            }
        }else{
            // With a title, the pair is shown and the centred view hidden; each branch sets all
            // three visibilities so no visibility left by an earlier bindData call survives.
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
     * True only for types 1 and 4; for example, type 2 gives false and the text gets black3.
     */
    private boolean isRed(int type) {
        return type == 1 || type == 4;
    }

    /**
     * Colours the given view with orange_ff6600, read from the application context's resources.
     */
    private void setRedStyle(TextView configTv) {
        configTv.setTextColor(CYPApplication.getAppContext().getResources().getColor(R.color.orange_ff6600));
    }

    /**
     * A null or empty list hides the whole picture strip, so loadImage is only reached with at
     * least one image.
     */
    private void setImages(List<CarReport.Image> images){
        if(images==null || images.size()<1){
            imageLayout.setVisibility(View.GONE);
        }else{
            imageLayout.setVisibility(View.VISIBLE);
            loadImage(images);
        }
    }

    private void loadImage(List<CarReport.Image> images) {
        // At most three images are loaded, in order face, left, right; entries past index 2 are
        // skipped, and with fewer images the remaining views are cleared.
        carLeftImage.setImageDrawable(null);
        carRightImage.setImageDrawable(null);
        for (int i = 0; i < images.size(); i++) {
            if (i == 0) {
                ImageHelper.getInstance().load(images.get(i).getUrl(), carFaceImage);
            } else if (i == 1) {
                ImageHelper.getInstance().load(images.get(i).getUrl(), carLeftImage);
            } else if (i == 2) {
                ImageHelper.getInstance().load(images.get(i).getUrl(), carRightImage);
            }
        }
    }
}
