/*
 * Wraps an UpdateBaseInfoBean as the payload of an IBaseEvent, exposed as a mutable data property.
 */
package com.velvimex.ui.bigcircle.models.event

import com.velvimex.core.base.event.IBaseEvent
import com.velvimex.ui.bigcircle.models.bean.UpdateBaseInfoBean

class UpdateBaseInfoEvent(override var data: UpdateBaseInfoBean) : IBaseEvent<UpdateBaseInfoBean>
