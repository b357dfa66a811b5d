/*
 * Wraps the product list from the server on top of the fields inherited from CYPBaseEntity.
 */
package com.belmera.p.entity.serverentity;

import com.velvimex.ui.tradinghall.bean.ProductInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取产品列表接口的返回结果
 */
public class ProductListInfo extends CYPBaseEntity{

	private static final long serialVersionUID = 7087625479247242475L;
	/**
	 * Starts empty, but setData stores whatever it gets, including null.
	 */
	private List<ProductInfo> Data = new ArrayList<ProductInfo>();
	
	public List<ProductInfo> getData() {
		return Data;
	}

	public void setData(List<ProductInfo> data) {
		Data = data;
	}

}
