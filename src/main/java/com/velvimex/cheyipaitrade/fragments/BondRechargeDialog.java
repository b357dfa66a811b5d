/*
 * Shows caller-supplied text in a bottom sheet with a close icon and a confirm action that opens a
 * deposit recharge route. newInstance stores the text, the auction id and an optional amount as
 * arguments. onAttach keeps the Context that onCreateDialog then uses to build a half-dimmed sheet
 * 260 dp high, read the arguments and send both clickable views to onClick. Building the dialog
 * registers the fragment with RxBus2, and onDestroy unregisters it.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.bonree.sdk.agent.engine.external.ActivityInfo;
import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.dialog.CYPDialog;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.Map;

public class BondRechargeDialog extends DialogFragment implements View.OnClickListener {
    /**
     * These fields are filled by BondRechargeDialog_ViewBinding. onCreateDialog finds same-named
     * local views directly and does not read these fields.
     */
    @BindView(R.id.bond_mark_content_tv)
    TextView bond_mark_content_tv;
    @BindView(R.id.car_bottom_dialog_confirm_tv)
    TextView car_bottom_dialog_confirm_tv;
    /**
     * Both newInstance overloads write these keys, and onCreateDialog reads them back; the order
     * of entries in the bundle does not matter, only the keys.
     */
    private static final String INTENT_KEY_AUCTIONID="auctionId";
    private static final String INTENT_KEY_NEEDMONEY="needMoney";
    private static final String INTENT_KEY_TEXTVALUE="textvalue";
    /**
     * onAttach sets this field, and the fragment lifecycle runs onAttach before onCreateDialog, so
     * the Context exists when the dialog is built and the layout inflated.
     */
    private Context mContext;
    private String mAuctionId;
    private String mNeedMoney;
    private String mText;
    private CYPDialog.OnCYPDialogClickListener mListener;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; the arguments
     * are restored from the saved state, not passed through a constructor.
     */
    public BondRechargeDialog() {
    }

    /**
     * The parameter order is text, needMoney, auctionId, which differs from the two-argument
     * overload, where auctionId comes second.
     */
    public static BondRechargeDialog newInstance(String text, String needMoney, String auctionId) {
        BondRechargeDialog fragment = new BondRechargeDialog();
        Bundle args = new Bundle();
        args.putString(INTENT_KEY_TEXTVALUE, text);
        args.putString(INTENT_KEY_AUCTIONID, auctionId);
        args.putString(INTENT_KEY_NEEDMONEY, needMoney);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * This overload stores no needMoney, so mNeedMoney falls back to an empty string and onClick
     * writes an empty balance.
     */
    public static BondRechargeDialog newInstance(String text, String auctionId) {
        BondRechargeDialog fragment = new BondRechargeDialog();
        Bundle args = new Bundle();
        args.putString(INTENT_KEY_TEXTVALUE, text);
        args.putString(INTENT_KEY_AUCTIONID, auctionId);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mContext, R.style.DialogStyle);
        // The fragment registers with RxBus2 each time a dialog is built, and onDestroy undoes the
        // registration.
        RxBus2.get().register(this);
        // Unlike the other two dialogs in this package, this one closes on the back key and on a
        // touch outside.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View contentView = XMLParseInstrumentation.inflate(mContext, R.layout.detail_bond_recharge_dialog, null);
        ImageView nobold_close_iv = contentView.findViewById(R.id.nobold_close_iv);
        TextView bond_mark_content_tv = contentView.findViewById(R.id.bond_mark_content_tv);
        TextView car_bottom_dialog_confirm_tv = contentView.findViewById(R.id.car_bottom_dialog_confirm_tv);
        // getArguments() is dereferenced without a check, so the dialog must be created through
        // one of the newInstance factories.
        Bundle bundle = getArguments();
        mText = bundle.getString(INTENT_KEY_TEXTVALUE);
        mAuctionId = bundle.getString(INTENT_KEY_AUCTIONID);
        mNeedMoney = bundle.getString(INTENT_KEY_NEEDMONEY, "");
        bond_mark_content_tv.setText(mText);
        nobold_close_iv.setOnClickListener(this);
        car_bottom_dialog_confirm_tv.setOnClickListener(this);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams param = window.getAttributes();
            param.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The height is fixed at 260 dp, converted by DeviceUtils.dp2px, so the text has to
            // fit in that space. The width spans the screen, BOTTOM gravity anchors the sheet to
            // the bottom edge, and the area behind is dimmed at 0.5.
            param.height = DeviceUtils.dp2px(mContext, 260);
            param.gravity = Gravity.BOTTOM;
            window.setAttributes(param);
            window.setDimAmount(0.5f);
        }
        return dialog;
    }

    public void setOnCYPDialogClickListener(CYPDialog.OnCYPDialogClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // MethodInfo enter and end bracket the whole click, including the route call and
        // dismiss().
        MethodInfo.onClickEventEnter(v, this);
        int id = v.getId();
        // For the confirm view, the route URL is built by string concatenation. For example,
        // needMoney "500" and auctionId "88" make the props end with
        // 'balance':'500','auctionId':'88', and totalMoney comes from getTotalMoneyY() on the
        // current user info. Only the first element returned by IntellijCall.create is called, and
        // its callback only writes a log line.
        if (id == R.id.nobold_close_iv) {
            dismiss();
        } else if (id == R.id.car_bottom_dialog_confirm_tv) {
            //保证金不足
            IntellijCall.create( "velvimex://open/reactnative?module=cyp_rn&props={'route': '/Deposit/DepositRecharge','totalMoney':'"+ CypGlobalBaseInfo.getUserInfo().getTotalMoneyY() +"','balance':'"+mNeedMoney+"','auctionId':'"+mAuctionId+"'}")[0].call(mContext, new Callback() {
                @Override
                public void onResult(Map<String, Object> extra) {
                    CYPLogger.i("","onResult: 充保回来，满血复活");
                }
            });
        } else if (id == R.id.car_bottom_dialog_cancel_tv) {
            dismiss();
        }
        // This call runs after every branch, so a confirm click also closes the dialog right after
        // starting the route, and the close branches end up calling dismiss() twice.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        MethodInfo.onClickEventEnd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check skips unregistering when onCreateDialog never ran and the fragment was never
        // registered.
        if (RxBus2.get().hasRegistered(this)) {
            RxBus2.get().unregister(this);
        }
    }

    private void BidHistoryDialog() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The Context is kept for building the Dialog, for inflation and for the route call in
        // onClick.
        mContext = context;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // From here on, the lifecycle overrides only wrap super calls in ActivityInfo start and
        // end calls, and some also report to SensorsDataAutoTrackHelper.
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(), this, hidden);
    }

    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(), this);
        super.onPause();
        SensorsDataAutoTrackHelper.trackFragmentPause(this);
        ActivityInfo.endOnPauseFragment(getActivity(), this);
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(), this);
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
        ActivityInfo.endOnResumeFragment(getActivity(), this);
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }
}
