/*
 * Displays an agreement HTML string, passed in the intent extras under agreementContent, in a
 * WebView, with a button that closes the screen.
 */
package com.belmera.p.activity.more;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.velvimex.ui.R;

public class UserRegistAgreementActivity extends Activity {
	private String content = null;
	private WebView webView;
	private Button btnClose;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.regist_agreement);
		webView = (WebView) findViewById(R.id.wv_agreement_content);
		btnClose=(Button) findViewById(R.id.bt_agreement_close);
		// Requires non-null extras, and the stored value is cast to String.
		content = (String) this.getIntent().getExtras()
				.getSerializable("agreementContent");
		// Loads the string as UTF-8 HTML with an empty base URL and history URL.
		webView.loadDataWithBaseURL("", content, "text/html", "UTF-8", "");
		btnClose.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				finish();
			}
		});
	}
}
