package com.velvimex.cheyipaicommon.base.basemvp;

/**
 * 描述 : view 基类的接口
 */
public interface ICYPBaseView {

}
