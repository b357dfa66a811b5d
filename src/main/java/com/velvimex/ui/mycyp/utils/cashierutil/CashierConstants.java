/*
 * String constants shared by the cashier code: payment channel codes, an offline pay method, an
 * auth id, payment-type flags, the signing key that CashierMd5 passes to MD5Hex.sign, the key for
 * opening the car detail page, and tab type identifiers.
 */
package com.velvimex.ui.mycyp.utils.cashierutil;

public class CashierConstants {
	// 微信支付
	public static final String WEIXIN_CHANNEL_CODE = "weixin";
	// 支付宝支付
	public static final String ALIPAY_CHANNEL_CODE = "alipay";
	// 银联
	public static final String CHINAUMS_CHANNEL_CODE = "chinaums";
	// 余额交易
	public static final String CYP_CHANNEL_CODE = "cyp";
	// 结算台转账
	public static final String PAY_METHOD_OFFLINE = "offline";
	public static final String AUTHID = "YOUR_AUTH_ID";
	// 支付类型
	public static final String PAY_MAGIN_FLAG = "SHD_BZJ";
	// 车源购买
	public static final String PAY_CAR_ORDER_FLAG = "SHD_CK";
	// 实地验车服务费支付
	public static final String PAY_SEVCICE_ORDER_FLAG = "SHD_FWF";
	// 签名密钥
	public static final String MD5_KEY = "YOUR_MD5_KEY";
	//打开车源详情页面的唯一标识
	public static final String CAR_MODEL = "carModel";

	//New支付类型
	public static final String PAY_FREE_MARKET_DEPOSIT_FLAG = "SHD_DJ";

	/**
	 * Five tab type identifiers, kept as plain strings beside the payment constants.
	 */
	public static final String TAB_TYPE_QUICK = "fast_debit";
	public static final String TAB_TYPE_COIN = "coin";
	public static final String TAB_TYPE_FINANCE = "finance";
	public static final String TAB_TYPE_PLATFORM = "platform";
	public static final String TAB_TYPE_OTHER = "other";
}
