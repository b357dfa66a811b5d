/*
 * Binds a car configuration group header. The title goes in the left text. The right-hand text is
 * visible only when the group has a picture. A centered text appears only when the group has no
 * child items.
 */
package com.velvimex.ui.bigcircle.view

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.velvimex.ui.R
import com.velvimex.ui.bigcircle.models.bean.CarDetailResponse
import com.velvimex.ui.tradinghall.bean.AbsGroupAdapterItem

class CarGroupItem(private val activity: Activity, private val mTradeCode: String) : AbsGroupAdapterItem<CarDetailResponse.CarDetailInfo.CarBaseInfo>() {

    private lateinit var uiLeftText: TextView
    private lateinit var uiRightText: TextView
    private lateinit var uiCenterText: TextView

    override fun getItemLayout(): Int = R.layout.car_config_group

    override fun getGroupLayout(): Int = R.layout.car_config_group_pop

    override fun init(contentView: View) {
        uiLeftText = contentView.findViewById(R.id.city_choose_letter_tv) as TextView
        uiRightText = contentView.findViewById(R.id.show_detail) as TextView
        uiCenterText = contentView.findViewById(R.id.group_center_tv) as TextView
    }

    override fun bindData(info: CarDetailResponse.CarDetailInfo.CarBaseInfo) {
        uiLeftText.text = info.title
        uiRightText.visibility = if (info.hasPicture) View.VISIBLE else View.GONE
        uiRightText.setOnClickListener {

        }
        if (info.hasPicture) {
            uiRightText.visibility = View.VISIBLE
            uiRightText.setOnClickListener {

            }
        } else {
            uiRightText.visibility = View.GONE
        }
        // A null list and an empty list are treated alike: both show the centered text, and any
        // non-empty list hides it.
        if (info.items == null || info.items.isEmpty()) {
            uiCenterText.visibility = View.VISIBLE
        } else {
            uiCenterText.visibility = View.GONE
        }
    }
}
