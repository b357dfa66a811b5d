/*
 * Fetches one car's detail through BigCircleModel, rebuilds its report and auction data as an
 * ordered list of titled sections of label/value rows, stores that list on the response as
 * carDetailInfo, and hands the response to the view. attach and detach link and unlink the view.
 * getCarDetailInfo reads its context from the view, which must be attached and be a Fragment. A
 * result that arrives after detach is dropped.
 */
package com.velvimex.ui.bigcircle.presenters

import android.content.Context
import android.support.v4.app.Fragment

import com.velvimex.ui.R
import com.velvimex.ui.bigcircle.contracts.BigCircleCarDetailFragmentContract
import com.velvimex.ui.bigcircle.models.BigCircleModel
import com.velvimex.ui.bigcircle.models.bean.CarDetailResponse
import com.velvimex.ui.bigcircle.view.BaseView
import com.velvimex.ui.publicbusiness.interfaces.ICommonDataCallBack

/**
 * <p>ClassName:com.velvimex.ui.bigcircle.presenters.BigCircleCarDetailFragmentPresenter.kt</p>
 * <p>PackageName:com.velvimex.ui.bigcircle.presenters</p>
 * <p>Description: 这里数据比较多，而且首层数据全部固定</p>
 *
 */
class BigCircleCarDetailFragmentPresenter(private var view:BigCircleCarDetailFragmentContract.View?):BigCircleCarDetailFragmentContract.Presenter{
    /**
     * The view learns of this presenter before it is stored under the contract type. A view that
     * does not implement BigCircleCarDetailFragmentContract.View fails the cast here.
     */
    override fun attach(view: BaseView<BasePresenter>) {
        view.setPresenter(this)
        this.view = view as BigCircleCarDetailFragmentContract.View
    }

    /**
     * Clears the link in both directions. Later callbacks find view null and return early.
     */
    override fun detach() {
        view?.setPresenter(null)
        view = null
    }

    /**
     * The Fragment cast runs when this is called, not when the callback fires. So the presenter
     * must be attached, and the view must be a Fragment, at call time.
     */
    override fun getCarDetailInfo(aucId: Int, tradeCode: String) {
        BigCircleModel.getCarDetail((view as Fragment).context ,aucId, tradeCode, object :ICommonDataCallBack<CarDetailResponse>{
            override fun onSuccess(result: CarDetailResponse?) {
                // A null result gives no view update. So does a result that arrives after detach
                // cleared view.
                result?:return
                view ?: return
                // Mapping runs before the update, so updateCarDetail gets a response with
                // carDetailInfo already filled.
                mapToCarDetailInfo(result)
                view?.updateCarDetail(result)
            }
            // A failed request leaves the view unchanged.
            override fun onFailure(msg: String, e: Exception?) {
            }
        })
    }

    /**
     * The label comes from the string resource. rightText is passed through unchanged, even when
     * null. The expression body returns the Boolean from list.add, which the callers ignore.
     */
    private fun addCarBaseInfo(list:MutableList<CarDetailResponse.CarDetailInfo.CarBaseItem>, context:Context, leftTextResId:Int, rightText:String?,isRightTextRed:Boolean)=
            list.add(CarDetailResponse().CarDetailInfo().CarBaseItem(context.getString(leftTextResId),rightText,isRightTextRed))




