/*
 * Gson target for the series search answer: a list of series, each with its name, displacement and
 * gearbox, read by the search fragments' rows.
 */
package com.velvimex.ui.servicehall.activitys.countcar.bean;

/**
 * The car series that match a brand search, under Data.
 */
public class CarBasicBrand extends com.velvimex.ui.businesscomponents.api.CYPBaseEntity {
    /**
     * Capitalised to match the JSON key, which Gson matches by field name. It is null when the
     * answer has no Data.
     */
    private java.util.List<Basic> Data;

    public java.util.List<Basic> getData() {
        return Data;
    }

    public void setData(java.util.List<Basic> Data) {
        this.Data = Data;
    }

    public static class Basic implements java.io.Serializable {
        private String seriesName;
        private String cc;
        private String gear;

        public String getSeriesName() {
            return seriesName;
        }

        public String getCc() {
            return cc;
        }

        public String getGear() {
            return gear;
        }
    }
}
