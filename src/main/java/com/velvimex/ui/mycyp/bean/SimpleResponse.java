/*
 * Holds a generic reply of code, message and nested sub-code and sub-message, with toString
 * methods that print every field for logging.
 */
package com.velvimex.ui.mycyp.bean;

public class SimpleResponse {
    public int code;
    public String msg;
    public DataBean data;

    @Override
    public String toString() {
        return "SimpleResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * An inner, non-static class, so each instance needs an enclosing SimpleResponse to be
     * created.
     */
    public class DataBean {
        public String sub_code;
        public String sub_msg;

        @Override
        public String toString() {
            return "DataBean{" +
                    "sub_code='" + sub_code + '\'' +
                    ", sub_msg='" + sub_msg + '\'' +
                    '}';
        }
    }
}
