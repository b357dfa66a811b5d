package com.velvimex.ui.homepage.models.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

/**
 * The operation popup of the home page: its image, name and the router link it opens.
 */
public class HomeAdvertRemakeEntity extends CYPBaseEntity<HomeAdvertRemakeEntity.DataBean> {

    public static class DataBean {
        private String imgPath;
        private String name;
        private String hrefPath;

        public String getImgPath() {
            return imgPath;
        }

        public String getName() {
            return name;
        }

        public String getHrefPath() {
            return hrefPath;
        }
    }
}
