/*
 * A bottom-anchored bid dialog for one auction. The user's amount is checked locally and then sent
 * through BigCircleModel.bid. An integer bid status (1 to 5) decides which panels show.
 * newInstance packs the arguments, onCreate reads them into fields, and onCreateDialog binds the
 * views and draws the first panel through updateBidStatus, so onCreate must run first. Bid
 * responses, deposit top-ups and contract-upgrade events all update the fields. Successful and
 * deposit-short results call the listener and post refresh events on EventBus; the fragment stays
 * registered from onCreate to onDestroy.
 */
package com.velvimex.ui.bigcircle.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.DialogFragment
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.velvimex.core.base.utils.ToastHelper
import com.velvimex.ui.R
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils
import com.velvimex.ui.bigcircle.models.BigCircleModel
import com.velvimex.ui.bigcircle.models.bean.BidResultResponse
import com.velvimex.ui.bigcircle.models.bean.UpdateBaseInfoBean
import com.velvimex.ui.bigcircle.models.event.BigCircleMyOfferBean
import com.velvimex.ui.bigcircle.models.event.BigCircleRefreshMyOfferEvent
import com.velvimex.ui.bigcircle.models.event.BigCircleUseBondCouponEvent
import com.velvimex.ui.bigcircle.models.event.UpdateBaseInfoEvent
import com.velvimex.ui.bigcircle.models.event.UpgradeContractEvent
import com.velvimex.ui.bigcircle.view.UpgradeContractDialog
import com.velvimex.ui.mycyp.mvpactivity.RechargeMarginActivity
import com.velvimex.ui.publicbusiness.interfaces.ICommonDataCallBack
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.ypy.eventbus.EventBus
import kotlin.jvm.JvmStatic

/**
 * Of these codes, REQUEST_SUCCESS and NOT_ENOUGH_DEPOSIT are matched against the bid response's
 * State in onBidSuccess.
 */
const val REQUEST_SUCCESS = 0 // 调接口成功
const val AUDIT_STATUS_NOT_AUDIT = -1 // 未认证
const val AUDIT_STATUS_TO_BE_VERIFIED = 10 // 待审核
const val AUDIT_STATUS_REJECTED = 20 // 未通过
const val AUDIT_STATUS_SUCCESS = 30 // 已认证
const val SIGN_STATUS_TO_BE_VERIFIED = 0 // 待审核
const val SIGN_STATUS_SUCCESS = 1 // 审核通过
const val SIGN_STATUS_NOT_SIGN = -1 // 未签署BVIP服务协议
const val NOT_ENOUGH_DEPOSIT = -31 // 保证资格金不足

/**
 * 竞拍弹窗
 */
class BidDialogFragment @SuppressLint("ValidFragment") private constructor() : DialogFragment() {

    private lateinit var uiBidPsychologicalPrice: TextView// 心理价格
    private lateinit var uiDismiss: ImageView// 关闭按钮
    private lateinit var uiBidLayout: ConstraintLayout// 出价布局
    private lateinit var uiBidHint: TextView// 出价提示
    private lateinit var uiEditor: EditText// 出价输入框
    private lateinit var uiBid: TextView// 出价按钮
    private lateinit var uiBidSuccess: TextView// 竞拍成功布局
    private lateinit var uiMyPrice: TextView// 我的出价
    private lateinit var uiBidInvalid: TextView// 竞拍失败布局
    private lateinit var uiRecharge: TextView// 竞拍充值按钮

    /**
     * Must hold a decimal integer, because updateBigCircleList and rechargeDeposit pass it to
     * Integer.parseInt.
     */
    private lateinit var aucId: String// AucId
    private var psychologicalPrice = ""// 心理价格
    /**
     * May contain thousands commas, which checkBidStatus strips before parsing; while empty,
     * bidding is blocked.
     */
    private var auctionPrice = ""// 起拍价格
    /**
     * Overwritten by updateBidStatus from the editor text whenever that text is non-empty.
     */
    private var myPrice = -1// 我的出价
    /**
     * 1 shows the input, 2 shows deposit-short with recharge, 3 shows success and is stored as 4,
     * 4 shows the input filled with the last price, and 5 shows the final success panel.
     */
    private var bidStatus = 1// 出价状态
    /**
     * Set from the response's ModifyPirceCount; a count of 2 leads to status 5 in onBidSuccess.
     */
    private var myBidCount = -1// 我的出价次数
    /**
     * Stays -1 until a bid response arrives; updateBaseInfo sends it as it stands.
     */
    private var bidPeopleCount = -1// 出价人数
    private var contractNeedUpgrade = false // 合约是否需要更新
    private lateinit var contractUrl: String // 合约链接
    private var showPsychologicalPrice = false // 竞拍状态是否显示心理价格

