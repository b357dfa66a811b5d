package com.velvimex.cheyipaitrade.rxbusevents;

/**
 * Bus event carrying an id that names the receiver's purpose and a message text.
 */
public class CommonMsgEvent {

    private int id;
    private String msg;

    public CommonMsgEvent(int id, String msg) {
        this.id = id;
        this.msg = msg;
    }

    public int getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }
}
