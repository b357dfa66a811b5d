/*
 * Shows rule text in a dialog pinned to the bottom of the screen. newInstance stores the rule text
 * in the arguments, and onCreateDialog builds a full-width dialog, renders that text as HTML and
 * wires two views to dismiss it. The fragment registers with RxBus2 when the dialog is created and
 * unregisters in onDestroyView. The other lifecycle overrides call super and forward the event to
 * tracking helpers.
 */
package com.velvimex.newtask.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.newtask.R;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

/**
 * 显示规则弹框
 */
@NBSInstrumented
public class TaskRuleDialog extends DialogFragment {
    /**
     * Key shared by newInstance, which writes the rule text, and onCreateDialog, which reads it.
     */
    private static final String INTENT_KEY_RULE_CONTENT = "rule_content";

    /**
     * Captured in onAttach and used to build the Dialog, which works because onCreateDialog runs
     * after the fragment is attached.
     */
    private Context mContext;

    public TaskRuleDialog() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * The rule text is treated as HTML, so markup such as line breaks or bold tags shows as
     * formatting rather than raw text.
     */
    public static TaskRuleDialog newInstance(String ruleContent) {
        TaskRuleDialog taskRuleDialog = new TaskRuleDialog();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_KEY_RULE_CONTENT, ruleContent);
        taskRuleDialog.setArguments(bundle);
        return taskRuleDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mContext, R.style.DialogStyle);
        // This registration is paired with the unregister call in onDestroyView.
        RxBus2.get().register(this);
        // Back presses and taps outside the dialog dismiss it too, in addition to the two close
        // views.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View contentView = View.inflate(getActivity(), R.layout.newtask_dialog_task_rule, null);
        TextView txtRule = contentView.findViewById(R.id.txt_rule);
        txtRule.setText(Html.fromHtml(getArguments().getString(INTENT_KEY_RULE_CONTENT)));
        // Both close views dismiss the same way, and the dismiss call is wrapped in click
        // instrumentation.
        contentView.findViewById(R.id.txt_close).setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            NBSActionInstrumentation.onClickEventExit();
        });
        contentView.findViewById(R.id.imv_dismiss).setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            NBSActionInstrumentation.onClickEventExit();
        });
        dialog.setContentView(contentView);
        // When a window exists it is stretched to full width with content height, anchored to the
        // bottom, with the background dimmed to half.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
            window.setDimAmount(0.5f);
        }
        return dialog;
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
    public void onDestroyView() {
        // Unregistering here stops bus events from reaching this fragment once its view is gone.
        RxBus2.get().unregister(this);
        super.onDestroyView();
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
