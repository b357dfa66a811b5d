/*
 * Binds the views of the add-inspector screen to fields of an AddMyInspectorActivity and routes
 * their events to methods on that activity. inject looks up each view by resource id inside
 * source, casts it to the field's widget type, stores it on the target and attaches listeners that
 * only forward to the target. Every click goes to the one target.onClick method, while the two
 * text fields share onFocusChanged and each has its own text-change method. reset later clears the
 * same fields that inject set.
 */
package com.velvimex.ui.mycyp.activitys;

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

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvimex.ui.R;

/**
 * The type bound lets inject write the activity's view fields and call its handler methods
 * directly, so those members must be visible from this package.
 */
public class AddMyInspectorActivity$$ViewInjector<T extends AddMyInspectorActivity>
        implements ButterKnife.Injector<T>
{

    public AddMyInspectorActivity$$ViewInjector()
    {
    }

    /**
     * Binding runs in source order and stops at the first view that cannot be found or cast, so
     * fields earlier in the method may already be set when a failure occurs.
     */
    public void inject(ButterKnife.Finder finder, final T target, Object source)
    {
        // The description string is the message ButterKnife reports when the id is missing from
        // the layout or the view has the wrong type.
        View view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = (LinearLayout)finder.castView(view, R.id.ll_back, "field 'llBack'");
        // DebouncingOnClickListener drops clicks that come in quick succession before doClick
        // runs, which keeps repeated taps on back or save from reaching the target twice.
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                // The back, delete-icon, checkbox and button clicks all arrive at this single
                // onClick, so the target has to tell them apart by the view it receives.
                target.onClick(view);
            }

        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView)finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // The name field gets a focus listener and a text watcher, and the phone field below is
        // wired the same way.
        view = finder.findRequiredView(source, R.id.name_et, "field 'nameEt', method 'onFocusChanged', and method 'nameOnTextChanged'");
        target.nameEt = (EditText)finder.castView(view, R.id.name_et, "field 'nameEt'");
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View view, boolean flag)
            {
                target.onFocusChanged(view, flag);
            }

        });
        ((TextView) view).addTextChangedListener(new TextWatcher() {

            // Only onTextChanged is forwarded, so the before and after callbacks are left empty.
            public void afterTextChanged(Editable editable)
            {
            }

            public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
            {
            }

            public void onTextChanged(CharSequence charsequence, int i, int j, int k)
            {
                // The TextWatcher arguments are passed through unchanged. For example, typing one
                // character at the end of "ab" gives start 2, before 0, count 1.
                target.nameOnTextChanged(charsequence, i, j, k);
            }

        });
        view = finder.findRequiredView(source, R.id.delete_name_iv, "field 'deleteNameIv' and method 'onClick'");
        target.deleteNameIv = (ImageView)finder.castView(view, R.id.delete_name_iv, "field 'deleteNameIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        view = finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt', method 'onFocusChanged', and method 'phoneOnTextChanged'");
        target.phoneEt = (EditText)finder.castView(view, R.id.phone_et, "field 'phoneEt'");
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View view, boolean flag)
            {
                // The name and phone fields share this focus handler, so the target tells them
                // apart by the view passed in.
                target.onFocusChanged(view, flag);
            }

        });
        ((TextView) view).addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable editable)
            {
            }

            public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
            {
            }

            public void onTextChanged(CharSequence charsequence, int i, int j, int k)
            {
                target.phoneOnTextChanged(charsequence, i, j, k);
            }

        });
        view = finder.findRequiredView(source, R.id.delete_phone_iv, "field 'deletePhoneIv' and method 'onClick'");
        target.deletePhoneIv = (ImageView)finder.castView(view, R.id.delete_phone_iv, "field 'deletePhoneIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        // The checkbox gets both a checked-change listener and a click listener. A tap reaches the
        // target through both methods, while setChecked called from code reaches only
        // onCheckChanged.
        view = finder.findRequiredView(source, R.id.change_employee_character_cb, "field 'changeEmployeeCharacterIv', method 'onCheckChanged', and method 'onClick'");
        target.changeEmployeeCharacterIv = (CheckBox)finder.castView(view, R.id.change_employee_character_cb, "field 'changeEmployeeCharacterIv'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
            {
                target.onCheckChanged(compoundbutton, flag);
            }

        });
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        view = finder.findRequiredView(source, R.id.next_step_btn, "field 'nextStepBtn' and method 'onClick'");
        target.nextStepBtn = (Button)finder.castView(view, R.id.next_step_btn, "field 'nextStepBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        view = finder.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onClick'");
        target.saveBtn = (Button)finder.castView(view, R.id.save_btn, "field 'saveBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        view = finder.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onClick'");
        target.deleteBtn = (Button)finder.castView(view, R.id.delete_btn, "field 'deleteBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        // This container is bound without any listener, so the target uses it only as a field.
        target.editInspectorLl = (LinearLayout)finder.castView(finder.findRequiredView(source, R.id.edit_inspector_ll, "field 'editInspectorLl'"), R.id.edit_inspector_ll, "field 'editInspectorLl'");
    }

    /**
     * Only the field references are set to null. Listeners stay attached to the views, and target
     * code that reads these fields after reset will see null.
     */
    public void reset(T t)
    {
        t.llBack = null;
        t.tvTitle = null;
        t.nameEt = null;
        t.deleteNameIv = null;
        t.phoneEt = null;
        t.deletePhoneIv = null;
        t.changeEmployeeCharacterIv = null;
        t.nextStepBtn = null;
        t.saveBtn = null;
        t.deleteBtn = null;
        t.editInspectorLl = null;
    }
}
