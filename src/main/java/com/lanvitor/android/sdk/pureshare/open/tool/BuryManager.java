/*
 * Sends analytics events through the router. Every bury overload ends in the two-argument form,
 * which puts the event id under typeId. When extra parameters exist, it adds their JSON form under
 * vals and then starts the "DataEmbedding"/"open" route with the context held by ShareSocial. The
 * public constants are event ids that callers pass as typeId. The four-argument form folds carId
 * and shareUrl into the parameter map before delegating, and no state is kept between calls.
 */
package com.lanvitor.android.sdk.pureshare.open.tool;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bonree.sdk.agent.engine.external.GsonInstrumentation;
import com.google.gson.Gson;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.pureshare.ShareSocial;
import com.lanvitor.android.sdk.pureshare.util.GsonSingleton;

import java.util.HashMap;
import java.util.Map;

public class BuryManager {
    public static final String SHARE_COPY = "YXGJ_PF_SHARE_COPY_URL_BTN";
    public static final String SHARE_CIRCLE = "YXGJ_PF_SHARE_WXCOMMUNITY_BTN";
    public static final String SHARE_HAOYOU = "YXGJ_PF_SHARE_WXFRIEND_BTN";
    public static final String SHARE_QQ = "share_channel_QQ";
    public static final String SHARE_QZONE = "share_channel_QQkonjian";
    public static final String SHARE_CIRCLE_SUCCESS = "share_channel_circle_success";
    public static final String SHARE_MEITU = "share_channel_meitu";
    public static final String SHARE_PREVIEW = "share_channel_preview";
    public static final String SHARE_MULTI = "share_channel_duotu";
    public static final String BURY_DFC_APP_SHARE = "DFC_APP_SHARE";
    public static final String DFC_MEITU_SHARE_CIRCLE_SUCCESS = "dfc_meitu_share_circle_success";
    public static final String APP_YX_TGC_HAIBAO = "APP_YX_TGC_HAIBAO";
    public static final String BURY_DFC_APP_SHARE_NOMP = "DFC_APP_SHARE_NOMP";
    public static final String SHARE_WEWORK_THIRDPARTY = "APP_CARPAGE_SHARE_SHARE_WORK_WECHAT_C";
    public static final String SHARE_DOUYIN_FOLLOWERS_GROUP = "DFC_MKT_WEIDIAN_SHARE_SHARE_TO_DOUYIN_FANS_C";

    /**
     * Convenience form with no extra parameters. The four-argument overload decides how carId and
     * shareUrl are merged.
     */
    public static void bury(String typeId, String carId, String shareUrl) {
        bury(typeId, carId, shareUrl, null);
    }

    public static void bury(String typeId, String carId, String shareUrl, @Nullable Map<String,String> map) {
        // Events without an id are dropped here, before any map is built or route started. The
        // two-argument form has no such check and sends whatever typeId it gets.
        if (TextUtils.isEmpty(typeId)) return;
        HashMap<String,String> paramsMap = new HashMap<>();
        // When both carId and shareUrl are empty, the caller's map is forwarded as given. For
        // example, bury(id, "", null, m) sends exactly m, and a null m sends typeId alone.
        if (TextUtils.isEmpty(carId) && TextUtils.isEmpty(shareUrl)) {
            bury(typeId, map);
            return;
        } else {
            if (!TextUtils.isEmpty(carId)) {
                paramsMap.put("carId", carId);
            }
            if (!TextUtils.isEmpty(shareUrl)) {
                paramsMap.put("shareUrl", shareUrl);
            }
        }
        // Caller entries are added after carId and shareUrl, so a map key named carId or shareUrl
        // replaces the argument value.
        if (map!=null) {
            paramsMap.putAll(map);
        }
        bury(typeId, paramsMap);
    }

    public static void bury(String typeId, @Nullable Map<String,String> params) {
        Map<String,Object> paramss = new HashMap<>();
        paramss.put("typeId", typeId);
        // A null or empty map yields a payload with only typeId. Otherwise the whole map is
        // serialized once into a single JSON string, so a map with carId 7 becomes vals
        // {"carId":"7"}.
        if (null != params && !params.isEmpty()) {
            Gson gson = GsonSingleton.getGsonInstance();
            String vals = !(gson instanceof Gson) ? gson.toJson(params) : GsonInstrumentation.toJson(gson, params);
            paramss.put("vals", vals);
        }
        RouteIntent routeIntent = RouteIntent.createWithParams("DataEmbedding", "open" , paramss);
        Router.start(ShareSocial.getContext(), routeIntent);
    }

}