    /**
     * Sections are appended in a fixed order: base info, procedures, configuration (only if
     * present), transfer, one section per check-info entry, then after-sale. Every row reads
     * through safe calls, so a missing data or ReportModel yields rows with null values rather
     * than a failure.
     */
    private fun mapToCarDetailInfo(carDetailResponse: CarDetailResponse?) {
        // The Fragment's activity supplies the strings for titles and labels.
        val context =(view as Fragment).activity
        val carDetailInfo = CarDetailResponse().CarDetailInfo()
        //车辆报告
        val carBaseInfoList = mutableListOf<CarDetailResponse.CarDetailInfo.CarBaseInfo>()
        //车辆信息
        val baseInfo = CarDetailResponse().CarDetailInfo().CarBaseInfo().apply {
            title = context.getString(R.string.big_circle_title_base_info)
            // itemIndex is set by hand for each section rather than taken from the section's list
            // position.
            itemIndex = 0
            hasPicture = false
        }

        //车况信息
        val baseInfoList = mutableListOf<CarDetailResponse.CarDetailInfo.CarBaseItem>()
        addCarBaseInfo(baseInfoList,context,R.string.big_circle_initial_date,carDetailResponse?.data?.ReportModel?.carRegDate,false)
        addCarBaseInfo(baseInfoList,context,R.string.big_circle_mileage,carDetailResponse?.data?.ReportModel?.mileageStr,false)
        addCarBaseInfo(baseInfoList,context,R.string.big_circle_usage_property,carDetailResponse?.data?.ReportModel?.purposeDesc,false)
        addCarBaseInfo(baseInfoList,context,R.string.big_circle_date_of_production,carDetailResponse?.data?.ReportModel?.factoryDate,false)
        // A string template turns a null part into the text null. With province "A" and a null
        // city, the row reads "A-null ", with its trailing space. The row is never null, even when
        // both parts are missing.
        addCarBaseInfo(baseInfoList,context,R.string.big_circle_registered_address,"${carDetailResponse?.data?.ReportModel?.regAddressProvinceDesc}-${carDetailResponse?.data?.ReportModel?.regAddressCityDesc} ",false)
        addCarBaseInfo(baseInfoList,context,R.string.big_circle_emission_standard,carDetailResponse?.data?.ReportModel?.emissionStandardCh,false)
        addCarBaseInfo(baseInfoList,context,R.string.big_circle_displacement,carDetailResponse?.data?.ReportModel?.sweptVolume,false)
        addCarBaseInfo(baseInfoList,context,R.string.big_circle_gearbox_form,carDetailResponse?.data?.ReportModel?.gearboxFormEN,false)
        addCarBaseInfo(baseInfoList,context,R.string.big_circle_drive_type,carDetailResponse?.data?.ReportModel?.driveMode,false)
        addCarBaseInfo(baseInfoList,context,R.string.big_circle_fuel_type,carDetailResponse?.data?.ReportModel?.fuelTypeDesc,false)
        addCarBaseInfo(baseInfoList,context,R.string.big_circle_body_color,carDetailResponse?.data?.ReportModel?.color,false)
        addCarBaseInfo(baseInfoList,context,R.string.big_circle_transfer_times,carDetailResponse?.data?.ReportModel?.tradeTimesStr,false)
        addCarBaseInfo(baseInfoList,context,R.string.big_circle_current_user,carDetailResponse?.data?.ReportModel?.nowUsedDesc,false)
        baseInfo.items = baseInfoList
        carBaseInfoList.add(baseInfo)
        //证件
        val procedure = CarDetailResponse().CarDetailInfo().CarBaseInfo().apply {
            title = context.getString(R.string.big_circle_procedure)
            itemIndex = 1
            hasPicture = false
        }
        val procedureList = mutableListOf<CarDetailResponse.CarDetailInfo.CarBaseItem>()
        addCarBaseInfo(procedureList,context,R.string.big_circle_registration,carDetailResponse?.data?.ReportModel?.isCheckVoucherStr,false)
        addCarBaseInfo(procedureList,context,R.string.big_circle_driving_license,carDetailResponse?.data?.ReportModel?.isLicenseTagStr,false)
        addCarBaseInfo(procedureList,context,R.string.big_circle_annual_inspection_validity,carDetailResponse?.data?.ReportModel?.inspectionDate,false)
        addCarBaseInfo(procedureList,context,R.string.big_circle_invoice,carDetailResponse?.data?.ReportModel?.isInvoiceStr,false)
        addCarBaseInfo(procedureList,context,R.string.big_circle_CLIVTA_validity,carDetailResponse?.data?.ReportModel?.insureDate,false)
        // Same template as the address row, without the trailing space.
        addCarBaseInfo(procedureList,context,R.string.big_circle_CLIVTA_location, "${carDetailResponse?.data?.ReportModel?.insuranceProvinceDesc}-${carDetailResponse?.data?.ReportModel?.insuranceCityDesc}",false)
        addCarBaseInfo(procedureList,context,R.string.big_circle_vehicle_vessel_tax,carDetailResponse?.data?.ReportModel?.isCarTicketStr,false)
        procedure.items = procedureList
        carBaseInfoList.add(procedure)
        //配置
        carDetailResponse?.data?.ReportModel?.configurationList?.let {
            if (it.isNotEmpty()) {
                val configuration = CarDetailResponse().CarDetailInfo().CarBaseInfo().apply {
                    title = context.getString(R.string.big_circle_configuration)
                    itemIndex = 2
                    hasPicture = false
                    items = mutableListOf<CarDetailResponse.CarDetailInfo.CarBaseItem>()
                }
                (it as ArrayList<CarDetailResponse.DataBean.ReportModelBean.ConfigurationListBean>).forEach {
                    CarDetailResponse().CarDetailInfo().CarBaseItem().apply {
                        leftText = it.ConfigName
                        rightText = it.ConfigValue
                        isRightTextRed = false
                        configuration.items.add(this)
                    }
                }
                carBaseInfoList.add(configuration)
            }
        }
        //过户
        val transfer = CarDetailResponse().CarDetailInfo().CarBaseInfo().apply {
            title = context.getString(R.string.big_circle_transfer_title)
            itemIndex = 3
            hasPicture = false
        }
        val transferList = mutableListOf<CarDetailResponse.CarDetailInfo.CarBaseItem>()
        addCarBaseInfo(transferList,context,R.string.big_circle_buyer_responsibility,carDetailResponse?.data?.ReportModel?.buyerResponsibleStr,false)
        addCarBaseInfo(transferList,context,R.string.big_circle_seller_responsibility,carDetailResponse?.data?.ReportModel?.sellerResponsibleStr,false)
        transfer.items = transferList
        carBaseInfoList.add(transfer)
        //事故检查
        val accidentInspection = CarDetailResponse().CarDetailInfo().CarBaseInfo().apply {
            title = context.getString(R.string.big_circle_accident_inspection)
            itemIndex = 4
            hasPicture = true
        }

        (carDetailResponse?.data?.ReportModel?.checkInfoList as ArrayList<CarDetailResponse.DataBean.ReportModelBean.CheckInfoListBean>?)?.let {
            if (it.isNotEmpty()) {
                it.forEach {
                    CarDetailResponse().CarDetailInfo().CarBaseInfo().apply innerBaseInfo@{
                        title = it.defectName
                        items = mutableListOf<CarDetailResponse.CarDetailInfo.CarBaseItem>()
                        // The title is compared with the same text as the comment above
                        // accidentInspection. Only an entry with that exact defectName gets a
                        // leading image row.
                        if (title == "事故检查") {
                            CarDetailResponse().CarDetailInfo().CarBaseItem().apply {
                                // The two construction image URLs become two CarImage entries. A
                                // null URL becomes the text null through toString, so the list
                                // always holds two images.
                                images = listOf(CarDetailResponse().CarDetailInfo().CarImage(carDetailResponse?.data?.ReportModel?.ConstructionImgUrl1.toString()),
                                CarDetailResponse().CarDetailInfo().CarImage(carDetailResponse?.data?.ReportModel?.ConstructionImgUrl2.toString()))
                                this@innerBaseInfo.items.add(this)
                            }
                        }
                        // Defect rows are marked red. Both branches add the section, so an entry
                        // with no defect items still appears: with only its image row, or with no
                        // rows at all.
                        if (!it.defectDataItems.isNullOrEmpty()) {
                            it.defectDataItems.forEach {
                                CarDetailResponse().CarDetailInfo().CarBaseItem().apply {
                                    leftText = it.checkItemName
                                    rightText = it.confValue
                                    isRightTextRed = true
                                    this@innerBaseInfo.items.add(this)
                                }
                            }
                            carBaseInfoList.add(this)
                        } else {
                            carBaseInfoList.add(this)
                        }
                    }
                }
            }
        }
        //售后说明
        val afterSaleDescription = CarDetailResponse().CarDetailInfo().CarBaseInfo().apply {
            title = context.getString(R.string.big_circle_after_sale_description)
            itemIndex = 3
            hasPicture = false
        }
        val afterSaleList = mutableListOf<CarDetailResponse.CarDetailInfo.CarBaseItem>()
        addCarBaseInfo(afterSaleList,context,R.string.big_circle_after_sale_fee,carDetailResponse?.data?.AuctionModel?.AfterFees,false)
        addCarBaseInfo(afterSaleList,context,R.string.big_circle_after_sale_responsibility,carDetailResponse?.data?.AuctionModel?.AfterResponsibility,false)
        afterSaleDescription.items = afterSaleList
        carBaseInfoList.add(afterSaleDescription)

        //首层数据
        carDetailInfo.apply {
            this.baseInfoList = carBaseInfoList
        }
        // The response given to the view carries this list as carDetailInfo, alongside its raw
        // data.
        carDetailResponse?.apply {
            this.carDetailInfo =carDetailInfo
        }

    }
}
