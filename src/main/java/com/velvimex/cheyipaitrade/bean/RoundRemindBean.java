package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

/**
 * 小铃铛 设置场次提醒的 bean 类
 */
public class RoundRemindBean extends CYPBaseEntity<Boolean> {
}
