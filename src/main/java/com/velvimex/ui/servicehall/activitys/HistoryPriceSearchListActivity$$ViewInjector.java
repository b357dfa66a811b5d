/*
 * Binds the activity's search box, delete icon and filter bar from the source into their fields,
 * and sends clicks on both the delete icon and the back container to the activity's onClick.
 * findRequiredView looks each id up and castView stores it into the matching field. reset clears
 * only the fields and leaves the listeners in place, so it belongs after an inject on the same
 * target.
 */
package com.velvimex.ui.servicehall.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvimex.ui.R;
import com.velvimex.ui.tradinghall.view.HallExpandTabView;

public class HistoryPriceSearchListActivity$$ViewInjector<T extends HistoryPriceSearchListActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.car_history_price_search_edt, "field 'carHistoryPriceSearchEdt'");
        target.carHistoryPriceSearchEdt = finder.castView(view, R.id.car_history_price_search_edt, "field 'carHistoryPriceSearchEdt'");
        view = finder.findRequiredView(source, R.id.car_history_price_delete_iv, "field 'carHistoryPriceDeleteIv' and method 'onClick'");
        target.carHistoryPriceDeleteIv = finder.castView(view, R.id.car_history_price_delete_iv, "field 'carHistoryPriceDeleteIv'");
        // The debouncing wrapper stops a burst of rapid taps from each reaching onClick, so one
        // quick double tap on the delete icon does not reset and reload twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.car_history_price_expandtab_view, "field 'carHistoryPriceExpandtabView'");
        target.carHistoryPriceExpandtabView = finder.castView(view, R.id.car_history_price_expandtab_view, "field 'carHistoryPriceExpandtabView'");
        // The back container has no field; it is looked up only so the click listener can be
        // attached.
        view = finder.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override public void reset(T target) {
        target.carHistoryPriceSearchEdt = null;
        target.carHistoryPriceDeleteIv = null;
        target.carHistoryPriceExpandtabView = null;
    }
}
