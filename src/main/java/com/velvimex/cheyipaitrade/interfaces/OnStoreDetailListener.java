/*
 * Two notifications: a bare tab-click signal, and a change carrying an int.
 */
package com.velvimex.cheyipaitrade.interfaces;

/**
 * 拍品tab点击回调接口
 */
public interface OnStoreDetailListener {

    void tabChangeClick();

    void onChange(int t);
}
