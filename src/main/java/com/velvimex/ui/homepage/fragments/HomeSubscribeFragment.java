/*
 * Shows the home subscription panel with a tip banner that can be dismissed once, and opens web
 * pages for two of its entries. init binds the views and then calls showTips, which hides the
 * banner if a stored preference flag is true and otherwise makes a tap store the flag and hide it.
 * Tapping the history-price entry also dismisses the banner before opening its page. The
 * maintenance entry opens its page and then records a tracking point.
 */
package com.velvimex.ui.homepage.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.base.fragments.BaseFragment;
import com.velvimex.cheyipaicommon.base.views.CircleImageView;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.ui.R;
import com.lanvitor.android.router.core.IntellijCall;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * description: 订阅
 */
public class HomeSubscribeFragment extends BaseFragment {

    /**
     * Preference key for the dismissed-tip flag; it is read with a default of false, so the banner
     * shows until it is dismissed once.
     */
    private static String HOME_SUBSCRIBE_TIPS = "home_subscribe_tips";

    @BindView(R.id.rl_point_and_car_img)
    RelativeLayout mRlPointAndCarImg;
    @BindView(R.id.iv_point)
    ImageView mIvPoint;
    @BindView(R.id.iv_subscribe_car_new_img)
    CircleImageView iv_subscribe_car_img;
    @BindView(R.id.tv_subscribe_in)
    TextView tv_subscribe_in;
    @BindView(R.id.ll_platform_rule)
    LinearLayout ll_platform_rule;
    @BindView(R.id.ll_history_transcation_price)
    RelativeLayout mLlHistoryTranscationPrice;//历史成交价格信息
    @BindView(R.id.ll_maintenance_query)
    RelativeLayout mLlMaintenanceQuery;//汽车养护信息
    @BindView(R.id.ll_my_subscribe)
    RelativeLayout mLlMySubscribe;//我要订阅

    @BindView(R.id.rl_home_subsribe_un)
    RelativeLayout rl_home_subsribe_un;
    @BindView(R.id.iv_subscribe_car_img2)
    CircleImageView iv_subscribe_car_img2;
    @BindView(R.id.iv_subscribe_car_img3)
    CircleImageView iv_subscribe_car_img3;
    @BindView(R.id.home_subscribe_tips_llty)
    LinearLayout home_subscribe_tips_llty;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_home_subscribe;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void init() {
        // Binding must come before showTips, which uses home_subscribe_tips_llty.
        ButterKnife.bind(this, getContentView());
        showTips();
    }

    private void showTips() {
        // Boolean.TRUE.equals makes a null or non-Boolean stored value count as not dismissed.
        if (Boolean.TRUE.equals(SharedPrefersUtils.getValue(CypAppUtils.getContext(), HOME_SUBSCRIBE_TIPS, false))) {
            home_subscribe_tips_llty.setVisibility(View.GONE);
        }
        home_subscribe_tips_llty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored before hiding, so the banner stays hidden on later launches.
                SharedPrefersUtils.putValue(CypAppUtils.getContext(), HOME_SUBSCRIBE_TIPS, true);
                home_subscribe_tips_llty.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({2131297011, 2131296997, 2131297004, 2131297001, 2131297418})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_history_transcation_price://历史成交价
                // The flag is written and the banner hidden only while it is visible; later taps
                // skip both.
                if (home_subscribe_tips_llty.getVisibility() == View.VISIBLE) {
                    SharedPrefersUtils.putValue(CypAppUtils.getContext(), HOME_SUBSCRIBE_TIPS, true);
                    home_subscribe_tips_llty.setVisibility(View.GONE);
                }
                String quotationH5Url = "https://h5.autoapp.example/"
                        + "h5Web/quotation/home?entry=CYP-SHD-CHQ-HOME-PAGE&source=autoapp&" + "bridgeName=jarvis";
                try {
                    // The page address is UTF-8 URL-encoded into the url parameter of a router URI
                    // that turns the nav bar off, and the first call created from that URI runs
                    // against the hosting activity.
                    IntellijCall.create("velvimex://open/cypWebview?nav[enable]=false&url=" + URLEncoder.encode(quotationH5Url, "UTF-8"))[0].call(getActivity());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_maintenance_query://汽车养护
                try {
                    String maintenanceQueryUrl = "https://report-data.carreport.example/carReport/home?appName=shd&partnerId=YOUR_PARTNER_ID&bridgeName=jarvis";

                    // Same routing as the entry above, but without the nav[enable] parameter.
                    IntellijCall.create("velvimex://open/cypWebview?url=" + URLEncoder.encode(maintenanceQueryUrl, "UTF-8"))[0].call(getActivity());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Recorded after the open attempt, even if encoding had failed.
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_SERVICE4S");
                break;
        }
    }
}
