/*
 * Turns raw push-message strings into RxBus2 events for the auction screens, and handles one push
 * that forces the current user offline. Each handleX method removes every backslash from the text
 * and parses it with GsonUtil into the bean type that push carries. When the bean is non-null, it
 * passes it to a matching dealX method; every handler except the forced-offline one catches and
 * only prints exceptions. Each dealX method runs a small Runnable that wraps the bean in an
 * RxBusOfferEvent tagged with a FlagBase constant, usually copies its auction id onto the event,
 * and posts it. Each push starts its own thread, so posts have no fixed order, except plain price
 * offers, which share the single-thread priceExecutor. The forced-offline path compares user
 * codes, checks SharedPreferences flags, clears the stored user info and shows a dialog on its own
 * Looper thread.
 */
package com.velvimex.cheyipaitrade.signalr;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.UserInfo;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.eventbeans.RxBusLoginEvent;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.bean.AddCarBean;
import com.velvimex.cheyipaitrade.bean.BiddingPrice;
import com.velvimex.cheyipaitrade.bean.CarAuctionEnd;
import com.velvimex.cheyipaitrade.bean.PushOfAuction;
import com.velvimex.cheyipaitrade.bean.RoundStatusBean;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.utils.GsonUtil;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.sdk.widget.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.widget.dialog.widget.SCDialog;

/**
 * Instances keep no per-push state: the only field is priceExecutor, and each parsed bean lives
 * only inside the Runnable built for it, so one instance can serve every push kind.
 */
public class SignalrDataSendOut {

    // Price posts share one worker thread so they reach subscribers in arrival order.
    private final ExecutorService priceExecutor = Executors.newSingleThreadExecutor();

    /**
     * Parses an AuctionInfoBean and forwards it as a CAR_EDIT_PRICE event; most handlers below
     * repeat this strip, parse, null-check and dispatch sequence with a different bean type or
     * flag.
     */
    public void handleEditPrice(final String result) {
        try {
            // The Java literal "\\\\" is the regex \\, which matches one literal backslash, and
            // replaceAll removes every match, including any inside string values; for example
            // {\"auctionId\":7} becomes {"auctionId":7}, which Gson can read as an object.
            String pushData = result.replaceAll("\\\\", "");
            CYPLogger.d("推送去掉多余斜杠", "预展修改保留价、起拍价:" + pushData.toString());
            // If GsonUtil returns null, the push is dropped without any post; if it throws,
            // control jumps to the catch below.
            AuctionInfoBean bean = GsonUtil.GsonToBean(pushData, AuctionInfoBean.class);
            CYPLogger.d("推送", "解析成功");
            if (bean != null) {
                dealEditPrice(bean);
            }

        } catch (Exception e) {
            // A null result fails at replaceAll and also lands here, so a bad push is only printed
            // and the caller never sees an exception.
            e.printStackTrace();
        }
    }


    /**
     * This inner class and the method below share a name: Java resolves new dealEditPrice(...) to
     * the class and a plain call dealEditPrice(...) to the method. Renaming one therefore means
     * checking both kinds of use; the same pairing repeats for every dealX below.
     */
    class dealEditPrice implements Runnable {
        /**
         * Set once in the constructor and only read in run, so the worker thread sees the bean
         * exactly as it was handed over.
         */
        private final AuctionInfoBean pushData;

        public dealEditPrice(AuctionInfoBean pushData) {
            this.pushData = pushData;
        }

