/*
 * Shows a bid-entry screen for one auction. The user types an amount, which is cleaned up as it is
 * typed, and 200 ms after the last edit a cost calculation is requested for that amount; its
 * result sets the warning text, the cost panel and whether the confirm button is enabled. init
 * reads the auction bean and text extras from the launching Intent and picks one of three modes:
 * pre-bid when preBid is "1", tender or quote when the auction is sealed or has status 9, and
 * otherwise auto-raise. The parsed amount lives in mCustomPrice, which the text watcher, the
 * delayed Runnable, the confirm click and createCostData all share. Confirm records a tracking
 * event and opens a confirmation dialog with the price, and RxBus offer events for the same
 * auction can close the screen.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.base.activitys.BaseActivity;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.interfaces.Callback;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.StatusBarUtil;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.bean.CarAuctionEnd;
import com.velvimex.cheyipaitrade.bean.CarCalculateCostBean;
import com.velvimex.cheyipaitrade.fragments.CarBidUserDefinedDialog;
import com.velvimex.cheyipaitrade.fragments.DetailCostFragment;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.transactionHall.TransactionHallUitls;
import com.velvimex.cheyipaitrade.config.Constant;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.widget.toast.SCToast;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * 委托加价出价弹窗
 */

public class CarDetailBidAutoActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "CarDetailBidActivity";
    /**
     * These extra keys are written by the six-argument startActivity and read back in init, so
     * both sides must use the same constants.
     */
    private static final String INTENT_KEY_AUCTIONBEAN = "auctionbean";
    private static final String INTENT_KEY_BOXCONTENT = "boxContent";
    private static final String INTENT_KEY_REFER = "key_refer";
    private static final String INTENT_KEY_SECONDDEALCONTENT = "secondPriceDealContent";
    private static final String INTENT_KEY_PREBID="preBid";
    @BindView(R2.id.car_price_history_title_back_iv)
    ImageView car_price_history_title_back_iv;

    @BindView(R2.id.car_auto_bid_delete_iv)
    ImageView car_auto_bid_delete_iv;
    @BindView(R2.id.car_detail_bid_auto_confirm_tv)
    TextView car_detail_bid_auto_confirm_tv;
    @BindView(R2.id.car_detail_bid_auto_mark_tv)
    TextView car_detail_bid_auto_mark_tv;
    @BindView(R2.id.car_auto_bid_et)
    EditText car_auto_bid_et;
    @BindView(R2.id.col_toolbar)
           RelativeLayout col_toolbar;;
    @BindView(R2.id.car_detail_cost_detail_llyt)
    LinearLayout car_detail_cost_detail_llyt;

    @BindView(R2.id.car_bid_auto_warning_tv)
    TextView car_bid_auto_warning_tv;
    @BindView(R2.id.car_bid_title_tv)
    TextView car_bid_title_tv;
    @BindView(R2.id.car_detail_bid_secondtip_llyt)
    LinearLayout car_detail_bid_secondtip_llyt;
    @BindView(R2.id.car_detail_bid_secondtip_tv)
    TextView car_detail_bid_secondtip_tv;
    /**
     * Read from the Intent in init and dereferenced there with no null check, so every launch must
     * carry it; startActivity always puts it.
     */
    private AuctionInfoBean mAuctionInfoBean;
    private String mBoxContent;
    private DecimalInputTextWatcher watcher;
    /**
     * Null while the field is empty, otherwise the cleaned-up amount; the Runnable reads it when
     * it runs, not when it is posted.
     */
    private BigDecimal mCustomPrice;
    private DetailCostFragment mDetailCostFragment;
    /**
     * Used only to post and cancel mRunnable for the 200 ms debounce.
     */
    private MyHandler mhandler;
    private String mRefer;
    private String mSecondPriceDealContent;
    /**
     * Only the exact string "1" selects pre-bid mode; the shorter startActivity overloads pass
     * "0".
     */
    private String mPreBid;

    /**
     * Keeps only a weak reference to the activity, and handleMessage adds nothing to the base
     * class, so the handler serves only as a queue for delayed Runnables.
     */
    private static class MyHandler extends Handler {
        private WeakReference<CarDetailBidAutoActivity> mActivity;

        public MyHandler(CarDetailBidAutoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }

    }

    @Override
    protected int bindLayoutID() {
        return R.layout.car_detail_bid_auto_activity;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, col_toolbar);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * RxBus registration happens before the Intent check, so when there is no Intent the screen
     * stays subscribed but gets no watcher, handler, mode or click listeners.
     */
    @Override
    protected void init() {
        setToolBarVisible(false);
        RxBus2.get().register(this);
        Intent intent = getIntent();
        if (intent == null) return;
        CYPLogger.i("CarDetailBidActivity", "onStop: CarDetailBidAutoActivity 11");
        watcher = new DecimalInputTextWatcher(car_auto_bid_et);
        // The handler is created before the watcher is attached, because afterTextChanged posts to
        // mhandler on its first edit.
        mhandler = new MyHandler(this);
        car_auto_bid_et.addTextChangedListener(watcher);
        car_auto_bid_et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mAuctionInfoBean = (AuctionInfoBean) intent.getSerializableExtra(INTENT_KEY_AUCTIONBEAN);
        mBoxContent=getIntent().getStringExtra(INTENT_KEY_BOXCONTENT);
        mRefer=getIntent().getStringExtra(INTENT_KEY_REFER);
        mSecondPriceDealContent=getIntent().getStringExtra(INTENT_KEY_SECONDDEALCONTENT);
        mPreBid=getIntent().getStringExtra(INTENT_KEY_PREBID);

        mDetailCostFragment = (DetailCostFragment) getSupportFragmentManager().findFragmentById(R.id.car_detail_cost_fg);
        // The second-price tip is shown only for sealed auctions whose enquiryTag is not 1, and
        // its text is replaced only when the extra is non-empty. For a sealed auction with
        // enquiryTag 1, the tip keeps its layout visibility.
        if(Constant.AUCTION_MODE_SEALED==mAuctionInfoBean.getAuctionMode()){
            if(mAuctionInfoBean.getEnquiryTag()!=1) {
                car_detail_bid_secondtip_llyt.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(mSecondPriceDealContent)){
                    car_detail_bid_secondtip_tv.setText(mSecondPriceDealContent);
                }
            }
        }else{
            car_detail_bid_secondtip_llyt.setVisibility(View.GONE);
        }
        // The pre-bid check comes first, so a sealed auction launched with preBid "1" still gets
        // the pre-bid title, hint and button text.
        if(!StringUtils.strIsNull(mPreBid)&&mPreBid.equals("1")){
            mDetailCostFragment.setElementInit(2,true,false);
            car_bid_title_tv.setText("我要出价");
            car_detail_bid_auto_mark_tv.setText(mBoxContent);
            car_auto_bid_et.setHint("输入出价金额");
            car_detail_bid_auto_confirm_tv.setText("确认出价");
        }else if(Constant.AUCTION_MODE_SEALED==mAuctionInfoBean.getAuctionMode()||mAuctionInfoBean.getStatus()==9) {
            mDetailCostFragment.setElementInit(2,true,false);
            car_bid_title_tv.setText(mAuctionInfoBean.getEnquiryTag()==1?"我要报价":"我要投标");
            car_detail_bid_auto_mark_tv.setText(mBoxContent);
            String enquiry=mAuctionInfoBean.getEnquiryTag()==1?"报价":"投标";
            car_auto_bid_et.setHint("输入"+enquiry+"金额");
            car_detail_bid_auto_confirm_tv.setText("确认"+(mAuctionInfoBean.getEnquiryTag()==1?"报价":"出价"));
        } else {
            // Auto-raise mode passes 0 where the other two modes pass 2, and it keeps the hint and
            // confirm text from the layout.
            mDetailCostFragment.setElementInit(0,true,false);
            car_bid_title_tv.setText("委托加价");

            car_detail_bid_auto_mark_tv.setText(mBoxContent);

        }
        initListener();
        car_auto_bid_et.setFocusable(true);
        car_auto_bid_et.setFocusableInTouchMode(true);
        car_auto_bid_et.requestFocus();
    }
    private void initListener() {
        car_price_history_title_back_iv.setOnClickListener(this);
        car_auto_bid_delete_iv.setOnClickListener(this);
        car_detail_bid_auto_confirm_tv.setOnClickListener(this);
    }

    /**
     * Limits the field to 4 digits before the point and 2 after, turns a bare "." into "0.", and
     * collapses a leading zero that is not followed by a point.
     */
    private class DecimalInputTextWatcher implements TextWatcher {
        private EditText editText;
        private static final int DECIMAL_DIGITS = 2;   //小数位数
        private static final int INTEGER_DIGITS = 4;   //小数点前整数

        DecimalInputTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            // The watcher detaches itself before rewriting s so that its own replace calls do not
            // run afterTextChanged again. Both exit paths attach it again.
            editText.removeTextChangedListener(this);
            // Clearing the field posts the Runnable without cancelling an earlier post; with
            // mCustomPrice null, the Runnable only hides the warning and the cost panel.
            if (TextUtils.isEmpty(str)) {
                mCustomPrice=null;
                mhandler.postDelayed(mRunnable, 200l);
                car_auto_bid_delete_iv.setVisibility(View.INVISIBLE);
                editText.addTextChangedListener(this);
                return;
            }
            car_auto_bid_delete_iv.setVisibility(View.VISIBLE);
            if (str.contains(".")) {
                // With a point present, 7 characters allow 4 digits, the point and 2 decimals.
                // Without one, 5 characters still leave room to type the point after 4 digits.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                        7)});
                // For example, "12.345" has length 6 with the point at index 2, so 6-1-2=3 is more
                // than 2 and the text becomes "12.34".
                if ((str.length() - 1 - str.indexOf(".")) > DECIMAL_DIGITS) {
                    str = str.substring(0, str.indexOf(".") + DECIMAL_DIGITS + 1);
                    s.replace(0, s.length(), str.trim());
                }
            } else {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                        5)});
                // For example, typing a fifth digit into "1234" gives "12345", which is cut back
                // to "1234".
                if ((str.length()) > INTEGER_DIGITS) {
                    str = str.substring(0, INTEGER_DIGITS);
                    s.replace(0, s.length(), str.trim());
                }
            }
            if (str.trim().equals(".")) {
                str = "0" + str;
                s.replace(0, s.length(), str.trim());
            }
            // "05" and "05.5" both become "0", while "0.5" and "0" are kept.
            if (str.startsWith("0")) {
                if (str.trim().length() > 1 && !str.substring(1, 2).equals(".")) {
                    str = "0";
                    s.replace(0, s.length(), "0");
                }
            }
            // Only the local copy gets the extra zero. The field still shows "12." while
            // mCustomPrice becomes 12.0, so later price strings read "12.0".
            if(str.endsWith(".")){
                str=str+"0";
            }
            mCustomPrice=new BigDecimal(str);
            editText.addTextChangedListener(this);
                // Cancelling before reposting means that only the last edit within 200 ms sends a
                // cost request.
                if (mRunnable != null) {
                    mhandler.removeCallbacks(mRunnable);
                }
                mhandler.postDelayed(mRunnable, 200l);

        }

    }
    /**
     * Sends the current amount as a string with 0 as the fourth argument. Success is passed to
     * createCostData and failure shows the returned message in a toast.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mCustomPrice!=null) {
                String price = mCustomPrice.toString();
                CarAuctionModel.getInstance().
                        calculateCost(CarDetailBidAutoActivity.this, mAuctionInfoBean.getAuctionId(), price, 0, new Callback<CarCalculateCostBean.DataBean>() {
                            @Override
                            public void onSuccess(CarCalculateCostBean.DataBean dataBean) {
                                createCostData(dataBean);
                            }

                            @Override
                            public void onFailure(Throwable t, String message) {
                                SCToast.toast(CarDetailBidAutoActivity.this, "", message, Toast.LENGTH_SHORT);
                            }
                        });
            } else {
                car_detail_cost_detail_llyt.setVisibility(View.GONE);
                car_bid_auto_warning_tv.setVisibility(View.GONE);
            }

        }
    };
    /**
     * Every exit path pairs the MethodInfo enter call with onClickEventEnd and a Sensors click
     * track, which is why the early return repeats them.
     */
    @Override
    public void onClick(View v) {
        MethodInfo.onClickEventEnter(v, CarDetailBidAutoActivity.class);
        int id = v.getId();
        if (id == R.id.car_price_history_title_back_iv) {
            finish();
        } else if (id == R.id.car_auto_bid_delete_iv) {
            car_auto_bid_et.setText("");
        } else if (id == R.id.car_detail_bid_auto_confirm_tv) {
            // Confirm does nothing beyond tracking until a valid amount has been typed.
            if(mCustomPrice==null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
                return;
            }
            String price = mCustomPrice.toString();
            // Same sealed-or-status-9 test as in init. Both events carry auctionId, price, source
            // and refer; a pre-bid on a non-sealed auction is recorded under the auto-raise event
            // name.
            if (Constant.AUCTION_MODE_SEALED==mAuctionInfoBean.getAuctionMode()||mAuctionInfoBean.getStatus()==9){
                HashMap<String,String> hashMap=new HashMap<>();
                hashMap.put("auctionId", mAuctionInfoBean.getAuctionId());
                hashMap.put("price", price);
                if (isFromDetail()) {
                    hashMap.put("source", "cypcarDetail");
                } else {
                    hashMap.put("source", "list");
                }
                hashMap.put("refer", mRefer);
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_TBCJQ_QRTB",hashMap);
            }else {
                HashMap<String,String> hashMap=new HashMap<>();
                hashMap.put("auctionId", mAuctionInfoBean.getAuctionId());
                hashMap.put("price", price);
                if (isFromDetail()) {
                    hashMap.put("source", "cypcarDetail");
                } else {
                    hashMap.put("source", "list");
                }
                hashMap.put("refer", mRefer);
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_WTJJ_QRCJ",hashMap);
            }
            // The dialog type is PREBID only when preBid is "1", and AUTO otherwise.
            CarBidUserDefinedDialog.newInstance(mPreBid!=null&&mPreBid.equals("1")?CarBidUserDefinedDialog.BidconfirmType.PREBID:CarBidUserDefinedDialog.BidconfirmType.AUTO,mRefer,mAuctionInfoBean, price,0).show(getSupportFragmentManager(), "promise");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        MethodInfo.onClickEventEnd();
    }

    /**
     * Removing the pending Runnable stops a cost request from starting after the screen is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        if (mhandler != null) {
            mhandler.removeCallbacks(mRunnable);
        }
        super.onDestroy();
    }

    /**
     * Ignores null events, id 0 and events for other auctions; only CAR_OFFER and CAR_RESULT are
     * handled.
     */
    @Subscribe
    public void onRxBusSignalrEvent(RxBusOfferEvent rxBusOfferEvent) {
        if (rxBusOfferEvent == null) return;
        if (rxBusOfferEvent.getId() == 0) return;
        if (mAuctionInfoBean != null) {
            if (!mAuctionInfoBean.getAuctionId().equals(rxBusOfferEvent.getAuctionId())) {
                return;
            }
            switch (rxBusOfferEvent.getId()) {
                case FlagBase.CAR_OFFER: {
                    AuctionInfoBean auctionInfoBean = rxBusOfferEvent.getAuctionInfoBean();
                    if(auctionInfoBean!=null) {
                        // When TransactionHallUitls.depositEnough reports false for the store code
                        // and the new auction info, the screen closes; either way the event stops
                        // here.
                        if (!TransactionHallUitls.depositEnough(mAuctionInfoBean.getStoreCode(), auctionInfoBean)) {
                            finish();
                        }
                    }
                    return;
                }
                case FlagBase.CAR_RESULT: {
                    CYPLogger.i("CarDetailBidActivity", "onRxBusSignalrEvent: 有出价结果了，收起智能报价,报价页关闭，发送去详情");
                    CarAuctionEnd.DataBean carAuctionEnd = rxBusOfferEvent.getCarAuctionEnd();
                    // The result is posted again as CAR_RESULT_PASS under the same auction id
                    // before the screen closes.
                    RxBusOfferEvent noticebean = new RxBusOfferEvent(FlagBase.CAR_RESULT_PASS, carAuctionEnd);
                    noticebean.setAuctionId(carAuctionEnd.getAuctionId());
                    RxBus2.get().post(noticebean);
                    finish();
                }

            }
        }
    }


    /**
     * The four-argument form passes an empty second-price text, and the five-argument form passes
     * preBid "0", so only this six-argument chain end can open pre-bid mode.
     */
    public static void startActivity(Activity activity, String refer, String boxContent, AuctionInfoBean auctionInfoBean) {
        startActivity(activity, refer, boxContent, "", auctionInfoBean);
    }

    public static void startActivity(Activity activity, String refer, String boxContent, String secondPriceDealContent, AuctionInfoBean auctionInfoBean) {
        startActivity( activity,  refer,  boxContent,  secondPriceDealContent, auctionInfoBean, "0");

    }
    public static void startActivity(Activity activity, String refer, String boxContent, String secondPriceDealContent, AuctionInfoBean auctionInfoBean,String preBid) {
        Intent intent = new Intent(activity, CarDetailBidAutoActivity.class);
        intent.putExtra(INTENT_KEY_AUCTIONBEAN,auctionInfoBean);
        intent.putExtra(INTENT_KEY_BOXCONTENT,boxContent);
        intent.putExtra(INTENT_KEY_REFER,refer);
        intent.putExtra(INTENT_KEY_SECONDDEALCONTENT,secondPriceDealContent);
        intent.putExtra(INTENT_KEY_PREBID,preBid);
        activity.startActivity(intent);
    }

    /**
     * Checks priorityOfferY against two limits in order. At or above getRiskHighestPriceY it
     * blocks the bid with a grey, disabled button; at or above getBidRiskY it warns but keeps
     * confirm enabled. For example, with limits 20 and 15, an offer of 18 warns and one of 21 is
     * blocked. Once disabled, confirm stays disabled until a later result takes another branch;
     * clearing the field only hides the warning and the panel.
     */
    private void createCostData(CarCalculateCostBean.DataBean dataBean) {
        if (dataBean == null) return;
        // Double.parseDouble throws NumberFormatException if priorityOfferY is null or not
        // numeric.
        if (Double.parseDouble(dataBean.getPriorityOfferY()) >= mAuctionInfoBean.getRiskHighestPriceY()) {
            car_bid_auto_warning_tv.setVisibility(View.VISIBLE);
            car_bid_auto_warning_tv.setText("无法出价，该价格高于市场价，存在风险");
            car_detail_cost_detail_llyt.setVisibility(View.GONE);
            car_detail_bid_auto_confirm_tv.setEnabled(false);
            car_detail_bid_auto_confirm_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_car_detail_offer_btn_grey_bg));
            car_detail_bid_auto_confirm_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_B0B1B8));
        } else if (Double.parseDouble(dataBean.getPriorityOfferY()) >= Double.parseDouble(mAuctionInfoBean.getBidRiskY())) {
            car_bid_auto_warning_tv.setVisibility(View.VISIBLE);
            car_bid_auto_warning_tv.setText("该价格高于市场价，请注意出价单位是万元哦~");
            car_detail_cost_detail_llyt.setVisibility(View.GONE);
            car_detail_bid_auto_confirm_tv.setEnabled(true);
            car_detail_bid_auto_confirm_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_common_primary_btn_gradient_bg_selector));
            car_detail_bid_auto_confirm_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_white));
        }else if(!StringUtils.strIsNull(mPreBid)&&mPreBid.equals("1")){
            if(!StringUtils.strIsNull(dataBean.getShowContent())) {
                car_bid_auto_warning_tv.setVisibility(View.VISIBLE);
                car_bid_auto_warning_tv.setText(dataBean.getShowContent());
                car_detail_cost_detail_llyt.setVisibility(View.GONE);
                car_detail_bid_auto_confirm_tv.setEnabled(true);
                car_detail_bid_auto_confirm_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_common_primary_btn_gradient_bg_selector));
                car_detail_bid_auto_confirm_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_white));
            }else {
                car_detail_bid_auto_confirm_tv.setEnabled(true);
                car_detail_bid_auto_confirm_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_common_primary_btn_gradient_bg_selector));
                car_detail_bid_auto_confirm_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_white));
                car_bid_auto_warning_tv.setVisibility(View.GONE);
                car_detail_cost_detail_llyt.setVisibility(View.VISIBLE);
            }
        }else {
            car_detail_bid_auto_confirm_tv.setEnabled(true);
            car_detail_bid_auto_confirm_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_common_primary_btn_gradient_bg_selector));
            car_detail_bid_auto_confirm_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_white));
            car_bid_auto_warning_tv.setVisibility(View.GONE);
            car_detail_cost_detail_llyt.setVisibility(View.VISIBLE);

        }
        // The fragment receives the cost data in every branch, even when the panel is hidden.
        if(mDetailCostFragment!=null&&mCustomPrice!=null) {
            mDetailCostFragment.setCostData(dataBean, mAuctionInfoBean, mCustomPrice.toString());
        }
    }
    /**
     * Returns false only when the entry at index 1 of the existing-activity list is a non-null
     * activity other than CarDetailActivity. A list with fewer than two entries or a null entry
     * counts as coming from the detail screen. The cast happens before the checks, so that entry
     * must be an AppCompatActivity.
     */
    private boolean isFromDetail(){
        LinkedList<Activity> activites = CypAppUtils.getmExistedActivitys();
        if(activites!=null&&activites.size()>1) {
            AppCompatActivity activity = (AppCompatActivity) activites.get(1);
            if (activity != null) {
                if (activity instanceof CarDetailActivity) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }else {
            return true;
        }
    }
}
