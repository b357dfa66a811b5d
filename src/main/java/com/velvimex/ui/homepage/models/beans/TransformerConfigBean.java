/*
 * Describes one promotional element that floats or sits at the top: a type code, a title, an
 * image, a jump address and a track code. Each field is a plain mutable value with no validation,
 * so the ints read 0 and the strings read null until set. The class implements Serializable, so an
 * instance can be written and read with Java serialization as long as its fields are.
 */
package com.velvimex.ui.homepage.models.beans;

import java.io.Serializable;

public class TransformerConfigBean implements Serializable {

    /**
     * id : 0
     * transformerType : 0
     * transformerTitle : string
     * transformerImg : string
     * jumpUrl : string
     * trackCode : string
     */

    private int id;// 主键
    /**
     * The field note lists 0 for a floating window and 1 for the top position. Nothing here checks
     * the value, and an unset field reads 0, which is the floating case.
     */
    private int transformerType; // 悬浮样式 0 浮窗 1顶部
    private String transformerTitle;// 浮窗标题
    private String transformerImg;// 浮窗图片
    private String jumpUrl;// 浮窗跳转地址
    private String trackCode;// 跟踪码

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTransformerType() {
        return transformerType;
    }

    public void setTransformerType(int transformerType) {
        this.transformerType = transformerType;
    }

    public String getTransformerTitle() {
        return transformerTitle;
    }

    public void setTransformerTitle(String transformerTitle) {
        this.transformerTitle = transformerTitle;
    }

    public String getTransformerImg() {
        return transformerImg;
    }

    public void setTransformerImg(String transformerImg) {
        this.transformerImg = transformerImg;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getTrackCode() {
        return trackCode;
    }

    public void setTrackCode(String trackCode) {
        this.trackCode = trackCode;
    }
}
