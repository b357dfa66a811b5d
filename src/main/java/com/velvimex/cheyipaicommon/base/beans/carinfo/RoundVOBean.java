/*
 * Describes one auction round as private fields: name, id, timing, place, deposit, status, brands,
 * product count, auction mode and type. Only roundName, roundId, roundStatus, roundStatusDesc,
 * productNum and roundPic have getters and setters. The other fields have none, so outside this
 * class they can be filled or read only by reflection. Getters return stored values, null
 * included, unlike AuctionGoodsRoundVOListBean.getRoundId, which returns an empty string.
 */
package com.velvimex.cheyipaicommon.base.beans.carinfo;

import java.util.List;

public class RoundVOBean {
    /**
     * 场次名称
     */
    private String roundName;

    /**
     * 场次ID
     */
    private String roundId;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 场次地点
     */
    private String roundAddress;

    /**
     * 当前城市
     */
    private String city;

    /**
     * 纬度
     */
    private String latitude;

    /**
     * 经度
     */
    private String longitude;

    /**
     * 场次保证金
     */
    private int roundDeposit;

    /**
     * 场次状态
     */
    private int roundStatus;

    /**
     * 场次状态文案
     */
    private String roundStatusDesc;

    /**
     * 场次规则说明
     */
    private String roundRuleUrl;

    /**
     * 本场次品牌列表
     */
    private List<String> brandImgList;

    /**
     * 场次车辆数量
     */
    private int productNum;

    /**
     * 拍卖形式
     */
    private int auctionMode;

    /**
     * 拍卖形式描述
     */
    private String auctionModeName;

    /**
     * 预交保证金类型
     */
    private int frozenType;

    /**
     * 场次类型
     */
    private int roundType;

    public String getRoundName() {
        return roundName;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public String getRoundId() {
        return roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    /**
     * The status is an int code returned as stored. Its text form travels separately in
     * roundStatusDesc, and nothing here keeps the two in step.
     */
    public int getRoundStatus() {
        return roundStatus;
    }

    public void setRoundStatus(int roundStatus) {
        this.roundStatus = roundStatus;
    }

    public String getRoundStatusDesc() {
        return roundStatusDesc;
    }

    public void setRoundStatusDesc(String roundStatusDesc) {
        this.roundStatusDesc = roundStatusDesc;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    /**
     * roundPic is declared below these accessors; field order in Java does not affect access.
     */
    public String getRoundPic() {
        return roundPic;
    }

    public void setRoundPic(String roundPic) {
        this.roundPic = roundPic;
    }

    /**
     * 场次图片
     */
    private String roundPic;

    /**
     * 指定时间
     */
    private String preStartTime;

    /**
     * 指定日期
     */
    private String preStartDate;
}
