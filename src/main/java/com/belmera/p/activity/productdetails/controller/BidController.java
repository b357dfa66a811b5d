/*
 * Drives the bid panel of a product details screen for one ProductInfo. On construction it fills
 * the BidFragment with title, VIP level, discounts, prices, policy and allowed bid count,
 * registers a main-thread handler with the list data processor and registers itself as a countdown
 * listener. Refreshed data arrives as message 11 and, when the id matches, replaces info and
 * repaints the panel. User actions validate input and open a CommonDialog tagged with a request
 * code, and onPositiveButtonClicked uses that code to call bidToServer or policyToServer. When the
 * countdown reaches zero, a worker thread asks the server whether the auction is over and either
 * restarts the countdown or ends bidding on the main thread.
 */
package com.belmera.p.activity.productdetails.controller;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvimex.ui.R;
import com.belmera.p.activity.productdetails.BidFragment;
import com.belmera.p.activity.productdetails.ProductDetailsActivity;
import com.belmera.p.activity.productlist.processer.ProductListDataProcesser;
import com.belmera.p.activity.productlist.processer.ProductListDataProcesserRealtime;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountDownEntity;
import com.velvimex.ui.tradinghall.bean.ProductInfo;
import com.belmera.p.utils.UserInfoManager;
import com.belmera.p.view.dialog.BidDialogView;
import com.belmera.p.view.dialog.BidQuoteDialogView;
import com.belmera.p.view.dialog.CommonDialog;
import com.belmera.p.view.dialog.DeflautDialog;
import com.belmera.p.view.dialog.PromiseDialog;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountUtils;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

public class BidController implements CommonDialog.DialogLinstener, TimeCountUtils.TimeCountDownListener, BidDialogController {

    /**
     * Current product; it is replaced whenever refreshed data with the same id arrives, so later
     * dialogs and requests read the latest values.
     */
    public ProductInfo info;
    public BidFragment bidFragment;
    /**
     * Taken from the fragment's activity; bidToServer also casts it to ProductDetailsActivity, so
     * the fragment must be hosted by one.
     */
    public CYPActivity context;
    /**
     * Bound to the main looper so processor results touch views on the UI thread; syncServerTime
     * also posts through it from its worker thread.
     */
    private Handler listDataProcessedHandler = new Handler(Looper.getMainLooper()) {

        public void handleMessage(Message msg) {
            switch (msg.what) {
            // list data refreshed
            case 11:
                ProductInfo info = (ProductInfo) msg.obj;
                // The processor is shared per auction root tag, so updates for other products are
                // ignored here.
                if (info != null && info.getId() == BidController.this.info.getId()) {
                    BidController.this.info = info;
                    // Re-enables bidding when the current price has overtaken the user's stored
                    // quote, the user does not hold the highest price and isBaojia is true, e.g.
                    // price 10500 against quote 10000.
                    if (info.getPrice() > info.getMyOptimizationOffer() && !info.isHighestPrice(context.getUserInfo().getBusID()) && info.isBaojia()) {
                        bidFragment.changeBidState(true, false,false);
                    }
                    // Red when the user's business id holds the highest price, black otherwise,
                    // matching initController.
                    if (info.isHighestPrice(context.getUserInfo().getBusID())) {
                        bidFragment.changePriceColor(info.getPolicyTag(), Color.RED);
                    } else {
                        bidFragment.changePriceColor(info.getPolicyTag(), Color.BLACK);
                    }
                    // Listener and countdown are registered on the received object, which is now
                    // the one held in info.
                    info.addLinstener(BidController.this);
                    TimeCountUtils.addTimeCountDown(info);

                    bidFragment.setYouhui(bidFragment.youhuiInfos, String.valueOf(getVipLevel()), info);
                    bidFragment.setPrice(info.getPrice_localint(), info.getPrice_nonlocalint(),info.getNonLocalTag());
                    bidFragment.changeBidAllowTimes(info.getAllowbidtimes());
                    toastTrafficUp(info);
                }
            default:
                break;
            }
            super.handleMessage(msg);
        }

    };
    /**
     * Kept in a field so changeBidCDBtn can relabel the confirm button while the dialog is open.
     */
    CommonDialog BidCD;
    BidDialogView bidDialogView;
    BidQuoteDialogView bidQuoteDialogView;
    PromiseDialog promiseDialog;

