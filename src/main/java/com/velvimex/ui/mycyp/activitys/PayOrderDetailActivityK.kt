/*
 * Formats integer amounts with grouping separators and maps recharge item numbers to product code
 * strings, defaulting to the code for item 1.
 */
package com.velvimex.ui.mycyp.activitys

import java.text.DecimalFormat

fun formatMoney(m: Int): String {
    val df: DecimalFormat = DecimalFormat("#,###")
    return df.format(m.toLong())
}

fun confirmProduct(rechargeItems: Int) : String = when(rechargeItems){
    1->"SHD_CK"
    2->"SHD_BZJ"
    3->"SHD_FWF"
    4->"SHD_DJ"
    5->"SHD_FWF"
    else-> "SHD_CK"
}
