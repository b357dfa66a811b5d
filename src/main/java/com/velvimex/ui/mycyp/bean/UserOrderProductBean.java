/*
 * Describes one product line of an order: the vehicle and product data that
 * UserOrderCenterBean.DataBean keeps in its listCommodity list. Every accessor reads or writes its
 * field directly with no checks, so unset ints read 0 and unset Strings read null. DataBean.clone
 * does not copy these objects, so both records share the same UserOrderProductBean instances.
 */
package com.velvimex.ui.mycyp.bean;

public class UserOrderProductBean {

    private int masterProduct;
    private String productCode;
    private String productName;
    private int productType;
    private String productAmount;
    /**
     * An int here, while DataBean keeps productPrice as a String. productPriceDesc below is
     * separate text and is not derived from this value.
     */
    private int productPrice;
    /**
     * orderID and tradeCode repeat identifiers that DataBean also carries. Nothing links them, so
     * a product line can hold values that differ from its parent record's.
     */
    private String orderID;
    private String tradeCode;
    private int productStatus;
    private String license;
    private String carFirstImg;
    private String carRegDate;
    private String mileage;
    /**
     * emissionStandard and rankLevel are Strings in this class but ints in DataBean, so copying
     * them across requires parsing or formatting.
     */
    private String emissionStandard;
    private String rankLevel;
    //级别描述
    private String rankDesc;
    private String productPriceDesc;
    private String subHead;
    private String carLocation;
    private String model;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getCarFirstImg() {
        return carFirstImg;
    }

    public void setCarFirstImg(String carFirstImg) {
        this.carFirstImg = carFirstImg;
    }


    public String getTradeCode() {
        return tradeCode;
    }

    public void setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getEmissionStandard() {
        return emissionStandard;
    }

    public void setEmissionStandard(String emissionStandard) {
        this.emissionStandard = emissionStandard;
    }

    public String getRankLevel() {
        return rankLevel;
    }

    public void setRankLevel(String rankLevel) {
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


    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }


    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }


    public String getCarLocation() {
        return carLocation;
    }

    public void setCarLocation(String carLocation) {
        this.carLocation = carLocation;
    }


    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(String productAmount) {
        this.productAmount = productAmount;
    }

    public int getMasterProduct() {
        return masterProduct;
    }

    public void setMasterProduct(int masterProduct) {
        this.masterProduct = masterProduct;
    }

    /**
     * productStatus and productType are raw ints; this class gives no meaning to particular values
     * and does not check them.
     */
    public int getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }


    public String getSubHead() {
        return subHead;
    }

    public void setSubHead(String subHead) {
        this.subHead = subHead;
    }

    public String getProductPriceDesc() {
        return productPriceDesc;
    }

    public void setProductPriceDesc(String productPriceDesc) {
        this.productPriceDesc = productPriceDesc;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }
}
