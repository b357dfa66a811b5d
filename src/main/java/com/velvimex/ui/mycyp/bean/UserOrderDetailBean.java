/*
 * Holds the result of an order-detail lookup as a tree of plain value objects. A top-level holder
 * carries a status text, a result code and one DataBean, and that DataBean groups the shop, bond,
 * tracking, after-sale service and deal parts plus a discount list. Every getter and setter stores
 * or returns its field unchanged, except getTranserTypeDesc, which passes the stored text through
 * StringUtils.turnStringToSpace first. Nothing links the parts: fields with the same name in
 * different nested types are separate values, and setting one never updates another. No setter
 * validates its argument, so unset ints read as 0, booleans as false and references as null.
 */
package com.velvimex.ui.mycyp.bean;

import com.velvimex.cheyipaicommon.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder. Unlike its nested types, it does not implement Serializable, so only a
 * DataBean, not a whole UserOrderDetailBean, can be written with Java serialization. Its three
 * fields are independent: setting a resultCode does not clear or set Data, and no code here checks
 * one against the other.
 */
public class UserOrderDetailBean {


	/**
	 * The field name starts with a capital letter, but its accessors use getStateDescription and
	 * setStateDescription. Anything that reads fields by name rather than through accessors sees
	 * the capitalized name.
	 */
	private String StateDescription;
	/**
	 * Stays null until setData runs, and nothing here builds a default. A caller chaining
	 * getData().getDealInfo() must check each level for null, or it gets a NullPointerException.
	 */
	private DataBean Data;
	/**
	 * Defaults to 0 when never set, so a 0 here cannot be told apart from a holder that was never
	 * filled.
	 */
	private int resultCode;

	public String getStateDescription() {
		return StateDescription;
	}

	public void setStateDescription(String StateDescription) {
		this.StateDescription = StateDescription;
	}

	public DataBean getData() {
		return Data;
	}

	public void setData(DataBean Data) {
		this.Data = Data;
	}

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	/**
	 * Container for the six order parts, each null until its own setter runs. No constructor
	 * creates them. Java serialization walks every field, so each part must also be serializable.
	 * All five nested part types implement Serializable. The discount list serializes only if its
	 * List implementation and its entries do.
	 */
	public static class DataBean implements Serializable{

		private DealInfoBean dealInfo;
		private SellShopBean sellShop;
		private BondInfoBean bondInfo;
		private TrackOutsBean trackOuts;
		private AsServiceBean asService;
		/**
		 * This list of DiscountBean entries is separate from the int discount and discountType
		 * fields in DealInfoBean. No code here totals the list into those fields or keeps them in
		 * step.
		 */
		private List<DiscountBean> discount;

		public SellShopBean getSellShop() {
			return sellShop;
		}

		public void setSellShop(SellShopBean sellShop) {
			this.sellShop = sellShop;
		}

		public TrackOutsBean getTrackOuts() {
			return trackOuts;
		}

		public void setTrackOuts(TrackOutsBean trackOuts) {
			this.trackOuts = trackOuts;
		}

		public DealInfoBean getDealInfo() {
			return dealInfo;
		}

		public void setDealInfo(DealInfoBean dealInfo) {
			this.dealInfo = dealInfo;
		}
		public AsServiceBean getAsService() {
			return asService;
		}

		public void setAsService(AsServiceBean asService) {
			this.asService = asService;
		}
		/**
		 * Returns the stored list reference itself, not a copy. Changes a caller makes to the
		 * returned list show up in this bean, and the result is null if the list was never set.
		 */
		public List<DiscountBean> getDiscount() {
			return discount;
		}

		/**
		 * Keeps the caller's list object as given. Later changes the caller makes to that list
		 * change this bean's contents too.
		 */
		public void setDiscount(List<DiscountBean> discount) {
			this.discount = discount;
		}
		
		public BondInfoBean getBondInfo() {
			return bondInfo;
		}

		public void setBondInfo(BondInfoBean bondInfo) {
			this.bondInfo = bondInfo;
		}
		/**
		 * Seller shop details. The longitude and latitude are kept as text, so any code that turns
		 * them into numbers must handle null, empty or non-numeric values itself.
		 */
		public static class SellShopBean implements Serializable {

			/**
			 * Defaults to 0 when never set, so 0 is indistinguishable from a missing id.
			 */
			private int id;
			private String userMemberCode;
			/**
			 * Separate from DealInfoBean.storeName. Setting either one leaves the other unchanged.
			 */
			private String storeName;
			private String longitude;
			private String latitude;
			private String phone;
			/**
			 * Separate from DealInfoBean.addressDetail. No code here copies one into the other.
			 */
			private String addressDetail;

			public int getId() {
				return id;
			}

			public void setId(int id) {
				this.id = id;
			}

			public String getUserMemberCode() {
				return userMemberCode;
			}

			public void setUserMemberCode(String userMemberCode) {
				this.userMemberCode = userMemberCode;
			}

