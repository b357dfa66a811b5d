package com.lanvitor.sysmsglib.util;

import android.content.Context;

import com.lanvitor.sysmsglib.entity.MsgMapperEntity;

/**
 * Handles taps on a message card that a host draws itself.
 */
public interface MsgClickEventHandler {

    boolean handleBodyLink(Context context, MsgMapperEntity entity);

    boolean handleFooterLink(Context context, MsgMapperEntity entity);
}
