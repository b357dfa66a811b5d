package com.velvimex.ui.gatherhall.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.gatherhall.models.GatherModel;

/**
 * 新建修改聚合库: shows the title and button name its caller passes ("title", "btnName"; after
 * login, flag 20010 opens it as 添加/订阅) and subscribes the filter conditions held by GatherModel.
 */
public class GatherAddEditActivity extends CYPActivity {

    private static final int LOGIN_FLAG_ADD_GATHER = 20010;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gather_add_edit);
        TextView titleTv = (TextView) findViewById(R.id.gather_add_edit_title_tv);
        Button submitBtn = (Button) findViewById(R.id.gather_add_edit_submit_btn);
        titleTv.setText(getIntent().getStringExtra("title"));
        submitBtn.setText(getIntent().getStringExtra("btnName"));
        submitBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.gather_add_edit_submit_btn) {
            GatherModel gatherModel = GatherModel.getInstance();
            gatherModel.addGather(this, gatherModel.conditionSetList(), LOGIN_FLAG_ADD_GATHER);
        }
    }
}
