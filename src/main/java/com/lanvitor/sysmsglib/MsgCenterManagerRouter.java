/*
 * Connects the message center's type list and type deletion to router callers. Each static method
 * sends an asynchronous request through SysMsgService and replies with Router.invokeCallback,
 * using the caller's requestCode and a plain map. The user id comes from the SDK listener and the
 * app name from the host info. Every response and failure path ends in one invokeCallback. Each
 * map carries a boolean "success", and failures add the server's "code" when one can be read.
 */
package com.lanvitor.sysmsglib;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.sysmsglib.entity.TypeEntity;
import com.lanvitor.sysmsglib.entity.TypeWrapperEntity;
import com.lanvitor.sysmsglib.network.ServiceAccessor;
import com.lanvitor.sysmsglib.network.SysMsgService;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.lanvitor.android.sdk.dataupload2.upload.network.BizFailureException;
import com.lanvitor.android.sdk.dataupload2.upload.network.entity.StdResponse;

public class MsgCenterManagerRouter {

    /**
     * On success the map looks like {success: true, list: [{code, jumpLink, name, unReadCount,
     * icon, latestMessage?}]}. An empty array still counts as success and gives an empty list.
     */
    public static void getMessageTypeList(int requestCode) {
        String userId = SysMsgSdk.getMsgSDKListener().getUserId();

        SysMsgService allService = ServiceAccessor.getSysMsgService();
        String appName = Sdk.getHostInfo().getAppName();

        allService.typeList(userId, appName, Sdk.getHostInfo().getAppName(),
                null, false, false, null, true).enqueue(new Callback<StdResponse<TypeWrapperEntity>>() {
            @Override
            public void onResponse(Call<StdResponse<TypeWrapperEntity>> call, Response<StdResponse<TypeWrapperEntity>> response) {
                StdResponse<TypeWrapperEntity> responseBody = response.body();
                // The null checks are chained, so a missing body, missing data or missing list all
                // fall through to the failure branch below.
                TypeWrapperEntity data = responseBody == null ? null : responseBody.getData();
                TypeEntity[] typeEntities = data == null ? null : data.list;

                if (typeEntities != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("success", true);
                    List<Map<String, Object>> dataList = new ArrayList<>();
                    for (TypeEntity entity : typeEntities) {
                        Map<String, Object> item = new HashMap<>();
                        dataList.add(item);
                        item.put("code", entity.code);
                        // jumpLink is built from the type's code and name, so callers can open
                        // that type's tab without building the URI themselves.
                        item.put("jumpLink", generateLink(entity.code, entity.name));
                        item.put("name", entity.name);
                        item.put("unReadCount", entity.unReadCount);
                        item.put("icon", entity.icon);
                        TypeEntity.LatestMessage msg = entity.latestMessage;
                        // latestMessage is added only when present, so callers must treat this key
                        // as optional.
                        if (msg != null) {
                            Map<String, Object> latestMsgMap = new HashMap<>();
                            latestMsgMap.put("content", msg.content);
                            latestMsgMap.put("timeDisplay", msg.timeDisplay);
                            latestMsgMap.put("timestamp", msg.timestamp);
                            item.put("latestMessage", latestMsgMap);
                        }
                    }
                    map.put("list", dataList);
                    Router.invokeCallback(requestCode, map);
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("success", false);
                    // With no body there is no server code to report, so the map carries only
                    // success=false.
                    if (responseBody != null) {
                        map.put("code", responseBody.getCode());
                    }
                    Router.invokeCallback(requestCode, map);
                }
            }

            @Override
            public void onFailure(Call<StdResponse<TypeWrapperEntity>> call, Throwable t) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("success", false);
                // Only a business failure carries a response body. For any other throwable the map
                // holds just success=false.
                if (t instanceof BizFailureException) {
                    BizFailureException bizFailureException = (BizFailureException) t;
                    Object bizData = bizFailureException.getBizData();
                    if (bizData instanceof StdResponse) {
                        // getBizDataCast is called only after getBizData has been checked to be a
                        // StdResponse, so the cast holds.
                        StdResponse stdResponse = (StdResponse) bizFailureException.getBizDataCast();
                        map.put("code", stdResponse.getCode());
                    }
                }
                Router.invokeCallback(requestCode, map);
            }
        });
    }

    public static void deleteMsgType(final int requestCode, String type) {
        SysMsgService sysMsgService = ServiceAccessor.getSysMsgService();
        String userId = SysMsgSdk.getMsgSDKListener().getUserId();
        String appName = Sdk.getHostInfo().getAppName();

        sysMsgService.delMsgType(userId, appName, type).enqueue(new Callback<StdResponse<Void>>() {
            @Override
            public void onResponse(Call<StdResponse<Void>> call, Response<StdResponse<Void>> response) {
                // Success here depends only on the HTTP status. The StdResponse body is not
                // inspected.
                if (response.isSuccessful()) {
                    Router.invokeCallback(requestCode, Collections.singletonMap("success", true));
                } else {
                    Router.invokeCallback(requestCode, Collections.singletonMap("success", false));
                }
            }

            @Override
            public void onFailure(Call<StdResponse<Void>> call, Throwable t) {
                Router.invokeCallback(requestCode, Collections.singletonMap("success", false));
            }
        });
    }

    /**
     * Builds "<scheme>://open/msgCenterTab?type=...&title=...", with both values percent-encoded
     * by Uri.encode. For example, a title "a&b" becomes "a%26b" and cannot split the query.
     */
    private static String generateLink(String type, String title) {
        return Sdk.getHostInfo().getScheme() + "://open/msgCenterTab?type=" + Uri.encode(type) + "&title=" + Uri.encode(title);
    }
}
