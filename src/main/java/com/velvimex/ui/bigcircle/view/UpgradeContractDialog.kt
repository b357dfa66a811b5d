/*
 * Shows a fixed-size dialog asking the user to accept a contract upgrade. The confirm button
 * follows the checkbox state, and tapping the contract text opens a page for url. Confirming calls
 * BigCircleModel.upgradeContract. A success response whose data flag is true is posted as
 * UpgradeContractEvent(true) on the default EventBus before the dialog closes. A failure shows a
 * toast and leaves the dialog open.
 */
package com.velvimex.ui.bigcircle.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import com.velvimex.ui.R
import com.velvimex.cheyipaicommon.utils.DeviceUtils
import com.velvimex.ui.bigcircle.activitys.UpgradeContractActivityJ
import com.velvimex.ui.bigcircle.models.BigCircleModel
import com.velvimex.ui.bigcircle.models.bean.UpgradeContractResponse
import com.velvimex.ui.bigcircle.models.event.UpgradeContractEvent
import com.velvimex.ui.publicbusiness.interfaces.ICommonDataCallBack
import com.ypy.eventbus.EventBus

/**
 * 升级合同提示
 */
class UpgradeContractDialog(val activity: Activity, val url: String)
    : Dialog(activity, R.style.dialog_upgrade_contract) {

    /**
     * Inflated with a null parent, so the root's size comes from the layout params set in init
     * rather than from the layout file.
     */
    @SuppressLint("InflateParams")
    private val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_upgrade_contract, null)

    private lateinit var uiAgreeCheckbox: CheckBox
    private lateinit var uiContract: TextView
    private lateinit var uiCancel: Button
    private lateinit var uiAgree: Button

    init {
        uiAgreeCheckbox = view.findViewById(R.id.chk_agree_contract) as CheckBox
        uiContract = view.findViewById(R.id.txt_contract) as TextView
        uiCancel = view.findViewById(R.id.btn_upgrade_contract_cancel) as Button
        uiAgree = view.findViewById(R.id.btn_upgrade_contract_confirm) as Button

        // The listener fires only on changes, so the confirm button's starting enabled state comes
        // from the layout.
        uiAgreeCheckbox.setOnCheckedChangeListener { _, isChecked -> uiAgree.isEnabled = isChecked }
        uiCancel.setOnClickListener { dismiss() }
        uiAgree.setOnClickListener { agreeContract() }
        uiContract.setOnClickListener { gotoContractPage() }

        // Sets a size of 320 by 220 dp, converted to pixels for this activity's screen density.
        view.layoutParams = ViewGroup.LayoutParams(DeviceUtils.dp2px(activity, 320),
                DeviceUtils.dp2px(activity, 220))
        setContentView(view, view.layoutParams)
    }

    private fun agreeContract() {
        BigCircleModel.upgradeContract(context, object : ICommonDataCallBack<UpgradeContractResponse> {
            override fun onSuccess(result: UpgradeContractResponse?) {
                result?.let {
                    if (it.data) EventBus.getDefault().post(UpgradeContractEvent(true))
                }
                // The dialog is dismissed on every success callback, including a null result or a
                // false data flag.
                dismiss()
            }

            // Prefers the given message, then the exception's message; if both are null, no toast
            // is shown and the dialog stays open.
            override fun onFailure(msg: String?, e: Exception?) {
                (msg ?: e?.message)?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
            }
        })
    }

    private fun gotoContractPage() {
        UpgradeContractActivityJ.startThisActivity(activity, url)
    }
}
