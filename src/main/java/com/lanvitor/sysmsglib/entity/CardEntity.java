/*
 * Serializable model of one message card as used by the item types and network calls. cardType
 * chooses how a card is rendered, and "tip" cards resolve ${key} placeholders in bodyText through
 * the linkBtn map. Sticker-based cards read stickers, and at most the first three are shown. A
 * Footer, the same type getDynamicFooter returns, can take another footer's non-null values
 * through overWriteNotNullFields.
 */
package com.lanvitor.sysmsglib.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 卡片信息
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class CardEntity implements Serializable {

    /**
     * 卡片类型
     * tip：纯提示型卡片，卡片为文字＋按钮组合
     */
    public String cardType;

    /**
     * 消息主体图
     */
    public String bodyPicture;


    /**
     * 图片类型
     */
    public String picType;

    /**
     * 是否大图显示
     */
    public boolean isBigPic;

    /**
     * 消息的标题
     */
    public String title;

    /**
     * 消息模板中描述内容
     */
    public String bodyText;

    /**
     * 卡片中按钮链接
     */
    public Map<String, LinkBtn> linkBtn;

    public Map<String, Object>[] bodyList;

    public Map<String, Object>[] bodyBlock;

    /**
     * bodyLink 消息的动态文本链接
     */
    public String bodyLink;

    /**
     * bodyLinkTemporary 消息的动态文本链接
     */
    public String bodyLinkTemporary;

    /**
     * 第二行标题
     */
    public String titleVice;
    public String titleViceRight;

    /**
     * 标签
     */
    public List<Sticker> stickers;

    public Footer footer;

    public boolean isShowFooter;

    // Label chip data: the text plus two color strings. showSticker parses them with
    // Color.parseColor and leaves defaults when a string is empty or cannot be parsed.
    public static final class Sticker implements Serializable {

        private String text;

        private String color;

        private String background;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

    }

    /**
     * 卡片中按钮信息
     */
    public static class LinkBtn implements Serializable {
        /**
         * The key in linkBtn is the placeholder name. link is passed to onHandleProtocol on click,
         * and text replaces the placeholder.
         */
        public String link;
        public String text;
        public String color;
    }

    public static final class Footer implements Serializable {

        public String color;
        public String text;
        public String link;
        public String linkTemporary;//linkTemporary 消息的动态文本链接
        public String __type;
        public __DyValue __dyValue;

        public static class __DyValue implements Serializable {
            public String getURL;
        }

        /**
         * Copies each non-null field of other onto this footer, and null fields leave the current
         * values as they are; a null other changes nothing. Example: this has text "A", and other
         * has text null and color "#f00". Afterwards the text stays "A" and the color becomes
         * "#f00".
         */
        public void overWriteNotNullFields(Footer other) {
            if (other == null) {
                return;
            }
            if (other.text != null) {
                this.text = other.text;
            }
            if (other.color != null) {
                this.color = other.color;
            }
            if (other.link != null) {
                this.link = other.link;
            }
            if (other.linkTemporary != null) {
                this.linkTemporary = other.linkTemporary;
            }
            if (other.__type != null) {
                this.__type = other.__type;
            }
            if (other.__dyValue != null) {
                this.__dyValue = other.__dyValue;
            }
            // When other has a __dyValue, this footer and other now share one __DyValue instance.
            if (other.__dyValue == null) {
                return;
            }
            if (other.__dyValue.getURL != null){
                if(this.__dyValue == null){
                    this.__dyValue = new __DyValue();
                }
                this.__dyValue.getURL = other.__dyValue.getURL;
            }
        }
    }
}