    /**
     * The fragment must already be attached; otherwise getActivity gives null and initController
     * returns without any setup.
     */
    public BidController(BidFragment bidFragemnt, ProductInfo info) {
        bidFragment = bidFragemnt;
        context = (CYPActivity) bidFragment.getActivity();
        this.info = info;
        initController();
    }

    private void initController() {

        // Returning early leaves the panel empty and registers neither the handler nor the
        // countdown.
        if (context == null || this.info == null) {
            return;
        }
        bidFragment.setTitle(info.getModel());
        bidFragment.setVipLevel(getVipLevel());
        bidFragment.setYouhui(bidFragment.youhuiInfos, String.valueOf(getVipLevel()), info);
        String endtime = info.getEndTime();
        // An end time of "00:00:00" hides the bid layout.
        if (endtime != null && endtime.equals("00:00:00")) {
            bidFragment.setBidlyVisibility(View.GONE);
        }
        // With no policy chosen (-1) and non-local tag 3, policy 0 is sent automatically;
        // policyToServer keeps its toasts silent for tag 3.
        if (info.getPolicyTag() == -1 && info.getNonLocalTag() == 3) {
            policyToServer(0);
        }
        // True only when quote and price are both nonzero and the quote is at least the price,
        // e.g. quote 10000 with price 9800 gives true, quote 0 gives false.
        boolean isSetRobotPrice = info.getMyOptimizationOffer() != 0 && info.getPrice() != 0 && info.getMyOptimizationOffer() >= info.getPrice() ? true : false;
        bidFragment.changePolicyState(info.getPolicyTag(), info.getNonLocalTag(), false, isSetRobotPrice);
        bidFragment.changeBidAllowTimes(info.getAllowbidtimes());
        if (info.isHighestPrice(context.getUserInfo().getBusID())) {
            bidFragment.changePriceColor(info.getPolicyTag(), Color.RED);
        } else {
            bidFragment.changePriceColor(info.getPolicyTag(), Color.BLACK);
        }

        bidFragment.setRobotPrice(info.getMyOptimizationOffer());
        bidFragment.changePriceState(info.getNonLocalTag());
        bidFragment.setPrice(info.getPrice_localint(), info.getPrice_nonlocalint(), info.getNonLocalTag());
        bidFragment.changeAppraiseState(info.getNonLocalTag());
        bidFragment.changeAppraiseState(info.getNonLocalTag());
        bidFragment.changeBasepriceState(info.getNonLocalTag(), info.isShowBasePrice());
        bidFragment.setBasePrice(info.getBasePrice(), info.getBasepriceNonlocal(), info.getNonLocalTag());
        // Routes refreshed list data for this auction root into the message 11 branch.
        ProductListDataProcesser.getDataProcesser(this.info.getAucRootTag()).setNotifiedHandler(listDataProcessedHandler);
        info.addLinstener(BidController.this);
        TimeCountUtils.addTimeCountDown(info);
    }

    /**
     * Shows at most one toast. The first fires once per product, since BaojiaUp is then set:
     * isBaojia, zgoffer above the user's quote, and zg type equal to the policy. Example: quote
     * 10000, zgoffer 10500, types equal gives baojia_up. Otherwise, if the user holds the highest
     * price under the matching type while the current price is below zgoffer, jinjia_up is shown.
     */
    private void toastTrafficUp(ProductInfo car) {
        int currentPrice = car.getPrice() ;
        int zgPrice = car.getZgoffer()  ;
        int zgType = car.getNonlocalTagLeiXing();
        int baoPrice = car.getMyOptimizationOffer();
        int myBusid = context.getUserInfo().getBusID();
        boolean isHigh =  car.isHighestPrice(myBusid);

        if(!car.isBaojiaUp() && car.isBaojia() && zgPrice>baoPrice && zgType ==car.getPolicyTag() ){
            car.setBaojiaUp(true);
            Toast.makeText(context, R.string.baojia_up, Toast.LENGTH_SHORT).show();
        }else{

             if(isHigh && zgType ==car.getPolicyTag()){
                    if(currentPrice < zgPrice)
                        Toast.makeText(context, R.string.jinjia_up, Toast.LENGTH_SHORT).show();
                }
       }
    }

