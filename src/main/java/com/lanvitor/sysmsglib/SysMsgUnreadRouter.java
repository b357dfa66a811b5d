package com.lanvitor.sysmsglib;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.sysmsglib.entity.TypeEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SysMsgUnreadRouter {

    public static void fetchUnread(String code, final int requestCode) {
        SysMsgSdk.getTypesData(null, code, new SysMsgSdk.MsgTypesCallback() {
            @Override
            public void onGetTypesDataSuccess(TypeEntity[] types) {
                if (types == null) {
                    return;
                }
                int all = 0;
                for (int i = 0, c = types.length; i < c; i++) {
                    all += types[i].unReadCount;
                }
                Map<String, Object> result = new HashMap<>();
                result.put("success", true);
                result.put("unreadMessageCount", all);
                Router.invokeCallback(requestCode, result);
            }

            @Override
            public void onGetTypesDataFail(String msg) {
                Map<String, Object> result = new HashMap<>();
                result.put("success", false);
                Router.invokeCallback(requestCode, result);
            }
        });
    }

    public static void fetchDetail(String code, final int requestCode) {
        SysMsgSdk.getTypesData(null, code, new SysMsgSdk.MsgTypesCallback() {
            @Override
            public void onGetTypesDataSuccess(TypeEntity[] types) {
                if (types == null) {
                    return;
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = 0, c = types.length; i < c; i++) {
                    Map<String, Object> result = new HashMap<>(2);
                    result.put("code", types[i].code);
                    result.put("name", types[i].name);
                    result.put("unReadCount", types[i].unReadCount);
                    list.add(result);
                }
                Map<String, Object> result = new HashMap<>(2);
                result.put("success", true);
                result.put("data", list);
                Router.invokeCallback(requestCode, result);
            }

            @Override
            public void onGetTypesDataFail(String msg) {
                Map<String, Object> result = new HashMap<>();
                result.put("success", false);
                Router.invokeCallback(requestCode, result);
            }
        });
    }
}
