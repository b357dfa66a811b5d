package com.velvimex.ui.mycyp.utils;

/**
 * Posted when a traffic-violation payment of the car business pages succeeded; the open car
 * business page reloads its address.
 */
public class CarBusinessIllegalEvent {
}
