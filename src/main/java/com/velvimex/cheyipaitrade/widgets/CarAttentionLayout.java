/*
 * Compound view that shows how many cars or stores the logged-in user follows and opens the follow
 * list when tapped. init inflates the layout, registers with RxBus2 and wires both click handlers.
 * Car-focus and store-focus bus events then call updateView. When the host is StoreListActivity,
 * updateView asks StoreModel for a store count; otherwise it asks the trading-hall model for a car
 * count. Both paths end in focusCountView for a positive count, or in noFocusView for zero,
 * missing data, a failure or a logged-out user. The owner must call unRegister to drop the bus
 * subscription, and must set a SwitchUpCallBack before the up arrow is shown.
 */
package com.velvimex.cheyipaitrade.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.interfaces.Callback;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.activitys.RoundDetailActivity;
import com.velvimex.cheyipaitrade.activitys.SpecialActivity;
import com.velvimex.cheyipaitrade.activitys.StoreListActivity;
import com.velvimex.cheyipaitrade.bean.StoreAttentionNumBean;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.models.StoreModel;
import com.velvimex.cheyipaitrade.models.TradingHallDataRequestModelImpl;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusStoreEvent;
import com.lanvitor.android.router.core.Router;

public class CarAttentionLayout extends RelativeLayout {
    private static final String TAG = "CarAttentionLayout";
    /**
     * Shows the follow count, or a leading follow icon with empty text when there is nothing to
     * count.
     */
    private TextView attentionSwitchIv;

    private TextView attentionSwitchTv;
    /**
     * Host context; init and updateView test its concrete activity type to pick the target list
     * and the data source.
     */
    private Context mContext;

    private LinearLayout attentionSwitchLl;
    private ImageView attentionSwitchUpIv;
    /**
     * Must be set before the up arrow becomes visible, because its click handler calls it
     * directly.
     */
    private SwitchUpCallBack switchUpCallBack;
    /**
     * Created at the end of init; updateView uses it for the car focus count.
     */
    private TradingHallDataRequestModelImpl tradingHallDataRequestModel;

