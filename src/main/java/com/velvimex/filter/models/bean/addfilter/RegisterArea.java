/*
 * Represents one province with its cities, where each city carries a code, a name and a
 * licence-plate prefix. Equality uses provinceCode only. List contains and remove, and hash-based
 * sets, therefore treat two areas with the same code as one, whatever their names or city lists.
 */
package com.velvimex.filter.models.bean.addfilter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegisterArea implements Serializable {
    public String provinceCode;
    public String provinceName;

    /**
     * Starts empty, never null.
     */
    public List<CityInfo> cityList = new ArrayList<>();

    /**
     * Non-static inner class without equals or hashCode, so cities compare by identity. Creating
     * one needs an enclosing RegisterArea instance.
     */
    public class CityInfo implements Serializable {
        public String cityCode;
        public String cityName;
        public String licensePrefix;

        @Override
        public String toString() {
            return "CityInfo{" +
                    "cityCode='" + cityCode + '\'' +
                    ", cityName='" + cityName + '\'' +
                    ", licensePrefix='" + licensePrefix + '\'' +
                    '}';
        }
    }

    /**
     * Stored as an int flag and printed by toString as a number.
     */
    public int isDirectlyUnder; // 是否直辖市

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RegisterArea that = (RegisterArea) o;

        // Unlike hashCode, which maps a null code to 0, this dereferences provinceCode and throws
        // when it is null.
        return provinceCode.equals(that.provinceCode);

    }

    @Override
    public int hashCode() {
        return provinceCode != null ? provinceCode.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "RegisterArea{" +
                "provinceCode='" + provinceCode + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", isDirectlyUnder=" + isDirectlyUnder +
                ", cityList=" + cityList +
                '}';
    }
}
