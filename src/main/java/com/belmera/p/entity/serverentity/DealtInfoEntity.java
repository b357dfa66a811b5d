/*
 * Holds a list of dealt auction records and a voucher limit. The nested DealtInfo stores each
 * record's car, price, timing, status and code fields as received, and no method computes or
 * checks anything. Coded fields mix types, so each must be compared in its own way: string codes
 * with equals and int codes with ==.
 */
package com.belmera.p.entity.serverentity;

import java.util.List;

/**
 * @ClassName: DealtInfoEntity
 * 
 */
public class DealtInfoEntity {

	/**
	 * Data has no initialiser and is null until set, unlike the list fields of the classes that
	 * extend CYPBaseEntity.
	 */
	private List<DealtInfo> Data;

	/**
	 * The list-wide limitVoucher sits beside each row's own Voucher and VocherTimes, and nothing
	 * here relates them.
	 */
	private int limitVoucher;

	public List<DealtInfo> getData() {
		return Data;
	}

	public void setData(List<DealtInfo> data) {
		Data = data;
	}

	public int getLimitVoucher() {
		return limitVoucher;
	}

	public void setLimitVoucher(int limitVoucher) {
		this.limitVoucher = limitVoucher;
	}

	/**
	 * A static nested class, so rows can be built without a DealtInfoEntity instance. It is not
	 * Serializable.
	 */
	public static class DealtInfo {

		/**
		 * 用于和 ServerDateTime 作差，然后显示倒计时
		 */
		private String AndroidEndTime;

		private String OrgName;

		private String Model;

		private String Rank;

		private String RegDate;

		private String Mileage;

		private String Color;

		private String TradeCode;

		/**
		 * Both offers are Strings and must be parsed before any comparison or arithmetic.
		 */
		private String FinalOffer;

		/**
		 * This mirrors OfferNonlocal in AuctionPriceListEntity: a second price kept beside
		 * FinalOffer.
		 */
		private String FinalOfferNonlocal;

		private String Status;

		private String StatusDesc;

		/**
		 * AucId is an int while OrderId is a String, so they default differently (0 versus null).
		 */
		private int AucId;

		private String OrderId;

		/**
		 * FanLi and Voucher are ints and default to 0.
		 */
		private int FanLi;

		private int Voucher;

		private String TotalBidCount;

		/**
		 * The BegainTime spelling runs through the getter and setter, so any name-based binding
		 * must use it exactly.
		 */
		private String BegainTime;

		/**
		 * EndTime is a separate string from AndroidEndTime, and neither is parsed here.
		 */
		private String EndTime;
		/**
		 * 车辆来源: 0:VIP 1:重点车源 2:全部
		 */
		private String VIPSource;

		/**
		 * 0 本地车, 1 异地车一, 2 异地车二
		 */
		private String NlTag;
		/**
		 * 1 解锁, 其他未解锁
		 */
		private int GearStatus;
		/**
		 * 3：实体 98：上门车 99：网络 1007：4S卖车
		 */
		private int WayTag;

		/**
		 * 0 未成交、成交未结 1 已成交 2 已到账
		 */
		private int OrderStatus;

		/**
		 * 车辆id
		 */
		private int CarId;

		/**
		 * 车辆首图
		 */
		private String CarFirstImg;

		/**
		 * 可使用代金券次数
		 */
		private int VocherTimes;

		/**
		 * VocherTimes keeps its spelling in the accessors as well. Nothing here decreases it.
		 */
		public int getVocherTimes() {
			return VocherTimes;
		}

		public void setVocherTimes(int vocherTimes) {
			VocherTimes = vocherTimes;
		}

		public String getStatusDesc() {
			return StatusDesc;
		}

		public void setStatusDesc(String statusDesc) {
			StatusDesc = statusDesc;
		}

		public String getNlTag() {
			return NlTag;
		}

		public void setNlTag(String nlTag) {
			NlTag = nlTag;
		}

		public String getVIPSource() {
			return VIPSource;
		}

		public void setVIPSource(String vIPSource) {
			VIPSource = vIPSource;
		}

		/**
		 * GearStatus and the other codes documented as ints are compared with ==. NlTag and
		 * VIPSource are Strings, so "1" must be matched with equals.
		 */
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

		public String getCarFirstImg() {
			return CarFirstImg;
		}

		public void setCarFirstImg(String carFirstImg) {
			CarFirstImg = carFirstImg;
		}

		public String getFinalOfferNonlocal() {
			return FinalOfferNonlocal;
		}

		public void setFinalOfferNonlocal(String finalOfferNonlocal) {
			FinalOfferNonlocal = finalOfferNonlocal;
		}

		public String getEndTime() {
			return EndTime;
		}

		public void setEndTime(String endTime) {
			EndTime = endTime;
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

		public String getStatus() {
			return Status;
		}

		public void setStatus(String status) {
			Status = status;
		}

		public int getAucId() {
			return AucId;
		}

		public void setAucId(int aucId) {
			AucId = aucId;
		}

		public int getFanLi() {
			return FanLi;
		}

		public void setFanLi(int fanLi) {
			FanLi = fanLi;
		}

		public int getVoucher() {
			return Voucher;
		}

		public void setVoucher(int voucher) {
			Voucher = voucher;
		}

		public String getOrderId() {
			return OrderId;
		}

		public void setOrderId(String orderId) {
			OrderId = orderId;
		}

		public String getTradeCode() {
			return TradeCode;
		}

		public void setTradeCode(String tradeCode) {
			TradeCode = tradeCode;
		}

		public String getColor() {
			return Color;
		}

		public void setColor(String color) {
			Color = color;
		}

		public String getMileage() {
			return Mileage;
		}

		public void setMileage(String mileage) {
			Mileage = mileage;
		}

		public String getBegainTime() {
			return BegainTime;
		}

		public void setBegainTime(String begainTime) {
			BegainTime = begainTime;
		}

		public String getTotalBidCount() {
			return TotalBidCount;
		}

		public void setTotalBidCount(String totalBidCount) {
			TotalBidCount = totalBidCount;
		}

		public String getAndroidEndTime() {
			return AndroidEndTime;
		}

		public void setAndroidEndTime(String androidEndTime) {
			AndroidEndTime = androidEndTime;
		}

		public int getWayTag() {
			return WayTag;
		}

		public void setWayTag(int wayTag) {
			WayTag = wayTag;
		}

		public int getOrderStatus() {
			return OrderStatus;
		}

		public void setOrderStatus(int orderStatus) {
			OrderStatus = orderStatus;
		}

	}

}
