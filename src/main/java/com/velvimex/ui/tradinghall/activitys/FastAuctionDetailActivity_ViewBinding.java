/*
 * Connects a FastAuctionDetailActivity to its layout using the same ids and fields as the car
 * detail screen. The constructor finds the navigation checkbox and the complaint image button and
 * stores them on the target, then gives each a debouncing listener that calls target.navTotal. It
 * also casts the two title LinearLayouts into target fields. unbind clears those fields, removes
 * both listeners and forgets the target; calling it again throws.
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

public class FastAuctionDetailActivity_ViewBinding<T extends FastAuctionDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Held only for unbind, which must reach the clickable views after the target fields are
     * nulled.
     */
    private View navImageView;
    private View carReportComplaintIbtView;

    @UiThread
    public FastAuctionDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A missing car_detail_show_nav_cb in source makes findRequiredView fail with the quoted
        // field and method description.
        view = Utils.findRequiredView(source, R.id.car_detail_show_nav_cb, "field 'navImage' and method 'navTotal'");
        target.navImage = Utils.castView(view, R.id.car_detail_show_nav_cb, "field 'navImage'", CheckBox.class);
        navImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The checkbox and the image button share navTotal; the clicked view is passed
                // through so the handler receives it.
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
        // findRequiredViewAsType both locates and casts, so a view of another type with this id
        // also fails.
        target.carDetailBannerTitleLlyt = Utils.findRequiredViewAsType(source, R.id.car_detail_banner_title_llyt, "field 'carDetailBannerTitleLlyt'", LinearLayout.class);
        target.carDetailBrowseTitleLlyt = Utils.findRequiredViewAsType(source, R.id.car_detail_browse_title_llyt, "field 'carDetailBrowseTitleLlyt'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a double unbind by treating a null target as already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.navImage = null;
        target.carReportComplaintIbt = null;
        target.carDetailBannerTitleLlyt = null;
        target.carDetailBrowseTitleLlyt = null;

        // Detaching listeners first keeps later clicks from reaching a target whose fields are now
        // null.
        navImageView.setOnClickListener(null);
        navImageView = null;
        carReportComplaintIbtView.setOnClickListener(null);
        carReportComplaintIbtView = null;

        this.target = null;
    }
}
