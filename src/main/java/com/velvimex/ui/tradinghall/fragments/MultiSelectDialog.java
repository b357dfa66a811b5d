/*
 * Shows a dialog anchored to the screen's end edge, listing checkable text rows, sized to 80% of
 * the screen width and the full height. NBS agent hooks report the fragment's creation, start and
 * pause. onCreateDialog inflates the layout, keeps its ListView in choices, and fills it through
 * InnerAdapter with the fixed labels "0" through "19". The adapter reads each row's checked state
 * back from that ListView.
 */
package com.velvimex.ui.tradinghall.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.base.views.BaseListAdapter;
import com.velvimex.ui.mycyp.utils.ViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class MultiSelectDialog extends DialogFragment {

    public NBSTraceUnit _nbs_trace;

    private ListView choices;

    public MultiSelectDialog() {

    }

    /**
     * Returns a fresh instance on each call; nothing is put into an arguments bundle.
     */
    public static MultiSelectDialog getInstance() {
        return new MultiSelectDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog contentDialog = new Dialog(getActivity(), R.style.DialogStyle);
        View contentView = View.inflate(getActivity(), R.layout.dialog_filter_car_multi_choice, null);
        // Stored in a field because InnerAdapter reads it in inflateView, so the adapter only
        // works once onCreateDialog has run.
        choices = (ListView) contentView.findViewById(R.id.liv_multi_choices);
        ArrayList<String> temp = new ArrayList<>();
        // Twenty items, each turned into a string by i + "", giving the labels 0 to 19.
        for (int i = 0; i < 20; i++) {
            temp.add(i + "");
        }
        InnerAdapter adapter = new InnerAdapter(temp, getActivity());
        choices.setAdapter(adapter);
        contentDialog.setContentView(contentView);
        Window window = contentDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.END;
            // For a 1080-pixel-wide screen this gives 1080 * 0.8 = 864. The int cast truncates, so
            // a 1081-pixel screen gives 864 rather than 864.8.
            lp.width = (int) (DeviceUtils.getScreenWidth(getActivity()) * 0.8f);
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        return contentDialog;
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionStopped(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName());
        super.onStart();
    }

    /**
     * A non-static inner class, so inflateView can reach the dialog's choices ListView.
     */
    private class InnerAdapter extends BaseListAdapter<String> {
        public InnerAdapter(List<String> mData, Context mContext) {
            super(mData, mContext);
        }

        @Override
        protected View inflateView(int position, View convertView, ViewGroup parent) {
            // Rows are reused: a layout is inflated only when the list passes no recycled view.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_multi_choice_item, null);
            }
            CheckBox ChoiceChecker = ViewHolder.get(convertView, R.id.chb_multi_choice_checker);
            TextView ChoiceName = ViewHolder.get(convertView, R.id.txt_multi_choice_item_name);

            String info = getItem(position);
            // A null item skips setText, so the row keeps whatever text it last showed.
            if (info != null) {
                ChoiceName.setText(info);
            }

            // Checked state comes from the ListView rather than the data, so each recycled row is
            // reset for its position. ListView.isItemChecked returns false unless a choice mode is
            // set, so with no choice mode every box shows unchecked.
            ChoiceChecker.setChecked(choices.isItemChecked(position));

            return convertView;
        }
    }


}
