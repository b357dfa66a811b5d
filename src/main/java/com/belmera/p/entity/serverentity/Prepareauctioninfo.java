/*
 * Carries two server lists: bare car ids in FocusBidCarsData, and per-car PrepareAuctionData
 * entries with auction ids, remaining bid times, focus and end flags, a local tag, a valuation and
 * local and nonlocal quotes. Both lists start empty and the nested types are plain holders reached
 * through getters and setters.
 */
package com.belmera.p.entity.serverentity;

import java.util.ArrayList;
import java.util.List;

public class Prepareauctioninfo extends CYPBaseEntity {
	/**
	 * Both lists start empty, so the getters return a non-null list unless a setter was passed
	 * null.
	 */
	private List<FocusBidCarsData> focusBidCarsData = new ArrayList<FocusBidCarsData>();
	private List<PrepareAuctionData> prepareAuctionData = new ArrayList<PrepareAuctionData>();

	public List<FocusBidCarsData> getFocusBidCarsData() {
		return focusBidCarsData;
	}

	public void setFocusBidCarsData(List<FocusBidCarsData> focusBidCarsData) {
		this.focusBidCarsData = focusBidCarsData;
	}

	public List<PrepareAuctionData> getPrepareAuctionData() {
		return prepareAuctionData;
	}

	public void setPrepareAuctionData(List<PrepareAuctionData> prepareAuctionData) {
		this.prepareAuctionData = prepareAuctionData;
	}
	
	/**
	 * Static nested, so instances need no enclosing Prepareauctioninfo; it holds only a car id.
	 */
	public static class FocusBidCarsData {
		private int CarId;

		public int getCarId() {
			return CarId;
		}

		public void setCarId(int carId) {
			CarId = carId;
		}
	}
	public static class PrepareAuctionData {
		/**
		 * policy, price and priceNonlocal start at -1 instead of Java's default 0, so a new
		 * instance can tell a value that was never set from a real zero.
		 */
		private int policy = -1;
		private int CarId;
		private int aucid;
		private int AucRootTag;
		/**
		 * Nothing in this class changes this count; callers update it through setLeftBidTimes.
		 */
		private int leftBidTimes;
		private int unfocus;
		private int isEnd;
		private int focus;
		private int NonlocalTag;  //本地： 0 或 1
		private int eva; //估值
		private int price = -1;  //报价
		private int priceNonlocal = -1; //异地场报价
		private int bidlogid; //修改 和 删除 操作做判断用

		public int getAucid() {
			return aucid;
		}

		public void setAucid(int aucid) {
			this.aucid = aucid;
		}

		public int getCarId() {
			return CarId;
		}

		public void setCarId(int carId) {
			CarId = carId;
		}

		public int getPolicy() {
			return policy;
		}

		public void setPolicy(int policy) {
			this.policy = policy;
		}

		public int getAucRootTag() {
			return AucRootTag;
		}

		public void setAucRootTag(int aucRootTag) {
			AucRootTag = aucRootTag;
		}

		public int getLeftBidTimes() {
			return leftBidTimes;
		}

		public int getBidlogid() {
			return bidlogid;
		}

		public void setBidlogid(int bidlogid) {
			this.bidlogid = bidlogid;
		}

		public void setLeftBidTimes(int leftBidTimes) {
			this.leftBidTimes = leftBidTimes;
		}

		public int getUnfocus() {
			return unfocus;
		}

		public void setUnfocus(int unfocus) {
			this.unfocus = unfocus;
		}

		public int getIsEnd() {
			return isEnd;
		}

		public void setIsEnd(int isEnd) {
			this.isEnd = isEnd;
		}

		public int getFocus() {
			return focus;
		}

		public void setFocus(int focus) {
			this.focus = focus;
		}

		public int getNonlocalTag() {
			return NonlocalTag;
		}

		public void setNonlocalTag(int nonlocalTag) {
			NonlocalTag = nonlocalTag;
		}

		public int getEva() {
			return eva;
		}

		public void setEva(int eva) {
			this.eva = eva;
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

}
