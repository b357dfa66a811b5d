package com.velvimex.ui.rn;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanvitor.android.sdk.naughty.RNManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Target of the router protocol <code>velvimex://open/reactnative?module=...&amp;props=...</code>:
 * opens the React Native screen of the module, with props given as JSON text.
 */
public class ReactNativeRouter {

    public static void open(Context context, int routerId, String module, String orientation, String props) {
        Map<String, Object> propsMap = new HashMap<>();
        if (!TextUtils.isEmpty(props)) {
            // fastjson also takes the single-quoted form the app's own links use
            JSONObject json = JSON.parseObject(props);
            if (json != null) {
                propsMap.putAll(json);
            }
        }
        RNManager.getInstance()
                .setComponentName(module)
                .setProps(propsMap)
                .setCallBackId(routerId)
                .setOrientation(orientation)
                .startActivity(context);
    }
}
