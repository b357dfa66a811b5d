/*
 * Runs a multi-page bid dialog on a ViewPager for one auction car, and each page is set up by a
 * holder at the moment it becomes selected. init reads the car info and flags from the launching
 * intent and works out promiseState and the minimum raise minPrice. setViewpagerData then asks the
 * view manager for pages based on the promise tag and IS_ZHI. Clicks on a page check a button
 * price or a typed price, store it in price or inputPrice, and advance current_position, and the
 * next page's confirm holder is built from those stored values. Server results come back through
 * callBack, which either advances the pager or passes the returned content on to ObserverManager
 * and, for code 9, also to EventBus.
 */
package com.velvimex.ui.tradinghall.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.models.CarDetailsModel;
import com.velvimex.ui.tradinghall.observer.ObserverManager;
import com.velvimex.ui.tradinghall.view.presenter.BidHolder;
import com.velvimex.ui.tradinghall.view.presenter.ConfirmFastForwardBidHolder;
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
 * 出价Dialog
 */
@NBSInstrumented
public class FastAuctionOfferForwardActivity extends ViewPagerDialogActivity implements TraceFieldInterface {

    // 按钮出价
    public static final int BID_BUTTON = 0;
    // 输入出价
    public static final int BID_INPUT = 1;

    /**
     * init replaces this with the BASE_INFO extra; if the bundle lacks that key the field becomes
     * null, and init then skips both the promise mapping and the minPrice lookup.
     */
    CarDetailBaseInfoBean.CarDetailBaseInfo info = new CarDetailBaseInfoBean.CarDetailBaseInfo();
    /**
     * Read from the IS_ZHI extra and passed, together with the promise tag, to the view manager to
     * choose which pages are shown.
     */
    int IS_ZHI = -1;
    /**
     * Sent with the promise request; init sets it from nonlocalTag (1 gives 0, 2 gives 1, 3 gives
     * 3), and any other tag leaves it at -1.
     */
    int promiseState = -1;
    int nonlocalTag = -1;
    /**
     * Amount taken from the tapped price button's tag; the bid confirm page uses it when
     * BID_STATUTE is BID_BUTTON.
     */
    private int price = 0;
    private Intent intent = null;
    private Bundle bundle = null;
    private int intentfromFlag = 0;
    /**
     * The default 67 is kept only when there are no extras; with a bundle, a missing sourceType
     * key yields 0 from getInt.
     */
    private int sourceType = 67;
    /**
     * Holder of the price-entry page; it stays null until a page tagged 4 is selected, and
     * isPriceOK checks it for null before writing prompts.
     */
    private IntelligentBidHolder zhi;
    /**
     * Records whether the last bid came from a button or from typed input, so setChuJiaQueRen
     * knows whether to pass price or inputPrice.
     */
    public int BID_STATUTE = BID_BUTTON;
    private BidHolder bidHolder = null;
    int inputPrice = 0;
    /**
     * Smallest allowed raise over the final offer, taken from the first visible price step; it
     * stays 0 when no step is visible.
     */
    int minPrice = 0;
    /**
     * Result handler for server calls: code 0 moves to the next page, -1 forwards the content to
     * ObserverManager, and 9 does the same and also posts it on the default EventBus; other codes
     * are ignored.
     */
    private InterfaceManage.UICallBack callBack = new InterfaceManage.UICallBack() {
        @Override
        public void onResponse(int resulCode, Object content) {
            if (resulCode == 0) {
                // The pre-increment keeps current_position in step with the page shown, and
                // onPageSelected then builds that page.
                viewpage.setCurrentItem(++current_position);
            } else if (resulCode == -1) {
                ObserverManager.getInstance().updateDetailsData(content);
            } else if (resulCode == 9){
                ObserverManager.getInstance().updateDetailsData(content);
                EventBus.getDefault().post(content);
            }
        }
    };

    @Override
    void init() {
        intent = getIntent();
        if (intent != null) {
            bundle = intent.getExtras();
        }
        if (bundle != null) {
            IS_ZHI = bundle.getInt("IS_ZHI");
            info = (CarDetailBaseInfoBean.CarDetailBaseInfo) bundle.getSerializable("BASE_INFO");
            intentfromFlag = bundle.getInt("intentfromFlag");
            sourceType = bundle.getInt("sourceType");
        }
        if (info != null){
            nonlocalTag = info.getNonlocalTag();
            if (nonlocalTag == 1){
                promiseState = 0;
            }else if(nonlocalTag == 2){
                promiseState = 1;
            }else if (nonlocalTag == 3){
                promiseState = 3;
            }

            List<CarDetailBaseInfoBean.CarDetailBaseInfo.PriceStepBean> list = info.getPriceStep();
            if (list != null){
                // Takes the first step whose isShow is true and returns at once, so later visible
                // steps are ignored; for steps 100 (hidden), 200 (shown) and 500 (shown), minPrice
                // becomes 200.
                for (int i=0;i<list.size();i++){
                    if (list.get(i).isShow()){
                        minPrice = list.get(i).getStep();
                        return;
                    }

                }
            }
        }
    }

