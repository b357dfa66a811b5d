/*
 * Applies live auction push messages to an in-memory list of car cards shown by a RecyclerView
 * adapter, changing the matching card's auction data in place. Each push method first finds the
 * card by auction id through getPushUpdatePosition, which matches only entries whose type is 0 and
 * returns -1 when nothing matches. It then overwrites selected fields from the pushed bean and
 * usually calls notifyDataSetChanged, so the whole list redraws. Countdown state is kept on the
 * card as an absolute end timestamp: the current time plus the pushed left time, converted by
 * PushCarFilter.timeToMillisecond. Buyer permission is derived from deposit, whitelist,
 * authentication and login state held in CypGlobalBaseInfo, and two methods act only while the
 * screen is in the foreground, checked through isForeground.
 */
package com.velvimex.cheyipaitrade.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.core.base.recycler.HRecyclerView;
import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.adapter.ListCarRecyclerViewAdapter;
import com.velvimex.cheyipaitrade.bean.BiddingPrice;
import com.velvimex.cheyipaitrade.bean.CarAuctionEnd;
import com.velvimex.cheyipaitrade.bean.CarBidResult;
import com.velvimex.cheyipaitrade.bean.PushOfAuction;
import com.velvimex.cheyipaitrade.bean.RoundStatusBean;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.transactionHall.TransactionHallUitls;
import com.velvimex.cheyipaitrade.config.Constant;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;

import java.util.List;

public class CarListPushUtil {
    private final static String TAG = "CarListPushUtil";

    /**
     * Deposit check shared by pushUPCar, pushCarOffer and pushCarOfferSelf. It passes the card's
     * store code together with its auction info to TransactionHallUitls.depositEnough, so the card
     * must carry non-null auction info.
     */
    private boolean isDepositEnough(AuctionGoodsRoundVOListBean bean) {
        return TransactionHallUitls.depositEnough(bean.getAuctionInfo().getStoreCode(), bean.getAuctionInfo());
    }

    /**
     * Refreshes a card already in the list from a full pushed card bean. The pushed
     * AuctionInfoBean replaces the old one, but user-specific values are copied over from the old
     * bean first. It returns the same list instance it received. A null list, bean, auction info
     * or adapter returns it untouched, and the adapter is only null-checked here, so redrawing is
     * left to the caller.
     */
    public List<AuctionGoodsRoundVOListBean> pushUPCar(
            List<AuctionGoodsRoundVOListBean> datas,
            ListCarRecyclerViewAdapter adapter,
            AuctionGoodsRoundVOListBean bean,
            UserFilterBean userFilterBean) {
        CYPLogger.e(TAG, "pushUPCar1" + bean);
        if (datas == null || bean == null || bean.getAuctionInfo() == null || adapter == null) {
            return datas;
        }
        CYPLogger.e(TAG, "pushUPCar2" + bean);
        int auctionMode = bean.getAuctionInfo().getAuctionMode();
        // Cards in live or DAO mode whose round simulate status is 1 are returned unchanged, so
        // this kind of push never touches them.
        if ((auctionMode == Constant.AUCTION_MODE_LIVE ||
                auctionMode == Constant.AUCTION_MODE_DAO)
                && bean.getAuctionInfo().getRoundSimulateStatus() == 1) {
            return datas;
        }
        // A pushed car that is not already in the list is not inserted; only an existing type-0
        // card with the same auction id is refreshed.
        int position = getPushUpdatePosition(datas, bean.getAuctionInfo().getAuctionId());
        if (position != -1) {
            CYPLogger.e(TAG, "pushUPCar4 更新" + bean);
            AuctionGoodsRoundVOListBean oldBean = datas.get(position);//获取原数据
            AuctionInfoBean oldAuctionInfoBean = oldBean.getAuctionInfo();//获取原auction
            // The end time is absolute: now plus the converted left time plus a 100 ms margin. If
            // the conversion yields 90000 ms at time T, the card ends at T + 90100.
            oldBean.setEndTimelong(System.currentTimeMillis() + PushCarFilter.timeToMillisecond(bean.getAuctionInfo().getAuctionLeftTime()) + 100);//重置结束时间

            AuctionInfoBean newBean = bean.getAuctionInfo();//获取需要动态修改的bean
            newBean.setLeftTimeStrLong();

            // Whitelist rule: only when the operation platform equals 30 must the current user's
            // code appear in whiteBuyers, and a null whiteBuyers list counts as not listed. Every
            // other platform keeps the default true.
            Boolean isWhiteBuyer = true; //默认没有白名单限制
            String code = CypGlobalBaseInfo.getUserInfo().getUserCode();
            //白名单
            if (newBean.getOperationPlatform() == 30) {
                if (newBean.getWhiteBuyers() == null) {
                    isWhiteBuyer = false;
                } else {
                    if (!newBean.getWhiteBuyers().contains(code)) {
                        isWhiteBuyer = false;
                    }
                }
            }
            // Permission is recomputed on each refresh rather than carried over. It is 1 only when
            // the user is whitelisted, the deposit is enough, isAuth equals 1 and the user is
            // logged in, and any single failure gives 0. Because of short-circuiting, the deposit
            // check runs only for whitelisted users.
            if (!isWhiteBuyer
                    || !isDepositEnough(bean)
                    || CypGlobalBaseInfo.getUserInfo().getIsAuth() != 1
                    || !CypGlobalBaseInfo.getUserInfo().isLogin()) {
                newBean.setIsPermissions(0);//保证金不满足或用户不满足认证
            } else {
                newBean.setIsPermissions(1);//保证金和认证满足
            }

            // These values are taken from the old bean so the pushed data cannot overwrite the
            // card's base price, focus state, entrust bid status and price, minimum price step,
            // promise tag or cross-domain flag.
            newBean.setBasePriceW(oldAuctionInfoBean.getBasePriceW());//基价
            newBean.setFocusStatus(oldAuctionInfoBean.getFocusStatus());//不修改关注状态
            newBean.setMyIntelligenceBidStatus(oldAuctionInfoBean.getMyIntelligenceBidStatus());
            newBean.setMyIntelligenceBidPriceW(oldAuctionInfoBean.getMyIntelligenceBidPriceW());
            newBean.setMinimumPriceStep(oldAuctionInfoBean.getMinimumPriceStep());
            newBean.setPromiseTag(oldAuctionInfoBean.getPromiseTag());
            // The old non-domain deposit survives only when it is non-empty; otherwise the value
            // that came with the push stays.
            if (!TextUtils.isEmpty(oldAuctionInfoBean.getBidDepositNoDomainY())) {
                newBean.setBidDepositNoDomainY(oldAuctionInfoBean.getBidDepositNoDomainY());
            }
            newBean.setIsCrossDomainUser(oldAuctionInfoBean.getIsCrossDomainUser());

            // The card now holds the pushed AuctionInfoBean object, so any other reference to the
            // old bean no longer reflects this card.
            oldBean.setAuctionInfo(newBean);
        }
        return datas;
    }


