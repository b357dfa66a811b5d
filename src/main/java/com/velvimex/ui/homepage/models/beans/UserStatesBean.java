/*
 * Carries account-state flags in a CYPBaseEntity response: lock, disable, test-account and delete
 * states. Each is an int code with a plain getter and setter.
 */
package com.velvimex.ui.homepage.models.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

public class UserStatesBean extends CYPBaseEntity<UserStatesBean.DataBean> {


    /**
     * The codes in the field notes are not enforced, and any int is stored as given. An unset
     * field reads 0, which each listed code treats as the normal, production or not-deleted case.
     */
    public static class DataBean {

        /**
         * lockState : 0
         * disableState : 0
         */

        private int lockState; //用户被封禁状态：0、正常 1、封禁
        private int disableState; // 用户被注销状态：0、正常 1、注销
        private int accountTest; // 0 生产 1 测试
        private int isDelete; // 1删除 0非删除

        public int getLockState() {
            return lockState;
        }

        public void setLockState(int lockState) {
            this.lockState = lockState;
        }

        public int getDisableState() {
            return disableState;
        }

        public void setDisableState(int disableState) {
            this.disableState = disableState;
        }

        public int getAccountTest() {
            return accountTest;
        }

        public void setAccountTest(int accountTest) {
            this.accountTest = accountTest;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }
    }

}
