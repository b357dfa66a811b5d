/*
 * Turns the medias JSON text into MediaEntity items, opens the browser through SCPicker.with()
 * with them, and maps the list the listener gets back into maps for Router.invokeCallback under
 * the same request code. A parse error answers at once and the browser is not opened; otherwise
 * the listener's success or failure gives the answer.
 */
package com.lanvitor.android.sdk.media.router;

import android.content.Context;
import android.text.TextUtils;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.media.SCPicker;
import com.lanvitor.android.sdk.media.core.listener.OnPickerListener;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.sdk.media.core.model.MimeType;
import com.lanvitor.android.sdk.sdkbase.HostInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The browserMedia route: opens the SCPicker browser over the medias given as a JSON array (each
 * one a media as the capture route answers it, {"mediaUrl", "mediaType", "cover"}, or a bare
 * address) and answers the medias still there when the browser is left, in the same shape.
 */
public class VideoBrowser {

    public static void browsePhoto(Context context, final int requestCode, String medias, Integer index,
                                   Boolean enableDelete, Boolean enableDownload, Integer enableIntroduce,
                                   Boolean isLandscape, String introduceHint, String browserTheme,
                                   Integer introduceLimit) {
        List<MediaEntity> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(medias);
            for (int i = 0; i < array.length(); i++) {
                JSONObject media = array.optJSONObject(i);
                // optJSONObject gives null for an entry that is not an object, so a bare string
                // entry becomes an image with that string as its online path.
                if (media == null) {
                    list.add(MediaEntity.newBuilder().onlinePath(array.getString(i)).build());
                } else {
                    // A missing mediaUrl gives "" from optString and a missing cover gives null;
                    // any mediaType other than "video", including none at all, makes an image.
                    list.add(MediaEntity.newBuilder()
                            .onlinePath(media.optString("mediaUrl"))
                            .onlineThumbnailPath(media.optString("cover", null))
                            .fileType("video".equals(media.optString("mediaType"))
                                    ? MimeType.ofVideo() : MimeType.ofImage())
                            .build());
                }
            }
        } catch (JSONException e) {
            // Any parse failure, whether of the array or of one entry, drops the whole list: only
            // an error map is answered and the browser is never opened.
            Map<String, Object> error = new HashMap<>();
            error.put("error", "medias is not a JSON array: " + medias);
            Router.invokeCallback(requestCode, error);
            return;
        }

        HostInfo hostInfo = Sdk.getHostInfo();
        String appName = hostInfo != null ? hostInfo.getAppName() : null;
        if (TextUtils.isEmpty(appName)) {
            // Falls back to a fixed theme name when there is no host info or no app name.
            appName = "dafengche";
        }
        // A null enableDelete means no deleting, and a null index starts at the first media;
        // request type 3 opens the browser.
        SCPicker.with()
                .theme(appName)
                .browserTheme(browserTheme)
                .enableDelete(enableDelete != null && enableDelete)
                .currentIndex(index == null ? 0 : index)
                .mediaList(list)
                .onPickerListener(new OnPickerListener() {
                    @Override
                    public void onPickSuccess(List<MediaEntity> files) {
                        List<Map<String, Object>> left = new ArrayList<>();
                        for (MediaEntity file : files) {
                            Map<String, Object> media = new HashMap<>();
                            media.put("mediaUrl", file.getOnlinePath());
                            // Only the image kind maps back to "image"; every other kind, audio
                            // included, answers "video".
                            media.put("mediaType", file.getFileType() == MimeType.ofImage() ? "image" : "video");
                            media.put("cover", file.getOnlineThumbnailPath());
                            left.add(media);
                        }
                        Map<String, Object> data = new HashMap<>();
                        data.put("medias", left);
                        // count always equals the size of medias, e.g. three medias left give
                        // count 3.
                        data.put("count", left.size());
                        Router.invokeCallback(requestCode, data);
                    }

                    @Override
                    public void onPickFailed(String errorMsg) {
                        Map<String, Object> error = new HashMap<>();
                        // Failure answers a map that holds only an error key, the same shape as
                        // the parse error above.
                        error.put("error", errorMsg);
                        Router.invokeCallback(requestCode, error);
                    }
                })
                .start(context, 3);
    }
}
