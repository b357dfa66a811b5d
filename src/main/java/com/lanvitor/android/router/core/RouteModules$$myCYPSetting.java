/*
 * Adds all entries ActivityMethodInfo.from builds for MyCYPSettingActivity, with no extra
 * parameters declared.
 */
package com.lanvitor.android.router.core;

import java.util.List;

class RouteModules$$myCYPSetting extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {

        methodInfoList.addAll(ActivityMethodInfo.from(this, false, com.velvimex.ui.homepage.activitys.MyCYPSettingActivity.class));

    }

}
