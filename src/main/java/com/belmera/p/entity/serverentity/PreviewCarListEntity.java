/*
 * Holds the preview-car list from the server on top of CYPBaseEntity's fields. Each PreviewCarInfo
 * keeps a car's details, prices and auction state, mostly as strings, and also acts as a countdown
 * entity: changeTime rewrites its Countdown text and getTime parses it back, while getKey and a
 * single stored listener let the countdown utilities track it. getBasePriceValue and isQuoteNull
 * turn price strings into a number and a yes/no answer.
 */
package com.belmera.p.entity.serverentity;

import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountDownEntity;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountUtils;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 预展车辆列表数据实体
 */
public class PreviewCarListEntity extends CYPBaseEntity {
	private static final long serialVersionUID = -303075124893854519L;
	/**
	 * Starts as an empty list rather than null.
	 */
	private List<PreviewCarInfo> Data = new ArrayList<PreviewCarInfo>();

	public List<PreviewCarInfo> getData() {
		return Data;
	}

	public void setData(List<PreviewCarInfo> data) {
		// A null argument is ignored and the current list kept, unlike ProductListInfo.setData,
		// which stores whatever it gets.
		if (data != null) {
			this.Data = data;
		}
	}

	/**
	 * Implements TimeCountDownEntity so the countdown utilities can read and update its remaining
	 * time through getTime and changeTime, identify it by getKey and attach one listener.
	 */
	public static class PreviewCarInfo implements Serializable, TimeCountDownEntity {
		private static final long serialVersionUID = -1818992270202770596L;
		private String Regarea; // 地区
		private int Rootid;
		private int id;
		private String tradecode; // 商家代码
		private String model; // 品牌车型
		private String licensemodel; // 车牌照
		private String color; // 颜色
		private String regdate; // 登记日期
		private String mileage; // 里程
		private String carnum; // 车牌号
		private String character; // 车况 1 代表 绿色 ; 2 代表 红色; null或者其他 代表 无色
		private String rank; // 车况等级
		/**
		 * Price text that may include comma separators; getBasePriceValue strips them before
		 * parsing.
		 */
		private String baseprice;
		private String commission;
		private String commissionadd;
		private String begintime;
		private String endtime;
		private String offer;
		private String totalprice; // 展示价格
		private String finaloffernonlocal;
		private int nonlocaltag;
		private String wintagnonlocal; // 国二以下标记: 0 isn't mark; 1
		                               // is mark; 2- not auctioned-下拉框报价状态
		private String allowbidtimes;
		private String bidcount;
		private String wintag; // 国二以下标记: 0 isn't mark; 1 is mark; 2- not auctioned
		private String totcount;
		private String memo;
		private String photo;
		private String localquoteprice; // 本地最小加价
		private String nonlocalquoteprice; // 异地 最小加价
		private String regshort;
		private String LocalAct;
		private String NonLocalAct;
		private int CarId; // 车辆Id
		private String vipsource; // 来源
		private String isSecord; // 是否二手车
		private String isFocused; // 是否关注车辆
		/**
		 * Stored as text, not a boolean; no conversion happens in this class.
		 */
		private String isAuctioned;
		private String statusdesc; //翻新、返厂维修、外单位维修、出口转内销等
		private String status; //待上ELINK、待拍照、影像处理、待审核、审核未通过、审核通过、拒绝拍卖、准备上拍、正在拍卖、拍卖结束
		/**
		 * Remaining time as hour:minute:second text; getTime expects at least three numeric
		 * colon-separated parts whenever a colon is present, and changeTime writes that layout.
		 */
		private String Countdown;
		private String AuctionPrice;
		private String AuctionPriceNonlocal;
		private int GearStatus;
		private int WayTag;
		private String CarFirstImg;
		/**
		 * Package-private with no modifier; only one listener is held, and addLinstener overwrites
		 * any earlier one.
		 */
		TimeCountUtils.TimeCountDownListener listener;


		public String getRegarea() {
			return Regarea;
		}

		public void setRegarea(String regarea) {
			Regarea = regarea;
		}

		public int getRootid() {
			return Rootid;
		}

