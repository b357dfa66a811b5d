package com.velvimex.ui.tradinghall.interfaces;

/**
 * The detail screen's top bar follows the group (and child) the report list scrolled to.
 */
public interface IchangeCarDetailTop {

    void changeTopUi(int groupPostion, int childPostion);
}
