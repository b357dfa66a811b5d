package com.velvimex.ui.mycyp.mvpview;

import android.graphics.Bitmap;
import android.view.View;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;

import java.io.File;
import java.util.ArrayList;

/**
 * View for name authentication. Images, icon states and the submit data all pass through this
 * contract.
 */
public interface INameAuthenView extends ICYPBaseView {
    /**
     *将上传好的身份证照片 展示出来
     *@param position 点击的方向
     * @param bitmap 上传好的身份证照片
     */

    void showIvFrontImage(int position, Bitmap bitmap);

    /**
     * @param id  友盟统计钩子
     * @return  clickListener
     */
    View.OnClickListener setIvPWindowOnClick(int id);

    /**
     * 姓名一栏中图标的更新
     */
    void setNameIvDelcardIsVisible(CharSequence s);

    /**
     * 身份证号中图标的更新
     */
    void setIDCardIvDelcardIsVisible(CharSequence s);

    /**
     * 上传证件 按钮样式更新
     * @param clipFiles 截取后的照片
     */
    void setupLoadBtnStatus(ArrayList<File> clipFiles);

    /**
     * 提交用户信息
     * @param submitView 提交用户的控件信息
     */
    void submitAuthenInfo(ArrayList<String> submitView);
}
