/*
 * Types CYPBaseEntity's payload as a list of GetCouponBean and adds no members.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.List;

public class GetCouponBeanInfo extends CYPBaseEntity<List<GetCouponBean>> {

}
