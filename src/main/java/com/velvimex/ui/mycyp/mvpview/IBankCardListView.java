/*
 * View contract with a single callback that receives the card list as an untyped object.
 */
package com.velvimex.ui.mycyp.mvpview;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;

public interface IBankCardListView extends ICYPBaseView {
    /**
     * 显示卡列表的数据
     */
    void showBankCardList(Object object);
}
