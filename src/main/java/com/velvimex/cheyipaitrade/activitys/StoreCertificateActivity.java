package com.velvimex.cheyipaitrade.activitys;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvimex.cheyipaicommon.base.activitys.BaseActivity;
import com.velvimex.cheyipaitrade.R;

/**
 * 商家证照: the licence picture of a store under the store's name, both as the store info screen
 * passes them (storeName, storeCertificateUrl).
 */
public class StoreCertificateActivity extends BaseActivity {

    ImageView certificate_iv;
    TextView certificate_tv;

    @Override
    protected int bindLayoutID() {
        return R.layout.cyp_activity_store_certificate;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        setToolBarTitle("商家证照");
        Intent intent = getIntent();
        String storeName = intent.getStringExtra("storeName");
        String storeCertificateUrl = intent.getStringExtra("storeCertificateUrl");
        certificate_tv.setText(storeName);
        Glide.with(this).load(storeCertificateUrl).into(certificate_iv);
    }
}
