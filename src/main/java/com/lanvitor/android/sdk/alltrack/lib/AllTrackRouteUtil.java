/*
 * Uploads page and click events raised by the framework itself. onTrack parses the data into a
 * PageEntry or ActionEntry, fills in uid, event ids and session id, and passes it to
 * UploadManager.submit. sEventId and sPreEventId persist between calls and, together with
 * UploadManager's preEventId, link each event to the one before it.
 */
package com.lanvitor.android.sdk.alltrack.lib;

import android.text.TextUtils;

import com.lanvitor.android.sdk.alltrack.lib.entry.ActionEntry;
import com.lanvitor.android.sdk.alltrack.lib.entry.PageEntry;
import com.lanvitor.android.sdk.alltrack.lib.util.GsonUtil;
import com.lanvitor.android.sdk.dataupload2.upload.UploadManager;

import java.util.UUID;

/**
 * 用于上传框架自身的方法
 */

public class AllTrackRouteUtil {
    /**
     * Current event id; page events reuse it until the next type-1 page or any click replaces it.
     */
    private static String sEventId;
    /**
     * The preEventId captured at the last type-1 page; each later page event carries it.
     */
    private static String sPreEventId;

    /**
     * 基础上传
     * <p/>
     * 上传两种数据
     * <p/>
     * 1. 页面信息
     * <p/>
     * 2. 按钮点击
     *
     * @param type 数据类型
     * @param data 实体Json
     */

    public static void onTrack(String type, String data) {
        if (TextUtils.isEmpty(type))
            return;
        // Non-JSON input such as {a=1, b=2} is rewritten: spaces are removed, quotes escaped, then
        // keys and values quoted, giving {"a":"1","b":"2"}. Spaces inside values are lost as well.
        if (!GsonUtil.validate(data)) {
            data = data.replace(" ", "").replace("\"", "\\\"")
                    .replace("{", "{\"").replace("=", "\":\"")
                    .replace(",", "\",\"").replace("}", "\"}");
        }
        if (type.equals("PAGE")) {
            PageEntry pageEntry = GsonUtil.GsonToBean(data, PageEntry.class);
            if (pageEntry == null) {
                return;
            }

            // Type 1 starts a new id and snapshots the global preEventId. Type 2 publishes the
            // current id as the global preEventId, so the next click links to it. Other types
            // reuse the stored ids.
            if (pageEntry.getType() == 1) {
                //类型为1时重置eventId
                sEventId = UUID.randomUUID().toString();
                sPreEventId = UploadManager.getPreEventId();

            } else if (pageEntry.getType() == 2) {
                UploadManager.setPreEventId(sEventId);
            }

            pageEntry.setUid(SccAllTrackDataAPI.getUid());
            pageEntry.setEventId(sEventId);
            pageEntry.setPreEventId(sPreEventId);
            pageEntry.setSessionId(UploadManager.getSessionId());
            UploadManager.submit(pageEntry);

        } else if (type.equals("CLICK")) {

            ActionEntry actionEntry = GsonUtil.GsonToBean(data, ActionEntry.class);

            if (actionEntry == null || actionEntry.getPageId().isEmpty()) {
                return;
            }

            // Each click gets a fresh id, links to the global preEventId, then becomes it; later
            // page events also reuse this id.
            sEventId = UUID.randomUUID().toString();
            actionEntry.setPreEventId(UploadManager.getPreEventId());
            UploadManager.setPreEventId(sEventId);
            actionEntry.setEventId(sEventId);
            actionEntry.setUid(SccAllTrackDataAPI.getUid());
            actionEntry.setSessionId(UploadManager.getSessionId());

            UploadManager.submit(actionEntry);
        }

    }

}
