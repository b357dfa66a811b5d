/*
 * Data holder for a response whose payload is a list of banner entries; it plugs a List of
 * DataBean into CYPBaseEntity as the payload type. Each DataBean is a plain get/set record of one
 * entry's fields. DataBean also extends SimpleBannerInfo, so the entries can be handed straight to
 * the XBanner view. CustomNewBean is a separate holder made only of public fields, and it is not
 * part of the list type.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerBean extends CYPBaseEntity<List<HomeBannerBean.DataBean>> {

    /**
     * Times such as createTime and modifyTime are kept as raw strings and are never parsed here,
     * while advertSort and testTag are ints that default to 0 when unset.
     */
    public static class DataBean extends SimpleBannerInfo {
        private int advertSort;
        private String advertTitle;
        private String contentStatus;
        private String contentType;
        private String createTime;
        private String headImgPath;
        private String hrefPath;
        private String id;
        private String imgPath;
        private String modifyTime;
        private int testTag;
        private String vistRestrict;

        public int getAdvertSort() {
            return advertSort;
        }

        public void setAdvertSort(int advertSort) {
            this.advertSort = advertSort;
        }

        public String getAdvertTitle() {
            return advertTitle;
        }

        public void setAdvertTitle(String advertTitle) {
            this.advertTitle = advertTitle;
        }

        public String getContentStatus() {
            return contentStatus;
        }

        public void setContentStatus(String contentStatus) {
            this.contentStatus = contentStatus;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getHeadImgPath() {
            return headImgPath;
        }

        public void setHeadImgPath(String headImgPath) {
            this.headImgPath = headImgPath;
        }

        public String getHrefPath() {
            return hrefPath;
        }

        public void setHrefPath(String hrefPath) {
            this.hrefPath = hrefPath;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public int getTestTag() {
            return testTag;
        }

        public void setTestTag(int testTag) {
            this.testTag = testTag;
        }

        public String getVistRestrict() {
            return vistRestrict;
        }

        public void setVistRestrict(String vistRestrict) {
            this.vistRestrict = vistRestrict;
        }

        @Override
        public Object getXBannerUrl() {
            // Null is returned for every entry, so any image the banner shows has to be read from
            // another getter, such as getImgPath, in the code that loads it.
            return null;
        }
    }

    /**
     * Has no accessors or logic: callers read and write the fields directly, Img and the string
     * fields stay null until assigned, and the int fields default to 0.
     */
    public static class CustomNewBean {
        public ArrayList<String> Img;
        public int ShowCar;
        public String UpdateCount;
        public String tousi;
        public String carFirstImg;
        public int carCount;
        public int hasRedDot;
        public int AucId;

    }
}
