/*
 * Renders a car summary row for order screens: image, product name, subtitle, a source tag, price,
 * and an optional business name and divider line. The only constructor takes attributes and
 * inflates view_user_order_car_info into this layout, and onFinishInflate then looks up the child
 * views. Callers fill the row through setSourceType, setCarInfoBean or setBusinessCarInfoBean, and
 * setLineVisible. Both bean setters share the same image and price handling; the business variant
 * also shows the model text.
 */
package com.velvimex.ui.mycyp.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.ui.mycyp.models.bean.UserOrderCarInfoBean;

public class UserOrderCarInfoView extends RelativeLayout {
    ImageView car_img;
    TextView car_product_name;
    TextView order_car_info_businss_name_tv;
    TextView order_car_info_tag_tv, order_car_info_price_tv, order_car_info_price_desc_tv, order_car_info_subhead_tv;
    View order_car_info_bottom_v;

    public UserOrderCarInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children are attached here so that onFinishInflate, called once inflation from XML ends,
        // can find them.
        inflate(context, R.layout.view_user_order_car_info, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView(this);
    }

    private void initView(View view) {
        car_img = (ImageView) view.findViewById(R.id.order_car_info_img_iv);
        car_product_name = (TextView) view.findViewById(R.id.order_car_info_product_name_tv);
        order_car_info_subhead_tv = (TextView) view.findViewById(R.id.order_car_info_subhead_tv);
        order_car_info_tag_tv = (TextView) view.findViewById(R.id.order_car_info_tag_tv);
        order_car_info_price_tv = (TextView) view.findViewById(R.id.order_car_info_price_tv);
        order_car_info_price_desc_tv = (TextView) view.findViewById(R.id.order_car_info_price_desc_tv);
        order_car_info_bottom_v = view.findViewById(R.id.order_car_info_bottom_v);
        order_car_info_businss_name_tv = (TextView) view.findViewById(R.id.order_car_info_businss_name_tv);
    }

    /**
     * 根据车源类型设置标签
     * @param actionMode 车源类型
     */
    public void setSourceType(int actionMode) {
        // Each known mode gets a background and label: 69 is blue, 72 and 35 are green, and 2, 4,
        // 67, 200 and 73 are red. Mode 73 takes its label from a string resource.
        if (actionMode == 69) {
            order_car_info_tag_tv.setBackgroundResource(R.drawable.bg_market_car_blue_tag);
            order_car_info_tag_tv.setText("榛子车市");
        } else if (actionMode == 2||actionMode==4) {
            order_car_info_tag_tv.setBackgroundResource(R.drawable.bg_market_car_red_tag);
            order_car_info_tag_tv.setText("快易拍");
            //拍立决
        } else if (actionMode == 67) {
            order_car_info_tag_tv.setBackgroundResource(R.drawable.bg_market_car_red_tag);
            order_car_info_tag_tv.setText("拍立决");
            //车务代办
        } else if (actionMode == 200) {
            order_car_info_tag_tv.setBackgroundResource(R.drawable.bg_market_car_red_tag);
            order_car_info_tag_tv.setText("车务代办");
        } else if (actionMode == 72) {
            order_car_info_tag_tv.setBackgroundResource(R.drawable.bg_market_car_green_tag);
            order_car_info_tag_tv.setText("面对面交易");
        } else if (actionMode == 35) {
            order_car_info_tag_tv.setBackgroundResource(R.drawable.bg_market_car_green_tag);
            order_car_info_tag_tv.setText("线下交易");
        } else if (actionMode == 73) {
            order_car_info_tag_tv.setBackgroundResource(R.drawable.bg_market_car_red_tag);
            order_car_info_tag_tv.setText(CYPApplication.getAppContext().getString(R.string.big_circle_actionMode_name));
        } else {

            // Any other mode reuses the label of modes 2 and 4 but sets no background, so the tag
            // keeps whatever background it had.
            order_car_info_tag_tv.setText("快易拍");
        }
    }

    /**
     * bean must be non-null, since its getters are read directly.
     */
    public void setCarInfoBean(UserOrderCarInfoBean bean) {
        //加载默认图片
        ImageHelper.getInstance().load(bean.getCarImg(), car_img, R.mipmap.hall_default_img);
        DisplayUtil.setTextVisOrGone(car_product_name, bean.getCarProductName());
        DisplayUtil.setTextVisOrGone(order_car_info_subhead_tv, bean.getSubHead());
        // The price view is filled first and the check below can hide it afterwards; an empty
        // price string, or one that converts to 0, hides both the price and its description.
        int price = PriceCalculaterUtils.turnStringPriceToInt(bean.getPrice());
        DisplayUtil.setTextVisOrGone(order_car_info_price_tv, PriceCalculaterUtils.getPriceFormat(price + ""));
        if (TextUtils.isEmpty(bean.getPrice()) || price == 0) {
            order_car_info_price_desc_tv.setVisibility(GONE);
            order_car_info_price_tv.setVisibility(GONE);
        }
    }

    /**
     * Business variant: same image, name, subtitle and price handling, plus the model shown in the
     * business-name view.
     */
    public void setBusinessCarInfoBean(UserOrderCarInfoBean bean) {
        //加载默认图片
        ImageHelper.getInstance().load(bean.getCarImg(), car_img, R.mipmap.hall_default_img);
        DisplayUtil.setTextVisOrGone(car_product_name, bean.getCarProductName());
        // Made visible explicitly; only this variant fills the business-name view.
        order_car_info_businss_name_tv.setVisibility(VISIBLE);
        DisplayUtil.setTextVisOrGone(order_car_info_businss_name_tv, bean.getModel()); //主要展示自己填写的项目名称
        DisplayUtil.setTextVisOrGone(order_car_info_subhead_tv, bean.getSubHead());         //目前主要展示发布的车点信息
        int price = PriceCalculaterUtils.turnStringPriceToInt(bean.getPrice());
        DisplayUtil.setTextVisOrGone(order_car_info_price_tv, PriceCalculaterUtils.getPriceFormat(price + ""));
        // Same rule as setCarInfoBean: an empty price or a converted value of 0 hides both price
        // views.
        if (TextUtils.isEmpty(bean.getPrice()) || price == 0) {
            order_car_info_price_desc_tv.setVisibility(GONE);
            order_car_info_price_tv.setVisibility(GONE);
        }
    }


    /**
     * Only ever shows the divider; passing false leaves its current visibility unchanged.
     */
    public void setLineVisible(boolean show) {
        if (show) {
            order_car_info_bottom_v.setVisibility(VISIBLE);
        }
    }
}
