/*
 * Connects AdviserActivity's fields and click handlers to the views in its inflated layout through
 * ButterKnife's Finder. inject looks up each required view by id, casts it to the field's declared
 * type and stores it on the target. Five of the views also get a DebouncingOnClickListener that
 * forwards the click to an activity method. reset nulls the stored fields again. inject has to run
 * before the activity reads any of these fields, and the description strings name the field and
 * method so that a missing id gives a readable error.
 */
package com.velvimex.ui.mycyp.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.velvimex.ui.R;

public class AdviserActivity$$ViewInjector<T extends AdviserActivity>
        implements ButterKnife.Injector<T> {
    /**
     * Runs one lookup and one cast per id. findRequiredView fails with the given description when
     * the id is absent from source, so a layout missing any of these views breaks the screen at
     * bind time rather than at first use.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.adviser_label_xl, "field 'xcFlowLayout'");
        target.xcFlowLayout = finder.castView(view, R.id.adviser_label_xl, "field 'xcFlowLayout'");
        view = finder.findRequiredView(source, R.id.adviser_image, "field 'adviserImage'");
        target.adviserImage = finder.castView(view, R.id.adviser_image, "field 'adviserImage'");
        view = finder.findRequiredView(source, R.id.adviser_name, "field 'adviserName'");
        target.adviserName = finder.castView(view, R.id.adviser_name, "field 'adviserName'");
        // This view is both a field and a click target, so the same View reference gets the stored
        // field and the listener; the description names both so an error points at either use.
        view = finder.findRequiredView(source, R.id.adviser_tel, "field 'adviserTel' and method 'startTel'");
        target.adviserTel = finder.castView(view, R.id.adviser_tel, "field 'adviserTel'");
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a fast double tap on the phone number starts one call instead of two.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.startTel(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.adviser_number, "field 'adviserNumber'");
        target.adviserNumber = finder.castView(view, R.id.adviser_number, "field 'adviserNumber'");
        // The id has a double underscore, and it must match the layout resource exactly; the field
        // name spells it differently.
        view = finder.findRequiredView(source, R.id.adviser__rate, "field 'adviserRate'");
        target.adviserRate = finder.castView(view, R.id.adviser__rate, "field 'adviserRate'");
        view = finder.findRequiredView(source, R.id.adviser_customer_num, "field 'adviserCustomerNumber'");
        target.adviserCustomerNumber = finder.castView(view, R.id.adviser_customer_num, "field 'adviserCustomerNumber'");
        view = finder.findRequiredView(source, R.id.adviser_info_tv, "field 'adviserInfo'");
        target.adviserInfo = finder.castView(view, R.id.adviser_info_tv, "field 'adviserInfo'");
        view = finder.findRequiredView(source, R.id.iv_pop_window, "field 'updateAdviserTextView' and method 'updateAdviser'");
        target.updateAdviserTextView = finder.castView(view, R.id.iv_pop_window, "field 'updateAdviserTextView'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.updateAdviser(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.comment_adviser_my_layout, "field 'commentAdviserMyLayout' and method 'startAdviserEvaluationHistoryActivity'");
        target.commentAdviserMyLayout = finder.castView(view, R.id.comment_adviser_my_layout, "field 'commentAdviserMyLayout'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.startAdviserEvaluationHistoryActivity(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.comment_adviser_layout, "field 'commentAdviserLayout' and method 'startAdviserEvaluationActivity'");
        target.commentAdviserLayout = finder.castView(view, R.id.comment_adviser_layout, "field 'commentAdviserLayout'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.startAdviserEvaluationActivity(p0);
            }
        });
        // The back button is bound only to a method, not a field, which is why reset has nothing
        // to clear for it.
        view = finder.findRequiredView(source, R.id.ll_back, "method 'back'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.back(p0);
            }
        });
    }

    /**
     * Nulls every field set in inject so the activity stops holding view references; the listeners
     * stay attached to the views themselves.
     */
    @Override public void reset(T target) {
        target.xcFlowLayout = null;
        target.adviserImage = null;
        target.adviserName = null;
        target.adviserTel = null;
        target.adviserNumber = null;
        target.adviserRate = null;
        target.adviserCustomerNumber = null;
        target.adviserInfo = null;
        target.updateAdviserTextView = null;
        target.commentAdviserMyLayout = null;
        target.commentAdviserLayout = null;
    }
}
