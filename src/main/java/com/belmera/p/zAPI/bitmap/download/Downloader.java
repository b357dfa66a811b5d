/*
 * Contract for writing the resource at a URL into a stream, reporting success as a boolean.
 */
package com.belmera.p.zAPI.bitmap.download;

import java.io.OutputStream;

public interface Downloader {
    public boolean downloadToLocalStreamByUrl(String url, OutputStream outputStream);
}
