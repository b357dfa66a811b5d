/*
 * Shows the payment detail of one order and lets the user pay, cancel or continue a payment. init
 * has to run in order: it registers for EventBus, takes the CashierModel singleton, injects views,
 * looks up the basic and list fragments, reads the intent extras and then requests the pay detail
 * for the order id. The detail result goes to the basic fragment, while public setters accept list
 * data, the deposit amount and status text. The pay button opens the cashier, and a
 * FinishNewCashierActivityEvent reloads the detail through initData. Cancel and continue call the
 * model and either show a toast or refresh or reopen the cashier.
 */
package com.velvimex.ui.mycyp.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.core.base.utils.ToastHelper;
import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.mycyp.activitys.cashierpay.NewCashierActivity;
import com.velvimex.ui.mycyp.api.AbsShareBaseActivity;
import com.velvimex.ui.mycyp.bean.CancelOrContinuePayResponse;
import com.velvimex.ui.mycyp.bean.PayDetail2;
import com.velvimex.ui.mycyp.fragments.PayBasicFragmentNew;
import com.velvimex.ui.mycyp.fragments.PayDetalListFragmentNew;
import com.velvimex.ui.mycyp.models.CashierModel;
import com.velvimex.ui.mycyp.mvpactivity.UserOrderCenterActivity;
import com.velvimex.ui.mycyp.utils.ActivityCollector;
import com.velvimex.ui.mycyp.utils.FinishNewCashierActivityEvent;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.ypy.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 二手车辆支付详情
 */
@NBSInstrumented
public class PayOrderDetailActivityNew extends AbsShareBaseActivity implements TraceFieldInterface {
    /**
     * Receives the image and tag list from initIntentData, then either the PayDetail2 result or
     * status 2 when the detail request returns null.
     */
    private PayBasicFragmentNew payBasicFragment;

    @InjectView(R.id.order_detail_desc_tv)
    TextView detailDesc;
    @InjectView(R.id.pay_list_bar)
    LinearLayout payListBar;
    @InjectView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @InjectView(R.id.pay_layout)
    LinearLayout payLayout;
    @InjectView(R.id.content_layout)
    FrameLayout contentLayout;
    @InjectView(R.id.pay)
    TextView payCayMoney;
    @InjectView(R.id.pay_money_tv)
    TextView wayPayAmount;

    /**
     * Receives the receive list from setPayListData; the getter exposes it to other code.
     */
    private PayDetalListFragmentNew payDetalListFragment;
    //首款详情
    private PayDetail2.DataBean pay;
    //ERROR MSG
    private static final String ERROR_MSG = " 获取数据失败！";

    /**
     * Both this handler and the hardware back key go through backActivity, so the two exits behave
     * the same.
     */
    @OnClick(R.id.iv_mycyp_back)
    public void back(){
        backActivity();
    }
    /**
     * When source_flag equals this value, leaving only closes the screen. Any other value,
     * including the default of -1 used when the extra is missing, opens the order center first.
     */
    public static final int ORDER_SOURCE = -2;
    private int source_flag;
    @InjectView(R.id.tv_title)
    TextView title;
    /**
     * Null-checked, so a call before injection is ignored instead of throwing.
     */
    public void setPayListBarVisible() {
        if (payListBar != null)
            payListBar.setVisibility(View.VISIBLE);
    }

    /**
     * For any source other than ORDER_SOURCE, the order center is started with the same flag and a
     * slide-right transition before this screen finishes.
     */
    private void backActivity() {
        if (source_flag == ORDER_SOURCE)
            finish();
        else{
            UserOrderCenterActivity.startUserOrderCenterActivity(this,source_flag);
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            finish();
        }
    }

    /**
     * Opens the cashier for the current mOrderId.
     */
    @OnClick(R.id.pay)
    public void payMoney(View v){
        startCashierActivity();
    }

