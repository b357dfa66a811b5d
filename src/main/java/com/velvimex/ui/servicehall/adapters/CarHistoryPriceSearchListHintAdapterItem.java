/*
 * List row for a history-price record that shows the price only when the user is logged in and the
 * record's deposit-visible flag is set. Otherwise it masks the price and shows a hint strip. The
 * hint text and its click target depend on login state: logged-out users are sent to the login
 * screen, and logged-in users without visibility go to the margin recharge screen. Views are bound
 * in init before bindData runs. The hint clicks start activities from the Context given to the
 * Context constructor.
 */
package com.velvimex.ui.servicehall.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.core.base.activity.AbsAdapterItem;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.ui.mycyp.mvpactivity.RechargeMarginActivity;
import com.velvimex.ui.servicehall.activitys.countcar.presenter.CarBrandSearchFragmentPresenter;
import com.velvimex.ui.servicehall.models.bean.CarHistoryPriceListBean;

public class CarHistoryPriceSearchListHintAdapterItem extends AbsAdapterItem<CarHistoryPriceListBean> {

    /**
     * Log tag for the bindData trace lines below.
     */
    private static final String TAG = "CarHistoryPriceSearchLi";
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
    /**
     * Hint strip container and its text. bindData sets the strip's visibility in both branches.
     */
    @BindView(R.id.car_history_hint_rlyt)
    RelativeLayout car_history_hint_rlyt;
    @BindView(R.id.car_history_hint_tv)
    TextView car_history_hint_tv;
    /**
     * The hint click handlers call startActivity on this field, so hint clicks need a row built
     * with the Context constructor.
     */
    private Context mContext;
    private CarBrandSearchFragmentPresenter.OnCarBrandSelectedListener onCarBrandSelectedListener;

    public CarHistoryPriceSearchListHintAdapterItem(CarBrandSearchFragmentPresenter.OnCarBrandSelectedListener onCarBrandSelectedListener) {
        this.onCarBrandSelectedListener = onCarBrandSelectedListener;
    }

    public CarHistoryPriceSearchListHintAdapterItem() {
    }

    public CarHistoryPriceSearchListHintAdapterItem(Context context) {
        mContext = context;
    }

    @Override
    public int getItemLayout() {
        return R.layout.car_history_price_search_list_item;
    }

    @Override
    public void init(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    /**
     * Counts bindData calls on this instance for the trace log only. It is never reset or read
     * elsewhere.
     */
    int j=0;
    @Override
    public void bindData(final CarHistoryPriceListBean carHistoryPriceListBean) {
        CYPLogger.i(TAG,"bindData: j:"+j);
        j++;
        // A null or empty area becomes "", so area null, license A1 and model X give "[ A1] X".
        String region = TextUtils.isEmpty(carHistoryPriceListBean.getRegArea())?"":carHistoryPriceListBean.getRegArea();
        carHistoryPriceModelTv.setText("["+region+" "+carHistoryPriceListBean.getLicense()+"] "+carHistoryPriceListBean.getModel());
        carHistoryPriceRegdateTv.setText(carHistoryPriceListBean.getRegDate());
        carHistoryPriceEmissionTv.setText(carHistoryPriceListBean.getEmissionStandard());
        carHistoryPriceColorTv.setText(carHistoryPriceListBean.getColor());
        carHistoryRankTv.setText(carHistoryPriceListBean.getRank());
        //已登录且可查看价格
        if(GlobalConfigHelper.getInstance().isLogin() && carHistoryPriceListBean.getDepositVisible()){
            // Hiding the strip here means an earlier bindData that showed it on this same item
            // does not leave it visible.
            car_history_hint_rlyt.setVisibility(View.GONE);
            carHistoryPriceTv.setText(carHistoryPriceListBean.getAcount());
            //未登录或不可查看价格
        } else {
            // Same mask as the plain row: "12.50" shows "*.50", and "12" shows "*.00".
            String acount = carHistoryPriceListBean.getAcount();
            int lastIndex = acount.indexOf(".");
            if(lastIndex > -1){
                String lastStr = acount.substring(lastIndex,acount.length());
                carHistoryPriceTv.setText("*"+lastStr);
            }else {
                carHistoryPriceTv.setText("*.00");
            }

            car_history_hint_rlyt.setVisibility(View.VISIBLE);
            // Login is checked again to pick the hint. Logged-out users get the login prompt, and
            // logged-in users without deposit visibility get the deposit tip.
            if(!GlobalConfigHelper.getInstance().isLogin()) {
                car_history_hint_tv.setText(R.string.car_history_login_no);
                // A new listener is set on every bind, so the click always matches the branch
                // chosen for the current bean.
                car_history_hint_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Login is rechecked at click time, so a user who has logged in since this
                        // row was bound is not sent to login.
                        if (!GlobalConfigHelper.getInstance().isLogin()) {
                            Bundle bundle = new Bundle();
                            // The login screen receives a fixed loginflag extra with the request.
                            bundle.putInt("loginflag", 10500);
                            Intent intent = new Intent(mContext, CYPLoginActivity.class);
                            if (bundle != null) {
                                intent.putExtras(bundle);
                            }
                            mContext.startActivity(intent);

                        }
                    }
                });
            }else{
                // The hint resource is used as a format string. String.format fills its
                // placeholders with getDepositTip, and a resource without placeholders comes out
                // unchanged.
                String  hint = CYPApplication.getAppContext().getResources().getString(R.string.car_history_login);
                CYPLogger.i(TAG,"bindData: hint:"+hint);
                hint = String.format(hint,carHistoryPriceListBean.getDepositTip());
                CYPLogger.i(TAG,"bindData: hint:"+hint);
                car_history_hint_tv.setText(hint);
                // Opens the margin recharge screen with no extras. This branch is reached only
                // when the user was logged in at bind time.
                car_history_hint_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到交保证金页面
                        Intent intentRechargeb = new Intent(mContext, RechargeMarginActivity.class);
                        mContext.startActivity(intentRechargeb);
                    }
                });
            }

        }
        // A fixed unit suffix is appended to the raw mileage value.
        carHistoryPriceMileageTv.setText(carHistoryPriceListBean.getMileage()+"万公里");
        carHistoryPriceTradeDateTv.setText(carHistoryPriceListBean.getTradeDate());
    }
}