			public String getStoreName() {
				return storeName;
			}

			public void setStoreName(String storeName) {
				this.storeName = storeName;
			}

			public String getLongitude() {
				return longitude;
			}

			public void setLongitude(String longitude) {
				this.longitude = longitude;
			}

			public String getLatitude() {
				return latitude;
			}

			public void setLatitude(String latitude) {
				this.latitude = latitude;
			}

			public String getPhone() {
				return phone;
			}

			public void setPhone(String phone) {
				this.phone = phone;
			}

			public String getAddressDetail() {
				return addressDetail;
			}

			public void setAddressDetail(String addressDetail) {
				this.addressDetail = addressDetail;
			}
		}

		/**
		 * Bond details: an int type code with two free-text tips. The code gives no meaning to
		 * particular bondType values, and an unset type reads as 0.
		 */
		public static class BondInfoBean implements Serializable {

			/**
			 * An int code that no code here checks against a range. Any value, including
			 * negatives, is stored as given.
			 */
			private int bondType;
			private String bondTip1;
			private String bondTip2;
			private String expCardNo;

			public int getBondType() {
				return bondType;
			}

			public void setBondType(int bondType) {
				this.bondType = bondType;
			}

			public String getBondTip1() {
				return bondTip1;
			}

			public void setBondTip1(String bondTip1) {
				this.bondTip1 = bondTip1;
			}

			public String getBondTip2() {
				return bondTip2;
			}

			public void setBondTip2(String bondTip2) {
				this.bondTip2 = bondTip2;
			}

			public String getExpCardNo() {
				return expCardNo;
			}

			public void setExpCardNo(String expCardNo) {
				this.expCardNo = expCardNo;
			}
		}
		/**
		 * Tracking wrapper holding a single TrackOutBean, not a collection, plus its own
		 * coordinate pair. The wrapper's slatitude and slongitude are separate from the pair
		 * inside TrackOutBean, and nothing syncs them.
		 */
		public static class TrackOutsBean implements Serializable {

			/**
			 * Null until set. Code reading getTrackOuts().getTrackOut() must guard both levels.
			 */
			private TrackOutBean trackOut;
			/**
			 * Wrapper-level coordinate text. It is independent of TrackOutBean.slatitude even
			 * though the names match.
			 */
			private String slatitude;
			private String slongitude;

			public TrackOutBean getTrackOut() {
				return trackOut;
			}

			public void setTrackOut(TrackOutBean trackOut) {
				this.trackOut = trackOut;
			}

			public String getSlatitude() {
				return slatitude;
			}

			public void setSlatitude(String slatitude) {
				this.slatitude = slatitude;
			}

			public String getSlongitude() {
				return slongitude;
			}

			public void setSlongitude(String slongitude) {
				this.slongitude = slongitude;
			}

			/**
			 * One tracking entry. The time field is text and dateTime is a long, and nothing here
			 * derives one from the other. Setting one leaves the other stale.
			 */
			public static class TrackOutBean implements Serializable {

				private String time;
				private String desc;
				private String driverTel;
				private String expressNum;
				private String estimateDesc;
				/**
				 * A primitive long, so an unset value reads as 0 rather than null. The code
				 * establishes no unit or epoch for it.
				 */
				private long dateTime;
				private String carTransfer;
				/**
				 * Entry-level coordinates kept as text. These are distinct from the identically
				 * named fields on the enclosing TrackOutsBean.
				 */
				private String slatitude;
				private String slongitude;

				public String getCarTransfer() {
					return carTransfer;
				}

				public void setCarTransfer(String carTransfer) {
					this.carTransfer = carTransfer;
				}

				public String getEstimateDesc() {
					return estimateDesc;
				}

				public void setEstimateDesc(String estimateDesc) {
					this.estimateDesc = estimateDesc;
				}

				public long getDateTime() {
					return dateTime;
				}

				public void setDateTime(long dateTime) {
					this.dateTime = dateTime;
				}

				public String getSlatitude() {
					return slatitude;
				}

				public void setSlatitude(String slatitude) {
					this.slatitude = slatitude;
				}

				public String getSlongitude() {
					return slongitude;
				}

				public void setSlongitude(String slongitude) {
					this.slongitude = slongitude;
				}

				public String getExpressNum() {
					return expressNum;
				}

				public void setExpressNum(String expressNum) {
					this.expressNum = expressNum;
				}

				public String getDriverTel() {
					return driverTel;
				}

				public void setDriverTel(String driverTel) {
					this.driverTel = driverTel;
				}

				public String getDesc() {
					return desc;
				}

				public void setDesc(String desc) {
					this.desc = desc;
				}

				public String getTime() {
					return time;
				}