    public void pushCarDown(List<AuctionGoodsRoundVOListBean> datas,
                            ListCarRecyclerViewAdapter adapter,
                            PushOfAuction pushOfAuction) {
        // Marks a card as taken off the shelf: the countdown stops, the stopping tag is cleared,
        // and status becomes 7 with a fixed name. pushRoundStatus later refuses to reset cards
        // with status 7 to waiting. A null list needs no check here because getPushUpdatePosition
        // returns -1 for it.
        if (pushOfAuction == null || adapter == null) return;
        int position = getPushUpdatePosition(datas, pushOfAuction.getAuctionId());
        if (position == -1) return;
        CYPLogger.e(TAG, "pushCarDown 下架" + pushOfAuction.getAuctionId());
        AuctionInfoBean bean = datas.get(position).getAuctionInfo();
        bean.setCountDownStatus(0);
        bean.setStoppingTag(0);
        bean.setStatus(7);
        bean.setStatusName("已下架");

        adapter.notifyDataSetChanged();
    }

    /**
     * 处理结果推送
     *
     * @param datas
     * @param adapter
     * @param pushOfAuction
     */
    public void pushCarResult(List<AuctionGoodsRoundVOListBean> datas,
                              ListCarRecyclerViewAdapter adapter,
                              CarAuctionEnd.DataBean pushOfAuction) {

        // Applies the final outcome of an auction. It copies status, status name, winning buyer
        // code, and final and priority offers from the push, stops the countdown and clears the
        // stopping tag.
        if (pushOfAuction == null || adapter == null) return;
        int position = getPushUpdatePosition(datas, pushOfAuction.getAuctionId());
        if (position == -1) return;

        CYPLogger.e(TAG, "pushCarResult 结果推送 " + pushOfAuction.getAuctionId());
        AuctionInfoBean bean = datas.get(position).getAuctionInfo();
        bean.setCountDownStatus(0);
        bean.setStatus(pushOfAuction.getStatus());
        bean.setStatusName(pushOfAuction.getStatusName());
        bean.setBuyerCode(pushOfAuction.getBuyerCode());
        bean.setFinalOfferW(pushOfAuction.getFinalOfferW());
        bean.setPriorityOfferW(pushOfAuction.getPriorityOfferW());
        bean.setStoppingTag(0);
        adapter.notifyDataSetChanged();
    }

    public void pushCarEnd(List<AuctionGoodsRoundVOListBean> datas,
                           ListCarRecyclerViewAdapter adapter,
                           PushOfAuction pushOfAuction) {
        // Like pushCarResult, but copies only status and status name. Buyer code and offers keep
        // whatever the card already held.
        if (pushOfAuction == null || adapter == null) return;
        int position = getPushUpdatePosition(datas, pushOfAuction.getAuctionId());
        if (position == -1) return;

        CYPLogger.e(TAG, "pushCarEnd 结果推送 " + pushOfAuction.toString());
        AuctionInfoBean bean = datas.get(position).getAuctionInfo();
        bean.setCountDownStatus(0);
        bean.setStatus(pushOfAuction.getStatus());
        bean.setStatusName(pushOfAuction.getStatusName());
        bean.setStoppingTag(0);
        adapter.notifyDataSetChanged();
    }

