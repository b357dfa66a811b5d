/*
 * Binds one car configuration row from a CarBaseItem. A blank left text collapses the row to a
 * single centered value; otherwise a label and value pair is shown. init must run before bindData,
 * because it looks up the three TextViews and captures the default text colors. bindData restores
 * those colors when the value is not flagged red and draws flagged values in an orange resource
 * color.
 */
package com.velvimex.ui.bigcircle.view

import android.content.Context
import android.content.res.ColorStateList
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView

import com.velvimex.core.base.activity.AbsAdapterItem
import com.velvimex.ui.R
import com.velvimex.cheyipaicommon.utils.StringUtils
import com.velvimex.ui.bigcircle.models.bean.CarDetailResponse

class CarBaseItem : AbsAdapterItem<CarDetailResponse.CarDetailInfo.CarBaseItem> {

    private lateinit var uiLeftText: TextView
    private lateinit var uiRightText: TextView
    private lateinit var uiCenter: TextView
    private lateinit var uiRightColors: ColorStateList
    private lateinit var uiCenterColors: ColorStateList
    /**
     * Used only to resolve the orange highlight color.
     */
    val context: Context

    constructor(context: Context) {
        this.context = context
    }

    override fun getItemLayout(): Int = R.layout.car_config_item

    override fun init(contentView: View) {
        uiLeftText = contentView.findViewById(R.id.config_item_tv) as TextView
        uiRightText = contentView.findViewById(R.id.config_value_tv) as TextView
        uiCenter = contentView.findViewById(R.id.config_value_center_tv) as TextView
        // Taken from the first, freshly inflated row only: later rows are recycled and may be orange.
        if (!::uiRightColors.isInitialized) uiRightColors = uiRightText.textColors
        if (!::uiCenterColors.isInitialized) uiCenterColors = uiCenter.textColors
    }

    override fun bindData(item: CarDetailResponse.CarDetailInfo.CarBaseItem) {
        // Each branch sets the visibility of all three views and sets the value color explicitly,
        // because a reused row may still carry the layout and tint of the other branch.
        if (StringUtils.isBlank(item.leftText)) {
            uiLeftText.visibility = View.GONE
            uiRightText.visibility = View.GONE
            uiCenter.visibility = View.VISIBLE
            uiCenter.text = item.rightText
            if (item.isRightTextRed) uiCenter.setTextColor(ContextCompat.getColor(context, R.color.orange_ff6600))
            else uiCenter.setTextColor(uiCenterColors)
        } else {
            uiLeftText.visibility = View.VISIBLE
            uiRightText.visibility = View.VISIBLE
            uiCenter.visibility = View.GONE
            uiLeftText.text = item.leftText
            uiRightText.text = item.rightText
            if (item.isRightTextRed) uiRightText.setTextColor(ContextCompat.getColor(context, R.color.orange_ff6600))
            else uiRightText.setTextColor(uiRightColors)
        }
    }
}
