package com.velvimex.ui.bigcircle.fragment

/**
 * SIGN_STATUS_TO_BE_VERIFIED shares the value 0 with REQUEST_SUCCESS, so compare each code only
 * against its own field.
 */
const val REQUEST_SUCCESS = 0 // 调接口成功
const val AUDIT_STATUS_NOT_AUDIT = -1 // 未认证
const val AUDIT_STATUS_TO_BE_VERIFIED = 10 // 待审核
const val AUDIT_STATUS_REJECTED = 20 // 未通过
const val AUDIT_STATUS_SUCCESS = 30 // 已认证
const val SIGN_STATUS_TO_BE_VERIFIED = 0 // 待审核
const val SIGN_STATUS_SUCCESS = 1 // 审核通过
const val SIGN_STATUS_NOT_SIGN = -1 // 未签署BVIP服务协议
const val NOT_ENOUGH_DEPOSIT = -31 // 保证资格金不足
