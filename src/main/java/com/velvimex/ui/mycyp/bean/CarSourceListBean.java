/*
 * Response entity for the list of saved car sources: data wraps a DataBean holding the
 * CarSourceBean list, a total count, a picture URL and a company phone number. Every accessor
 * reads or writes its field directly, and data stays null until setData runs.
 */
package com.velvimex.ui.mycyp.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

/**
 * <p/>
 * 您收藏的车源数据bean
 */
public class CarSourceListBean extends CYPBaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * CarList : [{"Aucid":"1153","CarSeries":"100045","Model":"2016款 2.0T 双离合 领先型","WayTag":"2","CarImg":"/Car/D91014_2016-01-12_121122.jpg","Rank":"A","Mileage":"0.219000","Regarea":"浙00","RegDate":"2016-02-01 00:00:00","EmissionStandard":"排放国5","RowNum":"1"},"PriceType":2,{"Aucid":"1155","CarSeries":"99506","Model":"2016款 2.2T 双离合至尊版","WayTag":"1","CarImg":"/Car/D711677_2016-01-22_104130.jpg","Rank":"A","Mileage":"0.101688","Regarea":"0.101688","RegDate":"2013-03-01 00:00:00","EmissionStandard":"","RowNum":"2"}]
         * TotalCount : 13
         */

        private List<CarSourceBean> CarList;
        private String PicURL;
        /**
         * TotalCount is held apart from CarList, so it can differ from CarList.size(); the sample
         * above shows two entries against a total of 13.
         */
        private int TotalCount;

        private String CompanyTel;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public String getPicURL() {
            return PicURL;
        }

        public void setPicURL(String picURL) {
            PicURL = picURL;
        }

        /**
         * Returns the list field itself, not a copy, and null if it was never set, so callers
         * should check before iterating.
         */
        public List<CarSourceBean> getCarList() {
            return CarList;
        }

        public void setCarList(List<CarSourceBean> CarList) {
            this.CarList = CarList;
        }

        public String getCompanyTel() {
            return CompanyTel;
        }

        public void setCompanyTel(String companyTel) {
            CompanyTel = companyTel;
        }

    }
}
