/*
 * Binds MaintenanceQueryActivity's title, entry field, error, price and button views by resource
 * id into its fields, and attaches listeners that pass user actions to it. Five views send clicks
 * to one onClick, so the activity tells them apart by the view it receives. Edits to
 * carentryEdtVin go to afterTextChanged. inject must run once the layout exists, and reset
 * releases the fields.
 */
package com.velvimex.ui.servicehall.mvpactivity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvimex.ui.R;

public class MaintenanceQueryActivity$$ViewInjector<T extends com.velvimex.ui.servicehall.mvpactivity.MaintenanceQueryActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView throws when its id is missing from source. A layout lacking any one of
   * these views stops injection at that point, with the earlier fields already set.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The listener refers only to target and to the p0 it is handed, not to the shared view
    // variable, so reassigning view below does not change which view a click reports.
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The plain TextView cast below throws ClassCastException if the view is not a TextView;
    // castView has already checked it against the field's type.
    view = finder.findRequiredView(source, R.id.carentry_edt_vin, "field 'carentryEdtVin' and method 'afterTextChanged'");
    target.carentryEdtVin = finder.castView(view, R.id.carentry_edt_vin, "field 'carentryEdtVin'");
    ((TextView) view).addTextChangedListener(
      new TextWatcher() {
        // Only afterTextChanged forwards to the activity. The other two callbacks are empty, so
        // change positions and counts are never reported.
        @Override public void onTextChanged(
          CharSequence p0, int p1, int p2, int p3
        ) {
        }

        @Override public void beforeTextChanged(
          CharSequence p0, int p1, int p2, int p3
        ) {
        }

        // Runs after every change to the text, whether typed or set from code, and unlike the
        // click listeners it is not debounced. p0 is the field's current content.
        @Override public void afterTextChanged(
          Editable p0
        ) {
          target.afterTextChanged(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.carentry_iv_delete_vin, "field 'carentryIvDeleteVin' and method 'onClick'");
    target.carentryIvDeleteVin = finder.castView(view, R.id.carentry_iv_delete_vin, "field 'carentryIvDeleteVin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.carentry_tv_error, "field 'carentryTvError'");
    target.carentryTvError = finder.castView(view, R.id.carentry_tv_error, "field 'carentryTvError'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.maintenance_query_original_price_tv, "field 'maintenanceQueryOriginalPriceTv'");
    target.maintenanceQueryOriginalPriceTv = finder.castView(view, R.id.maintenance_query_original_price_tv, "field 'maintenanceQueryOriginalPriceTv'");
    view = finder.findRequiredView(source, R.id.carentry_btn_uploadmes, "field 'carentryBtnUploadmes' and method 'onClick'");
    target.carentryBtnUploadmes = finder.castView(view, R.id.carentry_btn_uploadmes, "field 'carentryBtnUploadmes'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_preferentialAmount, "field 'tvPreferentialAmount'");
    target.tvPreferentialAmount = finder.castView(view, R.id.tv_preferentialAmount, "field 'tvPreferentialAmount'");
    // ll_back and carentry_iv_vin get click listeners but no fields, so the activity cannot reach
    // them through this binding.
    view = finder.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.carentry_iv_vin, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the nine fields are nulled; the text watcher and the click listeners remain on their
   * views.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.carentryEdtVin = null;
    target.carentryIvDeleteVin = null;
    target.carentryTvError = null;
    target.tvPrice = null;
    target.maintenanceQueryOriginalPriceTv = null;
    target.carentryBtnUploadmes = null;
    target.tvPreferentialAmount = null;
  }
}
