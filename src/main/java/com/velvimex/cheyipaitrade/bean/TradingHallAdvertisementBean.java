/*
 * Holds trading hall advertisement data in public fields with no accessors. DataBean is bound as
 * the type argument of CYPBaseEntity.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.List;

public class TradingHallAdvertisementBean extends CYPBaseEntity<TradingHallAdvertisementBean.DataBean> {


    public static class DataBean {
        public int hasCustom;
        /**
         * hotCustomCondition, AppAdvertisement and MyCustom, and Img and tousi inside
         * MyCustomNewBean, are typed Object, so readers must check and cast them before use.
         */
        public Object hotCustomCondition;
        public Object AppAdvertisement;
        public List<BannerListBean> bannerList;
        public Object MyCustom;
        public MyCustomNewBean MyCustomNew;

        /**
         * Carries the same seven fields as TradRoundBanberBean.DataBean.
         */
        public static class BannerListBean {
               public String PicPath;
               public String Url;
               public int TagPageType;
               public String Content;
               public int RowNumber;
               public String IphonexPicPath;
               public String AppJumpUrl;
        }

        public static class MyCustomNewBean {
          public Object Img;
          public int carCount;
          public Object tousi;
          public int UpdateCount;
          public int AucId;
          public int hasRedDot;
        }
}
}
