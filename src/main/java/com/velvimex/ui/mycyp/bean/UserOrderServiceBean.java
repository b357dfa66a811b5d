/*
 * Holds a two-level result: a list of DataBean records, each with an id, a status and an amount as
 * plain numbers, two date values kept as unparsed strings, and a list of FeeItemBean name/value
 * pairs. Beyond CYPBaseEntity the class adds only the Data list. Nothing is computed, and each
 * setter stores the reference it is given, so a list passed in stays shared with the caller.
 */
package com.velvimex.ui.mycyp.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

/**
 * 订单服务费
 */
public class UserOrderServiceBean extends CYPBaseEntity {

   /**
    * Null until setData is called; getData hands back this same list, so callers must handle null,
    * and any change made through the returned list alters this bean.
    */
   private List<DataBean> Data;

   public List<DataBean> getData() {
      return Data;
   }

   public void setData(List<DataBean> Data) {
      this.Data = Data;
   }

   public static class DataBean {

      private long ID;
      private String ServiceID;
      /**
       * Primitive int, so a Status that was never set reads as 0 and cannot be told apart from a
       * real 0; ID and Amount behave the same way.
       */
      private int Status;
      private int Amount;
      private String LastOperDate;
      private String PayDateTime;
      private List<FeeItemBean> FeeItem;

      public long getID() {
         return ID;
      }

      public void setID(long ID) {
         this.ID = ID;
      }

      public String getServiceID() {
         return ServiceID;
      }

      public void setServiceID(String ServiceID) {
         this.ServiceID = ServiceID;
      }

      public int getStatus() {
         return Status;
      }

      public void setStatus(int Status) {
         this.Status = Status;
      }

      public int getAmount() {
         return Amount;
      }

      public void setAmount(int Amount) {
         this.Amount = Amount;
      }

      public String getLastOperDate() {
         return LastOperDate;
      }

      public void setLastOperDate(String LastOperDate) {
         this.LastOperDate = LastOperDate;
      }

      public String getPayDateTime() {
         return PayDateTime;
      }

      public void setPayDateTime(String PayDateTime) {
         this.PayDateTime = PayDateTime;
      }

      public List<FeeItemBean> getFeeItem() {
         return FeeItem;
      }

      public void setFeeItem(List<FeeItemBean> FeeItem) {
         this.FeeItem = FeeItem;
      }

      public static class FeeItemBean {

         private String ServiceName;
         /**
          * Held as a String, not a number, so any sum over fee items needs the caller to parse
          * each value first.
          */
         private String ServiceValue;

         public String getServiceName() {
            return ServiceName;
         }

         public void setServiceName(String ServiceName) {
            this.ServiceName = ServiceName;
         }

         public String getServiceValue() {
            return ServiceValue;
         }

         public void setServiceValue(String ServiceValue) {
            this.ServiceValue = ServiceValue;
         }
      }
   }
}
