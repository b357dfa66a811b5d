package com.velvimex.ui.tradinghall.interfaces;

/**
 * A filter panel of the trading hall's expand-tab bar: told when it is shown and hidden.
 */
public interface ViewBaseAction {

    void show();

    void hide();
}
