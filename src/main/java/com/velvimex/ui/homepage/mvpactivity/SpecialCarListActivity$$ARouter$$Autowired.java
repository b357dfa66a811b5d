/*
 * Copies the launch extras that SpecialCarListActivity needs from its Intent into its fields when
 * ARouter injects it. Each value is read by a fixed key, so a caller must put extras under exactly
 * these names or the field gets the missing-extra default.
 */
package com.velvimex.ui.homepage.mvpactivity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public  class SpecialCarListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any object other than a
    // SpecialCarListActivity.
    SpecialCarListActivity substitute = (SpecialCarListActivity)target;
    // getStringExtra yields null for an absent key, so every string field can be null after
    // injection.
    substitute.activityCode = substitute.getIntent().getStringExtra("activityCode");
    substitute.activityTitle = substitute.getIntent().getStringExtra("activityTitle");
    substitute.createType = substitute.getIntent().getStringExtra("createType");
    substitute.activityType = substitute.getIntent().getStringExtra("activityType");
    // BidLimit is the only non-string extra; when absent it defaults to false.
    substitute.BidLimit = substitute.getIntent().getBooleanExtra("BidLimit", false);
    substitute.SaleActivityRule = substitute.getIntent().getStringExtra("SaleActivityRule");
    substitute.Auction = substitute.getIntent().getStringExtra("Auction");
  }
}
