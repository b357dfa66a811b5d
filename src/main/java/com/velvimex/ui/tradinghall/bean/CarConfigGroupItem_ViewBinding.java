/*
 * Binds the two views of CarConfigGroupItem: the constructor looks them up by id in source and
 * stores them on the target, and unbind clears them.
 */
package com.velvimex.ui.tradinghall.bean;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class CarConfigGroupItem_ViewBinding<T extends CarConfigGroupItem>
		implements Unbinder {
	protected T target;

	@UiThread
	public CarConfigGroupItem_ViewBinding(T target, View source) {
		this.target = target;

		target.letterTv = Utils.findRequiredViewAsType(source,
				R.id.city_choose_letter_tv,
				"field 'letterTv'",
				TextView.class);
		target.detail = Utils.findRequiredViewAsType(source,
				R.id.show_detail,
				"field 'detail'",
				TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind finds target already null and throws, so each binding can be unbound
		// only once.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		target.letterTv = null;
		target.detail = null;

		this.target = null;
	}
}
