package com.belmera.p.pojo;

/**
 * A right of the signed-in user: whether it may view (opertag 1) or quote (2) in an auction hall (orid) of a mode (modetag).
 */
public class UserRight {
    @com.velvimex.ui.basecomponents.utils.annotations.Id
    private int id;
    private int orid;
    private String orName;
    private int modetag;
    private int opertag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrid() {
        return orid;
    }

    public void setOrid(int orid) {
        this.orid = orid;
    }

    public String getOrName() {
        return orName;
    }

    public void setOrName(String orName) {
        this.orName = orName;
    }

    public int getModetag() {
        return modetag;
    }

    public void setModetag(int modetag) {
        this.modetag = modetag;
    }

    public int getOpertag() {
        return opertag;
    }

    public void setOpertag(int opertag) {
        this.opertag = opertag;
    }

}
