/*
 * Models a nested result: a top-level status text and integer code, plus a DataBean that pairs one
 * DisputeBean with one DealInfoBean. A DisputeBean carries summary values and a list of
 * OrderDisputeListBean rows, each with its own lists of CheckResultBean item/result pairs and
 * DisputeContentBean text entries. DealInfoBean is a long flat record of int, String and two
 * Object fields, several of them a number beside a separate description string. No method computes
 * or validates anything: each getter returns its field and each setter overwrites it, and since no
 * reference field has an initializer, a reader must null-check every level of the tree.
 */
package com.velvimex.ui.mycyp.bean;

import java.util.List;

/**
 * Unlike UserOrderServiceBean this class does not extend CYPBaseEntity, so the status text and
 * result code it carries are the ones declared here.
 */
public class UserOrderStruggleBean {

   /**
    * Stored exactly as set; nothing ties it to resultCode, so the text and the code can disagree
    * and the caller decides which one to act on.
    */
   private String StateDescription;
   /**
    * Null until setData runs, so a chain such as getData().getDispute() throws
    * NullPointerException unless this level is checked first.
    */
   private DataBean Data;
   /**
    * An int, so a bean that was never given a code reports 0, which cannot be told apart from a
    * code of 0 set on purpose.
    */
   private int resultCode;

   public String getStateDescription() {
      return StateDescription;
   }

   public void setStateDescription(String StateDescription) {
      this.StateDescription = StateDescription;
   }

   public DataBean getData() {
      return Data;
   }

   public void setData(DataBean Data) {
      this.Data = Data;
   }

   public int getResultCode() {
      return resultCode;
   }

   public void setResultCode(int resultCode) {
      this.resultCode = resultCode;
   }

   /**
    * Either member may be null on its own; nothing here requires both, so code that shows the deal
    * must not assume a dispute is present, and the reverse.
    */
   public static class DataBean {

      private DisputeBean dispute;
      private DealInfoBean dealInfo;

      public DisputeBean getDispute() {
         return dispute;
      }

      public void setDispute(DisputeBean dispute) {
         this.dispute = dispute;
      }

      public DealInfoBean getDealInfo() {
         return dealInfo;
      }

      public void setDealInfo(DealInfoBean dealInfo) {
         this.dealInfo = dealInfo;
      }

      /**
       * Summary of one dispute plus its detail rows. Each field is set independently and none is
       * derived from another.
       */
      public static class DisputeBean {

         private String prompt;
         private String disputeStatusName;
         private String licenseModel;
         /**
          * Whole int with no fractional part. payAmountDesc is not built from it:
          * setPayAmount(500) leaves payAmountDesc at whatever it held before, null on a fresh
          * bean.
          */
         private int payAmount;
         private String payAmountDesc;
         private String disputeMethod;
         /**
          * Separate from DealInfoBean.orderID; nothing copies or compares the two, so code that
          * needs them to match must check that itself.
          */
         private String orderID;
         /**
          * Starts null rather than empty, so a loop over it needs a null check first; an empty
          * list and null both mean no rows only if the caller treats them alike.
          */
         private List<OrderDisputeListBean> orderDisputeList;

         public String getPrompt() {
            return prompt;
         }

         public void setPrompt(String prompt) {
            this.prompt = prompt;
         }

         public String getDisputeStatusName() {
            return disputeStatusName;
         }

         public void setDisputeStatusName(String disputeStatusName) {
            this.disputeStatusName = disputeStatusName;
         }

         public String getLicenseModel() {
            return licenseModel;
         }

         public void setLicenseModel(String licenseModel) {
            this.licenseModel = licenseModel;
         }

         public int getPayAmount() {
            return payAmount;
         }

         public void setPayAmount(int payAmount) {
            this.payAmount = payAmount;
         }

         public String getPayAmountDesc() {
            return payAmountDesc;
         }

         public void setPayAmountDesc(String payAmountDesc) {
            this.payAmountDesc = payAmountDesc;
         }

         public String getDisputeMethod() {
            return disputeMethod;
         }