				public void setTime(String time) {
					this.time = time;
				}
			}
		}
		/**
		 * Deal details, the largest part. Many amounts come as an int value plus a separate
		 * description field, for example servicePrice with servicePriceDesc, or disputePrice with
		 * disputePriceDesc. No code ties each pair together, so changing the number leaves its
		 * description untouched. Several description fields are typed Object and may hold any type
		 * or null.
		 */
		public static class DealInfoBean implements Serializable {

			/**
			 * A boolean whose accessor is getFlag rather than isFlag. Code that looks for an
			 * is-prefixed accessor will not find one for this field.
			 */
			private boolean flag;
			private int carId;
			/**
			 * This int is separate from the String orderID further down. Nothing converts between
			 * them or checks that they agree.
			 */
			private int orId;
			private String tradeCode;
			private String productCode;
			private String productName;
			private String title;
			private String paidesc;
			private int orderStatus;
			/**
			 * Amounts held as int carry no fractional part, and the most they can hold is
			 * 2147483647. Larger values cannot be represented in these fields.
			 */
			private int psychologicalPrice;
			private int orderPrice;
			private String orderPriceDesc;
			private int arprice;
			private String finalOffer;
			private int buyerID;
			private String buyerName;
			private String phone;
			/**
			 * Kept as text, unlike the int price fields around it, so numeric use requires parsing
			 * by the caller.
			 */
			private String depositPrice;
			private String depositPriceDesc;
			private int rankLevel;
			private String rankLDesc;
			private String rankDesc;
			private String orderCreateDate;
			private int isLocked;
			private int lockType;
			private String promptDesc;
			private String reportURL;
			private String carRegDate;
			private String carFirstImg;
			private String mileage;
			private String storeName;
			private String carLocation;
			private String modelName;
			private int isConfirmPrice;
			private String orderStatusDesc;
			private int lastPayTimeNum;
			private int frozenCash;
			private int operatorCash;
			private int money;
			private String payDate;
			private int voucher;
			private int emissionStandard;
			private String emissionStandardDesc;
			private int servicePrice;
			/**
			 * Typed Object, so the getter returns whatever was set, unchanged. A caller casting it
			 * to the wrong type gets a ClassCastException. If the value set here is not
			 * Serializable, serializing the enclosing DataBean throws NotSerializableException.
			 */
			private Object servicePriceDesc;
			/**
			 * This field name itself starts with "get", so its accessors are getGetCarTypeDesc and
			 * setGetCarTypeDesc. The same pattern holds for getCarDesc below.
			 */
			private String getCarTypeDesc;
			private String getCarDesc;
			private String overTime;
			private int waitPrice;
			private String bankName;
			private int disputePrice;
			private Object disputePriceDesc;
			private int refundBtn;
			private int payStatus;
			private int payStatusBtn;
			private int buyerCompensatePrice;
			private Object buyerCompensatePriceDesc;
			private int backVoucher;
			private Object backVoucherPriceDesc;
			private int payVoucher;
			private Object payVoucherDesc;
			private String sellerPromise;
			private int backServicePrice;
			private Object backServicePriceDesc;
			private String buyerAcceptDate;
			private int buyerBreachPrice;
			private Object buyerBreachPriceDesc;
			private int buyerPayPrice;
			private Object buyerPayPriceDesc;
			private String closeTime;
			private Object closeReason;
			/**
			 * A capitalized field name. Its accessors are still getYxTime and setYxTime.
			 */
			private String YxTime;
			/**
			 * Kept as text, unlike the int amount fields, so it can carry content the ints cannot,
			 * and callers must parse it.
			 */
			private String commission;
			private String closeType;
			private int aucID;
			private String num;
			private String carVIN;
			private String buyerTel;
			private int isDisplayPrice;
			private int transerType;
			private String transerTypeDesc;
			/**
			 * Typed Object like the description fields. Callers must check its runtime type before
			 * treating it as text.
			 */
			private Object seriesName;
			private String childOrderStatusDesc;
			private String lastPayTime;
			private int recStatus;
			private int recDiscountAmount;
			private String endTime;
			private String addressDetail;
			/**
			 * An int total with an int type code, kept separately from DataBean's list of
			 * DiscountBean entries. Nothing recomputes it from that list.
			 */
			private int discount;
			private int discountType;
			private String recDate;
			private int comment;
			private Object lastPayTimeDesc;
			private int arpayCarPrice;
			private Object arpayCarPriceDesc;
			/**
			 * String identifier. It is not compared with orId or with DiscountBean.orderID
			 * anywhere in this code.
			 */
			private String orderID;
			/**
			 * The accessors for this field are getsMemberCode and setsMemberCode, with a lowercase
			 * "s" after get and set.
			 */
			private String sMemberCode;
			private String moneyDesc;
			/**
			 * The accessor keeps this spelling exactly: getChangReason and setChangReason.
			 */
			private int changReason;
			private String changeNo;
			private int changeStatus;
			private String disputeNum;
			private String actionMode;
			private int financeVoucher;

			public String getYxTime() {
				return YxTime;
			}

			public void setYxTime(String YxTime) {
				this.YxTime = YxTime;
			}

