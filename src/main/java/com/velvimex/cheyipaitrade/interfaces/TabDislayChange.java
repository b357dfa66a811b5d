/*
 * Callback contract with one method for hiding a tab and one for showing it.
 */
package com.velvimex.cheyipaitrade.interfaces;

public interface TabDislayChange {
    void tabHide();

    void tabShow();
}
