/*
 * Holds the bid-result reply: the fields inherited from CYPBaseEntity plus one data object with
 * the result state, the number of price changes, the number of bidders and the user's own quote.
 * toString on the outer class concatenates data, which calls DataBean.toString, so one log line
 * prints every field.
 */
package com.velvimex.ui.bigcircle.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

/**
 * <p>Title:BidResultResponse</p>
 * <p>Description:竞价结果页网络返回数据集</p>
 */
public class BidResultResponse extends CYPBaseEntity {

    /**
     * data : {"State":1,"ModifyPirceCount":3,"BidPeopleCount":1,"MyQuotePrice":"2654100","MyQuotePriceInt":2654100}
     */

    public DataBean data;

    @Override
    public String toString() {
        return "BidResultResponse{" +
                "data=" + data +
                '}';
    }

    public class DataBean {
        /**
         * State : 1
         * ModifyPirceCount : 3
         * BidPeopleCount : 1
         * MyQuotePrice : 2654100
         * MyQuotePriceInt : 2654100
         */

        /**
         * 竞价结果，1，最高价，2，最低价
         */
        public int State;
        /**
         * 修改调价次数
         */
        public int ModifyPirceCount;
        /**
         * 竞价人数
         */
        public int BidPeopleCount;
        /**
         * 自己的加价金额
         */
        public String MyQuotePrice;
        /**
         * Carries the same quote as MyQuotePrice in numeric form; the sample gives 2654100 for
         * both.
         */
        public int MyQuotePriceInt;

        @Override
        public String toString() {
            return "DataBean{" +
                    "State=" + State +
                    ", ModifyPirceCount=" + ModifyPirceCount +
                    ", BidPeopleCount=" + BidPeopleCount +
                    ", MyQuotePrice='" + MyQuotePrice + '\'' +
                    ", MyQuotePriceInt=" + MyQuotePriceInt +
                    '}';
        }
    }
}
