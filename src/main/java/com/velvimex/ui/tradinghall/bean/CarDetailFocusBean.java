/*
 * Wraps the result of a follow action. Data holds a CarDetailFocusInfo with a type code, a message
 * and a count, as in the sample above. Data and the message are null, and the ints are 0, until
 * set. No setter touches any field other than its own.
 */
package com.velvimex.ui.tradinghall.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

public class CarDetailFocusBean extends CYPBaseEntity {


    /**
     * Data : {"FocusType":1,"FocusMessage":"添加关注成功","FocusCount":0}
     */

    private CarDetailFocusInfo Data;

    public CarDetailFocusInfo getData() {
        return Data;
    }

    public void setData(CarDetailFocusInfo Data) {
        this.Data = Data;
    }

    public static class CarDetailFocusInfo {
        /**
         * FocusType : 1
         * FocusMessage : 添加关注成功
         * FocusCount : 0
         */

        private int FocusType;
        private String FocusMessage;
        private int FocusCount;

        /**
         * Returns the int exactly as set. This class defines no named constants for its values, so
         * callers compare against raw numbers such as the 1 in the sample.
         */
        public int getFocusType() {
            return FocusType;
        }

        public void setFocusType(int FocusType) {
            this.FocusType = FocusType;
        }

        public String getFocusMessage() {
            return FocusMessage;
        }

        public void setFocusMessage(String FocusMessage) {
            this.FocusMessage = FocusMessage;
        }

        public int getFocusCount() {
            return FocusCount;
        }

        public void setFocusCount(int FocusCount) {
            this.FocusCount = FocusCount;
        }
    }
}