    /**
     * 处理倒计时推送
     *
     * @param datas
     * @param adapter
     * @param pushOfAuction
     */
    public void pushCarCountDown(List<AuctionGoodsRoundVOListBean> datas,
                                 ListCarRecyclerViewAdapter adapter,
                                 PushOfAuction pushOfAuction) {
        // Applies a countdown push. The quick bid status is cleared on every such push, whatever
        // else it carries.
        if (pushOfAuction == null || datas == null || adapter == null) return;
        int position = getPushUpdatePosition(datas, pushOfAuction.getAuctionId());
        if (position == -1) return;
        AuctionGoodsRoundVOListBean bean = datas.get(position);
        //取消一口价设置
        bean.setQuickBidStatus(0);
        // A null left time keeps the card's previous left time and end timestamp, while countdown
        // status, status and title fields below are still overwritten.
        if (pushOfAuction.getAuctionLeftTime() != null) {
            bean.getAuctionInfo().setAuctionLeftTime(pushOfAuction.getAuctionLeftTime());
            bean.setEndTimelong(System.currentTimeMillis() + PushCarFilter.timeToMillisecond(pushOfAuction.getAuctionLeftTime()));
        }
        bean.getAuctionInfo().setCountDownStatus(pushOfAuction.getCountdownStatus());
        bean.getAuctionInfo().setStatus(pushOfAuction.getStatus());
        bean.getAuctionInfo().setStatusName(pushOfAuction.getStatusName());

        bean.getAuctionInfo().setTimeDesc(pushOfAuction.getTimeDesc());
        bean.getAuctionInfo().setTimeStr(pushOfAuction.getTimeStr());

        adapter.notifyDataSetChanged();

    }

    /**
     * 处理出价推送
     *
     * @param datas
     * @param adapter
     * @param bidAuction
     */
    public void pushCarOffer(List<AuctionGoodsRoundVOListBean> datas,
                             ListCarRecyclerViewAdapter adapter,
                             AuctionInfoBean bidAuction) {
        // Applies another bid seen on the auction: deposits, offers, commissions, bid count and
        // status all come from the pushed bean.
        if (bidAuction == null || datas == null || adapter == null) return;
        int position = getPushUpdatePosition(datas, bidAuction.getAuctionId());
        if (position == -1) return;
        CYPLogger.e(TAG, "pushCarOffer 出价推送" + bidAuction.toString());
        AuctionGoodsRoundVOListBean oldBean = datas.get(position);
        // Unlike pushUPCar, no 100 ms margin is added to the new end timestamp.
        oldBean.setEndTimelong(System.currentTimeMillis() + PushCarFilter.timeToMillisecond(bidAuction.getAuctionLeftTime()));
        oldBean.setQuickBidStatus(0);

        AuctionInfoBean bean = oldBean.getAuctionInfo();
        bean.setBidDepositY(bidAuction.getBidDepositY());
        bean.setAuctionLeftTime(bidAuction.getAuctionLeftTime());//时间
        bean.setBuyerCode(bidAuction.getBuyerCode());

        if (!TextUtils.isEmpty(bidAuction.getBidDepositNoDomainY())) {
            bean.setBidDepositNoDomainY(bidAuction.getBidDepositNoDomainY());
        }
        //本人状态
        if (CypGlobalBaseInfo.getUserInfo().getUserCode().equals(bidAuction.getBuyerCode())) {
            bean.setMyBidStatus(1);
            bean.setDiscountTotalAmountY(bidAuction.getDiscountTotalAmountY());
        }
        //底部金额处理
        if (bean.getIsPermissions() == 1 && !isDepositEnough(oldBean)) {
            bean.setIsPermissions(0);//保证金不满足
        }
        // The exceed-base-price flag is refreshed only for permitted users; others keep the old
        // value.
        if (bean.getIsPermissions() == 1) {
            bean.setExceedBasePrice(bidAuction.getExceedBasePrice());
        }
        bean.setPriorityOfferW(bidAuction.getPriorityOfferW());
        bean.setFinalOfferW(bidAuction.getFinalOfferW());

        bean.setStoreBrokerageY(bidAuction.getStoreBrokerageY());
        bean.setStoreBrokerageW(bidAuction.getStoreBrokerageW());
        bean.setStoreCommissionY(bidAuction.getStoreCommissionY());
        bean.setStoreCommissionW(bidAuction.getStoreCommissionW());
        //推送出价记录
        bean.setAuctionBidCount(bidAuction.getAuctionBidCount());
        bean.setStatus(bidAuction.getStatus());
        bean.setStatusName(bidAuction.getStatusName());

        bean.setMoreThanTender(bidAuction.getMoreThanTender());

        bean.setDomainPlatformCommissionY(bidAuction.getDomainPlatformCommissionY());
        bean.setNoDomainPlatformCommissionY(bidAuction.getNoDomainPlatformCommissionY());
        bean.setDomainStoreCommissionY(bidAuction.getDomainStoreCommissionY());
        bean.setNoDomainStoreCommissionY(bidAuction.getNoDomainStoreCommissionY());

        adapter.notifyDataSetChanged();
    }

