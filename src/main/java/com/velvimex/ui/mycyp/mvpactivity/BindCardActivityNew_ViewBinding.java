/*
 * Wires the bank-card form's views into the target activity. The constructor finds each required
 * view under the source root, casts it into a target field, and routes clicks, focus changes and
 * text changes back to target methods. Eight clickable views (the back row, four clear icons, the
 * agreement text, the confirm button and the bank-selection row) all call the single
 * target.onClick, so that method has to tell them apart by the view it receives. The binding keeps
 * each view that got a listener, and each TextWatcher, so that unbind can detach exactly those
 * listeners.
 */
package com.velvimex.ui.mycyp.mvpactivity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

/**
 * 绑定银行卡   添加银行卡
 */
public class BindCardActivityNew_ViewBinding<T extends BindCardActivityNew> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value here is how unbind
   * detects that it already ran.
   */
  protected T target;

  /**
   * Kept only so unbind can clear this view's click listener after the target's own field has been
   * nulled.
   */
  private View llBackView;

  private View cardNumberEtView;
  /**
   * The watcher instance is stored because removeTextChangedListener only removes the exact object
   * that was added.
   */
  private TextWatcher cardNumberTextWatcher;

  private View deleteCardNumberIvView;

  private View nameEtView;
  private TextWatcher nameTextWatcher;

  private View deleteNameIvView;

  private View idNumberEtView;
  private TextWatcher idNumberTextWatcher;

  private View deleteIdIvView;

  private View phoneEtView;
  private TextWatcher phoneTextWatcher;

  private View deletePhoneIvView;

  private View cypPayAgreementTvView;

  private View confirmBindBtnView;

  private View selectBankLlView;

  /**
   * Must run on the UI thread before the target touches its view fields. If any listed id is
   * missing from source, or the view is not of the expected class, Utils fails with an exception,
   * so the layout must contain every view bound here.
   */
  @UiThread
  public BindCardActivityNew_ViewBinding(final T target, View source) {
    this.target = target;

    // This local is reused for each id that needs both a field and a listener; ids that only fill
    // a field go through findRequiredViewAsType and never touch it.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, so a fast double tap reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_number_et, "field 'cardNumberEt', method 'onFocusChanged', and method 'cardNumberOnTextChanged'");
    target.cardNumberEt = Utils.castView(view, R.id.card_number_et, "field 'cardNumberEt'", EditText.class);
    cardNumberEtView = view;
    // All four input fields share target.onFocusChanged, which receives the view and whether it
    // gained or lost focus.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    // Only onTextChanged is forwarded, passing the text, the start index, the count replaced and
    // the count inserted; the before and after callbacks stay empty.
    cardNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.cardNumberOnTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(cardNumberTextWatcher);
    view = Utils.findRequiredView(source, R.id.delete_card_number_iv, "field 'deleteCardNumberIv' and method 'onClick'");
    target.deleteCardNumberIv = Utils.castView(view, R.id.delete_card_number_iv, "field 'deleteCardNumberIv'", ImageView.class);
    deleteCardNumberIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bank type label and select icon only fill fields; they get no listener, so no reference
    // is kept for unbind.
    target.bankTypeTv = Utils.findRequiredViewAsType(source, R.id.bank_type_tv, "field 'bankTypeTv'", TextView.class);
    target.selectBankIv = Utils.findRequiredViewAsType(source, R.id.select_bank_iv, "field 'selectBankIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.name_et, "field 'nameEt', method 'onFocusChanged', and method 'nameOnTextChanged'");
    target.nameEt = Utils.castView(view, R.id.name_et, "field 'nameEt'", EditText.class);
    nameEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.nameOnTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    view = Utils.findRequiredView(source, R.id.delete_name_iv, "field 'deleteNameIv' and method 'onClick'");
    target.deleteNameIv = Utils.castView(view, R.id.delete_name_iv, "field 'deleteNameIv'", ImageView.class);
    deleteNameIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ID field is hooked up the same way as the card and name fields, but its text changes go
    // to idOnTextChanged.
    view = Utils.findRequiredView(source, R.id.id_number_et, "field 'idNumberEt', method 'onFocusChanged', and method 'idOnTextChanged'");
    target.idNumberEt = Utils.castView(view, R.id.id_number_et, "field 'idNumberEt'", EditText.class);
    idNumberEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    idNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.idOnTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(idNumberTextWatcher);
    view = Utils.findRequiredView(source, R.id.delete_id_iv, "field 'deleteIdIv' and method 'onClick'");
    target.deleteIdIv = Utils.castView(view, R.id.delete_id_iv, "field 'deleteIdIv'", ImageView.class);
    deleteIdIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_et, "field 'phoneEt', method 'onFocusChanged', and method 'phoneOnTextChanged'");
    target.phoneEt = Utils.castView(view, R.id.phone_et, "field 'phoneEt'", EditText.class);
    phoneEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.phoneOnTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.delete_phone_iv, "field 'deletePhoneIv' and method 'onClick'");
    target.deletePhoneIv = Utils.castView(view, R.id.delete_phone_iv, "field 'deletePhoneIv'", ImageView.class);
    deletePhoneIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The agreement checkbox gets no listener here, so any handling of its checked state has to be
    // done by the target itself.
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    target.cypPayAgreementCb = Utils.findRequiredViewAsType(source, R.id.cyp_pay_agreement_cb, "field 'cypPayAgreementCb'", CheckBox.class);
    // The agreement text, not the checkbox, is the clickable view passed to onClick.
    view = Utils.findRequiredView(source, R.id.cyp_pay_agreement_tv, "field 'cypPayAgreementTv' and method 'onClick'");
    target.cypPayAgreementTv = Utils.castView(view, R.id.cyp_pay_agreement_tv, "field 'cypPayAgreementTv'", TextView.class);
    cypPayAgreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_bind_btn, "field 'confirmBindBtn' and method 'onClick'");
    target.confirmBindBtn = Utils.castView(view, R.id.confirm_bind_btn, "field 'confirmBindBtn'", Button.class);
    confirmBindBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The limit text, the placeholder text and the bank row are plain fields with no listeners.
    target.cardLimitTv = Utils.findRequiredViewAsType(source, R.id.card_limit_tv, "field 'cardLimitTv'", TextView.class);
    target.pleaseSelectBankTv = Utils.findRequiredViewAsType(source, R.id.please_select_bank_tv, "field 'pleaseSelectBankTv'", TextView.class);
    target.bankLl = Utils.findRequiredViewAsType(source, R.id.bank_ll, "field 'bankLl'", LinearLayout.class);
    // The whole selection row is the click target, and it is bound separately from bankLl above.
    view = Utils.findRequiredView(source, R.id.select_bank_ll, "field 'selectBankLl' and method 'onClick'");
    target.selectBankLl = Utils.castView(view, R.id.select_bank_ll, "field 'selectBankLl'", LinearLayout.class);
    selectBankLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Call this once when the target's views are no longer needed. It first clears all twenty view
   * fields on the target, then detaches every listener this binding added, so no view keeps a path
   * back to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws here, before it can reach the views that were
    // already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBack = null;
    target.tvTitle = null;
    target.cardNumberEt = null;
    target.deleteCardNumberIv = null;
    target.bankTypeTv = null;
    target.selectBankIv = null;
    target.nameEt = null;
    target.deleteNameIv = null;
    target.idNumberEt = null;
    target.deleteIdIv = null;
    target.phoneEt = null;
    target.deletePhoneIv = null;
    target.tipTv = null;
    target.cypPayAgreementCb = null;
    target.cypPayAgreementTv = null;
    target.confirmBindBtn = null;
    target.cardLimitTv = null;
    target.pleaseSelectBankTv = null;
    target.bankLl = null;
    target.selectBankLl = null;

    // Listeners are removed through the views this binding kept, because the target's fields were
    // already cleared above.
    llBackView.setOnClickListener(null);
    llBackView = null;
    // A view holds only one focus listener, so setting it to null is enough; text watchers can be
    // several, so the stored instance has to be removed by reference.
    cardNumberEtView.setOnFocusChangeListener(null);
    ((TextView) cardNumberEtView).removeTextChangedListener(cardNumberTextWatcher);
    cardNumberTextWatcher = null;
    cardNumberEtView = null;
    deleteCardNumberIvView.setOnClickListener(null);
    deleteCardNumberIvView = null;
    nameEtView.setOnFocusChangeListener(null);
    ((TextView) nameEtView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameEtView = null;
    deleteNameIvView.setOnClickListener(null);
    deleteNameIvView = null;
    idNumberEtView.setOnFocusChangeListener(null);
    ((TextView) idNumberEtView).removeTextChangedListener(idNumberTextWatcher);
    idNumberTextWatcher = null;
    idNumberEtView = null;
    deleteIdIvView.setOnClickListener(null);
    deleteIdIvView = null;
    phoneEtView.setOnFocusChangeListener(null);
    ((TextView) phoneEtView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneEtView = null;
    deletePhoneIvView.setOnClickListener(null);
    deletePhoneIvView = null;
    cypPayAgreementTvView.setOnClickListener(null);
    cypPayAgreementTvView = null;
    confirmBindBtnView.setOnClickListener(null);
    confirmBindBtnView = null;
    selectBankLlView.setOnClickListener(null);
    selectBankLlView = null;

    // Cleared last, so the null check at the top reports any repeat call.
    this.target = null;
  }
}
