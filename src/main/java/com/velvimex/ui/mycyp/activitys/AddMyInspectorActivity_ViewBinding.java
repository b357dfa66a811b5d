/*
 * Wires the views of an AddMyInspectorActivity layout to that activity's fields and handlers, and
 * undoes the wiring on unbind. The constructor looks up each view by id in the source view and
 * casts it into a target field. It attaches listeners that forward taps, focus changes, text
 * changes and check changes to methods on the target. Every view that gets a listener is also kept
 * in a private field here, so unbind can still detach its listeners after the target's fields are
 * nulled. The constructor runs once before unbind, and unbind can run only once.
 */
package com.velvimex.ui.mycyp.activitys;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class AddMyInspectorActivity_ViewBinding<T extends AddMyInspectorActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept apart from target.llBack so unbind can still reach the view after nulling the target's
   * field; the other View fields below follow the same rule.
   */
  private View llBackView;

  private View nameEtView;
  /**
   * The watcher instance is kept because removeTextChangedListener removes only the exact object
   * that was added.
   */
  private TextWatcher nameEtTextWatcher;

  private View deleteNameIvView;

  private View phoneEtView;
  private TextWatcher phoneEtTextWatcher;

  private View deletePhoneIvView;

  private View changeEmployeeCharacterCbView;

  private View nextStepBtnView;

  private View saveBtnView;

  private View deleteBtnView;

  @UiThread
  public AddMyInspectorActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the quoted description names
    // the field and methods in that error message; castView then throws if the view is not the
    // stated type.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Debounced: a further click arriving before the listener re-enables itself is dropped. Every
    // onClick binding in this class calls the same target.onClick, which tells them apart only by
    // the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name_et, "field 'nameEt', method 'onFocusChanged', and method 'nameOnTextChanged'");
    target.nameEt = Utils.castView(view, R.id.name_et, "field 'nameEt'", EditText.class);
    nameEtView = view;
    // Both edit texts share target.onFocusChanged; p1 is true when the view gains focus and false
    // when it loses it.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    // Only onTextChanged reaches the target; the before and after callbacks are left empty.
    nameEtTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(nameEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.delete_name_iv, "field 'deleteNameIv' and method 'onClick'");
    target.deleteNameIv = Utils.castView(view, R.id.delete_name_iv, "field 'deleteNameIv'", ImageView.class);
    deleteNameIvView = view;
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
    phoneEtTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(phoneEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.delete_phone_iv, "field 'deletePhoneIv' and method 'onClick'");
    target.deletePhoneIv = Utils.castView(view, R.id.delete_phone_iv, "field 'deletePhoneIv'", ImageView.class);
    deletePhoneIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox gets two listeners: a tap toggles it, which calls onCheckChanged, and then
    // reaches onClick. A setChecked call that changes the state reaches only onCheckChanged.
    view = Utils.findRequiredView(source, R.id.change_employee_character_cb, "field 'changeEmployeeCharacterIv', method 'onCheckChanged', and method 'onClick'");
    target.changeEmployeeCharacterIv = Utils.castView(view, R.id.change_employee_character_cb, "field 'changeEmployeeCharacterIv'", CheckBox.class);
    changeEmployeeCharacterCbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step_btn, "field 'nextStepBtn' and method 'onClick'");
    target.nextStepBtn = Utils.castView(view, R.id.next_step_btn, "field 'nextStepBtn'", Button.class);
    nextStepBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onClick'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", Button.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so unbind only nulls its field.
    target.editInspectorLl = Utils.findRequiredViewAsType(source, R.id.edit_inspector_ll, "field 'editInspectorLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call ends here, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Target fields are nulled first; listeners are then detached through the views kept in this
    // class, since the target no longer holds them.
    target.llBack = null;
    target.tvTitle = null;
    target.nameEt = null;
    target.deleteNameIv = null;
    target.phoneEt = null;
    target.deletePhoneIv = null;
    target.changeEmployeeCharacterIv = null;
    target.nextStepBtn = null;
    target.saveBtn = null;
    target.deleteBtn = null;
    target.editInspectorLl = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    // Both the focus listener and the text watcher added in the constructor are removed; the cast
    // to TextView is needed because the field is typed as View.
    nameEtView.setOnFocusChangeListener(null);
    ((TextView) nameEtView).removeTextChangedListener(nameEtTextWatcher);
    nameEtTextWatcher = null;
    nameEtView = null;
    deleteNameIvView.setOnClickListener(null);
    deleteNameIvView = null;
    phoneEtView.setOnFocusChangeListener(null);
    ((TextView) phoneEtView).removeTextChangedListener(phoneEtTextWatcher);
    phoneEtTextWatcher = null;
    phoneEtView = null;
    deletePhoneIvView.setOnClickListener(null);
    deletePhoneIvView = null;
    ((CompoundButton) changeEmployeeCharacterCbView).setOnCheckedChangeListener(null);
    // Drops the click listener; the check-change listener was cleared on the line above through a
    // CompoundButton cast.
    changeEmployeeCharacterCbView.setOnClickListener(null);
    changeEmployeeCharacterCbView = null;
    nextStepBtnView.setOnClickListener(null);
    nextStepBtnView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;

    // Marks the binding as cleared for the guard at the top of this method.
    this.target = null;
  }
}
