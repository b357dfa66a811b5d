/*
 * Runs a paged bid dialog for one auction car, using the detail bean passed in the intent extras.
 * init() reads those extras and works out the promise state and the minimum step, and
 * setViewpagerData() then builds the pages from the promise tag and IS_ZHI, so init must run
 * first. Each page change sets the title, the arrows and a page holder for that step. Clicks send
 * quick or typed bids, send a promise request, or move on to a confirmation page. Server results
 * come back through callBackBid into callBack, which pushes updates to ObserverManager and
 * EventBus.
 */
package com.velvimex.ui.tradinghall.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.publicbusiness.CommonData;
import com.velvimex.ui.publicbusiness.bid.CallBackBid;
import com.velvimex.ui.publicbusiness.bid.ToBidManager;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.bean.BidInfoBean;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean.CarDetailBaseInfo;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean.CarDetailBaseInfo.PriceStepBean;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.models.CarDetailsModel;
import com.velvimex.ui.tradinghall.observer.ObserverManager;
import com.velvimex.ui.tradinghall.view.presenter.BidHolder;
import com.velvimex.ui.tradinghall.view.presenter.ConfirmIntelligentBidHolder;
import com.velvimex.ui.tradinghall.view.presenter.ConfirmToBid;
import com.velvimex.ui.tradinghall.view.presenter.IntelligentBidHolder;
import com.velvimex.ui.tradinghall.view.presenter.PromiseHolder;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.ypy.eventbus.EventBus;

import java.util.List;

/**
 * 物色出价
 *
 */
@NBSInstrumented
public class FastAuctionOfferActivity extends ViewPagerDialogActivity implements TraceFieldInterface {
    private static final String TAG = "FastAuctionOfferActivity";
    /**
     * Starts as an empty bean, but init replaces it with the serialized extra, which can be null
     * when that key is missing.
     */
    CarDetailBaseInfo info = new CarDetailBaseInfo();
    int IS_ZHI = -1;
    /**
     * Derived in init from nonlocalTag (1 gives 0, 2 gives 1, 3 gives 3, anything else leaves -1);
     * passed to the promise request and to PromiseHolder.
     */
    int promiseState = -1;
    int nonlocalTag = -1;
    /**
     * Holds the step amount stored in the tag of the tapped quick-bid button; the confirmation
     * page also reads it when BID_STATUTE is BID_BUTTON.
     */
    private int price = 0;
    private ToBidManager toBidManager;

    //判断是快速出价还是手动输入出价
    public static final int BID_BUTTON = 0;
    public static final int BID_INPUT = 1;
    /**
     * Tells setChuJiaQueRen whether to pass the quick-bid step (price) or the typed absolute
     * amount (inputPrice).
     */
    public int BID_STATUTE = 0;

    private BidHolder bidHolder = null;
    private IntelligentBidHolder zhi;

    /**
     * 价格步长
     */
    int inputPrice = 0;
    /**
     * Set to the step of the first entry with isShow true, and used by isPriceOK as the smallest
     * allowed raise over the final offer.
     */
    int minPrice = 0;

    //两个跳转的Activity (的到Intent和Bundle的数据)
    private Intent intent = null;
    private Bundle bundle = null;
    private int intentfromFlag = 0;

    /**
     * 处理底部出价,智能报价,承诺的出价
     */
    private InterfaceManage.UICallBack callBack = new InterfaceManage.UICallBack() {
        @Override
        public void onResponse(int resId, Object obj) {
            if (resId == 0) {
                int promiseTag = (Integer) obj;
                info.setPromiseTag(promiseTag);
                viewpage.setCurrentItem(++current_position);
                info.setEggsPrefer(0);
                ObserverManager.getInstance().updateDetailsData(info);
                int aucId = CommonData.getFlagAucid();
                List<CarInfoBean> carInfoList = CommonData.getCarInfoBeanList();
                // The detail update above has already gone out, so an empty or missing shared list
                // only skips the list sync.
                if (carInfoList == null || carInfoList.size() <= 0)
                    return;
                // Only the first car whose aucId equals the flagged one is changed; the loop stops
                // there.
                for (int i = 0; i < carInfoList.size(); i++) {
                    int mAucId = carInfoList.get(i).getAucId();
                    if (aucId == mAucId) {
                        carInfoList.get(i).setPromiseTag(promiseTag);
                        break;
                    }
                }
            } else if (resId == -1) {
                ObserverManager.getInstance().updateDetailsData(obj);
            } else if (resId == 9) {
                ObserverManager.getInstance().updateDetailsData(obj);
                EventBus.getDefault().post(obj);
            }
        }
    };

