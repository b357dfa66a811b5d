package com.velvimex.cheyipaicommon.base.api;

import android.text.TextUtils;

import com.velvimex.cypnetwork.retrofit.api.AbsHttpParams;

import java.util.HashMap;
import java.util.Map;

/**
 * Request headers of the common module: the last located position, once one is known.
 */
public class HttpParams extends AbsHttpParams {
    private static String sLongitude = "";
    private static String sLatitude = "";

    /**
     * Remembers the position sent with later requests; longitude first.
     */
    public static void setLocationData(String longitude, String latitude) {
        sLongitude = longitude == null ? "" : longitude;
        sLatitude = latitude == null ? "" : latitude;
    }

    @Override
    public Map<String, String> initHttpHeader() {
        Map<String, String> header = new HashMap<>();
        if (!TextUtils.isEmpty(sLongitude) && !TextUtils.isEmpty(sLatitude)) {
            header.put("longitude", sLongitude);
            header.put("latitude", sLatitude);
        }
        return header;
    }
}
