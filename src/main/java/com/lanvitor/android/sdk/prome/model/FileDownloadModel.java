/*
 * Holds the state of one package download. Prome fills it in while it streams the file and passes
 * it to PromeUtils to save. The URL and target path are fixed when it is built; progress and
 * status change as the copy goes on.
 */
package com.lanvitor.android.sdk.prome.model;

/**
 * The state of the package download: where it goes, how far it is, and whether it finished.
 */
public class FileDownloadModel {
    public static final int STATUS_DOWNLOADING = 1;
    public static final int STATUS_COMPLETED = 2;
    /**
     * status stays 0 until setStatus runs; Prome moves it from DOWNLOADING to COMPLETED or FAILED.
     */
    public static final int STATUS_FAILED = 3;

    private String url;
    private String targetFilePath;
    private long soFar;
    /**
     * Takes the server's content length as given, which is -1 when the length is unknown.
     */
    private long total;
    private int status;

    public FileDownloadModel(String url, String targetFilePath) {
        this.url = url;
        this.targetFilePath = targetFilePath;
    }

    public String getUrl() {
        return url;
    }

    public String getTargetFilePath() {
        return targetFilePath;
    }

    public long getSoFar() {
        return soFar;
    }

    public void setSoFar(long soFar) {
        this.soFar = soFar;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