         public void setDisputeMethod(String disputeMethod) {
            this.disputeMethod = disputeMethod;
         }

         public String getOrderID() {
            return orderID;
         }

         public void setOrderID(String orderID) {
            this.orderID = orderID;
         }

         public List<OrderDisputeListBean> getOrderDisputeList() {
            return orderDisputeList;
         }

         public void setOrderDisputeList(List<OrderDisputeListBean> orderDisputeList) {
            this.orderDisputeList = orderDisputeList;
         }

         /**
          * One row of the dispute list. Its time values are strings kept exactly as set, so
          * ordering rows by time needs the caller to parse them; a plain string sort matches time
          * order only when every value uses the same fixed-width format.
          */
         public static class OrderDisputeListBean {

            /**
             * An int with no link to any list size: setting rows to 3 does not make
             * orderDisputeList, checkResult or disputeContent hold three entries.
             */
            private int rows;
            private String disputeType;
            private int solveTag;
            private String disputeStatus;
            private String tranDisputeTagDesc;
            private String solveDesc;
            /**
             * The only boolean in this tree, so its getter is isReturnCarPay; int flags such as
             * solveTag keep get-prefixed accessors and can hold any int, not just 0 and 1.
             */
            private boolean returnCarPay;
            private String checkDisputeTime;
            private String tranDisputeTime;
            private String solveCreated;
            private String checkItemTime;
            /**
             * Independent of DealInfoBean.disputeNum; setting one never changes the other.
             */
            private String disputeNum;
            private String solveType;
            /**
             * Whole int; a fresh row reports 0 here, the same as a row whose value was set to 0.
             */
            private int solveMoney;
            private String id;
            /**
             * This list is named checkResult, and so is the String field inside CheckResultBean;
             * inside that nested class the name always means its own String, since a static nested
             * class has no access to this instance field.
             */
            private List<CheckResultBean> checkResult;
            private List<DisputeContentBean> disputeContent;

            public int getRows() {
               return rows;
            }

            public void setRows(int rows) {
               this.rows = rows;
            }

            public String getDisputeType() {
               return disputeType;
            }

            public void setDisputeType(String disputeType) {
               this.disputeType = disputeType;
            }

            public int getSolveTag() {
               return solveTag;
            }

            public void setSolveTag(int solveTag) {
               this.solveTag = solveTag;
            }

            public String getDisputeStatus() {
               return disputeStatus;
            }

            public void setDisputeStatus(String disputeStatus) {
               this.disputeStatus = disputeStatus;
            }

            public String getTranDisputeTagDesc() {
               return tranDisputeTagDesc;
            }

            public void setTranDisputeTagDesc(String tranDisputeTagDesc) {
               this.tranDisputeTagDesc = tranDisputeTagDesc;
            }

            public String getSolveDesc() {
               return solveDesc;
            }

            public void setSolveDesc(String solveDesc) {
               this.solveDesc = solveDesc;
            }

            public boolean isReturnCarPay() {
               return returnCarPay;
            }

            public void setReturnCarPay(boolean returnCarPay) {
               this.returnCarPay = returnCarPay;
            }

            public String getCheckDisputeTime() {
               return checkDisputeTime;
            }

            public void setCheckDisputeTime(String checkDisputeTime) {
               this.checkDisputeTime = checkDisputeTime;
            }

            public String getTranDisputeTime() {
               return tranDisputeTime;
            }

            public void setTranDisputeTime(String tranDisputeTime) {
               this.tranDisputeTime = tranDisputeTime;
            }

            public String getSolveCreated() {
               return solveCreated;
            }

            public void setSolveCreated(String solveCreated) {
               this.solveCreated = solveCreated;
            }

            public String getCheckItemTime() {
               return checkItemTime;
            }

            public void setCheckItemTime(String checkItemTime) {
               this.checkItemTime = checkItemTime;
            }

            public String getDisputeNum() {
               return disputeNum;
            }

            public void setDisputeNum(String disputeNum) {
               this.disputeNum = disputeNum;
            }

            public String getSolveType() {
               return solveType;
            }

            public void setSolveType(String solveType) {
               this.solveType = solveType;
            }

