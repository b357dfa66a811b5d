/*
 * Title bar for the car-detail screen. It has an info bar and a plain white bar, and setTitleInfo
 * shows the info bar, hides the white one and fills in the countdown text. The back buttons on
 * either bar finish the host activity, and the share buttons build a share from the report model
 * that setTitleInfo stored. setTitleInfo writes to views bound in init, so init must run before
 * it, and sharing does nothing until data has been set.
 */
package com.velvimex.ui.bigcircle.fragment

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.velvimex.core.base.activity.AbsBaseFragment
import com.velvimex.ui.R
import com.velvimex.ui.bigcircle.models.bean.CarDetailResponse
import com.velvimex.ui.publicbusiness.share.ShareContentUtil
import com.velvimex.ui.publicbusiness.share.ShareUtil
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/**
 * 该 Fragment 用于显示标题部分
 */
@NBSInstrumented
class BigCircleTitleFragment: AbsBaseFragment(), View.OnClickListener {

    /** 标题部分，有详情数据时的部分 */
    private lateinit var uiTitleWithInfo: ConstraintLayout
    /** 标题部分，无详情数据时的部分，也就是白色背景部分 */
    private lateinit var uiTitleWithoutInfo: ConstraintLayout
    /** 倒计时文本控件 */
    private lateinit var uiCountDown: TextView

    /** 返回按钮（有详情数据时） */
    private lateinit var uiBack: ImageView
    /** 分享按钮（有详情数据时） */
    private lateinit var uiShare: ImageView
    /** 返回按钮（无详情数据时） */
    private lateinit var uiBackGrey: ImageView
    /** 分享按钮（无详情数据时） */
    private lateinit var uiShareGrey: ImageView

    /**
     * Stays null until setTitleInfo runs, and shareToWechat returns early while it is null.
     */
    private var carDetailInfo: CarDetailResponse.DataBean? = null // 汽车详情信息

    override fun setFragmentType(fragmentType: Int) {

    }

    override fun getContentLayout(): Int {
        return R.layout.fragment_big_circle_title
    }

    override fun init(savedInstanceState: Bundle?, contentView: View) {
        // 本界面上的控件
        uiTitleWithInfo = contentView.findViewById(R.id.col_title_normal)
        uiTitleWithoutInfo = contentView.findViewById(R.id.col_title_white)
        uiCountDown = contentView.findViewById(R.id.txt_count_down)
        uiBack = contentView.findViewById(R.id.imv_back)
        uiShare = contentView.findViewById(R.id.imv_share)
        uiBackGrey = contentView.findViewById(R.id.imv_back_grey)
        uiShareGrey = contentView.findViewById(R.id.imv_share_grey)

        // All four buttons share this fragment as one listener, and onClick tells them apart by
        // view id.
        uiBack.setOnClickListener(this)
        uiShare.setOnClickListener(this)
        uiBackGrey.setOnClickListener(this)
        uiShareGrey.setOnClickListener(this)
        // 设置本界面的状态
        setFragmentStatus(3)
    }

    override fun onClick(view: View) {
        // The enter and exit trace calls wrap the whole dispatch, so they pair up on every click.
        NBSEventTraceEngine.onClickEventEnter(view, this)
        when(view.id) {
            R.id.imv_back, R.id.imv_back_grey -> {
                // Throws if the fragment is no longer attached, because of the non-null assertion
                // on activity.
                activity!!.finish()
            }
            R.id.imv_share, R.id.imv_share_grey -> {
                shareToWechat()
            }
        }
        NBSEventTraceEngine.onClickEventExit()
    }

    /**
     * 该方法用于将数据传入本 Fragment，数据用于显示。
     * @param data 汽车详情数据
     */
    fun setTitleInfo(data: CarDetailResponse.DataBean) {

        carDetailInfo = data
        // The countdown is written once for each call with LeftTime as given; nothing here
        // refreshes it.
        uiCountDown.text = data.AuctionModel.LeftTime
        uiTitleWithInfo.visibility = View.VISIBLE
        uiTitleWithoutInfo.visibility = View.GONE
    }

    /**
     * 分享到微信
     */
    private fun shareToWechat() {
        // Sharing also needs the report model, so it stops when that model is null.
        if (carDetailInfo == null || carDetailInfo!!.ReportModel == null)
            return
        val data = carDetailInfo!!.ReportModel
        val shareUrl = data.H5reportUrl
        // The share text is built from the car's location description, registration date and
        // emission standard.
        val sContent = ShareContentUtil.spellContents( data.carLocationDescription,
            data.carRegDate,data.emissionStandardCh )
        // The title is "好车推荐!" followed by the model name, with the first car image and the H5
        // report URL as the link.
        val shareUtil = ShareUtil(activity, "好车推荐!" + data.modelName, sContent, data.carFirstImg, shareUrl)
        shareUtil.toShare()
    }
}
