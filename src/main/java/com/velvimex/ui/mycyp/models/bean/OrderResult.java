package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

/**
 * Answer of submitting an order form: ResultCode 0 means it was taken.
 */
public class OrderResult extends CYPBaseEntity {
}