            public int getSolveMoney() {
               return solveMoney;
            }

            public void setSolveMoney(int solveMoney) {
               this.solveMoney = solveMoney;
            }

            public String getId() {
               return id;
            }

            public void setId(String id) {
               this.id = id;
            }

            public List<CheckResultBean> getCheckResult() {
               return checkResult;
            }

            public void setCheckResult(List<CheckResultBean> checkResult) {
               this.checkResult = checkResult;
            }

            public List<DisputeContentBean> getDisputeContent() {
               return disputeContent;
            }

            public void setDisputeContent(List<DisputeContentBean> disputeContent) {
               this.disputeContent = disputeContent;
            }

            /**
             * A pair of strings, checkItem and checkResult; nothing checks that either is non-null
             * or that both halves of a pair were set.
             */
            public static class CheckResultBean {

               private String checkResult;
               private String checkItem;

               public String getCheckResult() {
                  return checkResult;
               }

               public void setCheckResult(String checkResult) {
                  this.checkResult = checkResult;
               }

               public String getCheckItem() {
                  return checkItem;
               }

               public void setCheckItem(String checkItem) {
                  this.checkItem = checkItem;
               }
            }

            /**
             * Wraps a single content string, so a row's disputeContent list holds its text as
             * several separate entries; joining them for display is left to the caller.
             */
            public static class DisputeContentBean {
               private String content;

               public String getContent() {
                  return content;
               }

               public void setContent(String content) {
                  this.content = content;
               }
            }
         }
      }

      /**
       * Flat record with no logic. Several values arrive as a number beside a description
       * (orderPrice/orderPriceDesc, money/moneyDesc, emissionStandard/emissionStandardDesc,
       * transerType/transerTypeDesc, orderStatus/orderStatusDesc), and each half is set on its
       * own, so changing one never updates the other.
       */
      public static class DealInfoBean {

         /**
          * The ids here are int, while orderID is a String; an int cannot hold a value above
          * 2147483647, so a larger id cannot be stored in aucID, orId, buyerID or carId.
          */
         private int aucID;
         private int orId;
         private String carVIN;
         private int emissionStandard;
         private String actionMode;
         /**
          * isConfirmPrice, isLocked and isDisplayPrice are int rather than boolean, so their
          * getters are getIsConfirmPrice, getIsLocked and getIsDisplayPrice, and any int can be
          * stored, not only 0 and 1.
          */
         private int isConfirmPrice;
         private String carFirstImg;
         private String moneyDesc;
         private String lastPayTime;
         private String changeNo;
         private String recDate;
         private String tradeCode;
         /**
          * Typed as Object, like lastPayTimeDesc, so whatever was set is held without conversion;
          * a caller must test its runtime type before casting, because casting to String throws
          * ClassCastException if another type was stored.
          */
         private Object promptDesc;
         private int isLocked;
         private String endTime;
         private int servicePrice;
         private int changeStatus;
         private String orderID;
         private int operatorCash;
         private String productCode;
         private int buyerID;
         private String productName;
         private int lockType;
         private String mileage;
         private Object lastPayTimeDesc;
         private String bankName;
         private int discount;
         private int buyerPayPrice;
         private int payVoucher;
         private int backVoucher;
         private String paidesc;
         private int arpayCarPrice;
         private int discountType;
         private int recStatus;
         private int psychologicalPrice;
         private String num;
         private int orderPrice;
         private String carLocation;
         private int transerType;
         private int buyerCompensatePrice;
         private int disputePrice;
         private int recDiscountAmount;
         /**
          * lastPayTime (String), lastPayTimeNum (int) and lastPayTimeDesc (Object) are three
          * separate fields; setting one leaves the other two unchanged.
          */
         private int lastPayTimeNum;
         private int buyerBreachPrice;
         private int voucher;
         private int comment;
         /**
          * rankDesc, rankLevel and rankLDesc are likewise independent; nothing derives a
          * description from rankLevel.
          */
         private String rankDesc;
         private int backServicePrice;
         private int financeVoucher;
         private int frprice;
         private String orderStatusDesc;
         private int waitPrice;
         private int payStatus;
         private int isDisplayPrice;
         private String carRegDate;
         private int rankLevel;
         private String overTime;
         private String rankLDesc;
         private int carId;
         private String disputeNum;
         private String orderCreateDate;
         private String orderPriceDesc;

