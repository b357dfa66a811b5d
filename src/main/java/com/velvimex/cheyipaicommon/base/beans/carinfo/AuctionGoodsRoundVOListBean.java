/*
 * Holds one auction item in a round list, combining auction, car and round beans with labels,
 * banners and three lists of feedback reasons. It also acts as a TimeCountDownEntity: it keeps one
 * countdown listener, hands out a zero start time and draws a random key. Setting the end time
 * also calls into the attached auction info, so auctionInfo must be set before setEndTimelong for
 * that call to happen. The id, start-time and next-car String getters turn null into an empty
 * string.
 */
package com.velvimex.cheyipaicommon.base.beans.carinfo;

import com.velvimex.cheyipaitrade.bean.HomeBannerBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.timecountdown.TimeCountDownEntity;
import com.velvimex.cheyipaicommon.base.beans.carinfo.timecountdown.TimeCountUtils;
import com.velvimex.cheyipaicommon.base.beans.carinfo.timecountdown.TimeUtils;

import java.util.List;

public class AuctionGoodsRoundVOListBean implements TimeCountDownEntity {

    private int index;
    private int quickBidStatus=0;
    private boolean switchCar;
    /**
     * Stays 0 until setEndTimelong is called, and setEndTimelong is the only method here that
     * writes it.
     */
    private long EndTimelong = 0;
    private int needRefresh;
    private int type;
    private boolean isReasonView;
    private String auctionWaitHint;

    /**
     * focusReasonList, unFocusReasonList and reasonList all hold DislikeReasonBean key/value pairs
     * and are stored as given, with no copy and no null check.
     */
    private List<DislikeReasonBean> focusReasonList;
    private List<DislikeReasonBean> unFocusReasonList;

    private List<DislikeReasonBean> reasonList;
    private List<CarLabelInfo> auctionTagList;
    private List<HomeBannerBean.DataBean> bannerList;
    private List<CarMarktingLabel> marketingTag;//拍卖标签
    private RoundVOBean roundInfo;
    private AuctionInfoBean auctionInfo;
    private CarInfoBean carInfo;
    private String roundId;
    private int prouductNum;//商品数量
    private String roundStartTime; //场次开始时间
    private String auctionId;
    private String nextAuctionId;
    private String nextAuctionSerialNumber;
    private String nextCarName;

    public String getAuctionWaitHint() {
        return auctionWaitHint;
    }

    public void setAuctionWaitHint(String auctionWaitHint) {
        this.auctionWaitHint = auctionWaitHint;
    }

    public boolean isReasonView() {
        return isReasonView;
    }

    public void setReasonView(boolean reasonView) {
        isReasonView = reasonView;
    }

    public List<HomeBannerBean.DataBean> getBannerList() {
        return bannerList;
    }

