/*
 * Models one brand together with its series list and is serializable along with that list. Both
 * the brand and its inner series are identified by their code alone. equals and hashCode ignore
 * the names and, for the brand, the series list. Two beans with the same brandCode but different
 * series therefore count as equal in sets, maps and list contains or remove.
 */
package com.velvimex.filter.models.bean.addfilter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrandSeriesBean implements Serializable {
    public String brandCode;
    public String brandName;

    /**
     * Starts empty, never null, so toString and callers can iterate it without a check.
     */
    public List<SeriesBean> seriesList = new ArrayList<>();


    /**
     * Non-static inner class, so each series holds a hidden reference to its enclosing
     * BrandSeriesBean and must be created through one, as in brand.new SeriesBean(code, name).
     * Serializing a series also serializes that outer brand.
     */
    public class SeriesBean implements Serializable {
        public String seriesCode;
        public String seriesName; //系别名称

        public SeriesBean(String SeriesID, String SeriesName) {
            this.seriesCode = SeriesID;
            this.seriesName = SeriesName;
        }

        @Override
        public String toString() {
            return "SeriesBean{" +
                    "SeriesID=" + seriesCode +
                    ", SeriesName='" + seriesName + '\'' +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            SeriesBean that = (SeriesBean) o;

            // Throws NullPointerException when this series has a null seriesCode.
            return seriesCode.equals(that.seriesCode);

        }

        @Override
        public int hashCode() {
            return seriesCode.hashCode();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BrandSeriesBean that = (BrandSeriesBean) o;

        // Dereferences brandCode directly, so a bean with a null code throws here, and in hashCode
        // as well.
        return brandCode.equals(that.brandCode);

    }

    @Override
    public int hashCode() {
        return brandCode.hashCode();
    }

    @Override
    public String toString() {
        return "BrandSeriesBean{" +
                "Brand='" + brandName + '\'' +
                ", BrandID=" + brandCode +
                ", SeriesList=" + seriesList +
                '}';
    }
}
