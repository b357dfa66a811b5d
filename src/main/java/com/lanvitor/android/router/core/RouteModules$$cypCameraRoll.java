/*
 * Adds all entries ActivityMethodInfo.from builds for CameraCheckActivity, declaring two
 * parameters: the __RouterId__ integer and a businessCode string, both with false as their flag.
 */
package com.lanvitor.android.router.core;

import java.util.List;

class RouteModules$$cypCameraRoll extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {

        methodInfoList.addAll(ActivityMethodInfo.from(this, false, com.velvimex.cheyipaitrade.activitys.CameraCheckActivity.class,
                new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                new MethodInfo.ParamInfo("businessCode", String.class, false)));

    }

}
