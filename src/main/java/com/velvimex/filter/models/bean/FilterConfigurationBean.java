/*
 * Payload type for the filter configuration. DataBean holds seven public lists of
 * ConfigurationPair, one per filter category, and each pair carries a key, a value and a recommend
 * tag. Both levels implement Serializable, and their toString overrides only build a text form of
 * the contents.
 */
package com.velvimex.filter.models.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The base entity is typed with DataBean, so the payload is one DataBean holding all seven lists.
 */
public class FilterConfigurationBean extends CYPBaseEntity<FilterConfigurationBean.DataBean> implements Serializable {

    public static class DataBean implements Serializable {
        /**
         * key : 1~10
         * value : 1~10万
         */

        public List<ConfigurationPair> auctionModel;
        /**
         * Any of these lists may be null when it was never set; toString then prints "null" for it
         * through string concatenation.
         */
        public List<ConfigurationPair> basePrice;
        public List<ConfigurationPair> emissionStandard;
        public List<ConfigurationPair> rankLevel;
        public List<ConfigurationPair> rankDesc;
        public List<ConfigurationPair> nationalityCode;
        public List<ConfigurationPair> orderBy;

        @Override
        public String toString() {
            return "DataBean{" +
                    "auctionModel=" + auctionModel +
                    ", basePrice=" + basePrice +
                    ", emissionStandard=" + emissionStandard +
                    ", rankLevel=" + rankLevel +
                    ", rankDesc=" + rankDesc +
                    ", nationalityCode=" + nationalityCode +
                    ", orderBy=" + orderBy +
                    '}';
        }

        /**
         * One selectable option. Its fields are public with no accessors, so they are read and
         * written directly.
         */
        public static class ConfigurationPair implements Serializable {
            public String key;
            //0不推荐
            //1是推荐
            public int recommendTag;
            /**
             * An int, so an unset recommendTag reads as 0.
             */
            public String value;

            @Override
            public String toString() {
                return "ConfigurationPair{" +
                        "key='" + key + "\'" +
                        "recommendTag='" + recommendTag + "\'" +
                        ", value='" + value + '\'' +
                        '}';
            }
        }
    }
}
