/*
 * Response whose data is the list of home page function entries. Each entry has a title, an image
 * and a jump link.
 */
package com.velvimex.ui.homepage.models.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.List;

/**
 * The home page's function entries (title, image, router link).
 */
public class TransformerConfig extends CYPBaseEntity<List<TransformerConfig.DataBean>> {

    public static class DataBean {
        private String transformerTitle;
        private String transformerImg;
        private String jumpUrl;

        public String getTransformerTitle() {
            return transformerTitle;
        }

        /**
         * Title and image have setters while jumpUrl has none, so a caller can relabel or change
         * the image of an entry but keeps the parsed link.
         */
        public void setTransformerTitle(String transformerTitle) {
            this.transformerTitle = transformerTitle;
        }

        public String getTransformerImg() {
            return transformerImg;
        }

        public void setTransformerImg(String transformerImg) {
            this.transformerImg = transformerImg;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        /**
         * Prints all three fields; a null field shows as the text null inside its quotes.
         */
        @Override
        public String toString() {
            return "DataBean{transformerTitle='" + transformerTitle + "', transformerImg='" + transformerImg
                    + "', jumpUrl='" + jumpUrl + "'}";
        }
    }
}
