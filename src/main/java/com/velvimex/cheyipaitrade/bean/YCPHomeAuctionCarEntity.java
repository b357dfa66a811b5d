/*
 * Binds a list of AuctionGoodsRoundVOListBean records as the type argument of CYPBaseEntity and
 * adds no members.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;

import java.util.List;

public class YCPHomeAuctionCarEntity extends CYPBaseEntity<List<AuctionGoodsRoundVOListBean>>{
}
