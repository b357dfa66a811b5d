/*
 * Represents one permission row under the tb_user_right table annotation, holding an id, an int
 * orid, a name and two int tags, modetag and opertag, each with a column name. Only setOrName
 * transforms its input, passing it through StringUtils.turnStringToSpace, while the other setters
 * store values unchanged. UserInfo keeps a list of these in its UserRight field.
 */
package com.velvimex.ui.login.models.bean;

import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.ui.basecomponents.utils.annotations.Id;
import com.velvimex.ui.basecomponents.utils.annotations.Property;
import com.velvimex.ui.basecomponents.utils.annotations.Table;

import java.io.Serializable;

@Table(name = "tb_user_right")
public class UserRight implements Serializable {

    @Id(column = "_id")
    private int id;

    /**
     * orid is an int here, while UserInfo's Orid field is a String.
     */
    @Property(column = "OrId")
    private int orid; // 编号

    @Property(column = "OrName")
    private String OrName; // 名字

    @Property(column = "ModeTag")
    private int modetag; // 用户模块ID
    @Property(column = "OperTag")
    private int opertag; // 权限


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
        return OrName;
    }

    public void setOrName(String orName) {
        this.OrName = StringUtils.turnStringToSpace(orName);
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
