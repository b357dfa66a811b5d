package com.velvimex.ui.homepage.models.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.velvimex.cheyipaitrade.bean.StoreDetailBean;

import java.util.List;

/**
 * 首页热卖界面数据
 */
public class HomeHotShopBean extends CYPBaseEntity<List<StoreDetailBean.DataBean>> {
}