        /**
         * Runs on the thread started by the dispatcher below; the event carries the whole bean as
         * its payload, and the bean's auction id is also copied onto the event itself.
         */
        @Override
        public void run() {
            RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.CAR_EDIT_PRICE, pushData);
            offerEvent.setAuctionId(pushData.getAuctionId());
            RxBus2.get().post(offerEvent);
        }
    }


    /**
     * Starts one new unnamed thread per push and returns immediately, so two edit pushes arriving
     * close together may post their events in either order.
     */
    public void dealEditPrice(AuctionInfoBean pushData) {
        Thread thread = new Thread(new dealEditPrice(pushData));
        thread.start();
    }


    /**
     * Parses an AuctionInfoBean and forwards it through dealHighest as a DARK_PRICE_USER event.
     */
    public void handleHighest(final String result) {
        try {
            String pushData = result.replaceAll("\\\\", "");
            CYPLogger.d("推送去掉多余斜杠", "暗拍最高人:" + pushData.toString());
            AuctionInfoBean bean = GsonUtil.GsonToBean(pushData, AuctionInfoBean.class);
            CYPLogger.d("推送", "解析成功");
            if (bean != null) {
                dealHighest(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same shape as dealEditPrice; only the DARK_PRICE_USER flag differs.
     */
    class dealHighest implements Runnable {
        private final AuctionInfoBean pushData;

        public dealHighest(AuctionInfoBean pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.DARK_PRICE_USER, pushData);
            offerEvent.setAuctionId(pushData.getAuctionId());
            RxBus2.get().post(offerEvent);

        }
    }


    /**
     * A fresh thread per push, as for every dispatcher here except dealPrice.
     */
    public void dealHighest(AuctionInfoBean pushData) {
        Thread thread = new Thread(new dealHighest(pushData));
        thread.start();
    }


    /**
     * Parses an AuctionInfoBean and forwards it through dealDarkPrice as a DARK_AUCTION_PRICE
     * event.
     */
    public void handledarkPrice(final String result) {
        try {
            String pushData = result.replaceAll("\\\\", "");
            CYPLogger.d("推送去掉多余斜杠", "暗拍出价推送:" + pushData.toString());
            AuctionInfoBean bean = GsonUtil.GsonToBean(pushData, AuctionInfoBean.class);
            CYPLogger.d("推送", "解析成功");
            if (bean != null) {
                dealDarkPrice(bean);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts DARK_AUCTION_PRICE with the bean as payload and its auction id set on the event.
     */
    class dealDarkPrice implements Runnable {
        private final AuctionInfoBean pushData;

        public dealDarkPrice(AuctionInfoBean pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.DARK_AUCTION_PRICE, pushData);
            offerEvent.setAuctionId(pushData.getAuctionId());
            RxBus2.get().post(offerEvent);

        }
    }

    /**
     * A fresh thread per push, so successive pushes of this kind have no guaranteed posting order.
     */
    public void dealDarkPrice(AuctionInfoBean pushData) {
        Thread thread = new Thread(new dealDarkPrice(pushData));
        thread.start();
    }


    /**
     * Parses into AddCarBean rather than AuctionInfoBean, then dispatches through dealAddCar.
     */
    public void handleAddCar(final String result) {
        try {

            String pushData = result.replaceAll("\\\\", "");
            CYPLogger.d("推送去掉多余斜杠", "添加车辆推送:" + pushData.toString());
            AddCarBean bean = GsonUtil.GsonToBean(pushData, AddCarBean.class);
            CYPLogger.d("推送", "上车解析解析成功");

            if (bean != null) {
                dealAddCar(bean);
            }


        } catch (Exception e) {

            e.printStackTrace();
        }


    }

    /**
     * Unlike most events here, this one never gets an auction id set, so subscribers see only the
     * CAR_ADD flag and the AddCarBean payload.
     */
    class dealAddCar implements Runnable {
        private final AddCarBean pushData;

        public dealAddCar(AddCarBean pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.CAR_ADD, pushData);

            CYPLogger.d("推送", "添加车辆推送》》");
            RxBus2.get().post(offerEvent);
        }
    }

    /**
     * A fresh thread per push; the caller does not wait for the post.
     */
    public void dealAddCar(AddCarBean pushData) {
        Thread thread = new Thread(new dealAddCar(pushData));
        thread.start();
    }


    /**
     * Parses into AuctionGoodsRoundVOListBean for CAR_UPCAR; dealUpCar takes the auction id from
     * the nested getAuctionInfo() object, not from the bean itself.
     */
    public void handleUpCar(final String result) {
        try {

            String pushData = result.replaceAll("\\\\", "");
            CYPLogger.d("推送去掉多余斜杠", "上车推送:" + pushData.toString());
            AuctionGoodsRoundVOListBean bean = GsonUtil.GsonToBean(pushData, AuctionGoodsRoundVOListBean.class);
            CYPLogger.d("推送", "上车解析解析成功");

            if (bean != null) {
                dealUpCar(bean);
            }


        } catch (Exception e) {

            e.printStackTrace();
        }


    }


    class dealUpCar implements Runnable {
        private final AuctionGoodsRoundVOListBean pushData;

        public dealUpCar(AuctionGoodsRoundVOListBean pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.CAR_UPCAR, pushData);
            // The nested auction info may be missing from a parsed push; when it is null, the
            // event is still posted without an auction id instead of failing with a
            // NullPointerException on the worker thread.
            if (pushData.getAuctionInfo() != null) {
                offerEvent.setAuctionId(pushData.getAuctionInfo().getAuctionId());
            }
            CYPLogger.d("推送", "上车推送》》");
            RxBus2.get().post(offerEvent);
        }
    }

    /**
     * A fresh thread per push.
     */
    public void dealUpCar(AuctionGoodsRoundVOListBean pushData) {
        Thread thread = new Thread(new dealUpCar(pushData));
        thread.start();
    }


    /**
     * Plain price offers: parsed into an AuctionInfoBean and handed to dealPrice, the only
     * dispatch path that goes through priceExecutor.
     */
    public void handlePriceData(final String result) {

        try {
            String pushData = result.replaceAll("\\\\", "");
            CYPLogger.d("推送去掉多余斜杠", "处理价格:" + pushData.toString());
            AuctionInfoBean bean = GsonUtil.GsonToBean(pushData, AuctionInfoBean.class);
            CYPLogger.d("推送", "解析成功");

            if (bean != null) {
                dealPrice(bean);
            }

        } catch (Exception e) {

            e.printStackTrace();
        }


    }


    /**
     * Same parsing as handlePriceData, but dispatched through dealPreviewPrice, which starts a
     * fresh thread. Preview offers therefore lack the arrival-order posting that plain offers get.
     */
    public void handlePeviewpPricedata(final String result) {
        try {
            String pushData = result.replaceAll("\\\\", "");
            CYPLogger.d("推送去掉多余斜杠", "处理预展报价价格:" + pushData.toString());
            AuctionInfoBean bean = GsonUtil.GsonToBean(pushData, AuctionInfoBean.class);
            CYPLogger.d("推送", "解析成功");

            if (bean != null) {
                dealPreviewPrice(bean);
            }


        } catch (Exception e) {

            e.printStackTrace();
        }

    }


    /**
     * Posts CAR_PREVIEW_OFFER with the bean's auction id.
     */
    class dealPreviewPrice implements Runnable {
        private final AuctionInfoBean pushData;

        public dealPreviewPrice(AuctionInfoBean pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.CAR_PREVIEW_OFFER, pushData);
            offerEvent.setAuctionId(pushData.getAuctionId());
            RxBus2.get().post(offerEvent);

        }
    }

    /**
     * A fresh thread per push.
     */
    public void dealPreviewPrice(AuctionInfoBean pushData) {
        Thread thread = new Thread(new dealPreviewPrice(pushData));
        thread.start();
    }

    /**
     * Queued on priceExecutor rather than given its own thread; it posts CAR_OFFER with the bean's
     * auction id.
     */
    class dealPrice implements Runnable {
        private final AuctionInfoBean pushData;

        public dealPrice(AuctionInfoBean pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.CAR_OFFER, pushData);
            offerEvent.setAuctionId(pushData.getAuctionId());
            RxBus2.get().post(offerEvent);

        }
    }

    /**
     * Offers wait their turn on the one executor thread. If dealPrice receives an offer of 100 and
     * then one of 200, the CAR_OFFER event for 100 is posted before the one for 200, whereas two
     * fresh threads could post them swapped.
     */
    public void dealPrice(AuctionInfoBean pushData) {
        priceExecutor.execute(new dealPrice(pushData));
    }


    /**
     * Parses a PushOfAuction and forwards it through dealTheAuction as a CAR_OFTHE_AUCTION event.
     */
    public void handletheAuction(final String result) {
        try {
            String pushData = result.replaceAll("\\\\", "");
            CYPLogger.d("推送去掉多余斜杠", "结束拍卖推送:" + pushData.toString());
            PushOfAuction bean = GsonUtil.GsonToBean(pushData, PushOfAuction.class);
            CYPLogger.d("推送", "解析成功");

            if (bean != null) {
                dealTheAuction(bean);
            }


        } catch (Exception e) {

            e.printStackTrace();
        }

    }


    /**
     * Posts CAR_OFTHE_AUCTION with the PushOfAuction payload only; no auction id is set on the
     * event.
     */
    class dealTheAuction implements Runnable {
        private final PushOfAuction pushData;

        public dealTheAuction(PushOfAuction pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.CAR_OFTHE_AUCTION, pushData);
            RxBus2.get().post(offerEvent);

        }
    }

    /**
     * A fresh thread per push.
     */
    public void dealTheAuction(PushOfAuction pushData) {
        Thread thread = new Thread(new dealTheAuction(pushData));
        thread.start();
    }


    /**
     * Parses a PushOfAuction and forwards it through dealPriviewCarDown as a CAR_PRIVIEW_CARDOWN
     * event.
     */
    public void handlePriviewCarDown(final String result) {
        try {
            String pushData = result.replaceAll("\\\\", "");
            CYPLogger.d("推送去掉多余斜杠", " 拍品下架推送:" + pushData.toString());
            PushOfAuction bean = GsonUtil.GsonToBean(pushData, PushOfAuction.class);
            CYPLogger.d("推送", "解析成功");

            if (bean != null) {
                dealPriviewCarDown(bean);
            }


        } catch (Exception e) {

            e.printStackTrace();
        }

    }


    /**
     * Posts CAR_PRIVIEW_CARDOWN with the bean's auction id.
     */
    class dealPriviewCarDown implements Runnable {
        private final PushOfAuction pushData;

        public dealPriviewCarDown(PushOfAuction pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.CAR_PRIVIEW_CARDOWN, pushData);
            offerEvent.setAuctionId(pushData.getAuctionId());
            RxBus2.get().post(offerEvent);

        }
    }

    /**
     * A fresh thread per push.
     */
    public void dealPriviewCarDown(PushOfAuction pushData) {
        Thread thread = new Thread(new dealPriviewCarDown(pushData));
        thread.start();
    }


    /**
     * Parses a PushOfAuction and forwards it through dealAuctionerBid as an AUCTIONNER_BID event.
     */
    public void handleAuctionerBid(final String result){
        try {
            String pushData = result.replaceAll("\\\\", "");
            CYPLogger.d("推送去掉多余斜杠", "加价师点击应价:" + pushData.toString());
            PushOfAuction bean = GsonUtil.GsonToBean(pushData, PushOfAuction.class);
            CYPLogger.d("推送", "解析成功");

            if (bean != null) {
                dealAuctionerBid(bean);
            }


        } catch (Exception e) {

            e.printStackTrace();
        }

    }


    /**
     * Posts AUCTIONNER_BID with the bean's auction id.
     */
    class dealAuctionerBid implements Runnable {
        private final PushOfAuction pushData;

        public dealAuctionerBid(PushOfAuction pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.AUCTIONNER_BID, pushData);
            offerEvent.setAuctionId(pushData.getAuctionId());
            RxBus2.get().post(offerEvent);

        }
    }

    /**
     * A fresh thread per push.
     */
    public void dealAuctionerBid(PushOfAuction pushData) {
        Thread thread = new Thread(new dealAuctionerBid(pushData));
        thread.start();
    }


    /**
     * Parses a PushOfAuction and forwards it through dealCarStatus as a CAR_STATUS_CHANGE event.
     */
    public void handleCarStatus(final String result){
        try {
            String pushData = result.replaceAll("\\\\", "");
            CYPLogger.d("应价推送去掉多余斜杠", "现场拍车辆结束" + pushData.toString());
            PushOfAuction bean = GsonUtil.GsonToBean(pushData, PushOfAuction.class);
            CYPLogger.d("推送", "解析成功");

            if (bean != null) {
                dealCarStatus(bean);
            }


        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * Posts CAR_STATUS_CHANGE with the bean's auction id.
     */
    class dealCarStatus implements Runnable {
        private final PushOfAuction pushData;

        public dealCarStatus(PushOfAuction pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.CAR_STATUS_CHANGE, pushData);
            offerEvent.setAuctionId(pushData.getAuctionId());
            RxBus2.get().post(offerEvent);

        }
    }

    /**
     * A fresh thread per push.
     */
    public void dealCarStatus(PushOfAuction pushData) {
        Thread thread = new Thread(new dealCarStatus(pushData));
        thread.start();
    }

    /**
     * Parses into a BiddingPrice bean and forwards it through dealBiddingPrice as a BIDDING_PRICE
     * event.
     */
    public void handleBiddingPrice(final String result){
        try {
            String pushData = result.replaceAll("\\\\", "");
            CYPLogger.d("应价推送去掉多余斜杠", "应价推送" + pushData.toString());
            BiddingPrice bean = GsonUtil.GsonToBean(pushData, BiddingPrice.class);
            CYPLogger.d("推送", "解析成功");

            if (bean != null) {
                dealBiddingPrice(bean);
            }


        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Posts BIDDING_PRICE with the BiddingPrice's auction id.
     */
    class dealBiddingPrice implements Runnable {
        private final BiddingPrice pushData;

        public dealBiddingPrice(BiddingPrice pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.BIDDING_PRICE, pushData);
            offerEvent.setAuctionId(pushData.getAuctionId());
            RxBus2.get().post(offerEvent);

        }
    }

    /**
     * A fresh thread per push.
     */
    public void dealBiddingPrice(BiddingPrice pushData) {
        Thread thread = new Thread(new dealBiddingPrice(pushData));
        thread.start();
    }

    /**
     * Parses a PushOfAuction for CAR_COUNT_DOWN_RESTORE. The restore, suspend and start count-down
     * handlers each start their own thread, so a suspend followed quickly by a restore has no
     * guaranteed posting order.
     */
    public void handleCountDownRestore(final String result){
        try {
            String pushData = result.replaceAll("\\\\", "");
            CYPLogger.d("推送去掉多余斜杠", "暂停恢复倒计时推送：" + pushData.toString());
            PushOfAuction bean = GsonUtil.GsonToBean(pushData, PushOfAuction.class);
            CYPLogger.d("推送", "解析成功");

            if (bean != null) {
                dealCountDownRestore(bean);
            }


        } catch (Exception e) {

            e.printStackTrace();
        }

    }


    /**
     * Posts CAR_COUNT_DOWN_RESTORE with the bean's auction id.
     */
    class dealCountDownRestore implements Runnable {
        private final PushOfAuction pushData;

        public dealCountDownRestore(PushOfAuction pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.CAR_COUNT_DOWN_RESTORE, pushData);
            offerEvent.setAuctionId(pushData.getAuctionId());
            RxBus2.get().post(offerEvent);

        }
    }

    /**
     * A fresh thread per push.
     */
    public void dealCountDownRestore(PushOfAuction pushData) {
        Thread thread = new Thread(new dealCountDownRestore(pushData));
        thread.start();
    }


    /**
     * Parses a PushOfAuction for CAR_COUNT_DOWN_SUSPENDED; it is the counterpart of
     * handleCountDownRestore.
     */
    public void handleCountDownSuspended(final String result){

        try {
            String pushData = result.replaceAll("\\\\", "");
            CYPLogger.d("推送去掉多余斜杠", "暂停倒计时推送 ：" + pushData.toString());
            PushOfAuction bean = GsonUtil.GsonToBean(pushData, PushOfAuction.class);
            CYPLogger.d("推送", "解析成功");

            if (bean != null) {
                dealCountDownSuspended(bean);
            }


        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    /**
     * Posts CAR_COUNT_DOWN_SUSPENDED with the bean's auction id.
     */
    class dealCountDownSuspended implements Runnable {
        private final PushOfAuction pushData;

        public dealCountDownSuspended(PushOfAuction pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.CAR_COUNT_DOWN_SUSPENDED, pushData);
            offerEvent.setAuctionId(pushData.getAuctionId());
            RxBus2.get().post(offerEvent);

        }
    }

    /**
     * A fresh thread per push.
     */
    public void dealCountDownSuspended(PushOfAuction pushData) {
        Thread thread = new Thread(new dealCountDownSuspended(pushData));
        thread.start();
    }


    /**
     * Parses a PushOfAuction for CAR_COUNT_DOWN_START.
     */
    public void handleCountDownStart(final String result){
        try {
            String pushData = result.replaceAll("\\\\", "");
            CYPLogger.d("推送去掉多余斜杠", "开启倒计时推送 ：" + pushData.toString());
            PushOfAuction bean = GsonUtil.GsonToBean(pushData, PushOfAuction.class);
            CYPLogger.d("推送", "解析成功");

            if (bean != null) {
                dealCountDownStart(bean);
            }


        } catch (Exception e) {

            e.printStackTrace();
        }

    }


    /**
     * Posts CAR_COUNT_DOWN_START with the bean's auction id.
     */
    class dealCountDownStart implements Runnable {
        private final PushOfAuction pushData;

        public dealCountDownStart(PushOfAuction pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.CAR_COUNT_DOWN_START, pushData);
            offerEvent.setAuctionId(pushData.getAuctionId());
            RxBus2.get().post(offerEvent);

        }
    }

    /**
     * A fresh thread per push.
     */
    public void dealCountDownStart(PushOfAuction pushData) {
        Thread thread = new Thread(new dealCountDownStart(pushData));
        thread.start();
    }

    /**
     * Parses a RoundStatusBean and forwards it through the private DealUpdateCarNum as a
     * ROUND_UPDATENUM event.
     */
    public void handleUpdateCarNum(final String result) {
        try {
            String pushData = result.replaceAll("\\\\", "");
            CYPLogger.d("推送去掉多余斜杠", "更新车辆序号：" + pushData.toString());
            RoundStatusBean bean = GsonUtil.GsonToBean(pushData, RoundStatusBean.class);
            CYPLogger.d("handleUpdateCarNum推送", "解析成功");
            if (bean != null) {
                DealUpdateCarNum(bean);
            }

        } catch (Exception e) {

            e.printStackTrace();
        }

    }


    /**
     * Capitalized, like its private dispatcher. It sets no auction id and logs only after the post
     * call returns.
     */
    class DealUpdateCarNum implements Runnable {
        private final RoundStatusBean pushData;

        public DealUpdateCarNum(RoundStatusBean pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.ROUND_UPDATENUM, pushData);

            RxBus2.get().post(offerEvent);

            CYPLogger.d("handleUpdateCarNum推送", "推送成功");
        }
    }

    /**
     * Private, unlike the other dispatchers, so within this class only handleUpdateCarNum reaches
     * it.
     */
    private void DealUpdateCarNum(RoundStatusBean bean) {
        Thread thread = new Thread(new DealUpdateCarNum(bean));
        thread.start();
    }


    /**
     * Parses the same RoundStatusBean type as handleUpdateCarNum; only the ROUND_STATUS flag tells
     * the two events apart.
     */
    public void handleRoundstatus(final String result) {

        try {
            String pushData = result.replaceAll("\\\\", "");
            CYPLogger.d("推送去掉多余斜杠", "场次状态推送：" + pushData.toString());
            RoundStatusBean bean = GsonUtil.GsonToBean(pushData, RoundStatusBean.class);
            CYPLogger.d("推送", "解析成功");

            if (bean != null) {
                dealRoundStatus(bean);
            }


        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Posts ROUND_STATUS with the RoundStatusBean payload and no auction id.
     */
    class dealRoundStatus implements Runnable {
        private final RoundStatusBean pushData;

        public dealRoundStatus(RoundStatusBean pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.ROUND_STATUS, pushData);

            RxBus2.get().post(offerEvent);

        }
    }

    /**
     * A fresh thread per push.
     */
    public void dealRoundStatus(RoundStatusBean pushData) {
        Thread thread = new Thread(new dealRoundStatus(pushData));
        thread.start();
    }


    /**
     * Parses into the nested CarAuctionEnd.DataBean type, not CarAuctionEnd itself, and forwards
     * it as a CAR_RESULT event.
     */
    public void handleCarResult(final String result){
        try {
            String pushData = result.replaceAll("\\\\", "");
            CYPLogger.d("推送去掉多余斜杠", "出价结果推送：" + pushData.toString());
            CarAuctionEnd.DataBean bean = GsonUtil.GsonToBean(pushData, CarAuctionEnd.DataBean.class);
            CYPLogger.d("推送", "解析成功");

            if (bean != null) {
                dealCarResult(bean);
            }


        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * Posts CAR_RESULT with the DataBean's auction id.
     */
    class dealCarResult implements Runnable {
        private final CarAuctionEnd.DataBean pushData;

        public dealCarResult(CarAuctionEnd.DataBean pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.CAR_RESULT, pushData);
            offerEvent.setAuctionId(pushData.getAuctionId());
            RxBus2.get().post(offerEvent);

        }
    }

    /**
     * A fresh thread per push.
     */
    public void dealCarResult(CarAuctionEnd.DataBean pushData) {
        Thread thread = new Thread(new dealCarResult(pushData));
        thread.start();


    }


    /**
     * Parses an AuctionInfoBean for CAR_BID_COUPONINFO; its dispatcher is defined further down,
     * after the price-update handlers.
     */
    public void handleBidCouponInfo(final String result) {

        try {
            String pushData = result.replaceAll("\\\\", "");
            CYPLogger.d("推送去掉多余斜杠", "出价优惠券推送" + pushData.toString());
            AuctionInfoBean bean = GsonUtil.GsonToBean(pushData, AuctionInfoBean.class);
            CYPLogger.d("推送", "解析成功");

            if (bean != null) {
                dealBidCouponInfo(bean);
            }


        } catch (Exception e) {

            e.printStackTrace();
        }


    }


    /**
     * Posts CAR_BID_COUPONINFO with the bean's auction id.
     */
    class dealBidCouponInfo implements Runnable {
        private final AuctionInfoBean pushData;

        public dealBidCouponInfo(AuctionInfoBean pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.CAR_BID_COUPONINFO, pushData);
            offerEvent.setAuctionId(pushData.getAuctionId());
            RxBus2.get().post(offerEvent);

        }
    }

    /**
     * Parses an AuctionInfoBean and forwards it through dealUpdateBasePrice as a
     * CAR_UPDATE_BASE_PRICE event.
     */
    public void handleupdateBasePrice(final String result)

    {


        try {
            String pushData = result.replaceAll("\\\\", "");
            CYPLogger.d("推送去掉多余斜杠", "修改保留价" + pushData.toString());
            AuctionInfoBean bean = GsonUtil.GsonToBean(pushData, AuctionInfoBean.class);
            CYPLogger.d("推送", "解析成功");

            if (bean != null) {
                dealUpdateBasePrice(bean);
            }


        } catch (Exception e) {

            e.printStackTrace();
        }


    }

    /**
     * Logs under the same label text as handleupdateBasePrice; only the CAR_UPDATE_TIME_PRICE flag
     * on the posted event separates the two pushes.
     */
    public void handleupdateTimePrice(final String result) {

        try {
            String pushData = result.replaceAll("\\\\", "");
            CYPLogger.d("推送去掉多余斜杠", "修改保留价" + pushData.toString());
            AuctionInfoBean bean = GsonUtil.GsonToBean(pushData, AuctionInfoBean.class);
            CYPLogger.d("推送", "解析成功");

            if (bean != null) {
                dealUpdateTimePrice(bean);
            }


        } catch (Exception e) {

            e.printStackTrace();
        }


    }


    /**
     * A fresh thread per push.
     */
    public void dealBidCouponInfo(AuctionInfoBean pushData) {
        Thread thread = new Thread(new dealBidCouponInfo(pushData));
        thread.start();
    }


    /**
     * A fresh thread per push.
     */
    public void dealUpdateBasePrice(AuctionInfoBean bean) {
        Thread thread = new Thread(new dealUpdateBasePrice(bean));
        thread.start();
    }
    /**
     * A fresh thread per push.
     */
    public void dealUpdateTimePrice(AuctionInfoBean bean) {
        Thread thread = new Thread(new dealUpdateTimePrice(bean));
        thread.start();
    }

    /**
     * Posts CAR_UPDATE_BASE_PRICE with the bean's auction id.
     */
    class dealUpdateBasePrice implements Runnable {
        private final AuctionInfoBean pushData;

        public dealUpdateBasePrice(AuctionInfoBean pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.CAR_UPDATE_BASE_PRICE, pushData);
            offerEvent.setAuctionId(pushData.getAuctionId());
            RxBus2.get().post(offerEvent);

        }
    }     class dealUpdateTimePrice implements Runnable {
        private final AuctionInfoBean pushData;

        public dealUpdateTimePrice(AuctionInfoBean pushData) {
            this.pushData = pushData;
        }

        /**
         * Posts CAR_UPDATE_TIME_PRICE; otherwise it matches dealUpdateBasePrice step for step.
         */
        @Override
        public void run() {
            RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.CAR_UPDATE_TIME_PRICE, pushData);
            offerEvent.setAuctionId(pushData.getAuctionId());
            RxBus2.get().post(offerEvent);

        }
    }


    /**
     * Parses the same AuctionGoodsRoundVOListBean type as handleUpCar, but tags it CAR_YKJ_UPCAR.
     */
    public void handleYkjUpCar(final String result){
        try {

            String pushData = result.replaceAll("\\\\", "");
            CYPLogger.d("推送去掉多余斜杠", "一口价上车推送" + pushData.toString());
            AuctionGoodsRoundVOListBean bean = GsonUtil.GsonToBean(pushData, AuctionGoodsRoundVOListBean.class);
            CYPLogger.d("推送", "解析成功");

            if (bean != null) {
                dealYkjUpCar(bean);
            }


        } catch (Exception e) {

            e.printStackTrace();
        }

    }


    class dealYkjUpCar implements Runnable {
        private final AuctionGoodsRoundVOListBean pushData;

        public dealYkjUpCar(AuctionGoodsRoundVOListBean pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.CAR_YKJ_UPCAR, pushData);
            // Unlike dealUpCar, this reads the auction id straight from the bean rather than from
            // its nested auction info.
            offerEvent.setAuctionId(pushData.getAuctionId());
            RxBus2.get().post(offerEvent);

        }
    }

    /**
     * A fresh thread per push.
     */
    public void dealYkjUpCar(AuctionGoodsRoundVOListBean pushData) {
        Thread thread = new Thread(new dealYkjUpCar(pushData));
        thread.start();
    }

    /**
     * Parses an AuctionInfoBean and forwards it through dealLeftTimeStop as a CAR_LEFT_TIME_STOP
     * event.
     */
    public void handleLeftTimeStop(final String result) {
        try {

            String pushData = result.replaceAll("\\\\", "");
            CYPLogger.d("推送去掉多余斜杠", "倒计时暂停" + pushData.toString());
            AuctionInfoBean bean = GsonUtil.GsonToBean(pushData, AuctionInfoBean.class);
            CYPLogger.d("推送", "解析成功");

            if (bean != null) {
                dealLeftTimeStop(bean);
            }


        } catch (Exception e) {

            e.printStackTrace();
        }

    }


    /**
     * Posts CAR_LEFT_TIME_STOP with the bean's auction id.
     */
    class dealLeftTimeStop implements Runnable {
        private final AuctionInfoBean pushData;

        public dealLeftTimeStop(AuctionInfoBean pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.CAR_LEFT_TIME_STOP, pushData);
            offerEvent.setAuctionId(pushData.getAuctionId());
            RxBus2.get().post(offerEvent);

        }
    }

    /**
     * A fresh thread per push, independent of the recovery push's thread.
     */
    public void dealLeftTimeStop(AuctionInfoBean pushData) {
        Thread thread = new Thread(new dealLeftTimeStop(pushData));
        thread.start();
    }

    /**
     * Parses an AuctionInfoBean for CAR_LEFT_TIME_RECOVERY, the counterpart of handleLeftTimeStop.
     */
    public void handleLeftTimeRecovery(final String result)
    {

        try {

            String pushData = result.replaceAll("\\\\", "");
            CYPLogger.d("推送去掉多余斜杠", "倒计时恢复" + pushData.toString());
            AuctionInfoBean bean = GsonUtil.GsonToBean(pushData, AuctionInfoBean.class);
            CYPLogger.d("推送", "解析成功");

            if (bean != null) {
                dealLeftTimeRecovery(bean);
            }


        } catch (Exception e) {

            e.printStackTrace();
        }

    }



    /**
     * Posts CAR_LEFT_TIME_RECOVERY with the bean's auction id.
     */
    class dealLeftTimeRecovery implements Runnable {
        private final AuctionInfoBean pushData;

        public dealLeftTimeRecovery(AuctionInfoBean pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.CAR_LEFT_TIME_RECOVERY, pushData);
            offerEvent.setAuctionId(pushData.getAuctionId());
            RxBus2.get().post(offerEvent);

        }
    }

    /**
     * A fresh thread per push.
     */
    public void dealLeftTimeRecovery(AuctionInfoBean pushData) {
        Thread thread = new Thread(new dealLeftTimeRecovery(pushData));
        thread.start();
    }


    /*强制修改密码下线*/
    public void handleStrongPlayPushData(String result) {


        // Unlike the other handlers, this has no try/catch, so a null result or a parse exception
        // propagates to the caller.
        String pushData = result.replaceAll("\\\\", "");
        CYPLogger.d("推送去掉多余斜杠", "修改密码推送：" + pushData.toString());
        UserInfo bean = GsonUtil.GsonToBean(pushData, UserInfo.class);

        //根据userCode判断是否为当前用户，若为当前用户则弹窗并下线
        if (bean != null && CypGlobalBaseInfo.getUserInfo().getUserCode().equals(bean.getUserCode())) {
            // Only the message text travels on; userBeoffline later shows it as the dialog
            // content.
            dealStrongPlayPushData(bean.getMessage());
        }


    }

    /**
     * Moves the offline handling off the caller's thread; each push starts its own thread.
     */
    public void dealStrongPlayPushData(String s) {
        Thread thread = new Thread(new DealStrongPlayPushTask(s));
        thread.start();
    }

    /**
     * Carries only the message string; run simply hands it to userBeoffline on the new thread.
     */
    class DealStrongPlayPushTask implements Runnable {

        private final String message;

        public DealStrongPlayPushTask(String message) {
            this.message = message;
        }

        @Override
        public void run() {
            userBeoffline(message);
        }
    }

    /**
     * Checks resetPassword, then resetPhone, then logoutUser, each read with a false default. The
     * first flag found true is reset and nothing else happens, so with resetPassword and
     * resetPhone both true, one push clears only resetPassword and a second push clears
     * resetPhone. Only when all three are false does the logout dialog path run.
     */
    private void userBeoffline(final String message) {


        //判断是否在修改密码、修改手机号或退出登录操作中，若在其中则只清除标记不做处理
        if (SharedPrefersUtils.getValue(CypAppUtils.getContext(), "resetPassword", false)) {
            SharedPrefersUtils.putValue(CypAppUtils.getContext(), "resetPassword", false);
        } else if (SharedPrefersUtils.getValue(CypAppUtils.getContext(), "resetPhone", false)) {
            SharedPrefersUtils.putValue(CypAppUtils.getContext(), "resetPhone", false);
        } else if (SharedPrefersUtils.getValue(CypAppUtils.getContext(), "logoutUser", false)) {
            SharedPrefersUtils.putValue(CypAppUtils.getContext(), "logoutUser", false);
        } else {

            // clearUserInfo runs here, before the dialog thread is created, and again right after
            // thread.start() below.
            CypGlobalBaseInfo.clearUserInfo(CypAppUtils.getContext());
            //开启线程显示弹窗
            Thread thread = new Thread() {
                @Override
                public void run() {
                    // Gives this new thread its own message queue; the no-argument Handler below
                    // binds to it, so the posted Runnable runs on this thread once Looper.loop
                    // starts.
                    Looper.prepare();
                    // Kept in a final local so the button callback, which runs on this same
                    // thread, can end the loop later.
                    final Looper looper = Looper.myLooper();
                    Handler handler = new Handler();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Built against whatever activity CypAppUtils reports as topmost when
                            // this Runnable runs, not when the push arrived.
                            final SCDialog SCDialog = new SCDialog(CypAppUtils.getTopactivity());
                            SCDialog.withTitle("登录信息失效")
                                    .withContent(message)
                                    .withCenterButton("我知道了", new OnButtonClickListener() {
                                        @Override
                                        public void onButtonClick() {
                                            //退出当前登录状态
                                            RxBusLoginEvent rxBusLoginEvent = new RxBusLoginEvent(RxBusLoginEvent.STATUS_LOGOUT);
                                            RxBus2.get().post(rxBusLoginEvent);

                                            // Runs after the logout event is posted; the steps
                                            // then continue with navigation home and, last,
                                            // quitting the looper.
                                            SCDialog.dismiss();
                                            //回到首页
                                            goHome();
                                            // Quitting ends Looper.loop(), so run returns and the
                                            // thread finishes; until the button is clicked, the
                                            // thread stays blocked in the loop.
                                            looper.quit();


                                        }
                                    })
                                    .show();


                        }
                    });
                    // Blocks here processing the queue: it first runs the posted dialog Runnable,
                    // then waits until looper.quit is called from the button callback.
                    Looper.loop();

                }
            };
            // userBeoffline returns right after starting the thread, without waiting for the
            // dialog to appear or be dismissed.
            thread.start();

            //清空用户信息
            CypGlobalBaseInfo.clearUserInfo(CypAppUtils.getContext());
        }
    }

    /**
     * Resolves the login route with IntellijCall.create and invokes the first entry of the
     * returned array with the application context.
     */
    public void reLogin() {
        IntellijCall.create("velvimex://loginopen/login")[0].call(CypAppUtils.getContext());
    }

    /**
     * Uses the same IntellijCall mechanism with the home-tab route, whose index query value is 0;
     * the offline dialog's button calls it after dismissing.
     */
    public void goHome() {
        IntellijCall.create("velvimex://table/cyptable?index=0")[0].call(CypAppUtils.getContext());

    }


}
