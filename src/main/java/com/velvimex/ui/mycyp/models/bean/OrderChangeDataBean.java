/*
 * Carries two lists side by side: card records and reasons, where each reason holds its own list
 * of id and description pairs. The outer class wraps one DataBean, which wraps the two lists. A
 * caller reaches a card through getData().getCardList(), and a reason's entries through
 * getData().getReasonList() followed by each ReasonBean's getList(). Every nested class is static
 * and every accessor only stores or returns a field, so objects can be built and filled in any
 * order without an outer instance.
 */
package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

public class OrderChangeDataBean extends CYPBaseEntity{
    /**
     * Null until setData runs, so callers chaining getData().getCardList() must check for null at
     * both steps.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    /**
     * The parameter shares the field's name, so this. is required. Without it the parameter would
     * be assigned to itself and the field would stay unchanged.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static, unlike the inner classes of NoticeListBean, so it can be created with new
     * OrderChangeDataBean.DataBean() and needs no enclosing object.
     */
    public static class DataBean {
        /**
         * Both lists are returned as stored, not copied, so edits made through a getter change
         * this object.
         */
        private List<CardBean> cardList;
        private List<ReasonBean> reasonList;

        public List<CardBean> getCardList() {
            return cardList;
        }

        public void setCardList(List<CardBean> cardList) {
            this.cardList = cardList;
        }

        public List<ReasonBean> getReasonList() {
            return reasonList;
        }

        public void setReasonList(List<ReasonBean> reasonList) {
            this.reasonList = reasonList;
        }

        /**
         * One card record. Most fields are strings, including the two limits and the is-prefixed
         * fields isDefaultCard and isCarFundRecord. isVerify, isUserSelf, authorizeId, cardType
         * and payItemGroupId are ints, so code that compares them must use equals for the strings
         * and == for the ints.
         */
        public static class CardBean {
            private String memberCode;
            private String tempExplain;
            private String payItemGroupName;
            private String cardNo;
            private String bankName;
            private String explanation;
            private String isCarFundRecord;
            private String payUserAccountId;
            private String listExplain;
            private String isDefaultCard;
            private String cardOwner;
            /**
             * The int fields default to 0 when never set, so 0 here can mean either an explicit
             * value or a missing one.
             */
            private int isVerify;
            private int authorizeId;
            private int cardType;
            private String cardIdenNo;
            private int payItemGroupId;
            private String cardPhoneNo;
            /**
             * Kept as text, so any arithmetic or comparison on these limits needs parsing first,
             * and the caller must handle a null or non-numeric value.
             */
            private String singleLimit;
            private String dayLimit;
            private String payOrgName;
            private String payOrgLogo;
            private int isUserSelf;

            public String getCardOwner() {
                return cardOwner;
            }

            public void setCardOwner(String cardOwner) {
                this.cardOwner = cardOwner;
            }

            public String getPayOrgName() {
                return payOrgName;
            }

            public void setPayOrgName(String payOrgName) {
                this.payOrgName = payOrgName;
            }

            public String getCardNo() {
                return cardNo;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public String getPayItemGroupName() {
                return payItemGroupName;
            }

            public void setPayItemGroupName(String payItemGroupName) {
                this.payItemGroupName = payItemGroupName;
            }

            public String getSingleLimit() {
                return singleLimit;
            }

            public void setSingleLimit(String singleLimit) {
                this.singleLimit = singleLimit;
            }

            public String getDayLimit() {
                return dayLimit;
            }

            public void setDayLimit(String dayLimit) {
                this.dayLimit = dayLimit;
            }

            public String getMemberCode() {
                return memberCode;
            }

            public void setMemberCode(String memberCode) {
                this.memberCode = memberCode;
            }

            public int getCardType() {
                return cardType;
            }

            public void setCardType(int cardType) {
                this.cardType = cardType;
            }

            public String getCardIdenNo() {
                return cardIdenNo;
            }

            public void setCardIdenNo(String cardIdenNo) {
                this.cardIdenNo = cardIdenNo;
            }

            public String getCardPhoneNo() {
                return cardPhoneNo;
            }

            public void setCardPhoneNo(String cardPhoneNo) {
                this.cardPhoneNo = cardPhoneNo;
            }


            /**
             * payUserAccountId is a String while authorizeId and payItemGroupId are ints, so the
             * identifiers in this class do not share one type.
             */
            public String getPayUserAccountId() {
                return payUserAccountId;
            }

            public void setPayUserAccountId(String payUserAccountId) {
                this.payUserAccountId = payUserAccountId;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getExplanation() {
                return explanation;
            }

            public void setExplanation(String explanation) {
                this.explanation = explanation;
            }

            public String getIsCarFundRecord() {
                return isCarFundRecord;
            }

            public void setIsCarFundRecord(String isCarFundRecord) {
                this.isCarFundRecord = isCarFundRecord;
            }

            public String getTempExplain() {
                return tempExplain;
            }

            public void setTempExplain(String tempExplain) {
                this.tempExplain = tempExplain;
            }

            public String getListExplain() {
                return listExplain;
            }

            public void setListExplain(String listExplain) {
                this.listExplain = listExplain;
            }

            public String getIsDefaultCard() {
                return isDefaultCard;
            }

            /**
             * Comparing this string against a value needs equals rather than ==, since two equal
             * strings need not be the same object.
             */
            public void setIsDefaultCard(String isDefaultCard) {
                this.isDefaultCard = isDefaultCard;
            }

            public int getIsVerify() {
                return isVerify;
            }

            public void setIsVerify(int isVerify) {
                this.isVerify = isVerify;
            }

            public int getIsUserSelf() {
                return isUserSelf;
            }

            public void setIsUserSelf(int isUserSelf) {
                this.isUserSelf = isUserSelf;
            }

            public int getAuthorizeId() {
                return authorizeId;
            }

            public void setAuthorizeId(int authorizeId) {
                this.authorizeId = authorizeId;
            }

            public int getPayItemGroupId() {
                return payItemGroupId;
            }

            public void setPayItemGroupId(int payItemGroupId) {
                this.payItemGroupId = payItemGroupId;
            }

            public String getPayOrgLogo() {
                return payOrgLogo;
            }

            public void setPayOrgLogo(String payOrgLogo) {
                this.payOrgLogo = payOrgLogo;
            }
        }

        /**
         * One reason choice. changeReason and changeReasonTxt are two separate strings set
         * independently, and list holds the SituationData entries under this reason, null until
         * setList is called.
         */
        public static class ReasonBean {
            private String changeReason;
            private String changeReasonTxt;
            private List<SituationData> list;
            public String getChangeReason() {
                return changeReason;
            }

            public void setChangeReason(String changeReason) {
                this.changeReason = changeReason;
            }

            public List<SituationData> getList() {
                return list;
            }

            public void setList(List<SituationData> list) {
                this.list = list;
            }

            public String getChangeReasonTxt() {
                return changeReasonTxt;
            }

            public void setChangeReasonTxt(String changeReasonTxt) {
                this.changeReasonTxt = changeReasonTxt;
            }

            /**
             * An id and description pair. id is an int that reads 0 when unset, and desc is null
             * when unset.
             */
            public static class SituationData{
                private String desc;
                private int id;

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }
            }
        }
    }
}
