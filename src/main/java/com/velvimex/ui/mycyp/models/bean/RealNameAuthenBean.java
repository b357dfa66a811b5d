package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

/**
 * Answer of setting the user's real name; the caller reads its result code.
 */
public class RealNameAuthenBean extends CYPBaseEntity {
}
