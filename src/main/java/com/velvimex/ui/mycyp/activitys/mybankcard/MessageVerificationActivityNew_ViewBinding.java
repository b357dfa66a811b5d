/*
 * Wires the verification screen's views into the activity's fields and sends its events to the
 * activity. Edits to the code input go to onAfterTextChanged. Taps on the timer text, the submit
 * button and the back area all go to onClick with the tapped view. The constructor needs the
 * inflated layout as source, and each lookup throws if its id is missing or has the wrong type.
 * The private View fields keep the views that carry listeners, so unbind can detach exactly those
 * listeners and then drop every reference; after that the binding cannot be reused.
 */
package com.velvimex.ui.mycyp.activitys.mybankcard;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

/**
 * T is the activity whose package-visible fields get filled. It is held until unbind, and a null
 * target marks a binding that has already been released.
 */
public class MessageVerificationActivityNew_ViewBinding<T extends MessageVerificationActivityNew> implements Unbinder {
  protected T target;

  private View messageVerificationInputEtView;

  /**
   * Kept so unbind can pass this same instance to removeTextChangedListener; a different watcher
   * object would not match, and this one would stay attached.
   */
  private TextWatcher messageVerificationInputEtTextWatcher;

  private View messageVerificationTimerTvView;

  private View messageVerificationSubmitBtnView;

  private View llBackView;

  @UiThread
  public MessageVerificationActivityNew_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.message_verification_phoneNo_tv, "field 'messageVerificationPhoneNoTv'");
    target.messageVerificationPhoneNoTv = Utils.castView(view, R.id.message_verification_phoneNo_tv, "field 'messageVerificationPhoneNoTv'", TextView.class);
    // The description string only appears in the exception message when the id is missing or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.message_verification_input_et, "field 'messageVerificationInputEt' and method 'onAfterTextChanged'");
    target.messageVerificationInputEt = Utils.castView(view, R.id.message_verification_input_et, "field 'messageVerificationInputEt'", EditText.class);
    messageVerificationInputEtView = view;
    // Only afterTextChanged forwards, so the activity is told once per edit, after the new text
    // has been applied.
    messageVerificationInputEtTextWatcher = new TextWatcher() {
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(messageVerificationInputEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.message_verification_timer_tv, "field 'messageVerificationTimerTv' and method 'onClick'");
    target.messageVerificationTimerTv = Utils.castView(view, R.id.message_verification_timer_tv, "field 'messageVerificationTimerTv'", TextView.class);
    messageVerificationTimerTvView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a quick
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_verification_submit_btn, "field 'messageVerificationSubmitBtn' and method 'onClick'");
    target.messageVerificationSubmitBtn = Utils.castView(view, R.id.message_verification_submit_btn, "field 'messageVerificationSubmitBtn'", Button.class);
    messageVerificationSubmitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views have no handlers, so findRequiredViewAsType does the lookup and the cast in
    // one call, and no View field is kept for them.
    target.llGetSpeechVerification = Utils.findRequiredViewAsType(source, R.id.ll_get_speech_verification, "field 'llGetSpeechVerification'", LinearLayout.class);
    target.picCodeLl = Utils.findRequiredViewAsType(source, R.id.pic_code_ll, "field 'picCodeLl'", LinearLayout.class);
    // The back area is bound only for its click and gets no activity field, so onClick must tell
    // it apart from the timer and submit views by the view passed in.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here with a clear message instead of hitting the view fields, which
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.messageVerificationPhoneNoTv = null;
    target.messageVerificationInputEt = null;
    target.messageVerificationTimerTv = null;
    target.messageVerificationSubmitBtn = null;
    target.llGetSpeechVerification = null;
    target.picCodeLl = null;

    ((TextView) messageVerificationInputEtView).removeTextChangedListener(messageVerificationInputEtTextWatcher);
    messageVerificationInputEtTextWatcher = null;
    messageVerificationInputEtView = null;
    // Setting the listener to null lets go of the anonymous handler, which captures target.
    // Without this the view would still reach the activity.
    messageVerificationTimerTvView.setOnClickListener(null);
    messageVerificationTimerTvView = null;
    messageVerificationSubmitBtnView.setOnClickListener(null);
    messageVerificationSubmitBtnView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;

    this.target = null;
  }
}
