/*
 * Shows a shop-follow notice as a dialog, or an unfollow confirmation when created with the type
 * "close". The type travels from a newInstance factory through the arguments bundle, and
 * onCreateDialog reads it to pick the texts. onAttach stores the context that onCreateDialog
 * needs, and the fragment lifecycle attaches before the dialog is built. Both the close icon and
 * the action button dismiss the dialog; the button also calls NoticeUtils.open when its text is
 * "开启推送通知". The lifecycle overrides wrap the super calls in ActivityInfo and
 * SensorsDataAutoTrackHelper hooks.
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

import androidx.fragment.app.DialogFragment;

import com.bonree.sdk.agent.engine.external.ActivityInfo;
import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.NoticeUtils;
import com.velvimex.cheyipaitrade.R;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

/**
 * 商家关注提示信息
 *
 */
public class ShopFocusNoticeDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Key that both factories and onCreateDialog share for the type string in the arguments
     * bundle.
     */
    private static final String INTENT_KEY_TYPE = "type";

    /**
     * Set in onAttach. Used for the Dialog, layout inflation, dp conversion and the
     * NoticeUtils.open call, so it is null before attach.
     */
    private Context mContext;

    /**
     * Only "close" changes the texts. It is null when the no-argument factory was used.
     */
    private String mType;

    /**
     * Sets an empty bundle so getArguments() in onCreateDialog is not null. getString then returns
     * null, and the layout's own texts are kept.
     */
    public static ShopFocusNoticeDialog newInstance() {
        ShopFocusNoticeDialog dialog = new ShopFocusNoticeDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Storing the type in the arguments rather than a field lets it survive the fragment being
     * recreated by its FragmentManager.
     */
    public static ShopFocusNoticeDialog newInstance(String type) {
        ShopFocusNoticeDialog dialog = new ShopFocusNoticeDialog();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_KEY_TYPE, type);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * 获取弹窗的Dialog
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(mContext, R.style.DialogStyle);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.cyp_shop_focus_notice_dialog, null);
        ImageView closeImaView = view.findViewById(R.id.shop_focus_notice_close_iv);
        TextView titleTv = view.findViewById(R.id.shop_focus_notice_title_tv);
        TextView contentTv = view.findViewById(R.id.shop_focus_notice_content_tv);
        final TextView settingTv = view.findViewById(R.id.shop_focus_notice_setting_tv);
        // Read here because both factories set a bundle; a fragment built without one would throw
        // at this call.
        mType = getArguments().getString(INTENT_KEY_TYPE);
        // The constant is on the left so a null type just skips the branch.
        if ("close".equals(mType)) {
            titleTv.setText("取消关注");
            contentTv.setText("取消后，无法接收店铺车辆上拍推送\n 及交易信息等");
            settingTv.setText("确定");
        }
        closeImaView.setOnClickListener(this);
        settingTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ShopFocusNoticeDialog.class);
                // mContext is still held after dismiss(), so NoticeUtils.open can run after the
                // dialog closes.
                dismiss();
                // Compares the button's current text. After the "close" branch the text is "确定",
                // so in that mode a tap only dismisses.
                if ("开启推送通知".equals(settingTv.getText())) {
                    NoticeUtils.open(mContext);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // getWindow() can return null, so the sizing and dimming are skipped in that case.
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Fixed height of 350 dp, converted to pixels for this device. The width wraps the
            // content.
            layoutParams.height = DeviceUtils.dp2px(mContext, 350);
            layoutParams.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(layoutParams);
            dialogWindow.setDimAmount(0.5f);  //背景暗度
        }
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // Handles only the close icon, because the action button has its own listener.
        MethodInfo.onClickEventEnter(v, this);
        v.getId();
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        MethodInfo.onClickEventEnd();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when RxBus2 reports a registration, so an unregistered fragment is left
        // alone.
        if (RxBus2.get().hasRegistered(this)) {
            RxBus2.get().unregister(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host context for onCreateDialog, which runs after attach.
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Brackets super.onCreate between start and end monitoring calls, so the measured span
        // covers only the framework work.
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Delegates unchanged, because the content view comes from the Dialog built in
        // onCreateDialog.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        super.onHiddenChanged(hidden);
        // The tracking call runs after super so it sees the updated hidden state.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(), this, hidden);
    }

    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(), this);
        super.onPause();
        // Pause is tracked after super.onPause, inside the monitoring brackets.
        SensorsDataAutoTrackHelper.trackFragmentPause(this);
        ActivityInfo.endOnPauseFragment(getActivity(), this);
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(), this);
        super.onResume();
        // Resume is tracked after super.onResume, mirroring onPause.
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
        ActivityInfo.endOnResumeFragment(getActivity(), this);
    }

    @Override
    public void onStart() {
        // Only monitoring brackets here; there is no tracking call for start.
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the tracking library see the created view.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        // Tracks the visibility hint after super has stored it.
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }
}