    public PayDetalListFragmentNew getPayDetalListFragment() {
        return payDetalListFragment;
    }
    /**
     * A list with at least one entry is forwarded to the list fragment. A null or empty list hides
     * the content and shows the empty layout instead.
     */
    public void setPayListData(List<PayDetail2.DataBean.ReceiveListBean> list) {
        if (list != null && list.size() >= 1)
            payDetalListFragment.setPayListData(list);
        else
            setEmptyUI();
    }
    /**
     * Swaps the visible areas: the empty layout is shown and the whole content frame is removed
     * from layout with GONE.
     */
    public void setEmptyUI() {
        emptyLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
    }
    /**
     * Stores the detail so getPayInfo can return it. Only a deposit above zero shows the amount
     * and pay area. For example, prePayMny 12345 is formatted as "12,345" into the rmb_symbol
     * string, while 0 or a negative value hides both the button and the layout.
     */
    public void setPayListData(PayDetail2.DataBean pay) {
        this.pay = pay;
        if(pay.orderInfo.prePayMny>0){//定金大于0才显示金额
            wayPayAmount.setText(getResources().getString(R.string.rmb_symbol,getMoney(pay.orderInfo.prePayMny)));
            payCayMoney.setVisibility(View.VISIBLE);
            payLayout.setVisibility(View.VISIBLE);
        }else {
            payCayMoney.setVisibility(View.GONE);
            payLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The "#,###" pattern groups thousands and prints no decimals, so 1234567 becomes "1,234,567"
     * and 0 becomes "0".
     */
    private String getMoney(int money) {
        DecimalFormat df = new DecimalFormat("#,###");
        return df.format(money);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.user_order_pay_detail_activity_new;
    }

    /**
     * The order here matters: views must be injected before title is set, and the fragments must
     * be found before initIntentData calls payBasicFragment.
     */
    @Override
    protected void init() {
        // Registration lets onEvent receive FinishNewCashierActivityEvent, so the detail refreshes
        // when the cashier closes.
        EventBus.getDefault().register(this);
        mCashierModel = CashierModel.getInstance();
        mCashierModel.setContext(this);
        //注册butterknife
        ButterKnife.inject(this);
        // This uses the title field, which is only set once the ButterKnife.inject call above has
        // run.
        title.setText(getResources().getText(R.string.pay_order_detail));
        //管理onCreate打开的所有界面以便于统一关闭所有的界面
        ActivityCollector.addActivity(this);
        // Both fragments come from the layout by id, so the layout must declare them under these
        // ids.
        payBasicFragment = (PayBasicFragmentNew) getSupportFragmentManager().findFragmentById(R.id.car_pay_basic_fragment);
        payDetalListFragment = (PayDetalListFragmentNew) getSupportFragmentManager().findFragmentById(R.id.pay_detail_fragment);
        initIntentData();
        initData();
    }

    public PayDetail2.DataBean getPayInfo() {
        return pay;
    }

    /**
     * The back key is consumed here so that it follows the same source-dependent exit as the back
     * icon; other keys fall through.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads the keys written by startPayOrderDetailActivityNew. The order id may be null, in which
     * case initData makes no request. The "cashierpayfor" extra is written by the starter but not
     * read here.
     */
    private void initIntentData() {
        mOrderId = getIntent().getStringExtra("cashierpayorderId");
        String mImg = getIntent().getStringExtra("img");
        source_flag = getIntent().getIntExtra("source_flag",-1);
        payBasicFragment.setImageUrl(mImg, getIntent().getStringArrayListExtra("tags"));
    }

    /**
     * Sets text only in two cases: nothing left to pay but an amount awaiting confirmation (0,
     * 500) gives the processing message, and (0, 0) gives the completed message. Any nonzero
     * waitPayMoney, or a negative waitSurePrice, leaves the current text unchanged.
     */
    public void setDetailDesc(int waitPayMoney,int waitSurePrice) {
        if(waitPayMoney==0&&waitSurePrice>0) detailDesc.setText("您的支付正在处理，感谢您的耐心等待！");
        else if(waitPayMoney==0&&waitSurePrice==0) detailDesc.setText("您已完成支付");
    }

    private String mOrderId;
    /**
     * Empty or null ids are ignored, so a stored id is never cleared by this method.
     */
    public void updateOrderId(String mOrderId){
        if (TextUtils.isEmpty(mOrderId))return;
        this.mOrderId = mOrderId;
    }
    private CashierModel mCashierModel = null;
    /**
     * Does nothing without an order id. Otherwise a null callback value marks the basic fragment
     * with status 2, and any other value is cast to PayDetail2 and handed to it.
     */
    private void initData() {
        if (TextUtils.isEmpty(mOrderId))
            return;
        mCashierModel.getPayDetailInfo(this, mOrderId, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object o) {
                if (o == null)
                    payBasicFragment.setFragmentStatus(2);
                else {
                    PayDetail2 result = (PayDetail2) o;
                    payBasicFragment.setCarPayInfo(result);
                }
            }
        });
    }
    /**
     * Passes the current order id, pay type 1 and a refresh flag to the cashier; the order id may
     * be null if none was supplied.
     */
    public void startCashierActivity() {
        Bundle bundle = new Bundle();
        //传入要支付的订单号，订单属性
        bundle.putString("cashierpayorderId", mOrderId);
        bundle.putInt("cashierpayfor", 1);
        bundle.putBoolean("cashierrefreshdata",true);
        NewCashierActivity.startCashierActivity(this, bundle);
    }
    /**
     * The five tag strings are stored in a fixed order (location, registration date, mileage, rank
     * level, transfer type), and the receiver passes this list unchanged to setImageUrl.
     * rechargeItems is stored under "cashierpayfor".
     */
    public static void startPayOrderDetailActivityNew(Activity activity, String OrderID, String CarFirstImg, String CarLocation, String CarRegDate, String Mileage,
                                                      String RankLevel, String TranserType, int sourceFlag,int rechargeItems) {
        Intent intent = new Intent(activity, PayOrderDetailActivityNew.class);
        intent.putExtra("cashierpayorderId", OrderID);
        intent.putExtra("cashierpayfor", rechargeItems);
        intent.putExtra("img", CarFirstImg);
        intent.putExtra("source_flag",sourceFlag);
        ArrayList<String> tags = new ArrayList();
        tags.add(CarLocation);
        tags.add(CarRegDate);
        tags.add(Mileage);
        tags.add(RankLevel);
        tags.add(TranserType);
        intent.putStringArrayListExtra("tags",  tags);
        activity.startActivity(intent);
    }
    /**
     * A null reply shows the generic error toast, and a nonzero bcode shows the server message
     * bmsg. Only bcode 0 reloads the detail.
     */
    public void cancelPay(String receiptNo) {
        mCashierModel.cancelPay(receiptNo, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object o) {
                if (o == null) {
                    ToastHelper.getInstance().showToast(ERROR_MSG);
                } else {
                    CancelOrContinuePayResponse.DataBean responseNew = (CancelOrContinuePayResponse.DataBean) o;
                    if (responseNew.bcode != 0) {
                        ToastHelper.getInstance().showToast(responseNew.bmsg);
                    } else {
                        CYPLogger.i(TAG, "取消支付成功");
                        //刷新数据
                        initData();
                    }
                }
            }
        });
    }
    /**
     * Uses the same reply checks as cancelPay. On success, finish only asks for this screen to
     * close, so it can still act as the context that launches the cashier right after.
     */
    public void continuePay(final String receiptNo) {
        mCashierModel.continuePay(receiptNo, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object o) {
                if (o == null) {
                    ToastHelper.getInstance().showToast(ERROR_MSG);
                } else {
                    CancelOrContinuePayResponse.DataBean responseNew = (CancelOrContinuePayResponse.DataBean) o;
                    if (responseNew.bcode != 0) {
                        ToastHelper.getInstance().showToast(responseNew.bmsg);
                    } else {
                        CYPLogger.i(TAG, "继续支付成功!");
                        finish();
                        startCashierActivity();
                    }
                }
            }
        });
    }
    //重新刷新数据
    public void onEvent(FinishNewCashierActivityEvent event) {
        // EventBus delivers the event to this method by its onEvent name; reloading picks up any
        // payment made in the cashier.
        CYPLogger.d(TAG, "收银台页面关闭，刷新支付详情页");
        initData();
    }
    /**
     * These lifecycle overrides only add tracing calls around the base behaviour.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(this.getClass().getName());

    }
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }
    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
