package com.velvimex.ui.tradinghall.mvppresenter;

/**
 * Follows or unfollows the car of a detail screen.
 */
public interface ICarDetailTitlePresenter {

    void foucusRequest();
}