         public int getCarId() {
            return carId;
         }

         public void setCarId(int carId) {
            this.carId = carId;
         }

         public String getActionMode() {
            return actionMode;
         }

         public void setActionMode(String actionMode) {
            this.actionMode = actionMode;
         }

         /**
          * Declared after some methods; Java does not depend on member order, so moving these
          * fields up among the others has no effect on behaviour.
          */
         private String emissionStandardDesc;

         private String transerTypeDesc;

         private int orderStatus;

         private int frozenCash;

         private int money;

         /**
          * A new DealInfoBean returns 0 here and null from getOrderPriceDesc, so a zero price and
          * a price that was never set look the same to a caller.
          */
         public int getOrderPrice() {
            return orderPrice;
         }

         public void setOrderPrice(int orderPrice) {
            this.orderPrice = orderPrice;
         }

         public String getEmissionStandardDesc() {
            return emissionStandardDesc;
         }

         public void setEmissionStandardDesc(String emissionStandardDesc) {
            this.emissionStandardDesc = emissionStandardDesc;
         }

         public String getTranserTypeDesc() {
            return transerTypeDesc;
         }

         public void setTranserTypeDesc(String transerTypeDesc) {
            this.transerTypeDesc = transerTypeDesc;
         }

         public String getRankLDesc() {
            return rankLDesc;
         }

         public void setRankLDesc(String rankLDesc) {
            this.rankLDesc = rankLDesc;
         }

         public int getBuyerID() {
            return buyerID;
         }

         public void setBuyerID(int buyerID) {
            this.buyerID = buyerID;
         }

         public int getMoney() {
            return money;
         }

         public void setMoney(int money) {
            this.money = money;
         }

         public String getTradeCode() {
            return tradeCode;
         }

         public void setTradeCode(String tradeCode) {
            this.tradeCode = tradeCode;
         }

         public String getProductCode() {
            return productCode;
         }

         public void setProductCode(String productCode) {
            this.productCode = productCode;
         }

         public int getFrozenCash() {
            return frozenCash;
         }

         public void setFrozenCash(int frozenCash) {
            this.frozenCash = frozenCash;
         }

         public int getOrderStatus() {
            return orderStatus;
         }

         public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
         }

         public int getAucID() {
            return aucID;
         }

         public void setAucID(int aucID) {
            this.aucID = aucID;
         }

         public int getOrId() {
            return orId;
         }

         public void setOrId(int orId) {
            this.orId = orId;
         }

         public String getCarVIN() {
            return carVIN;
         }

         public void setCarVIN(String carVIN) {
            this.carVIN = carVIN;
         }

         public int getEmissionStandard() {
            return emissionStandard;
         }

         public void setEmissionStandard(int emissionStandard) {
            this.emissionStandard = emissionStandard;
         }

         public int getIsConfirmPrice() {
            return isConfirmPrice;
         }

         public void setIsConfirmPrice(int isConfirmPrice) {
            this.isConfirmPrice = isConfirmPrice;
         }

         public String getCarFirstImg() {
            return carFirstImg;
         }

         public void setCarFirstImg(String carFirstImg) {
            this.carFirstImg = carFirstImg;
         }

         public String getMoneyDesc() {
            return moneyDesc;
         }

         public void setMoneyDesc(String moneyDesc) {
            this.moneyDesc = moneyDesc;
         }

         public String getLastPayTime() {
            return lastPayTime;
         }

         public void setLastPayTime(String lastPayTime) {
            this.lastPayTime = lastPayTime;
         }

         public String getChangeNo() {
            return changeNo;
         }

         public void setChangeNo(String changeNo) {
            this.changeNo = changeNo;
         }

         public String getRecDate() {
            return recDate;
         }

         public void setRecDate(String recDate) {
            this.recDate = recDate;
         }


