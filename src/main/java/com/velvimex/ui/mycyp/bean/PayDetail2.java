/*
 * Holds payment-related detail as public fields: code and msg at the top, and data holding order
 * information plus a list of receive entries. There are no accessors, so callers read and write
 * the fields directly. Each class overrides toString to print its fields in declaration order. The
 * top-level string nests the DataBean string, which in turn nests the order info and each list
 * entry.
 */
package com.velvimex.ui.mycyp.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

public class PayDetail2 extends CYPBaseEntity {

    public int code;
    public String msg;
    public DataBean data;

    @Override
    public String toString() {
        // String concatenation prints a null msg as 'null' in quotes and a null data as null, so
        // toString works before anything is set. The output can't tell a null msg from the text
        // null.
        return "PayDetail2{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
    /**
     * An inner, non-static class, so an instance needs an enclosing PayDetail2, as in detail.new
     * DataBean(), and keeps a reference to it. OrderInfoBean and ReceiveListBean likewise each
     * need an enclosing DataBean.
     */
    public class DataBean {


        /**
         * orderInfo : 订单车辆信息
         * receiveList : 缴还单信息列表
         */

        public OrderInfoBean orderInfo;
        public List<ReceiveListBean> receiveList;

        @Override
        public String toString() {
            // receiveList is printed through the List's own toString, which calls
            // ReceiveListBean.toString on each entry. Two entries print as [ReceiveListBean{...},
            // ReceiveListBean{...}].
            return "DataBean{" +
                    "orderInfo=" + orderInfo +
                    ", receiveList=" + receiveList +
                    '}';
        }

        public class OrderInfoBean {
            /**
             * carImgUrl : 车辆图片url
             * carModel : 品牌型号
             * carLevel : 车辆等级
             * orderId : 订单ID
             * orderStatus : 订单状态
             * actionMode : 竞拍类型
             * endTime : 竞价结束时间
             * finalOffer : 当前一口价
             * voucherMny : 车券金额
             * countMny :          合计
             * realOfferMny :      实际出价
             * preConfirmMny:      预约金金额
             * prePayMny:          已缴还线上费金额
             */

            public String carImgUrl;
            public String carModel;
            public String carLevel;
            public String orderId;
            public int orderStatus;
            public int actionMode;
            public String endTime;
            public int finalOffer;
            /**
             * The money fields are ints, so they hold whole numbers only. toString prints them in
             * this same order, so a field added here must also be added there to appear in the
             * output.
             */
            public int subMny;
            public int voucherMny;
            public int countMny;
            public int realOfferMny;
            public int preConfirmMny;
            public int prePayMny;

            @Override
            public String toString() {
                return "OrderInfoBean{" +
                        "carImgUrl='" + carImgUrl + '\'' +
                        ", carModel='" + carModel + '\'' +
                        ", carLevel='" + carLevel + '\'' +
                        ", orderId='" + orderId + '\'' +
                        ", orderStatus=" + orderStatus +
                        ", actionMode=" + actionMode +
                        ", endTime='" + endTime + '\'' +
                        ", finalOffer=" + finalOffer +
                        ", subMny=" + subMny +
                        ", voucherMny=" + voucherMny +
                        ", countMny=" + countMny +
                        ", realOfferMny=" + realOfferMny +
                        ", preConfirmMny=" + preConfirmMny +
                        ", prePayMny=" + prePayMny +
                        '}';
            }
        }

        public class ReceiveListBean {
            public String receiveNum;
            public int receiveFormID;
            public String receiveForm;
            public String operatorDate;
            public int receiveStatusID;
            public String receiveStatus;
            public int receivePrice;
            /**
             * The three button flags default to false, so an entry whose flags were never set
             * reads as all false.
             */
            public boolean cancelButton;
            public boolean continueButton;
            public boolean reasonButton;
            public String reason;
            public String tipMessage;

            @Override
            public String toString() {
                return "ReceiveListBean{" +
                        "receiveNum='" + receiveNum + '\'' +
                        ", receiveFormID=" + receiveFormID +
                        ", receiveForm='" + receiveForm + '\'' +
                        ", operatorDate='" + operatorDate + '\'' +
                        ", receiveStatusID=" + receiveStatusID +
                        ", receiveStatus='" + receiveStatus + '\'' +
                        ", receivePrice=" + receivePrice +
                        ", cancelButton=" + cancelButton +
                        ", continueButton=" + continueButton +
                        ", reasonButton=" + reasonButton +
                        ", reason='" + reason + '\'' +
                        ", tipMessage='" + tipMessage + '\'' +
                        '}';
            }
        }
    }
}
