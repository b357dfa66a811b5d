/*
 * Hosts a web page showing the followed-car list in a child web fragment and relays events both
 * ways over a JavaScript bridge. The child is created only inside the A/B-test callback started by
 * init, so every bridge call first checks that it and its WebView exist and skips otherwise. Offer
 * and follow events from RxBus2 become getNativeCarData messages, and a login event triggers a
 * refresh. Visibility changes become refreshTheList or exitView. The static eventFromH5 and
 * onRefresh go the other way: they turn page requests into RxBus2 events, which this fragment then
 * forwards back to the page.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.content.Context;

import butterknife.ButterKnife;

import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.base.fragments.BaseFragment;
import com.velvimex.cheyipaicommon.eventbeans.RxBusLoginEvent;
import com.velvimex.cheyipaicommon.interfaces.InterfaceManage;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.interfaces.IJarvisWebviewFragment;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.rxbusevents.TradingHeaderShowEvent;
import com.velvimex.cheyipaitrade.utils.CarListPushUtil;
import com.velvimex.utils.GsonUtil;
import com.velvimex.webview.GetH5InfoUtlis;
import com.lanvitor.android.jarvis.webview.bridge.callback.NativeToJsCallback;
import com.lanvitor.android.jarvis.webview.connectors.BridgeProcessor;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;

import java.util.HashMap;
import java.util.Map;

public class FocusHtmlCarListFragment extends BaseFragment implements IJarvisWebviewFragment {
    private static final String TAG = "FocusHtmlCarListFragment";
    private JarvisWebviewFragment myJarvisWebviewFragment;
    private String mReportUrl;
    private boolean isPause = false;/*是否挂起中*/
    private boolean isVisibleToUser;
    private CarListPushUtil carListPushUtil;
    @Override
    protected int setLayoutResourceID() {
        return R.layout.focus_html_fragment;
    }

        @Override
    public void init() {
            // Registering here lets the @Subscribe methods below receive events. Until the A/B
            // callback has created the web fragment, those methods return without effect.
            ButterKnife.bind(this, getContentView());
            RxBus2.get().register(this);

        carListPushUtil = new CarListPushUtil();

        // The page URL and offline package are chosen only when this callback fires, which may be
        // after init has returned.
        CheNiuBuryPointUtils.getABTestPoint(getMContext(), "cypCachestrategy", new InterfaceManage.CallBack<Map<String,Object>>() {

            @Override
            public void getCallBack(Map<String, Object> value) {
                // A missing group yields null and falls to the offline branch. Only the exact
                // value onLine disables the offline package here.
                String group= (String) value.get("group");

                String offlineUrl="";
                if(group!=null&&group.equals("onLine")){
                    offlineUrl="";
                }else{
                    offlineUrl="h5_lanvitor_24330#/categoryList?isHall=1&refer=hall";
                }

                // The page URL is the same in both branches; only the offline argument varies.
                mReportUrl = GetH5InfoUtlis.getBaseUrl()+"/categoryList?isHall=1&refer=hall";

                // An online setting from GetH5InfoUtlis overrides the A/B result, so the offline
                // package is used only when neither source says online.
                if(GetH5InfoUtlis.onLine()){
                    offlineUrl="";
                }
                myJarvisWebviewFragment = JarvisWebviewFragment.
                        newInstance(mReportUrl,/*url*/
                                null,
                                (HashMap) StringUtils.getNavConfigMap(),
                                offlineUrl,/*离线包*/
                                false,
                                null,
                                false,
                                2
                        );

                // The child is added into the focus_html_fl container. From then on getFragment
                // returns it; before this it returns null.
                getChildFragmentManager().beginTransaction().add(R.id.focus_html_fl, myJarvisWebviewFragment).commit();

            }
        });
    }

    /**
     * When the event says the header is shown, the WebView steps back one history entry if it can.
     * A hidden-header event does nothing.
     */
    @Subscribe
    public void onRxBusTradingHallEvent(TradingHeaderShowEvent event){
        if (event == null) return;
        if (event.isShow()) {
            CYPLogger.i(TAG, "goback: ");
            if (myJarvisWebviewFragment != null && myJarvisWebviewFragment.getWebView() != null && myJarvisWebviewFragment.getWebView().canGoBack()) {
                myJarvisWebviewFragment.getWebView().goBack();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;

    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;

    }


    /**
     * Becoming visible asks the page to reload its list, and becoming hidden tells it to leave the
     * view. Both do nothing if the web fragment does not exist yet, for example when this hint
     * arrives before init.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if(isVisibleToUser){
            requestData();
        }else {
            eventForH5ExitView();
        }
    }

    /**
     * 本地通知
     */
    @Subscribe
    public void onRxBusTradingHallEvent(RxBusOfferEvent event) {
        // Events with id 0, and any event arriving before the web fragment exists, are dropped
        // rather than queued.
        if (event==null||(event.getId() == 0)){
            return;
        }

        if(myJarvisWebviewFragment==null){
            return;
        }

        CYPLogger.e(TAG,"关注车列表推送》》》" );
                // Each handled id is forwarded with the whole event as payload. Ids not listed
                // here are ignored.
                switch (event.getId()){
                    //关注车推送
                    case FlagBase.CAR_FOCUS:
                        //通知h5刷新页面
                        CYPLogger.e(TAG,"关注");
                        eventForH5(event.getId(),event);

                        break;
                    //委托加价
                    case FlagBase.CAR_OPTIMIZATION_OFFER:
                        //在提供出价金额的时候 需要给出 金额
                        CYPLogger.e(TAG,"委托加价");

                        // The bid result becomes an AuctionInfoBean by writing it to JSON and
                        // reading it back, which copies fields with matching names across the two
                        // types. The bean is attached to the event before sending, so the page
                        // receives it inside the payload.
                        String js = GsonUtil.GsonString(event.getCarBidResult());
                        AuctionInfoBean auctionInfoBean = GsonUtil.GsonToBean(js, AuctionInfoBean.class);

                        event.setAuctionInfoBean(auctionInfoBean);
                        eventForH5(event.getId(),event);

                        break;
                    case FlagBase.CAR_OFFER_SELF:

                        String js2 = GsonUtil.GsonString(event.getCarBidResult());
                        AuctionInfoBean auctionInfoBean2 = GsonUtil.GsonToBean(js2, AuctionInfoBean.class);

                        event.setAuctionInfoBean(auctionInfoBean2);

                        eventForH5(event.getId(),event);
                        break;
                    case FlagBase.CAR_SEALED_PRICE:
                        CYPLogger.i(TAG,"本地 投标成功消息");
                        eventForH5(event.getId(),event);
                        break;

                    case FlagBase.CAR_PROMISETAG:
                        CYPLogger.e(TAG,"承诺");
                        // Only the auction id is set on this bean, so the page gets its other
                        // fields at their defaults.
                        AuctionInfoBean auctionInfoBeans = new AuctionInfoBean();
                        auctionInfoBeans.setAuctionId(event.getAuctionId());

                        event.setAuctionInfoBean(auctionInfoBeans);
                        eventForH5(event.getId(),event);
                        break;

                }


    }



    /**==============================通知H5  退出看车============================================*/

    private void eventForH5ExitView(){
        // Sends exitView with an empty map; the page's reply is only logged.
        if (myJarvisWebviewFragment != null&&myJarvisWebviewFragment.getWebView()!=null) {
            Map<String,Object> map=new HashMap<>();
            BridgeProcessor.getInstance().sendBridge(myJarvisWebviewFragment.getWebView(), "exitView", map, new NativeToJsCallback<Map<String, Object>>() {
                @Override
                public void onCallBack(String s, Map<String, Object> stringObjectMap) {
                    CYPLogger.i(TAG,"onCallBack");
                }
            });
        }

    }
    /**==============================通知H5  服务器推送============================================*/
    private void eventForH5(int id,Object json){

        // The page receives the event object under json and the id as a string under type; for
        // example, id 12 becomes "12". The reply is only logged.
        if (myJarvisWebviewFragment != null&&myJarvisWebviewFragment.getWebView()!=null) {
            Map<String,Object> map=new HashMap<>();
            map.put("json",json);
            map.put("type",id+"");
            CYPLogger.i(TAG,"eventForH5:  "+json);
            BridgeProcessor.getInstance().sendBridge(myJarvisWebviewFragment.getWebView(), "getNativeCarData", map, new NativeToJsCallback<Map<String, Object>>() {
                @Override
                public void onCallBack(String s, Map<String, Object> stringObjectMap) {
                    CYPLogger.i(TAG,"onCallBack");
                }
            });
        }

    }

    /**==============================H5回调通知本地============================================*/

    public static void eventFromH5(Context context, HashMap<String, Object> params){
        // Expects a JSON string under json that describes an RxBusOfferEvent. If parsing yields
        // null, nothing is posted; a non-String value there throws ClassCastException. Being
        // static, it needs no instance, and the posted event reaches every registered subscriber,
        // including this fragment's offer handler.
        CYPLogger.i(TAG,"eventFromH5: "+ params.toString());

        RxBusOfferEvent rxBusOfferEvent =
                GsonUtil.GsonToBean((String) params.get("json"),RxBusOfferEvent.class);
        if (rxBusOfferEvent != null) {
            RxBus2.get().post(rxBusOfferEvent);
        }

    }

    /**==============================H5回调通知本地   通知h5再次请求接口============================================*/
    public static void onRefresh(Context context, HashMap<String, Object> params){
        // Posts a CAR_FOCUS event, which the offer handler turns into a getNativeCarData message
        // for the page. context and params are not read.
        CYPLogger.i(TAG,"onRefresh");
        RxBusOfferEvent rxBusOfferEvent=new RxBusOfferEvent(FlagBase.CAR_FOCUS);
        RxBus2.get().post(rxBusOfferEvent);
    }

/**
 * Any login event, whatever its id, reloads the page's list.
 */
@Subscribe
        public void onRxBusLoginEvent(RxBusLoginEvent event) {
        CYPLogger.d(TAG,event.getId()+">登陆状态");
        requestData();
        }

    @Override
    public JarvisWebviewFragment getFragment() {
        return myJarvisWebviewFragment;
    }

    /**
     * 通知H5刷新列表
     */
    public void requestData() {
        // Sends refreshTheList with an empty map, and does nothing until the web fragment and its
        // WebView exist.
        if (myJarvisWebviewFragment != null&&myJarvisWebviewFragment.getWebView()!=null) {
            Map<String,Object> map=new HashMap<>();
                BridgeProcessor.getInstance().sendBridge(myJarvisWebviewFragment.getWebView(), "refreshTheList", map, new NativeToJsCallback<Map<String, Object>>() {
                    @Override
                    public void onCallBack(String s, Map<String, Object> stringObjectMap) {
                        CYPLogger.i(TAG,"onCallBack");
                    }
                });

        }

    }


}
