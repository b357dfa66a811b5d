/*
 * List row that renders one CarHistoryPriceListBean into the history-price item layout.
 * ButterKnife binds the views in init, and bindData then fills them from the bean. The price is
 * shown in full only when the user is logged in. Otherwise only the part from its first dot onward
 * is shown, after an asterisk.
 */
package com.velvimex.ui.servicehall.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.core.base.activity.AbsAdapterItem;
import com.velvimex.ui.R;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.servicehall.activitys.countcar.presenter.CarBrandSearchFragmentPresenter;
import com.velvimex.ui.servicehall.models.bean.CarHistoryPriceListBean;

public class CarHistoryPriceSearchListAdapterItem extends AbsAdapterItem<CarHistoryPriceListBean> {

    /**
     * These view fields stay non-private because the binding class assigns them directly when
     * ButterKnife.bind runs in init.
     */
    @BindView(R.id.car_history_price_iv)
    ImageView carHistoryPriceIv;
    @BindView(R.id.car_history_price_status_tv)
    TextView carHistoryPriceStatusTv;
    @BindView(R.id.car_history_price_model_tv)
    TextView carHistoryPriceModelTv;
    @BindView(R.id.car_history_price_regdate_tv)
    TextView carHistoryPriceRegdateTv;
    @BindView(R.id.car_history_price_emission_standards_tv)
    TextView carHistoryPriceEmissionTv;
    @BindView(R.id.car_history_price_color_tv)
    TextView carHistoryPriceColorTv;
    @BindView(R.id.car_history_rank_tv)
    TextView carHistoryRankTv;
    @BindView(R.id.car_history_price_tv)
    TextView carHistoryPriceTv;
    @BindView(R.id.car_history_price_tradedate_tv)
    TextView carHistoryPriceTradeDateTv;
    @BindView(R.id.car_history_price_mileage_tv)
    TextView carHistoryPriceMileageTv;
    private CarBrandSearchFragmentPresenter.OnCarBrandSelectedListener onCarBrandSelectedListener;
    /**
     * Keeps the brand-selection listener. The no-argument constructor leaves this field null.
     */
    public CarHistoryPriceSearchListAdapterItem(CarBrandSearchFragmentPresenter.OnCarBrandSelectedListener onCarBrandSelectedListener) {
        this.onCarBrandSelectedListener = onCarBrandSelectedListener;
    }

    public CarHistoryPriceSearchListAdapterItem() {
    }

    @Override
    public int getItemLayout() {
        return R.layout.car_history_price_search_list_item;
    }

    @Override
    public void init(View contentView) {
        // Must run before bindData, since every bound view field is null until this call assigns
        // it from contentView.
        ButterKnife.bind(this, contentView);
    }

    @Override
    public void bindData(final CarHistoryPriceListBean carHistoryPriceListBean) {
        // A null or empty registration area becomes an empty string. For example, area null,
        // license A1 and model X give "[ A1] X".
        String region = TextUtils.isEmpty(carHistoryPriceListBean.getRegArea())?"":carHistoryPriceListBean.getRegArea();
        carHistoryPriceModelTv.setText("["+region+" "+carHistoryPriceListBean.getLicense()+"] "+carHistoryPriceListBean.getModel());
        carHistoryPriceRegdateTv.setText(carHistoryPriceListBean.getRegDate());
        carHistoryPriceEmissionTv.setText(carHistoryPriceListBean.getEmissionStandard());
        carHistoryPriceColorTv.setText(carHistoryPriceListBean.getColor());
        carHistoryPriceTv.setText(carHistoryPriceListBean.getAcount());
        carHistoryRankTv.setText(carHistoryPriceListBean.getRank());
        //已登录
        if(GlobalConfigHelper.getInstance().isLogin()){
            carHistoryPriceTv.setText(carHistoryPriceListBean.getAcount());
            //没有登录
        } else {
            // Masking while logged out: "12.50" shows "*.50", while "12" has no dot and shows
            // "*.00". This branch calls indexOf on the value, so the value must be non-null here.
            String acount = carHistoryPriceListBean.getAcount();
            int lastIndex = acount.indexOf(".");
            if(lastIndex > -1){
                String lastStr = acount.substring(lastIndex,acount.length());
                carHistoryPriceTv.setText("*"+lastStr);
            }else {
                carHistoryPriceTv.setText("*.00");
            }

        }
        // A fixed unit suffix is appended to the raw mileage value, so 3.5 is shown as 3.5
        // followed by the suffix.
        carHistoryPriceMileageTv.setText(carHistoryPriceListBean.getMileage()+"万公里");
        carHistoryPriceTradeDateTv.setText(carHistoryPriceListBean.getTradeDate());

    }
}