			public int getArprice() {
				return arprice;
			}

			public void setArprice(int arprice) {
				this.arprice = arprice;
			}

			public String getFinalOffer() {
				return finalOffer;
			}

			public void setFinalOffer(String finalOffer) {
				this.finalOffer = finalOffer;
			}

			/**
			 * A boolean read through a get-prefixed method. See the field note for how it differs
			 * from isBuyerIsManage in AsServiceBean.
			 */
			public boolean getFlag() {
				return flag;
			}

			public void setFlag(boolean flag) {
				this.flag = flag;
			}

			public String getAddressDetail() {
				return addressDetail;
			}

			public void setAddressDetail(String addressDetail) {
				this.addressDetail = addressDetail;
			}

			public String getCommission() {
				return commission;
			}

			public void setCommission(String commission) {
				this.commission = commission;
			}

			public String getBuyerTel() {
				return buyerTel;
			}

			public void setBuyerTel(String buyerTel) {
				this.buyerTel = buyerTel;
			}

			public String getDepositPriceDesc() {
				return depositPriceDesc;
			}

			public void setDepositPriceDesc(String depositPriceDesc) {
				this.depositPriceDesc = depositPriceDesc;
			}

			public String getReportURL() {
				return reportURL;
			}

			public void setReportURL(String reportURL) {
				this.reportURL = reportURL;
			}




			public String getChildOrderStatusDesc() {
				return childOrderStatusDesc;
			}

			public void setChildOrderStatusDesc(String childOrderStatusDesc) {
				this.childOrderStatusDesc = childOrderStatusDesc;
			}