		public void setRootid(int rootid) {
			Rootid = rootid;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getTradecode() {
			return tradecode;
		}
		
		/**
		 * True only when both quote prices are empty or "0"; a null makes that field's checks
		 * false, so local "0" with nonlocal "" gives true, local "0" with nonlocal null gives
		 * false, and local "100" gives false.
		 */
		public boolean isQuoteNull() {
			if(("".equals(localquoteprice) || "0".equals(localquoteprice)) && ("".equals(nonlocalquoteprice) || "0".equals(nonlocalquoteprice))) {
				return true;
			} else {
				return false;
			}
		}

		public void setTradecode(String tradecode) {
			this.tradecode = tradecode;
		}

		public String getModel() {
			return model;
		}

		public void setModel(String model) {
			this.model = model;
		}

		public String getLicensemodel() {
			return licensemodel;
		}

		public void setLicensemodel(String licensemodel) {
			this.licensemodel = licensemodel;
		}

		public String getColor() {
			return color;
		}

		public void setColor(String color) {
			this.color = color;
		}

		public String getRegdate() {
			return regdate;
		}

		public void setRegdate(String regdate) {
			this.regdate = regdate;
		}

		public String getMileage() {
			return mileage;
		}

		public void setMileage(String mileage) {
			this.mileage = mileage;
		}

		public String getCharacter() {
			return character;
		}

		public void setCharacter(String character) {
			this.character = character;
		}

		public String getRank() {
			return rank;
		}

		public void setRank(String rank) {
			this.rank = rank;
		}

		public String getBaseprice() {
			return baseprice;
		}

		public void setBaseprice(String baseprice) {
			this.baseprice = baseprice;
		}

		public String getCommission() {
			return commission;
		}

		public void setCommission(String commission) {
			this.commission = commission;
		}

		public String getCommissionadd() {
			return commissionadd;
		}

		public void setCommissionadd(String commissionadd) {
			this.commissionadd = commissionadd;
		}

		public String getBegintime() {
			return begintime;
		}

		public void setBegintime(String begintime) {
			this.begintime = begintime;
		}

		public String getEndtime() {
			return endtime;
		}

		public void setEndtime(String endtime) {
			this.endtime = endtime;
		}

		public String getOffer() {
			return offer;
		}

		public void setOffer(String offer) {
			this.offer = offer;
		}

		public String getTotalprice() {
			return totalprice;
		}

		public void setTotalprice(String totalprice) {
			this.totalprice = totalprice;
		}

		public String getFinaloffernonlocal() {
			return finaloffernonlocal;
		}

		public void setFinaloffernonlocal(String finaloffernonlocal) {
			this.finaloffernonlocal = finaloffernonlocal;
		}

		public int getNonlocaltag() {
			return nonlocaltag;
		}

		public void setNonlocaltag(int nonlocaltag) {
			this.nonlocaltag = nonlocaltag;
		}

		public String getWintagnonlocal() {
			return wintagnonlocal;
		}

		public void setWintagnonlocal(String wintagnonlocal) {
			this.wintagnonlocal = wintagnonlocal;
		}

		public String getAllowbidtimes() {
			return allowbidtimes;
		}

		public void setAllowbidtimes(String allowbidtimes) {
			this.allowbidtimes = allowbidtimes;
		}

		public String getBidcount() {
			return bidcount;
		}

		public void setBidcount(String bidcount) {
			this.bidcount = bidcount;
		}

		public String getWintag() {
			return wintag;
		}

		public void setWintag(String wintag) {
			this.wintag = wintag;
		}

		public String getTotcount() {
			return totcount;
		}

		public void setTotcount(String totcount) {
			this.totcount = totcount;
		}

		public String getMemo() {
			return memo;
		}

		public void setMemo(String memo) {
			this.memo = memo;
		}

		public String getPhoto() {
			return photo;
		}

		public void setPhoto(String photo) {
			this.photo = photo;
		}

		public String getLocalAct() {
			return LocalAct;
		}

		public void setLocalAct(String localAct) {
			LocalAct = localAct;
		}

		public String getNonLocalAct() {
			return NonLocalAct;
		}

		public void setNonLocalAct(String nonLocalAct) {
			NonLocalAct = nonLocalAct;
		}

		public String getCarnum() {
			return carnum;
		}

		public void setCarnum(String carnum) {
			this.carnum = carnum;
		}

		public String getLocalquoteprice() {
			return localquoteprice;
		}

		public void setLocalquoteprice(String localquoteprice) {
			this.localquoteprice = localquoteprice;
		}

		public String getNonlocalquoteprice() {
			return nonlocalquoteprice;
		}

		public void setNonlocalquoteprice(String nonlocalquoteprice) {
			this.nonlocalquoteprice = nonlocalquoteprice;
		}

		public int getCarId() {
			return CarId;
		}

		public void setCarId(int carId) {
			CarId = carId;
		}

		public String getVipsource() {
			return vipsource;
		}

		public void setVipsource(String vipsource) {
			this.vipsource = vipsource;
		}

		public String getIsSecord() {
			return isSecord;
		}

		public void setIsSecord(String isSecord) {
			this.isSecord = isSecord;
		}

		public String getIsFocused() {
			return isFocused;
		}

		public void setIsFocused(String isFocused) {
			this.isFocused = isFocused;
		}

		public String getIsAuctioned() {
			return isAuctioned;
		}

		public void setIsAuctioned(String isAuctioned) {
			this.isAuctioned = isAuctioned;
		}

		public String getStatusdesc() {
			return statusdesc;
		}

		public void setStatusdesc(String statusdesc) {
			this.statusdesc = statusdesc;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getRegshort() {
			return regshort;
		}

		public void setRegshort(String regshort) {
			this.regshort = regshort;
		}

		/**
		 * A separate field from totcount, each with its own accessors.
		 */
		private String totalcount;

		public String getTotalcount() {
			return totalcount;
		}

		public void setTotalcount(String totalcount) {
			this.totalcount = totalcount;
		}

		public String getCountdown() {
			return Countdown;
		}

		public void setCountdown(String countdown) {
			Countdown = countdown;
		}

		public String getCarFirstImg() {
			return CarFirstImg;
		}

		public void setCarFirstImg(String carFirstImg) {
			CarFirstImg = carFirstImg;
		}

		public String getAuctionPrice() {
			return AuctionPrice;
		}

		public void setAuctionPrice(String auctionPrice) {
			AuctionPrice = auctionPrice;
		}

		public String getAuctionPriceNonlocal() {
			return AuctionPriceNonlocal;
		}

		public void setAuctionPriceNonlocal(String auctionPriceNonlocal) {
			AuctionPriceNonlocal = auctionPriceNonlocal;
		}

		public int getGearStatus() {
			return GearStatus;
		}

		public void setGearStatus(int gearStatus) {
			GearStatus = gearStatus;
		}

		public int getWayTag() {
			return WayTag;
		}

		public void setWayTag(int wayTag) {
			WayTag = wayTag;
		}
		/**
		 * 根据底价字段返回 底价的整数值
		 */
		public int getBasePriceValue(){	
			// Stays 0 when baseprice is null or cannot be parsed.
			int i = 0;
			try {
				String tempPrice = baseprice;
				// Checked before replace, which would throw on null.
				if ( tempPrice != null ) { 
					// Commas are removed first, so "12,500" parses to 12500; text such as "12.5",
					// "abc" or a number beyond int range throws NumberFormatException, which the
					// empty catch swallows, leaving 0.
					i = Integer.parseInt(baseprice.replace(",", ""));
				}
			} catch (Exception e) {
			}
			return i;
		}

		/**
		 * Joins hour, minute and second with colons, the layout getTime splits apart; no padding
		 * is added here, so the text is whatever each getter's value prints as.
		 */
		@Override
		public void changeTime(TimeUtils time) {
			Countdown = time.getHour() + ":" + time.getMinute() + ":" + time.getSecond();
		}

		/**
		 * Rebuilds a TimeUtils from Countdown. A null Countdown throws at contains, and colon text
		 * with fewer than three parts or a non-numeric part throws while parsing.
		 */
		@Override
		public TimeUtils getTime() {
			TimeUtils time;
			if(Countdown.contains(":")){
	    		String[] times = Countdown.split(":");
				// Only the first three parts are used, e.g. "01:05:30" gives 1, 5 and 30; any
				// further parts are ignored.
				time = new TimeUtils(Integer.parseInt(times[0]), Integer.parseInt(times[1]), Integer.parseInt(times[2]));
			}else{
				// Text without a colon, including an empty string, maps to 0:0:0.
				time=new TimeUtils(0,0,0);
			}
			return time;
		}

		/**
		 * The countdown key is the record's id field, not CarId.
		 */
		@Override
		public int getKey() {
			return id;
		}

		/**
		 * Returns the listener last passed to addLinstener, or null if none was set.
		 */
		@Override
		public TimeCountUtils.TimeCountDownListener getLinstener() {
			return listener;
		}

		@Override
		public void addLinstener(TimeCountUtils.TimeCountDownListener linstener) {
			this.listener = linstener;
		}
	}

}
