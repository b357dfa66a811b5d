package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

/**
 * Answer of submitting feedback.
 */
public class SumitFeedBackBean extends CYPBaseEntity {
}
