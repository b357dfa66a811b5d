/*
 * Carries the fields of one notification: message text and title, ids, type, icon, protocol
 * strings, sound and trace id, plus a nested BusinessDataBean and Extras. The outer class and both
 * nested classes implement Serializable, so a whole notification with its nested objects can pass
 * through standard Java serialization. Every member is a plain field with a getter and setter, and
 * nothing is validated or derived.
 */
package com.velvimex.cheyipaitrade.bean;

import java.io.Serializable;

/**
 * Describe: 通知栏参数
 */

public class NotificationBean implements Serializable {

    private String message;
    private String messageTilte;

    /**
     * newPushCenter is read through isNewPushCenter, and absent data leaves it false.
     */
    private boolean newPushCenter;
    private BusinessDataBean businessData;

    /**
     * The field is named isWithCard, but its accessors are isWithCard and setWithCard, so bean
     * introspection sees the property as withCard.
     */
    private boolean isWithCard;

    /**
     * messageId is an int here, while BusinessDataBean.messageId is a String; the two are stored
     * separately and are never compared or synced in this class.
     */
    private int messageId;
    private String msgType;
    private String notiBarIcon;
    private String protocol;
    /**
     * protocol and protocolTemporary are independent strings; neither getter falls back to the
     * other when null.
     */
    private String protocolTemporary;
    private String sound;
    private String traceId;
    /**
     * extras stays null until setExtras is called, so check getExtras() for null before calling
     * getPointType() on it.
     */
    private Extras extras;

    public boolean isNewPushCenter() {
        return newPushCenter;
    }

    public void setNewPushCenter(boolean newPushCenter) {
        this.newPushCenter = newPushCenter;
    }

    public BusinessDataBean getBusinessData() {
        return businessData;
    }

    public void setBusinessData(BusinessDataBean businessData) {
        this.businessData = businessData;
    }

    public boolean isWithCard() {
        return isWithCard;
    }

    public void setWithCard(boolean withCard) {
        isWithCard = withCard;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getNotiBarIcon() {
        return notiBarIcon;
    }

    public void setNotiBarIcon(String notiBarIcon) {
        this.notiBarIcon = notiBarIcon;
    }


    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getProtocolTemporary() {
        return protocolTemporary;
    }

    public void setProtocolTemporary(String protocolTemporary) {
        this.protocolTemporary = protocolTemporary;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getMessageTilte() {
        return messageTilte;
    }

    public String getMessage() {
        return message;
    }

    public void setMessageTilte(String messageTilte) {
        this.messageTilte = messageTilte;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    public Extras getExtras() {
        return extras;
    }



    /**
     * Holds a single pointType string and is Serializable, so it travels with the enclosing
     * notification.
     */
    public static class Extras implements Serializable {
        private String pointType;

        public String getPointType() {
            return pointType;
        }

        public void setPointType(String pointType) {
            this.pointType = pointType;
        }
    }



    /**
     * Business payload nested in the notification. carType, businessType and pushType default to 0
     * when unset, and auctionId is held as a String.
     */
    public static class BusinessDataBean implements Serializable {
        private int carType;
        private String auctionId;
        private int businessType;
        private String content;
        private int pushType;
        private String title;
        private String messageId;

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public int getCarType() {
            return carType;
        }

        public void setCarType(int carType) {
            this.carType = carType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getPushType() {
            return pushType;
        }

        public void setPushType(int pushType) {
            this.pushType = pushType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getAuctionId() {
            return auctionId;
        }

        public void setAuctionId(String auctionId) {
            this.auctionId = auctionId;
        }
    }


}
