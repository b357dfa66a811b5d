/*
 * Holds a private list of ProductInfo that no member reads or sets.
 */
package com.belmera.p.entity.logicentity;

import com.velvimex.ui.tradinghall.bean.ProductInfo;

import java.util.List;

public class RealCarManager {
    private List<ProductInfo> data;


}
