package com.velvimex.ui.homepage.beans;

/**
 * A recommendation pushed to the home page: its kind (id) and the notification as JSON (message).
 */
public class RxBusRecommendEvent {

    /** 首页弹窗推荐 */
    public static final int STATUS_HomeRecommend = 1;
    /** 跳转到推荐车辆 */
    public static final int STATUS_HomeTopRecommend = 2;

    private int id;
    private String message;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
