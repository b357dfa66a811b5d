/*
 * Serializable response that declares its own result id and message fields instead of extending
 * the shared base entity, and adds a tip message and a list of SeckillCarEntity records. Accessors
 * store and return values unchanged.
 */
package com.velvimex.ui.servicehall.models.bean;

import com.velvimex.ui.homepage.models.bean.SeckillCarEntity;

import java.io.Serializable;
import java.util.List;

public class CarIsEndEntity implements Serializable {
    private String ResId ;
    private String ResMsg;
    private String TipMessage;
    private List<SeckillCarEntity> Data ;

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

    public List<SeckillCarEntity> getData() {
        return Data;
    }

    public void setData(List<SeckillCarEntity> data) {
        Data = data;
    }
}
