package com.velvimex.filter.models.event;

/**
 * Bus event posted once a car subscription was added.
 */
public class AddSubscribeEvent {
}
