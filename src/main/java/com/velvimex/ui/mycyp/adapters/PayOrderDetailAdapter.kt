/*
 * Binds each receive-list entry of a pay detail to a row showing payment info and action buttons,
 * and passes button taps on to an optional OnPayDetailItemClickListener. inflateView reuses or
 * inflates the row and looks up its child views through ViewHolder.get. It then fills in texts and
 * sets visibilities from the entry's flags in a fixed order, where later steps override earlier
 * ones. Cancelling asks for confirmation in a dialog before the callback fires.
 */
package com.velvimex.ui.mycyp.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.velvimex.cheyipaicommon.base.views.BaseListAdapter
import com.velvimex.ui.R
import com.velvimex.ui.basecomponents.dialog.DialogUtils
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils
import com.velvimex.ui.mycyp.bean.PayDetail2
import com.velvimex.ui.mycyp.utils.ViewHolder

/**
 * @function 支付单详情适配器
 */
class PayOrderDetailAdapter
/**
 * 构造方法
 * Primary constructor
 * @param context
 */
(val context: Context, val data: List<PayDetail2.DataBean.ReceiveListBean>) : BaseListAdapter<PayDetail2.DataBean.ReceiveListBean>(data, context) {

    /**
     * 条目点击事件接口
     */
    var listener: OnPayDetailItemClickListener? = null

    // Builds the row for position; when the item is null, the row keeps the texts, visibilities
    // and click handlers from whatever it last showed.
    override fun inflateView(position: Int, convertViewVal: View?, parent: ViewGroup?): View {
        var convertView = convertViewVal

        // A recycled row is reused as is; otherwise a new one is inflated without a parent.
        convertView = convertView ?: View.inflate(context, R.layout.user_pay_order_detail_item, null)

        //初始化控件
        val uiPayType: TextView = ViewHolder.get(convertView, R.id.pay_type_tv)
        val uiPayDescription: TextView = ViewHolder.get(convertView, R.id.pay_status_desc)
        val uiPayMoney: TextView = ViewHolder.get(convertView, R.id.oper_money_tv)
        val uiPayTime: TextView = ViewHolder.get(convertView, R.id.pay_time_tv)
        val uiPay: TextView = ViewHolder.get(convertView, R.id.go_pay_tv)
        val uiCancelPay: TextView = ViewHolder.get(convertView, R.id.cance_pay_tv)
        val uiPayStatus: TextView = ViewHolder.get(convertView, R.id.pay_status)
        val uiUploadAgain: TextView = ViewHolder.get(convertView, R.id.go_upload_tv)
        val uiFailReason: TextView = ViewHolder.get(convertView, R.id.fail_tv)

        val info = getItem(position)
        if (info != null) {
            uiPayType.text = info.receiveForm
            uiPayDescription.text = info.receiveStatus
            uiPayMoney.text = context.resources.getString(R.string.rmb_symbol_line, PriceCalculaterUtils.getPriceFormat(info.receivePrice.toString()))
            uiPayTime.text = info.operatorDate
            uiPayStatus.text = info.tipMessage
            // Re-upload starts hidden; only the continueButton branch below can show it again.
            uiUploadAgain.visibility = View.GONE
            // Only the status label's visibility set here is final, because the pay and cancel
            // buttons are set again further down.
            if (!TextUtils.isEmpty(info.tipMessage)) {
                uiPay.visibility = View.GONE
                uiCancelPay.visibility = View.GONE
                uiPayStatus.visibility = View.VISIBLE
            } else {
                uiPay.visibility = View.VISIBLE
                uiCancelPay.visibility = View.VISIBLE
                uiPayStatus.visibility = View.GONE
            }
            // Cancel visibility depends only on cancelButton and overrides what the tip-message
            // branch chose.
            uiCancelPay.visibility = if (info.cancelButton) View.VISIBLE else View.GONE
            uiFailReason.visibility = if (info.reasonButton) View.VISIBLE else View.GONE
            // With continueButton set, a receiveFormID of 1 shows re-upload instead of pay (form 1
            // gives upload visible and pay gone, form 2 gives pay visible and upload gone);
            // without it, both are hidden.
            if (info.continueButton) {
                if (info.receiveFormID == 1) {
                    uiUploadAgain.visibility = View.VISIBLE
                    uiPay.visibility = View.GONE
                } else {
                    uiPay.visibility = View.VISIBLE
                    uiUploadAgain.visibility = View.GONE
                }
            } else {

                uiUploadAgain.visibility = View.GONE
                uiPay.visibility = View.GONE
            }

            // Both colours are set every time, so a recycled row does not keep orange from a
            // failed entry; orange is used only when receiveStatusID equals PAY_STATUS_FAILED (3).
            uiPayDescription.setTextColor(if (info.receiveStatusID == PAY_STATUS_FAILED) ContextCompat.getColor(context, R.color.orange_ff6600) else ContextCompat.getColor(context, R.color.black))

            //继续支付
            uiPay.setOnClickListener {
                // The pay tap fires onContinuePay only when receiveFormID is not 1, even if the
                // button is visible.
                if (info.receiveFormID != 1)
                    listener?.onContinuePay(info.receiveNum)
            }

            //取消支付
            uiCancelPay.setOnClickListener {
                // The first dialog listener does nothing; only the second one calls onCancelPay
                // with this row's receiveNum.
                DialogUtils.showMessageDialog(context, context.resources.getString(R.string.confirm_title),
                        context.resources.getString(R.string.CANCE_ENSURE),
                        context.resources.getString(R.string.dialog_btn_no),
                        context.resources.getString(R.string.dialog_btn_yes),
                        View.OnClickListener { },
                        View.OnClickListener { listener?.onCancelPay(info.receiveNum) }
                )
            }


            //失败原因
            uiFailReason.setOnClickListener { listener?.onFailReason(info.reason, info.receiveStatus) }

            //再次上传
            uiUploadAgain.setOnClickListener { listener?.onUpload() }

        }

        // convertView cannot be null here, since it was either passed in or just inflated.
        return convertView!!
    }

    companion object {

        /**
         * These are status ids compared against receiveStatusID.
         */
        private var PAY_STATUS_TO_BE_CONFIRMED = 1
        private var PAY_STATUS_PROCESSING = 2
        private var PAY_STATUS_FAILED = 3
        private var PAY_STATUS_SUCCEEDED = 4
    }

    // These callbacks are raised from row buttons, and each one gets values from the tapped row's
    // item, because the click handlers are set again on every bind.
    interface OnPayDetailItemClickListener {
        /**
         * 继续支付回响
         *
         * @param receiveNum
         */
        fun onContinuePay(receiveNum: String)

        /**
         * 取消支付回响
         *
         * @param receiveNum
         */
        fun onCancelPay(receiveNum: String)

        /**
         * 失败原因
         */
        fun onFailReason(reason: String, status: String)

        /**
         * 转账再次上传
         */
        fun onUpload()
    }

}
