package com.velvimex.ui.publicbusiness;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;

import butterknife.ButterKnife;

/**
 * A page of the app shown in a web view under a title bar with a back button, and an optional
 * button below it. Subclasses set the title, read their extras, set up the button and load their
 * page, in that order, through the hooks below.
 */
public class BaseWebViewActivity extends Activity {

    LinearLayout llBack;
    TextView tvTitle;
    WebView baseWv;
    Button baseWvBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_base);
        ButterKnife.inject(this);
        baseWv.setWebViewClient(new WebViewClient());
        setTitle();
        initData();
        setButton();
        loadUrl();
    }

    /** Sets the title; subclasses call setTvTitleContent. */
    protected void setTitle() {
    }

    /** Reads the screen's extras. */
    protected void initData() {
    }

    /** Sets up the button below the page; hidden unless a subclass shows it. */
    protected void setButton() {
        baseWvBtn.setVisibility(View.GONE);
    }

    /** Loads the page; subclasses call loadWebView. */
    protected void loadUrl() {
    }

    protected void setTvTitleContent(String title) {
        tvTitle.setText(title);
    }

    /** Shows the button with the text and listener, or hides it. */
    protected void setButtonContent(boolean show, View.OnClickListener listener, String text) {
        baseWvBtn.setVisibility(show ? View.VISIBLE : View.GONE);
        baseWvBtn.setText(text);
        baseWvBtn.setOnClickListener(listener);
    }

    protected void loadWebView(String url) {
        baseWv.loadUrl(url);
    }

    /** The back button closes the page. */
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }
}
