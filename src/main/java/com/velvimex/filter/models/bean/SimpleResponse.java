package com.velvimex.filter.models.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

/** 极其简单泛型，只存个code */
public class SimpleResponse extends CYPBaseEntity {
}
