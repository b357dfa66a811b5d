/*
 * Response type whose payload is a DataBean holding a single int tag.
 */
package com.velvimex.filter.models.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

public class TestUserBean extends CYPBaseEntity<TestUserBean.DataBean>{

    public static class DataBean {

        /**
         * Defaults to 0 when the payload never sets it.
         */
        private int testTag;

        public int getTestTag() {
            return testTag;
        }

        public void setTestTag(int testTag) {
            this.testTag = testTag;
        }
    }
}
