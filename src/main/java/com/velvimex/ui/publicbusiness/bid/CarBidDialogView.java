/*
 * Builds the body of a bid dialog for one car. The constructor inflates the layout and binds the
 * annotated views. It then fills in the bid count, policy label, displayed price, increment text
 * and two warning lines from the CarInfoBean. The price is the car's final offer plus the
 * increment, fixed when the view is built. The caller reads the result back through
 * getCurrentPrice and isIntellgentPrice, and checkbox changes are logged and forwarded to the
 * controller when one is set.
 */
package com.velvimex.ui.publicbusiness.bid;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.controller.BidDialogController;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 车辆出价dialog
 */

public class CarBidDialogView extends RelativeLayout implements CompoundButton.OnCheckedChangeListener {
    Context mContext;
    public static String TAG = "Traffic";
    BidDialogController mBDController;
    @ViewInject(id = R.id.tv_bid_title)
    TextView mTVBidTitle;
    @ViewInject(id = R.id.tv_bid_show_policy)
    TextView mTVPolicyType;
    @ViewInject(id = R.id.tv_bid_current_price)
    TextView mTVCurrentPrice;
    @ViewInject(id = R.id.tv_bid_show_plus)
    TextView mTVPricePlused;
    @ViewInject(id = R.id.tv_bid_promot1)
    TextView mTVPrompt1;
    @ViewInject(id = R.id.tv_bid_promot2)
    TextView mTVPrompt2;
    @ViewInject(id = R.id.checkbox_use_intelligent)
    CheckBox mCheckBox;
    @ViewInject(id = R.id.tv_checkbox_intelligent)
    TextView mTVIntelligent;

    int currentPrice;//当前价格
    int plusStep;//加价幅度

    public CarBidDialogView(final Context context, final CarInfoBean carInfo, int plusStep) {
        super(context);
        mContext = context;
        this.plusStep = plusStep;
        // Example: a final offer of 50000 with a step of 500 gives 50500, and this sum, not the
        // final offer, is what the dialog shows and returns.
        currentPrice = carInfo.getFinalOffer() + plusStep;
        LayoutInflater.from(mContext).inflate(R.layout.view_bid_dialog, this);
        // Runs after inflate because the annotated views exist only in the inflated layout, and
        // every setter below writes to those fields.
        CYPActivity.initInjectedView(this, this);
        setBidTimes(carInfo.getBidTotal(), carInfo.getHasBidTimes(), carInfo.getLeftBidTimes());
        setCurrentPrice(carInfo.getNonlocalTag(), carInfo.getPromiseTag(), carInfo.getFinalOffer());
        setPricePlused(carInfo.getFinalOffer());
        setTopWarning(carInfo.getHigHestId());
        setBottomWarning(carInfo.getPromotionId(), carInfo.getPromotionTip());
        mTVIntelligent.setText("使用智能报价(限" + String.valueOf(carInfo.getOptimizationUsedCount()) + "次/每车)");
        // The box is unchecked before the listener is attached, so this initial state does not
        // trigger onCheckedChanged or its logging.
        mCheckBox.setChecked(false);
        mCheckBox.setOnCheckedChangeListener(this);

        // A car that already has an intelligent offer gets a box that cannot be clicked, and
        // isIntellgentPrice then returns 0 because it requires the box to be clickable.
        if (carInfo.getMyOptimizationOffer() > 0) {
            mCheckBox.setClickable(false);
            mCheckBox.setButtonDrawable(R.mipmap.unenable_click);
            mTVIntelligent.setClickable(false);
        }
        mTVIntelligent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Setting a click listener makes the label clickable again, so this check is what
                // keeps it inert once an intelligent offer exists.
                if (carInfo.getMyOptimizationOffer() != 0) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;//不可点击不动作
                }
                // Toggling through setChecked fires onCheckedChanged, so a click on the label is
                // logged and forwarded just like a click on the box.
                mCheckBox.setChecked(!mCheckBox.isChecked());//点击textview完成checkbox互动效果
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void setBidTimes(int bidTotal, int bidedTimes, int leftTimes) {
        // When the remaining count still equals the total, no bid has been used and the title
        // shows zero; otherwise it shows the count of bids made from the bean.
        if (leftTimes != bidTotal) {
            String timesPrompt = "已出价" + bidedTimes + "次";
            mTVBidTitle.setText(timesPrompt);
        } else {
            mTVBidTitle.setText("已出价0次");
        }
    }

    private void setCurrentPrice(int nonLocalTag, int bidTag, int price) {
        // Tag 0 shows the local label unless the nonlocal tag is 3, tag 1 shows the relocation
        // label, and any other tag leaves the label as the layout set it.
        if (bidTag == 0) {//担保竞价(有无手续费看policyType显示即可)
            if (nonLocalTag != 3) {
                //如果不是外地逐佣车，就显示本市竞价
                mTVPolicyType.setText("本市");
            }
        } else if (bidTag == 1) {//外地佣金竞价
            mTVPolicyType.setText("外迁");
        }
        // The amount shown is currentPrice, the offer already raised by one step, formatted by the
        // ten-thousands converter.
        String strPrice = PriceCalculaterUtils.toWanString(currentPrice);
        mTVCurrentPrice.setText(strPrice);
    }


    /**
     * 处理出价提示信息
     *
     * @param higHestId
     */
    private void setTopWarning(int higHestId) {
        String userId = GlobalConfigHelper.getInstance().getUserInfo().getBusId();
        // The highest bidder id is compared as text with the logged-in user's id, and only an
        // exact match shows the first warning line.
        if (String.valueOf(higHestId).equals(userId)) {
            mTVPrompt1.setText(R.string.bid_wraning_price);
            mTVPrompt1.setVisibility(VISIBLE);
        } else {
            mTVPrompt1.setVisibility(GONE);
        }
    }


    /**
     * 处理出价提示信息
     */
    private void setBottomWarning(String promotionId, String promotionTip) {
        // A null or empty promotion id hides the line even when a tip is present.
        if (!TextUtils.isEmpty(promotionId)) {
            mTVPrompt2.setVisibility(VISIBLE);
            mTVPrompt2.setText(promotionTip);
        } else {
            mTVPrompt2.setVisibility(GONE);
        }
    }

    private void setPricePlused(int finalOffer) {
        // Shows the raise as a sum, e.g. 50000 with a step of 500 gives "50000+500".
        mTVPricePlused.setText(String.valueOf(finalOffer) + "+" + String.valueOf(plusStep));
    }

    /**
     * 是否使用智能报价
     */
    public int isIntellgentPrice() {
        // Returns 1 only when the box is both clickable and checked, so a car whose box was
        // disabled always reports 0.
        if (mCheckBox.isClickable() && mCheckBox.isChecked()) {
            return 1;
        }
        return 0;
    }

    /**
     * 返回当前出价的
     */
    public int getCurrentPrice() {
        return currentPrice;
    }


    /**
     * 选中出价按钮埋点
     *
     * @param buttonView
     * @param isChecked
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Logs on every change, including those made by tapping the label; the controller is told
        // only when it is not null.
        FilePutUtils.writeFile("bidLayer_bid_click");
        if (mBDController != null) {
            mBDController.changeBidCDBtn(isChecked);
        }

    }
}
