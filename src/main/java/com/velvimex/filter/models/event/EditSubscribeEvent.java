package com.velvimex.filter.models.event;

/**
 * Bus event posted once a car subscription was edited.
 */
public class EditSubscribeEvent {
}
