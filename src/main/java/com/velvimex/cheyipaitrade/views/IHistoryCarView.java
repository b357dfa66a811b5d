/*
 * Callback contract for a view: one method receives an error string when the load list is
 * refreshed, and the other takes no arguments.
 */
package com.velvimex.cheyipaitrade.views;

public interface IHistoryCarView {

    void refreshLoadList(String err);

    void setNullView();
}
