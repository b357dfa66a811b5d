/*
 * Plain response holder with public fields: a top-level code and msg, plus a nested data object
 * carrying a sub-result code and message, a binding id, an SMS tip text and an int flag.
 */
package com.velvimex.ui.mycyp.models.bean.mybankcard;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

public class ValidateFactorResponse extends CYPBaseEntity {    //验证结果  返回对象
    public DataBean data;
    public int code;
    public String msg;

    /**
     * This is a non-static inner class, so each DataBean holds a reference to an enclosing
     * ValidateFactorResponse, and creating one with new needs that outer instance.
     */
    public class DataBean {
        public String sub_code;
        public String sub_msg;
        public String userCardBindId;
        public String sendSMSTip;
        public int is_can_bind_with_out_four_elements;

        @Override
        public String toString() {
            // The int flag is printed inside single quotes like the string fields, so a value of 1
            // shows as is_can_bind_with_out_four_elements='1'.
            return "DataBean{" +
                    "sub_code='" + sub_code + '\'' +
                    ", sub_msg='" + sub_msg + '\'' +
                    ", userCardBindId='" + userCardBindId + '\'' +
                    ", sendSMSTip='" + sendSMSTip + '\'' +
                    ", is_can_bind_with_out_four_elements='" + is_can_bind_with_out_four_elements + '\'' +
                    '}';
        }
    }
}
