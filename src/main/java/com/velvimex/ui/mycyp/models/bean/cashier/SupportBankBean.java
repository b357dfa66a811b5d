/*
 * Models the cashier's supported-card response as a tree. The entity wraps one DataBean tab, which
 * holds groups of pay items, and each item carries one PayOrgBean with the bank's name, logo, card
 * type and limits. Readers walk Data, then getPayItemGroupList, then each group's getPayItemList,
 * then getPayOrg. Any level may be null, because nothing here initializes the lists or the nested
 * objects. A few setters pass text through StringUtils before storing it, so their getters return
 * the converted value rather than the raw input.
 */
package com.velvimex.ui.mycyp.models.bean.cashier;

import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：收银台支持银行卡
 */
public class SupportBankBean extends CYPBaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * All nested beans implement Serializable, which Java serialization of a DataBean needs
     * because it writes the group and item objects held in its lists.
     */
    public static class DataBean implements Serializable {
        private int payTabId;
        private String payTabName;
        private int isDelete;
        /**
         * Stays null until setPayItemGroupList is called; the setter keeps the caller's list
         * reference, so later changes to that list show through the getter.
         */
        private List<PayItemGroupListBean> payItemGroupList;

        public int getPayTabId() {
            return payTabId;
        }

        public void setPayTabId(int payTabId) {
            this.payTabId = payTabId;
        }

        public String getPayTabName() {
            return payTabName;
        }

        public void setPayTabName(String payTabName) {
            // Stored only after StringUtils.turnStringToSpace, so getPayTabName returns the
            // converted text, not what was passed in.
            this.payTabName = StringUtils.turnStringToSpace(payTabName);
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public List<PayItemGroupListBean> getPayItemGroupList() {
            return payItemGroupList;
        }

        public void setPayItemGroupList(List<PayItemGroupListBean> payItemGroupList) {
            this.payItemGroupList = payItemGroupList;
        }

        /**
         * Each group repeats payTabId, and no code here keeps it equal to the parent DataBean's
         * id, so both hold whatever the data supplied.
         */
        public static class PayItemGroupListBean implements Serializable {
            private int payItemGroupId;
            private String payItemGroupName;
            private int payTabId;
            private List<PayItemListBean> payItemList;

            public int getPayTabId() {
                return payTabId;
            }

            public void setPayTabId(int payTabId) {
                this.payTabId = payTabId;
            }

            public String getPayItemGroupName() {
                return payItemGroupName;
            }

            public void setPayItemGroupName(String payItemGroupName) {
                // This group's payItemGroupName is stored raw, while PayOrgBean also carries its
                // own payItemGroupName; nothing links the two.
                this.payItemGroupName = payItemGroupName;
            }

            public int getPayItemGroupId() {
                return payItemGroupId;
            }

            public void setPayItemGroupId(int payItemGroupId) {
                this.payItemGroupId = payItemGroupId;
            }

            public List<PayItemListBean> getPayItemList() {
                return payItemList;
            }

            public void setPayItemList(List<PayItemListBean> payItemList) {
                this.payItemList = payItemList;
            }

            public static class PayItemListBean implements Serializable {
                private PayOrgBean payOrg;
                /**
                 * payItemGroupId and payTabId repeat ids from the enclosing levels; as ints, they
                 * read 0 when never set.
                 */
                private int payItemId,payItemGroupId,payTabId;

                public int getPayTabId() {
                    return payTabId;
                }

                public void setPayTabId(int payTabId) {
                    this.payTabId = payTabId;
                }

                public int getPayItemGroupId() {
                    return payItemGroupId;
                }
                public void setPayItemGroupId(int payItemGroupId) {
                    this.payItemGroupId = payItemGroupId;
                }
                public PayOrgBean getPayOrg() {
                    return payOrg;
                }
                public void setPayOrg(PayOrgBean payOrg) {
                    this.payOrg = payOrg;
                }
                public int getPayItemId() {
                    return payItemId;
                }
                public void setPayItemId(int payItemId) {
                    this.payItemId = payItemId;
                }
                public static class PayOrgBean implements Serializable {
                    /**
                     * payItemGoupId is text here, while the group and item beans hold
                     * payItemGroupId as an int, so matching them needs a conversion such as
                     * String.valueOf.
                     */
                    private String payItemGoupId, cardLimit, payOrgName, cardType,payOrgCarBinId,payOrgLogo,payItemGroupName;
                    /**
                     * Limits and the org id are ints here, unlike the text limits in the card-list
                     * beans, and they default to 0 when the data omits them.
                     */
                    private int singleLimit,dayLimit,payOrgId;

                    public String getPayItemGroupName() {
                        return payItemGroupName;
                    }

                    public void setPayItemGroupName(String payItemGroupName) {
                        this.payItemGroupName = payItemGroupName;
                    }

                    public String getCardLimit() {
                        return cardLimit;
                    }
                    public void setCardLimit(String cardLimit) {
                        this.cardLimit = cardLimit;
                    }
                    public int getDayLimit() {
                        return dayLimit;
                    }
                    public void setDayLimit(int dayLimit) {
                        this.dayLimit = dayLimit;
                    }
                    public int getSingleLimit() {
                        return singleLimit;
                    }
                    public void setSingleLimit(int singleLimit) {
                        this.singleLimit = singleLimit;
                    }
                    public String getCardType() {
                        return cardType;
                    }
                    public void setCardType(String cardType) {
                        // cardType uses StringUtils.turnStringRemoveEmpty, while name and logo use
                        // turnStringToSpace; a change to either helper affects only the fields
                        // that call it.
                        this.cardType = StringUtils.turnStringRemoveEmpty(cardType);
                    }

                    public String getPayOrgName() {
                        return payOrgName;
                    }
                    public void setPayOrgName(String payOrgName) {
                        this.payOrgName = StringUtils.turnStringToSpace(payOrgName);
                    }

                    public String getPayOrgLogo() {
                        return payOrgLogo;
                    }
                    public void setPayOrgLogo(String payOrgLogo) {
                        this.payOrgLogo = StringUtils.turnStringToSpace(payOrgLogo);
                    }

                    public String getPayOrgCarBinId() {
                        return payOrgCarBinId;
                    }
                    public void setPayOrgCarBinId(String payOrgCarBinId) {
                        // payOrgCarBinId, like payItemGoupId, is stored raw with no StringUtils
                        // step.
                        this.payOrgCarBinId = payOrgCarBinId;
                    }

                    public String getPayItemGoupId() {
                        return payItemGoupId;
                    }
                    public void setPayItemGoupId(String payItemGoupId) {
                        this.payItemGoupId = payItemGoupId;
                    }

                    public int getPayOrgId() {
                        return payOrgId;
                    }
                    public void setPayOrgId(int payOrgId) {
                        this.payOrgId = payOrgId;
                    }
                }
            }
        }
    }
}
