/*
 * Response entity whose data payload carries a single rightCount integer with a getter and setter.
 */
package com.velvimex.ui.homepage.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

public class GetMemberRightCountBean extends CYPBaseEntity<GetMemberRightCountBean.DataBean> {

    public static class DataBean {

        private int rightCount;

        public int getRightCount() {
            return rightCount;
        }

        public void setRightCount(int rightCount) {
            this.rightCount = rightCount;
        }
    }

}
