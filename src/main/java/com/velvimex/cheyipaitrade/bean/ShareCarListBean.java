/*
 * Has the same shape as ShareCarBean's DataBean, except that passCarInfoVO holds a list of car
 * records instead of one. The list uses ShareCarBean.DataBean.PassCarInfoVOBean as its element
 * type, and DataBean is bound as the type argument of CYPBaseEntity.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.List;

public class ShareCarListBean extends CYPBaseEntity<ShareCarListBean.DataBean> {

    public static class DataBean {
        /**
         * carImageUrl :
         * shareCodeUrl :
         * passCarInfoVO : [{"carName":"","firstImage":"","registDate":"","emissionStandard":"","mileage":"","locationProvince":"","locationCity":""}]
         */

        private String carImageUrl;
        private String shareCodeUrl;
        /**
         * The setter keeps the given list reference itself, so later changes to that list show
         * through getPassCarInfoVO. The field is null until set.
         */
        private List<ShareCarBean.DataBean.PassCarInfoVOBean> passCarInfoVO;

        public String getCarImageUrl() {
            return carImageUrl;
        }

        public void setCarImageUrl(String carImageUrl) {
            this.carImageUrl = carImageUrl;
        }

        public String getShareCodeUrl() {
            return shareCodeUrl;
        }

        public void setShareCodeUrl(String shareCodeUrl) {
            this.shareCodeUrl = shareCodeUrl;
        }

        public List<ShareCarBean.DataBean.PassCarInfoVOBean> getPassCarInfoVO() {
            return passCarInfoVO;
        }

        public void setPassCarInfoVO(List<ShareCarBean.DataBean.PassCarInfoVOBean> passCarInfoVO) {
            this.passCarInfoVO = passCarInfoVO;
        }

    }
}
