/*
 * Holds one plug-in's server strategy in plain fields copied from the strategy DTO; the
 * no-argument constructor leaves every field at its default. Each DTO section is optional, and a
 * missing collect, cache or upload section leaves its fields at 0, false or null.
 */
package com.lanvitor.android.sdk.dataupload2.collect.db;

import com.lanvitor.android.sdk.dataupload2.upload.network.entity.StrategyDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The server's strategy for one plug-in: when to collect (interval, app events), how long rows
 * live, and how to upload (Wi-Fi only, retries, batch size).
 */
public class StrategyInfo {
    private String code;
    private long collectInterval;
    private List<String> collectOnEvent;
    private long cacheLifetime;
    private boolean uploadWifiOnly;
    private int uploadQos;
    private int uploadBarrier;
    private int uploadBarrierTimeout;

    public StrategyInfo() {
    }

    public StrategyInfo(StrategyDTO dto) {
        code = dto.code;
        // collectOnEvent stays null when the whole collect section is missing, but becomes an
        // empty list when only its event array is missing.
        if (dto.collect != null) {
            collectInterval = dto.collect.interval;
            // The events are copied into a new ArrayList, so changes to the list later do not
            // write through to the DTO's array.
            collectOnEvent = dto.collect.onEvent == null ? new ArrayList<String>()
                    : new ArrayList<>(Arrays.asList(dto.collect.onEvent));
        }
        if (dto.cache != null) {
            cacheLifetime = dto.cache.lifetime;
        }
        if (dto.upload != null) {
            uploadWifiOnly = dto.upload.wifiOnly;
            uploadQos = dto.upload.Qos;
            uploadBarrier = dto.upload.barrier;
            uploadBarrierTimeout = dto.upload.barrierTimeout;
        }
    }

    public String getCode() { return code; }
    public long getCollectInterval() { return collectInterval; }
    public List<String> getCollectOnEvent() { return collectOnEvent; }
    public long getCacheLifetime() { return cacheLifetime; }
    public boolean isUploadWifiOnly() { return uploadWifiOnly; }
    public int getUploadQos() { return uploadQos; }
    public int getUploadBarrier() { return uploadBarrier; }
    public int getUploadBarrierTimeout() { return uploadBarrierTimeout; }
}
