/*
 * Adds all entries ActivityMethodInfo.from builds for StoreCertificateActivity, with no extra
 * parameters declared.
 */
package com.lanvitor.android.router.core;

import java.util.List;

class RouteModules$$storeCertificate extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {

        methodInfoList.addAll(ActivityMethodInfo.from(this, false, com.velvimex.cheyipaitrade.activitys.StoreCertificateActivity.class));

    }

}
