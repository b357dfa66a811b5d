package com.velvimex.ui.mycyp.activitys.carsource;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;

/**
 * The report of a car from the car source list, shown as the web page the caller names; the car's
 * name is the title.
 */
public class CarSourceCarReportActivity extends CYPActivity {

    @Autowired
    String url;
    @Autowired
    String productName;
    @Autowired
    String ProductCode;
    /** "showBottom" when opened from a market message. */
    @Autowired
    String flag;

    @ViewInject(id = R.id.ll_back, click = "back")
    LinearLayout ll_back;
    @ViewInject(id = R.id.tv_title)
    TextView tv_title;
    @ViewInject(id = R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        if (ProductCode == null) {
            // a market message puts the code under "productCode"
            ProductCode = getIntent().getStringExtra("productCode");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getModuleName() {
        return "activity_car_source_car_report";
    }

    @Override
    protected void onAfterSetContentView() {
        tv_title.setText(TextUtils.isEmpty(productName) ? getString(R.string.car_source_report_title) : productName);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }

    public void back(View view) {
        finish();
    }
}
