/*
 * Shows a centered dialog with a caller-supplied description and a close button, and tells an
 * optional listener when it goes away. newInstance stores the text in the arguments.
 * onCreateDialog then builds the dialog from a layout, using the context saved in onAttach, fills
 * the text, wires the close button and the dialog's own dismiss event to the listener, and sizes
 * the window. It registers with RxBus2 while creating the dialog and unregisters in onDestroyView,
 * and the remaining lifecycle overrides forward each event to analytics helpers.
 */
package com.velvimex.newtask.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.newtask.R;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

@NBSInstrumented
public class NotRookieDialog extends DialogFragment {

    /**
     * Bundle key shared by newInstance and onCreateDialog; both sides must use it for the text to
     * arrive.
     */
    private static final String INTENT_KEY_DESC = "desc";
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateDialog, where it is used
     * to build the Dialog.
     */
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * Passing the text through the arguments rather than a field keeps it available when the
     * system recreates the fragment.
     */
    public static NotRookieDialog newInstance(String desc) {
        NotRookieDialog notRookieDialog = new NotRookieDialog();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_KEY_DESC, desc);
        notRookieDialog.setArguments(bundle);
        return notRookieDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstance) {
        final Dialog dialog = new Dialog(mContext, R.style.DialogStyle);
        RxBus2.get().register(this);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(getActivity(), R.layout.newtask_dialog_not_rookie, null);
        TextView txtSubTitle = (TextView) view.findViewById(R.id.txt_sub_title);
        // Without arguments, the dialog is returned before any content view, text or listener is
        // set.
        if (getArguments()==null){
            return dialog;
        }

        String desc = getArguments().getString(INTENT_KEY_DESC);
        txtSubTitle.setText(desc);
        //关闭按钮点击
        View dismiss = view.findViewById(R.id.txt_dismiss);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }

                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Because the dialog is cancelable, back presses and touches outside also end here, and
        // the listener is called for them.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }

                dismiss();
            }
        });
        dialog.setContentView(view);
        // Full width, wrap-content height, centered, with the content behind it dimmed to half.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);
            window.setDimAmount(0.5f);
        }
        return dialog;
    }

    /**
     * Optional; every use checks it for null, so callers need not set one.
     */
    private OnNotRookieDismissListener dismissListener;

    public interface OnNotRookieDismissListener {
        void onDismiss();

    }

    public void setOnNotRookieDismissListener(OnNotRookieDismissListener listener) {
        this.dismissListener = listener;
    }


    /**----------------神策数据埋点-----------------**/
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        SensorsDataAutoTrackHelper.trackFragmentPause(this);
        FragmentTrackHelper.trackFragmentPause(this);
    }

    /**
     * Resume is reported to the Sensors helper only, while pause and the other events go to both
     * helpers.
     */
    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, pairing with the registration in
        // onCreateDialog.
        RxBus2.get().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
    }
    /**----------------神策数据埋点-----------------**/

}
