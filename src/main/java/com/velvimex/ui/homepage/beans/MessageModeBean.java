/*
 * Response whose data is a list of push setting entries, one per message type, each with its id,
 * buyer code, type and on/off flag.
 */
package com.velvimex.ui.homepage.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.List;

/**
 * The buyer's message push settings, one entry per type; open is 1 when switched on.
 */
public class MessageModeBean extends CYPBaseEntity<List<MessageModeBean.DataBean>> {

    public static class DataBean {
        private int id;
        private String buyerCode;
        private int type;
        private int open;

        public int getId() {
            return id;
        }

        public String getBuyerCode() {
            return buyerCode;
        }

        public int getType() {
            return type;
        }

        public int getOpen() {
            return open;
        }

        /**
         * The only setter: open is the one field a caller can change on an entry after it has been
         * parsed.
         */
        public void setOpen(int open) {
            this.open = open;
        }
    }
}
