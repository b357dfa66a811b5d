/*
 * Holds a CityData list of MyPriceInfo rows. Each row is one car's bid summary: ids, image, model,
 * rank, registration date, owning organisation, local and non-local latest offers, and a status
 * marking the top offer. Every field goes through a plain accessor with no defaults or conversion.
 */
package com.belmera.p.entity.serverentity;

import java.util.List;

public class MyPriceInfoEntity {

	/**
	 * Null until setCityData is called.
	 */
	private List<MyPriceInfo> CityData;

	public List<MyPriceInfo> getCityData() {
		return CityData;
	}

	public void setCityData(List<MyPriceInfo> cityData) {
		CityData = cityData;
	}

	/**
	 * Static nested, so rows need no enclosing entity. It shares most fields with FrozenCashInfo
	 * but adds CarId, Rank, RegDate and OrgName, and has no EndTime.
	 */
	public static class MyPriceInfo {
//		Model	车型描述
//		Rank	车辆等级
//		RegDate	注册日期
//		OrgName	车辆所属机构
//		FinalOffer	最后一次/当前最高出价本地
//		FinalOfferNonlocal	最后一次/当前最高出价非本地
//		CarFirstImg	车辆缩略图
//		Status	是否为当前最高价
//		Id	车辆id
		private int Id;
		private int AucID;//主动免保id
		/**
		 * An int, so an unset car id reads as 0.
		 */
		private int CarId;
		private String NonlocalTag;//N:非本地,'M'/'U':本地
		private String CarFirstImg;
		private String Model;
		private String Rank;
		private String RegDate;
		private String OrgName;
		/**
		 * Offers are strings, so numeric comparison needs parsing, and an unset offer is null.
		 */
		private String FinalOffer;
		private String FinalOfferNonlocal;
		/**
		 * Kept as a String, so a check must compare text such as "S", not an int.
		 */
		private String Status;// S：当前最高出价；0：非当前最高出价
		private String VIPSource;//优先看车等级
		private int GearStatus;//竞拍状态,0：非阶梯价，1：阶梯价
		private int wayTag;//竞拍方式
		private String tradeCode;//交易编号

		public int getId() {
			return Id;
		}
		
		public int getAucID() {
			return AucID;
		}

		public void setAucID(int aucID) {
			AucID = aucID;
		}
		public void setId(int id) {
			Id = id;
		}

		/**
		 * Returns the raw field, so the result can be null, unlike FrozenCashInfo.getVIPSource,
		 * which maps null to "".
		 */
		public String getVIPSource() {
			return VIPSource;
		}

		public void setVIPSource(String vIPSource) {
			VIPSource = vIPSource;
		}

		public int getGearStatus() {
			return GearStatus;
		}

		public void setGearStatus(int gearStatus) {
			GearStatus = gearStatus;
		}

		public int getCarId() {
			return CarId;
		}

		public void setCarId(int carId) {
			CarId = carId;
		}

		public String getNonlocalTag() {
			return NonlocalTag;
		}

		public void setNonlocalTag(String nonlocalTag) {
			NonlocalTag = nonlocalTag;
		}

		public String getCarFirstImg() {
			return CarFirstImg;
		}

		public void setCarFirstImg(String carFirstImg) {
			CarFirstImg = carFirstImg;
		}

		public String getModel() {
			return Model;
		}

		public void setModel(String model) {
			Model = model;
		}

		public String getRank() {
			return Rank;
		}

		public void setRank(String rank) {
			Rank = rank;
		}

		public String getRegDate() {
			return RegDate;
		}

		public void setRegDate(String regDate) {
			RegDate = regDate;
		}

		public String getOrgName() {
			return OrgName;
		}

		public void setOrgName(String orgName) {
			OrgName = orgName;
		}

		public String getFinalOffer() {
			return FinalOffer;
		}

		public void setFinalOffer(String finalOffer) {
			FinalOffer = finalOffer;
		}

		public String getFinalOfferNonlocal() {
			return FinalOfferNonlocal;
		}

		public void setFinalOfferNonlocal(String finalOfferNonlocal) {
			FinalOfferNonlocal = finalOfferNonlocal;
		}

		public String getStatus() {
			return Status;
		}

		public void setStatus(String status) {
			Status = status;
		}

		public int getWayTag() {
			return wayTag;
		}

		public void setWayTag(int wayTag) {
			this.wayTag = wayTag;
		}

		public String getTradeCode() {
			return tradeCode;
		}

		public void setTradeCode(String tradeCode) {
			this.tradeCode = tradeCode;
		}
	}
}
