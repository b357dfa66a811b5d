// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload), not served by any registry.
// start() uploads each added file on a worker thread: onUploadStarted lets the caller set the
// upload auth and address (both Base64 JSON, as the VOD service issues them: the address names
// Endpoint, Bucket and FileName, the auth carries SecurityToken), then the file is PUT to
// <endpoint scheme>//<bucket>.<endpoint host>/<FileName> with progress, and the answer's HTTP
// status decides success or failure (a refused token is a failure too; onUploadTokenExpired and
// resuming are not used).
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.util.Base64;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a single security token for the whole client, so whichever auth was set last applies to
 * every file still waiting to upload. Unlike the SDK, the PUT carries no signed Authorization
 * header, only that token, and a successful upload gives an empty VodUploadResult.
 */
public class VODUploadClientImpl implements VODUploadClient {
    private final Context context;
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback = new VODUploadCallback() {
    };
    private volatile String securityToken;

    public VODUploadClientImpl(Context context) {
        this.context = context;
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        synchronized (files) {
            files.add(new UploadFileInfo(filePath, vodInfo));
        }
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        try {
            JSONObject address = decode(uploadAddress);
            info.setPlace(address.optString("Endpoint"), address.optString("Bucket"), address.optString("FileName"));
            securityToken = decode(uploadAuth).optString("SecurityToken");
        } catch (JSONException | IllegalArgumentException e) {
            info.setPlace(null, null, null);
        }
    }

    @Override
    public void resumeWithAuth(String uploadAuth) {
        try {
            securityToken = decode(uploadAuth).optString("SecurityToken");
        } catch (JSONException | IllegalArgumentException e) {
            securityToken = null;
        }
    }

    @Override
    public void start() {
        final List<UploadFileInfo> pending;
        synchronized (files) {
            pending = new ArrayList<>(files);
            files.clear();
        }
        new Thread("VODUpload") {
            @Override
            public void run() {
                for (UploadFileInfo info : pending) {
                    upload(info);
                }
            }
        }.start();
    }

    private void upload(UploadFileInfo info) {
        callback.onUploadStarted(info);
        // An endpoint without "//" can't be split into scheme and host, so the file fails here
        // without any request being sent. An unreadable address leaves the endpoint null and ends
        // here too.
        if (info.getEndpoint() == null || info.getEndpoint().isEmpty() || !info.getEndpoint().contains("//")) {
            callback.onUploadFailed(info, "InvalidArgument", "no upload address set for " + info.getFilePath());
            return;
        }
        File file = new File(info.getFilePath());
        String[] endpoint = info.getEndpoint().split("//", 2);
        HttpURLConnection connection = null;
        try (InputStream in = new FileInputStream(file)) {
            URL url = new URL(endpoint[0] + "//" + info.getBucket() + "." + endpoint[1] + "/" + info.getObject());
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(file.length());
            if (securityToken != null && !securityToken.isEmpty()) {
                connection.setRequestProperty("x-oss-security-token", securityToken);
            }
            long total = file.length();
            long sent = 0;
            byte[] buffer = new byte[64 * 1024];
            try (OutputStream out = connection.getOutputStream()) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    sent += n;
                    callback.onUploadProgress(info, sent, total);
                }
            }
            int status = connection.getResponseCode();
            if (status / 100 == 2) {
                callback.onUploadSucceed(info, new VodUploadResult());
            } else {
                callback.onUploadFailed(info, String.valueOf(status), connection.getResponseMessage());
            }
        } catch (IOException e) {
            callback.onUploadFailed(info, "ClientException", String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static JSONObject decode(String base64Json) throws JSONException {
        if (base64Json == null) {
            throw new JSONException("missing");
        }
        return new JSONObject(new String(Base64.decode(base64Json, Base64.DEFAULT), StandardCharsets.UTF_8));
    }
}