    /**
     * 自己出价推送
     *
     * @param cars
     * @param adapter
     * @param bidAuction
     */
    public void pushCarOfferSelf(List<AuctionGoodsRoundVOListBean> cars,
                                 ListCarRecyclerViewAdapter adapter,
                                 CarBidResult.DataBean bidAuction) {
        // Applies the result of the current user's own bid. Unlike pushCarOffer, it always sets
        // myBidStatus to 1 without comparing buyer codes.
        if (bidAuction == null || adapter == null) return;
        int position = getPushUpdatePosition(cars, bidAuction.getAuctionId());
        if (position == -1) return;

        CYPLogger.e(TAG, "pushCarOffer 自己的消息" + bidAuction.toString());

        AuctionGoodsRoundVOListBean oldBean = cars.get(position);
        AuctionInfoBean auctionInfo = oldBean.getAuctionInfo();
        // itemData is the same list element as oldBean, so the end time set on it belongs to the
        // same card whose auctionInfo is updated below.
        AuctionGoodsRoundVOListBean itemData = cars.get(position);
        itemData.setEndTimelong(System.currentTimeMillis() + PushCarFilter.timeToMillisecond(bidAuction.getAuctionLeftTime()));

        //本人出价后的回调
        auctionInfo.setPriorityOfferW(bidAuction.getPriorityOfferW());
        auctionInfo.setStoreBrokerageY(bidAuction.getStoreBrokerageY());
        auctionInfo.setStoreCommissionY(bidAuction.getStoreCommissionY());
        auctionInfo.setFinalOfferW(bidAuction.getFinalOfferW());
        auctionInfo.setExceedBasePrice(bidAuction.getExceedBasePrice());
        auctionInfo.setAuctionLeftTime(bidAuction.getAuctionLeftTime());//时间
        auctionInfo.setBuyerCode(bidAuction.getBuyerCode());

        auctionInfo.setMyBidStatus(1);
        auctionInfo.setDiscountTotalAmountY(bidAuction.getDiscountTotalAmountY());

        auctionInfo.setDomainPlatformCommissionY(bidAuction.getDomainPlatformCommissionY());
        auctionInfo.setNoDomainPlatformCommissionY(bidAuction.getNoDomainPlatformCommissionY());
        auctionInfo.setDomainStoreCommissionY(bidAuction.getDomainStoreCommissionY());
        auctionInfo.setNoDomainStoreCommissionY(bidAuction.getNoDomainStoreCommissionY());

        // My bid price is replaced only by a non-null, non-empty value, so a push without it keeps
        // the previous price.
        if (bidAuction.getMyBidPriceW() != null && !bidAuction.getMyBidPriceW().equals("")) {
            auctionInfo.setMyBidPriceW(bidAuction.getMyBidPriceW());
        }
        // The effective-bid status is applied only in sealed mode or when the card's current
        // status is 9. That status is the one held on the card, not one taken from the push.
        if (auctionInfo.getAuctionMode() == Constant.AUCTION_MODE_SEALED || auctionInfo.getStatus() == 9) {
            auctionInfo.setMyBidEffectiveStatus(bidAuction.getMyBidEffectiveStatus());
        }
        //是否关注
        if (auctionInfo.getFocusStatus() == 0) {
            auctionInfo.setFocusCount(auctionInfo.getFocusCount() + 1);
            auctionInfo.setFocusStatus(1);
        }
        if (!TextUtils.isEmpty(bidAuction.getBidDepositNoDomainY())) {
            auctionInfo.setBidDepositNoDomainY(bidAuction.getBidDepositNoDomainY());
        }
        //底部金额处理
        if (auctionInfo.getIsPermissions() == 1 && !isDepositEnough(itemData)) {
            auctionInfo.setIsPermissions(0);//保证金不满足
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 委托推送
     *
     * @param cars     界面list
     * @param adapter
     * @param bidAuction
     */
    public void pushOptimizationOffer(List<AuctionGoodsRoundVOListBean> cars,
                                      ListCarRecyclerViewAdapter adapter,
                                      CarBidResult.DataBean bidAuction) {
        // Applies an entrust bid result: the card becomes followed and bid on, and takes the
        // pushed entrust status and price. The focus count is not touched, unlike
        // pushCarOfferSelf.
        if (bidAuction == null || adapter == null) return;
        int position = getPushUpdatePosition(cars, bidAuction.getAuctionId());

        if (position == -1) return;
        CYPLogger.e(TAG, "委托报价" + bidAuction.toString());

        AuctionInfoBean bean = cars.get(position).getAuctionInfo();
        bean.setFocusStatus(1);
        bean.setMyBidStatus(1);

        bean.setMyIntelligenceBidStatus(bidAuction.getMyIntelligenceBidStatus());
        //设置委托价
        bean.setMyIntelligenceBidPriceW(bidAuction.getMyIntelligenceBidPriceW());
        adapter.notifyDataSetChanged();
    }

    /**
     * 点击应价推送
     *
     * @param adapter
     * @param pushOfAuction
     */
    public void pushAuctionerBid(List<AuctionGoodsRoundVOListBean> datas,
                                 ListCarRecyclerViewAdapter adapter,
                                 PushOfAuction pushOfAuction) {
        // Only status and status name change for this push; prices and countdown stay as they
        // were.
        if (pushOfAuction == null || adapter == null) return;
        int position = getPushUpdatePosition(datas, pushOfAuction.getAuctionId());
        if (position == -1) return;
        CYPLogger.e(TAG, "pushCarOffer 点击应价" + pushOfAuction.getAuctionId());
        datas.get(position).getAuctionInfo().setStatus(pushOfAuction.getStatus());
        datas.get(position).getAuctionInfo().setStatusName(pushOfAuction.getStatusName());
        adapter.notifyDataSetChanged();
    }

    /**
     * 开始应价推送
     *
     * @param adapter
     * @param biddingPrice
     */
    public void pushBiddingPrice(List<AuctionGoodsRoundVOListBean> datas,
                                 ListCarRecyclerViewAdapter adapter,
                                 BiddingPrice biddingPrice) {
        // Applies the start of a bidding phase: commissions, status, offers, countdown status,
        // left time and title text all come from the push, and quick bid is cleared.
        if (biddingPrice == null || adapter == null) return;
        int position = getPushUpdatePosition(datas, biddingPrice.getAuctionId());
        if (position == -1) return;
        CYPLogger.e(TAG, "pushCarOffer 开始应价" + biddingPrice.getAuctionId());

        datas.get(position).setQuickBidStatus(0);

        AuctionInfoBean bean = datas.get(position).getAuctionInfo();
        bean.setDomainPlatformCommissionY(biddingPrice.getDomainPlatformCommissionY());
        bean.setNoDomainPlatformCommissionY(biddingPrice.getNoDomainPlatformCommissionY());
        bean.setDomainStoreCommissionY(biddingPrice.getDomainStoreCommissionY());
        bean.setNoDomainStoreCommissionY(biddingPrice.getNoDomainStoreCommissionY());

        bean.setStatus(biddingPrice.getStatus());
        bean.setStatusName(biddingPrice.getStatusName());
        bean.setPriorityOfferW(biddingPrice.getPriorityOfferW());
        bean.setFinalOfferW(biddingPrice.getFinalOfferW());
        bean.setCountDownStatus(biddingPrice.getCountDownStatus());
        bean.setAuctionLeftTime(biddingPrice.getAuctionLeftTime());
        //新增title
        bean.setTimeDesc(biddingPrice.getTimeDesc());
        bean.setTimeStr(biddingPrice.getTimeStr());

        // The end timestamp is recomputed from the same pushed left time that was just stored, so
        // the stored string and the timestamp agree.
        datas.get(position).setEndTimelong(System.currentTimeMillis() + PushCarFilter.timeToMillisecond(biddingPrice.getAuctionLeftTime()));
        adapter.notifyDataSetChanged();
    }

    /**
     * 暗拍--最高出价人的推送
     *
     * @param datas
     * @param adapter
     * @param bidAuction
     */
    public void pushDarkPrice(List<AuctionGoodsRoundVOListBean> datas,
                              ListCarRecyclerViewAdapter adapter,
                              AuctionInfoBean bidAuction) {
        // Sealed auctions push only the current highest bidder, so the buyer code is the single
        // field replaced.
        if (bidAuction == null || adapter == null) return;
        int position = getPushUpdatePosition(datas, bidAuction.getAuctionId());
        if (position == -1) return;
        AuctionInfoBean oldAuct = datas.get(position).getAuctionInfo();
        CYPLogger.e(TAG, oldAuct.getBuyerCode() + "暗拍最高出价人推送 " + bidAuction.getBuyerCode());
        oldAuct.setBuyerCode(bidAuction.getBuyerCode());
        adapter.notifyDataSetChanged();
    }

    /**
     * 编辑保留价
     *
     * @param datas
     * @param adapter
     * @param newAuction
     */
    public void pushBasePrice(List<AuctionGoodsRoundVOListBean> datas,
                              ListCarRecyclerViewAdapter adapter,
                              AuctionInfoBean newAuction) {
        // Replaces both auction price and base price with the pushed values, even when those
        // values are null.
        if (newAuction == null || adapter == null) return;
        int position = getPushUpdatePosition(datas, newAuction.getAuctionId());
        if (position == -1) return;
        CYPLogger.e(TAG, "编辑保留价" + newAuction.getAuctionId());

        AuctionInfoBean oldAuction = datas.get(position).getAuctionInfo();
        oldAuction.setAuctionPriceW(newAuction.getAuctionPriceW());
        oldAuction.setBasePriceW(newAuction.getBasePriceW());

        adapter.notifyDataSetChanged();
    }

    /**
     * 修改时间和价格
     *
     * @param datas
     * @param adapter
     * @param bidAuction
     */
    public void pushUpdateTimePrice(List<AuctionGoodsRoundVOListBean> datas,
                                    ListCarRecyclerViewAdapter adapter,
                                    AuctionInfoBean bidAuction) {
        // A null left time keeps the old countdown. The final and priority offers are always
        // overwritten, including with null.
        if (bidAuction == null || adapter == null) return;
        int position = getPushUpdatePosition(datas, bidAuction.getAuctionId());
        if (position == -1) return;
        CYPLogger.e(TAG, "修改时间和价格" + bidAuction.getAuctionId());

        AuctionInfoBean oldAuct = datas.get(position).getAuctionInfo();
        String auctionLeftTime = bidAuction.getAuctionLeftTime();
        if (auctionLeftTime != null) {
            oldAuct.setAuctionLeftTime(auctionLeftTime);
            datas.get(position).setEndTimelong(System.currentTimeMillis() + PushCarFilter.timeToMillisecond(auctionLeftTime));
        }
        oldAuct.setFinalOfferW(bidAuction.getFinalOfferW());
        oldAuct.setPriorityOfferW(bidAuction.getPriorityOfferW());
        adapter.notifyDataSetChanged();
    }

    /**
     * 竞拍中修改保留价
     *
     * @param datas
     * @param adapter
     * @param bidAuction
     */
    public void pushUpdateBasePrice(List<AuctionGoodsRoundVOListBean> datas,
                                    ListCarRecyclerViewAdapter adapter,
                                    AuctionInfoBean bidAuction) {
        // Each field is replaced only by a non-empty pushed value, so a partial push does not
        // blank prices already shown. The exceed-base-price flag is the exception and is always
        // overwritten.
        if (bidAuction == null || adapter == null) return;
        int position = getPushUpdatePosition(datas, bidAuction.getAuctionId());
        if (position == -1) return;

        CYPLogger.e(TAG, "竞拍中修改保留价" + bidAuction.getAuctionId());

        AuctionInfoBean oldAuct = datas.get(position).getAuctionInfo();
        if (!TextUtils.isEmpty(bidAuction.getAuctionLeftTime())) {
            oldAuct.setAuctionLeftTime(bidAuction.getAuctionLeftTime());
            datas.get(position).setEndTimelong(System.currentTimeMillis() + PushCarFilter.timeToMillisecond(bidAuction.getAuctionLeftTime()));
        }
        if (!TextUtils.isEmpty(bidAuction.getPriorityOfferW()))
            oldAuct.setPriorityOfferW(bidAuction.getPriorityOfferW());
        if (!TextUtils.isEmpty(bidAuction.getBasePriceW()))
            oldAuct.setBasePriceW(bidAuction.getBasePriceW());
        if (!TextUtils.isEmpty(bidAuction.getBidRiskY()))
            oldAuct.setBidRiskY(bidAuction.getBidRiskY());
        oldAuct.setExceedBasePrice(bidAuction.getExceedBasePrice());

        adapter.notifyDataSetChanged();
    }

    /**
     * 处理关注
     *
     * @param datas
     * @param adapter
     * @param bidAuction
     */
    public void pushFocus(List<AuctionGoodsRoundVOListBean> datas,
                          ListCarRecyclerViewAdapter adapter,
                          AuctionInfoBean bidAuction) {
        // Copies both focus status and focus count from the push, taking the pushed count as given
        // rather than adjusting it locally as pushCarOfferSelf does.
        if (bidAuction == null || adapter == null) return;
        int position = getPushUpdatePosition(datas, bidAuction.getAuctionId());
        if (position == -1) return;

        CYPLogger.e(TAG, "关注 " + bidAuction.getAuctionId() + bidAuction.getFocusStatus());
        AuctionInfoBean bean = datas.get(position).getAuctionInfo();
        bean.setFocusStatus(bidAuction.getFocusStatus());
        bean.setFocusCount(bidAuction.getFocusCount());
        adapter.notifyDataSetChanged();
    }

    /**
     * 移除承诺标识
     *
     * @param datas
     * @param auctionId
     */
    public void pushPromisetag(List<AuctionGoodsRoundVOListBean> datas,
                               String auctionId) {
        // Clears the promise tag of the matching card. This method takes no adapter, so redrawing
        // is up to the caller.
        if (auctionId == null) return;
        int position = getPushUpdatePosition(datas, auctionId);
        if (position == -1) return;
        CYPLogger.e(TAG, "承诺 ：" + auctionId);
        datas.get(position).getAuctionInfo().setPromiseTag(0);
    }

    /**
     * 场次状态推送
     *
     * @param datas
     * @param adapter
     * @param roundStatus
     */
    public void pushRoundStatus(List<AuctionGoodsRoundVOListBean> datas,
                                ListCarRecyclerViewAdapter adapter,
                                RoundStatusBean roundStatus) {
        // Unlike the single-card handlers, this scans the whole list, because every card in the
        // pushed round must change.
        if (datas == null || datas.size() <= 0 || adapter == null || roundStatus == null)
            return;
        boolean UPDATA = false;
        for (int i = 0; i < datas.size(); i++) {
            AuctionGoodsRoundVOListBean cardBean = datas.get(i);
            // Rows whose type is not 0 are skipped, the same rule getPushUpdatePosition uses, so
            // they must not be read for auction info.
            if (cardBean.getType() != 0) continue;
            String roundId = cardBean.getAuctionInfo().getRoundId();
            int auctionMode = cardBean.getAuctionInfo().getAuctionMode();
            int status = cardBean.getAuctionInfo().getStatus();
            CYPLogger.i(TAG, "pushRoundStatus1  " + roundId + "/" + auctionMode + "/" + status);
            if (roundStatus.getRoundId().equals(roundId)) {
                // Round status 2 resets a card to waiting only for the four listed auction modes,
                // and only when the card's status is neither 7 nor 6. Its own bid mark is cleared,
                // and the title becomes the round name followed by a bar.
                if (roundStatus.getRoundStatus() == 2 &&
                        (
                                auctionMode == Constant.AUCTION_MODE_LIVE ||
                                        auctionMode == Constant.AUCTION_MODE_DAO ||
                                        auctionMode == Constant.AUCTION_MODE_DAO_DARK ||
                                        auctionMode == Constant.AUCTION_MODE_CHEDAOPAI
                        )
                        && cardBean.getAuctionInfo().getStatus() != 7 && cardBean.getAuctionInfo().getStatus() != 6
                        ) {
                    CYPLogger.i(TAG, "pushRoundStatus2  " + roundId + "/" + auctionMode + "/" + status);
                    cardBean.getAuctionInfo().setStatus(2);//等待开拍
                    cardBean.getAuctionInfo().setStatusName("等待开拍");//等待开拍
                    cardBean.getAuctionInfo().setMyBidStatus(0);//没有出价
                    cardBean.getAuctionInfo().setTimeDesc(roundStatus.getRoundName() + "|");//抬头
                    // The subtitle joins the car's serial number and the round's product count.
                    // Serial "12" in a round of 30 gives "12/30辆".
                    cardBean.getAuctionInfo().setTimeStr(cardBean.getAuctionInfo().getAuctionSerialNumberHundred() + "/" + roundStatus.getProductNum() + "辆");
                    UPDATA = true;
                } else if (roundStatus.getRoundStatus() == 3) {
                    cardBean.getAuctionInfo().setStatus(50);
                    cardBean.getAuctionInfo().setStatusName("已结束");
                    UPDATA = true;
                }
            }
        }
        // The adapter is notified once, after the loop, and only if at least one card changed.
        if (UPDATA) {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * 推送使用优惠券信息
     *
     * @param auctionList
     * @param adapter
     * @param listView
     * @param event
     */
    public void pushBidCouponInfo(List<AuctionGoodsRoundVOListBean> auctionList,
                                  ListCarRecyclerViewAdapter adapter,
                                  RecyclerView listView,
                                  AuctionInfoBean event) {
        // Only the current user's own coupon result is applied. The event must carry a buyer code,
        // since equals is called on it directly.
        if (auctionList == null || auctionList.size() <= 0 || adapter == null || listView == null || event == null
                || !event.getBuyerCode().equals(CypGlobalBaseInfo.getUserInfo().getUserCode()))
            return;
        //只更新当前屏幕可见区域车辆
        if (!isForeground(adapter.getContext())) {
            return;
        }
        String auctionId = event.getAuctionId();

        // The cast requires a LinearLayoutManager or a subclass; any other layout manager throws
        // ClassCastException here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) listView.getLayoutManager();

        // Adapter positions include one extra slot plus the header views the list reports. The
        // offset is subtracted to turn visible positions into list indices. With one XRecyclerView
        // header, the offset is 2, so visible position 3 maps to data index 1.
        int headerViewSize = 1;
        if (listView instanceof XRecyclerView) {
            headerViewSize += ((XRecyclerView) listView).getHeaderViews().size();
        } else if (listView instanceof HRecyclerView) {
            headerViewSize += ((HRecyclerView) listView).getHeaderViews().size();
        }
        // A negative first index, which happens while headers are on screen, is clamped to 0 by
        // getPushUpdatePosition.
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition() - headerViewSize;
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition() - headerViewSize;

        CYPLogger.d(TAG, firstVisibleItemPosition + " / " + "出价使用优惠券推送" + " / " + lastVisibleItemPosition);

        // 查找范围的上界不包含在内，故最后一个可见位置加一
        int position = getPushUpdatePosition(auctionList, auctionId, firstVisibleItemPosition, lastVisibleItemPosition + 1);
        CYPLogger.d(TAG, "出价使用优惠券推送" + " > " + position);
        if (position != -1) {
            //优惠后总金额----出价时弹窗使用
            auctionList.get(position).getAuctionInfo().setDiscountTotalAmountY(event.getDiscountTotalAmountY());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 倒计时结束
     *
     * @param auctionList
     * @param adapter
     * @param auctionId
     */
    public void pushLiveEnd(List<AuctionGoodsRoundVOListBean> auctionList,
                            ListCarRecyclerViewAdapter adapter,
                            String auctionId) {
        // An ended countdown sets status 4 and stops the countdown. The adapter is only
        // null-checked, so the change shows when the list next binds this card.
        if (auctionList == null || auctionList.size() == 0 || adapter == null || auctionId == null)
            return;
        int position = getPushUpdatePosition(auctionList, auctionId);
        if (position != -1) {
            CYPLogger.e(TAG, "倒计时结束推送 ：");
            AuctionInfoBean bean = auctionList.get(position).getAuctionInfo();
            bean.setStatus(4);
            bean.setCountDownStatus(0);
        }
    }

    /**
     * 超级刀功能
     *
     * @param datas
     * @param adapter
     * @param pushOfAuction
     */
    public void pushSuperDaoCountDown(List<AuctionGoodsRoundVOListBean> datas,
                                      ListCarRecyclerViewAdapter adapter,
                                      AuctionInfoBean pushOfAuction) {
        // Applies a countdown push that can pause the auction, storing the pause left time and
        // title text alongside the new end time.
        if (pushOfAuction == null || datas == null || adapter == null) return;
        int position = getPushUpdatePosition(datas, pushOfAuction.getAuctionId());
        if (position == -1) return;

        AuctionGoodsRoundVOListBean bean = datas.get(position);
        String auctionLeftTime = pushOfAuction.getAuctionLeftTime();
        // A null left time is treated as "00:00:00", so the end timestamp becomes now plus that
        // conversion plus the same 100 ms margin as pushUPCar.
        if (auctionLeftTime == null) {
            auctionLeftTime = "00:00:00";
        }
        bean.getAuctionInfo().setAuctionLeftTime(auctionLeftTime);
        bean.setEndTimelong(System.currentTimeMillis() + PushCarFilter.timeToMillisecond(auctionLeftTime) + 100);
        int stoppingTag = pushOfAuction.getStoppingTag();
        // A stopping tag of 1 stops the countdown (status 0); any other value keeps it running
        // (status 1).
        if (stoppingTag == 1) {
            bean.getAuctionInfo().setCountDownStatus(0);
        } else {
            bean.getAuctionInfo().setCountDownStatus(1);
        }
        bean.getAuctionInfo().setStoppingTag(stoppingTag);
        bean.getAuctionInfo().setPauseLeftTime(pushOfAuction.getPauseLeftTime());

        //新增title
        bean.getAuctionInfo().setTimeDesc(pushOfAuction.getTimeDesc());
        bean.getAuctionInfo().setTimeStr(pushOfAuction.getTimeStr());

        adapter.notifyDataSetChanged();

    }

    /**
     * 本地投标成功消息
     *
     * @param auctionList
     * @param adapter
     * @param rxBusEvent
     */
    public void pushDarkAuctionBid(List<AuctionGoodsRoundVOListBean> auctionList,
                                   ListCarRecyclerViewAdapter adapter,
                                   RxBusOfferEvent rxBusEvent) {
        // Events with source tag 0 are ignored, as are empty lists and a missing adapter.
        if (auctionList == null || auctionList.size() == 0 || adapter == null || rxBusEvent == null
                || rxBusEvent.getSourceTag() == 0)
            return;
        //仅在界面位于前台时更新
        if (!isForeground(adapter.getContext())) {
            return;
        }
        int position = getPushUpdatePosition(auctionList, rxBusEvent.getAuctionId());
        if (position != -1) {
            CYPLogger.e(TAG, "本地 投标成功消息 ：");
            //优惠后总金额
            auctionList.get(position).getAuctionInfo().setDiscountTotalAmountY("1");
            adapter.notifyDataSetChanged();
        }
    }
    //-----------------------------------------------------------------------------------以下是推送数据处理的工具类

    /**
     * 该方法可以在不可见区域 也可以推送
     *
     * @param datas
     * @param auctionId
     * @return -1都为没找到
     */
    private synchronized int getPushUpdatePosition(List<AuctionGoodsRoundVOListBean> datas, String auctionId) {
        // Searches the whole list as the range 0 to size. A null list passes -1 as the upper
        // bound, which makes the range overload return -1.
        return getPushUpdatePosition(datas, auctionId, 0,
                datas == null ? -1 : datas.size());
    }

    /**
     * 只有在可见区域才可以更新
     *
     * @param datas
     * @param auctionId
     * @param firstVisibleItemPosition
     * @param lastVisibleItemPosition
     */
    private synchronized int getPushUpdatePosition(List<AuctionGoodsRoundVOListBean> datas, String auctionId, int firstVisibleItemPosition, int lastVisibleItemPosition) {
        // Searches the half-open range [first, last) and returns the first type-0 card whose
        // auction id equals the given id, so later duplicates are never reached. A negative start
        // is clamped to 0 and an end past the list is cut to its size: with 5 items, the range -2
        // to 9 scans indices 0 to 4. Cards of type 0 must have a non-null auction id, since equals
        // is called on it. The method holds this object's monitor, so two searches on one instance
        // do not overlap.
        if (firstVisibleItemPosition < 0) {
            firstVisibleItemPosition = 0;
        }
        if (lastVisibleItemPosition < 0 || auctionId == null || datas == null) {
            return -1;
        }
        if (lastVisibleItemPosition > datas.size()) {
            lastVisibleItemPosition = datas.size();
        }
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition; i++) {
            if (datas.get(i).getType() == 0 && datas.get(i).getAuctionInfo().getAuctionId().equals(auctionId)) {
                return i;
            }
        }
        return -1;
    }


    public static boolean isForeground(Activity activity) {
        // Checks the activity against its own runtime class name. The activity must be non-null
        // here, since getClass is called before the null check in the overload.
        return isForeground(activity, activity.getClass().getName());
    }

    /**
     * 判断某个界面是否在前台
     *
     * @param context   Context
     * @param className 界面的类名
     * @return 是否在前台显示
     */
    public static boolean isForeground(Activity context, String className) {
        // A null activity or an empty class name means not in the foreground.
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }

        try {
            // Reads the top activity of the most recent running task and returns true only on an
            // exact class-name match. Any exception is printed and yields false.
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            @SuppressWarnings("deprecation")
            List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
            if (list != null && list.size() > 0) {
                ComponentName cpn = list.get(0).topActivity;
                if (className.equals(cpn.getClassName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
