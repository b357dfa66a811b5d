/*
 * Builds, at construction, a string map of host-app and device attributes to be sent as the query
 * parameters of the device report call. Values come from the SDK host info, the shared
 * InformationCollector and UploadManager's extra meta info. Numbers are turned into strings by
 * concatenation with an empty string.
 */
package com.lanvitor.android.sdk.dataupload2.upload.network.entity;

import android.content.Context;
import android.os.SystemClock;

import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.dataupload2.collect.InformationCollector;
import com.lanvitor.android.sdk.dataupload2.collect.entity.ExtraMetaInfo;
import com.lanvitor.android.sdk.dataupload2.upload.UploadManager;

import java.util.HashMap;

public final class DeviceInfoDTO extends HashMap<String, String> {
    public DeviceInfoDTO() {
        Context context = Sdk.getHostInfo().getApplication();
        InformationCollector collector = InformationCollector.getInstance();
        ExtraMetaInfo extraMetaInfo = UploadManager.getExtraMetaInfo();
        // Starts the timer for timeCost; uptimeMillis is monotonic, so wall-clock changes cannot
        // make the elapsed value negative.
        final long bootMillis = SystemClock.uptimeMillis();
        put("appVersion", Sdk.getHostInfo().getVersionName());
        put("appChannel", extraMetaInfo.getAppChannel());
        put("SDKVersion", "1.0.0");
        put("appEdition", extraMetaInfo.getAppEdition());
        put("build", Sdk.getHostInfo().getVersionCode() + "");
        put("os", "1");
        put("osVersion", collector.getSystemVersion());
        put("resolution", collector.getScreenResolution(context));
        put("carrier", collector.getNetworkIntType(context) + "");
        put("density", collector.getScreenDensity(context) + "");
        // device and deviceName both take the device model, so the two entries always match.
        put("device", collector.getDeviceModel());
        put("crop", collector.getDeviceBrand());
        put("deviceName", collector.getDeviceModel());
        put("kernelVersion", collector.getKernelVersion());
        // mac and UDID both come from getDeviceId, so they hold the same value.
        put("mac", collector.getDeviceId(context));
        put("networkOperator", collector.getNetworkOperator(context));
        put("packageName", context.getPackageName());
        put("UDID", InformationCollector.getInstance().getDeviceId(context));
        put("appName", Sdk.getHostInfo().getAppName());
        put("umid", extraMetaInfo.getThirdPartyDeviceId());
        // Milliseconds spent gathering the entries above, so it must stay the last put to cover
        // all of them.
        put("timeCost", (SystemClock.uptimeMillis() - bootMillis) + "");
    }
}
