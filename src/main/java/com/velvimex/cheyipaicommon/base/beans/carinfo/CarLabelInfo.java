/*
 * Serializable label with one int field, lT, and four String fields. The String getters return an
 * empty string for null, so a label with only lT set yields lT plus four empty strings; lT itself
 * reads 0 when unset.
 */
package com.velvimex.cheyipaicommon.base.beans.carinfo;

import java.io.Serializable;

public class CarLabelInfo implements Serializable {
    private int lT;
    private String lN;
    private String fC;
    private String bC;
    private String bgC;

    public int getlT() {
        return lT;
    }

    public void setlT(int lT) {
        this.lT = lT;
    }

    public String getlN() {
        return lN == null ? "" : lN;
    }

    public void setlN(String lN) {
        this.lN = lN;
    }

    public String getfC() {
        return fC == null ? "" : fC;
    }

    public void setfC(String fC) {
        this.fC = fC;
    }

    public String getbC() {
        return bC == null ? "" : bC;
    }

    public void setbC(String bC) {
        this.bC = bC;
    }

    public String getBgC() {
        return bgC == null ? "" : bgC;
    }

    public void setBgC(String bgC) {
        this.bgC = bgC;
    }
}