         /**
          * Returns the stored Object as is; null means either never set or set to null, with no
          * way to tell which.
          */
         public Object getPromptDesc() {
            return promptDesc;
         }

         public void setPromptDesc(Object promptDesc) {
            this.promptDesc = promptDesc;
         }

         public int getIsLocked() {
            return isLocked;
         }

         public void setIsLocked(int isLocked) {
            this.isLocked = isLocked;
         }

         public String getEndTime() {
            return endTime;
         }

         public void setEndTime(String endTime) {
            this.endTime = endTime;
         }

         public int getServicePrice() {
            return servicePrice;
         }

         public void setServicePrice(int servicePrice) {
            this.servicePrice = servicePrice;
         }

         public int getChangeStatus() {
            return changeStatus;
         }

         public void setChangeStatus(int changeStatus) {
            this.changeStatus = changeStatus;
         }

         public String getOrderID() {
            return orderID;
         }

         public void setOrderID(String orderID) {
            this.orderID = orderID;
         }

         public int getOperatorCash() {
            return operatorCash;
         }

         public void setOperatorCash(int operatorCash) {
            this.operatorCash = operatorCash;
         }


         public String getProductName() {
            return productName;
         }

         public void setProductName(String productName) {
            this.productName = productName;
         }

         public int getLockType() {
            return lockType;
         }

         public void setLockType(int lockType) {
            this.lockType = lockType;
         }

         public String getMileage() {
            return mileage;
         }

         public void setMileage(String mileage) {
            this.mileage = mileage;
         }

         /**
          * Same Object typing as promptDesc; no conversion to String happens on the way out.
          */
         public Object getLastPayTimeDesc() {
            return lastPayTimeDesc;
         }

         public void setLastPayTimeDesc(Object lastPayTimeDesc) {
            this.lastPayTimeDesc = lastPayTimeDesc;
         }

         public String getBankName() {
            return bankName;
         }

         public void setBankName(String bankName) {
            this.bankName = bankName;
         }

         public int getDiscount() {
            return discount;
         }

         public void setDiscount(int discount) {
            this.discount = discount;
         }

         public int getBuyerPayPrice() {
            return buyerPayPrice;
         }

         public void setBuyerPayPrice(int buyerPayPrice) {
            this.buyerPayPrice = buyerPayPrice;
         }

         public int getPayVoucher() {
            return payVoucher;
         }

         public void setPayVoucher(int payVoucher) {
            this.payVoucher = payVoucher;
         }

         public int getBackVoucher() {
            return backVoucher;
         }

         public void setBackVoucher(int backVoucher) {
            this.backVoucher = backVoucher;
         }

         public String getPaidesc() {
            return paidesc;
         }

         public void setPaidesc(String paidesc) {
            this.paidesc = paidesc;
         }

         public int getArpayCarPrice() {
            return arpayCarPrice;
         }

         public void setArpayCarPrice(int arpayCarPrice) {
            this.arpayCarPrice = arpayCarPrice;
         }

         public int getDiscountType() {
            return discountType;
         }

         public void setDiscountType(int discountType) {
            this.discountType = discountType;
         }

         public int getRecStatus() {
            return recStatus;
         }

         public void setRecStatus(int recStatus) {
            this.recStatus = recStatus;
         }

         public int getPsychologicalPrice() {
            return psychologicalPrice;
         }

         public void setPsychologicalPrice(int psychologicalPrice) {
            this.psychologicalPrice = psychologicalPrice;
         }

         public String getNum() {
            return num;
         }

         public void setNum(String num) {
            this.num = num;
         }


         public String getCarLocation() {
            return carLocation;
         }

         public void setCarLocation(String carLocation) {
            this.carLocation = carLocation;
         }

         public int getTranserType() {
            return transerType;
         }

         public void setTranserType(int transerType) {
            this.transerType = transerType;
         }


         /**
          * buyerCompensatePrice, disputePrice and buyerBreachPrice are separate ints; nothing here
          * sums them or checks them against orderPrice or buyerPayPrice.
          */
         public int getBuyerCompensatePrice() {
            return buyerCompensatePrice;
         }

