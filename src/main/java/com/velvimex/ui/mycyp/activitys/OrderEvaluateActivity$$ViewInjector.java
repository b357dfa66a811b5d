/*
 * Binds the order evaluation screen's views to fields of an OrderEvaluateActivity. inject finds
 * each view by resource id through the Finder, casts it to the field's type and stores it on the
 * target; reset nulls those fields again. Only two views, the back view and the submit button, get
 * a click listener, and both forward to the activity's single onClick handler. The fields are
 * written directly, so they must be accessible from this package.
 */
package com.velvimex.ui.mycyp.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.velvimex.ui.R;

/**
 * The bound on T lets this injector fill fields on OrderEvaluateActivity or any subclass of it.
 */
public class OrderEvaluateActivity$$ViewInjector<T extends OrderEvaluateActivity>
    implements ButterKnife.Injector<T> {

  /**
   * Lookups run in a fixed order, and each throws, naming its field, when the id is missing from
   * the layout. A failure leaves the earlier fields assigned and the later ones unassigned. target
   * is final so the listeners below can capture it.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // The listener must be set before view is reassigned. The debouncing wrapper drops a repeat
    // click that comes before the main thread has handled the first one, so a quick double tap
    // calls onClick only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The back view and the submit button share this onClick(View), which must distinguish
          // them by the view passed in.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.car_image_iv, "field 'carImageIv'");
    target.carImageIv = finder.castView(view, R.id.car_image_iv, "field 'carImageIv'");
    view = finder.findRequiredView(source, R.id.car_mode_tv, "field 'carModeTv'");
    target.carModeTv = finder.castView(view, R.id.car_mode_tv, "field 'carModeTv'");
    view = finder.findRequiredView(source, R.id.car_info_tv, "field 'carInfoTv'");
    target.carInfoTv = finder.castView(view, R.id.car_info_tv, "field 'carInfoTv'");
    view = finder.findRequiredView(source, R.id.car_offer_tv, "field 'carOfferTv'");
    target.carOfferTv = finder.castView(view, R.id.car_offer_tv, "field 'carOfferTv'");
    // The evaluation input is cast to whatever editable widget type its field declares, so a
    // layout mismatch throws here rather than at first use.
    view = finder.findRequiredView(source, R.id.evaluate_et, "field 'evaluateEt'");
    target.evaluateEt = finder.castView(view, R.id.evaluate_et, "field 'evaluateEt'");
    view = finder.findRequiredView(source, R.id.evaluate_title_tv, "field 'evaluateTitleTv'");
    target.evaluateTitleTv = finder.castView(view, R.id.evaluate_title_tv, "field 'evaluateTitleTv'");
    // The rate entries come as text and rating pairs. Rows 2 and 3 also bind their own containers,
    // but row 1 has none.
    view = finder.findRequiredView(source, R.id.evaluate_rate_tv1, "field 'evaluateRateTv1'");
    target.evaluateRateTv1 = finder.castView(view, R.id.evaluate_rate_tv1, "field 'evaluateRateTv1'");
    view = finder.findRequiredView(source, R.id.evaluate_rate_rb1, "field 'evaluateRateRb1'");
    target.evaluateRateRb1 = finder.castView(view, R.id.evaluate_rate_rb1, "field 'evaluateRateRb1'");
    view = finder.findRequiredView(source, R.id.evaluate_rate_tv2, "field 'evaluateRateTv2'");
    target.evaluateRateTv2 = finder.castView(view, R.id.evaluate_rate_tv2, "field 'evaluateRateTv2'");
    view = finder.findRequiredView(source, R.id.evaluate_rate_rb2, "field 'evaluateRateRb2'");
    target.evaluateRateRb2 = finder.castView(view, R.id.evaluate_rate_rb2, "field 'evaluateRateRb2'");
    view = finder.findRequiredView(source, R.id.evaluate_rate_ll2, "field 'evaluateRateLl2'");
    target.evaluateRateLl2 = finder.castView(view, R.id.evaluate_rate_ll2, "field 'evaluateRateLl2'");
    view = finder.findRequiredView(source, R.id.evaluate_rate_tv3, "field 'evaluateRateTv3'");
    target.evaluateRateTv3 = finder.castView(view, R.id.evaluate_rate_tv3, "field 'evaluateRateTv3'");
    view = finder.findRequiredView(source, R.id.evaluate_rate_rb3, "field 'evaluateRateRb3'");
    target.evaluateRateRb3 = finder.castView(view, R.id.evaluate_rate_rb3, "field 'evaluateRateRb3'");
    view = finder.findRequiredView(source, R.id.evaluate_rate_ll3, "field 'evaluateRateLl3'");
    target.evaluateRateLl3 = finder.castView(view, R.id.evaluate_rate_ll3, "field 'evaluateRateLl3'");
    view = finder.findRequiredView(source, R.id.evaluate_rate_ll, "field 'evaluateRateLl'");
    target.evaluateRateLl = finder.castView(view, R.id.evaluate_rate_ll, "field 'evaluateRateLl'");
    // The submit button is the only other click binding, and it is wired the same way as the back
    // view.
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.evaluate_content_ll, "field 'evaluateContentLl'");
    target.evaluateContentLl = finder.castView(view, R.id.evaluate_content_ll, "field 'evaluateContentLl'");
    // The two comment entries are bound alike: name, content and time views, followed by their
    // container.
    view = finder.findRequiredView(source, R.id.evaluate_name_tv1, "field 'evaluateNameTv1'");
    target.evaluateNameTv1 = finder.castView(view, R.id.evaluate_name_tv1, "field 'evaluateNameTv1'");
    view = finder.findRequiredView(source, R.id.evaluate_content_tv1, "field 'evaluateContentTv1'");
    target.evaluateContentTv1 = finder.castView(view, R.id.evaluate_content_tv1, "field 'evaluateContentTv1'");
    view = finder.findRequiredView(source, R.id.evaluate_time_tv1, "field 'evaluateTimeTv1'");
    target.evaluateTimeTv1 = finder.castView(view, R.id.evaluate_time_tv1, "field 'evaluateTimeTv1'");
    view = finder.findRequiredView(source, R.id.evaluate_content_ll1, "field 'evaluateContentLl1'");
    target.evaluateContentLl1 = finder.castView(view, R.id.evaluate_content_ll1, "field 'evaluateContentLl1'");
    view = finder.findRequiredView(source, R.id.evaluate_name_tv2, "field 'evaluateNameTv2'");
    target.evaluateNameTv2 = finder.castView(view, R.id.evaluate_name_tv2, "field 'evaluateNameTv2'");
    view = finder.findRequiredView(source, R.id.evaluate_content_tv2, "field 'evaluateContentTv2'");
    target.evaluateContentTv2 = finder.castView(view, R.id.evaluate_content_tv2, "field 'evaluateContentTv2'");
    view = finder.findRequiredView(source, R.id.evaluate_time_tv2, "field 'evaluateTimeTv2'");
    target.evaluateTimeTv2 = finder.castView(view, R.id.evaluate_time_tv2, "field 'evaluateTimeTv2'");
    view = finder.findRequiredView(source, R.id.evaluate_content_ll2, "field 'evaluateContentLl2'");
    target.evaluateContentLl2 = finder.castView(view, R.id.evaluate_content_ll2, "field 'evaluateContentLl2'");
    // The prompt for the unevaluated case is the final lookup, so a missing id here still leaves
    // every other field set.
    view = finder.findRequiredView(source, R.id.unevaluate_prompt_tv, "field 'unevaluatePromptTv'");
    target.unevaluatePromptTv = finder.castView(view, R.id.unevaluate_prompt_tv, "field 'unevaluatePromptTv'");
  }

  /**
   * Clears the 28 fields that inject assigned. The click listeners on the back view and the submit
   * button stay attached.
   */
  @Override public void reset(T target) {
    target.llBack = null;
    target.tvTitle = null;
    target.carImageIv = null;
    target.carModeTv = null;
    target.carInfoTv = null;
    target.carOfferTv = null;
    target.evaluateEt = null;
    target.evaluateTitleTv = null;
    target.evaluateRateTv1 = null;
    target.evaluateRateRb1 = null;
    target.evaluateRateTv2 = null;
    target.evaluateRateRb2 = null;
    target.evaluateRateLl2 = null;
    target.evaluateRateTv3 = null;
    target.evaluateRateRb3 = null;
    target.evaluateRateLl3 = null;
    target.evaluateRateLl = null;
    target.submitBtn = null;
    target.evaluateContentLl = null;
    target.evaluateNameTv1 = null;
    target.evaluateContentTv1 = null;
    target.evaluateTimeTv1 = null;
    target.evaluateContentLl1 = null;
    target.evaluateNameTv2 = null;
    target.evaluateContentTv2 = null;
    target.evaluateTimeTv2 = null;
    target.evaluateContentLl2 = null;
    target.unevaluatePromptTv = null;
  }
}
