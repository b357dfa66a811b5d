/*
 * Binds the price dialog activity's views to its fields and sends clicks on the confirm button and
 * the close image to the target's onClick. The constructor looks up each view by id inside source,
 * and the Utils helpers fail at once if a required view is missing or has the wrong type. The two
 * clickable views are also kept in fields so that unbind can detach their listeners. unbind clears
 * every binding and may run only once, because a second call finds target already null and throws.
 */
package com.velvimex.ui.mycyp.activitys.carsource;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class CarSourcePriceDialogActivity_ViewBinding<T extends CarSourcePriceDialogActivity> implements Unbinder {
	/**
	 * Set by the constructor and cleared by unbind; null means the bindings are gone.
	 */
	protected T target;

	/**
	 * Holds the confirm button only so unbind can remove its click listener; view2131690763 does
	 * the same for the close image.
	 */
	private View view2131690772;
	private View view2131690763;

	@UiThread
	public CarSourcePriceDialogActivity_ViewBinding(final T target, View source) {
		this.target = target;

		target.carSourceCenterPriceEt = Utils.findRequiredViewAsType(source, R.id.car_source_center_price_et, "field 'carSourceCenterPriceEt'", EditText.class);
		// One lookup serves both the field and the click handler, so the description names both
		// uses and a lookup failure reports which binding needed the view.
		View view = Utils.findRequiredView(source, R.id.car_source_center_dialog_confirm_btn, "field 'carSourceCenterDialogConfirmBtn' and method 'onClick'");
		target.carSourceCenterDialogConfirmBtn = Utils.castView(view, R.id.car_source_center_dialog_confirm_btn, "field 'carSourceCenterDialogConfirmBtn'", Button.class);
		view2131690772 = view;
		// ButterKnife's debouncing listener filters rapid repeat taps before passing the click to
		// the target.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// The same local variable is reused for the second clickable view; its earlier value is
		// already stored in view2131690772.
		view = Utils.findRequiredView(source, R.id.car_source_center_price_close_iv, "field 'carSourceCenterPriceCloseIv' and method 'onClick'");
		target.carSourceCenterPriceCloseIv = Utils.castView(view, R.id.car_source_center_price_close_iv, "field 'carSourceCenterPriceCloseIv'", ImageView.class);
		view2131690763 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.carSourceCenterPriceMessageTv = Utils.findRequiredViewAsType(source, R.id.car_source_center_price_message_tv, "field 'carSourceCenterPriceMessageTv'", TextView.class);
		target.carSourceCurrentPriceLlyt = Utils.findRequiredViewAsType(source, R.id.car_source_current_price_llyt, "field 'carSourceCurrentPriceLlyt'", LinearLayout.class);
		target.carSourceCenterDialogTitleTv = Utils.findRequiredViewAsType(source, R.id.car_source_center_dialog_title_tv, "field 'carSourceCenterDialogTitleTv'", TextView.class);
		target.carSourceCurrentPriceTv = Utils.findRequiredViewAsType(source, R.id.car_source_current_price_tv, "field 'carSourceCurrentPriceTv'", TextView.class);
		target.keyijiaRb = Utils.findRequiredViewAsType(source, R.id.keyijia_rb, "field 'keyijiaRb'", RadioButton.class);
		target.yikoujiaRb = Utils.findRequiredViewAsType(source, R.id.yikoujia_rb, "field 'yikoujiaRb'", RadioButton.class);
		target.jiagemianyiRb = Utils.findRequiredViewAsType(source, R.id.jiagemianyi_rb, "field 'jiagemianyiRb'", RadioButton.class);
		target.jiageRg = Utils.findRequiredViewAsType(source, R.id.jiage_rg, "field 'jiageRg'", RadioGroup.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Guards against a second unbind, which would otherwise dereference the already cleared
		// click views below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.carSourceCenterPriceEt = null;
		target.carSourceCenterDialogConfirmBtn = null;
		target.carSourceCenterPriceCloseIv = null;
		target.carSourceCenterPriceMessageTv = null;
		target.carSourceCurrentPriceLlyt = null;
		target.carSourceCenterDialogTitleTv = null;
		target.carSourceCurrentPriceTv = null;
		target.keyijiaRb = null;
		target.yikoujiaRb = null;
		target.jiagemianyiRb = null;
		target.jiageRg = null;

		// The anonymous listeners capture target, so removing them stops the views from keeping
		// the activity reachable.
		view2131690772.setOnClickListener(null);
		view2131690772 = null;
		view2131690763.setOnClickListener(null);
		view2131690763 = null;

		// Cleared last, so any later unbind call hits the guard above.
		this.target = null;
	}
}
