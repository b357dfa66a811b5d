/*
 * Wraps a Status object under Data, where Status holds three strings stored as given: a domain web
 * URL, IsClose and IsEggsUser. Status is a non-static inner class, so each instance belongs to an
 * enclosing UserOnlineStatus, and outside code must create it with outer.new Status(). Data stays
 * null until setData runs.
 */
package com.velvimex.ui.login.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

public class UserOnlineStatus extends CYPBaseEntity{

    private Status Data;

    public Status getData() {
        return Data;
    }

    public void setData(Status Data) {
        this.Data = Data;
    }

    public class Status {

        private String DomainWebUrl;
        /**
         * IsClose is a String here but an int in LoginUserInfo, so moving a value between them
         * needs a conversion.
         */
        private String IsClose;
        private String IsEggsUser;

        public String getDomainWebUrl() {
            return DomainWebUrl;
        }

        public String getIsEggsUser() {
            return IsEggsUser;
        }

        public void setIsEggsUser(String isEggsUser) {
            IsEggsUser = isEggsUser;
        }

        public void setDomainWebUrl(String DomainWebUrl) {
            this.DomainWebUrl = DomainWebUrl;
        }

        public String getIsClose() {
            return IsClose;
        }

        public void setIsClose(String IsClose) {
            this.IsClose = IsClose;
        }
    }


}
