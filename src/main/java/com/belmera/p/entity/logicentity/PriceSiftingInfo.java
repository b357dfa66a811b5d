/*
 * Price-range filter entry; two entries are equal only when both bounds match, e.g. (100, 500)
 * equals (100, 500) but not (100, 600). The constructor does not check that lowPrice is at most
 * highPrice.
 */
package com.belmera.p.entity.logicentity;


public class PriceSiftingInfo implements ProductListSiftEntity {
    public int lowPrice,highPrice;
    public PriceSiftingInfo(int lowPrice,int highPrice){
       this.lowPrice = lowPrice;
       this.highPrice = highPrice;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PriceSiftingInfo){
            PriceSiftingInfo entity = (PriceSiftingInfo)obj;
            if (this.lowPrice == entity.lowPrice &&
                    this.highPrice == entity.highPrice){
                return true;
            }
        }
        return false;
    }
}