    /**
     * This setter is named setBannerBean, yet it fills bannerList, the field that getBannerList
     * returns.
     */
    public void setBannerBean(List<HomeBannerBean.DataBean> bannerList) {
        this.bannerList = bannerList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public int getNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(int needRefresh) {
        this.needRefresh = needRefresh;
    }

    /**
     * Single listener slot: addLinstener overwrites any earlier listener instead of adding to a
     * list, and getLinstener returns null until a listener has been added.
     */
    private TimeCountUtils.TimeCountDownListener mTimeCountDownListener;

    @Override
    public void changeTime(TimeUtils time) {
        time.getHour();
        time.getMinute();
        time.getSecond();
    }


    /**
     * Builds a new all-zero TimeUtils on each call, so the result never reflects EndTimelong or
     * any earlier change.
     */
    @Override
    public TimeUtils getTime() {
        //时钟数据，最简时间只需要给秒的时间
        return new TimeUtils(0, 0, 0);
    }

    /**
     * Draws a new key on every call. Math.random() lies in [0,1); times 9 plus 1 gives [1,10);
     * times 100000 and truncated to int gives 100000 to 999999. For example, 0.5 gives
     * (4.5+1)*100000 = 550000. Two calls on the same object can return different keys.
     */
    @Override
    public int getKey() {
        //随机生成的键值
        return (int) ((Math.random() * 9 + 1) * 100000);
    }

    @Override
    public TimeCountUtils.TimeCountDownListener getLinstener() {
        return mTimeCountDownListener;
    }

    @Override
    public void addLinstener(TimeCountUtils.TimeCountDownListener linstener) {
        this.mTimeCountDownListener = linstener;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getQuickBidStatus() {
        return quickBidStatus;
    }

    public void setQuickBidStatus(int quickBidStatus) {
        this.quickBidStatus = quickBidStatus;
    }

    public long getEndTimelong() {
        return EndTimelong;
    }

    /**
     * Stores the end time, then calls auctionInfo.setLeftTimeStrLong(). If auctionInfo is still
     * null, the time is stored but that call is skipped, and setAuctionInfo never makes it later,
     * so set auctionInfo first.
     */
    public void setEndTimelong(long endTimelong) {
        EndTimelong = endTimelong;
        if (null!=auctionInfo){
            auctionInfo.setLeftTimeStrLong();
        }
    }

    public AuctionInfoBean getAuctionInfo() {
        return auctionInfo;
    }

    public void setAuctionInfo(AuctionInfoBean auctionInfo) {
        this.auctionInfo = auctionInfo;
    }

    public CarInfoBean getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(CarInfoBean carInfo) {
        this.carInfo = carInfo;
    }

    public List<CarLabelInfo> getAuctionTagList() {
        return auctionTagList;
    }

    public void setAuctionTagList(List<CarLabelInfo> auctionTagList) {
        this.auctionTagList = auctionTagList;
    }

    /**
     * Returns an empty string instead of null. The roundStartTime, auctionId, nextAuctionId,
     * nextAuctionSerialNumber and nextCarName getters below do the same.
     */
    public String getRoundId() {
        return roundId == null ? "" : roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public int getProuductNum() {
        return prouductNum;
    }

    public void setProuductNum(int prouductNum) {
        this.prouductNum = prouductNum;
    }

    public String getRoundStartTime() {
        return roundStartTime == null ? "" : roundStartTime;
    }

    public void setRoundStartTime(String roundStartTime) {
        this.roundStartTime = roundStartTime;
    }

    public String getAuctionId() {
        return auctionId == null ? "" : auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public String getNextAuctionId() {
        return nextAuctionId == null ? "" : nextAuctionId;
    }

    public void setNextAuctionId(String nextAuctionId) {
        this.nextAuctionId = nextAuctionId;
    }

    public String getNextAuctionSerialNumber() {
        return nextAuctionSerialNumber == null ? "" : nextAuctionSerialNumber;
    }

    public void setNextAuctionSerialNumber(String nextAuctionSerialNumber) {
        this.nextAuctionSerialNumber = nextAuctionSerialNumber;
    }

    public String getNextCarName() {
        return nextCarName == null ? "" : nextCarName;
    }

    public void setNextCarName(String nextCarName) {
        this.nextCarName = nextCarName;
    }

    public boolean getSwitchCar() {
        return switchCar;
    }

    public void setSwitchCar(boolean switchCar) {
        this.switchCar = switchCar;
    }

    public List<DislikeReasonBean> getReasonList() {
        return reasonList;
    }

    public void setReasonList(List<DislikeReasonBean> reasonList) {
        this.reasonList = reasonList;
    }

    public List<DislikeReasonBean> getUnFocusReasonList() {
        return unFocusReasonList;
    }

    public void setUnFocusReasonList(List<DislikeReasonBean> unFocusReasonList) {
        this.unFocusReasonList = unFocusReasonList;
    }

    public List<DislikeReasonBean> getFocusReasonList() {
        return focusReasonList;
    }

    public void setFocusReasonList(List<DislikeReasonBean> focusReasonList) {
        this.focusReasonList = focusReasonList;
    }

    public RoundVOBean getRoundInfo() {
        return roundInfo;
    }

    public void setRoundInfo(RoundVOBean roundInfo) {
        this.roundInfo = roundInfo;
    }

    public List<CarMarktingLabel> getMarketingTag() {
        return marketingTag;
    }

    public void setMarketingTag(List<CarMarktingLabel> marketingTag) {
        this.marketingTag = marketingTag;
    }


    /**
     * Prints only auctionInfo and carInfo, using their own toString; the round, labels, lists and
     * ids are left out.
     */
    @Override
    public String toString() {
        return "AuctionGoodsRoundVOListBean{" +
                "auctionInfo=" + auctionInfo +
                ", carInfo=" + carInfo +
                '}';
    }

    /**
     * Plain key/value pair with public fields and no accessors, used by all three reason lists.
     */
    public static class DislikeReasonBean {
        public String key;
        public String value;
    }
}