    /**
     * 出价回调,处理弹窗\最新数据回调
     */
    private CallBackBid callBackBid = new CallBackBid() {
        // Both overloads close the dialog before dispatching, so success or failure is reported
        // through callBack after the activity is finishing.
        @Override
        public void getCallBackBidSuccess(boolean isSuccess, CarInfoBean carInfo, int bidType, String resmsg, int IsZgOffer, int bidPrice) {
            finish();
            if (isSuccess) {
                // When IsZgOffer is 1, bidPrice is recorded as the optimization offer before the
                // car is forwarded with resId 9.
                if (IsZgOffer == 1) {
                    carInfo.setMyOptimizationOffer(bidPrice);
                }
                callBack.onResponse(9, carInfo);
            } else {
                // On failure the bid type and server message are wrapped in a BidInfoBean and sent
                // with resId -1.
                BidInfoBean mBidInfo = new BidInfoBean();
                mBidInfo.setErrorType(bidType);
                mBidInfo.setErrorReason(resmsg);
                callBack.onResponse(-1, mBidInfo);
            }
        }

        @Override
        public void getCallBackBidSuccess(boolean isSuccess, CarDetailBaseInfo carInfo, int bidType, String resmsg, int IsZgOffer, int bidPrice) {
            finish();
            if (isSuccess) {
                if (IsZgOffer == 1) {
                    carInfo.setMyOptimizationOffer(bidPrice);
                }
                // Unlike the CarInfoBean overload, the detail overload also marks the car as bid
                // on before forwarding it.
                carInfo.setIsbid(1);
                callBack.onResponse(9, carInfo);
            } else {
                BidInfoBean mBidInfo = new BidInfoBean();
                mBidInfo.setErrorType(bidType);
                mBidInfo.setErrorReason(resmsg);
                callBack.onResponse(-1, mBidInfo);
            }
        }
    };


