/*
 * A RelativeLayout that inflates the trading-hall empty layout into itself. A tap on its button
 * opens a web page through the router, passing navigation options and the page address as query
 * parameters.
 */
package com.velvimex.cheyipaitrade.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.webview.GetH5InfoUtlis;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.net.URLEncoder;

/**
 *  空布局
 */
public class TradingHallEmptyLayout extends RelativeLayout {

    @BindView(R.id.go_sub_btn)
    TextView goSubBtn;

    public TradingHallEmptyLayout(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the layout and binds goSubBtn; the single-argument
     * constructor leaves the view empty and the field unset.
     */
    public TradingHallEmptyLayout(final Context context, AttributeSet attrs) {
        super(context, attrs);
        final View view = LayoutInflater.from(context).inflate(R.layout.trading_hall_empty_layout, this, true);
        ButterKnife.bind(this, view);

        goSubBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (!DisplayUtil.isFastDoubleClick(1500)) {
                    // The page address is the H5 base URL with the fixed path appended.
                    String url = GetH5InfoUtlis.getBaseUrl() + "/findCarManage";
                    // The page URL and bundle name are encoded so their ':', '/' and '#' stay
                    // inside the outer query value. For example, "h5_lanvitor_24330#/findCarManage"
                    // becomes "h5_lanvitor_24330%23%2FfindCarManage".
                    String urlEncode = URLEncoder.encode(url);
                    String urlBundleName = URLEncoder.encode("h5_lanvitor_24330" + "#" + "/findCarManage");
                    // Builds the router URI: navigation is disabled, the status bar and title are
                    // translucent, login is required, and the two encoded values are passed as url
                    // and bundleName.
                    String Url = "velvimex://open/cypWebTrade?nav[enable]=false&nav[translucentStatusAndTitle]=true&nav[needlogin]=true&url=" + urlEncode + "&bundleName=" + urlBundleName;
                    // The router resolves the URI with the context captured from the constructor.
                    Router.start(context, Url);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
