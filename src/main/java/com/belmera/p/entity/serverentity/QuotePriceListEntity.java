/*
 * Holds a server list of bid records on top of the fields inherited from CYPBaseEntity; each
 * serializable QuotePriceEntity is a flat record of ids, an integer bid amount, a local or
 * nonlocal tag, and text session and time values.
 */
package com.belmera.p.entity.serverentity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的竞价中 我的车辆 车辆报价列表
 */
public class QuotePriceListEntity extends CYPBaseEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts empty, but setData assigns directly, so a null argument makes getData return null.
	 */
	private List<QuotePriceEntity> Data = new ArrayList<QuotePriceEntity>();

	public List<QuotePriceEntity> getData() {
		return Data;
	}
	public void setData(List<QuotePriceEntity> data) {
		Data = data;
	}
	
	/**
	 * 单条车辆报价记录.
	 */
	public static class QuotePriceEntity implements Serializable {
		/**
		 * Fixed at 1 so Java serialization uses this value instead of one computed from the
		 * class's structure.
		 */
		private static final long serialVersionUID = 1L;
		
		private int aucId;			//拍卖概要id
		private int businessId;		//业务员代号
		private int finalOffer;		//竞价金额
		private int nonlocalTag; 	//本地0,异地1
		private String mode;		//场次
		private int carId;			//车辆id
		/**
		 * Kept as text; no date parsing happens here.
		 */
		private String created; 	//竞价时间	
		
		public int getAucId() {
			return aucId;
		}
		public void setAucId(int aucId) {
			this.aucId = aucId;
		}
		public int getBusinessId() {
			return businessId;
		}
		public void setBusinessId(int businessId) {
			this.businessId = businessId;
		}
		public int getFinalOffer() {
			return finalOffer;
		}
		public void setFinalOffer(int finalOffer) {
			this.finalOffer = finalOffer;
		}
		public int getNonlocalTag() {
			return nonlocalTag;
		}
		public void setNonlocalTag(int nonlocalTag) {
			this.nonlocalTag = nonlocalTag;
		}
		public String getMode() {
			return mode;
		}
		public void setMode(String mode) {
			this.mode = mode;
		}
		public int getCarId() {
			return carId;
		}
		public void setCarId(int carId) {
			this.carId = carId;
		}
		public String getCreated() {
			return created;
		}
		public void setCreated(String created) {
			this.created = created;
		}
	}
}
