package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

/**
 * Answer of the picture upload; callers read its success flag and message.
 */
public class UploadPicBean extends CYPBaseEntity {
}
