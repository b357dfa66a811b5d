/*
 * Carries a batch of product reminders pushed from the web side, with the id of the last message
 * and a text message. Data and message start non-null, and getMessage also turns a null stored by
 * setMessage back into an empty string.
 */
package com.belmera.p.entity.serverentity;

import com.velvimex.ui.tradinghall.bean.ProductInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * WEB端推送过来的提醒集合
 */
public class WebpushInfo implements Serializable {

    private static final long serialVersionUID = 5905811320333588477L;

    /**
     * Starts as an empty list, but setData accepts null, so getData can return null after such a
     * call.
     */
    private List<ProductInfo> Data = new ArrayList<ProductInfo>();

    private int lastMsgID;

    private String message = "";

    public WebpushInfo() {}

    public List<ProductInfo> getData() {
        return Data;
    }

    public void setData(List<ProductInfo> data) {
        this.Data = data;
    }

    public int getLastMsgID() {
        return lastMsgID;
    }

    public void setLastMsgID(int lastMsgID) {
        this.lastMsgID = lastMsgID;
    }

    public String getMessage() {
        // Repairs a null left by setMessage and stores the replacement, so later reads skip this
        // branch.
        if(message==null) {
            message = "";
        }
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


}
