/*
 * Filter tag with a type and a value; getValue maps null to "", while getFiltertype returns null
 * as stored.
 */
package com.velvimex.filter.models.bean;

public class HallFilterTag {

    String Filtertype;
    String Value;

    public String getFiltertype() {
        return Filtertype;
    }

    public void setFiltertype(String filtertype) {
        Filtertype = filtertype;
    }

    public String getValue() {
        return Value==null? "":Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    /**
     * Takes the value first and the filter type second, so swapping the two arguments compiles but
     * fills the wrong fields.
     */
    public HallFilterTag(String value, String filtertype) {
        Value = value;
        Filtertype = filtertype;
    }
}
