package com.velvimex.ui.mycyp.models.bean.cashier;

/**
 * One other way to pay, or one credit product, of the cashier: its icon, its name and, for a
 * credit product, its full name.
 */
public class VoListBean {
    private String imageUrl;
    private String name;
    private String productFullName;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getProductFullName() {
        return productFullName;
    }
}
