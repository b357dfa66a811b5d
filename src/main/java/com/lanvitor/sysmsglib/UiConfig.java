/*
 * Holds the image resource and text for an empty message tab, with defaults for both, and is built
 * only through Builder.
 */
package com.lanvitor.sysmsglib;

public class UiConfig {
    private int msgTabEmptyImgId = R.drawable.empty_image_common;
    private String msgTabEmptyTxt = "您还没有收到此类消息~";

    /**
     * The private constructor means instances come only from Builder.
     */
    private UiConfig() {}

    public int getMsgTabEmptyImgId() {
        return msgTabEmptyImgId;
    }

    public String getMsgTabEmptyTxt() {
        return msgTabEmptyTxt;
    }

    public static class Builder {
        private final UiConfig uiConfig;

        public Builder() {
            uiConfig = new UiConfig();
        }

        /**
         * 设置空View图标
         */
        public Builder setMsgTabEmptyImgId(int msgEmptyImgId) {
            uiConfig.msgTabEmptyImgId = msgEmptyImgId;
            return this;
        }

        /**
         * 设置空View文字
         */
        public Builder setMsgTabEmptyTxt(String msgEmptyTxt) {
            uiConfig.msgTabEmptyTxt = msgEmptyTxt;
            return this;
        }

        /**
         * build returns the same instance the setters change, so setter calls made after build
         * still alter the returned config.
         */
        public UiConfig build() {
            return uiConfig;
        }
    }
}
