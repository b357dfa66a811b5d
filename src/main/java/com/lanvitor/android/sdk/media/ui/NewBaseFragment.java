/*
 * Base class for the media module's fragments. It keeps at most one loading dialog and one upload
 * dialog in fields, replacing any earlier one before showing a new one. The upload dialog's
 * dismissal disposes the stored subscription. It also offers helpers for toasts, tinted drawables
 * and closing the host activity with an exit animation. Each lifecycle override calls super first,
 * then reports the event to the tracking helpers.
 */
package com.lanvitor.android.sdk.media.ui;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.media.R;
import com.lanvitor.android.sdk.media.widget.dialog.PhoenixLoadingDialog;
import com.lanvitor.android.sdk.widget.dialog.widget.SCLoadingDialog;
import com.lanvitor.android.sdk.widget.toast.SCToast;

import io.reactivex.disposables.Disposable;

/**
 * 媒体模块 Fragment 的公共基类
 */
@NBSInstrumented
public class NewBaseFragment extends Fragment {

    private static final String TAG = "NewBaseFragment";

    /**
     * Loading dialog owned by this fragment; reassigned on every showLoadingDialog call and left
     * in place after dismissal.
     */
    protected PhoenixLoadingDialog dialog;
    private SCLoadingDialog uploadDialog;

    /**
     * Disposed when the upload dialog is dismissed, so closing that dialog also stops the work it
     * tracks.
     */
    private Disposable disposable;

    protected void showLoadingDialog() {
        // Skips showing while the host activity is finishing, so no dialog is attached to a window
        // being torn down.
        if (!getActivity().isFinishing()) {
            // Closes any dialog still showing before the field is overwritten; otherwise the old
            // one would lose its only reference and stay on screen.
            dismissLoadingDialog();
            dialog = new PhoenixLoadingDialog(getActivity());
            // Not cancelable, so back-key presses can't close it; callers must call
            // dismissLoadingDialog when their work ends.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    protected void showUploadDialog() {
        if (!getActivity().isFinishing()) {
            dismissUploadDialog();
            uploadDialog = new SCLoadingDialog(getActivity(), "上传中", "tangeche");
            uploadDialog.show();
            // Registered after show, and it fires on any dismissal path, including
            // dismissUploadDialog.
            uploadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (null != disposable) {
                        disposable.dispose();
                    }
                }
            });
        }
    }

    protected void dismissLoadingDialog() {
        try {
            FragmentActivity activity = getActivity();
            // Dismisses only when there is a live activity and a dialog that is actually showing;
            // otherwise it does nothing.
            if (activity != null && !activity.isFinishing() && null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void dismissUploadDialog() {
        try {
            if (null != uploadDialog && uploadDialog.isShowing()) {
                uploadDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showToast(String message) {
        SCToast.toast(getContext(), null, message, 1);
    }

    protected Drawable tintDrawable(int drawableRes, int color) {
        Drawable drawable = ContextCompat.getDrawable(getActivity(), drawableRes);
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    protected void closeActivity() {
        getActivity().finish();
        // Zero means no enter animation for the revealed screen, and the phoenix_activity_out
        // animation plays for the closing one.
        getActivity().overridePendingTransition(0, R.anim.phoenix_activity_out);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        SensorsDataAutoTrackHelper.trackFragmentPause(this);
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
