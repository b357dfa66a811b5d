package com.velvimex.ui.mycyp.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;

/**
 * 我的车商: the car shop screen opened once the seller agreement is signed. It shows
 * R.layout.mycarshop (CYPActivity picks it by name) and its views are bound by
 * MyCarShopActivity$$ViewInjector.
 */
public class MyCarShopActivity extends CYPActivity {

    LinearLayout llBack;
    TextView tvTitle;
    RelativeLayout carShopNameRl;
    RelativeLayout carShopTypeRl;
    RelativeLayout businessScopeRl;
    RelativeLayout cityMarketRl;
    RelativeLayout myInspectorRl;
    RelativeLayout sellerAgreementRl;
    TextView carShopNameTv;
    TextView carShopTypeTv;
    TextView businessScopeTv;
    TextView cityMarketTv;
    ImageView customerClueRedPointIv;
    RelativeLayout customerClueRl;
    TextView myCarShopPromptTv;

    @Override
    protected void onAfterSetContentView() {
        ButterKnife.inject(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }
}
