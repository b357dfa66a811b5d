package com.velvimex.ui.bigcircle.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

/**
 * <p>Title:UpgradeContractResponse</p>
 * <p>Description:合同升级接口响应数据集</p>
 */
public class UpgradeContractResponse extends CYPBaseEntity {

    /**
     * code : 0
     * msg : 获取成功
     * data : true
     */

    public boolean data;
}
