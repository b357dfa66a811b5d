/*
 * Holds a response status id and message together with a list of picture records, each giving a
 * large and a small image path, a description, a group label and number, and its own id. The
 * picture setters for the two paths and the description replace null or empty input with an empty
 * string, while every other setter stores its value unchanged.
 */
package com.velvimex.ui.servicehall.models.bean;

import android.text.TextUtils;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

public class CarDetailPicturesBean extends CYPBaseEntity {

    private String ResId;
    private String ResMsg;
    /**
     * Declared without an access modifier, so code in the same package can read or replace the
     * list directly without going through the setter.
     */
    List<PicturesInfo> Data;

    public String getResId() {
        return ResId;
    }

    public void setResId(String resId) {
        ResId = resId;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public void setResMsg(String resMsg) {
        ResMsg = resMsg;
    }

    public List<PicturesInfo> getData() {
        return Data;
    }

    public void setData(List<PicturesInfo> data) {
        Data = data;
    }

    public static class PicturesInfo {
        private String BigPicPath;
        private String Description;
        private String GroupDesc;
        private int GroupId;
        private int Id;
        private String SmallPicPath;

        public String getBigPicPath() {
            return BigPicPath;
        }

        public void setBigPicPath(String bigPicPath) {
            // TextUtils.isEmpty is true for both null and a zero-length string, so either becomes
            // an empty string; a path whose setter was never called still reads back as null.
            if (!TextUtils.isEmpty(bigPicPath)) {
                BigPicPath = bigPicPath;
            } else {
                BigPicPath = "";
            }
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            if (!TextUtils.isEmpty(description)) {
                Description = description;
            } else {
                Description = "";
            }
        }

        public String getGroupDesc() {
            return GroupDesc;
        }

        public void setGroupDesc(String groupDesc) {
            GroupDesc = groupDesc;
        }

        public int getGroupId() {
            return GroupId;
        }

        public void setGroupId(int groupId) {
            GroupId = groupId;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getSmallPicPath() {
            return SmallPicPath;
        }

        public void setSmallPicPath(String smallPicPath) {
            if (!TextUtils.isEmpty(smallPicPath)) {
                SmallPicPath = smallPicPath;
            } else {
                SmallPicPath = "";
            }
        }
    }
}
