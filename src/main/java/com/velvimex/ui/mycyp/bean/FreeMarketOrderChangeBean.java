/*
 * Serializable bean for the detail page of an order change request: request number, reason code
 * and text, review status and time, refund status, bank name, amounts, and the heading strings
 * shown on the page. All fields are Strings or ints set one by one through setters, and the class
 * computes nothing; each heading, amount and status arrives already filled in.
 */
package com.velvimex.ui.mycyp.bean;

import java.io.Serializable;

/**
 * FreeMarketOrderChangeBean
 * <p/>
 * 变更详情页
 */

public class FreeMarketOrderChangeBean implements Serializable{


    /**
     * ChangeNo : KX_LM037_001
     * ChangeReason : 2
     * Source : 4
     * AuditDesc : 锁单当日退款
     * ChangeReasonTxt : 我因为XXXXXXXXXX所以变更了，您别怪我
     * BackDesc : 请您期待请您期待请您期待请您期待
     * CreateDate : 2017-08-17 00:00:00
     * Status : 0
     * AuditTime : 2017-08-17 00:00:00
     * PriceStatus : 0
     * BankName : 中国银行
     * EndTime : 2017-08-17 00:00:00
     * PayPrice : 900000
     * SellerBreachPrice : 10000
     * ActualRefundPrice : 890000
     * ApplyTitle : 您已申请终止锁单
     * AuditTitle : 管理员批复结果如下：
     * ResultTitle : 给您的建议如下：
     * ResultPriceTitle : 结果如下：
     * ApplyPriceTitle : 您申请的终止锁单详情如下：
     */

    private String ChangeNo;// KX_LM037_001
    /**
     * An int that is never set reads as 0, which is none of the listed reasons 2 to 5.
     */
    private int ChangeReason;//2 变更原因类型(2:变更车辆锁杀价改锁总价 3:文件不合,无法拿证 4:个人原因终止 5:其他)
    private int Source;//4 不用管
    private String AuditDesc;//被拒绝的理由
    private String ChangeReasonTxt;//我因为XXXXXXXXXX所以变更了，您别怪我
    private String BackDesc;//请您期待请您期待请您期待请您期待
    /**
     * Dates are Strings; the sample values use yyyy-MM-dd HH:mm:ss and are not parsed here.
     */
    private String CreateDate;//2017-08-17
    /**
     * 0 is both the under-review code and the default of an unset int, so a missing Status reads
     * as under review.
     */
    private int Status;//变更审核状态（0：审核中,1:通过,29:拒绝）
    private String AuditTime;//2017-08-17
    /**
     * Same default rule: an unset PriceStatus reads as 0, the awaiting-approval code.
     */
    private int PriceStatus;//退款状态 0:待审批,1:待退款,2:退款成功,3:退款失败
    private String BankName;//中国银行 头部提示语使用
    private String EndTime;//2017-08-17 服务终止时间
    /**
     * Amounts are whole ints with no unit conversion here; in the sample, ActualRefundPrice 890000
     * equals PayPrice 900000 minus SellerBreachPrice 10000, but the class stores each value as
     * given and neither derives nor checks it.
     */
    private int PayPrice;//已支付担保费
    private int SellerBreachPrice;//卖家违约获得车款
    private int ActualRefundPrice;//实际退款金额

    /**
     * Heading texts are carried as data fields, with sample values shown in the notes above; the
     * class adds no fallback when one is null.
     */
    private String ApplyTitle;//您已申请终止锁单
    private String AuditTitle;//管理员批复结果如下：
    private String ResultTitle;//给您的建议如下：
    private String ResultPriceTitle;//结果如下：
    private String ApplyPriceTitle;//您申请的终止锁单详情如下：



    public String getChangeNo() {
        return ChangeNo;
    }

    public void setChangeNo(String ChangeNo) {
        this.ChangeNo = ChangeNo;
    }

    public int getChangeReason() {
        return ChangeReason;
    }

    public void setChangeReason(int ChangeReason) {
        this.ChangeReason = ChangeReason;
    }

    public int getSource() {
        return Source;
    }

    public void setSource(int Source) {
        this.Source = Source;
    }

    public String getAuditDesc() {
        return AuditDesc;
    }

    public void setAuditDesc(String AuditDesc) {
        this.AuditDesc = AuditDesc;
    }

    public String getChangeReasonTxt() {
        return ChangeReasonTxt;
    }

    public void setChangeReasonTxt(String ChangeReasonTxt) {
        this.ChangeReasonTxt = ChangeReasonTxt;
    }

    public String getBackDesc() {
        return BackDesc;
    }

    public void setBackDesc(String BackDesc) {
        this.BackDesc = BackDesc;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    /**
     * Returns the raw review code (0, 1 or 29 per the field note) with no mapping to text.
     */
    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getAuditTime() {
        return AuditTime;
    }

    public void setAuditTime(String AuditTime) {
        this.AuditTime = AuditTime;
    }

    /**
     * Returns the raw refund code, 0 to 3 per the field note, unmapped.
     */
    public int getPriceStatus() {
        return PriceStatus;
    }

    public void setPriceStatus(int PriceStatus) {
        this.PriceStatus = PriceStatus;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String BankName) {
        this.BankName = BankName;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public int getPayPrice() {
        return PayPrice;
    }

    public void setPayPrice(int PayPrice) {
        this.PayPrice = PayPrice;
    }

    public int getSellerBreachPrice() {
        return SellerBreachPrice;
    }

    public void setSellerBreachPrice(int SellerBreachPrice) {
        this.SellerBreachPrice = SellerBreachPrice;
    }

    /**
     * Returns the stored refund amount, not PayPrice minus SellerBreachPrice.
     */
    public int getActualRefundPrice() {
        return ActualRefundPrice;
    }

    public void setActualRefundPrice(int ActualRefundPrice) {
        this.ActualRefundPrice = ActualRefundPrice;
    }

    public String getApplyTitle() {
        return ApplyTitle;
    }

    public void setApplyTitle(String ApplyTitle) {
        this.ApplyTitle = ApplyTitle;
    }

    public String getAuditTitle() {
        return AuditTitle;
    }

    public void setAuditTitle(String AuditTitle) {
        this.AuditTitle = AuditTitle;
    }

    public String getResultTitle() {
        return ResultTitle;
    }

    public void setResultTitle(String ResultTitle) {
        this.ResultTitle = ResultTitle;
    }

    public String getResultPriceTitle() {
        return ResultPriceTitle;
    }

    public void setResultPriceTitle(String ResultPriceTitle) {
        this.ResultPriceTitle = ResultPriceTitle;
    }

    public String getApplyPriceTitle() {
        return ApplyPriceTitle;
    }

    public void setApplyPriceTitle(String ApplyPriceTitle) {
        this.ApplyPriceTitle = ApplyPriceTitle;
    }
}
