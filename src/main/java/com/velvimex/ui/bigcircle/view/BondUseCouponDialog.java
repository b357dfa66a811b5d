/*
 * Shows a dialog where the user types a redemption code for one auction id and submits it through
 * RechargeModel. The constructor inflates the layout and then calls init, which finds the input
 * and the button, creates the model, wires the click handler and finally sets the content view. A
 * click with a non-empty code calls useCoupons. The server's description is then toasted, and a
 * result code of 0 posts UseBondCouponEvent(0) on EventBus.
 */
package com.velvimex.ui.bigcircle.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.mycyp.models.RechargeModel;
import com.velvimex.ui.mycyp.utils.UseBondCouponEvent;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.ypy.eventbus.EventBus;

/**
 *  集团车集团特权券兑换弹窗
 */
public class BondUseCouponDialog  extends Dialog {

    private EditText input_exchange_code_et;
    private TextView submit_tv;
    private View view;
    private Context context;
    private int aucId;
    private RechargeModel rechargeModel;


    public BondUseCouponDialog(Context context, int aucId) {
        super(context, R.style.ProgressHUD1);
        // The view must be inflated before init runs, because init looks up its widgets inside
        // this view.
        view = LayoutInflater.from(context).inflate(R.layout.dialog_use_bond_coupon, null);
        this.context = context;
        this.aucId = aucId;
        init();
    }

    private void init() {
        input_exchange_code_et = view.findViewById(R.id.input_exchange_code_et);
        submit_tv = view.findViewById(R.id.submit_tv);
        rechargeModel = new RechargeModel(context);

        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler runs between the NBSEventTraceEngine enter and exit calls. Because
                // the text is trimmed, input of only spaces counts as empty and shows the prompt
                // toast instead of sending a request.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                String codeEt = input_exchange_code_et.getText().toString().trim();
                if (!TextUtils.isEmpty(codeEt)) {
                    useCoupons(aucId, codeEt);
                } else {
                    DialogUtils.showToast("请输入兑换码");
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        setContentView(view);
    }

    /*
        兑换特权券
     */
    private void useCoupons(int aucid, String tocketID) {
        rechargeModel.bigCircleUseCoupons(context, aucid, tocketID, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object mData) {
                // A null result shows nothing and posts nothing. Otherwise any non-empty
                // description is toasted whatever the result code, and the event is posted only
                // when getResultCode returns 0.
                if (mData != null) {
                    CYPBaseEntity baseEntity = (CYPBaseEntity) mData;
                    String message = baseEntity.getStateDescription();
                    if (!TextUtils.isEmpty(message)) {
                        DialogUtils.showToast(message);
                    }
                    if (baseEntity.getResultCode() == 0) {
                        EventBus.getDefault().post(new UseBondCouponEvent(0));
                    }
                }
            }
        });
    }
}
