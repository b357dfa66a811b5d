/*
 * Holds the orid, modetag and opertag int values and the OrName string, with plain getters and
 * setters and no logic. The three ints read 0 until they are set.
 */
package com.belmera.p.entity.serverentity;

/**
 * 车源登记权限
 */
public class UserrightInfo extends CYPBaseEntity {
    private static final long serialVersionUID = 3868133644435774200L;
    private String OrName;
    /**
     * orid, modetag and opertag start in lowercase while OrName does not, so their setters need
     * the this qualifier.
     */
    private int orid;
    private int modetag;
    private int opertag;

    public String getOrName() {
        return OrName;
    }

    public void setOrName(String orName) {
        OrName = orName;
    }

    public int getOrid() {
        return orid;
    }

    public void setOrid(int orid) {
        this.orid = orid;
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