    /**
     * Called with the stored status and price on success or deposit-short results; calls are
     * skipped while it is null.
     */
    var listener: OnBidStatusChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(javaClass.getName())
        super.onCreate(savedInstanceState)
        Log.i(TAG, "BidDialogFragment-->onCreate")
        // Registered here and unregistered in onDestroy; the coupon handler reaches views that are
        // bound only in onCreateDialog.
        EventBus.getDefault().register(this)

        // 获取入参数据
        aucId = arguments.getString(INTENT_KEY_AUC_ID)
        // The keys must match the literal strings that newInstance writes.
        psychologicalPrice = arguments.getString(INTENT_KEY_PSYCHOLOGICAL_PRICE)
        auctionPrice = arguments.getString(INTENT_KEY_AUCTION_PRICE)
        myPrice = arguments.getInt(INTENT_KEY_MY_PRICE)
        bidStatus = arguments.getInt(INTENT_KEY_BID_STATUS)
        myBidCount = arguments.getInt(INTENT_KEY_MY_BID_COUNT)
        contractNeedUpgrade = arguments.getBoolean(INTENT_KEY_CONTRACT_NEED_UPGRADE)
        contractUrl = arguments.getString(INTENT_KEY_CONTRACT_URL)
        showPsychologicalPrice = arguments.getBoolean(INTENT_KEY_SHOW_PSYCHOLOGICAL_PRICE)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.i(TAG, "BidDialogFragment-->onCreateDialog")
        val dialog = Dialog(activity, R.style.DialogStyle)
        val view = View.inflate(activity, R.layout.dialog_big_circle_bid, null)
        uiBidPsychologicalPrice = view.findViewById<View>(R.id.txt_bid_psychological_price) as TextView
        uiDismiss = view.findViewById<View>(R.id.imv_bid_dismiss) as ImageView
        uiBidLayout = view.findViewById<View>(R.id.col_bid_layout) as ConstraintLayout
        uiBidHint = view.findViewById<View>(R.id.txt_bid_hint) as TextView
        uiEditor = view.findViewById<View>(R.id.edt_bid_editor) as EditText
        uiBid = view.findViewById<View>(R.id.txt_bid) as TextView
        uiBidSuccess = view.findViewById<View>(R.id.txt_bid_result_success) as TextView
        uiMyPrice = view.findViewById<View>(R.id.txt_my_price) as TextView
        uiBidInvalid = view.findViewById<View>(R.id.txt_bid_result_invalid) as TextView
        uiRecharge = view.findViewById<View>(R.id.txt_recharge) as TextView
        uiBidPsychologicalPrice.setText(activity.getString(R.string.big_circle_psychological_price, psychologicalPrice))
        // INVISIBLE keeps the row's space in the layout when the price is hidden.
        uiBidPsychologicalPrice.setVisibility(if (showPsychologicalPrice) View.VISIBLE else View.INVISIBLE)
        uiEditor.setHint(activity.getString(R.string.big_circle_auction_price, auctionPrice))
        // Passing false skips the listener and events for statuses 2 and 5, but status 3 always
        // notifies and is stored as 4.
        updateBidStatus(bidStatus, false)

