/*
 * Filter entry keyed by an integer orid; equals compares the unboxed values, so a null orid on
 * either side throws NullPointerException.
 */
package com.belmera.p.entity.logicentity;


public class OridSiftingInfo implements ProductListSiftEntity {
    public Integer orid;

    public OridSiftingInfo(Integer orid){
        this.orid = orid;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof OridSiftingInfo){
            OridSiftingInfo entity = (OridSiftingInfo)obj;
            if (this.orid.intValue()== entity.orid.intValue()){
                return true;
            }
        }
        return false;
    }
}