         public void setBuyerCompensatePrice(int buyerCompensatePrice) {
            this.buyerCompensatePrice = buyerCompensatePrice;
         }

         public int getDisputePrice() {
            return disputePrice;
         }

         public void setDisputePrice(int disputePrice) {
            this.disputePrice = disputePrice;
         }

         public int getRecDiscountAmount() {
            return recDiscountAmount;
         }

         public void setRecDiscountAmount(int recDiscountAmount) {
            this.recDiscountAmount = recDiscountAmount;
         }

         public int getLastPayTimeNum() {
            return lastPayTimeNum;
         }

         public void setLastPayTimeNum(int lastPayTimeNum) {
            this.lastPayTimeNum = lastPayTimeNum;
         }

         public int getBuyerBreachPrice() {
            return buyerBreachPrice;
         }

         public void setBuyerBreachPrice(int buyerBreachPrice) {
            this.buyerBreachPrice = buyerBreachPrice;
         }

         public int getVoucher() {
            return voucher;
         }

         public void setVoucher(int voucher) {
            this.voucher = voucher;
         }

         public int getComment() {
            return comment;
         }

         public void setComment(int comment) {
            this.comment = comment;
         }

         public String getRankDesc() {
            return rankDesc;
         }

         public void setRankDesc(String rankDesc) {
            this.rankDesc = rankDesc;
         }

         /**
          * Kept apart from servicePrice; setting one does not adjust the other, so any refund
          * arithmetic is done by the caller.
          */
         public int getBackServicePrice() {
            return backServicePrice;
         }

         public void setBackServicePrice(int backServicePrice) {
            this.backServicePrice = backServicePrice;
         }

         public int getFinanceVoucher() {
            return financeVoucher;
         }

         public void setFinanceVoucher(int financeVoucher) {
            this.financeVoucher = financeVoucher;
         }

         public int getFrprice() {
            return frprice;
         }

         public void setFrprice(int frprice) {
            this.frprice = frprice;
         }

         public String getOrderStatusDesc() {
            return orderStatusDesc;
         }

         public void setOrderStatusDesc(String orderStatusDesc) {
            this.orderStatusDesc = orderStatusDesc;
         }

         public int getWaitPrice() {
            return waitPrice;
         }

         public void setWaitPrice(int waitPrice) {
            this.waitPrice = waitPrice;
         }

         public int getPayStatus() {
            return payStatus;
         }

         public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
         }

         public int getIsDisplayPrice() {
            return isDisplayPrice;
         }

         public void setIsDisplayPrice(int isDisplayPrice) {
            this.isDisplayPrice = isDisplayPrice;
         }

         public String getCarRegDate() {
            return carRegDate;
         }

         public void setCarRegDate(String carRegDate) {
            this.carRegDate = carRegDate;
         }

         public int getRankLevel() {
            return rankLevel;
         }

         public void setRankLevel(int rankLevel) {
            this.rankLevel = rankLevel;
         }

         /**
          * overTime and endTime are both plain strings, and nothing checks how one relates to the
          * other.
          */
         public String getOverTime() {
            return overTime;
         }

         public void setOverTime(String overTime) {
            this.overTime = overTime;
         }

         /**
          * Reads only this record's own disputeNum; it never falls back to the value of the same
          * name on an OrderDisputeListBean row.
          */
         public String getDisputeNum() {
            return disputeNum;
         }

         public void setDisputeNum(String disputeNum) {
            this.disputeNum = disputeNum;
         }

         public String getOrderCreateDate() {
            return orderCreateDate;
         }

         public void setOrderCreateDate(String orderCreateDate) {
            this.orderCreateDate = orderCreateDate;
         }

         /**
          * Returns only what setOrderPriceDesc stored; it is not formatted from orderPrice, so
          * setOrderPrice(1000) alone leaves this null on a fresh bean.
          */
         public String getOrderPriceDesc() {
            return orderPriceDesc;
         }

         public void setOrderPriceDesc(String orderPriceDesc) {
            this.orderPriceDesc = orderPriceDesc;
         }
      }
   }
}
