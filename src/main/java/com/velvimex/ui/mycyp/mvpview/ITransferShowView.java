/*
 * View contract for a transfer screen. The presenter passes company transfer info as a data bean
 * and a generated QR code as a Bitmap, through two separate callbacks.
 */
package com.velvimex.ui.mycyp.mvpview;

import android.graphics.Bitmap;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;
import com.velvimex.ui.mycyp.bean.TransferShowGetCompanyInfoBean;

public interface ITransferShowView extends ICYPBaseView {
    /**
     * 显示转账信息列表 -- 出错显示tv，因此还需处理出错记录
     * @param dataBean 转账信息列表
     */
    void showTransferInfo(TransferShowGetCompanyInfoBean.DataBean dataBean);

    /**
     * 生成的二维码相关设置
     * @param myBitmap 二维码图像
     */
    void showImageResult(Bitmap myBitmap);
}
