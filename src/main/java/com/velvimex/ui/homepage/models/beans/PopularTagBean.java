package com.velvimex.ui.homepage.models.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.List;

/**
 * Popular tags of the home page; a tagHot of 1 marks a hot tag.
 */
public class PopularTagBean extends CYPBaseEntity<List<PopularTagBean.DataBean>> {

    public static class DataBean {
        private String tagName;
        private int tagHot;

        public String getTagName() {
            return tagName;
        }

        public int getTagHot() {
            return tagHot;
        }
    }
}
