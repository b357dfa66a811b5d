/*
 * Binds the views of an AdviserActivity layout to that activity's fields and click handlers, and
 * clears them again on unbind. The constructor looks up eleven views into target fields. It
 * attaches debounced click listeners to five views, each forwarding to its own target method
 * rather than to one shared handler. The listener views are also kept here so unbind can detach
 * them after the target fields are nulled.
 */
package com.velvimex.ui.mycyp.activitys;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.base.views.CircleImageView;
import com.velvimex.ui.basecomponents.view.XCFlowLayout;

public class AdviserActivity_ViewBinding<T extends AdviserActivity> implements Unbinder {
  protected T target;

  /**
   * Same view as target.adviserTel, kept so unbind can remove its listener after that field is
   * nulled.
   */
  private View adviserTelView;

  /**
   * Holds the view found under R.id.iv_pop_window, which the target stores as
   * updateAdviserTextView.
   */
  private View updateAdviserView;

  private View commentAdviserMyLayoutView;

  private View commentAdviserLayoutView;

  /**
   * Only the listener is bound for ll_back; the target has no field for this view, so unbind nulls
   * nothing on the target for it.
   */
  private View llBackView;

  @UiThread
  public AdviserActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Plain lookups with no listener: findRequiredViewAsType finds and casts in one step, and
    // throws if the id is absent or the view has another type.
    target.xcFlowLayout = Utils.findRequiredViewAsType(source, R.id.adviser_label_xl, "field 'xcFlowLayout'", XCFlowLayout.class);
    target.adviserImage = Utils.findRequiredViewAsType(source, R.id.adviser_image, "field 'adviserImage'", CircleImageView.class);
    target.adviserName = Utils.findRequiredViewAsType(source, R.id.adviser_name, "field 'adviserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.adviser_tel, "field 'adviserTel' and method 'startTel'");
    target.adviserTel = Utils.castView(view, R.id.adviser_tel, "field 'adviserTel'", TextView.class);
    adviserTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTel(p0);
      }
    });
    target.adviserNumber = Utils.findRequiredViewAsType(source, R.id.adviser_number, "field 'adviserNumber'", TextView.class);
    target.adviserRate = Utils.findRequiredViewAsType(source, R.id.adviser__rate, "field 'adviserRate'", TextView.class);
    target.adviserCustomerNumber = Utils.findRequiredViewAsType(source, R.id.adviser_customer_num, "field 'adviserCustomerNumber'", TextView.class);
    target.adviserInfo = Utils.findRequiredViewAsType(source, R.id.adviser_info_tv, "field 'adviserInfo'", TextView.class);
    // The id and the field name differ here: the view under iv_pop_window is cast to TextView, and
    // its clicks call updateAdviser.
    view = Utils.findRequiredView(source, R.id.iv_pop_window, "field 'updateAdviserTextView' and method 'updateAdviser'");
    target.updateAdviserTextView = Utils.castView(view, R.id.iv_pop_window, "field 'updateAdviserTextView'", TextView.class);
    updateAdviserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateAdviser(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_adviser_my_layout, "field 'commentAdviserMyLayout' and method 'startAdviserEvaluationHistoryActivity'");
    target.commentAdviserMyLayout = Utils.castView(view, R.id.comment_adviser_my_layout, "field 'commentAdviserMyLayout'", LinearLayout.class);
    commentAdviserMyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startAdviserEvaluationHistoryActivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_adviser_layout, "field 'commentAdviserLayout' and method 'startAdviserEvaluationActivity'");
    target.commentAdviserLayout = Utils.castView(view, R.id.comment_adviser_layout, "field 'commentAdviserLayout'", LinearLayout.class);
    commentAdviserLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startAdviserEvaluationActivity(p0);
      }
    });
    // Only a click handler, back, is bound here, so the description string names the method alone.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'back'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, because that call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // Listeners are detached through the views kept in this class, since the matching target
    // fields were nulled above; llBack is cleared here although the target never held it.
    adviserTelView.setOnClickListener(null);
    adviserTelView = null;
    updateAdviserView.setOnClickListener(null);
    updateAdviserView = null;
    commentAdviserMyLayoutView.setOnClickListener(null);
    commentAdviserMyLayoutView = null;
    commentAdviserLayoutView.setOnClickListener(null);
    commentAdviserLayoutView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;

    this.target = null;
  }
}
