package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.List;

/**
 * 拍卖首页场次实体bean
 */

public class CypHomeRoundBean extends CYPBaseEntity<List<NewRoundBean.DataBean.RoundListBean>>{

}
