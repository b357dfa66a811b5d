/*
 * Serializable holder for one vehicle brand whose accessors use names that differ from its fields:
 * brandId maps to brandCode, chineseName to brandName, firstLetter to firstWord and logoImageUri
 * to logoUrl.
 */
package com.velvimex.filter.models.bean;

import java.io.Serializable;

public class BrandBean implements Serializable {
    private String brandCode;
    private String brandName;
    private String firstWord;
    private String logoUrl;
    /**
     * Public field with no accessor, read and written directly.
     */
    public String tangecheLogoUrl;

    public String getBrandId() {
        return brandCode;
    }

    public void setBrandId(String brandId) {
        this.brandCode = brandId;
    }

    public String getChineseName() {
        return brandName;
    }

    public void setChineseName(String chineseName) {
        this.brandName = chineseName;
    }

    public String getFirstLetter() {
        return firstWord;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstWord = firstLetter;
    }

    public String getLogoImageUri() {
        return logoUrl;
    }

    public void setLogoImageUri(String logoImageUri) {
        this.logoUrl = logoImageUri;
    }
}
