/*
 * Pairs a filter type code (PRICE, ROOTID or NULL = -1) with its list of filter entries. The
 * constructor replaces the default empty list with its argument, so passing null leaves infoList
 * null.
 */
package com.belmera.p.entity.logicentity;

import java.util.ArrayList;
import java.util.List;

public class ProductListSiftTypeEntity {
    public static final int PRICE = 0;
    public static final int ROOTID = 1;
    public static final int NULL = -1;
    public List<ProductListSiftEntity> infoList= new ArrayList<>();
    public int type;
    public ProductListSiftTypeEntity(int type ,List<ProductListSiftEntity> infoList){
        this.type = type;
        this.infoList = infoList;
    }
}
