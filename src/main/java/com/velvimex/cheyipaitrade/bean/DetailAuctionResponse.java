package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

//详情购车流程
public class DetailAuctionResponse extends CYPBaseEntity<DetailAuctionBean> {
}
