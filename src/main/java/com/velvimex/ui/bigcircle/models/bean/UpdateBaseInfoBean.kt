package com.velvimex.ui.bigcircle.models.bean

/**
 * Plain Old Bean
 */
data class UpdateBaseInfoBean(val formattedPrice: String, val bidCount: Int)
