package com.lanvitor.sysmsglib.entity.msgsettting;

import java.io.Serializable;

/**
 * One subscription switch: its code, the name shown and whether it is on.
 */
public class Subscription implements Serializable {
    private String code;
    private String name;
    private Boolean value;
    /**
     * Whether this row heads a group in the one-level settings list.
     */
    private boolean parent;

    public boolean isParent() {
        return parent;
    }

    public void setParent(boolean parent) {
        this.parent = parent;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getValue() {
        return value;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }
}
