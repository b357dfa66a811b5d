/*
 * Adds no fields or methods; it is a CYPBaseEntity under its own type name.
 */
package com.velvimex.ui.mycyp.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

public class InspectorBean extends CYPBaseEntity {
}
