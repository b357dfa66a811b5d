/*
 * Describes a product and its selectable detail items. EPProductDetailInfo carries the product's
 * numeric terms (prices, warranty pay, time and kilometre limits, scores, supplier and operator
 * ids) and its text fields. Each EPProductDetail is an item with a name, warranty text and pay, a
 * product id and a local selection flag. Every string setter in the file routes its argument
 * through StringUtils.turnStringToSpace before storing it, while numeric and boolean setters store
 * values as given. The outer entity only holds the info object and the item list.
 */
package com.velvimex.ui.servicehall.models.bean;

import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

public class EPProductDetailEntity extends CYPBaseEntity {
    /**
     * Either reference stays null until its setter is called; the list is kept as the caller's
     * reference, not copied.
     */
    private EPProductDetailInfo productInfo ;
    private List<EPProductDetail> productDetailList ;

    public EPProductDetailInfo getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(EPProductDetailInfo productInfo) {
        this.productInfo = productInfo;
    }

    public List<EPProductDetail> getProductDetailList() {
        return productDetailList;
    }

    public void setProductDetailList(List<EPProductDetail> productDetailList) {
        this.productDetailList = productDetailList;
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing EPProductDetailEntity and
     * code outside it must construct one through an outer instance, unlike the static
     * EPProductDetail below.
     */
    public class EPProductDetailInfo{
        private int id;
        private int carEvaluate;
        private int carYear;
        private int insuranceSupplierId;
        /**
         * Prices, counts and limits are ints, so an unset value reads as 0, which this class does
         * not distinguish from a real zero.
         */
        private int purchasePrice;
        private int retailPrice;
        private int warrantyPay;
        private int highestWarrantyPay;
        private int warrantyTime;
        private int mileageIntable;
        /**
         * Kilometre limits and mileageIntable are plain ints; no unit conversion or bound is
         * applied here.
         */
        private int warrantyKilometreCount;
        private int nopayTime;
        private int nopayKilometreCount;
        private int operateUser;
        /**
         * operateDate is an int like the other numeric fields and is stored exactly as given, with
         * no date conversion in this class.
         */
        private int operateDate;
        private String productName;
        private String productTag;
        private String useType;
        private String channelName;
        private String insuranceInstructions;
        private String transferInsuranceCondition;
        private String cancelInsuranceCondition;
        private String insuranceRemark;
        private String standardLeval;
        private int standardScore;
        private String warrantyDetail;
        private String warrantyScope;
        private String warrantyArea;
        /**
         * flag is stored as given; this class attaches no meaning or range check to it.
         */
        private int flag;
        /**
         * carYearStr, retailPriceStr and standardStr are stored independently of carYear,
         * retailPrice and the standard fields; no setter derives one form from the other, so a
         * caller updating one must update its counterpart itself.
         */
        private String carYearStr ;
        private String retailPriceStr ;
        private String standardStr ;

        /**
         * Returns null if the setter was never called, since the turnStringToSpace step only runs
         * inside setters; the same applies to every string getter in this class.
         */
        public String getCancelInsuranceCondition() {
            return cancelInsuranceCondition;
        }

        public void setCancelInsuranceCondition(String cancelInsuranceCondition) {
            // Because the conversion happens here, the getter returns the helper's output for the
            // argument, not necessarily the raw text that was passed in.
            this.cancelInsuranceCondition = StringUtils.turnStringToSpace(cancelInsuranceCondition);
        }

        public int getCarEvaluate() {
            return carEvaluate;
        }

        public void setCarEvaluate(int carEvaluate) {
            this.carEvaluate = carEvaluate;
        }

        public int getCarYear() {
            return carYear;
        }

        public void setCarYear(int carYear) {
            this.carYear = carYear;
        }

        public String getCarYearStr() {
            return carYearStr;
        }

        public void setCarYearStr(String carYearStr) {
            this.carYearStr = StringUtils.turnStringToSpace(carYearStr);
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = StringUtils.turnStringToSpace(channelName);
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public int getHighestWarrantyPay() {
            return highestWarrantyPay;
        }

        public void setHighestWarrantyPay(int highestWarrantyPay) {
            this.highestWarrantyPay = highestWarrantyPay;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInsuranceInstructions() {
            return insuranceInstructions;
        }

        public void setInsuranceInstructions(String insuranceInstructions) {
            this.insuranceInstructions = StringUtils.turnStringToSpace(insuranceInstructions);
        }

        public String getInsuranceRemark() {
            return insuranceRemark;
        }

        public void setInsuranceRemark(String insuranceRemark) {
            this.insuranceRemark = StringUtils.turnStringToSpace(insuranceRemark);
        }

        public int getInsuranceSupplierId() {
            return insuranceSupplierId;
        }

        public void setInsuranceSupplierId(int insuranceSupplierId) {
            this.insuranceSupplierId = insuranceSupplierId;
        }

        public int getMileageIntable() {
            return mileageIntable;
        }

        public void setMileageIntable(int mileageIntable) {
            this.mileageIntable = mileageIntable;
        }

        public int getNopayKilometreCount() {
            return nopayKilometreCount;
        }

        public void setNopayKilometreCount(int nopayKilometreCount) {
            this.nopayKilometreCount = nopayKilometreCount;
        }

        public int getNopayTime() {
            return nopayTime;
        }

        public void setNopayTime(int nopayTime) {
            this.nopayTime = nopayTime;
        }

        public int getOperateDate() {
            return operateDate;
        }

        public void setOperateDate(int operateDate) {
            this.operateDate = operateDate;
        }

        public int getOperateUser() {
            return operateUser;
        }

        public void setOperateUser(int operateUser) {
            this.operateUser = operateUser;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = StringUtils.turnStringToSpace(productName);
        }

        public String getProductTag() {
            return productTag;
        }

        public void setProductTag(String productTag) {
            this.productTag = StringUtils.turnStringToSpace(productTag);
        }

        public int getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(int purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public int getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(int retailPrice) {
            this.retailPrice = retailPrice;
        }

        /**
         * The field is spelled standardLeval and its accessors follow that spelling, so any code
         * or data keyed on the name must use it as written.
         */
        public String getStandardLeval() {
            return standardLeval;
        }

        public void setStandardLeval(String standardLeval) {
            this.standardLeval = StringUtils.turnStringToSpace(standardLeval);
        }

        public int getStandardScore() {
            return standardScore;
        }

        public void setStandardScore(int standardScore) {
            this.standardScore = standardScore;
        }

        public String getTransferInsuranceCondition() {
            return transferInsuranceCondition;
        }

        public void setTransferInsuranceCondition(String transferInsuranceCondition) {
            this.transferInsuranceCondition = StringUtils.turnStringToSpace(transferInsuranceCondition);
        }

        public String getUseType() {
            return useType;
        }

        public void setUseType(String useType) {
            this.useType = StringUtils.turnStringToSpace(useType);
        }

        public String getWarrantyArea() {
            return warrantyArea;
        }

        public void setWarrantyArea(String warrantyArea) {
            this.warrantyArea = StringUtils.turnStringToSpace(warrantyArea);
        }

        public String getWarrantyDetail() {
            return warrantyDetail;
        }

        public void setWarrantyDetail(String warrantyDetail) {
            this.warrantyDetail = StringUtils.turnStringToSpace(warrantyDetail);
        }

        public int getWarrantyKilometreCount() {
            return warrantyKilometreCount;
        }

        public void setWarrantyKilometreCount(int warrantyKilometreCount) {
            this.warrantyKilometreCount = warrantyKilometreCount;
        }

        public int getWarrantyPay() {
            return warrantyPay;
        }

        public void setWarrantyPay(int warrantyPay) {
            this.warrantyPay = warrantyPay;
        }

        public String getWarrantyScope() {
            return warrantyScope;
        }

        public void setWarrantyScope(String warrantyScope) {
            this.warrantyScope = StringUtils.turnStringToSpace(warrantyScope);
        }

        public int getWarrantyTime() {
            return warrantyTime;
        }

        public void setWarrantyTime(int warrantyTime) {
            this.warrantyTime = warrantyTime;
        }

        public String getRetailPriceStr() {
            return retailPriceStr;
        }

        public void setRetailPriceStr(String retailPriceStr) {
            this.retailPriceStr = StringUtils.turnStringToSpace(retailPriceStr);
        }

        public String getStandardStr() {
            return standardStr;
        }

        public void setStandardStr(String standardStr) {
            this.standardStr = StringUtils.turnStringToSpace(standardStr);
        }
    }

    /**
     * Static nested class, so items can be created and held without an enclosing entity instance,
     * for example when building a list to pass to setProductDetailList.
     */
    public static class EPProductDetail{
        private String detailName;
        private int id ;
        private int productId ;
        /**
         * warrantyDetail and warrantyPay here belong to the item and are separate from the
         * same-named fields of EPProductDetailInfo; setting one does not touch the other.
         */
        private String warrantyDetail;
        private int warrantyPay ;
        /**
         * Starts false for each new item and changes only through setSelected; no other code in
         * this file reads or writes it, so keeping at most one item selected, if required, is up
         * to the caller.
         */
        private boolean isSelected = false;

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * The field name begins with is, so the accessor pair is isSelected and setSelected rather
         * than getIsSelected and setIsSelected.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getDetailName() {
            return detailName;
        }

        public void setDetailName(String detailName) {
            // Like the product's text setters, this passes the name through
            // StringUtils.turnStringToSpace before storing it; a name never set still reads null.
            this.detailName = StringUtils.turnStringToSpace(detailName);
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getProductId() {
            return productId;
        }

        /**
         * productId is stored as given; nothing here checks it against the id of the entity's
         * product info.
         */
        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getWarrantyDetail() {
            return warrantyDetail;
        }

        public void setWarrantyDetail(String warrantyDetail) {
            this.warrantyDetail = StringUtils.turnStringToSpace(warrantyDetail);
        }

        public int getWarrantyPay() {
            return warrantyPay;
        }

        public void setWarrantyPay(int warrantyPay) {
            this.warrantyPay = warrantyPay;
        }
    }
}
