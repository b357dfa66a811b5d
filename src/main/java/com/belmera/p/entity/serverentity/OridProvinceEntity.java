package com.belmera.p.entity.serverentity;

/**
 * An answer of the server as the other version reads it (JSON, read with fastjson).
 */
public class OridProvinceEntity implements java.io.Serializable {
    //MEMBERS
    private java.util.List<OridProvinceInfo> data;

    public java.util.List<OridProvinceInfo> getData() {
        return data;
    }

    public void setData(java.util.List<OridProvinceInfo> data) {
        this.data = data;
    }



    public static class OridProvinceInfo implements java.io.Serializable {
    //INNER OridProvinceInfo
    private int provinceId;

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    private String provinceName;

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }


    }
}
