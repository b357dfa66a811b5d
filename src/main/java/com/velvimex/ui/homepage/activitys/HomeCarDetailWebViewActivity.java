/*
 * Shows a page in a zoomable WebView with JavaScript enabled, using a URL and title passed in the
 * Intent. startHomeCarDetail puts both strings into the extras under "url" and "wv_title". init
 * then binds the views, reads the extras and loads the page, in that order. Links clicked inside
 * the page load in the same WebView.
 */
package com.velvimex.ui.homepage.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.api.AbsShareBaseActivity;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

@NBSInstrumented
public class HomeCarDetailWebViewActivity extends AbsShareBaseActivity {

    @InjectView(R.id.home_car_detail_wv)
    WebView home_car_detail_wv;  //车辆详情页webview

    @InjectView(R.id.tv_title)
    TextView title;              //当前界面标题

    private String url;          //请求的url
    private String wv_title="";  //接收传递过来的标题

    @Override
    protected int getLayoutID() {
        return R.layout.activity_home_car_detail_web_view;
    }

    @OnClick(R.id.iv_mycyp_back)
    public void back(){
        finish();
    }

    @Override
    protected void init() {
        // Binding must come first because initData writes to title and initWebView uses
        // home_car_detail_wv, and both are null until injected.
        ButterKnife.inject(this);
        // initData must run before initWebView, since it fills the url that initWebView loads.
        initData();
        initWebView();
    }


    /**
     *  获取接收传递过来的数据
     */
    private void initData() {
        Bundle mBundle=getIntent().getExtras();
        // With no extras, url stays null and the title view keeps its layout text.
        if (mBundle!=null){
            url = mBundle.getString("url");
            wv_title = mBundle.getString("wv_title");
            title.setText(wv_title);
        }
    }

    /**
     *  初始化webview
     */
    private void initWebView() {
        WebSettings settings = home_car_detail_wv.getSettings();// 启用支持javascript
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        WebView home_car_detail_wv1 = home_car_detail_wv;
        // Without a WebViewClient, link navigation would leave the WebView; BaseWebViewClient
        // keeps it in place.
        home_car_detail_wv1.setWebViewClient(new BaseWebViewClient()); //在当前的webview中跳转到新的url
        home_car_detail_wv.loadUrl(url); //加载传入的url
    }

    /**
     *
     * @param activity 上一维度的activity
     * @param url      传递过来的url
     * @param wv_title 传递过来的title
     */
    public static void startHomeCarDetail(Activity activity, String url, String wv_title) {
        Intent intent = new Intent(activity, HomeCarDetailWebViewActivity.class);
        // The keys used here must match the ones initData reads back.
        Bundle mBundle = new Bundle();
        mBundle.putString("url", url);
        mBundle.putString("wv_title", wv_title);
        intent.putExtras(mBundle);
        activity.startActivity(intent);
    }

    @NBSInstrumented
    private class BaseWebViewClient extends NBSWebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the clicked URL itself and returns true, so the WebView does not start the
            // navigation a second time.
            view.loadUrl(url);
            return true;
        }
    }

}