			public String getTitle() {
				return title;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public String getDepositPrice() {
				return depositPrice;
			}

			public void setDepositPrice(String depositPrice) {
				this.depositPrice = depositPrice;
			}

			public String getPhone() {
				return phone;
			}

			public void setPhone(String phone) {
				this.phone = phone;
			}

			public String getBuyerName() {
				return buyerName;
			}

			public void setBuyerName(String buyerName) {
				this.buyerName = buyerName;
			}

			/**
			 * The name keeps the field's lowercase "s" right after "get". Renaming it would break
			 * any caller that uses this exact method name.
			 */
			public String getsMemberCode() {
				return sMemberCode;
			}

			public void setsMemberCode(String sMemberCode) {
				this.sMemberCode = sMemberCode;
			}

			public String getStoreName() {
				return storeName;
			}

			public void setStoreName(String storeName) {
				this.storeName = storeName;
			}

			public int getRefundBtn() {
				return refundBtn;
			}

			public void setRefundBtn(int refundBtn) {
				this.refundBtn = refundBtn;
			}

			/**
			 * A doubled "get" prefix, because the field itself is named getCarDesc.
			 */
			public String getGetCarDesc() {
				return getCarDesc;
			}

			public void setGetCarDesc(String getCarDesc) {
				this.getCarDesc = getCarDesc;
			}


			public String getSellerPromise() {
				return sellerPromise;
			}

			public void setSellerPromise(String sellerPromise) {
				this.sellerPromise = sellerPromise;
			}

			public String getBuyerAcceptDate() {
				return buyerAcceptDate;
			}

			public void setBuyerAcceptDate(String buyerAcceptDate) {
				this.buyerAcceptDate = buyerAcceptDate;
			}

			public String getPayDate() {
				return payDate;
			}

			public void setPayDate(String payDate) {
				this.payDate = payDate;
			}

			public String getCloseTime() {
				return closeTime;
			}

			public void setCloseTime(String closeTime) {
				this.closeTime = closeTime;
			}


			public String getGetCarTypeDesc() {
				return getCarTypeDesc;
			}

			public void setGetCarTypeDesc(String getCarTypeDesc) {
				this.getCarTypeDesc = getCarTypeDesc;
			}

			public int getPayStatusBtn() {
				return payStatusBtn;
			}

			public void setPayStatusBtn(int payStatusBtn) {
				this.payStatusBtn = payStatusBtn;
			}

			public int getCarId() {
				return carId;
			}

			public void setCarId(int carId) {
				this.carId = carId;
			}

			public int getFinanceVoucher() {
				return financeVoucher;
			}

			public void setFinanceVoucher(int financeVoucher) {
				this.financeVoucher = financeVoucher;
			}

			public String getProductCode() {
				return productCode;
			}

			public void setProductCode(String productCode) {
				this.productCode = productCode;
			}

			public String getTradeCode() {
				return tradeCode;
			}

			public void setTradeCode(String tradeCode) {
				this.tradeCode = tradeCode;
			}

			public int getPayStatus() {
				return payStatus;
			}

			public void setPayStatus(int payStatus) {
				this.payStatus = payStatus;
			}

			public Object getSeriesName() {
				return seriesName;
			}

			public void setSeriesName(Object seriesName) {
				this.seriesName = seriesName;
			}

			public String getProductName() {
				return productName;
			}

			public void setProductName(String productName) {
				this.productName = productName;
			}

			public int getOrderStatus() {
				return orderStatus;
			}

			public void setOrderStatus(int orderStatus) {
				this.orderStatus = orderStatus;
			}

			public int getAucID() {
				return aucID;
			}

			public void setAucID(int aucID) {
				this.aucID = aucID;
			}


			public int getRecDiscountAmount() {
				return recDiscountAmount;
			}

			public void setRecDiscountAmount(int recDiscountAmount) {
				this.recDiscountAmount = recDiscountAmount;
			}

			public int getOrderPrice() {
				return orderPrice;
			}

			public void setOrderPrice(int orderPrice) {
				this.orderPrice = orderPrice;
			}


			public int getPsychologicalPrice() {
				return psychologicalPrice;
			}

			public void setPsychologicalPrice(int psychologicalPrice) {
				this.psychologicalPrice = psychologicalPrice;
			}

			/**
			 * Reads frprice, which is declared after these accessors. Java resolves fields
			 * regardless of declaration order, and an unset value reads as 0.
			 */
			public int getFrprice() {
				return frprice;
			}

			public void setFrprice(int frprice) {
				this.frprice = frprice;
			}

			/**
			 * Declared after its accessors. The position has no effect on behaviour, and the field
			 * starts at 0 like the other ints.
			 */
			private int frprice;

			public int getWaitPrice() {
				return waitPrice;
			}

			public void setWaitPrice(int waitPrice) {
				this.waitPrice = waitPrice;
			}

			public int getRecStatus() {
				return recStatus;
			}

			public void setRecStatus(int recStatus) {
				this.recStatus = recStatus;
			}

			public String getLastPayTime() {
				return lastPayTime;
			}

			public void setLastPayTime(String lastPayTime) {
				this.lastPayTime = lastPayTime;
			}

			public String getOrderID() {
				return orderID;
			}

			public void setOrderID(String orderID) {
				this.orderID = orderID;
			}

			public int getDiscount() {
				return discount;
			}

			public void setDiscount(int discount) {
				this.discount = discount;
			}

			public int getDiscountType() {
				return discountType;
			}

			public void setDiscountType(int discountType) {
				this.discountType = discountType;
			}


			public int getTranserType() {
				return transerType;
			}

			public void setTranserType(int transerType) {
				this.transerType = transerType;
			}

			public int getEmissionStandard() {
				return emissionStandard;
			}

			public void setEmissionStandard(int emissionStandard) {
				this.emissionStandard = emissionStandard;
			}

			public int getRankLevel() {
				return rankLevel;
			}

			public void setRankLevel(int rankLevel) {
				this.rankLevel = rankLevel;
			}

			public String getRankDesc() {
				return rankDesc;
			}

			public void setRankDesc(String rankDesc) {
				this.rankDesc = rankDesc;
			}

			public String getCarRegDate() {
				return carRegDate;
			}

			public void setCarRegDate(String carRegDate) {
				this.carRegDate = carRegDate;
			}

			public String getCarFirstImg() {
				return carFirstImg;
			}

			public void setCarFirstImg(String carFirstImg) {
				this.carFirstImg = carFirstImg;
			}

			public String getMileage() {
				return mileage;
			}

			public void setMileage(String mileage) {
				this.mileage = mileage;
			}

			public String getCarLocation() {
				return carLocation;
			}

			public void setCarLocation(String carLocation) {
				this.carLocation = carLocation;
			}

			public String getModelName() {
				return modelName;
			}

			public void setModelName(String modelName) {
				this.modelName = modelName;
			}

			public int getIsConfirmPrice() {
				return isConfirmPrice;
			}

			public void setIsConfirmPrice(int isConfirmPrice) {
				this.isConfirmPrice = isConfirmPrice;
			}

			public int getLastPayTimeNum() {
				return lastPayTimeNum;
			}

			public void setLastPayTimeNum(int lastPayTimeNum) {
				this.lastPayTimeNum = lastPayTimeNum;
			}

			public int getFrozenCash() {
				return frozenCash;
			}

			public void setFrozenCash(int frozenCash) {
				this.frozenCash = frozenCash;
			}

			public int getMoney() {
				return money;
			}

			public void setMoney(int money) {
				this.money = money;
			}

			public String getOrderStatusDesc() {
				return orderStatusDesc;
			}

			public void setOrderStatusDesc(String orderStatusDesc) {
				this.orderStatusDesc = orderStatusDesc;
			}

			public String getOverTime() {
				return overTime;
			}

			public void setOverTime(String overTime) {
				this.overTime = overTime;
			}

			public String getChangeNo() {
				return changeNo;
			}

			public void setChangeNo(String changeNo) {
				this.changeNo = changeNo;
			}

			public int getChangeStatus() {
				return changeStatus;
			}

			public void setChangeStatus(int changeStatus) {
				this.changeStatus = changeStatus;
			}

			public int getChangReason() {
				return changReason;
			}

			public void setChangReason(int changReason) {
				this.changReason = changReason;
			}

			public int getArpayCarPrice() {
				return arpayCarPrice;
			}

			public void setArpayCarPrice(int arpayCarPrice) {
				this.arpayCarPrice = arpayCarPrice;
			}

			public String getRecDate() {
				return recDate;
			}

			public void setRecDate(String recDate) {
				this.recDate = recDate;
			}

			public String getOrderCreateDate() {
				return orderCreateDate;
			}

			public void setOrderCreateDate(String orderCreateDate) {
				this.orderCreateDate = orderCreateDate;
			}

			public int getVoucher() {
				return voucher;
			}

			public void setVoucher(int voucher) {
				this.voucher = voucher;
			}

			public String getActionMode() {
				return actionMode;
			}

			public void setActionMode(String actionMode) {
				this.actionMode = actionMode;
			}

			public String getEmissionStandardDesc() {
				return emissionStandardDesc;
			}

			public void setEmissionStandardDesc(String emissionStandardDesc) {
				this.emissionStandardDesc = emissionStandardDesc;
			}

			/**
			 * The only getter in this file with logic. It returns the stored text after passing it
			 * through StringUtils.turnStringToSpace, so reading it back can give a different value
			 * from the one passed to the setter. There is no accessor for the raw stored value.
			 */
			public String getTranserTypeDesc() {
				return StringUtils.turnStringToSpace(transerTypeDesc);
			}

			/**
			 * Stores the raw argument. Conversion happens on every read, not here, so the field
			 * always holds exactly what was last set.
			 */
			public void setTranserTypeDesc(String transerTypeDesc) {
				this.transerTypeDesc = transerTypeDesc;
			}

			public int getIsLocked() {
				return isLocked;
			}

			public void setIsLocked(int isLocked) {
				this.isLocked = isLocked;
			}

			public int getLockType() {
				return lockType;
			}

			public void setLockType(int lockType) {
				this.lockType = lockType;
			}

			public String getPromptDesc() {
				return promptDesc;
			}

			public void setPromptDesc(String promptDesc) {
				this.promptDesc = promptDesc;
			}

			public String getDisputeNum() {
				return disputeNum;
			}

			public void setDisputeNum(String disputeNum) {
				this.disputeNum = disputeNum;
			}

			public String getOrderPriceDesc() {
				return orderPriceDesc;
			}

			public void setOrderPriceDesc(String orderPriceDesc) {
				this.orderPriceDesc = orderPriceDesc;
			}

			public String getRankLDesc() {
				return rankLDesc;
			}

			public void setRankLDesc(String rankLDesc) {
				this.rankLDesc = rankLDesc;
			}

			public int getBuyerID() {
				return buyerID;
			}

			public void setBuyerID(int buyerID) {
				this.buyerID = buyerID;
			}

			public String getEndTime() {
				return endTime;
			}

			public void setEndTime(String endTime) {
				this.endTime = endTime;
			}

			public int getComment() {
				return comment;
			}

			public void setComment(int comment) {
				this.comment = comment;
			}


			/**
			 * One of three independent deadline-related fields, alongside the String lastPayTime
			 * and the int lastPayTimeNum. Setting one does not update the others.
			 */
			public Object getLastPayTimeDesc() {
				return lastPayTimeDesc;
			}

			public void setLastPayTimeDesc(Object lastPayTimeDesc) {
				this.lastPayTimeDesc = lastPayTimeDesc;
			}

			public Object getArpayCarPriceDesc() {
				return arpayCarPriceDesc;
			}

			public void setArpayCarPriceDesc(Object arpayCarPriceDesc) {
				this.arpayCarPriceDesc = arpayCarPriceDesc;
			}


			public Object getBackVoucherPriceDesc() {
				return backVoucherPriceDesc;
			}

			public void setBackVoucherPriceDesc(Object backVoucherPriceDesc) {
				this.backVoucherPriceDesc = backVoucherPriceDesc;
			}

			public Object getBackServicePriceDesc() {
				return backServicePriceDesc;
			}

			public void setBackServicePriceDesc(Object backServicePriceDesc) {
				this.backServicePriceDesc = backServicePriceDesc;
			}

			/**
			 * Text holder that is separate from DiscountBean.num. Nothing copies or compares the
			 * two.
			 */
			public String getNum() {
				return num;
			}

			public void setNum(String num) {
				this.num = num;
			}


			public Object getBuyerCompensatePriceDesc() {
				return buyerCompensatePriceDesc;
			}

			public void setBuyerCompensatePriceDesc(Object buyerCompensatePriceDesc) {
				this.buyerCompensatePriceDesc = buyerCompensatePriceDesc;
			}

			public Object getPayVoucherDesc() {
				return payVoucherDesc;
			}

			public void setPayVoucherDesc(Object payVoucherDesc) {
				this.payVoucherDesc = payVoucherDesc;
			}

			public Object getDisputePriceDesc() {
				return disputePriceDesc;
			}

			public void setDisputePriceDesc(Object disputePriceDesc) {
				this.disputePriceDesc = disputePriceDesc;
			}


			public Object getServicePriceDesc() {
				return servicePriceDesc;
			}

			public void setServicePriceDesc(Object servicePriceDesc) {
				this.servicePriceDesc = servicePriceDesc;
			}

			public Object getBuyerBreachPriceDesc() {
				return buyerBreachPriceDesc;
			}

			public void setBuyerBreachPriceDesc(Object buyerBreachPriceDesc) {
				this.buyerBreachPriceDesc = buyerBreachPriceDesc;
			}

			public Object getBuyerPayPriceDesc() {
				return buyerPayPriceDesc;
			}

			public void setBuyerPayPriceDesc(Object buyerPayPriceDesc) {
				this.buyerPayPriceDesc = buyerPayPriceDesc;
			}

			/**
			 * Typed Object while closeType is a String. A caller rendering the close details must
			 * handle a non-text value or null here.
			 */
			public Object getCloseReason() {
				return closeReason;
			}

			public void setCloseReason(Object closeReason) {
				this.closeReason = closeReason;
			}

			public String getBankName() {
				return bankName;
			}

			public void setBankName(String bankName) {
				this.bankName = bankName;
			}

			public int getBackVoucher() {
				return backVoucher;
			}

			public void setBackVoucher(int backVoucher) {
				this.backVoucher = backVoucher;
			}

			/**
			 * Like every int amount here, it stays 0 unless set explicitly, and its description
			 * counterpart is set and read separately.
			 */
			public int getBackServicePrice() {
				return backServicePrice;
			}

			public void setBackServicePrice(int backServicePrice) {
				this.backServicePrice = backServicePrice;
			}

			public int getBuyerCompensatePrice() {
				return buyerCompensatePrice;
			}

			public void setBuyerCompensatePrice(int buyerCompensatePrice) {
				this.buyerCompensatePrice = buyerCompensatePrice;
			}

			public int getPayVoucher() {
				return payVoucher;
			}

			public void setPayVoucher(int payVoucher) {
				this.payVoucher = payVoucher;
			}

			public int getDisputePrice() {
				return disputePrice;
			}

			public void setDisputePrice(int disputePrice) {
				this.disputePrice = disputePrice;
			}

			public int getServicePrice() {
				return servicePrice;
			}

			public void setServicePrice(int servicePrice) {
				this.servicePrice = servicePrice;
			}

			public int getBuyerBreachPrice() {
				return buyerBreachPrice;
			}

			public void setBuyerBreachPrice(int buyerBreachPrice) {
				this.buyerBreachPrice = buyerBreachPrice;
			}

			public int getBuyerPayPrice() {
				return buyerPayPrice;
			}

			public void setBuyerPayPrice(int buyerPayPrice) {
				this.buyerPayPrice = buyerPayPrice;
			}

			public String getMoneyDesc() {
				return moneyDesc;
			}

			public void setMoneyDesc(String moneyDesc) {
				this.moneyDesc = moneyDesc;
			}

			public String getPaidesc() {
				return paidesc;
			}

			public void setPaidesc(String paidesc) {
				this.paidesc = paidesc;
			}

			public String getCarVIN() {
				return carVIN;
			}

			public void setCarVIN(String carVIN) {
				this.carVIN = carVIN;
			}

			public int getIsDisplayPrice() {
				return isDisplayPrice;
			}

			public void setIsDisplayPrice(int isDisplayPrice) {
				this.isDisplayPrice = isDisplayPrice;
			}

			public int getOrId() {
				return orId;
			}

			public void setOrId(int orId) {
				this.orId = orId;
			}

			public int getOperatorCash() {
				return operatorCash;
			}

			public void setOperatorCash(int operatorCash) {
				this.operatorCash = operatorCash;
			}

			public String getCloseType() {
				return closeType;
			}

			public void setCloseType(String closeType) {
				this.closeType = closeType;
			}
		}

		
		/**
		 * After-sale service part. Fields prefixed r and a (rtransferDate and atransferDate,
		 * rcarTransfer and acarTransfer) are independent pairs. buyerIsManage and
		 * buyerIsManageDesc are not linked either: setting the boolean does not change its
		 * description text.
		 */
		public static class AsServiceBean implements Serializable {

