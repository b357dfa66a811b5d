/*
 * Pairs a view that receives a car-detail response, which may be null, with a presenter that
 * requests that detail by auction id and trade code.
 */
package com.velvimex.ui.bigcircle.contracts

import com.velvimex.ui.bigcircle.models.bean.CarDetailResponse
import com.velvimex.ui.bigcircle.presenters.BasePresenter
import com.velvimex.ui.bigcircle.view.BaseView

interface BigCircleCarDetailFragmentContract {

    interface View : BaseView<BasePresenter> {
        fun updateCarDetail(response: CarDetailResponse?)
    }

    interface Presenter : BasePresenter {
        /**
         * 获取车辆详情数据
         */
        fun getCarDetailInfo(aucId: Int, tradeCode: String)
    }

}
