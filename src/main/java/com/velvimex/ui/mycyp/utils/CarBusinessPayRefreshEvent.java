package com.velvimex.ui.mycyp.utils;

/**
 * Posted when a payment started from a car business page returned; the page refreshes when it
 * shows again.
 */
public class CarBusinessPayRefreshEvent {
}
