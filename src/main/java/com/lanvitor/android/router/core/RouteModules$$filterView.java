/*
 * Contributes no route methods, because onAddMethods leaves the given list unchanged.
 */
package com.lanvitor.android.router.core;

import java.util.List;

class RouteModules$$filterView extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
    }

}
