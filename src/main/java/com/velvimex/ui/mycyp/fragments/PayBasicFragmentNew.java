/*
 * Fragment that shows one order's summary (order number, car title, image, tag chips and four
 * money amounts) and forwards the payment details to its host activity. The host must be a
 * PayOrderDetailActivityNew, because onAttach casts the context to it. init binds the views and
 * creates the inflater, so it has to run first. setImageUrl must come before setCarPayInfo,
 * because setBasicInfo reads the stored URL and tags at that point.
 */
package com.velvimex.ui.mycyp.fragments;

import android.content.Context;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.core.base.activity.AbsBaseFragment;
import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.CYPLoadingDialog;
import com.velvimex.ui.basecomponents.view.FlowLayout;
import com.velvimex.ui.mycyp.activitys.PayOrderDetailActivityNew;
import com.velvimex.ui.mycyp.bean.PayDetail2;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class PayBasicFragmentNew extends AbsBaseFragment implements CYPLoadingDialog.Callback {

    /**
     * View fields are filled by ButterKnife.bind in init, and unbinding sets them back to null.
     */
    @BindView(R.id.car_order_tv)
    TextView orderNo;

    @BindView(R.id.gather_iv_itemimg)
    ImageView image;

    @BindView(R.id.gather_title_tv)
    TextView carTitle;

    @BindView(R.id.car_flowlayout)
    FlowLayout carTag;

    @BindView(R.id.car_hs_price)
    TextView hsPrice;

    @BindView(R.id.car_egg_price)
    TextView eggPrice;

    @BindView(R.id.car_corcon_price)
    TextView corconPrice;

    @BindView(R.id.car_total_price)
    TextView totalPrice;

    /**
     * Set by the cast in onAttach, which throws ClassCastException for any other host.
     */
    private PayOrderDetailActivityNew mActivity;
    private PayDetail2.DataBean.OrderInfoBean mOrderInfo;

    /**
     * Stored by setImageUrl and only read when setBasicInfo runs.
     */
    private String mImagrUrl;
    private ArrayList<String> tags;

    LayoutInflater inflater;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (PayOrderDetailActivityNew) context;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.user_order_pay_detail_fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        // Binding has to happen before any view field is touched.
        ButterKnife.bind(this, view);
        inflater = LayoutInflater.from(getContext());

        setFragmentStatus(3);
    }

    public void setImageUrl(String img, ArrayList<String> tags) {
        this.tags = tags;
        this.mImagrUrl = img;
    }

    /**
     * payDetailInfo itself must be non-null. A null data object, or a null or empty receiveList,
     * makes the host show its empty UI instead of the summary.
     */
    public void setCarPayInfo(PayDetail2 payDetailInfo) {
        if (payDetailInfo.data == null) {
            mActivity.setEmptyUI();
            return;
        }
        if (payDetailInfo.data.receiveList != null && payDetailInfo.data.receiveList.size() > 0) {
            setBasicInfo(payDetailInfo);
        } else
            mActivity.setEmptyUI();
    }

    private void setBasicInfo(PayDetail2 payDetailInfo) {

        // orderInfo is dereferenced without a check, so it must be present whenever receiveList
        // has rows.
        mOrderInfo = payDetailInfo.data.orderInfo;

        orderNo.setText(getResources().getString(R.string.order_number, mOrderInfo.orderId));
        carTitle.setText(mOrderInfo.carModel);
        // The subsidy and voucher amounts use line_rmb_symbol, while the final offer and the total
        // use rmb_symbol.
        eggPrice.setText(getResources().getString(R.string.line_rmb_symbol, getMoney(mOrderInfo.subMny)));
        hsPrice.setText(getResources().getString(R.string.rmb_symbol, getMoney(mOrderInfo.finalOffer)));
        corconPrice.setText(getResources().getString(R.string.line_rmb_symbol, getMoney(mOrderInfo.voucherMny)));
        totalPrice.setText(getResources().getString(R.string.rmb_symbol, getMoney(mOrderInfo.countMny)));
        ImageHelper.getInstance().load(mImagrUrl, image);


        // Clears earlier chips so that repeated calls do not stack duplicate tags.
        carTag.removeAllViews();
        // The host activity is updated only when tags were set; with null tags only this
        // fragment's views change.
        if (tags != null) {
            for (String tag : tags) {
                addItem(tag);
            }
            mActivity.setPayListBarVisible();
            mActivity.setDetailDesc(mOrderInfo.prePayMny, mOrderInfo.preConfirmMny);
            mActivity.setPayListData(payDetailInfo.data.receiveList);
            mActivity.updateOrderId(mOrderInfo.orderId);
            // Second call to the host's overload, this time with the whole data object instead of
            // the receive list.
            mActivity.setPayListData(payDetailInfo.data);
        }
    }

    /**
     * Empty or null tags add no chip. The chip is inflated with no parent, so its layout
     * parameters are set here, with margins of 5 raw pixels.
     */
    private void addItem(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            TextView cpItem;

            cpItem = (TextView) inflater.inflate(R.layout.gather_filter_textview, null);
            FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = 5;
            lp.topMargin = 5;
            lp.leftMargin = 5;
            cpItem.setLayoutParams(lp);
            cpItem.setTextColor(ContextCompat.getColor(mActivity, R.color.select_gray));
            cpItem.setText(tag);
            carTag.addView(cpItem);
        }
    }

    /**
     * Groups thousands using the default locale's symbols: in an English locale, 1234567 becomes
     * "1,234,567" and 0 becomes "0".
     */
    private String getMoney(int m) {
        DecimalFormat df = new DecimalFormat("#,###");
        return df.format(m);
    }


    @Override
    public void close(CYPLoadingDialog cypLoadingDialog) {

    }
}
