package com.velvimex.filter.models.event;

/**
 * Bus event posted when a subscription condition changed, so the subscription screen works out
 * again whether its confirm button is enabled.
 */
public class EnableSubscribeEvent {
}
