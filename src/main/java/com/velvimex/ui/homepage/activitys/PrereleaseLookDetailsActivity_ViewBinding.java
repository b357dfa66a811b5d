/*
 * Binds views of PrereleaseLookDetailsActivity from a root view into the activity's fields, wires
 * their click handlers, and clears both again in unbind. The constructor looks up each required
 * view by id, casts it to its declared widget type and stores it on the target. The three
 * clickable views are also kept in this object so that unbind can detach their listeners. The
 * target reference doubles as the bound flag, so unbind is meant to run once.
 */
package com.velvimex.ui.homepage.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

/**
 * @Describe 预览详情
 */
public class PrereleaseLookDetailsActivity_ViewBinding<T extends PrereleaseLookDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * Kept alongside target.tv_focus so unbind can still remove the click listener after the
     * target's field is nulled.
     */
    private View tvFocusView;
    @UiThread
    public PrereleaseLookDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        tvFocusView = Utils.findRequiredView(source, R.id.tv_focus, "field 'tv_focus' and method 'onClick'");
        target.tv_focus = Utils.castView(tvFocusView, R.id.tv_focus, "field 'tv_focus'", TextView.class);
        // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast
        // double tap reaches onClick once.
        tvFocusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Both the nav checkbox and the complaint button route to navTotal, so that method has to
        // tell them apart by the view it is passed.
        navImageView = Utils.findRequiredView(source, R.id.car_detail_show_nav_cb, "field 'navImage' and method 'navTotal'");
        target.navImage = Utils.castView(navImageView, R.id.car_detail_show_nav_cb, "field 'navImage'", CheckBox.class);
        navImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navTotal(p0);
            }
        });
        carReportComplaintIbtView = Utils.findRequiredView(source, R.id.car_report_complaint_ibt, "field 'carReportComplaintIbt' and method 'navTotal'");
        target.carReportComplaintIbt = Utils.castView(carReportComplaintIbtView, R.id.car_report_complaint_ibt, "field 'carReportComplaintIbt'", ImageButton.class);
        carReportComplaintIbtView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navTotal(p0);
            }
        });
        // The two title layouts get no listeners, so unbind only has to null their fields.
        target.carDetailBannerTitleLlyt = Utils.findRequiredViewAsType(source, R.id.car_detail_banner_title_llyt, "field 'carDetailBannerTitleLlyt'", LinearLayout.class);
        target.carDetailBrowseTitleLlyt = Utils.findRequiredViewAsType(source, R.id.car_detail_browse_title_llyt, "field 'carDetailBrowseTitleLlyt'", LinearLayout.class);
    }
    private View carReportComplaintIbtView;
    private View navImageView;

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws, because the first call ends by setting target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_focus = null;
        target.navImage = null;
        target.carReportComplaintIbt = null;
        target.carDetailBannerTitleLlyt = null;
        target.carDetailBrowseTitleLlyt = null;
        tvFocusView.setOnClickListener(null);
        tvFocusView = null;
        navImageView.setOnClickListener(null);
        navImageView = null;
        carReportComplaintIbtView.setOnClickListener(null);
        carReportComplaintIbtView = null;

        this.target = null;
    }
}
