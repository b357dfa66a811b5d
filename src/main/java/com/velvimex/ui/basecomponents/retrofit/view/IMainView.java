package com.velvimex.ui.basecomponents.retrofit.view;

/**
 * Shows the text a load request brought back.
 */
public interface IMainView {
    void addMainResult(String result);
}
