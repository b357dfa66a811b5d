/*
 * Binds the activity's web view and title text view to its fields by resource id, and routes
 * clicks on the back image to the activity's back() through a debouncing listener. reset nulls
 * only the two bound fields and leaves the click listener on the view.
 */
package com.velvimex.ui.homepage.activitys;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvimex.ui.R;

public class HomeCarDetailWebViewActivity$$ViewInjector<T extends com.velvimex.ui.homepage.activitys.HomeCarDetailWebViewActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.home_car_detail_wv, "field 'home_car_detail_wv'");
        target.home_car_detail_wv = finder.castView(view, R.id.home_car_detail_wv, "field 'home_car_detail_wv'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
        target.title = finder.castView(view, R.id.tv_title, "field 'title'");
        // The back view is looked up only to attach its listener and is not stored in a field, so
        // reset has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.iv_mycyp_back, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override public void reset(T target) {
        target.home_car_detail_wv = null;
        target.title = null;
    }
}
