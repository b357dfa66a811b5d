/*
 * Response type whose payload is a list of HotCustomConditionBean, the element type
 * getHotCustomCondition hands to the view.
 */
package com.velvimex.filter.models.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.List;

public class HotCustomConditionResponse  extends CYPBaseEntity<List<HotCustomConditionBean>> {
}
