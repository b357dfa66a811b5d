/*
 * Exposes the route method "open" on DatePickerRouter, passing the Context, the __RouterId__
 * integer and twelve more named values from the parameter map to DatePickerRouter.open in
 * declaration order. Only __RouterId__ carries false as its flag; every other entry carries true.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$su_datePicker extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        // value, minDate and maxDate are strings passed through as they are, and this handler does
        // no date parsing of its own.
        methodInfoList.add(new MethodInfo(this, com.lanvitor.android.sdk.morty.datepicker.DatePickerRouter.class, false, void.class, "open",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                        new MethodInfo.ParamInfo("format", String.class, true),
                        new MethodInfo.ParamInfo("title", String.class, true),
                        new MethodInfo.ParamInfo("value", String.class, true),
                        new MethodInfo.ParamInfo("minDate", String.class, true),
                        new MethodInfo.ParamInfo("maxDate", String.class, true),
                        new MethodInfo.ParamInfo("rightText", String.class, true),
                        new MethodInfo.ParamInfo("rightColor", String.class, true),
                        new MethodInfo.ParamInfo("rightSize", String.class, true),
                        new MethodInfo.ParamInfo("leftText", String.class, true),
                        new MethodInfo.ParamInfo("leftColor", String.class, true),
                        new MethodInfo.ParamInfo("leftSize", String.class, true),
                        new MethodInfo.ParamInfo("dateLabels", String[].class, true),
                }) {
            public Object invoke(Map<String, Object> params) {
                // Every value except dateLabels is cast to String, including rightSize and
                // leftSize, so a numeric size in the map throws ClassCastException. dateLabels
                // must be a String[] rather than a List. Absent keys pass null.
                com.lanvitor.android.sdk.morty.datepicker.DatePickerRouter.open((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"), (String) params.get("format"), (String) params.get("title"), (String) params.get("value"), (String) params.get("minDate"), (String) params.get("maxDate"), (String) params.get("rightText"), (String) params.get("rightColor"), (String) params.get("rightSize"), (String) params.get("leftText"), (String) params.get("leftColor"), (String) params.get("leftSize"), (String[]) params.get("dateLabels"));
                return void.class;
            }
        });
    }

}