    @Override
    void setViewpagerData() {
        scroller.initViewPagerScroll(viewpage);

        // Stays -1 when there is no car info, and that is the value the view manager receives.
        int promiseTag = -1;
        if (info != null) {
            promiseTag = info.getPromiseTag();
        }
        views = viewManager.getViewPagerViews(promiseTag, IS_ZHI);
        viewPagerAdapter.setData(views);
        viewPagerAdapter.notifyDataSetChanged();
        viewpage.setCurrentItem(current_position);
        // The page-change listener is attached only below, so the first page is set up here
        // directly.
        initViewPagerSelect(current_position);

        viewpage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                // Keeps current_position equal to the shown page, so the back and next actions,
                // which step it with -- and ++, move relative to it.
                current_position = position;

                initViewPagerSelect(position);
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

    private void initViewPagerSelect(int current) {
        // Each page's tag is an Integer that picks its setup: 1 builds a PromiseHolder, 2 a
        // BidHolder, 3 a ConfirmToBid, 4 an IntelligentBidHolder and 5 a
        // ConfirmFastForwardBidHolder; any other tag leaves the page as it is.
        int type = (int) views.get(current).getTag();
        switch (type) {
            case 1:
                setChengNuo(views.get(current));
                break;
            case 2:
                setChuJia(views.get(current));
                break;
            case 3:
                setChuJiaQueRen(views.get(current));
                break;
            case 4:
                setZhi(views.get(current));
                break;
            case 5:
                setZhiQueRen(views.get(current));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            // Back arrow, made visible only on the two confirm pages, returns to the previous
            // page.
            case R.id.dialog_iv_left:
                viewpage.setCurrentItem(--current_position);
                break;
            // The keyboard is hidden before finishing so it does not stay on screen after the
            // dialog closes.
            case R.id.dialog_iv_right:
                hideSoftKey();
                finish();
                break;
            case R.id.btn_200:
                FilePutUtils.writeFile("carDetailPage_raisePrice_click" );
                // BID_STATUTE and price must be set before advancing, because selecting the
                // confirm page reads them straight away.
                BID_STATUTE = BID_BUTTON;
                price = (int) v.getTag();
                // A zero tag carries no amount, so the dialog stays on the current page.
                if (price != 0) {
                    viewpage.setCurrentItem(++current_position);
                }
                break;

            case R.id.tv_promise://承诺购买
                CarDetailsModel http = CarDetailsModel.getInstance();
                // The result arrives through callBack, where code 0 advances to the next page.
                http.promiseToServer(this, promiseState, info.getAucId(), callBack);
                break;
            case R.id.tv_bid:
                BID_STATUTE = BID_INPUT;
                try {
                    // Blank or non-numeric text throws and is turned into 0, which isPriceOK
                    // rejects with a toast.
                    inputPrice = Integer.valueOf(bidHolder.et_input.getText().toString().trim());
                } catch (Exception e) {
                    e.printStackTrace();
                    inputPrice = 0;
                }
                if (isPriceOK(inputPrice)) {
                    hideSoftKey();
                    viewpage.setCurrentItem(++current_position);
                }

                break;

            case R.id.tv_zhi_bid:
                try {
                    // Parsed the same way as the normal bid, but BID_STATUTE is left as it is,
                    // because the price-entry confirm page reads inputPrice directly.
                    inputPrice = Integer.valueOf(zhi.et_zhi_input.getText().toString().trim());
                } catch (Exception e) {
                    e.printStackTrace();
                    inputPrice = 0;
                }
                if (isPriceOK(inputPrice)) {
                    hideSoftKey();
                    viewpage.setCurrentItem(++current_position);
                }
                break;


            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 我要报价
     */

    private void setZhi(View view) {
        // Runs each time the price-entry page is selected and replaces zhi with a fresh holder set
        // up with minPrice; only the close arrow is shown.
        tv_title.setText("\u6211\u8981\u62a5\u4ef7");
        iv_right.setVisibility(View.VISIBLE);
        iv_left.setVisibility(View.GONE);
        iv_right.setOnClickListener(this);
        zhi = new IntelligentBidHolder(view);
        zhi.init(this, minPrice);
    }

    /**
     * Checks a typed price in order. Zero shows a toast. A value that PriceCalculaterUtils.isPrice
     * rejects, a value below the final offer, or a value whose raise is less than minPrice puts a
     * prompt on whichever of zhi and bidHolder exist. Only a price that passes all checks returns
     * true. With a final offer of 5000 and a minPrice of 200, 5100 fails on its raise of 100,
     * while 5200 passes.
     */
    public boolean isPriceOK(int intZhiPrice) {
        boolean flag = false;
        if (intZhiPrice == 0) {
            DialogUtils.showToast(this, "\u8bf7\u8f93\u5165\u4ef7\u683c");
        } else if (!PriceCalculaterUtils.isPrice(String
                .valueOf(intZhiPrice))) {
            if (zhi != null) {
                zhi.setPrompt("\u8bf7\u8f93\u5165\u6574\u767e\u7684\u6570\u5b57!");
            }
            if (bidHolder != null) {
                bidHolder.setPrompt("\u8bf7\u8f93\u5165\u6574\u767e\u7684\u6570\u5b57!");
            }
        } else if (intZhiPrice < info.getFinalOffer()) {
            if (zhi != null) {
                zhi.setPrompt("\u60a8\u7684\u51fa\u4ef7\u91d1\u989d\u5fc5\u987b\u9ad8\u4e8e\u5f53\u524d\u4ef7\u683c!");
            }
            if (bidHolder != null) {
                bidHolder.setPrompt("\u60a8\u7684\u51fa\u4ef7\u91d1\u989d\u5fc5\u987b\u9ad8\u4e8e\u5f53\u524d\u4ef7\u683c!");
            }

        } else {
            int addprice = intZhiPrice - info.getFinalOffer();

            if (addprice < minPrice) {
                if (zhi != null) {
                    zhi.setPrompt("\u672a\u8fbe\u5230\u6700\u4f4e\u52a0\u4ef7\u5e45\u5ea6\uff0c\u8bf7\u91cd\u65b0\u51fa\u4ef7!");
                }
                if (bidHolder != null) {
                    bidHolder.setPrompt("\u672a\u8fbe\u5230\u6700\u4f4e\u52a0\u4ef7\u5e45\u5ea6\uff0c\u8bf7\u91cd\u65b0\u51fa\u4ef7!");
                }
            } else {
                flag = true;
            }
        }
        return flag;
    }


    private void setZhiQueRen(View view) {
        tv_title.setText("\u6211\u8981\u62a5\u4ef7\u786e\u8ba4");
        iv_right.setVisibility(View.GONE);
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setOnClickListener(this);
        // The holder gets inputPrice as parsed on the price-entry page, plus the source type and
        // intent flag read in init.
        ConfirmFastForwardBidHolder zhiqueren = new ConfirmFastForwardBidHolder(view, this, sourceType, info);
        zhiqueren.init(this, inputPrice, callBack, intentfromFlag);
    }

    private void setChuJiaQueRen(View view) {
        tv_title.setText("\u51fa\u4ef7\u786e\u8ba4");
        iv_right.setVisibility(View.GONE);
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setOnClickListener(this);

        ConfirmToBid confirmToBid = new ConfirmToBid(view, this);
        // Chooses between the tapped button price and the typed price according to how the bid was
        // entered.
        if (BID_STATUTE == BID_BUTTON) {
            confirmToBid.init(info, callBack, price, intentfromFlag, this, BID_BUTTON);
        } else {
            confirmToBid.init(info, callBack, inputPrice, intentfromFlag, this, BID_INPUT);
        }
    }

    private void setChengNuo(View view) {
        tv_title.setText("\u6e29\u99a8\u63d0\u793a");
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setOnClickListener(this);
        iv_left.setVisibility(View.GONE);
        // promiseState from init decides how the notice page is filled in.
        PromiseHolder promiseHolder = new PromiseHolder(view, this);
        promiseHolder.init(promiseState, this);

    }

    private void setChuJia(View view) {
        iv_left.setVisibility(View.GONE);
        iv_right.setVisibility(View.VISIBLE);
        tv_title.setText("\u666e\u901a\u51fa\u4ef7");
        iv_right.setOnClickListener(this);
        // bidHolder is replaced on each selection; the text in its input field is what the
        // normal-bid click parses.
        bidHolder = new BidHolder(view, this);
        bidHolder.init(this, info.getPriceStep());

    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftKey() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and there is a focused view with
        // a window token.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tracing starts only after the base onCreate has run.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // The tracing event is recorded before the base handling.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        // Start and stop are reported to the application state monitor before the base handling
        // runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
