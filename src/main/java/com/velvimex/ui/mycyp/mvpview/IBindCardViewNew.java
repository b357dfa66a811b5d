/*
 * Offers the same card-binding callbacks as IBindCardView, but the bank arrives as an
 * ICardInfoProvider rather than a concrete pay item bean. Supported banks arrive as a list of
 * SupportedBankCardBean2.DataBean, and a mismatch is reported through showFactorNotMatch.
 */
package com.velvimex.ui.mycyp.mvpview;

import android.os.Bundle;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;
import com.velvimex.ui.mycyp.models.bean.cashier.ICardInfoProvider;
import com.velvimex.ui.mycyp.models.bean.mybankcard.SupportedBankCardBean2;

import java.util.List;

public interface IBindCardViewNew extends ICYPBaseView {

    /**
     * 设置银行名称、银行卡图标、银行背景图
     * @param bankInfo
     */
    void setBankInfo(ICardInfoProvider bankInfo);

    /**
     * 设置下一步网络请求的参数
     * @param bundle
     */
    void toMessageValidation(Bundle bundle);

    /**
     * 显示银行信息
     * @param str
     * @param bundle
     */
    void showFactorNotMatch(String str, Bundle bundle);


    /**
     * 显示支持的银行卡列表
     * @param banks
     */
    void showSupportBanks(List<SupportedBankCardBean2.DataBean> banks);

    void showToast(String message);

}