    /**
     * Both constructors store the context before calling init, which needs it to inflate the
     * layout.
     */
    public CarAttentionLayout(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public CarAttentionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public void setSwitchUpCallBack(SwitchUpCallBack switchUpCallBack) {
        this.switchUpCallBack = switchUpCallBack;
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.cyp_include_attention_switch_layout, this);
        attentionSwitchIv = (TextView) findViewById(R.id.attention_switch_iv);
        attentionSwitchTv = (TextView) findViewById(R.id.attention_switch_tv);
        attentionSwitchLl = (LinearLayout) findViewById(R.id.attention_switch_ll);
        attentionSwitchUpIv = (ImageView) findViewById(R.id.attention_switch_up_iv);
        // After this call the view receives bus events; unRegister is the only place that removes
        // the subscription.
        RxBus2.get().register(this);
        // The up arrow starts hidden; setUpIvVisibility is how a host shows it.
        attentionSwitchUpIv.setVisibility(GONE);
        attentionSwitchLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int type = 0;//1为跳转店铺列表；0为跳转关注列表
                // Special and round-detail hosts log and record a tracking point before going to
                // the car follow list; any other host except StoreListActivity goes there with no
                // tracking.
                if (mContext instanceof SpecialActivity) {
                    CYPLogger.d(TAG,"前往关注列表>>>SpecialActivity");
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HDZC_GZLB");
                } else if (mContext instanceof RoundDetailActivity) {
                    CYPLogger.d(TAG,"前往关注列表>>>RoundDetailActivity");
                    CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_CCDETAIL_GZBTNCLICK");

                } else if (mContext instanceof StoreListActivity) {
                    CYPLogger.d(TAG,"前往店铺关注列表>>>StoreListActivity");
                    type = 1;

                }
                // The index query selects the tab: from StoreListActivity the URI ends in index=1,
                // and from every other host it ends in index=0.
                Router.start(mContext, "velvimex://open/focusList?index=" + type);
            }
        });
        attentionSwitchUpIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchUpCallBack.callback(v);
            }
        });
        tradingHallDataRequestModel = new TradingHallDataRequestModelImpl();
    }


    /**
     * Refreshes only for events whose id equals FlagBase.CAR_FOCUS; null events and id 0 are
     * ignored.
     */
    @Subscribe
    public void onRxBusTradingHallEvent(RxBusOfferEvent tradingHallEntry) {
        if (null != tradingHallEntry && tradingHallEntry.getId() != 0) {
            // FlagBase.CAR_FOCUS
            if (tradingHallEntry.getId() == FlagBase.CAR_FOCUS) {
                CYPLogger.d(TAG, "FlagBase.CAR_FOCUS>>>");
                updateView();
            }
        }
    }

    /**
     * Same filter as the car handler, keyed on FlagBase.STORE_FOCUS_ACTION. The data source still
     * follows the host type rather than the event type, so a store event in a non-store host
     * refreshes the car count.
     */
    @Subscribe
    public void onRxBusStoreEvent(RxBusStoreEvent tradingHallEntry) {
        if (null != tradingHallEntry && tradingHallEntry.getId() != 0) {
            // FlagBase.STORE_FOCUS_ACTION
            if (tradingHallEntry.getId() == FlagBase.STORE_FOCUS_ACTION) {
                CYPLogger.i(TAG, "FlagBase.STORE_FOCUS_ACTION>> 店铺关注");
                updateView();
            }
        }
    }


    /**
     * Hosts can also call this directly; the result arrives asynchronously through the callbacks
     * below.
     */
    public void updateView() {
        // A logged-out user gets the empty state without any request being made.
        if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
            if (mContext instanceof StoreListActivity) {
                StoreModel.getInstance().getAttentionStoreNum(mContext, new Callback<StoreAttentionNumBean>() {
                    @Override
                    public void onSuccess(StoreAttentionNumBean storeAttentionNumBean) {
                        // A null bean, null data or a count of zero or less all fall back to the
                        // empty state; for example, data 3 shows "3" with the followed label.
                        if (null != storeAttentionNumBean && null != storeAttentionNumBean.data && storeAttentionNumBean.data > 0) {
                            int count = storeAttentionNumBean.data;
                            focusCountView(count);
                        } else {
                            noFocusView();
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, String content) {
                        // A failure clears the count instead of keeping the previously shown
                        // number.
                        noFocusView();
                    }
                });

            } else {
                tradingHallDataRequestModel.requestFocusCount(mContext, new GenericCallback<TradingHallCarEntity>() {
                    @Override
                    public void onSuccess(TradingHallCarEntity tradingHallCarEntity) {
                        // Same rule as the store branch, reading focusCount from the entity's
                        // data.
                        if (null != tradingHallCarEntity && tradingHallCarEntity.data != null && tradingHallCarEntity.data.getFocusCount() > 0) {
                            int count = tradingHallCarEntity.data.getFocusCount();
                            focusCountView(count);
                        } else {
                            noFocusView();
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, String content) {
                        noFocusView();
                    }
                });
            }
        } else {
            noFocusView();
        }

    }

    private void focusCountView(int count) {
        // Removes the icon so only the number shows, and switches the label to the followed
        // wording.
        attentionSwitchIv.setText(count + "");
        attentionSwitchIv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        attentionSwitchTv.setText("已关注");
    }

    private void noFocusView() {
        attentionSwitchIv.setText("");
        // Puts the follow icon back at the start side with empty text, and resets the label to the
        // plain follow wording.
        attentionSwitchIv.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.mipmap.cyp_list_focus_icon), null, null, null);
        attentionSwitchTv.setText("关注");
    }


    /**
     * Toggles the whole tappable follow area, so the count and label hide or show together.
     */
    public void setAttentionVisibility(int visibility) {
        attentionSwitchLl.setVisibility(visibility);
    }

    public void setUpIvVisibility(int visibility) {
        attentionSwitchUpIv.setVisibility(visibility);
    }

    /**
     * Checks registration first, so calling it twice or before registration does nothing extra.
     */
    public void unRegister() {
        if (RxBus2.get().hasRegistered(this)) {
            RxBus2.get().unregister(this);
        }
    }

    /**
     * The host implements this to handle taps on the up arrow; it receives the tapped view.
     */
    public interface SwitchUpCallBack {
        void callback(View v);
    }
}
