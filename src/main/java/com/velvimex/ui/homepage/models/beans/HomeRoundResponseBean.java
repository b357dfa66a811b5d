/*
 * Single home-page round entry, not wrapped in the base entity: a plain bean of round identity,
 * status, pictures, contact and auction-type data. Only getRoundId and getGroupId replace null
 * with an empty string; every other getter returns the field exactly as stored.
 */
package com.velvimex.ui.homepage.models.beans;

import java.util.List;

public class HomeRoundResponseBean {

    /**
     * Read through a null-safe getter, like roundId.
     */
    private String groupId;
    //专场id
    private String roundId;
    //专场名称
    private String roundName;
    //专场状态,1:集合中2:预热中3:待抽签4：已抽签5:开拍中6:已结束7:预热中(隐藏) 8:开拍中(隐藏)
    private int roundStatus;
    //多场拍专场拍摄图片 可为空-客户设置
    private String roundPic;
    private String previewText;
    //预展地址
    private String carAddress;
    //联系人电话-客户设置
    private String contactsPhone;
    //开拍时间
    private String endTime;
    //拍卖类型 自由拍-freeBidding 底价拍-priceBidding 一口价-priceFirm 虚拟标识可能会返回(综合起拍价)
    private String auctionType;
    //0：起拍低的 红色 1：共同竞拍 黄色 2：一口价 绿色 3：自由拍 蓝色。
    private int auctionTypeTag;
    //车辆总数
    private int carTotal;
    //专场列表车辆图片
    private List<String> carPic;
    //地点
    private String location;

    /**
     * leftTime is held as text, so treating it as a duration requires parsing.
     */
    private String leftTime;
    /**
     * productNum and carTotal are both counts kept in separate fields, and nothing here keeps them
     * equal.
     */
    private int productNum;
    private String title;
    //专场资格认证文案处理
    private String groupQualifier;
    //0：不是主专场 1：是主专场 默认
    private int isDefaultRound;

    public String getRoundPic() {
        return roundPic;
    }

    public void setRoundPic(String roundPic) {
        this.roundPic = roundPic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public String getRoundName() {
        return roundName;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public int getRoundStatus() {
        return roundStatus;
    }

    public void setRoundStatus(int roundStatus) {
        this.roundStatus = roundStatus;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * auctionType is the string form and auctionTypeTag the int form of the auction kind; they are
     * stored separately and never checked against each other.
     */
    public String getAuctionType() {
        return auctionType;
    }

    public void setAuctionType(String auctionType) {
        this.auctionType = auctionType;
    }
    public int getAuctionTypeTag() {
        return auctionTypeTag;
    }

    public void setAuctionTypeTag(int auctionTypeTag) {
        this.auctionTypeTag = auctionTypeTag;
    }

    public int getCarTotal() {
        return carTotal;
    }

    public void setCarTotal(int carTotal) {
        this.carTotal = carTotal;
    }

    /**
     * Null becomes an empty string, so callers can use equals without a null check: unset gives
     * "", and "r1" gives "r1". As a result, an empty id and a missing id look the same.
     */
    public String getRoundId() {
        return roundId == null ? "" : roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    /**
     * Same null-to-empty rule as getRoundId.
     */
    public String getGroupId() {
        return groupId == null ? "" : groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Int flag: compare it against the values listed on the field rather than treating it as a
     * boolean, since any other int can also be stored.
     */
    public int getIsDefaultRound() {
        return isDefaultRound;
    }

    public void setIsDefaultRound(int isDefaultRound) {
        this.isDefaultRound = isDefaultRound;
    }

    public String getPreviewText() {
        return previewText;
    }

    public void setPreviewText(String previewText) {
        this.previewText = previewText;
    }

    public String getCarAddress() {
        return carAddress;
    }

    public void setCarAddress(String carAddress) {
        this.carAddress = carAddress;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public String getGroupQualifier() {
        return groupQualifier;
    }

    public void setGroupQualifier(String groupQualifier) {
        this.groupQualifier = groupQualifier;
    }

    public String getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(String leftTime) {
        this.leftTime = leftTime;
    }

    /**
     * Returns the stored picture list or null; unlike the id getters, it has no empty default.
     */
    public List<String> getCarPic() {
        return carPic;
    }

    public void setCarPic(List<String> carPic) {
        this.carPic = carPic;
    }
}
