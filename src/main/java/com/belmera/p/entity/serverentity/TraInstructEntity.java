package com.belmera.p.entity.serverentity;

/**
 * An answer of the server as the other version reads it (JSON, read with fastjson).
 */
public class TraInstructEntity implements java.io.Serializable {
    //MEMBERS
    private java.util.List<TraInstructInfo> data;

    public java.util.List<TraInstructInfo> getData() {
        return data;
    }

    public void setData(java.util.List<TraInstructInfo> data) {
        this.data = data;
    }



    public static class TraInstructInfo implements java.io.Serializable {
    //INNER TraInstructInfo

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private int pid;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }


    }
}
