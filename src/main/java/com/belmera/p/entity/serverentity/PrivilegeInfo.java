/*
 * Holds one car's purchase details from the server: auction, car and gear ids, an offer minimum
 * and maximum, a status, and two level-specific amounts, Vip1 and Vip2, that getYouhuiPrice
 * selects between.
 */
package com.belmera.p.entity.serverentity;

/**
 * 购买车购币接口 返回信息的车辆信息类
 */
public class PrivilegeInfo extends CYPBaseEntity {

	private static final long serialVersionUID = 5356851243629358742L;
	private int	AucId;
	private int CarId;
	private int GearId;
	private int OfferMin;
	private int OfferMax;
	private int Vip1;
	private int Vip2;
	private int Status;
	
	public int getAucId() {
		return AucId;
	}
	public void setAucId(int aucId) {
		AucId = aucId;
	}
	public int getCarId() {
		return CarId;
	}
	public void setCarId(int carId) {
		CarId = carId;
	}
	public int getGearId() {
		return GearId;
	}
	public void setGearId(int gearId) {
		GearId = gearId;
	}
	public int getOfferMin() {
		return OfferMin;
	}
	public void setOfferMin(int offerMin) {
		OfferMin = offerMin;
	}
	public int getOfferMax() {
		return OfferMax;
	}
	public void setOfferMax(int offerMax) {
		OfferMax = offerMax;
	}
	public int getVip1() {
		return Vip1;
	}
	public void setVip1(int vip1) {
		Vip1 = vip1;
	}
	public int getVip2() {
		return Vip2;
	}
	public void setVip2(int vip2) {
		Vip2 = vip2;
	}
	public int getStatus() {
		return Status;
	}
	public void setStatus(int status) {
		Status = status;
	}
	/**
	 * Level 1 gives Vip1, level 2 gives Vip2 and any other level gives 0; e.g. with Vip1 200 and
	 * Vip2 500, level 2 returns 500 and level 3 returns 0.
	 */
	public int getYouhuiPrice(int VIPlevel){
		return (VIPlevel == 1) ? Vip1 : ((VIPlevel == 2) ? Vip2 : 0); 
	}
	
	
}
