/*
 * Bottom dialog showing a status message and a customer-service phone label. newInstance puts the
 * text and phone into the fragment arguments and stores the activity in a static field, and
 * onCreateDialog depends on both. onCreateDialog builds the Dialog from that context, fills the
 * views, and sizes the window full width and 240 dp tall at the bottom with 0.5 dim. The close
 * icon dismisses the dialog. The confirm button dials a constant service number and then
 * dismisses. The fragment registers with RxBus2 when the dialog is built and unregisters in
 * onDestroy. The other lifecycle overrides forward to tracking helpers.
 */
package com.velvimex.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvimex.android.sdk.directcall.DirectCall;
import com.velvimex.cheyipaicommon.dialog.CYPDialog;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaitrade.config.Constant;
import com.velvimex.ui.R;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

/**
 * 用户状态异常的弹出窗
 */

@NBSInstrumented
public class UserStateDisableDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Filled from the arguments in onCreateDialog, not from newInstance directly.
     */
    private String mText;

    private String mPhone;
    private static final String INTENT_KEY_TEXTVALUE = "textvalue";


    private static final String INTENT_KEY_PHONE = "phone";


    /**
     * Static, so it is shared by all instances; the most recent newInstance call decides which
     * context every later dialog uses.
     */
    private static Context mContext;

    /**
     * Assigned only by the generated binding class; onCreateDialog uses a local variable of the
     * same name.
     */
    @BindView(R.id.car_bottom_dialog_confirm_tv)
    TextView car_bottom_dialog_confirm_tv;

    private CYPDialog.OnCYPDialogClickListener mListener;


    /**
     * Creating the fragment any other way leaves the arguments unset and may leave mContext unset.
     */
    public static UserStateDisableDialog newInstance(Activity context, String text, String phone) {
        mContext = context;
        UserStateDisableDialog fragment = new UserStateDisableDialog();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_KEY_TEXTVALUE, text);
        bundle.putString(INTENT_KEY_PHONE, phone);
        fragment.setArguments(bundle);
        return fragment;
    }


    public void setOnCYPDialogClickListener(CYPDialog.OnCYPDialogClickListener listener) {
        mListener = listener;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built from the static mContext rather than the attached activity, so newInstance must
        // have run first.
        Dialog dialog = new Dialog(mContext, R.style.DialogStyle);
        // Paired with the hasRegistered check in onDestroy.
        RxBus2.get().register(this);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);


        View view = View.inflate(mContext, R.layout.user_state_disable_dialog, null);
        ImageView iv_close = view.findViewById(R.id.nobold_close_iv);
        TextView dialog_content_tv = view.findViewById(R.id.dialog_content_tv);
        TextView phone_content_tv = view.findViewById(R.id.phone_content_tv);
        TextView car_bottom_dialog_confirm_tv = view.findViewById(R.id.car_bottom_dialog_confirm_tv);

        mText = getArguments().getString(INTENT_KEY_TEXTVALUE);
        mPhone = getArguments().getString(INTENT_KEY_PHONE);
        // The phone is shown with a fixed label prefix; the confirm button does not dial this
        // value.
        phone_content_tv.setText("联系客服:"+mPhone);
        dialog_content_tv.setText(mText);

        iv_close.setOnClickListener(this);
        car_bottom_dialog_confirm_tv.setOnClickListener(this);



        dialog.setContentView(view);

        Window window = dialog.getWindow();
        // The window can be null, in which case default sizing is kept.
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // 240 dp is converted to pixels for the current screen density.
            lp.height = DeviceUtils.dp2px(mContext, 240);
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
            window.setDimAmount(0.5f);
        }
        return dialog;
    }

    private void BidHistoryDialog() {

    }


    /**
     * Every click ends in dismiss after the switch, so the confirm button starts the call and then
     * closes the dialog.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);

        switch (v.getId()) {


            case R.id.nobold_close_iv:
                this.dismiss();
                break;



            case R.id.car_bottom_dialog_confirm_tv:
                // Dials Constant.CUSTOMER_SERVICE_TELEPHONE, not mPhone.
                DirectCall.callPhone(v.getContext(), Constant.CUSTOMER_SERVICE_TELEPHONE, 0);
                break;


        }
        this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps onDestroy harmless when onCreateDialog never ran and nothing was
        // registered.
        if (RxBus2.get().hasRegistered(this)) {
            RxBus2.get().unregister(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * Any fragment already holding the tag is removed first so only one copy shows. The removal
     * uses commitAllowingStateLoss. An IllegalStateException from super.show is printed and
     * swallowed, so the dialog may quietly not appear.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        Fragment fragmentByTag = manager.findFragmentByTag(tag);
        if (fragmentByTag != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(fragmentByTag);
            transaction.commitAllowingStateLoss();
        }
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * The remaining overrides call the superclass and then report the lifecycle change to the
     * tracking helpers.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    public void onPause() {
        super.onPause();
        SensorsDataAutoTrackHelper.trackFragmentPause(this);
FragmentTrackHelper.trackFragmentPause(this);
    }

    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);

    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