    @Override
    public void timeChanged(TimeCountDownEntity info) {
        // Countdown entities are keyed by product id.
        if (info.getKey() == this.info.getId()) {
            // getSync blocks, so the end check runs on a new thread rather than the UI thread.
            if (info.getTime().getIntTime() <= 0) {
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        syncServerTime();
                    }
                }).start();

            }
            int color = Color.BLACK;
            // At 30 or fewer remaining units of getIntTime the time turns red.
            if (info.getTime().getIntTime() <= 30) {
                color = Color.RED;
            }
            String time = new StringBuilder(String.valueOf(info.getTime().getHour())).append(":").append(info.getTime().getMinute()).append(":").append(info.getTime().getSecond()).toString();
            bidFragment.setTime(time, color);
        }
    }

    /**
     * PromiseDialog receives the state plus one; its confirmation returns as request code 13.
     */
    public void policy(int topolicyState) {
        promiseDialog = new PromiseDialog(context, topolicyState + 1, info.getModel());
        CommonDialog promiseCommonDialog = new CommonDialog(context, promiseDialog, this).setRequestCode(13);
        promiseCommonDialog.show();
    }

    /**
     * Adds the step to the local price for policy 0 or the non-local price for policy 1, e.g.
     * policy 1, non-local 20000, step 500 gives bid(20500); any other tag aborts with a toast.
     */
    public void plusPrice(int pricePlused) {
        int price;
        if (info.getPolicyTag() == 0) {
            price = pricePlused + info.getPrice_localint();
        } else if (info.getPolicyTag() == 1) {
            price = pricePlused + info.getPrice_nonlocalint();
        } else {
            Toast.makeText(context, "很抱歉,无法判断过户方式,请后退重新进入", Toast.LENGTH_SHORT).show();
            return;
        }
        bid(price);
    }

    public void bid(String priceString) {
        // Empty input only prompts; non-numeric input fails parsing and shows an error toast.
        if (priceString.equals("")) {
            Toast.makeText(context, "请输入价格", Toast.LENGTH_SHORT).show();

        } else {
            int price;
            try {
                price = Integer.parseInt(priceString, 10);
            } catch (Exception e) {
                Toast.makeText(context, "对不起,您的出价出现未知错误,请删除后重新出价", Toast.LENGTH_SHORT).show();
                return;
            }

            bid(price);
        }
    }

    public void bid(int price) {
        // setToBidPrice returns the string "true" on acceptance and any other string is shown as
        // the error; request code 9 later reads the price back with getToBidPrice.
        String tobidResult = info.setToBidPrice(price, getVipLevel().toString());
        if (!tobidResult.equals("true")) {
            Toast.makeText(context, tobidResult, Toast.LENGTH_SHORT).show();
        } else {
            // No remaining bid chances means no dialog is opened.
            if (info.getAllowbidtimes() == 0) {
                Toast.makeText(context, context.getString(R.string.bid_msg_allowtimeserror), Toast.LENGTH_SHORT).show();
                return;
            }
            bidDialogView = new BidDialogView(context, info, this);
            // Request code 9 routes the confirmation to the bid branch of onPositiveButtonClicked.
            BidCD = new CommonDialog(context, bidDialogView, this).setRequestCode(9);
            BidCD.btn_yes.setText("出价");
            BidCD.btn_yes.setBackgroundResource(R.color.bid_btn_bid);
            BidCD.show();
        }
    }

    /**
     * Callback for the bid dialog, which receives this controller; BidCD must already exist, so
     * bid() has to have opened it.
     */
    @Override
    public void changeBidCDBtn(boolean isToRobot) {
        if (isToRobot) {
            BidCD.btn_yes.setText("报价");
            BidCD.btn_yes.setBackgroundResource(R.color.bid_btn_quote);
        } else {
            BidCD.btn_yes.setText("出价");
            BidCD.btn_yes.setBackgroundResource(R.color.bid_btn_bid);

        }
    }

    /**
     * Sets a standing quote. Checks run in order: empty, parse, zero, isPrice (the message asks
     * for whole hundreds), below current price, then the minimum step for the VIP level.
     */
    public void toRobot(String priceString) {
        if (priceString.equals("")) {
            Toast.makeText(context, "请输入价格", Toast.LENGTH_SHORT).show();
        } else {
            int price;
            try {
                price = Integer.parseInt(priceString, 10);
            } catch (Exception e) {
                Toast.makeText(context, "您的输入有误, 请重新输入", Toast.LENGTH_SHORT).show();
                return;
            }
            if (price == 0) {
                Toast.makeText(context, "请输入价格", Toast.LENGTH_SHORT).show();
            } else if (!PriceCalculaterUtils.isPrice(String.valueOf(price))) {
                Toast.makeText(context, "价格只能输入整百的数字", Toast.LENGTH_SHORT).show();
            } else if (price < info.getPrice()) {
                Toast.makeText(context, "您的出价金额低于当前价格，请确认后出价", Toast.LENGTH_SHORT).show();
            } else {

                boolean ispassMinPlus = false;
                // Minimum steps: level 1 needs 300, level 2 needs 200, level 3 and any other level
                // 500, as in getMinPricePlus. Example: price 10000 at level 2 accepts 10200 and
                // rejects 10100.
                switch (getVipLevel()) {
                case 1:
                    if (price - info.getPrice() >= 300)
                        ispassMinPlus = true;
                    break;
                case 2:
                    if (price - info.getPrice() >= 200)
                        ispassMinPlus = true;
                    break;
                case 3:
                    if (price - info.getPrice() >= 500)
                        ispassMinPlus = true;
                    break;
                default:
                    if (price - info.getPrice() >= 500)
                        ispassMinPlus = true;
                    break;
                }

                if (ispassMinPlus) {
                    bidQuoteDialogView = new BidQuoteDialogView(context, price, info.getPolicyTag());
                    // Request code 16 routes the confirmation to the quote branch.
                    CommonDialog quoteCD = new CommonDialog(context, bidQuoteDialogView, this).setRequestCode(16).setBackGroundColor("#2b2b2b");
                    quoteCD.show();

                } else {
                    Toast.makeText(context, "未达到最低加价幅度，请重新出价", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    @Override
    public void onPositiveButtonClicked(int requestCode) {
        switch (requestCode) {
        // policy dialog
        case 13:
            // A policy tag of -1 from the dialog means nothing usable was chosen, so an error
            // dialog is shown instead of a request.
            if (promiseDialog != null)
                if (promiseDialog.getPolicyTag() != -1) {
                    policyToServer(promiseDialog.getPolicyTag());

                } else {
                    CommonDialog cd = new CommonDialog(context, new DeflautDialog(context, context.getString(R.string.bid_msg_allowtimeserror_title), "对不起,出现未知错误,请重试"), null);
                    cd.show();
                }
            break;
        // bid confirm dialog
        case 9:

            if (bidDialogView != null) {
                // Flag 1 when the dialog is in robot (quote) mode, 0 for a direct bid.
                if (bidDialogView.isRobotPrice()) {
                    bidToServer(info.getToBidPrice(), 1);
                } else {
                    bidToServer(info.getToBidPrice(), 0);
                }
            }
            break;
        // quote confirm dialog
        case 16:
            // Quotes are always submitted with flag 1.
            bidToServer(bidQuoteDialogView.getPrice(), 1);
            break;

        default:
            break;
        }

    }

    @Override
    public void onNegativeButtonClicked(int requestCode) {

    }

    /**
     * Read from UserInfoManager on every call; a missing or unparsable level gives 0, which falls
     * into the default branches (step 500).
     */
    public Integer getVipLevel() {
        String vipLevel = UserInfoManager.getInstance(context).getUserInfo().getVipLevel();
        int viplevel = 0;
        try {
            viplevel = Integer.parseInt(vipLevel, 10);

        } catch (Exception e) {
            CYPLogger.v(this, "vipLevel parse error");
        }
        return viplevel;
    }

    /**
     * Level 3 and unparsed levels keep the default of 500.
     */
    public Integer getMinPricePlus() {
        Integer minpriceplus = 500;
        switch (getVipLevel()) {
        case 1:
            minpriceplus = 300;
            break;
        case 2:
            minpriceplus = 200;

            break;
        default:
            break;
        }
        return minpriceplus;
    }

    /**
     * GET with product id and policy; ResId 0 means success, after which the tag is stored and the
     * policy and discount views repaint. Toasts are suppressed when the non-local tag is 3, the
     * automatic case from initController.
     */
    private void policyToServer(final int policyState) {
        String url = URLBuilder.buildURL(this.context, new URLBuilder.SavePolicyEntity(this.info.getId(), policyState));
        CYPHttpHelper DataHelper = new CYPHttpHelper();
        DataHelper.get(url, new AjaxCallBack<String>() {

            @Override
            public void onSuccess(String savePolicyResult) {
                super.onSuccess(savePolicyResult);
                int resid = JSONObject.parseObject(savePolicyResult).getIntValue("ResId");
                String resmsg = JSONObject.parseObject(savePolicyResult).getString("ResMsg");
                if (resid == 0) {
                    info.setPolicyTag(policyState);
                    boolean isSetRobotPrice = info.getMyOptimizationOffer() != 0 && info.getPrice() != 0 && info.getMyOptimizationOffer() >= info.getPrice() ? true : false;
                    bidFragment.changePolicyState(policyState, info.getNonLocalTag(), false, isSetRobotPrice);
                    bidFragment.setYouhui(bidFragment.youhuiInfos, String.valueOf(getVipLevel()), info);
                    if (info.getNonLocalTag() != 3) {
                        Toast.makeText(context, context.getString(R.string.bid_msg_policysuc), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (info.getNonLocalTag() != 3) {
                        Toast.makeText(context, resmsg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Flag 0 is a direct bid, 1 a quote. On ResId 0 the car is added to realtime focus, the
     * allowed count drops by one, a quote is stored and shown, the product is marked focused and
     * the pending bid price resets to 0.
     */
    public void bidToServer(final int price, final int bid_flag) {
        String url = URLBuilder.buildURL(this.context, new URLBuilder.ToBidEntity(this.info.getId(), price, this.info.getCarId(), this.info.getRootid(), bid_flag));
        CYPLogger.i("bidToServer url", url);
        new CYPHttpHelper().get(url, new AjaxCallBack<String>() {

            @Override
            public void onSuccess(String bidResult) {
                super.onSuccess(bidResult);
                // A logged-out response triggers re-login and skips parsing.
                if (context.onLineDown(bidResult)) {
                    context.reLogin();
                } else {
                    JSONObject obj = JSONObject.parseObject(bidResult);
                    String resmsg = obj.getString("ResMsg");
                    int reid = obj.getInteger("ResId");
                    if (reid == 0) {
                        ProductListDataProcesserRealtime.getInstance().addFocus(info.getCarId());
                        info.setHasTobid(true);
                        // Local decrement keeps the shown count in step until a refresh overwrites
                        // it in the message 11 branch.
                        info.setAllowbidtimes(info.getAllowbidtimes() - 1);
                        bidFragment.changeBidAllowTimes(info.getAllowbidtimes());
                        if (bid_flag == 0) {
                            Toast.makeText(context, resmsg, Toast.LENGTH_SHORT).show();
                        } else if (bid_flag == 1) {
                            bidFragment.changePolicyState(info.getPolicyTag(), info.getNonLocalTag(), false, true);
                            bidFragment.setRobotPrice(price);
                            info.setMyOptimizationOffer(String.valueOf(price));

                            if (obj.getInteger("IsZgOffer") == 1) {
                                Toast.makeText(context, resmsg, Toast.LENGTH_SHORT).show();
                            } else {
                                // Setting BaojiaUp here stops toastTrafficUp from later showing
                                // its first toast for this product.
                                info.setBaojiaUp(true);
                            }
                        }
                        info.setFocus(true);
                        ((ProductDetailsActivity) context).changeFocusState(true);
                        bidFragment.setToBidPrice(0);
                    } else {
                        Toast.makeText(context, resmsg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Runs on a worker thread. An IsOver value other than "00:00:00" or "0" becomes the new end
     * time and restarts the countdown, e.g. "00:01:30"; otherwise timeEnd is posted to the main
     * thread.
     */
    private void syncServerTime() {
        CYPHttpHelper http = new CYPHttpHelper();
        http.configCharset("UTF-8");
        String url = URLBuilder.buildURL(context, new URLBuilder.checkEndEntity(info.getId()));
        CYPLogger.i("checkEndData url", url);
        String rt = (String) http.getSync(url);
        String timeEnd = "0";
        try {
            timeEnd = JSON.parseObject(rt).getString("IsOver");
        } catch (Exception e) {
            // unparsable response: treat the auction as ended
        }

        // UI work happens only while the fragment is added.
        if (bidFragment == null || bidFragment.isAdded()) {
            if (timeEnd != null && !timeEnd.equals("00:00:00") && !timeEnd.equals("0")) {
                info.setEndTime(timeEnd);
                TimeCountUtils.addTimeCountDown(info);
            } else {
                listDataProcessedHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        bidFragment.timeEnd();
                    }
                });
            }
        }
    }

}
