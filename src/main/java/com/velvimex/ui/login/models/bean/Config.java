/*
 * Holds a configuration record with an image root string, a socket name and a socket port. The
 * class is annotated with the table name tb_config, and its fields carry column names through @Id
 * and @Property. IsOpenLong is the one field marked @Transient, and it has no column name.
 * UserInfo.createGuest builds one of these with only the image root set, which leaves socketName
 * null and socketPort 0.
 */
package com.velvimex.ui.login.models.bean;

import com.velvimex.ui.basecomponents.utils.annotations.Id;
import com.velvimex.ui.basecomponents.utils.annotations.Property;
import com.velvimex.ui.basecomponents.utils.annotations.Table;
import com.velvimex.ui.basecomponents.utils.annotations.Transient;

import java.io.Serializable;

@Table(name = "tb_config")
public class Config implements Serializable {
    @Id(column = "_id")
    private int id;

    @Property(column = "ImgRoot")
    private String imgRoot;

    @Property(column = "SocketName")
    private String socketName;

    @Property(column = "SocketPort")
    private int socketPort;

    @Transient
    private int IsOpenLong;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgRoot() {
        return imgRoot;
    }

    public void setImgRoot(String imgRoot) {
        this.imgRoot = imgRoot;
    }

    public String getSocketName() {
        return socketName;
    }

    public void setSocketName(String socketName) {
        this.socketName = socketName;
    }

    public int getSocketPort() {
        return socketPort;
    }

    public void setSocketPort(int socketPort) {
        this.socketPort = socketPort;
    }

    public int getIsOpenLong() {
        return IsOpenLong;
    }

    /**
     * The parameter differs from the field only in its first letter, so this plain assignment
     * still reaches the field.
     */
    public void setIsOpenLong(int isOpenLong) {
        IsOpenLong = isOpenLong;
    }

}
