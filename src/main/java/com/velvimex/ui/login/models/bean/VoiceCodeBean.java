package com.velvimex.ui.login.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

/**
 * Answer of the send-code request (text or voice): only the envelope's ResultCode and
 * StateDescription are read.
 */
public class VoiceCodeBean extends CYPBaseEntity {
}
