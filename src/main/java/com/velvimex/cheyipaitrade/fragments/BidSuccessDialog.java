/*
 * Shows a bid-success message and, when one is given, a non-zero coupon amount, then removes
 * itself after 1500 ms and notifies an optional DismissCallBack. newInstance packs both texts into
 * the arguments bundle, and onCreateDialog reads them back, fills the layout and schedules the
 * removal through txtEgg. The back key and outside touches cannot cancel the dialog, so in this
 * class the timed removal is the only way it closes. The other lifecycle overrides only wrap super
 * calls in ActivityInfo and SensorsDataAutoTrackHelper hooks.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bonree.sdk.agent.engine.external.ActivityInfo;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.velvimex.cheyipaitrade.R;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

public class BidSuccessDialog extends DialogFragment {

    /**
     * newInstance and onCreateDialog both use these keys; if the two sides used different keys,
     * getString would return null.
     */
    private static final String INTENT_KEY_SUCCESS_TEXT = "success_text";
    private static final String INTENT_KEY_EGG_TEXT = "egg_text";

    /**
     * Use this factory, because onCreateDialog dereferences getArguments() without a null check.
     */
    public static BidSuccessDialog newInstance(String successText, String eggText) {
        BidSuccessDialog instance = new BidSuccessDialog();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_KEY_SUCCESS_TEXT, successText);
        bundle.putString(INTENT_KEY_EGG_TEXT, eggText);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogStyle);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View result = XMLParseInstrumentation.inflate(getActivity(), R.layout.detail_car_bid_success_dialog, null);
        Bundle arg = getArguments();
        String successText = arg.getString(INTENT_KEY_SUCCESS_TEXT);
        String eggText = arg.getString(INTENT_KEY_EGG_TEXT);
        TextView txtPrice = result.findViewById(R.id.txt_price);
        TextView txtEgg = result.findViewById(R.id.txt_egg);
        txtPrice.setText(successText);
        // The coupon line is hidden when the text is null, empty or exactly "0". Any other value
        // is shown after the fixed prefix; for example "5" becomes the prefix followed by 5.
        // Values such as "0.0" or "00" do not equal "0", so they are shown.
        if (TextUtils.isEmpty(eggText) || "0".equals(eggText)) {
            txtEgg.setVisibility(View.GONE);
        } else {
            txtEgg.setText("出价券已减" + eggText);
        }
        dialog.setContentView(result);
        Window window = dialog.getWindow();
        if (window != null) {
            // Only the dim is cleared here; the window keeps its default size and gravity.
            window.setDimAmount(0);
        }
        // Posting through txtEgg runs the removal on the UI thread 1500 ms later. Setting the view
        // to GONE does not stop the post, because the view stays attached.
        txtEgg.postDelayed(new Runnable() {
            @Override
            public void run() {
                // getFragmentManager() returns null once the fragment is detached; in that case
                // nothing is removed and the callback is not called.
                FragmentManager manager = getFragmentManager();
                if (manager != null) {
                    FragmentTransaction ft = manager.beginTransaction();
                    if (ft != null) {
                        ft.remove(BidSuccessDialog.this);
                        // commitAllowingStateLoss lets the removal go through even after the host
                        // has saved its state, where commit() would throw; the removal may then be
                        // lost if that saved state is restored.
                        ft.commitAllowingStateLoss();
                        // The callback runs right after the commit is scheduled, so it can run
                        // before the fragment is actually removed, because commits execute
                        // asynchronously.
                        if (dismissCallBack != null){
                            dismissCallBack.callback();
                        }
                    }
                }
            }
        }, 1500);
        return dialog;
    }

    /**
     * The interface is package-private, so only classes in this package can supply a callback. The
     * callback must be set before the 1500 ms delay ends, or it is not called.
     */
    interface DismissCallBack{
        void callback();
    }

    private DismissCallBack dismissCallBack;

    public void setDismissCallBack(DismissCallBack dismissCallBack) {
        this.dismissCallBack = dismissCallBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Same start and end wrapping as the other lifecycle overrides; the order keeps the
        // superclass call inside the measured span.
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
