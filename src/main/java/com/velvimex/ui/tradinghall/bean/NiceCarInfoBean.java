/*
 * Extends CarInfoBean with trading-mode, grey-out status, quote and timer fields for one car, each
 * exposed through a plain getter and setter with no checks. Its toString prints only eight of
 * these fields. It leaves out RoomSettingId, ModifyType, PLJCutDowmTime, PLJReslutTime and
 * everything inherited from CarInfoBean.
 */
package com.velvimex.ui.tradinghall.bean;

/**
 * 车辆实体
 */

public class NiceCarInfoBean extends CarInfoBean{

    /**
     * 交易方式 1，立即，2，赠送，4，包卖
     */
    private int TransactionMode;
    /**
     * 检测是否进行中
     */
    private int CheckVersion;
    /**
     * Text quote kept beside the int PreviewQuoteOfferDigital; the two are set independently, and
     * nothing here keeps them in agreement.
     */
    private String PreviewQuoteOffer;

    /**
     * 置灰状态，1立即 4包售 2赠送 ,0无交易方式
     */
    private int ZljStatus;


    /**
     * 交易方式 1，立即，2，赠送，4，包卖
     * 修改成1可点，2可点，4鸡肋，普通车源是5可点
     */
    private int TakeOnlyOne;

    /**
     * 已评估金额图片地址
     */

    private String ZljImg;
    /**
     * 本期的车是寄卖还是直卖预展预览接口TransactionMode导致为空
     */
    private int PreviewQuoteOfferDigital;

    /**
     * Accessors for RoomSettingId, whose field is declared just below them; it stays null unless
     * set.
     */
    public String getRoomSettingId() {
        return RoomSettingId;
    }

    public void setRoomSettingId(String roomSettingId) {
        RoomSettingId = roomSettingId;
    }

    private String RoomSettingId;
    /**
     * 独家车标示：0：否 1：是
     */
    private int ModifyType;
    /**
     * 终止加拍剩于时间
     */
    private int PLJCutDowmTime;
    /**
     * 提示结果
     */
    private int PLJReslutTime;

    /**
     * 独家车标示：0：否 1：是
     */
    public int getModifyType() {
        return ModifyType;
    }
    /**
     * 独家车标示：0：否 1：是
     *
     */
    public void setModifyType(int modifyType) {
        ModifyType = modifyType;
    }
    /**
     * 终止加拍剩于时间
     *
     */
    public int getPLJCutDowmTime() {
        return PLJCutDowmTime;
    }
    /**
     * 终止加拍剩于时间
     */
    public void setPLJCutDowmTime(int PLJCutDowmTime) {
        this.PLJCutDowmTime = PLJCutDowmTime;
    }
    /**
     * 提示结果
     */
    public int getPLJReslutTime() {
        return PLJReslutTime;
    }
    /**
     * 提示结果
     */
    public void setPLJReslutTime(int PLJReslutTime) {
        this.PLJReslutTime = PLJReslutTime;
    }

    /**
     * 购买状态是否可以点击
     */
    private boolean pricetype;

    /**
     * This accessor pair is named for type but reads and writes pricetype; the value is false
     * until setType is called.
     */
    public boolean isType() {
        return pricetype;
    }

    public void setType(boolean type) {
        this.pricetype = type;
    }

    /**
     * 本期的车是寄卖还是直卖预展预览接口TransactionMode导致为空
     */
    public int getPreviewQuoteOfferDigital() {
        return PreviewQuoteOfferDigital;
    }
    /**
     * 本期的车是寄卖还是直卖预展预览接口TransactionMode导致为空
     */
    public void setPreviewQuoteOfferDigital(int previewQuoteOfferDigital) {
        PreviewQuoteOfferDigital = previewQuoteOfferDigital;
    }


    /**
     * 已评估金额图片地址
     */
    public String getZljImg() {
        return ZljImg;
    }
    /**
     * 已评估金额图片地址
     */
    public void setZljImg(String zljImg) {
        ZljImg = zljImg;
    }

    /**
     * 交易方式 1，立即，2，赠送，4，包卖
     * 修改成1可点，2可点，4鸡肋，普通车源是5可点
     */
    public int getTransactionMode() {
        return TransactionMode;
    }

    /**
     * 交易方式 1，立即，2，赠送，4，包卖
     * 修改成1可点，2可点，4鸡肋，普通车源是5可点
     */
    public void setTransactionMode(int transactionMode) {
        TransactionMode = transactionMode;
    }

    public int getCheckVersion() {
        return CheckVersion;
    }

    public void setCheckVersion(int checkVersion) {
        CheckVersion = checkVersion;
    }

    public String getPreviewQuoteOffer() {
        return PreviewQuoteOffer;
    }

    public void setPreviewQuoteOffer(String previewQuoteOffer) {
        PreviewQuoteOffer = previewQuoteOffer;
    }

    /**
     * 0无交易方式，1立即，3,待交易,5,已交易
     * 包售，赠送类型，0，不让点，2包售，3赠送， 5完成交易
     */
    public int getZljStatus() {
        return ZljStatus;
    }
    /**
     * 置灰状态，1立即 4包售 2赠送 ,0无交易方式
     */
    public void setZljStatus(int zljStatus) {
        ZljStatus = zljStatus;
    }

    /**
     * 交易方式 1，立即，2，赠送，4，包卖
     */
    public int getTakeOnlyOne() {
        return TakeOnlyOne;
    }
    /**
     * 交易方式 1，立即，2，赠送，4，包卖
     */
    public void setTakeOnlyOne(int takeOnlyOne) {
        TakeOnlyOne = takeOnlyOne;
    }



    /**
     * Two beans that differ only in RoomSettingId, ModifyType, the PLJ timers or inherited fields
     * print the same text, because none of those appear here.
     */
    @Override
    public String toString() {
        return "NiceCarInfoBean{" +
                "TransactionMode=" + TransactionMode +
                ", CheckVersion=" + CheckVersion +
                ", PreviewQuoteOffer='" + PreviewQuoteOffer + '\'' +
                ", ZljStatus=" + ZljStatus +
                ", TakeOnlyOne=" + TakeOnlyOne +
                ", ZljImg='" + ZljImg + '\'' +
                ", PreviewQuoteOfferDigital=" + PreviewQuoteOfferDigital +
                ", pricetype=" + pricetype +
                '}';
    }
}
