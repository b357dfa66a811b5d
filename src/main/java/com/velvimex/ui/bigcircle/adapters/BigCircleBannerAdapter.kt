/*
 * Shows car photos in a ViewPager that seems to loop without end. It reports a fixed 100 pages and
 * maps each page to photoList by position modulo the photo count. instantiateItem returns the
 * inflated page view itself as the page key, and isViewFromObject and destroyItem both depend on
 * that. After each update, finishUpdate moves the pager off the two outer pages, without
 * animation, to an inner page that shows the same photo.
 */
package com.velvimex.ui.bigcircle.adapters

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.velvimex.ui.R
import com.velvimex.cheyipaicommon.utils.log.CYPLogger
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils
import com.velvimex.ui.bigcircle.models.bean.CarDetailResponse

import java.util.ArrayList

/**
 * 大圈车辆详情页，顶部大图广告位的 adapter
 */
class BigCircleBannerAdapter(
    private val context: Context,
    private val banner: ViewPager,
    private val photoList: ArrayList<CarDetailResponse.DataBean.ReportModelBean.BasedPhotoListBean>
) : PagerAdapter() {

    companion object {
        private const val TAG = "BigCircleBannerAdapter"
        /**
         * Page count reported whatever the photo count is; pages 0 and 99 are the edges that
         * finishUpdate jumps away from.
         */
        private const val FAKE_BANNER_SIZE = 100 // 广告位item的假数量
    }

    /** 轮播条目的真实数量 */
    val pageSize: Int = photoList.size

    override fun getCount(): Int {
        return FAKE_BANNER_SIZE
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        // Identity works because instantiateItem returns the inflated view as the page key.
        return view === o
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.car_detail_banner_item, container, false)
        // With no photos, the modulo below would divide by zero, so the bare inflated view is
        // returned.
        if (photoList.size <= 0) {
            return view
        }
        // Example with 3 photos: pages 0, 3, 6 … 99 show photo 0 and page 4 shows photo 1.
        val realPosition = position % photoList.size
        val imageView = view.findViewById<ImageView>(R.id.car_detail_banner_large_iv)
        // A non-empty path loads that URL and an empty path loads the car_empty placeholder below;
        // a null path matches neither branch, so the image view stays as inflated.
        photoList[realPosition].photoPath
            ?.takeIf { !TextUtils.isEmpty(it) }
            ?.let {
                Glide.with(context)
                    .load(it)
                    .into(imageView)
            }
        photoList[realPosition].photoPath
            ?.takeIf { TextUtils.isEmpty(it) }
            ?.let {
                Glide.with(context)
                    .load(R.mipmap.car_empty)
                    .into(imageView)
            }

        view.setOnClickListener {
            FilePutUtils.writeFile("carDetailPicture_pageView")
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because each page key is the View that instantiateItem added.
        container.removeView(`object` as View)
    }

    /**
     * 对轮播的位置进行处理，滑到两端时跳回中间位置
     */
    override fun finishUpdate(container: ViewGroup) {
        var position = banner.currentItem
        // 请记录此时的位置
        CYPLogger.d(TAG, "finish update before, position=$position")

        // Example with 3 photos: at 0 the pager jumps to 3, and at 99 it jumps to (98 % 3) + 1 =
        // 3; both show photo 0, the same photo as the page being left, so the jump is not visible.
        when (position) {
            0 -> {
                // 手动左滑(位置减少)到头后(position=0)，改变到向右滑效果(position=全部图片数量)
                position = photoList.size
                // the second parameter here represent to skip the animation between different positions.
                banner.setCurrentItem(position, false)
            }
            FAKE_BANNER_SIZE - 1 -> {
                // 手动右滑(位置增加)到头后(position=99)，改变到向左滑效果(position=1..全部图片数量中与99同一张图片的位置)
                position = if (photoList.isEmpty()) photoList.size - 1
                else (FAKE_BANNER_SIZE - 2) % photoList.size + 1
                banner.setCurrentItem(position, false)
            }
            else -> {}
        }

        // 此时再打印日志，position 的值已是处理过的值
        CYPLogger.d(TAG, "finish update after, position=$position")
    }
}
