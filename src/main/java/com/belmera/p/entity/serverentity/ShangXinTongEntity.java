/*
 * Carries one response made of a result code and message, three int counters, and a list of
 * per-auction ShangXinTongInfo rows, each with a row's ids, money amounts and several descriptive
 * strings. Unlike the other entities in this package, it extends nothing, implements nothing and
 * declares no serialVersionUID. All members are plain getter and setter pairs, with no derived
 * values.
 */
package com.belmera.p.entity.serverentity;

import java.util.List;

public class ShangXinTongEntity {
    private int ResId;
    private String ResMsg;
    /**
     * SXTTotal, SXTLeft and LimitVoucher are independent ints that default to 0. No code here
     * keeps SXTLeft below or equal to SXTTotal.
     */
    private int SXTTotal;
    private int SXTLeft;
    private int LimitVoucher;

    /**
     * Has package-private access and no initializer. Other classes in this package can read it
     * directly, and getData returns null until setData is called.
     */
    List<ShangXinTongInfo> Data;

    public int getSXTTotal() {
        return SXTTotal;
    }

    public void setSXTTotal(int sXTTotal) {
        this.SXTTotal = sXTTotal;
    }

    public int getSXTLeft() {
        return SXTLeft;
    }

    public void setSXTLeft(int sXTLeft) {
        this.SXTLeft = sXTLeft;
    }

    public int getLimitVoucher() {
        return LimitVoucher;
    }

    public void setLimitVoucher(int limitVoucher) {
        this.LimitVoucher = limitVoucher;
    }

    public List<ShangXinTongInfo> getData() {
        return Data;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setData(List<ShangXinTongInfo> data) {
        this.Data = data;
    }

    public int getResId() {
        return ResId;
    }

    public void setResId(int resId) {
        this.ResId = resId;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public void setResMsg(String resMsg) {
        this.ResMsg = resMsg;
    }

    /**
     * A static nested type, so rows can be created and filled without an outer ShangXinTongEntity.
     */
    public static class ShangXinTongInfo {
        /**
         * AucId and CarId are separate ints, and nothing here links one to the other or checks
         * that they are consistent.
         */
        private int AucId;
        private int CarId;
        /**
         * Model is stored as free text, with no link to CarId.
         */
        private String Model;
        //最终成交价
        private int FinalMoney;
        //卖方确认时间
        private String SellerConfirmTime;
        //商信通状态
        private String StatusDesc;
        //用户出价多出金额的描述
        private String VoucherDesc;
        //实际成交价格
        private int ActualMoney;
        //超过多少钱
        private String ExceedDesc;
        //已商信通成交单数
        private int DealCarCount;
        //已获得商信通的车数
        private int TotalRecord;
        //返回用户几次商信通
        private int VocherTimes;

        public int getAucId() {
            return AucId;
        }

        public void setAucId(int aucId) {
            this.AucId = aucId;
        }

        public int getCarId() {
            return CarId;
        }

        public void setCarId(int carId) {
            this.CarId = carId;
        }

        public String getModel() {
            return Model;
        }

        public void setModel(String model) {
            this.Model = model;
        }

        public int getFinalMoney() {
            return FinalMoney;
        }

        public void setFinalMoney(int finalMoney) {
            this.FinalMoney = finalMoney;
        }

        public String getSellerConfirmTime() {
            return SellerConfirmTime;
        }

        public void setSellerConfirmTime(String sellerConfirmTime) {
            this.SellerConfirmTime = sellerConfirmTime;
        }

        public String getStatusDesc() {
            return StatusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.StatusDesc = statusDesc;
        }

        public String getVoucherDesc() {
            return VoucherDesc;
        }

        public void setVoucherDesc(String voucherDesc) {
            this.VoucherDesc = voucherDesc;
        }

        public int getActualMoney() {
            return ActualMoney;
        }

        public void setActualMoney(int actualMoney) {
            this.ActualMoney = actualMoney;
        }

        public String getExceedDesc() {
            return ExceedDesc;
        }

        public void setExceedDesc(String exceedDesc) {
            this.ExceedDesc = exceedDesc;
        }

        public int getDealCarCount() {
            return DealCarCount;
        }

        public void setDealCarCount(int dealCarCount) {
            this.DealCarCount = dealCarCount;
        }

        public int getTotalRecord() {
            return TotalRecord;
        }

        public void setTotalRecord(int totalRecord) {
            this.TotalRecord = totalRecord;
        }

        /**
         * The accessor names follow the field's spelling, VocherTimes, so a rename must change the
         * field, getter and setter together.
         */
        public int getVocherTimes() {
            return VocherTimes;
        }

        public void setVocherTimes(int vocherTimes) {
            this.VocherTimes = vocherTimes;
        }
    }
}
