/*
 * Renders one payment record as a list row and wires its buttons to the host screen. bindData
 * copies the record's text into the views and uses its server-supplied flags (cancelButton,
 * reasonButton, continueButton, receiveFormID) to decide which action buttons show. It then
 * attaches click handlers that pass the record's receiveNum to the fragment's pay activity or open
 * dialogs. The fragment given to the constructor is the only outside state and supplies resources,
 * the Activity for dialogs and colours, and the pay activity. init must bind the views before
 * bindData touches them.
 */
package com.velvimex.ui.mycyp.bean;

import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.core.base.activity.AbsAdapterItem;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.CommonSimpleDialog;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.mycyp.activitys.PayOrderDetailActivityNew;
import com.velvimex.ui.mycyp.fragments.PayDetalListFragmentNew;

import java.text.DecimalFormat;

/**
 * Description:
 * 单个支付详情 包含item ui 操作
 * <p>
 * 包含：待确认 处理中 支付失败 支付成功
 */
public class PayOrderDetailItemNew extends AbsAdapterItem<PayDetail2.DataBean.ReceiveListBean> {

    /**
     * 每个item的文本视图的初始化
     */
    @BindView(R.id.pay_type_tv)
    TextView payType;

    @BindView(R.id.pay_status_desc)
    TextView patStatusDesc;

    @BindView(R.id.oper_money_tv)
    TextView payMoney;

    @BindView(R.id.pay_time_tv)
    TextView payTime;

    @BindView(R.id.go_pay_tv)
    TextView pay;

    @BindView(R.id.cance_pay_tv)
    TextView cancePay;

    @BindView(R.id.pay_status)
    TextView payStatus;

    @BindView(R.id.go_upload_tv)
    TextView uploadAgain;

    @BindView(R.id.fail_tv)
    TextView failReseaon;

    /**
     * Status ids as carried in receiveStatusID; bindData compares only against PAY_STATUS_FAILED,
     * which turns the status text orange.
     */
    private static final int PAY_STATUS_TO_BE_CONFIRMED = 1;
    private static final int PAY_STATUS_PROCESSING = 2;
    private static final int PAY_STATUS_FAILED = 3;
    private static final int PAY_STATUS_SUCCEEDED = 4;

    /**
     * Host fragment; every resource, colour, dialog and pay action in this row goes through it.
     */
    private PayDetalListFragmentNew payDetalListFragment;

    public PayOrderDetailItemNew(PayDetalListFragmentNew fragment) {
        this.payDetalListFragment = fragment;
    }

    /**
     * 返回布局文件
     *
     * @return 布局 id
     */
    @Override
    public int getItemLayout() {
        return R.layout.user_pay_order_detail_item;
    }

    /**
     * 实例化布局文件
     */
    @Override
    public void init(View view) {
        // Fills every @BindView field from the inflated row, so it has to run before bindData.
        ButterKnife.bind(this, view);
    }

    /**
     * 绑定数据，根据不同的状态来进行显示
     *
     * @param info info
     */
    @Override
    public void bindData(final PayDetail2.DataBean.ReceiveListBean info) {
        payType.setText(info.receiveForm);
        patStatusDesc.setText(info.receiveStatus);
        // The amount is grouped in thousands and inserted into the currency string, e.g.
        // receivePrice 1234567 gives "1,234,567" under an English locale.
        payMoney.setText(payDetalListFragment.getResources().getString(R.string.rmb_symbol_line, getMoney(info.receivePrice)));
        payTime.setText(info.operatorDate);
        payStatus.setText(info.tipMessage);
        uploadAgain.setVisibility(View.GONE);
        // showTipMessage sets pay, cancel and tip visibility, but the cancelButton and
        // continueButton checks below run after it and decide the final state of pay and cancel;
        // only the tip's visibility from it stands.
        showTipMessage(!TextUtils.isEmpty(info.tipMessage));
        cancePay.setVisibility(info.cancelButton ? View.VISIBLE : View.GONE);
        failReseaon.setVisibility(info.reasonButton ? View.VISIBLE : View.GONE);
        // With continueButton set, receiveFormID 1 shows the upload button and hides pay, and any
        // other id (e.g. 2) shows pay and hides upload. Without it, both stay hidden.
        if (info.continueButton) {
            if (info.receiveFormID == 1) {
                uploadAgain.setVisibility(View.VISIBLE);
                pay.setVisibility(View.GONE);
            } else {
                pay.setVisibility(View.VISIBLE);
                uploadAgain.setVisibility(View.GONE);
            }
        } else {
            uploadAgain.setVisibility(View.GONE);
            pay.setVisibility(View.GONE);
        }
        // Status id 3 (failed) is drawn orange; every other id is black.
        patStatusDesc.setTextColor(info.receiveStatusID == PAY_STATUS_FAILED ?
                ContextCompat.getColor(payDetalListFragment.getActivity(), R.color.orange_ff6600)
                : ContextCompat.getColor(payDetalListFragment.getActivity(), R.color.black));

        /**
         * 继续支付
         */
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the visibility rule above, so form id 1 never triggers continuePay even
                // if this view were clicked.
                if (info.receiveFormID != 1) {
                    payDetalListFragment.getPayActivity().continuePay(info.receiveNum);
                }
            }
        });

        /**
         * 取消支付
         */
        cancePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for confirmation first; the left "取消" listener does nothing, and only the
                // right "确定" button calls cancelPay with this record's receiveNum.
                DialogUtils.showMessageDialog(payDetalListFragment.getActivity(), "提示",
                        payDetalListFragment.getActivity().getString(R.string.CANCE_ENSURE), "取消", "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                payDetalListFragment.getPayActivity().cancelPay(info.receiveNum);
                            }
                        });
            }
        });

        /**
         * 点击fail字样显示对应的原因
         */
        failReseaon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                };
                CommonSimpleDialog dialog = new CommonSimpleDialog(payDetalListFragment.getActivity());
                // A null reason is replaced by a fixed contact-support text; an empty string is
                // shown as it is.
                dialog.setTitle(payDetalListFragment.getActivity().getString(R.string.reminder))
                        .setContent(info.reason == null ? "暂无原因,请联系客服." : info.reason)
                        .setButton(false, null, payDetalListFragment.getActivity().getString(R.string.dialog_btn_yes), null, onClickListener)
                        .build().show();
            }
        });

        uploadAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast needs the fragment to be hosted by PayOrderDetailActivityNew, otherwise
                // it throws ClassCastException.
                PayDetail2.DataBean pay = ((PayOrderDetailActivityNew) payDetalListFragment.getActivity()).getPayInfo();
                if (pay == null) {
                    return;
                }
            }
        });
    }

    /**
     * 是否显示小提示
     */
    private void showTipMessage(boolean needShowTips) {
        // A non-empty tip hides the pay and cancel buttons and shows the tip line; with no tip,
        // the buttons show and the tip line is hidden.
        if (needShowTips) {
            pay.setVisibility(View.GONE);
            cancePay.setVisibility(View.GONE);
            payStatus.setVisibility(View.VISIBLE);
        } else {
            pay.setVisibility(View.VISIBLE);
            cancePay.setVisibility(View.VISIBLE);
            payStatus.setVisibility(View.GONE);
        }
    }

    private String getMoney(int money) {
        // DecimalFormat rounds to a whole number, but an int input has no fraction, so only the
        // grouping changes the text.
        DecimalFormat df = new DecimalFormat("#,###");    //格式化三位为一组在数据
        return df.format(money);
    }
}
