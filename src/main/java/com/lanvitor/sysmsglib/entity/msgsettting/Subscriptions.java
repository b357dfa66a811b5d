/*
 * Groups one parent subscription with its child subscriptions. The code, name and value accessors
 * all delegate to parent, so parent must be set first or they throw a NullPointerException. sub
 * starts as an empty list, but setSub can replace it with any list, including null.
 */
package com.lanvitor.sysmsglib.entity.msgsettting;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息订阅项：父项及其子项
 */

public class Subscriptions implements Serializable {
    private Subscription parent;
    private List<Subscription> sub = new ArrayList<>();

    public Subscription getParent() {
        return parent;
    }

    public void setParent(Subscription parent) {
        this.parent = parent;
    }

    public List<Subscription> getSub() {
        return sub;
    }

    public void setSub(List<Subscription> sub) {
        this.sub = sub;
    }

    public String getCode() {
        return parent.getCode();
    }

    public void setCode(String code) {
        parent.setCode(code);
    }

    public String getName() {
        return parent.getName();
    }

    public void setName(String name) {
        parent.setName(name);
    }

    public Boolean getValue() {
        return parent.getValue();
    }

    public void setValue(Boolean value) {
        parent.setValue(value);
    }

}
