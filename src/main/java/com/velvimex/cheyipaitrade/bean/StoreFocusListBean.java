/*
 * Groups stores into two lists, attentionList and promotionList, each holding
 * StoreDetailBean.DataBean records. DataBean is bound as the type argument of CYPBaseEntity.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.List;

public class StoreFocusListBean extends CYPBaseEntity<StoreFocusListBean.DataBean> {
    /**
     * data : {"attentionList":[],"promotionList":[]}
     */

    public static class DataBean {
        /**
         * Both lists are stored and returned by reference and are null until set. Callers should
         * handle a null list as well as an empty one.
         */
        private List<StoreDetailBean.DataBean> attentionList;
        private List<StoreDetailBean.DataBean> promotionList;

        public List<StoreDetailBean.DataBean> getAttentionList() {
            return attentionList;
        }

        public void setAttentionList(List<StoreDetailBean.DataBean> attentionList) {
            this.attentionList = attentionList;
        }

        public List<StoreDetailBean.DataBean> getPromotionList() {
            return promotionList;
        }

        public void setPromotionList(List<StoreDetailBean.DataBean> promotionList) {
            this.promotionList = promotionList;
        }
    }
}