			/**
			 * An int status code with separate statusName text. No code here maps one to the
			 * other.
			 */
			private int serviceStatus;
			private int transferType;
			private String rtransferDate;
			private String atransferDate;
			private String rcarTransfer;
			private String acarTransfer;
			private String aplaceTransfer;
			private String saddr;
			private String transferTypeDesc;
			private String buyerIsManageDesc;
			private String statusName;
			private String expectedDate;
			/**
			 * This boolean is read through isBuyerIsManage, while DealInfoBean.flag uses a
			 * get-prefixed accessor. Code that reads beans by accessor convention must handle both
			 * forms.
			 */
			private boolean buyerIsManage;
			private String serviceID;
			private String rtransferArea;

			/**
			 * Returns numberPens, which is declared below these accessors. Declaration order does
			 * not matter in Java, and an unset value is null.
			 */
			public String getNumberPens() {
				return numberPens;
			}

			public void setNumberPens(String numberPens) {
				this.numberPens = numberPens;
			}

			public String getWaitPens() {
				return waitPens;
			}

			public void setWaitPens(String waitPens) {
				this.waitPens = waitPens;
			}

			/**
			 * Declared mid-class after their accessors. Both default to null and are independent
			 * of the other transfer fields.
			 */
			private String numberPens;
			private String waitPens;

