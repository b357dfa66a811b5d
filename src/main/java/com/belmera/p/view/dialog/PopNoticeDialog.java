/*
 * Builds the content view for a notice popup: it inflates its layout into itself, binds the
 * annotated views, and shows the notice title above its HTML body in a zoomable WebView, while
 * implementing CommonDialog.Callback with no action.
 */
package com.belmera.p.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.IndexEntity;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;

public class PopNoticeDialog extends LinearLayout implements CommonDialog.Callback {

	@ViewInject(id = R.id.webview)
	WebView web;

	@ViewInject(id = R.id.title)
	TextView title;

	@ViewInject(id = R.id.notice_title)
	TextView notice_title;

	private Context context;

	public PopNoticeDialog(Context context, IndexEntity.Notice notice) {
		super(context);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.notice_dialog, this);
		// The @ViewInject fields are bound by this call, so it must come before any use of them.
		CYPActivity.initInjectedView(this, this);
		notice_title.setText(notice.Title);
		web.getSettings().setSupportZoom(true);
		// Contents is rendered as HTML in UTF-8 with an empty base URL.
		web.loadDataWithBaseURL("", notice.Contents, "text/html", "UTF-8", "");
	}

	@Override
	public void callback(CommonDialog dlg) {
		
	}

}
