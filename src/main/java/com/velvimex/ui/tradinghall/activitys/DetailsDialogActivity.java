/*
 * Runs a paged dialog for a car auction lot, covering the promise prompt, a normal bid, bid
 * confirmation, the intelligent bid and its confirmation. init reads the intent extras into info,
 * IS_ZHI and intentfromFlag, and derives promiseState and minPrice. setViewpagerData builds the
 * pages from info's promise tag and IS_ZHI, so it depends on init having run. Selecting a page
 * reads its integer tag and rebuilds that page's holder and header. onClick moves the pager, and
 * isPriceOK guards the typed amounts. callBack takes server replies, pushes the updated info to
 * observers, the cached car list and EventBus.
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
import com.velvimex.ui.publicbusiness.CommonData;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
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

@NBSInstrumented
public class DetailsDialogActivity extends ViewPagerDialogActivity implements TraceFieldInterface {

    /**
     * getSerializable can return null, so the null checks in init guard the derived values; the
     * default object only stands when no bundle arrives.
     */
    CarDetailBaseInfoBean.CarDetailBaseInfo info = new CarDetailBaseInfoBean.CarDetailBaseInfo();

    /**
     * Bundle.getInt returns 0 when the key is missing, so a present bundle without it sets 0, not
     * -1.
     */
    int IS_ZHI = - 1;

    int promiseState = - 1;  //0不允许外地车，1允许外地车，2允许长途过户,3限制长途过户
    int nonlocalTag = -1;
    private int price = 0;
    private Intent intent = null;
    private Bundle bundle = null;
    /**
     * Passed unchanged to both confirmation holders.
     */
    private int intentfromFlag = 0;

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
        }

        if (info != null) {

            // Maps nonlocalTag 1→0, 2→1, 3→3; any other value leaves promiseState at -1.
            nonlocalTag = info.getNonlocalTag();
            if (nonlocalTag == 1 ) {
                promiseState = 0;
            }else if (nonlocalTag == 2){
                promiseState = 1;
            }else if (nonlocalTag == 3){
                promiseState = 3;
            }
        }

        if (info != null) {
            List<CarDetailBaseInfoBean.CarDetailBaseInfo.PriceStepBean> list = info.getPriceStep();
            if (list != null) {
                // minPrice becomes the step of the first shown entry. For example, steps [100
                // hidden, 200 shown, 500 shown] give 200. If no entry is shown, minPrice stays 0,
                // so any raise passes the minimum-step check.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isShow()) {
                        minPrice = list.get(i).getStep();
                        break;
                    }
                }
            }
        }

    }

    /**
     * Field initializers run at construction, before init, so declaring this below init does not
     * reset it.
     */
    int minPrice = 0;

    @Override
    void setViewpagerData() {
        scroller.initViewPagerScroll(viewpage);
        int promiseTag = -1;
        if (info != null) {
            promiseTag = info.getPromiseTag();
        }
        // Each returned view must carry an Integer tag from 1 to 5, which initViewPagerSelect
        // switches on.
        views = viewManager.getViewPagerViews(promiseTag, IS_ZHI);
        viewPagerAdapter.setData(views);
        viewPagerAdapter.notifyDataSetChanged();
        viewpage.setCurrentItem(current_position);
        // Called explicitly because the page listener is attached only afterwards, so the first
        // page would otherwise never be configured.
        initViewPagerSelect(current_position);
        viewpage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                // Keeps current_position in step with the shown page, because onClick moves
                // relative to it with ++ and --.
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
        return getClass().getSimpleName();
    }

    /**
     * 跳转到对应Dialog标题
     *
     * @param position
     */
    private void initViewPagerSelect(int position) {
        // The tag is unboxed to int, so a missing or non-Integer tag fails here. A tag outside 1–5
        // leaves the header unchanged. Each selection builds a new holder for that page.
        int tag = (int) views.get(position).getTag();
        switch (tag) {
            case 1:
                setChengNuo(views.get(position));
                break;
            case 2:
                setChuJia(views.get(position));
                break;
            case 3:
                setChuJiaQueRen(views.get(position));
                break;
            case 4:
                setZhi(views.get(position));
                break;
            case 5:
                setZhiQueRen(views.get(position));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.dialog_iv_left:
                // The left arrow is shown only on the two confirmation pages, so this steps back
                // to the entry page.
                viewpage.setCurrentItem(-- current_position);
                break;
            case R.id.dialog_iv_right:
                hideSoftKey();
                finish();
                break;

            case R.id.btn_200:
                FilePutUtils.writeFile("carDetailPage_raisePrice_click");
                // Marks the amount as coming from a step button, so setChuJiaQueRen passes price
                // rather than inputPrice.
                BID_STATUTE = BID_BUTTON;
                // The button's tag must be an Integer; a tag of 0 keeps the pager on this page.
                price = (int) view.getTag();
                if (price != 0) {
                    viewpage.setCurrentItem(++ current_position);
                }


                break;
            case R.id.tv_promise:
                CarDetailsModel http = CarDetailsModel.getInstance();
                // The server reply goes to callBack, where flag 0 advances to the next page.
                http.promiseToServer(this, promiseState, info.getAucId(), callBack);

                break;
            case R.id.tv_bid:
                // Marks the amount as typed, so the confirmation page uses inputPrice.
                BID_STATUTE = BID_INPUT;
                try {
                    // On non-numeric input, inputPrice is reset to 0, and isPriceOK rejects 0
                    // with the enter-price toast.
                    inputPrice = Integer.valueOf(bidHolder.et_input.getText().toString().trim());
                } catch (Exception e) {
                    inputPrice = 0;
                    e.printStackTrace();
                }
                if (isPriceOK(inputPrice)) {
                    hideSoftKey();
                    viewpage.setCurrentItem(++ current_position);
                }

                break;
            // BID_STATUTE is not touched here, because setZhiQueRen always passes inputPrice.
            case R.id.tv_zhi_bid:
                try {
                    inputPrice = Integer.valueOf(zhi.et_zhi_input.getText().toString().trim());
                } catch (Exception e) {
                    inputPrice = 0;
                    e.printStackTrace();
                }
                if (isPriceOK(inputPrice)) {
                    hideSoftKey();
                    viewpage.setCurrentItem(++ current_position);
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 呈诺
     */
    private void setChengNuo(View view) {
        tv_title.setText("温馨提示");
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setOnClickListener(this);
        iv_left.setVisibility(View.GONE);
        PromiseHolder promiseHolder = new PromiseHolder(view, this);
        promiseHolder.init(promiseState, this);

    }

    private BidHolder bidHolder = null;
    /**
     * Written by onClick and read by setChuJiaQueRen to choose which amount the confirmation
     * shows.
     */
    public int BID_STATUTE = BID_BUTTON;
    public final static int BID_BUTTON = 0;
    public final static int BID_INPUT = 1;


    /**
     * 出价
     */
    private void setChuJia(View view) {
        iv_left.setVisibility(View.GONE);
        iv_right.setVisibility(View.VISIBLE);
        tv_title.setText("普通出价");
        iv_right.setOnClickListener(this);
        bidHolder = new BidHolder(view, this);
        bidHolder.init(this, info.getPriceStep());
    }

    /**
     * 出价确认
     */
    private void setChuJiaQueRen(View view) {
        tv_title.setText("出价确认");
        iv_right.setVisibility(View.GONE);
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setOnClickListener(this);
        ConfirmToBid confirmToBid = new ConfirmToBid(view, this);
        if (BID_STATUTE == BID_BUTTON) {
            confirmToBid.init(info, callBack, price, intentfromFlag, this, BID_BUTTON);
        } else {
            confirmToBid.init(info, callBack, inputPrice, intentfromFlag, this, BID_INPUT);
        }
    }

    private IntelligentBidHolder zhi;

    private void setZhi(View view) {
        tv_title.setText("智能报价");
        iv_right.setVisibility(View.VISIBLE);
        iv_left.setVisibility(View.GONE);
        iv_right.setOnClickListener(this);
        zhi = new IntelligentBidHolder(view);
        zhi.init(this, minPrice);
    }

    int inputPrice = 0;

    /**
     * Checks, in order: zero shows a toast; an amount rejected by isPrice; an amount below
     * finalOffer; a raise smaller than minPrice. Each failure puts a prompt on whichever holders
     * exist. For example, with finalOffer 50000 and minPrice 200, 50100 fails (raise 100) and
     * 50200 passes. An amount equal to finalOffer passes only when minPrice is 0.
     */
    public boolean isPriceOK(int intZhiPrice) {
        boolean flagPriceOK = false;
        if (intZhiPrice == 0) {
            DialogUtils.showToast(this, "请输入价格");
        } else {
            if (!PriceCalculaterUtils.isPrice(String.valueOf(intZhiPrice))) {
                if (zhi != null) {
                    zhi.setPrompt("请输入整百的数字!");
                }

                if (bidHolder != null) {
                    bidHolder.setPrompt("请输入整百的数字!");
                }
            } else {
                int finalOffer = info.getFinalOffer();
                if (intZhiPrice < finalOffer) {
                    if (zhi != null) {
                        zhi.setPrompt("您的出价金额必须高于当前价格!");
                    }

                    if (bidHolder != null) {
                        bidHolder.setPrompt("您的出价金额必须高于当前价格!");
                    }


                } else {
                    int addprice = intZhiPrice - finalOffer;
                    if (addprice < minPrice) {
                        if (zhi != null) {
                            zhi.setPrompt("未达到最低加价幅度，请重新出价!");
                        }
                        if (bidHolder != null) {
                            bidHolder.setPrompt("未达到最低加价幅度，请重新出价!");
                        }
                    } else {
                        flagPriceOK = true;
                    }
                }

            }

        }
        return flagPriceOK;
    }



    /**
     * Inside onResponse the parameter info shadows the field, so the field is reached as
     * DetailsDialogActivity.this.info.
     */
    private InterfaceManage.UICallBack callBack = new InterfaceManage.UICallBack() {
        @Override
        public void onResponse(int flag, Object info) {
            if (flag == 0) {
                // For flag 0 the payload must be an Integer promise tag, or the cast fails.
                int promiseTag = ( int ) info;
                DetailsDialogActivity.this.info.setPromiseTag(promiseTag);
                viewpage.setCurrentItem(++ current_position);
                // The promise tag and cleared eggsPrefer are set before observers are notified, so
                // they receive the updated object.
                DetailsDialogActivity.this.info.setEggsPrefer(0);
                ObserverManager.getInstance().updateDetailsData(DetailsDialogActivity.this.info);
                int aucId = CommonData.getFlagAucid();
                List<CarInfoBean> carInfoList = CommonData.getCarInfoBeanList();
                if (carInfoList != null && carInfoList.size() > 0) {
                    for (int i = 0; i < carInfoList.size(); i++) {
                        int mAucId = carInfoList.get(i).getAucId();
                        // Only the first cached car whose aucId matches CommonData.getFlagAucid is
                        // updated.
                        if (aucId == mAucId) {
                            carInfoList.get(i).setPromiseTag(promiseTag);
                            break;
                        }
                    }
                }

            } else if (flag == -1) {
                // For flags -1 and 9 the reply payload itself, not the field, goes to observers;
                // flag 9 also posts it on EventBus.
                ObserverManager.getInstance().updateDetailsData(info);
            } else if (flag == 9) {

                ObserverManager.getInstance().updateDetailsData(info);
                EventBus.getDefault().post(info);

            }

        }
    };

    private void setZhiQueRen(View view) {
        tv_title.setText("智能报价确认");
        iv_right.setVisibility(View.GONE);
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setOnClickListener(this);
        ConfirmIntelligentBidHolder zhiqueren = new ConfirmIntelligentBidHolder(view, this, info);
        // inputPrice is the amount isPriceOK approved in the tv_zhi_bid branch before the pager
        // moved here.
        zhiqueren.init(this, inputPrice, callBack, intentfromFlag);
    }


    private void hideSoftKey() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method is active and a focused view has a
        // window token; HIDE_NOT_ALWAYS leaves it open if the user opened it explicitly.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Each lifecycle override calls the matching tracing or state-monitor hook: after super in
     * onCreate, before super in the others.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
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
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
