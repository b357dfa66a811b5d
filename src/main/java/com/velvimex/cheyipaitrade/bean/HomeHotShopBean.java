/*
 * Types CYPBaseEntity's payload as a list of StoreDetailBean.DataBean entries and adds no members.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.List;

public class HomeHotShopBean extends CYPBaseEntity<List<StoreDetailBean.DataBean>> {
}
