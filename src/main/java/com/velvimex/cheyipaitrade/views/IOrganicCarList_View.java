/*
 * Marker contract that adds nothing beyond BaseCarListView's appendData for this car list.
 */
package com.velvimex.cheyipaitrade.views;

public interface IOrganicCarList_View extends BaseCarListView {
}
