package com.velvimex.filter.models.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.ArrayList;

/**
 * Response of the brand list: the brands grouped by their first letter.
 */
public class BrandListInfo extends CYPBaseEntity<BrandListInfo.DataBean> {

    public static class DataBean {
        private ArrayList<BrandInfo> brandInfoVOList;

        public ArrayList<BrandInfo> getBrandInfoVOList() {
            return brandInfoVOList;
        }
    }
}
