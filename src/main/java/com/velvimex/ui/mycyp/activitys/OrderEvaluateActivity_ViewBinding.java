/*
 * Binds the order-evaluation screen by finding each view by id inside the source root and
 * assigning it to the matching field of the target activity. Clicks on the back row and the submit
 * button are both routed to the activity's onClick(View), and unbind() later nulls every field and
 * detaches both listeners. Besides the car summary, it binds an editable comment box, three rating
 * rows that pair a label with a RatingBar, and two evaluation entries of name, content and time. A
 * missing id or a wrong view class stops binding with an exception that names the field.
 */
package com.velvimex.ui.mycyp.activitys;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

/**
 * target stays set from construction until unbind(), and a null target marks a binding that has
 * already been released.
 */
public class OrderEvaluateActivity_ViewBinding<T extends OrderEvaluateActivity> implements Unbinder {
    protected T target;
    /**
     * Only the two clickable views are kept privately, because the other views need no cleanup
     * beyond nulling the target's fields.
     */
    private View view2131689831;
    private View view2131690625;

    @UiThread
    public OrderEvaluateActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // The back row is looked up untyped so that the same reference can receive the listener
        // and be stored for unbind(); castView then requires a LinearLayout.
        View backView = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(backView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        this.view2131690625 = backView;
        // Rapid repeat clicks are filtered by the debouncing listener before onClick runs. The
        // activity receives the clicked view and must tell back from submit by that argument.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.carImageIv = Utils.findRequiredViewAsType(source, R.id.car_image_iv, "field 'carImageIv'", ImageView.class);
        target.carModeTv = Utils.findRequiredViewAsType(source, R.id.car_mode_tv, "field 'carModeTv'", TextView.class);
        target.carInfoTv = Utils.findRequiredViewAsType(source, R.id.car_info_tv, "field 'carInfoTv'", TextView.class);
        target.carOfferTv = Utils.findRequiredViewAsType(source, R.id.car_offer_tv, "field 'carOfferTv'", TextView.class);
        // evaluateEt must be an EditText, so a plain TextView at this id would fail the type check
        // and abort binding.
        target.evaluateEt = Utils.findRequiredViewAsType(source, R.id.evaluate_et, "field 'evaluateEt'", EditText.class);
        target.evaluateTitleTv = Utils.findRequiredViewAsType(source, R.id.evaluate_title_tv, "field 'evaluateTitleTv'", TextView.class);
        target.evaluateRateTv1 = Utils.findRequiredViewAsType(source, R.id.evaluate_rate_tv1, "field 'evaluateRateTv1'", TextView.class);
        // The RatingBar fields are only bound here; nothing in this class reads or sets a rating.
        target.evaluateRateRb1 = Utils.findRequiredViewAsType(source, R.id.evaluate_rate_rb1, "field 'evaluateRateRb1'", RatingBar.class);
        target.evaluateRateTv2 = Utils.findRequiredViewAsType(source, R.id.evaluate_rate_tv2, "field 'evaluateRateTv2'", TextView.class);
        target.evaluateRateRb2 = Utils.findRequiredViewAsType(source, R.id.evaluate_rate_rb2, "field 'evaluateRateRb2'", RatingBar.class);
        target.evaluateRateLl2 = Utils.findRequiredViewAsType(source, R.id.evaluate_rate_ll2, "field 'evaluateRateLl2'", LinearLayout.class);
        target.evaluateRateTv3 = Utils.findRequiredViewAsType(source, R.id.evaluate_rate_tv3, "field 'evaluateRateTv3'", TextView.class);
        target.evaluateRateRb3 = Utils.findRequiredViewAsType(source, R.id.evaluate_rate_rb3, "field 'evaluateRateRb3'", RatingBar.class);
        target.evaluateRateLl3 = Utils.findRequiredViewAsType(source, R.id.evaluate_rate_ll3, "field 'evaluateRateLl3'", LinearLayout.class);
        target.evaluateRateLl = Utils.findRequiredViewAsType(source, R.id.evaluate_rate_ll, "field 'evaluateRateLl'", LinearLayout.class);
        // Submit follows the back row's pattern and calls the same onClick method.
        View submitView = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
        target.submitBtn = Utils.castView(submitView, R.id.submit_btn, "field 'submitBtn'", Button.class);
        this.view2131689831 = submitView;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.evaluateContentLl = Utils.findRequiredViewAsType(source, R.id.evaluate_content_ll, "field 'evaluateContentLl'", LinearLayout.class);
        target.evaluateNameTv1 = Utils.findRequiredViewAsType(source, R.id.evaluate_name_tv1, "field 'evaluateNameTv1'", TextView.class);
        target.evaluateContentTv1 = Utils.findRequiredViewAsType(source, R.id.evaluate_content_tv1, "field 'evaluateContentTv1'", TextView.class);
        target.evaluateTimeTv1 = Utils.findRequiredViewAsType(source, R.id.evaluate_time_tv1, "field 'evaluateTimeTv1'", TextView.class);
        target.evaluateContentLl1 = Utils.findRequiredViewAsType(source, R.id.evaluate_content_ll1, "field 'evaluateContentLl1'", LinearLayout.class);
        target.evaluateNameTv2 = Utils.findRequiredViewAsType(source, R.id.evaluate_name_tv2, "field 'evaluateNameTv2'", TextView.class);
        target.evaluateContentTv2 = Utils.findRequiredViewAsType(source, R.id.evaluate_content_tv2, "field 'evaluateContentTv2'", TextView.class);
        target.evaluateTimeTv2 = Utils.findRequiredViewAsType(source, R.id.evaluate_time_tv2, "field 'evaluateTimeTv2'", TextView.class);
        target.evaluateContentLl2 = Utils.findRequiredViewAsType(source, R.id.evaluate_content_ll2, "field 'evaluateContentLl2'", LinearLayout.class);
        target.unevaluatePromptTv = Utils.findRequiredViewAsType(source, R.id.unevaluate_prompt_tv, "field 'unevaluatePromptTv'", TextView.class);
    }

    /**
     * A second call throws, because target is null after the first call. Overrides must call
     * super.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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
        // Listeners are detached because each anonymous listener holds target; leaving them set
        // would keep the activity reachable from the views.
        this.view2131690625.setOnClickListener(null);
        this.view2131690625 = null;
        this.view2131689831.setOnClickListener(null);
        this.view2131689831 = null;
        // Cleared last so the null check above catches a repeated unbind().
        this.target = null;
    }
}
