/*
 * Holds an ID and a Name, both strings, with plain getters and setters. It is Serializable so it
 * can be passed in an Intent or a Bundle.
 */
package com.velvimex.ui.tradinghall.bean;

import java.io.Serializable;
import java.util.List;

public class HallMoreBean implements Serializable {
    private String ID;
    private String Name;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
