/*
 * Finishes ARouter navigation for CypSchemeFilterActivity. When the route URI has an AUCID or
 * flagIndex query parameter and the user is not logged in, it opens CYPLoginActivity with those
 * parameters in a bundle. It closes the activity whether the route arrives or is lost.
 */
package com.velvimex.ui.basecomponents.baseactivitys;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;

class CypSchemeFilterNavCallback extends NavCallback {
    final CypSchemeFilterActivity activity;

    CypSchemeFilterNavCallback(CypSchemeFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onArrival(Postcard postcard) {

        CYPLogger.i("CypSchemeFilterActivity", "onArrival: postcard.getDestination().getName()：" + postcard.getDestination().getName());  //获取最终目标的类名

        Uri mUri = postcard.getUri();
        String mAucId = mUri.getQueryParameter("AUCID");
        String mTC = mUri.getQueryParameter("TC");
        String mFlagIndex = mUri.getQueryParameter("flagIndex");

        // The login check runs only for links that carry an auction id or a flag index. TC is
        // passed along but never triggers the check on its own.
        if (!TextUtils.isEmpty(mAucId) || !TextUtils.isEmpty(mFlagIndex)) {
            /** 若用户未登录则跳转至登录页面 */
            boolean isLogin = GlobalConfigHelper.getInstance().isLogin();
            if (isLogin == false) {
                Bundle bundle = new Bundle();
                bundle.putInt("freeMarketFlag", 60004);
                bundle.putString("AUCID", mAucId);
                bundle.putString("TC", mTC);
                bundle.putString("flagIndex", mFlagIndex);
                activity.doActivity(CYPLoginActivity.class, bundle);
            }
        }
        CYPLogger.i("Postcard->", postcard + "");
        // Runs in every arrival case, including right after the login page is started.
        activity.finish();
    }

    @Override
    public void onLost(Postcard postcard) {
        // An unresolved route also just closes the activity, with no redirect.
        activity.finish();
    }
}
