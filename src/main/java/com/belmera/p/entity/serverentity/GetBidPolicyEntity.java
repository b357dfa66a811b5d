/*
 * Carries a bid-policy result: a bid way, an optimization-offer value and a local and non-local
 * price, all as int with plain accessors.
 */
package com.belmera.p.entity.serverentity;

public class GetBidPolicyEntity extends CYPBaseEntity {
	private static final long serialVersionUID = -4330821408425604637L;
	private int BidWay;
	private int MyOptimizationOffer;
	/**
	 * Unlike EvaluateInfo's Integer prices, these are primitives, so an unset price reads as 0
	 * rather than null.
	 */
	private int price;
	private int priceNonlocal;

	public int getBidWay() {
		return BidWay;
	}

	public void setBidWay(int bidWay) {
		BidWay = bidWay;
	}

	public int getMyOptimizationOffer() {
		return MyOptimizationOffer;
	}

	public void setMyOptimizationOffer(int myOptimizationOffer) {
		MyOptimizationOffer = myOptimizationOffer;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getPriceNonlocal() {
		return priceNonlocal;
	}

	public void setPriceNonlocal(int priceNonlocal) {
		this.priceNonlocal = priceNonlocal;
	}
}
