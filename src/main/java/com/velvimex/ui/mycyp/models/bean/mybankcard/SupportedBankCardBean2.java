/*
 * Lists the banks the server supports: public code and msg fields and a list of DataBean rows.
 * Each row exposes its bank through ICardInfoProvider, so callers can read name, code, type and
 * limits without knowing this class.
 */
package com.velvimex.ui.mycyp.models.bean.mybankcard;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.mycyp.models.bean.cashier.ICardInfoProvider;

import java.util.List;

/**
 * 服务器数据库支持的银行卡
 */

public class SupportedBankCardBean2 extends CYPBaseEntity{

    public int code;
    public String msg;
    public List<DataBean> data;

    @Override
    public String toString() {
        // Prints data via List.toString, which calls each row's toString; a null list prints as
        // null.
        return "SupportedBankCardBean2{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * A non-static inner class, so each row is tied to an outer instance, and building one
     * directly needs outer.new DataBean().
     */
    public class DataBean implements ICardInfoProvider {

        public int isDelete;
        public int id;
        public int dayLimit;
        public int sortField;
        public int singleLimit;
        public String imageUrl;
        public String orgCode;
        public String orgName;
        public String cardType;

        @Override
        public String toString() {
            return "DataBean{" +
                    "isDelete=" + isDelete +
                    ", id=" + id +
                    ", dayLimit=" + dayLimit +
                    ", sortField=" + sortField +
                    ", singleLimit=" + singleLimit +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", orgCode='" + orgCode + '\'' +
                    ", orgName='" + orgName + '\'' +
                    ", cardType='" + cardType + '\'' +
                    '}';
        }
    
        @Override
        public String getBankName() {
            return orgName;
        }
    
        @Override
        public String getDailyLimit() {
            // Converts the int with String.valueOf, so an unset limit gives "0" and 50000 gives
            // "50000".
            return String.valueOf(dayLimit);
        }
    
        @Override
        public String getSingleLimit() {
            return String.valueOf(singleLimit);
        }
    
        @Override
        public String getBankCode() {
            // orgCode serves as the bank code for the interface.
            return orgCode;
        }

        /**
         * 卡类型
         */
        @Override
        public String getCardType() {
            return cardType;
        }
    }
}
