/*
 * Plain holder for the server-given settings: an id, the image root, and the push socket's host
 * name and port. A new Config has null strings and port 0, which is what createGuest in UserInfo
 * hands a guest.
 */
package com.belmera.p.pojo;

/**
 * Settings the server gives with the user: the image root and the push socket.
 */
public class Config {
    @com.velvimex.ui.basecomponents.utils.annotations.Id
    private int id;
    private String imgRoot;
    private String socketName;
    private int socketPort;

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

}
