/*
 * A LinearLayout, not a Dialog, that inflates the promise layout into itself and shows the given
 * title and body text; it can serve as the view that CommonDialog wraps.
 */
package com.belmera.p.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;

public class DeflautDialog extends LinearLayout {

	@ViewInject(id=R.id.promiseTxt)
	TextView tv_content;
	
	@ViewInject(id=R.id.title)
	TextView tv_title;
	public DeflautDialog(Context context, String title, String content) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.dialog_promise, this);
		// Must run before the setText calls, because it assigns tv_title and tv_content.
		CYPActivity.initInjectedView(this, this);
		tv_title.setText(title);
		tv_content.setText(content);
	}

}
