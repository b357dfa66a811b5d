package com.velvimex.newtask;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

/**
 * 新手任务完结规则
 */

public class CompleteRookieTaskRuleBean extends CYPBaseEntity {
}
