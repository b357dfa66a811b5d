package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

/**
 * Answer of getHistoryBidHeaderCondition, the header filter conditions of the bid history.
 */
public class HistoryBidHeaderBean extends CYPBaseEntity {
}
