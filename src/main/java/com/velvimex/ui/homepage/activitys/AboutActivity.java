package com.velvimex.ui.homepage.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.base.activitys.BaseActivity;
import com.velvimex.cheyipaicommon.utils.AppManager;
import com.velvimex.ui.R;
import com.velvimex.ui.host.Host;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.prome.Prome;

import java.net.URLEncoder;

import butterknife.ButterKnife;

/**
 * The about screen that the settings screen opens (MyCYPSettingActivity, "miv_about"); its views
 * are bound by AboutActivity_ViewBinding. It shows the installed version, opens the user agreement
 * and the privacy policy pages on the app's H5 host, checks for an upgrade, and after ten taps on
 * viewclick10 shows the panel that points the app at another server.
 */
public class AboutActivity extends BaseActivity {

    TextView tv_cyp_version;
    TextView msg_tv;
    TextView about_copyright_tv;
    LinearLayout host_llyt;
    EditText host_edt;

    private int hostClicks;

    @Override
    protected void init() {
        ButterKnife.bind(this);
        setToolBarTitle("关于");
        tv_cyp_version.setText("当前版本 " + AppManager.getInstance(this).getVersionName());
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_about;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.miv_user_protocol:
                openRule(getString(R.string.app_protocol));
                break;
            case R.id.miv_yinsi_protocol:
                openRule(getString(R.string.app_yinsi));
                break;
            case R.id.miv_update_app:
                Prome.checkUpgrade(true, null);
                break;
            case R.id.viewclick10:
                if (++hostClicks == 10) {
                    host_edt.setText(Host.INSTANCE.getServerHost());
                    host_llyt.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.host_ok_btn:
                Host.INSTANCE.setServerHost(host_edt.getText().toString().trim());
                host_llyt.setVisibility(View.GONE);
                break;
        }
    }

    /** The platform rule page of the template id, in the app's web view, as the sign-in screens open it. */
    private void openRule(String tempID) {
        String url = String.format("%sh5Web/cyp-static/#/cypRule/ruleDetail?tempID=", Host.INSTANCE.getH5Setting()) + tempID;
        Router.start(this, "velvimex://open/cypWebview?url=" + URLEncoder.encode(url));
    }
}
