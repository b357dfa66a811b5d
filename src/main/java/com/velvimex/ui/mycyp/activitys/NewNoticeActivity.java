package com.velvimex.ui.mycyp.activitys;

import android.widget.TextView;

import com.velvimex.core.base.activity.AbsBaseActivity;
import com.velvimex.ui.R;

/**
 * One notice of the notice list: shows the body that NoticeAdapter passes under the extra
 * "noticecontent"; the back button closes it.
 */
public class NewNoticeActivity extends AbsBaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.mycyp_new_notice_activity;
    }

    @Override
    protected void init() {
        findViewById(R.id.mycyp_notice_back).setOnClickListener(new NewNoticeActivityOnClickListener(this));
        String content = getIntent().getStringExtra("noticecontent");
        ((TextView) findViewById(R.id.mycyp_notice_content_tv)).setText(content == null ? "" : content);
    }
}
