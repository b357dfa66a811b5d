/*
 * Adds all entries ActivityMethodInfo.from builds for MessageSettingActivity, with no extra
 * parameters declared.
 */
package com.lanvitor.android.router.core;

import java.util.List;

class RouteModules$$msg_setting extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {

        methodInfoList.addAll(ActivityMethodInfo.from(this, false, com.velvimex.ui.homepage.activitys.MessageSettingActivity.class));

    }

}
