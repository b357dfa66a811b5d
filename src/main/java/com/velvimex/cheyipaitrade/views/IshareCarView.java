/*
 * Share-car screen contract that receives the car list and the share data as separate beans.
 */
package com.velvimex.cheyipaitrade.views;

import com.velvimex.cheyipaitrade.bean.ShareCarBean;
import com.velvimex.cheyipaitrade.bean.ShareCarListBean;

public interface IshareCarView {
    void loadCarListData(ShareCarListBean shareCarListBean);
    void loadShareCarData(ShareCarBean shareCarBean);
}
