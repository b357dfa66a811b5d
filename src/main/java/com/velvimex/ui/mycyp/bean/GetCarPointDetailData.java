/*
 * Response entity for the user's point detail list, carrying only a list of GetCarPointBean
 * entries in Data with direct accessors.
 */
package com.velvimex.ui.mycyp.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.mycyp.models.bean.GetCarPointBean;

import java.util.List;

/**
 * <p/>
 * 我的积分相关数据
 */
public class GetCarPointDetailData extends CYPBaseEntity {

    /**
     * PayTag : 1
     * TitleName : 卖家超过三个月未参加拍卖活动
     * CreateDate : 2017-04-11
     * Value : 20
     */

    private List<GetCarPointBean> Data;


    /**
     * Returns the stored list, or null if setData never ran.
     */
    public List<GetCarPointBean> getData() {
        return Data;
    }

    public void setData(List<GetCarPointBean> Data) {
        this.Data = Data;
    }


}
