/*
 * A bottom dialog fragment shows a text from its arguments and, on confirm, submits a bid promise
 * for the given auction id through CarAuctionModel, passing the result to an optional listener.
 * newInstance puts the text and id in the arguments, and onCreateDialog reads them using the
 * context that onAttach saved. All four views route to onClick, which always dismisses the dialog
 * after acting. The close icon reports onCancel, but tapping outside does nothing because that is
 * switched off. The fragment registers with RxBus2 while building the dialog and unregisters in
 * onDestroy.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.velvimex.cheyipaicommon.dialog.CYPDialog;
import com.velvimex.cheyipaicommon.interfaces.Callback;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.lanvitor.android.sdk.widget.toast.SCToast;

public class CarPromiseDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Keys written by newInstance and read back in onCreateDialog; they must match exactly.
     */
    private static final String INTENT_KEY_TEXTVALUE = "textvalue";
    private static final String INTENT_KEY_AUCTIONID = "auctionId";
    @BindView(R2.id.car_promise_tv)
    TextView car_promise_tv;
    @BindView(R2.id.car_bottom_dialog_cancel_tv)
    TextView car_bottom_dialog_cancel_tv;
    @BindView(R2.id.car_bottom_dialog_confirm_tv)
    TextView car_bottom_dialog_confirm_tv;
    private Context mContext;
    /**
     * Set through setOnCYPDialogClickListener and not stored in the arguments, so it is lost when
     * the fragment is re-created.
     */
    private CYPDialog.OnCYPDialogClickListener mListener;

    private String mText;
    /**
     * Null when the no-argument newInstance was used, and is then passed to bidPromise as null.
     */
    private String mAuctionId;

    private void BidHistoryDialog() {

    }

    public static CarPromiseDialog newInstance() {
        CarPromiseDialog perApproveDialog = new CarPromiseDialog();
        Bundle bundle = new Bundle();
        perApproveDialog.setArguments(bundle);
        return perApproveDialog;
    }

    /**
     * Both values travel in the arguments bundle, so a system re-creation keeps them.
     */
    public static CarPromiseDialog newInstance(String textvalue,String auctionId) {
        CarPromiseDialog perApproveDialog = new CarPromiseDialog();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_KEY_TEXTVALUE, textvalue);
        bundle.putString(INTENT_KEY_AUCTIONID, auctionId);

        perApproveDialog.setArguments(bundle);
        return perApproveDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(mContext, R.style.DialogStyle);
        // Paired with the conditional unregister in onDestroy.
        RxBus2.get().register(this);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        View view = LayoutInflater.from(mContext).inflate(R.layout.detail_promise_dialog, null);
        ImageView close_iv = view.findViewById(R.id.nobold_close_iv);
        TextView car_promise_tv = view.findViewById(R.id.car_promise_tv);
        TextView car_bottom_dialog_cancel_tv = view.findViewById(R.id.car_bottom_dialog_cancel_tv);
        TextView car_bottom_dialog_confirm_tv = view.findViewById(R.id.car_bottom_dialog_confirm_tv);

        // Throws a NullPointerException if the fragment was created without an arguments bundle;
        // both factory methods set one.
        mText = getArguments().getString(INTENT_KEY_TEXTVALUE);
        mAuctionId=getArguments().getString(INTENT_KEY_AUCTIONID);
        car_promise_tv.setText(mText);

        close_iv.setOnClickListener(this);
        car_promise_tv.setOnClickListener(this);
        car_bottom_dialog_cancel_tv.setOnClickListener(this);
        car_bottom_dialog_confirm_tv.setOnClickListener(this);



        dialog.setContentView(view);
        // Overrides the true set earlier, so outside touches no longer close the dialog; back
        // still cancels because setCancelable(true) remains, and that path skips onClick.
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Full-width window, 260 dp high converted to pixels, anchored to the bottom, with the
            // background dimmed to half.
            params.height = DeviceUtils.dp2px(mContext, 260);
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.setDimAmount(0.5f);
        }
        return dialog;
    }

    public void setOnCYPDialogClickListener(CYPDialog.OnCYPDialogClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Close, cancel and confirm reach the listener only when one is set. After the system
     * recreates the dialog, mListener is null until it is set again.
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();
        // The close icon reports onCancel before the dismiss at the end, unlike a tap on the text.
        if (i == R.id.nobold_close_iv) {
            if (mListener != null) {
                mListener.onCancel();
            }
        } else if (i == R.id.car_promise_tv) {
            // 点击承诺文本只关闭弹窗
        } else if (i == R.id.car_bottom_dialog_confirm_tv) {

            // The result is asynchronous: the dialog is already dismissed when onSuccess or
            // onFailure runs.
            CarAuctionModel.getInstance().bidPromise(mContext,mAuctionId,new Callback() {
                @Override
                public void onSuccess(Object result) {
                    if (mListener != null) {
                        mListener.onConfirm();
                    }
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                    // Shows the error text as a toast, then reports onCancel, so the caller cannot
                    // tell a failed request from a cancel.
                    SCToast.toast(mContext,"",errorMsg,0);
                    if (mListener != null) {
                        mListener.onCancel();
                    }
                }
            });

        } else if (i == R.id.car_bottom_dialog_cancel_tv) {
            if (mListener != null) {
                mListener.onCancel();
            }

        }
        // Reached for every view id, including the text and the confirm button.
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only unregisters if onCreateDialog ran and registered this instance.
        if (RxBus2.get().hasRegistered(this)) {
            RxBus2.get().unregister(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }
}
