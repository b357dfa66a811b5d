/*
 * Collects four environment URLs and an optional custom URL through its Builder. select() chooses
 * among them each time it is called, not when the selector is built. It reads the build type from
 * Sdk's host info at that moment, so a selector made before Sdk.init follows PROD until init sets
 * another type.
 */
package com.lanvitor.android.sdk.sdkbase;

import android.text.TextUtils;

/**
 * One base URL per environment; {@link #select()} gives the one of the host's build type, or the
 * custom URL when one is set.
 */
public class BaseUrlSelector {
    private final String mDevUrl;
    private final String mTestUrl;
    private final String mPreUrl;
    private final String mProdUrl;
    private final String mCustomUrl;

    private BaseUrlSelector(Builder builder) {
        mDevUrl = builder.devUrl;
        mTestUrl = builder.testUrl;
        mPreUrl = builder.preUrl;
        mProdUrl = builder.prodUrl;
        mCustomUrl = builder.customUrl;
    }

    public String select() {
        // Both null and "" count as unset, so an empty custom URL falls through to the environment
        // choice.
        if (!TextUtils.isEmpty(mCustomUrl)) {
            return mCustomUrl;
        }
        // There is no fallback between environments: an environment whose URL was never set yields
        // null. For example, a TEST build with only setProdUrl called returns null.
        return Sdk.getHostInfo().getBuildType().select(mDevUrl, mTestUrl, mPreUrl, mProdUrl);
    }

    public static final class Builder {
        private String devUrl;
        private String testUrl;
        private String preUrl;
        private String prodUrl;
        private String customUrl;

        public Builder setDevUrl(String url) {
            devUrl = url;
            return this;
        }

        public Builder setTestUrl(String url) {
            testUrl = url;
            return this;
        }

        public Builder setPreUrl(String url) {
            preUrl = url;
            return this;
        }

        public Builder setProdUrl(String url) {
            prodUrl = url;
            return this;
        }

        public Builder setCustomUrl(String url) {
            customUrl = url;
            return this;
        }

        /**
         * The selector copies the builder's current values, so later setter calls do not change
         * selectors already built.
         */
        public BaseUrlSelector build() {
            return new BaseUrlSelector(this);
        }
    }
}
