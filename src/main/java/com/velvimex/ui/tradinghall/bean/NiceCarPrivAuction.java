/*
 * Unwraps a response in two levels. Data holds a NiceCarPriv, which pairs the private-auction
 * banner (PrivAuctionImg) with a car record. The banner carries a state, an image address, a
 * target address and a content text. Any level may be null when the response lacks it, so readers
 * must check each getter's result before going deeper.
 */
package com.velvimex.ui.tradinghall.bean;

/**
 * Answer of CutLiJue/PrivAuctionCarInfo: the banner of the private auction and the car it shows.
 */
public class NiceCarPrivAuction {
    private NiceCarPriv Data;

    public NiceCarPriv getData() {
        return Data;
    }

    public void setData(NiceCarPriv data) {
        Data = data;
    }

    public static class NiceCarPriv {
        /**
         * This field has the same name as its type. Where a type is expected, PrivAuctionImg still
         * resolves to the nested class below.
         */
        private PrivAuctionImg PrivAuctionImg;
        private NiceCarInfoBean AppAuctionCarInfo;

        public PrivAuctionImg getPrivAuctionImg() {
            return PrivAuctionImg;
        }

        public void setPrivAuctionImg(PrivAuctionImg privAuctionImg) {
            PrivAuctionImg = privAuctionImg;
        }

        public NiceCarInfoBean getAppAuctionCarInfo() {
            return AppAuctionCarInfo;
        }

        public void setAppAuctionCarInfo(NiceCarInfoBean appAuctionCarInfo) {
            AppAuctionCarInfo = appAuctionCarInfo;
        }
    }

    public static class PrivAuctionImg {
        /**
         * State is kept as the int received; nothing in this class gives meaning to its values.
         */
        private int State;
        private String ImgUrl;
        private String Url;
        private String Content;

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            ImgUrl = imgUrl;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }
    }
}
