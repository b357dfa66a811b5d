package com.velvimex.ui.mycyp.models.bean.cashier;

/**
 * Answer of the cashier's quick pay calls, read after the model renames the reply's resultCode
 * and StateDescription keys to code and msg: code 0 means the call went through, and data's
 * sub_code (SUCCESS, WAITPAY, PROCESS, FAIL) and sub_msg tell the payment's state.
 */
public class CashierQuickPayBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String sub_code;
        private String sub_msg;

        public String getSub_code() {
            return sub_code;
        }

        public String getSub_msg() {
            return sub_msg;
        }
    }
}
