/*
 * Holds one location entry: int ids and codes, address, name, phone and screen name text, plus
 * TrapezeX and TrapezeY as comma-separated number strings. It is Serializable, and the fixed
 * serialVersionUID keeps older serialized forms readable while the fields change compatibly.
 */
package com.velvimex.ui.mycyp.models.bean;

import java.io.Serializable;

public class GetCarPointBean implements Serializable {
    /**
     * Orid : 23
     * PositionCode : 1
     * TrapezeX : 113.93032,113.93268,113.93212,113.93008
     * TrapezeY : 22.54033,22.5422,22.54096,22.53924
     */

    private static final long serialVersionUID = 1L;
    private int Orid;
    private String PositionAddr;
    private int PositionCode;
    private String PositionName;
    private String PositionTel;
    private String ScreenName;
    /**
     * TrapezeX and TrapezeY stay as raw text; the sample gives four comma-separated decimals in
     * each. A caller pairing them by position must check that both have the same count, since
     * nothing here does.
     */
    private String TrapezeX;
    private String TrapezeY;

    public int getOrid() {
        return Orid;
    }

    public void setOrid(int orid) {
        Orid = orid;
    }

    public String getPositionAddr() {
        return PositionAddr;
    }

    public void setPositionAddr(String positionAddr) {
        PositionAddr = positionAddr;
    }

    public int getPositionCode() {
        return PositionCode;
    }

    public void setPositionCode(int positionCode) {
        PositionCode = positionCode;
    }

    public String getPositionName() {
        return PositionName;
    }

    public void setPositionName(String positionName) {
        PositionName = positionName;
    }

    public String getPositionTel() {
        return PositionTel;
    }

    public void setPositionTel(String positionTel) {
        PositionTel = positionTel;
    }

    public String getScreenName() {
        return ScreenName;
    }

    public void setScreenName(String screenName) {
        ScreenName = screenName;
    }

    public String getTrapezeX() {
        return TrapezeX;
    }

    public void setTrapezeX(String trapezeX) {
        TrapezeX = trapezeX;
    }

    public String getTrapezeY() {
        return TrapezeY;
    }

    public void setTrapezeY(String trapezeY) {
        TrapezeY = trapezeY;
    }
}
