package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

/**
 * Answer of adding, editing or deleting an inspector.
 */
public class AddInspectorBean extends CYPBaseEntity {
}
