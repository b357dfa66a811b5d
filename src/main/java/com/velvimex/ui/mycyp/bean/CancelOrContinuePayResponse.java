/*
 * Payment response for cancelling or continuing a payment, nested three levels: code and msg at
 * the top, bcode and bmsg in DataBean, and channel, method, card binding and amount strings in
 * BdataBean. All fields are public and written directly, and toString at each level prints its own
 * fields and reaches the next level's toString through string concatenation.
 */
package com.velvimex.ui.mycyp.bean;

public class CancelOrContinuePayResponse {

    public int code;
    public String msg;
    public DataBean data;


    @Override
    public String toString() {
        // A null data prints as the text null rather than throwing.
        return "CancelOrContinuePayResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        public BdataBean bdata;
        public int bcode;
        public String bmsg;

        @Override
        public String toString() {
            return "DataBean{" +
                    "bdata=" + bdata +
                    ", bcode=" + bcode +
                    ", bmsg='" + bmsg + '\'' +
                    '}';
        }

        public static class BdataBean {

            public String netbankCode;
            public String channelCode;
            public String payMethod;
            public String userCardBindId;
            public String ancillary;
            /**
             * Typed as Object, so toString prints whatever that object's own toString gives.
             */
            public Object cardPhoneNo;
            public String amount;

            @Override
            public String toString() {
                return "BdataBean{" +
                        "channelCode='" + channelCode + '\'' +
                        ", payMethod='" + payMethod + '\'' +
                        ", amount='" + amount + '\'' +
                        ", userCardBindId='" + userCardBindId + '\'' +
                        ", cardPhoneNo=" + cardPhoneNo +
                        ", netbankCode='" + netbankCode + '\'' +
                        ", ancillary='" + ancillary + '\'' +
                        '}';
            }
        }
    }
}
