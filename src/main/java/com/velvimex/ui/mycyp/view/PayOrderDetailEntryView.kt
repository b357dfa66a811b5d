/*
 * A label/value row: the constructor inflates a layout, pins the title left and the value right,
 * both vertically centered with 10dp side margins, and applies the XML title text and value color.
 * Later entryValue assignments format the shown value through a string resource.
 */
package com.velvimex.ui.mycyp.view

import android.content.Context
import android.graphics.Color
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.widget.TextView
import com.velvimex.ui.R
import com.velvimex.cheyipaicommon.utils.DeviceUtils

class PayOrderDetailEntryView : ConstraintLayout {
    private lateinit var uiEntryTitle: TextView
    private lateinit var uiEntryValue: TextView

    /**
     * This is the only constructor, so the view is built only with XML attributes, never from just
     * a Context.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.item_pay_order_detail_entry, this)
        uiEntryTitle = findViewById(R.id.txt_pay_order_entry_title)
        uiEntryValue = findViewById(R.id.txt_pay_order_entry_value)
        val tvParam = uiEntryTitle.layoutParams as ConstraintLayout.LayoutParams
        tvParam.topToTop = LayoutParams.PARENT_ID
        tvParam.leftToLeft = LayoutParams.PARENT_ID
        tvParam.bottomToBottom = LayoutParams.PARENT_ID
        tvParam.leftMargin = DeviceUtils.dp2px(context, 10)
        uiEntryTitle.layoutParams = tvParam

        val tvParam2 = uiEntryValue.layoutParams as ConstraintLayout.LayoutParams
        tvParam2.topToTop = LayoutParams.PARENT_ID
        tvParam2.rightToRight = LayoutParams.PARENT_ID
        tvParam2.bottomToBottom = LayoutParams.PARENT_ID
        tvParam2.rightMargin = DeviceUtils.dp2px(context, 10)
        uiEntryValue.layoutParams = tvParam2

        // Attribute 0 is the title text, attribute 1 the value text color
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PayOrderDetailEntry)
        uiEntryTitle.text = ta.getString(0)
        // This reads the property through its getter, so the setter's resource formatting is not
        // applied to this initial text.
        uiEntryValue.text = this.entryValue
        uiEntryValue.setTextColor(ta.getColor(1, Color.BLACK))
        ta.recycle()
        setPadding(0, DeviceUtils.dp2px(context, 6), 0, DeviceUtils.dp2px(context, 6))
        setBackgroundColor(Color.WHITE)
    }

    var entryValue: String = ""
        set(value) {
            field = value
            // The field keeps the raw string, while the label shows it passed as the format
            // argument of rmb_symbol.
            uiEntryValue.text = context.resources.getString(R.string.rmb_symbol, value)
            invalidate()
        }
}
