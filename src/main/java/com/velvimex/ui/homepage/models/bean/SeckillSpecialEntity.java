/*
 * Wraps a response made of a result id, a message, tip text and a Data part. Data holds an Items
 * list of SeckillCarEntity records alongside a TotalCount. All of these are public fields whose
 * getters and setters store and return values unchanged.
 */
package com.velvimex.ui.homepage.models.bean;

import java.io.Serializable;
import java.util.List;

public class SeckillSpecialEntity implements Serializable {

    public String ResId;
    public String ResMsg;
    public String TipMessage;
    public SeckillSpecialData Data;

    public String getResId() {
        return ResId;
    }

    public void setResId(String resId) {
        ResId = resId;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public void setResMsg(String resMsg) {
        ResMsg = resMsg;
    }

    public String getTipMessage() {
        return TipMessage;
    }

    public void setTipMessage(String tipMessage) {
        TipMessage = tipMessage;
    }

    public SeckillSpecialData getData() {
        return Data;
    }

    public void setData(SeckillSpecialData data) {
        Data = data;
    }

    /**
     * A non-static inner class: each instance keeps a reference to its enclosing
     * SeckillSpecialEntity and must be created through one, and serializing it also writes that
     * outer object.
     */
    public class SeckillSpecialData implements Serializable {
        public List<SeckillCarEntity> Items;
        public int TotalCount;

        public List<SeckillCarEntity> getItems() {
            return Items;
        }

        public void setItems(List<SeckillCarEntity> items) {
            Items = items;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            TotalCount = totalCount;
        }
    }
}
