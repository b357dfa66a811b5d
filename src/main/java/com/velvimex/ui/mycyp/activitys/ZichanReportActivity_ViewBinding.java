/*
 * Binds the report screen's checkbox and complaint image button to fields of the target activity
 * and sends clicks from both to navTotal(View), so that method must tell them apart by the view it
 * receives. The two title layouts are bound without listeners. unbind() nulls the fields, removes
 * both listeners and then clears target, so it can run only once.
 */
package com.velvimex.ui.mycyp.activitys;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class ZichanReportActivity_ViewBinding<T extends ZichanReportActivity> implements Unbinder {
    protected T target;
    private View view2131689800;
    private View view2131689801;

    @UiThread
    public ZichanReportActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // The checkbox gets a click listener, not a checked-change listener, so navTotal runs on
        // each tap after CheckBox has already toggled its own checked state.
        View navView = Utils.findRequiredView(source, R.id.car_detail_show_nav_cb, "field 'navImage' and method 'navTotal'");
        target.navImage = Utils.castView(navView, R.id.car_detail_show_nav_cb, "field 'navImage'", CheckBox.class);
        this.view2131689801 = navView;
        navView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navTotal(p0);
            }
        });
        target.carDetailBannerTitleLlyt = Utils.findRequiredViewAsType(source, R.id.car_detail_banner_title_llyt, "field 'carDetailBannerTitleLlyt'", LinearLayout.class);
        target.carDetailBrowseTitleLlyt = Utils.findRequiredViewAsType(source, R.id.car_detail_browse_title_llyt, "field 'carDetailBrowseTitleLlyt'", LinearLayout.class);
        // The complaint button must be an ImageButton, and it shares navTotal with the checkbox.
        View complaintView = Utils.findRequiredView(source, R.id.car_report_complaint_ibt, "field 'carReportComplaintIbt' and method 'navTotal'");
        target.carReportComplaintIbt = Utils.castView(complaintView, R.id.car_report_complaint_ibt, "field 'carReportComplaintIbt'", ImageButton.class);
        this.view2131689800 = complaintView;
        complaintView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navTotal(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.navImage = null;
        target.carDetailBannerTitleLlyt = null;
        target.carDetailBrowseTitleLlyt = null;
        target.carReportComplaintIbt = null;
        // Detaching both listeners stops the views from holding the target captured by the
        // anonymous listeners.
        this.view2131689801.setOnClickListener(null);
        this.view2131689801 = null;
        this.view2131689800.setOnClickListener(null);
        this.view2131689800 = null;
        // Cleared last so that a second unbind() fails the null check above.
        this.target = null;
    }
}
