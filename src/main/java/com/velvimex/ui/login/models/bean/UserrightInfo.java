/*
 * Permission entry pairing a display name with permission, module and operation tags. The name
 * passes through StringUtils.turnStringToSpace on the way in, so getOrName returns that helper's
 * result rather than the raw argument.
 */
package com.velvimex.ui.login.models.bean;

import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

public class UserrightInfo extends CYPBaseEntity {

    private static final long serialVersionUID = 3868133644435774200L;
    private String OrName;
    private int orid;// 权限标识
    private int modetag;// 模块标识
    private int opertag;// 操作标识

    public String getOrName() {
        return OrName;
    }

    public void setOrName(String orName) {
        // Only this setter transforms its input; the integer setters store values unchanged.
        OrName = StringUtils.turnStringToSpace(orName);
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
