/*
 * Binds a row of two images from a CarBaseItem, loading the first and second entries of its image
 * list with Glide into the left and right ImageViews.
 */
package com.velvimex.ui.bigcircle.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.velvimex.core.base.activity.AbsAdapterItem
import com.velvimex.ui.R
import com.velvimex.ui.bigcircle.models.bean.CarDetailResponse

class CarImageItem(val context: Context) : AbsAdapterItem<CarDetailResponse.CarDetailInfo.CarBaseItem>() {

    private lateinit var uiCarImageLeft: ImageView
    private lateinit var uiCarImageRight: ImageView
    private lateinit var uiSlightDamage: TextView
    private lateinit var uiSeriousDamage: TextView

    override fun getItemLayout(): Int = R.layout.item_big_circle_car_image

    override fun init(contentView: View) {
        uiCarImageLeft = contentView.findViewById(R.id.imv_car_image_left) as ImageView
        uiCarImageRight = contentView.findViewById(R.id.imv_car_image_right) as ImageView
        uiSlightDamage = contentView.findViewById(R.id.txt_slight_damage) as TextView
        uiSeriousDamage = contentView.findViewById(R.id.txt_serious_damage) as TextView
    }

    override fun bindData(item: CarDetailResponse.CarDetailInfo.CarBaseItem) {
        // takeIf guards each index, so a null list or too few images passes a null URL to Glide
        // instead of throwing. For example, a list of one image loads that image on the left and
        // null on the right.
        Glide.with(context)
                .load(item.images?.takeIf { it.size > 0 }?.get(0)?.url)
                .into(uiCarImageLeft)
        Glide.with(context)
                .load(item.images?.takeIf { it.size > 1 }?.get(1)?.url)
                .into(uiCarImageRight)
    }
}
