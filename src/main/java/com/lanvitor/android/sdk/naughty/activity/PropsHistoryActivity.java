/*
 * Shows RNManager's current props map as one JSON line in a padded text view, with an up arrow
 * that closes the screen.
 */
package com.lanvitor.android.sdk.naughty.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.lanvitor.android.sdk.naughty.RNManager;

/**
 * The debug menu's props screen: the props the React screens are opened with.
 */
public class PropsHistoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(24, 24, 24, 24);
        // The props are read once, at creation. A later setProps call shows up only when the
        // screen is opened again.
        text.setText(JSON.toJSONString(RNManager.getInstance().getProps()));
        setContentView(text);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
