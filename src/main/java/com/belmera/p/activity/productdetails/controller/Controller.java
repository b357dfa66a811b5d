/*
 * Empty interface declaring no methods; BidController does not implement it.
 */
package com.belmera.p.activity.productdetails.controller;

public interface Controller {
}
