package com.velvimex.ui.mycyp.models.bean;

/**
 * One line of the gold (voucher coin) record: a positive num is income, zero or less is spending;
 * overdueDays counts the days left before it expires (0: no expiry shown).
 */
public class GoldRevenueRecord {
    private String title;
    private int num;
    private String changeDate;
    private int overdueDays;

    public String getTitle() {
        return title;
    }

    public int getNum() {
        return num;
    }

    public String getChangeDate() {
        return changeDate;
    }

    public int getOverdueDays() {
        return overdueDays;
    }
}
