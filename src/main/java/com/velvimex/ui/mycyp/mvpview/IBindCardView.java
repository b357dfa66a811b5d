/*
 * View contract for a card-binding flow. The presenter sets the chosen bank item and lists the
 * supported banks. It then either forwards the next request's parameters in a Bundle, or reports a
 * mismatch with a message and a Bundle. Plain text feedback goes through showToast.
 */
package com.velvimex.ui.mycyp.mvpview;

import android.os.Bundle;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;
import com.velvimex.ui.mycyp.models.bean.cashier.SupportBankBean;

import java.util.List;

public interface IBindCardView extends ICYPBaseView {

    /**
     * 设置银行名称、银行卡图标、银行背景图
     * @param payItemListBean
     */
    void setBankName(SupportBankBean.DataBean.PayItemGroupListBean.PayItemListBean payItemListBean);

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
    void showInconsistent(String str, Bundle bundle);


    /**
     * 显示支持的银行卡列表
     * @param payItemListBeanList
     */
    void showSupportBanks(List<SupportBankBean.DataBean.PayItemGroupListBean.PayItemListBean> payItemListBeanList);

    /**
     * Carries only message text, while the other callbacks carry structured bank data or Bundles.
     */
    void showToast(String message);

}
