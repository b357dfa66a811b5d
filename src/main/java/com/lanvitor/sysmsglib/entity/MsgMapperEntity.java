/*
 * A plain serializable bean that keeps a message's card fields at the top level instead of inside
 * a nested card. Each private field has a getter and a setter with no checks or defaults, so
 * strings left unset stay null, the id stays 0 and click stays false.
 */
package com.lanvitor.sysmsglib.entity;

import java.io.Serializable;

/**
 * A message flattened for hosts that draw the list themselves (see MsgMapper).
 */
public class MsgMapperEntity implements Serializable {
    private long messageId;
    private String userId;
    private String traceId;
    private String timeDisplay;
    /**
     * A boolean property named click whose getter is isClick, so bean-style readers see the
     * property as click, not isClick.
     */
    private boolean click;
    private String cardType;
    private String title;
    private String bodyText;
    private String bodyPicture;
    private String bodyLink;
    private String bodyLinkTemporary;
    /**
     * Footer must also be Serializable, or Java serialization of this object throws
     * NotSerializableException whenever a footer is set.
     */
    private Footer footer;

    public long getMessageId() { return messageId; }
    public void setMessageId(long messageId) { this.messageId = messageId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getTraceId() { return traceId; }
    public void setTraceId(String traceId) { this.traceId = traceId; }
    public String getTimeDisplay() { return timeDisplay; }
    public void setTimeDisplay(String timeDisplay) { this.timeDisplay = timeDisplay; }
    public boolean isClick() { return click; }
    public void setClick(boolean click) { this.click = click; }
    public String getCardType() { return cardType; }
    public void setCardType(String cardType) { this.cardType = cardType; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getBodyText() { return bodyText; }
    public void setBodyText(String bodyText) { this.bodyText = bodyText; }
    public String getBodyPicture() { return bodyPicture; }
    public void setBodyPicture(String bodyPicture) { this.bodyPicture = bodyPicture; }
    public String getBodyLink() { return bodyLink; }
    public void setBodyLink(String bodyLink) { this.bodyLink = bodyLink; }
    public String getBodyLinkTemporary() { return bodyLinkTemporary; }
    public void setBodyLinkTemporary(String bodyLinkTemporary) { this.bodyLinkTemporary = bodyLinkTemporary; }
    public Footer getFooter() { return footer; }
    public void setFooter(Footer footer) { this.footer = footer; }

    /**
     * Holds the footer text and its two links with the same plain accessors; unlike the card
     * entity's footer, it keeps no colour.
     */
    public static class Footer implements Serializable {
        private String text;
        private String link;
        private String linkTemporary;

        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
        public String getLinkTemporary() { return linkTemporary; }
        public void setLinkTemporary(String linkTemporary) { this.linkTemporary = linkTemporary; }
    }
}
