/*
 * Event object tagged by an id that carries one kind of payload, chosen by the constructor: a
 * name, a flag, an auction id with an attention value, a car, or a price push. Fields a
 * constructor does not set keep their defaults, null for objects and 0 for ints. A reader
 * therefore needs to know which constructor built the event before trusting a getter.
 */
package com.velvimex.ui.tradinghall.bean;

public class RxBusTradingHallEvent {
    /**
     * Boxed Integer, so setId(null) is accepted and getId() may then return null, which throws if
     * unboxed.
     */
    private Integer       id;
    private String        name;
    private int           attention;
    private int           flag;
    private CarInfoBean   mCarInfoBean;
    private int           aucId;
    private PushPriceInfo mPushPriceInfo;

    /**
     * A literal null as the second argument is ambiguous among this, the CarInfoBean and the
     * PushPriceInfo constructors and will not compile without a cast.
     */
    public RxBusTradingHallEvent(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public RxBusTradingHallEvent(Integer id, int flag) {
        this.id = id;
        this.flag = flag;
    }

    public RxBusTradingHallEvent(Integer id, int aucId, int attention) {
        this.id = id;
        this.aucId = aucId;
        this.attention = attention;
    }

    public RxBusTradingHallEvent(Integer id, CarInfoBean carInfoBean) {
        this.id = id;
        this.mCarInfoBean = carInfoBean;
    }

    public RxBusTradingHallEvent(Integer id, PushPriceInfo pushPriceInfo) {
        this.id = id;
        this.mPushPriceInfo = pushPriceInfo;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CarInfoBean getmCarInfoBean() {
        return mCarInfoBean;
    }

    public void setmCarInfoBean(CarInfoBean mCarInfoBean) {
        this.mCarInfoBean = mCarInfoBean;
    }

    public PushPriceInfo getmPushPriceInfo() {
        return mPushPriceInfo;
    }

    public void setmPushPriceInfo(PushPriceInfo mPushPriceInfo) {
        this.mPushPriceInfo = mPushPriceInfo;
    }

    public int getAucId() {
        return aucId;
    }

    public void setAucId(int aucId) {
        this.aucId = aucId;
    }

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }
}
