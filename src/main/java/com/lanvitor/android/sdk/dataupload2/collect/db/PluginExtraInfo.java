package com.lanvitor.android.sdk.dataupload2.collect.db;

/**
 * What is kept of a plug-in between runs: its last collect and upload times and the failed
 * uploads counted since the last success.
 */
public class PluginExtraInfo {
    private long lastCollectTime;
    private long lastUploadTime;
    private int uploadRetryTime;

    public long getLastCollectTime() { return lastCollectTime; }
    public void setLastCollectTime(long lastCollectTime) { this.lastCollectTime = lastCollectTime; }
    public long getLastUploadTime() { return lastUploadTime; }
    public void setLastUploadTime(long lastUploadTime) { this.lastUploadTime = lastUploadTime; }
    public int getUploadRetryTime() { return uploadRetryTime; }
    public void setUploadRetryTime(int uploadRetryTime) { this.uploadRetryTime = uploadRetryTime; }
}
