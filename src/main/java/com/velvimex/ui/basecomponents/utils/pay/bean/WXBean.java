package com.velvimex.ui.basecomponents.utils.pay.bean;

/**
 * Description:微信支付类
 */
public class WXBean {
}
