package com.belmera.p.entity.serverentity;

/**
 * An answer of the server as the other version reads it (JSON, read with fastjson).
 */
public class UserRegistAreaEntity implements java.io.Serializable {
    //MEMBERS

    public static class AreaData implements java.io.Serializable {
    //INNER AreaData
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    private String pcode;

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    private String selectBox;

    public String getSelectBox() {
        return selectBox;
    }

    public void setSelectBox(String selectBox) {
        this.selectBox = selectBox;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    }
}
