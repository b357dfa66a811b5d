package com.velvimex.ui.mycyp.utils;

/**
 * Posted on the event bus when the traffic-fine page must load again (after a login or a payment).
 */
public class CarBusinessIllegalEvent {
}
