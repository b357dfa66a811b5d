/*
 * Carries one integer offer type on top of the fields inherited from CYPBaseEntity, through a
 * plain getter and setter.
 */
package com.belmera.p.entity.serverentity;

/**
 * 用户预展时请求车辆所有的信息后，偶尔会返回的对象（出价策略）
 */
public class PreviewPolicy extends CYPBaseEntity {

	private static final long serialVersionUID = -2950715965851612177L;
	int OfferType;

	public int getOfferType() {
		return OfferType;
	}

	public void setOfferType(int offerType) {
		OfferType = offerType;
	}

}
