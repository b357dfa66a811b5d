package com.belmera.p.entity.logicentity;

import com.belmera.p.entity.serverentity.ProductInfo;

import java.util.List;

public class RealCarManager {
    private List<ProductInfo> data;


}
