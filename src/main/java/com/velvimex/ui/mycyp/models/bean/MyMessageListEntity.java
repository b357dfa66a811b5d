/*
 * Holds a list response of message entries with TotalCount and TraceId, on top of the common
 * CYPBaseEntity fields. Each DataBean keeps one message's ids, type, tags, counts, creation date
 * and two content texts as received, with only getters and setters.
 */
package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

public class MyMessageListEntity extends CYPBaseEntity {
    /**
     * TotalCount is a String, so parse it before any numeric use.
     */
    private String TotalCount;
    private String TraceId;
    /**
     * Data stays null until set; check for null before iterating.
     */
    private List<DataBean> Data;

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String TotalCount) {
        this.TotalCount = TotalCount;
    }

    public String getTraceId() {
        return TraceId;
    }

    public void setTraceId(String TraceId) {
        this.TraceId = TraceId;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * DataBean field names, including their leading capitals, match the keys in the sample, so
     * keep them as written for any mapper that binds by field name.
     */
    public static class DataBean {

        /**
         * AucId : 0
         * ShowTagBig : 0
         * CarId : 0
         * ShowTagSmall : 0
         * DeleteTag : 0
         * Id : 23
         * MessageType : 101
         * Total : 0
         * MsgContentBig :
         * MsgContentSmall :
         * Count : 0
         */

        private int AucId;
        /**
         * ShowTagBig and ShowTagSmall share suffixes with MsgContentBig and MsgContentSmall, but
         * the class keeps them independent and enforces no link between them.
         */
        private int ShowTagBig;
        private int CarId;
        private int ShowTagSmall;
        /**
         * DeleteTag is an int flag stored as given; entries carrying it are not filtered out here.
         */
        private int DeleteTag;
        private int Id;
        /**
         * CreateDate is a raw String; no parsing or ordering by date happens here.
         */
        private String CreateDate;
        /**
         * MessageType is an int code, 101 in the sample; the class does not branch on it.
         */
        private int MessageType;
        /**
         * Total and Count are separate ints, both 0 in the sample, and neither is computed from
         * the other here.
         */
        private int Total;
        private String MsgContentBig;
        private String MsgContentSmall;
        private int Count;

        public int getCarId() {
            return CarId;
        }

        public void setCarId(int CarId) {
            this.CarId = CarId;
        }

        public int getDeleteTag() {
            return DeleteTag;
        }

        public void setDeleteTag(int DeleteTag) {
            this.DeleteTag = DeleteTag;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public int getAucId() {
            return AucId;
        }

        public void setAucId(int AucId) {
            this.AucId = AucId;
        }

        public int getShowTagBig() {
            return ShowTagBig;
        }

        public void setShowTagBig(int ShowTagBig) {
            this.ShowTagBig = ShowTagBig;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getShowTagSmall() {
            return ShowTagSmall;
        }

        public void setShowTagSmall(int ShowTagSmall) {
            this.ShowTagSmall = ShowTagSmall;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public int getMessageType() {
            return MessageType;
        }

        public void setMessageType(int MessageType) {
            this.MessageType = MessageType;
        }

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public String getMsgContentBig() {
            return MsgContentBig;
        }

        public void setMsgContentBig(String MsgContentBig) {
            this.MsgContentBig = MsgContentBig;
        }

        public String getMsgContentSmall() {
            return MsgContentSmall;
        }

        public void setMsgContentSmall(String MsgContentSmall) {
            this.MsgContentSmall = MsgContentSmall;
        }
    }


}
