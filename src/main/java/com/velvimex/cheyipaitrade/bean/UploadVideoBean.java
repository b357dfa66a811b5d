/*
 * Holds four String values, requestId, uploadAddress, uploadAuth and videoId, bound through
 * DataBean as the type argument of CYPBaseEntity. Each value has a plain getter and setter.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

public class UploadVideoBean extends CYPBaseEntity<UploadVideoBean.DataBean> {
    public static class DataBean {
        /**
         * requestId : REQUEST_ID
         * uploadAddress : UPLOAD_ADDRESS
         * uploadAuth : UPLOAD_AUTH
         * videoId : VIDEO_ID
         */

        private String requestId;
        /**
         * uploadAddress and uploadAuth are kept exactly as given, with no decoding or checks, and
         * are null until set. In this class the getters are grouped before the setters.
         */
        private String uploadAddress;
        private String uploadAuth;
        private String videoId;

        public String getRequestId() {
            return requestId;
        }

        public String getUploadAddress() {
            return uploadAddress;
        }

        public String getUploadAuth() {
            return uploadAuth;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setUploadAddress(String uploadAddress) {
            this.uploadAddress = uploadAddress;
        }

        public void setUploadAuth(String uploadAuth) {
            this.uploadAuth = uploadAuth;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

    }
}