			public String getExpectedDate() {
				return expectedDate;
			}

			public void setExpectedDate(String expectedDate) {
				this.expectedDate = expectedDate;
			}

			public String getServiceID() {
				return serviceID;
			}

			public void setServiceID(String serviceID) {
				this.serviceID = serviceID;
			}

			public int getServiceStatus() {
				return serviceStatus;
			}

			public void setServiceStatus(int serviceStatus) {
				this.serviceStatus = serviceStatus;
			}


			public boolean isBuyerIsManage() {
				return buyerIsManage;
			}

			public void setBuyerIsManage(boolean buyerIsManage) {
				this.buyerIsManage = buyerIsManage;
			}

			public int getTransferType() {
				return transferType;
			}

			public void setTransferType(int transferType) {
				this.transferType = transferType;
			}

			public String getRtransferDate() {
				return rtransferDate;
			}

			public void setRtransferDate(String rtransferDate) {
				this.rtransferDate = rtransferDate;
			}

			public String getAtransferDate() {
				return atransferDate;
			}

			public void setAtransferDate(String atransferDate) {
				this.atransferDate = atransferDate;
			}

			public String getRcarTransfer() {
				return rcarTransfer;
			}

			public void setRcarTransfer(String rcarTransfer) {
				this.rcarTransfer = rcarTransfer;
			}

