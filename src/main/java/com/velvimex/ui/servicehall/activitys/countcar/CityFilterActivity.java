package com.velvimex.ui.servicehall.activitys.countcar;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.velvimex.core.base.activity.AbsBaseActivity;
import com.velvimex.ui.R;
import com.velvimex.ui.servicehall.activitys.countcar.bean.CityFilterSelectEvent;
import com.ypy.eventbus.EventBus;

/**
 * Picks the city the car source count looks at: the city entered is posted as a CityFilterSelectEvent
 * (which CarSourceActivity takes) and the screen closes; an empty entry changes nothing.
 */
public class CityFilterActivity extends AbsBaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_city_filter;
    }

    @Override
    protected void init() {
        final EditText cityEdt = (EditText) findViewById(R.id.city_filter_edt);
        findViewById(R.id.city_filter_ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String city = cityEdt.getText().toString().trim();
                if (!TextUtils.isEmpty(city)) {
                    EventBus.getDefault().post(new CityFilterSelectEvent(city));
                    finish();
                }
            }
        });
    }
}