        // 关闭弹窗
        uiDismiss.setOnClickListener { dismiss() }
        // 竞拍
        uiBid.setOnClickListener { checkBidStatus() }
        // 充值竞拍保证金
        uiRecharge.setOnClickListener { rechargeDeposit() }
        // The bid button is enabled only while the editor holds text.
        uiEditor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                uiBid.setEnabled(!TextUtils.isEmpty(s))
            }
        })
        dialog.setContentView(view)
        // The window is pinned to the bottom edge at full width and content height.
        val window = dialog.getWindow()
        val lp = window.getAttributes()
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setAttributes(lp)
        return dialog
    }

    /**
     * 检查出价状态
     */
    private fun checkBidStatus() {
        // The checks run in order and the first failure stops the bid. Example with a start price
        // of "12,000": 12000 fails because it is not above 12000, 12050 fails the multiple-of-100
        // check, and 12100 passes. Text beyond Int range makes parseInt throw.
        if (TextUtils.isEmpty(auctionPrice)) {
            // 起拍价为空
            Log.w(TAG, "起拍价为空")
            return
        }
        if (TextUtils.isEmpty(uiEditor.getText())) {
            // 请输入出价金额
            ToastHelper.getInstance().showToast(getString(R.string.big_circle_bid_price_is_null))
            return
        }
        if (Integer.parseInt(uiEditor.getText().toString()) <= Integer.parseInt(auctionPrice.replace(",", ""))) {
            // 出价金额不能低于起拍价
            ToastHelper.getInstance().showToast(getString(R.string.big_circle_bid_price_below_starting_price))
            return
        }
        if (Integer.parseInt(uiEditor.getText().toString()) % 100 != 0) {
            // 出价金额必须为百位数
            ToastHelper.getInstance().showToast(getString(R.string.big_circle_bid_price_not_hundredth))
            return
        }

        // Stored before the request, so a failed request still leaves the typed amount in myPrice.
        myPrice = Integer.parseInt(uiEditor.getText().toString())
        // While a contract upgrade is pending, pressing bid sends nothing and asks for the upgrade
        // instead. Only an UpgradeContractEvent with data true clears this flag.
        if (!contractNeedUpgrade) {
            // 不需要升级合约
            BigCircleModel.bid(activity, aucId, myPrice, object : ICommonDataCallBack<BidResultResponse> {
                override fun onSuccess(result: BidResultResponse) {
                    onBidSuccess(result)
                }

                override fun onFailure(msg: String?, e: Exception?) {
                    // If the failure message is empty, a fixed retry prompt is shown instead.
                    ToastHelper.getInstance().showToast(if (TextUtils.isEmpty(msg)) "出价失败，请重试" else msg)
                }
            })
        } else {
            // Opens the contract screen with contractUrl instead of sending the bid.
            UpgradeContractDialog(activity, contractUrl).show()
        }

    }

    /**
     * 竞拍响应
     */
    private fun onBidSuccess(result: BidResultResponse?) {
        // A missing response, data or State becomes -100, which matches no case and reaches the
        // toast branch.
        val state = result?.data?.State ?: -100
        when (state) {
        // 竞拍成功
            REQUEST_SUCCESS -> {
                myBidCount = result?.data?.ModifyPirceCount ?: 0
                myPrice = result?.data?.MyQuotePriceInt ?: 0
                bidPeopleCount = result?.data?.BidPeopleCount ?: 0
                // Example: a ModifyPirceCount of 1 gives status 3, which settles to 4 and lets the
                // user bid again; a count of 2 gives status 5, which hides the input.
                bidStatus = if (myBidCount == 2) 5 else 3
                updateBidStatus(bidStatus, true)
            }
        // 保证金不足
            NOT_ENOUGH_DEPOSIT -> {
                myBidCount = result?.data?.ModifyPirceCount ?: 0
                myPrice = result?.data?.MyQuotePriceInt ?: 0
                bidPeopleCount = result?.data?.BidPeopleCount ?: 0
                // Status 2 shows the deposit-short panel with recharge, and passing true fires the
                // listener and both events.
                updateBidStatus(2, true)
            }
            else ->
                ToastHelper.getInstance().showToast(result?.getStateDescription())
        }
    }

    /**
     * Sets the field before anything else. When the editor holds text, that text replaces myPrice,
     * so a price typed there wins over the response's MyQuotePriceInt. A status outside 1 to 5 is
     * stored but changes no view.
     */
    private fun updateBidStatus(bidStatus: Int, updateOthers: Boolean) {
        this.bidStatus = bidStatus
        val str = uiEditor.getText()
        if (str != null && !TextUtils.isEmpty(str)) {
            myPrice = Integer.parseInt(str.toString())
        }

        when (bidStatus) {
            5 -> {
                // 竞拍成功：出价2次
                uiBidLayout.setVisibility(View.GONE)
                uiBidHint.setVisibility(View.GONE)
                uiBid.setVisibility(View.GONE)
                uiBidSuccess.setVisibility(View.VISIBLE)
                uiMyPrice.setVisibility(View.VISIBLE)
                uiBidInvalid.setVisibility(View.GONE)
                uiRecharge.setVisibility(View.GONE)
                uiMyPrice.setText(activity.getString(R.string.big_circle_unit_yuan, myPrice.toString()))

                // Notifications fire only for a status that came from a response or event, not for
                // the first render.
                if (updateOthers) {
                    listener?.onBidStatusChange(this.bidStatus, myPrice)
                    updateBigCircleList()
                    updateBaseInfo()
                }
            }
            // The editor is refilled with the last price and the button is enabled, so another bid
            // can start from it; no listener or event fires.
            4 -> {
                // 竞拍成功：出价1次
                uiBidLayout.setVisibility(View.VISIBLE)
                uiBidHint.setVisibility(View.VISIBLE)
                uiBid.setVisibility(View.VISIBLE)
                uiBid.setEnabled(true)
                uiBidSuccess.setVisibility(View.GONE)
                uiMyPrice.setVisibility(View.GONE)
                uiBidInvalid.setVisibility(View.GONE)
                uiRecharge.setVisibility(View.GONE)
                uiEditor.setText(myPrice.toString())
                uiMyPrice.setText(activity.getString(R.string.big_circle_unit_yuan, myPrice.toString()))
            }
            3 -> {
                // 竞拍成功
                uiBidLayout.setVisibility(View.GONE)
                uiBidHint.setVisibility(View.GONE)
                uiBid.setVisibility(View.GONE)
                uiBidSuccess.setVisibility(View.VISIBLE)
                uiMyPrice.setVisibility(View.VISIBLE)
                uiBidInvalid.setVisibility(View.GONE)
                uiRecharge.setVisibility(View.GONE)
                uiMyPrice.setText(activity.getString(R.string.big_circle_unit_yuan, myPrice.toString()))

                // The listener receives 4, not 3, because the field is changed before the call.
                this.bidStatus = 4
                listener?.onBidStatusChange(this.bidStatus, myPrice)
                updateBigCircleList()
                updateBaseInfo()
            }
            2 -> {
                // 保证金不足
                uiBidLayout.setVisibility(View.GONE)
                uiBidHint.setVisibility(View.GONE)
                uiBid.setVisibility(View.GONE)
                uiBidSuccess.setVisibility(View.GONE)
                uiMyPrice.setVisibility(View.GONE)
                uiBidInvalid.setVisibility(View.VISIBLE)
                uiRecharge.setVisibility(View.VISIBLE)
                if (updateOthers) {
                    listener?.onBidStatusChange(this.bidStatus, myPrice)
                    updateBigCircleList()
                    updateBaseInfo()
                }
            }
            // Shows the input panel as it was first laid out; the button's enabled state is left
            // to the text watcher.
            1 -> {
                uiBidLayout.setVisibility(View.VISIBLE)
                uiBidHint.setVisibility(View.VISIBLE)
                uiBid.setVisibility(View.VISIBLE)
                uiBidSuccess.setVisibility(View.GONE)
                uiMyPrice.setVisibility(View.GONE)
                uiBidInvalid.setVisibility(View.GONE)
                uiRecharge.setVisibility(View.GONE)
                uiMyPrice.setText(activity.getString(R.string.big_circle_unit_yuan, myPrice.toString()))
            }
        }
    }

    private fun updateBigCircleList() {
        // Posts this auction's id and current price so other screens can update their lists of the
        // user's offers.
        EventBus.getDefault().post(BigCircleRefreshMyOfferEvent(BigCircleMyOfferBean(Integer.parseInt(aucId), myPrice)))
    }

    /**
     * 更新基础信息（主界面）
     */
    private fun updateBaseInfo() {
        // The price is formatted by PriceCalculaterUtils.toWanString with "万" appended and sent
        // along with the bidder count.
        EventBus.getDefault().post(UpdateBaseInfoEvent(UpdateBaseInfoBean(PriceCalculaterUtils.toWanString(myPrice) + "万", bidPeopleCount)))
    }

    private fun rechargeDeposit() {
        // 充值保证金
        RechargeMarginActivity.startRechargeMarginActivity(activity, true, Integer.parseInt(aucId))
    }

    /**
     * [com.velvimex.ui.bigcircle.models.event.BigCircleUseBondCouponEvent] 回调结果
     */
    fun onEvent(event: BigCircleUseBondCouponEvent?) {
        // Acts only on a non-null event whose data is true. It reuses the count from the last bid
        // response: a count of 1 leads to status 5, and any other count leads to status 3, which
        // settles to 4.
        if (event != null && event.data) {
            ToastHelper.getInstance().showToast("保证金充值完成")
            bidStatus = if (myBidCount == 1) 5 else 3
            updateBidStatus(bidStatus, true)
        }
    }

    /**
     * 合约签署回调
     */
    fun onEvent(event: UpgradeContractEvent?): UpgradeContractEvent? {
        // Only data true clears the upgrade flag; the method returns the event in that case and
        // null in every other case.
        if (event != null && event.data) {
            contractNeedUpgrade = false
            return event
        }
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        // The session stop is reported before super.onPause, and onStart reports the start before
        // super.onStart.
        NBSFragmentSession.getInstance().fragmentSessionStopped(javaClass.getName(), isVisible())
        super.onPause()
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(javaClass.getName())
        super.onStart()
    }

    interface OnBidStatusChangeListener {
        /**
         * Receives the status as stored after the update, so it gets 4 rather than 3, and the
         * current myPrice.
         */
        fun onBidStatusChange(bidStatus: Int, price: Int)
    }

    companion object {
        private const val TAG = "DialogFragment"

        private const val INTENT_KEY_AUC_ID = "auc_id"// 車輛aucId
        private const val INTENT_KEY_PSYCHOLOGICAL_PRICE = "psychological_price"// 心理价格
        private const val INTENT_KEY_AUCTION_PRICE = "auction_price"// 起拍價
        private const val INTENT_KEY_BID_STATUS = "bid_status"// 出价状态：初始为1
        private const val INTENT_KEY_MY_PRICE = "my_price"// 我的出价
        private const val INTENT_KEY_MY_BID_COUNT = "my_bid_count"// 我的出价次数
        private const val INTENT_KEY_CONTRACT_NEED_UPGRADE = "contract_need_upgrade"// 合约是否需要更新
        private const val INTENT_KEY_CONTRACT_URL = "contract_url"
        private const val INTENT_KEY_SHOW_PSYCHOLOGICAL_PRICE = "show_psychological_price"// 竞拍状态是否显示心理价

        /**
         * The constructor is private, so every instance comes from here with its arguments Bundle
         * set, and the Bundle is restored when the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(aucId: String,
                        psychologicalPrice: String,
                        auctionPrice: String,
                        bidStatus: Int,
                        myPrice: Int,
                        myBidCount: Int,
                        contractNeedUpgrade: Boolean,
                        contractUrl: String,
                        showPsychologicalPrice: Boolean): BidDialogFragment {
            val fragment = BidDialogFragment()
            val args = Bundle()
            // These literal keys must stay equal to the INTENT_KEY constants that onCreate reads.
            args.putString("auc_id", aucId)
            args.putString("psychological_price", psychologicalPrice)
            args.putString("auction_price", auctionPrice)
            args.putInt("bid_status", bidStatus)
            args.putInt("my_price", myPrice)
            args.putInt("my_bid_count", myBidCount)
            args.putBoolean("contract_need_upgrade", contractNeedUpgrade)
            args.putString("contract_url", contractUrl)
            args.putBoolean("show_psychological_price", showPsychologicalPrice)
            fragment.setArguments(args)
            return fragment
        }
    }
}