			public String getAcarTransfer() {
				return acarTransfer;
			}

			public void setAcarTransfer(String acarTransfer) {
				this.acarTransfer = acarTransfer;
			}

			public String getRtransferArea() {
				return rtransferArea;
			}

			public void setRtransferArea(String rtransferArea) {
				this.rtransferArea = rtransferArea;
			}


			public String getAplaceTransfer() {
				return aplaceTransfer;
			}

			public void setAplaceTransfer(String aplaceTransfer) {
				this.aplaceTransfer = aplaceTransfer;
			}

			public String getSaddr() {
				return saddr;
			}

			public void setSaddr(String saddr) {
				this.saddr = saddr;
			}

			public String getTransferTypeDesc() {
				return transferTypeDesc;
			}

			public void setTransferTypeDesc(String transferTypeDesc) {
				this.transferTypeDesc = transferTypeDesc;
			}


			public String getBuyerIsManageDesc() {
				return buyerIsManageDesc;
			}

			public void setBuyerIsManageDesc(String buyerIsManageDesc) {
				this.buyerIsManageDesc = buyerIsManageDesc;
			}

			public String getStatusName() {
				return statusName;
			}

			public void setStatusName(String statusName) {
				this.statusName = statusName;
			}
		}

		/**
		 * One entry in DataBean's discount list. Its orderID is never checked against
		 * DealInfoBean.orderID, and its int discount and discountType are not summed into the
		 * DealInfoBean fields of the same names.
		 */
		public static class DiscountBean implements Serializable {

			private String orderID;
			private int discountType;
			/**
			 * A primitive int that defaults to 0. A list entry that was never filled reads as a
			 * zero discount rather than a missing one.
			 */
			private int discount;
			private String num;
			/**
			 * Text paired with discountType only by name. Setting the type code does not update
			 * this description.
			 */
			private String discountTypeDesc;
			private String createDate;

			public String getCreateDate() {
				return createDate;
			}

			public void setCreateDate(String createDate) {
				this.createDate = createDate;
			}

			public String getOrderID() {
				return orderID;
			}

			public void setOrderID(String orderID) {
				this.orderID = orderID;
			}

			public int getDiscount() {
				return discount;
			}

			public void setDiscount(int discount) {
				this.discount = discount;
			}

			public int getDiscountType() {
				return discountType;
			}

			public void setDiscountType(int discountType) {
				this.discountType = discountType;
			}

			public String getNum() {
				return num;
			}

			public void setNum(String num) {
				this.num = num;
			}

			public String getDiscountTypeDesc() {
				return discountTypeDesc;
			}

			public void setDiscountTypeDesc(String discountTypeDesc) {
				this.discountTypeDesc = discountTypeDesc;
			}

		}
	}
}
