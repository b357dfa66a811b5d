/*
 * Holds the privacy-policy response as a CYPBaseEntity whose data payload is DataBean. That
 * payload carries a content string and a version string, each read and written through plain
 * accessors.
 */
package com.velvimex.ui.homepage.models.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

public class PrivacyPolicyBean extends CYPBaseEntity<PrivacyPolicyBean.DataBean> {

    /**
     * This type is the generic data argument of the base entity. Both strings stay null until they
     * are set.
     */
    public static class DataBean {

        /**
         * privacyContent : 单页h5的链接
         * privacyVersion : 隐私政策版本号
         */

        private String privacyContent;
        private String privacyVersion;

        public String getPrivacyContent() {
            return privacyContent;
        }

        public void setPrivacyContent(String privacyContent) {
            this.privacyContent = privacyContent;
        }

        public String getPrivacyVersion() {
            return privacyVersion;
        }

        public void setPrivacyVersion(String privacyVersion) {
            this.privacyVersion = privacyVersion;
        }
    }

}
