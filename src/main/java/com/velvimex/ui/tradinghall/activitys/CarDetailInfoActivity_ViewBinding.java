/*
 * Connects a CarDetailInfoActivity to its layout. The constructor looks up four required views by
 * id under source and stores them in the target's fields. The checkbox and the complaint image
 * button both get debouncing click listeners that forward to target.navTotal. unbind reverses all
 * of this by clearing the fields, detaching both listeners and dropping the target, and it can
 * succeed only once per binding.
 */
package com.velvimex.ui.tradinghall.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class CarDetailInfoActivity_ViewBinding<T extends CarDetailInfoActivity> implements Unbinder {
    protected T target;

    /**
     * The two clickable views are kept here only so unbind can remove their listeners after the
     * target's own fields are cleared.
     */
    private View navImageView;
    private View carReportComplaintIbtView;

    @UiThread
    public CarDetailInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is absent from source, so
        // the layout must contain every bound id.
        view = Utils.findRequiredView(source, R.id.car_detail_show_nav_cb, "field 'navImage' and method 'navTotal'");
        target.navImage = Utils.castView(view, R.id.car_detail_show_nav_cb, "field 'navImage'", CheckBox.class);
        navImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both clickable views route to the same navTotal method, which receives the
                // clicked view as its argument.
                target.navTotal(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.car_report_complaint_ibt, "field 'carReportComplaintIbt' and method 'navTotal'");
        target.carReportComplaintIbt = Utils.castView(view, R.id.car_report_complaint_ibt, "field 'carReportComplaintIbt'", ImageButton.class);
        carReportComplaintIbtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navTotal(p0);
            }
        });
        // The two title containers are only looked up and cast; no listeners are attached to them.
        target.carDetailBannerTitleLlyt = Utils.findRequiredViewAsType(source, R.id.car_detail_banner_title_llyt, "field 'carDetailBannerTitleLlyt'", LinearLayout.class);
        target.carDetailBrowseTitleLlyt = Utils.findRequiredViewAsType(source, R.id.car_detail_browse_title_llyt, "field 'carDetailBrowseTitleLlyt'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of touching views that were
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.navImage = null;
        target.carReportComplaintIbt = null;
        target.carDetailBannerTitleLlyt = null;
        target.carDetailBrowseTitleLlyt = null;

        // Listeners are removed before the references are dropped so the views no longer call into
        // the released activity.
        navImageView.setOnClickListener(null);
        navImageView = null;
        carReportComplaintIbtView.setOnClickListener(null);
        carReportComplaintIbtView = null;

        this.target = null;
    }
}
