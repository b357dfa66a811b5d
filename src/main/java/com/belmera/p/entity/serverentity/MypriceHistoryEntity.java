/*
 * Holds one car's bid history: a list of MyPriceHistoryInfo entries, each with bidder tag and
 * mode, local and non-local offers, a creation time and whether it was a preset price. It also has
 * entity-level NonlocalTag and OptimizationQuote ints.
 */
package com.belmera.p.entity.serverentity;

import java.util.List;

public class MypriceHistoryEntity {
	/**
	 * Here NonlocalTag is an int defaulting to 0, while the row classes in sibling entities keep
	 * it as a String.
	 */
	private int NonlocalTag = 0;
	private int OptimizationQuote;//是否为优化报价，0：非优化报价，1：优化报价
	/**
	 * Null until setData is called.
	 */
	private List<MyPriceHistoryInfo> Data;

	public int getNonlocalTag() {
		return NonlocalTag;
	}

	public void setNonlocalTag(int nonlocalTag) {
		NonlocalTag = nonlocalTag;
	}

	public int getOptimizationQuote() {
		return OptimizationQuote;
	}

	public void setOptimizationQuote(int optimizationQuote) {
		OptimizationQuote = optimizationQuote;
	}

	public List<MyPriceHistoryInfo> getData() {
		return Data;
	}

	public void setData(List<MyPriceHistoryInfo> data) {
		Data = data;
	}

	/**
	 * Static nested, so entries are built without an outer entity.
	 */
	public static class MyPriceHistoryInfo {
		private String Tag;//出价者标签
		private String Mode;//出价者模式
		private String NlTag;//本地、异地转换标志
		private String Offer;//本地报价
		private String OfferNonlocal;//非本地报价
		private String Created;//出价时间
		/**
		 * Defaults to 0, the no-preset value, when never set.
		 */
		private int BidType;//是否为预设价格，0：无预设价格，1：为预设价格

		public int getBidType() {
			return BidType;
		}

		public void setBidType(int bidType) {
			BidType = bidType;
		}

		public String getNlTag() {
			return NlTag;
		}

		public void setNlTag(String nlTag) {
			NlTag = nlTag;
		}

		public String getTag() {
			return Tag;
		}

		public void setTag(String tag) {
			Tag = tag;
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
	}

}
