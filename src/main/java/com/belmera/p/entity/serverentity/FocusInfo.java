/*
 * Holds per-auction tracking data (auction id, car id, a tag, a bid count and a remaining bid
 * count) all as int; FocusWrapInfo keeps two lists of these.
 */
package com.belmera.p.entity.serverentity;

public class FocusInfo extends CYPBaseEntity {
    private static final long serialVersionUID = -6515997296005552861L;
    /**
     * Primitive ints default to 0, so a field that was never set reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int Aucid;
    private int CarId;
    private int Tag;
    private int BidTimes;
    private int RemBidTimes;

    public int getAucid() {
        return Aucid;
    }

    public void setAucid(int aucid) {
        Aucid = aucid;
    }

    public int getCarId() {
        return CarId;
    }

    public void setCarId(int carId) {
        CarId = carId;
    }

    public int getTag() {
        return Tag;
    }

    public void setTag(int tag) {
        Tag = tag;
    }

    public int getBidTimes() {
        return BidTimes;
    }

    public void setBidTimes(int bidTimes) {
        BidTimes = bidTimes;
    }

    public int getRemBidTimes() {
        return RemBidTimes;
    }

    public void setRemBidTimes(int remBidTimes) {
        RemBidTimes = remBidTimes;
    }
}
