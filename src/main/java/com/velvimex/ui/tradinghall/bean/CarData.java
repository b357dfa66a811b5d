/*
 * Holds one car photo as three strings: a big picture address, a small picture address and a
 * description. Each has a getter and a setter, with no checks. It is Serializable so photos can
 * travel in a Bundle.
 */
package com.velvimex.ui.tradinghall.bean;

import java.io.Serializable;
import java.util.List;

public class CarData implements Serializable {
    private String photo_big;
    private String photo_samll;
    private String photo_desc;

    public String getPhoto_big() {
        return photo_big;
    }

    public void setPhoto_big(String photo_big) {
        this.photo_big = photo_big;
    }

    public String getPhoto_samll() {
        return photo_samll;
    }

    public void setPhoto_samll(String photo_samll) {
        this.photo_samll = photo_samll;
    }

    public String getPhoto_desc() {
        return photo_desc;
    }

    public void setPhoto_desc(String photo_desc) {
        this.photo_desc = photo_desc;
    }
}
