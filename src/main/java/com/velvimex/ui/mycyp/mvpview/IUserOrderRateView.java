package com.velvimex.ui.mycyp.mvpview;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;

import java.util.ArrayList;

/**
 * The argument order of showUserRateData is level, score, levelText, content, imageUrls. Both
 * leading values are ints, so mixing them up compiles.
 */
public interface IUserOrderRateView extends ICYPBaseView {

    /**
     * 显示所有的数据内容
     * @param level             1、2、3、4、5，好评、中评、差评、不评
     * @param levelText         标签
     * @param content           评价内容
     * @param imageUrls         图片地址
     * @param score            满意度
     */
    void showUserRateData(int level, int score, String levelText, String content, String[] imageUrls);


    void submit(ArrayList<String> imageUrls);
}