    @Override
    void init() {
        toBidManager = ToBidManager.getInstance();
        intent = getIntent();
        if (intent != null) {
            bundle = intent.getExtras();
        }
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so IS_ZHI becomes 0 rather than staying
            // -1 whenever extras exist.
            IS_ZHI = bundle.getInt("IS_ZHI");
            info = (CarDetailBaseInfo) bundle.getSerializable("BASE_INFO");
            intentfromFlag = bundle.getInt("intentfromFlag");
        }
        if (info != null) {
            nonlocalTag = info.getNonlocalTag();
            if (nonlocalTag == 1) {
                promiseState = 0;
            } else if (nonlocalTag == 2) {
                promiseState = 1;
            } else if (nonlocalTag == 3) {
                promiseState = 3;
            }
            // Example: steps [100 hidden, 200 shown, 500 shown] give minPrice 200. If no entry is
            // shown, minPrice stays 0.
            List<PriceStepBean> list = info.getPriceStep();
            // Returning here leaves minPrice at 0 when there is no step list.
            if (list == null)
                return;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isShow()) {
                    minPrice = list.get(i).getStep();
                    break;
                }
            }
        }
    }

    @Override
    void setViewpagerData() {
        scroller.initViewPagerScroll(viewpage);
        // Stays -1 when info is null, and viewManager receives it together with IS_ZHI to decide
        // which pages exist.
        int promiseTag = -1;
        if (info != null) {
            promiseTag = info.getPromiseTag();
        }
        views = viewManager.getViewPagerViews(promiseTag, IS_ZHI);
        viewPagerAdapter.setData(views);
        viewPagerAdapter.notifyDataSetChanged();
        viewpage.setCurrentItem(current_position);
        //设置当前的位置
        initViewPagerSelect(current_position);
        viewpage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int current_position) {
                NBSEventTraceEngine.onPageSelectedEnter(current_position, this);
                // The parameter shadows the field, so it is copied into the outer field; the arrow
                // clicks and the promise callback step from this value.
                FastAuctionOfferActivity.this.current_position = current_position;
                initViewPagerSelect(current_position);
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    String getTag() {
        return this.getClass().getSimpleName();
    }

    private void initViewPagerSelect(int position) {
        // Each page's tag must hold an Integer from 1 to 5; other values leave the header and
        // holders unchanged.
        int tag = (Integer) views.get(position).getTag();
        switch (tag) {
            case 1: //承诺
                setChengNuo(views.get(position));
                break;
            case 2: //出价
                setChuJia(views.get(position));
                break;
            case 3: //出价确认
                setChuJiaQueRen(views.get(position));
                break;
            case 4: //智能
                setZhi(views.get(position));
                break;
            case 5: //智能确认
                setZhiQueRen(views.get(position));
                break;
            default:
                break;
        }
    }


    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.dialog_iv_left:
                // Steps back one page; the left arrow is shown only on the confirmation pages.
                viewpage.setCurrentItem(--current_position);
                break;
            case R.id.dialog_iv_right:
                hideSoftKey();
                finish();
                break;
            case R.id.btn_200: //快速出价
                FilePutUtils.writeFile("carDetailPage_raisePrice_click");
                BID_STATUTE = BID_BUTTON;
                // The quick button's tag holds an increment that is added to the final offer. For
                // example, a tag of 200 with a final offer of 10000 submits 10200 at once, with no
                // confirmation page.
                price = (int) view.getTag();
                if (price != 0) {
                    if (info != null) {
                        int finalOffer = info.getFinalOffer();
                        toBidManager.setCallBackBid(callBackBid);
                        CYPLogger.i(TAG, "onClick: 出价金额:" + (price + finalOffer));
                        toBidManager.bidToServer(this, info, price + finalOffer, 0, intentfromFlag, "");
                    }
                    CYPLogger.i(TAG, "onClick: price:" + price);
                }
                break;
            case R.id.tv_promise: //承诺出价
                CarDetailsModel http = CarDetailsModel.getInstance();
                // Sends the promise state for this auction; the result arrives through callBack.
                http.promiseToServer(this, promiseState, info.getAucId(), callBack);
                break;
            case R.id.tv_bid: //普通出价
                BID_STATUTE = BID_INPUT;
                try {
                    // If parsing fails, inputPrice is reset to 0, and isPriceOK then reports an
                    // empty price.
                    inputPrice = Integer.valueOf(bidHolder.et_input.getText().toString().trim());
                } catch (Exception e) {
                    inputPrice = 0;
                    e.printStackTrace();
                }
                // The typed amount is an absolute price, not an increment, and after validation it
                // is sent straight to the server.
                if (isPriceOK(inputPrice)) {
                    hideSoftKey();
                    CYPLogger.i(TAG, "onClick: 手动出价price:" + price);
                    if (toBidManager != null) {
                        toBidManager.setCallBackBid(callBackBid);
                        toBidManager.bidToServer(this, info, inputPrice, 0, intentfromFlag, "");
                    }
                }
                break;
            case R.id.tv_zhi_bid: //智能出价
                try {
                    // Parsing and validation work the same as for the manual bid, but a valid
                    // amount only moves on to the confirmation page, where setZhiQueRen reads
                    // inputPrice.
                    inputPrice = Integer.valueOf(zhi.et_zhi_input.getText().toString().trim());
                } catch (Exception e) {
                    inputPrice = 0;
                    e.printStackTrace();
                }
                if (isPriceOK(inputPrice)) {
                    hideSoftKey();
                    viewpage.setCurrentItem(++current_position);
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void setChengNuo(View view) {
        tv_title.setText("温馨提示");
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setOnClickListener(this);
        iv_left.setVisibility(View.GONE);
        PromiseHolder promiseHolder = new PromiseHolder(view, this);
        promiseHolder.init(promiseState, this);
    }

    /**
     * 初始化竞价
     *
     * @param view
     */
    private void setChuJia(View view) {
        iv_left.setVisibility(View.GONE);
        iv_right.setVisibility(View.VISIBLE);
        tv_title.setText("普通出价");
        iv_right.setOnClickListener(this);
        // Kept in a field so tv_bid can read its input and isPriceOK can write prompts into it.
        bidHolder = new BidHolder(view, this);
        bidHolder.init(this, info.getPriceStep());
    }

    /**
     * 竞价确认界面
     *
     * @param view
     */
    private void setChuJiaQueRen(View view) {
        tv_title.setText("出价确认");
        iv_right.setVisibility(View.GONE);
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setOnClickListener(this);
        ConfirmToBid confirmToBid = new ConfirmToBid(view, this);
        // Quick bids pass the step amount with mode 0; typed bids pass the absolute amount with
        // mode 1.
        if (BID_STATUTE == BID_BUTTON) {
            confirmToBid.init(info, callBack, price, intentfromFlag, this, 0);
        } else {
            confirmToBid.init(info, callBack, inputPrice, intentfromFlag, this, 1);
        }
    }

    private void setZhi(View view) {
        tv_title.setText("智能报价");
        iv_right.setVisibility(View.VISIBLE);
        iv_left.setVisibility(View.GONE);
        iv_right.setOnClickListener(this);
        // Kept so tv_zhi_bid can read the typed price and isPriceOK can show prompts; minPrice is
        // handed to the holder.
        zhi = new IntelligentBidHolder(view);
        zhi.init(this, minPrice);
    }

    // 验证加价容错
    public boolean isPriceOK(int intZhiPrice) {
        // The checks run in order: zero, then the PriceCalculaterUtils format check, then below
        // the final offer, then the raise below minPrice. Each failure writes its prompt to
        // whichever holders exist, and only the last branch returns true.
        boolean flag = false;
        if (intZhiPrice == 0) {
            DialogUtils.showToast(this, "请输入价格");
        } else if (!PriceCalculaterUtils.isPrice(String.valueOf(intZhiPrice))) {
            if (zhi != null) {
                zhi.setPrompt("请输入整百的数字!");
            }
            if (bidHolder != null) {
                bidHolder.setPrompt("请输入整百的数字!");
            }
        } else if (intZhiPrice < info.getFinalOffer()) {
            if (zhi != null) {
                zhi.setPrompt("您的出价金额必须高于当前价格!");
            }
            if (bidHolder != null) {
                bidHolder.setPrompt("您的出价金额必须高于当前价格!");
            }
        } else {
            // Example: with a final offer of 10000 and minPrice 200, 10100 gives a raise of 100
            // and fails, while 10200 passes.
            int addprice = intZhiPrice - info.getFinalOffer();
            if (addprice < minPrice) {
                if (zhi != null) {
                    zhi.setPrompt("未达到最低加价幅度，请重新出价!");
                }
                if (bidHolder != null) {
                    bidHolder.setPrompt("未达到最低加价幅度，请重新出价!");
                }
            } else {
                flag = true;
            }
        }
        return flag;
    }

    private void setZhiQueRen(View view) {
        tv_title.setText("智能报价确认");
        iv_right.setVisibility(View.GONE);
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setOnClickListener(this);
        ConfirmIntelligentBidHolder zhiqueren = new ConfirmIntelligentBidHolder(view, this, info);
        // inputPrice here is the value captured when tv_zhi_bid passed validation.
        zhiqueren.init(this, inputPrice, callBack, intentfromFlag);
    }

    private void hideSoftKey() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input manager is active and a focused view with a
        // window token exists, which avoids calling hide with a null token.
        if (imm.isActive() && getCurrentFocus() != null) {//如果输入法在窗口上已经显示，则隐藏
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lifecycle overrides only add tracing calls around the normal superclass behavior.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        // Reports the start and stop of this activity to the app-state monitor before calling the
        // superclass.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
