/*
 * Defines a banner entry with a picture path, a link URL, a jump type, an app jump address,
 * content text, a row number and a second picture path. The outer class extends CYPBaseEntity as a
 * raw type, so no type argument ties DataBean to it here.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

public class TradRoundBanberBean extends CYPBaseEntity{


    public static class DataBean {
        /**
         * Field names start with a capital letter, so each setter assigns without this because its
         * lower-case parameter name differs from the field.
         */
        private String PicPath;
        private String Url;
        private int TagPageType;//跳转类型

        private String AppJumpUrl;//APP跳转地址

        public String getAppJumpUrl() {
            return AppJumpUrl;
        }

        public void setAppJumpUrl(String appJumpUrl) {
            AppJumpUrl = appJumpUrl;
        }

        private String Content;
        /**
         * RowNumber is an int and reads as 0 when unset.
         */
        private int RowNumber;
        private String IphonexPicPath;

        public int getRowNumber() {
            return RowNumber;
        }

        public void setRowNumber(int rowNumber) {
            RowNumber = rowNumber;
        }

        public String getPicPath() {
            return PicPath;
        }

        public void setPicPath(String picPath) {
            PicPath = picPath;
        }

        public String getIphonexPicPath() {
            return IphonexPicPath;
        }

        public void setIphonexPicPath(String iphonexPicPath) {
            IphonexPicPath = iphonexPicPath;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public int getTagPageType() {
            return TagPageType;
        }

        public void setTagPageType(int tagPageType) {
            TagPageType = tagPageType;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }
    }
}
