/*
 * Models the auction price reply: a list of price rows, an optimisation quote, and a non-local
 * tag. getPolicyTag maps that tag to a small int code. The nested rows are plain strings, as in
 * the sample reply, and the result code and message come from CYPBaseEntity.
 */
package com.belmera.p.entity.serverentity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: AuctionPriceListEntity
 * 
 */
public class AuctionPriceListEntity extends CYPBaseEntity {
	
	private static final long serialVersionUID = 5846574905930941970L;

	/**
	 * The nested class is Serializable on its own, because being nested does not make it inherit
	 * the outer class's interface.
	 */
	public static class CarPriceEntity implements Serializable{

		private static final long serialVersionUID = 2128442563938845080L;

		// "BidType": 1,
		// "Offer": 38,
		// "Mode": 1,
		// "Created": "08-15 09:03"

		private String BidType;
		/**
		 * Offer and OfferNonlocal are Strings, even where the sample shows numbers, so callers
		 * must parse them.
		 */
		private String Offer;
		
		private String OfferNonlocal;

		/**
		 * Mode and BidType are kept as strings, so compare them with equals against text such as
		 * "1".
		 */
		private String Mode;
		private String Created;
		// 是否判断过距离
		// 0 未判断 1 已判断
		private String Tag;
		// 是否在优化方案范围内
		// 0 未在 1在
		private String NlTag;

		public String getBidType() {
			return BidType;
		}

		public void setBidType(String bidType) {
			BidType = bidType;
		}

		public String getOffer() {
			return Offer;
		}

		public void setOffer(String offer) {
			Offer = offer;
		}

		public String getOfferNonlocal() {
			return OfferNonlocal;
		}

		public void setOfferNonlocal(String offerNonlocal) {
			OfferNonlocal = offerNonlocal;
		}

		public String getMode() {
			return Mode;
		}

		public void setMode(String mode) {
			Mode = mode;
		}

		public String getCreated() {
			return Created;
		}

		public void setCreated(String created) {
			Created = created;
		}

		public String getTag() {
			return Tag;
		}

		public void setTag(String tag) {
			Tag = tag;
		}

		public String getNlTag() {
			return NlTag;
		}

		public void setNlTag(String nlTag) {
			NlTag = nlTag;
		}

	}

	// {
	// "OptimizationQuote": 38
	// "Data": [
	// {"BidType":"3","Offer":"120","OfferNonlocal":"140","Mode":"1","Created":"","NlTag":"1
	// ","Tag":"1"},
	// {"BidType":"2","Offer":"120","Mode":"1","Created":""},
	// {"BidType":"1","Offer":"120","Mode":"1","Created":"08-15 09:03"}
	// ],
	// "ResId": 0,
	// "ResMsg": ""
	// }

	private List<CarPriceEntity> Data = new ArrayList<CarPriceEntity>();

	/**
	 * Data starts as an empty list, whereas OptimizationQuote is an int that defaults to 0 when it
	 * is absent.
	 */
	private int OptimizationQuote;

	/**
	 * The lower-case nonlocalTag does not appear in the sample reply and is read only by
	 * getPolicyTag.
	 */
	private String nonlocalTag;

	public String getNonlocalTag() {
		return nonlocalTag;
	}

	public void setNonlocalTag(String nonlocalTag) {
		this.nonlocalTag = nonlocalTag;
	}

	public int getOptimizationQuote() {
		return OptimizationQuote;
	}

	public void setOptimizationQuote(int optimizationQuote) {
		OptimizationQuote = optimizationQuote;
	}

	public List<CarPriceEntity> getData() {
		return Data;
	}

	public void setData(List<CarPriceEntity> data) {
		Data = data;
	}

	/**
	 * @Title: getPolicyTag
	 * @Description: 0 本地车 ， 1 异地车政策一， 其他 -1
	 * @return int
	 */
	public int getPolicyTag() {
		// Only the exact strings "0" and "1" map; for example, null, "2" or " 1" all fall through
		// to -1.
		if (null != nonlocalTag) {
			if ("0".equals(nonlocalTag)) {
				return 0;
			} else if ("1".equals(nonlocalTag)) {
				return 1;
			}
		}

		return -1;
	}

}
