/*
 * Holds a bid history summary: total and effective bid counts, the current user's own amount,
 * number, effectiveness and message, plus one BidListBean per listed bid. Values are stored
 * exactly as set, and nothing ties the counts to the list.
 */
package com.velvimex.ui.tradinghall.bean;

import java.util.List;

public class BidHistoryBigCircleBean {

    private int BidCount;
    private int EffectiveCount;
    /**
     * The user's amount is a String, like money in each BidListBean, while the counts and numbers
     * are ints that default to 0.
     */
    private String Mymoney;
    private boolean MyisEffective;
    private int Mynum;
    private String MyBidMsg;

    /**
     * getBidList returns this same reference, and it stays null until setBidList runs, so callers
     * must handle null before iterating.
     */
    private List<BidListBean> BidList;

    public String getMyBidMsg() {
        return MyBidMsg;
    }

    public void setMyBidMsg(String myBidMsg) {
        MyBidMsg = myBidMsg;
    }

    public int getBidCount() {
        return BidCount;
    }

    public void setBidCount(int BidCount) {
        this.BidCount = BidCount;
    }

    public int getEffectiveCount() {
        return EffectiveCount;
    }

    public void setEffectiveCount(int EffectiveCount) {
        this.EffectiveCount = EffectiveCount;
    }

    public String getMymoney() {
        return Mymoney;
    }

    public void setMymoney(String mymoney) {
        Mymoney = mymoney;
    }

    public boolean isMyisEffective() {
        return MyisEffective;
    }

    public void setMyisEffective(boolean MyisEffective) {
        this.MyisEffective = MyisEffective;
    }

    public int getMynum() {
        return Mynum;
    }

    public void setMynum(int Mynum) {
        this.Mynum = Mynum;
    }

    public List<BidListBean> getBidList() {
        return BidList;
    }

    public void setBidList(List<BidListBean> BidList) {
        this.BidList = BidList;
    }


    /**
     * One listed bid: its date text, sequence number, amount as a String, bidder uid and whether
     * it counts as effective. The getter for isEffective is named isIsEffective.
     */
    public static class BidListBean {

        private String dateStr;
        private int num;
        private String money;
        private int uid;
        private boolean isEffective;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public boolean isIsEffective() {
            return isEffective;
        }

        public void setIsEffective(boolean isEffective) {
            this.isEffective = isEffective;
        }
    }
}
