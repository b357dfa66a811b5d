package com.belmera.p.entity.serverentity;

/**
 * An answer of the server as the other version reads it (JSON, read with fastjson).
 */
public class ProvinceCityInfo implements java.io.Serializable {
    //MEMBERS
    private String cantCode;

    public String getCantCode() {
        return cantCode;
    }

    public void setCantCode(String cantCode) {
        this.cantCode = cantCode;
    }

    private String cantName;

    public String getCantName() {
        return cantName;
    }

    public void setCantName(String cantName) {
        this.cantName = cantName;
    }

    private String fullName;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }


}
