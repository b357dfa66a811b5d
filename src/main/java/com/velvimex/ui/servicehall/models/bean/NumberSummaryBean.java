/*
 * Holds counts grouped by RegYear: a status pair (StatusCode as text, resultCode as int) and a
 * list of DataBean entries, each with a colour string, an IsMaster flag and a BazaarGather list of
 * per-year counts. Callers walk Data, then each entry's BazaarGather, to read counts by RegYear.
 * No totals are stored, so any sum has to be computed by iterating. Lists stay null if nothing
 * sets them, and one entry's BazaarGather need not cover the same years as another's: in the
 * sample the first covers 15, 16 and 17 and the second 14, 15 and 16.
 */
package com.velvimex.ui.servicehall.models.bean;

import java.util.List;

public class NumberSummaryBean {

    /**
     * StatusCode : 0
     * StateDescription : 获取成功
     * resultCode : 0
     * Data : [{"Color":"#ffea1c06","IsMaster":false,"BazaarGather":[{"RegYear":"15年","Onsales":1,"Store":0,"Update":0},{"RegYear":"16年","Onsales":0,"Store":0,"Update":0},{"RegYear":"17年","Onsales":0,"Store":0,"Update":0}]},{"Color":"#ff175bf9","IsMaster":false,"BazaarGather":[{"RegYear":"14年","Onsales":2,"Store":0,"Update":0},{"RegYear":"15年","Onsales":1,"Store":0,"Update":0},{"RegYear":"16年","Onsales":0,"Store":0,"Update":0}]},{"Color":"#ff0ba369","IsMaster":false,"BazaarGather":[{"RegYear":"16年","Onsales":1,"Store":0,"Update":0},{"RegYear":"17年","Onsales":2,"Store":0,"Update":0}]},{"Color":"#fff9cd13","IsMaster":true,"BazaarGather":[{"RegYear":"14年","Onsales":2,"Store":0,"Update":0},{"RegYear":"15年","Onsales":1,"Store":0,"Update":0},{"RegYear":"16年","Onsales":1,"Store":0,"Update":0}]},{"Color":"#ffea1c06","IsMaster":false,"BazaarGather":[{"RegYear":"14年","Onsales":1,"Store":0,"Update":0},{"RegYear":"15年","Onsales":3,"Store":0,"Update":0},{"RegYear":"16年","Onsales":3,"Store":0,"Update":0}]},{"Color":"#ff175bf9","IsMaster":false,"BazaarGather":[{"RegYear":"16年","Onsales":1,"Store":0,"Update":0},{"RegYear":"17年","Onsales":2,"Store":0,"Update":0}]},{"Color":"#ff0ba369","IsMaster":false,"BazaarGather":[{"RegYear":"15年","Onsales":1,"Store":0,"Update":0},{"RegYear":"16年","Onsales":2,"Store":0,"Update":0},{"RegYear":"17年","Onsales":1,"Store":0,"Update":0}]},{"Color":"#fff9cd13","IsMaster":true,"BazaarGather":[{"RegYear":"09年","Onsales":1,"Store":0,"Update":0},{"RegYear":"12年","Onsales":1,"Store":0,"Update":0},{"RegYear":"13年","Onsales":1,"Store":0,"Update":0},{"RegYear":"14年","Onsales":1,"Store":0,"Update":0},{"RegYear":"15年","Onsales":2,"Store":0,"Update":0},{"RegYear":"16年","Onsales":4,"Store":0,"Update":0}]}]
     */

    private String StatusCode;
    private String StateDescription;
    /**
     * resultCode and StatusCode are both 0 in the sample but have different types, so compare
     * resultCode as an int and StatusCode as the text "0".
     */
    private int resultCode;
    /**
     * In the sample this list has eight entries, two of them with IsMaster true.
     */
    private List<DataBean> Data;

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getStateDescription() {
        return StateDescription;
    }

    public void setStateDescription(String StateDescription) {
        this.StateDescription = StateDescription;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Color is kept as text such as "#ffea1c06" and nothing here parses it. The boolean accessor
     * is isIsMaster, built from the field name IsMaster.
     */
    public static class DataBean {
        /**
         * Color : #ffea1c06
         * IsMaster : false
         * BazaarGather : [{"RegYear":"15年","Onsales":1,"Store":0,"Update":0},{"RegYear":"16年","Onsales":0,"Store":0,"Update":0},{"RegYear":"17年","Onsales":0,"Store":0,"Update":0}]
         */

        private String Color;
        /**
         * Both IsMaster entries in the sample carry the colour "#fff9cd13", and no entry with
         * IsMaster false does.
         */
        private boolean IsMaster;
        /**
         * One element per RegYear, and the years need not be contiguous. For example, the last
         * sample entry lists "09年", "12年", "13年", "14年", "15年" and "16年" with Onsales 1, 1, 1, 1,
         * 2 and 4, so its Onsales total is 10.
         */
        private List<BazaarGatherBean> BazaarGather;

        public String getColor() {
            return Color;
        }

        public void setColor(String Color) {
            this.Color = Color;
        }

        public boolean isIsMaster() {
            return IsMaster;
        }

        public void setIsMaster(boolean IsMaster) {
            this.IsMaster = IsMaster;
        }

        public List<BazaarGatherBean> getBazaarGather() {
            return BazaarGather;
        }

        public void setBazaarGather(List<BazaarGatherBean> BazaarGather) {
            this.BazaarGather = BazaarGather;
        }

        /**
         * RegYear is a string such as "15年" with a suffix character after the digits, so parse
         * only the leading digits if a number is needed. Onsales, Store and Update are ints and
         * stay 0 if nothing sets them.
         */
        public static class BazaarGatherBean {
            /**
             * RegYear : 15年
             * Onsales : 1
             * Store : 0
             * Update : 0
             */

            private String RegYear;
            private int Onsales;
            /**
             * Store and Update are 0 in every sample element; only Onsales varies.
             */
            private int Store;
            private int Update;

            public int getOnsales() {
                return Onsales;
            }

            public void setOnsales(int Onsales) {
                this.Onsales = Onsales;
            }

            public String getRegYear() {
                return RegYear;
            }

            public void setRegYear(String RegYear) {
                this.RegYear = RegYear;
            }

            public int getStore() {
                return Store;
            }

            public void setStore(int Store) {
                this.Store = Store;
            }

            public int getUpdate() {
                return Update;
            }

            public void setUpdate(int Update) {
                this.Update = Update;
            }
        }
    }
}
