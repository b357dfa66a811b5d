/*
 * Shows a modal confirm dialog with one or two buttons as a DialogFragment, and reports the user's
 * choice through OnCYPDialogClickListener. Texts and flags reach the fragment in one of two ways:
 * newInstance puts them in an arguments Bundle that onCreate reads, while Builder.create writes
 * them straight into the fields. onCreateDialog then inflates the single- or double-button layout
 * from those fields. With the count-down flag, an inner Counter runs for three seconds; it locks
 * the confirm button in the two-button form and confirms on its own in the one-button form. The
 * lifecycle overrides at the end call super and also pass each event to tracking helpers.
 */
package com.velvimex.cheyipaicommon.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.R;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

@NBSInstrumented
public class CYPDialog extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "CYPDialog";

    /**
     * Receives onConfirm and onCancel. It is not stored in the arguments, so it must be set on
     * every instance, and it stays null until then.
     */
    private OnCYPDialogClickListener mListener;

    /**
     * The button labels default to 取消 (left) and 确定 (right); only Builder.create can replace them.
     */
    private String mTitle, mContent, mLeftText = "取消", mRightText = "确定";

    /**
     * When Builder sets this, it takes precedence over mContent. mContent is then overwritten with
     * its plain string so that the emptiness check still sees the text.
     */
    private SpannableString mContentSpann;

    /**
     * A Gravity value for the content text. The newInstance path defaults it to Gravity.CENTER,
     * while a Builder that never calls setContentGravity leaves it at 0.
     */
    private int mContentGravity;

    /**
     * mIsSingleButton picks the layout and also decides what Counter does on each tick and at the
     * end; mWithCountDown makes the build methods start mCounter.
     */
    private boolean mIsSingleButton,mWithCountDown;

    /**
     * Created only when mWithCountDown is set, and cancelled in onDestroy so that it stops
     * updating the views of a destroyed dialog.
     */
    private Counter mCounter;

    /**
     * The argument keys are shared by newInstance and onCreate; renaming a key on one side breaks
     * the other.
     */
    public static final String INTENT_KEY_IS_SINGLE_BUTTON = "intent_key_is_single_button";

    public static final String INTENT_KEY_TITLE = "intent_key_title";

    public static final String INTENT_KEY_CONTENT = "intent_key_content";

    public static final String INTENT_KEY_CONTENT_GRAVITY = "intent_key_content_gravity";

    public static final String INTENT_KEY_WITH_COUNT_DOWN = "intent_key_with_count_down";

    /**
     * Use {@link Builder} to create Dialog
     */
    @Deprecated
    public static CYPDialog newInstance(String title, String content, int contentGravity, boolean singleButton, boolean withCountDown) {
        // Packs all five values into the arguments for onCreate to read back. Button texts and
        // spannable content cannot be passed this way, so they keep their defaults.
        CYPDialog dialog = new CYPDialog();

        Bundle intent = new Bundle();

        intent.putString(INTENT_KEY_TITLE, title);
        intent.putString(INTENT_KEY_CONTENT, content);
        intent.putInt(INTENT_KEY_CONTENT_GRAVITY, contentGravity);
        intent.putBoolean(INTENT_KEY_IS_SINGLE_BUTTON, singleButton);
        intent.putBoolean(INTENT_KEY_WITH_COUNT_DOWN, withCountDown);

        dialog.setArguments(intent);

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated dialog has lost the caller's listener, which no bundle can hold, and a
        // Builder's texts, so it is closed instead of shown blank with buttons that do nothing.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }
        // A dialog made by Builder has no arguments, so this returns early and keeps the fields
        // that create() already filled. Only the newInstance path overwrites them here.
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        mTitle = args.getString(INTENT_KEY_TITLE);
        mContent = args.getString(INTENT_KEY_CONTENT);
        mContentGravity = args.getInt(INTENT_KEY_CONTENT_GRAVITY, Gravity.CENTER);
        mIsSingleButton = args.getBoolean(INTENT_KEY_IS_SINGLE_BUTTON, false);
        mWithCountDown = args.getBoolean(INTENT_KEY_WITH_COUNT_DOWN,false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Runs after onCreate, so the fields are settled by now. Both forms get the layout choice
        // below and a window width of 270 dp, converted by DensityUtil.dp2px.
        Dialog dialog = new Dialog(getActivity(), R.style.DialogStyle);
        if (mIsSingleButton) {
            buildSingleButtonUI(dialog);
        } else {
            buildDoubleButtonUI(dialog);
        }
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = DensityUtil.dp2px(270);
            dialogWindow.setAttributes(layoutParams);
        }
        return dialog;
    }

    /**
     * Builds the one-button form. The title TextView doubles as the count-down display, and the
     * only button is confirm, labelled with mRightText.
     */
    private void buildSingleButtonUI(Dialog dialog) {
        View view = View.inflate(getActivity(), R.layout.cyp_dialog_single_button, null);

        TextView title = (TextView) view.findViewById(R.id.txt_cyp_dialog_title);
        TextView content = (TextView) view.findViewById(R.id.txt_cyp_dialog_content);
        TextView confirm = (TextView) view.findViewById(R.id.txt_cyp_toast_confirm);

        title.setText(mTitle);
        if (mContentSpann != null) {
            content.setText(mContentSpann);
            mContent = mContentSpann.toString();
        } else {
            content.setText(mContent);
        }

        confirm.setText(mRightText);
        content.setGravity(mContentGravity);

        // An empty content or title (null or "") hides its view with GONE, so a dialog with only a
        // title or only content shows no blank area.
        if (TextUtils.isEmpty(mContent)) {
            content.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(mTitle)) {
            title.setVisibility(View.GONE);
        }

        // Counter counts 3000 ms in 500 ms ticks and writes into the title. When it ends it
        // dismisses the dialog and calls onConfirm, so no button press is needed.
        if (mWithCountDown) {
            mCounter = new Counter(3000, 500, title);
            mCounter.start();
        }

        confirm.setOnClickListener(this);

        dialog.setContentView(view);
        // Touching outside does not close this form; the two-button form leaves this setting at
        // the window default.
        dialog.setCanceledOnTouchOutside(false);
        // Runs whenever the window is dismissed and reports onCancel to the listener, if one is
        // set.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
    }

    /**
     * Builds the two-button form: cancel shows mLeftText and confirm shows mRightText.
     */
    private void buildDoubleButtonUI(final Dialog dialog) {
        View view = View.inflate(getActivity(), R.layout.cyp_dialog_double_button, null);

        TextView title = (TextView) view.findViewById(R.id.txt_cyp_dialog_title);
        TextView content = (TextView) view.findViewById(R.id.txt_cyp_dialog_content);
        TextView cancel = (TextView) view.findViewById(R.id.txt_cyp_toast_cancel);
        TextView confirm = (TextView) view.findViewById(R.id.txt_cyp_toast_confirm);

        title.setText(mTitle);
        if (mContentSpann != null) {
            content.setText(mContentSpann);
            mContent = mContentSpann.toString();
        } else {
            content.setText(mContent);
        }
        if (TextUtils.isEmpty(mContent)) {
            content.setVisibility(View.GONE);
        }
        cancel.setText(mLeftText);
        confirm.setText(mRightText);
        // Lets the content TextView scroll its text by touch.
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        content.setGravity(mContentGravity);

        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);

        dialog.setContentView(view);

        // The confirm button starts disabled. Counter relabels it on each tick and enables it as
        // 同意 when the three seconds end; cancel stays usable the whole time.
        if (mWithCountDown) {
            confirm.setEnabled(false);
            mCounter = new Counter(3000, 500, confirm);
            mCounter.start();
        }

        // Reports onCancel on each dismissal and also dismisses the fragment, so a window closed
        // without going through the fragment still removes the fragment.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog1) {
                if (mListener != null) {
                    mListener.onCancel();
                }
                CYPDialog.this.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Matches the clicked view's id to a listener callback and then dismisses. Any other id
        // only passes through the tracking calls, whose enter and exit calls bracket the handling.
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        if (id == R.id.txt_cyp_toast_cancel) {
            if (mListener != null) {
                mListener.onCancel();
            }
            dismiss();
        } else if (id == R.id.txt_cyp_toast_confirm) {
            if (mListener != null) {
                mListener.onConfirm();
            }
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Must be called on each new instance. The listener is not saved, which is why onCreate closes
     * a recreated dialog.
     */
    public void setOnCYPDialogClickListener(OnCYPDialogClickListener listener) {
        this.mListener = listener;
    }

    /**
     * DialogFragment calls this when the window is cancelled, for example by a back press, and it
     * reports onCancel.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mListener != null) {
            mListener.onCancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCounter != null) {
            mCounter.cancel();
        }
    }

    /**
     * CYPDialog内部可定制化的Builder
     */
    public static class Builder {

        /**
         * create() copies these values into the dialog's fields rather than into arguments. Unset
         * strings stay null, and unset ints and booleans stay 0 and false.
         */
        private String title, content, leftText, rightText;

        private SpannableString contentSpann;

        private int contentGravity;

        private boolean isSingleButton,withCountDown;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setSpannableContent(SpannableString spannableContent) {
            this.contentSpann = spannableContent;
            return this;
        }

        public Builder setContentGravity(int gravity) {
            this.contentGravity = gravity;
            return this;
        }

        public Builder setSingleButton(boolean isSingleButton) {
            this.isSingleButton = isSingleButton;
            return this;
        }

        public Builder setWithCountDown(boolean withCountDown) {
            this.withCountDown = withCountDown;
            return this;
        }

        /**
         * Each call makes a new dialog from the current values, so one Builder can produce several
         * dialogs.
         */
        public CYPDialog create() {
            CYPDialog dialog = new CYPDialog();
            dialog.mTitle = title;
            dialog.mContent = content;
            dialog.mContentSpann = contentSpann;
            // Button texts that were never set keep the "取消"/"确定" defaults.
            if (leftText != null) {
                dialog.mLeftText = leftText;
            }
            if (rightText != null) {
                dialog.mRightText = rightText;
            }
            dialog.mIsSingleButton = isSingleButton;
            dialog.mContentGravity = contentGravity;
            dialog.mWithCountDown = withCountDown;
            return dialog;
        }

    }

    /**
     * An inner class, so that ticks can read mIsSingleButton and the finish step can dismiss the
     * fragment and reach mListener.
     */
    private class Counter extends CountDownTimer {

        private TextView button;

        Counter(long millisInFuture, long countDownInterval, TextView button) {
            super(millisInFuture, countDownInterval);
            this.button = button;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds up to whole seconds for display: 2990 ms left gives 2 + 1 = 3, and 400 ms
            // left gives 0 + 1 = 1.
            int i = (int) (millisUntilFinished / 1000 + 1);
            if (mIsSingleButton) {
                button.setText(String.format("%d 秒", i));
            } else {
                // The button is disabled on each tick, and R.string.cyp_dialog_count_down receives
                // the rounded seconds as its format argument.
                button.setEnabled(false);
                button.setText(getString(R.string.cyp_dialog_count_down, i));
            }
        }

        @Override
        public void onFinish() {
            if(mIsSingleButton){

                button.setText("0 秒");

                // 关闭弹窗
                CYPDialog.this.dismissAllowingStateLoss();

                // onConfirm follows the dismiss, so to the caller the timeout counts as a confirm.
                if (mListener != null) {
                    mListener.onConfirm();
                }
            }else{
                button.setEnabled(true);
                button.setText("同意");
            }
        }
    }

    /**
     * onConfirm comes from the confirm button or the single-button timeout; onCancel comes from
     * the cancel button, a cancel, or a window dismissal.
     */
    public interface OnCYPDialogClickListener {

        void onCancel();

        void onConfirm();

    }

    //-----------------------------------------------------------------------------------------------
    //
    //  数据统计的点
    //
    //-----------------------------------------------------------------------------------------------
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each lifecycle override calls super first and then passes the event to the tracking
        // helpers.
        super.onHiddenChanged(hidden);
    	/*@神策数据统计@*/
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);

        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    	/*@神策数据统计@*/
        SensorsDataAutoTrackHelper.trackFragmentPause(this);
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    	/*@神策数据统计@*/
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    	/*@神策数据统计@*/
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    	/*@神策数据统计@*/
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
