package com.velvimex.ui.homepage.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.base.activitys.BaseActivity;
import com.velvimex.ui.R;

import butterknife.ButterKnife;

/**
 * The about screen that the settings screen opens (MyCYPSettingActivity, "miv_about"); its views
 * are bound by AboutActivity_ViewBinding.
 */
public class AboutActivity extends BaseActivity {

    TextView tv_cyp_version;
    TextView msg_tv;
    TextView about_copyright_tv;
    LinearLayout host_llyt;
    EditText host_edt;

    @Override
    protected void init() {
        ButterKnife.bind(this);
        setToolBarTitle("关于");
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_about;
    }

    public void onClick(View view) {
    }
}
