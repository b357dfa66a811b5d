/*
 * Turns a request whose options may be null into a configured SCPicker session, and reports the
 * picked media back through Router.invokeCallback under the caller's request code. capturePic
 * fills a default for each missing option, derives a MimeType file type and builds a CarModel
 * template list. It then starts the camera picker, starts the album picker, or shows a
 * PickerCallbackDialog whose buttons choose between the two. Both picker paths end in one shared
 * OnPickerListener, which flattens each MediaEntity into a map. When a take-photo or album
 * protocol string is given, the dialog runs that protocol instead and wraps its result under its
 * own key.
 */
package com.lanvitor.android.sdk.media.router;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.media.R;
import com.lanvitor.android.sdk.media.SCPicker;
import com.lanvitor.android.sdk.media.core.listener.OnPickerListener;
import com.lanvitor.android.sdk.media.core.model.CarModel;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.sdk.media.core.model.MimeType;
import com.lanvitor.android.sdk.media.widget.dialog.PhoenixLoadingDialog;
import com.lanvitor.android.sdk.media.widget.dialog.PickerCallbackDialog;
import com.lanvitor.android.sdk.sdkbase.HostInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no state; each call of capturePic builds its own listener and dialogs, and all results
 * arrive later through Router.invokeCallback keyed by requestCode.
 */
public class VideoUploader {
    private static final String TAG = "VideoUploader";

    /**
     * A pickerType of "camera" or "album" opens that picker directly; any other value, including
     * null, shows a chooser dialog first. Returns at once, and results are delivered
     * asynchronously.
     */
    public static void capturePic(Context context, int requestCode, Integer maxPicCount, Integer minSelectCount
        , Integer startNum, Integer maxVideoNum, Integer startVideoNum
        , String dialogTitle, String pickerType
        , Integer needEdit, Integer pickerMediaType, Long videoMaxDuration,
                                  String waterMark, Integer templateType
        , String[] modelList, String[] carModelName, String[] carModelCode,
                                  String waterMarkImage, Boolean saveAlbum,
                                  String takePicProtocol,
                                  String albumProtocol, Integer pickerFileType, Boolean isOriginal, Long videoMinDuration
        , Boolean enableUpload, Integer needCancel) {
        // A null saveAlbum means the picked media are saved to the album by default.
        Boolean finalSaveAlbum = saveAlbum == null ? true : saveAlbum;
        Integer finalMaxPicCount = maxPicCount;
        // A missing maxPicCount is logged and becomes 0, the same default as the other counts
        // below.
        if (maxPicCount == null) {
            Log.d(TAG, "maxPicCount is null");
            finalMaxPicCount = 0;
        }
        Integer finalMinSelectCount = minSelectCount;
        // minSelectCount is the only count whose default is 1 rather than 0.
        if (minSelectCount == null) {
            finalMinSelectCount = 1;
        }
        Integer finalStartNum = startNum;
        if (startNum == null) {
            finalStartNum = 0;
        }
        Integer finalMaxVideoNum = maxVideoNum;
        if (maxVideoNum == null) {
            finalMaxVideoNum = 0;
        }
        Integer finalStartVideoNum = startVideoNum;
        if (startVideoNum == null) {
            finalStartVideoNum = 0;
        }
        Integer finalNeedEdit = needEdit;
        if (needEdit == null) {
            finalNeedEdit = 0;
        }
        Long finalVideoMaxDuration = videoMaxDuration;
        if (videoMaxDuration == null) {
            finalVideoMaxDuration = 0l;
        }
        Long finalVideoMinDuration = videoMinDuration;
        if (videoMinDuration == null) {
            finalVideoMinDuration = 0l;
        }
        // These parameters are reassigned in place, so they are no longer effectively final; the
        // dialog branch copies them into final locals before its listener captures them.
        pickerMediaType = pickerMediaType == null ? 0 : pickerMediaType;
        pickerFileType = pickerFileType == null ? 1 : pickerFileType;
        templateType = templateType == null ? 0 : templateType;
        isOriginal = isOriginal == null ? true : isOriginal;
        needCancel = needCancel == null ? 0 : needCancel;
        // With both inputs defaulted (media type 0, file type 1) this yields ofImage; media type 1
        // with file type 1 gives ofAll, media type 1 with any other file type gives ofVideo, and
        // any other media type with a file type other than 1 gives ofAudio.
        int fileType = pickerMediaType == 1
            ? (pickerFileType == 1
            ? MimeType.ofAll() : MimeType.ofVideo())
            : (pickerFileType == 1 ? MimeType.ofImage() : MimeType.ofAudio());
        final List<CarModel> modelTemplate = new ArrayList<>();
        // Models are built only when both arrays are non-null and of equal length; otherwise the
        // list stays empty. For codes {"a","b"} and names {"x","y"} this adds CarModel(0,"a","x")
        // and CarModel(1,"b","y").
        if (!(carModelName == null || carModelCode == null || carModelCode.length != carModelName.length)) {
            for (int i = 0; i < carModelCode.length; i++) {
                modelTemplate.add(new CarModel(i, carModelCode[i], carModelName[i]));
            }
        }

        // Shared by all three paths; the listener dismisses it as soon as picking succeeds.
        final PhoenixLoadingDialog loadingDialog = new PhoenixLoadingDialog(context);
        final OnPickerListener listener = new OnPickerListener() {
            @Override
            public void onPickSuccess(List<MediaEntity> medias) {
                // Every success produces exactly one callback, whether medias is null or a list.
                loadingDialog.dismiss();
                Map<String, Object> data = new HashMap<>();
                if (medias != null) {
                    List<Map<String, Object>> mapsList = new ArrayList<>();
                    for (MediaEntity media : medias) {
                        Map<String, Object> map = new HashMap<>();
                        int width = media.getWidth();
                        int height = media.getHeight();
                        // Some entities carry no size, so the size is read from the file header;
                        // inJustDecodeBounds fills outWidth and outHeight without allocating
                        // pixels, and Android sets both to -1 if the file cannot be decoded.
                        if (width == 0 || height == 0) {
                            // read only the image bounds from the local file
                            BitmapFactory.Options op = new BitmapFactory.Options();
                            op.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(media.getLocalPath(), op);
                            width = op.outWidth;
                            height = op.outHeight;
                        }
                        // Only an exact image type is labelled "image"; every other type, audio
                        // included, is reported as "video".
                        map.put("mediaType", media.getFileType() == MimeType.ofImage() ? "image" : "video");
                        map.put("cover", media.getOnlineThumbnailPath());
                        // duration and addTime are sent as strings, while width and height stay
                        // integers and latitude and longitude are passed as the entity returns
                        // them.
                        map.put("duration", String.valueOf(media.getDuration()));
                        map.put("mediaUrl", media.getOnlinePath());
                        map.put("latitude", media.getLatitude());
                        map.put("longitude", media.getLongitude());
                        map.put("addTime", String.valueOf(media.getCreateTime()));
                        map.put("width", width);
                        map.put("height", height);
                        mapsList.add(map);
                    }
                    data.put("medias", mapsList);
                    // count always equals the number of entries in medias.
                    data.put("count", mapsList.size());
                    Router.invokeCallback(requestCode, data);
                } else {
                    // A null list is still reported, as medias null and count 0, the same shape
                    // the cancel click sends below.
                    data.put("medias", null);
                    data.put("count", 0);
                    Router.invokeCallback(requestCode, data);
                }
            }

            @Override
            public void onPickFailed(String error) {
            }
        };
        // The host's app name serves as the picker theme key; a missing host or an empty name
        // falls back to the fixed default.
        HostInfo hostInfo = Sdk.getHostInfo();
        String name = hostInfo != null ? hostInfo.getAppName() : null;
        if (TextUtils.isEmpty(name)) {
            name = "dafengche";
        }
        final String finalName = name;
        // The camera path passes 2 to start and sets the camera reverse and model options, but no
        // start indices and no video duration limits.
        if (TextUtils.equals(pickerType, "camera")) {
            SCPicker.with()
                .theme(finalName)
                .fileType(fileType)
                .maxPictureNumber(finalMaxPicCount)
                .maxVideoNumber(finalMaxVideoNum)
                .minSelectNum(finalMinSelectCount)
                .enablePictureBlur(finalNeedEdit == 1)
                .enablePictureMark(finalNeedEdit == 1)
                .enablePictureRotate(finalNeedEdit == 1)
                .enableUpload(enableUpload)
                .enableCompress(!isOriginal)
                .onPickerListener(listener)
                .waterMarkText(waterMark)
                .waterMarkImage(waterMarkImage)
                .enableCameraReverse(templateType == 1)
                .enableCameraModel(templateType == 2, modelTemplate, finalStartNum)
                .enableSaveAlubm(finalSaveAlbum)
                .needCancel(needCancel)
                .start(context, 2);
        } else if (TextUtils.equals(pickerType, "album")) {
            // The album path passes 1 to start and adds start indices for pictures and videos plus
            // duration limits, but no camera options.
            SCPicker.with()
                .theme(finalName)
                .fileType(fileType)
                .startPictureIndex(finalStartNum)
                .maxPictureNumber(finalMaxPicCount)
                .startVideoIndex(finalStartVideoNum)
                .minSelectNum(finalMinSelectCount)
                .maxVideoNumber(finalMaxVideoNum)
                .enablePictureBlur(finalNeedEdit == 1)
                .enablePictureMark(finalNeedEdit == 1)
                .enablePictureRotate(finalNeedEdit == 1)
                .enableUpload(enableUpload)
                .enableCompress(!isOriginal)
                .videoSecond((int) (finalVideoMaxDuration / 1000))
                .minVideoSecond((int) (finalVideoMinDuration / 1000))
                .onPickerListener(listener)
                .waterMarkText(waterMark)
                .waterMarkImage(waterMarkImage)
                .enableSaveAlubm(finalSaveAlbum)
                .needCancel(needCancel)
                .start(context, 1);
        } else {
            // Final copies of the reassigned values, needed because the anonymous click listener
            // may only capture effectively final locals.
            final boolean finalIsOriginal = isOriginal;
            final Integer finalMaxVideoNum1 = finalMaxVideoNum;
            final Integer finalMaxPicCount1 = finalMaxPicCount;
            final Integer finalMinSelectCount1 = finalMinSelectCount;
            final Integer finalNeedEdit1 = finalNeedEdit;
            final Integer finalTemplateType = templateType;
            final Integer finalStartNum1 = finalStartNum;
            final Boolean finalSaveAlbum1 = finalSaveAlbum;
            final Integer finalStartVideoNum1 = finalStartVideoNum;
            final Long finalVideoMaxDuration1 = finalVideoMaxDuration;
            final Long finalVideoMinDuration1 = finalVideoMinDuration;
            final Integer finalNeedCancel = needCancel;
            PickerCallbackDialog.CustomClickListener<Dialog> clickListener
                = new PickerCallbackDialog.CustomClickListener<Dialog>() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    // The chooser is closed on every click before the chosen action runs.
                    getCallerContext().dismiss();
                    if (id == R.id.baselib_take_photo) {
                        // A non-empty takePicProtocol replaces the built-in camera picker
                        // entirely.
                        if (!TextUtils.isEmpty(takePicProtocol)) {
                            try {
                                // The protocol's result map is passed through unchanged, nested
                                // under the key "takePicCustom".
                                Router.parse(takePicProtocol).call(context, new Callback() {
                                    @Override
                                    public void onResult(Map<String, Object> data) {
                                        Router.invokeCallback(requestCode, Collections.singletonMap("takePicCustom",
                                            (Object) data));
                                    }
                                });
                            } catch (Exception e) {
                                // Any exception from parsing or calling the protocol is reported
                                // as an "error" string containing the protocol and the exception
                                // text, so the caller still gets one callback.
                                Router.invokeCallback(requestCode, Collections.singletonMap("error",
                                    "occur exception when execute protocol:" + takePicProtocol + "。" +
                                        " and the exception is: \n" + e.toString()));
                            }
                        } else {
                            // Same configuration as the direct camera path, built from the
                            // captured copies.
                            SCPicker.with()
                                .theme(finalName)
                                .fileType(fileType)
                                .maxPictureNumber(finalMaxPicCount1)
                                .maxVideoNumber(finalMaxVideoNum1)
                                .minSelectNum(finalMinSelectCount1)
                                .enablePictureBlur(finalNeedEdit1 == 1)
                                .enablePictureMark(finalNeedEdit1 == 1)
                                .enablePictureRotate(finalNeedEdit1 == 1)
                                .enableUpload(enableUpload)
                                .enableCompress(!finalIsOriginal)
                                .onPickerListener(listener)
                                .waterMarkText(waterMark)
                                .waterMarkImage(waterMarkImage)
                                .enableCameraReverse(finalTemplateType == 1)
                                .enableCameraModel(finalTemplateType == 2, modelTemplate,
                                    finalStartNum1)
                                .enableSaveAlubm(finalSaveAlbum1)
                                .needCancel(finalNeedCancel)
                                .start(context, 2);
                        }
                    } else if (id == R.id.baselib_pick_photo) {
                        // A non-empty albumProtocol replaces the built-in album picker, and its
                        // result is nested under "albumCustom".
                        if (!TextUtils.isEmpty(albumProtocol)) {
                            try {
                                Router.parse(albumProtocol).call(context, new Callback() {
                                    @Override
                                    public void onResult(Map<String, Object> data) {
                                        Router.invokeCallback(requestCode, Collections.singletonMap("albumCustom",
                                            (Object) data));
                                    }
                                });
                            } catch (Exception e) {
                                // Failures here are reported the same way as for the take-photo
                                // protocol.
                                Router.invokeCallback(requestCode, Collections.singletonMap("error",
                                    "occur exception when execute protocol:" + albumProtocol + "。" +
                                        " and the exception is: \n" + e.toString()));
                            }
                        } else {
                            // Same configuration as the direct album path, including the
                            // millisecond-to-second truncation of both duration limits.
                            SCPicker.with()
                                .theme(finalName)
                                .fileType(fileType)
                                .startPictureIndex(finalStartNum1)
                                .maxPictureNumber(finalMaxPicCount1)
                                .minSelectNum(finalMinSelectCount1)
                                .startVideoIndex(finalStartVideoNum1)
                                .maxVideoNumber(finalMaxVideoNum1)
                                .enablePictureBlur(finalNeedEdit1 == 1)
                                .enablePictureMark(finalNeedEdit1 == 1)
                                .enablePictureRotate(finalNeedEdit1 == 1)
                                .enableUpload(enableUpload)
                                .enableCompress(!finalIsOriginal)
                                .videoSecond((int) (finalVideoMaxDuration1 / 1000))
                                .minVideoSecond((int) (finalVideoMinDuration1 / 1000))
                                .onPickerListener(listener)
                                .waterMarkText(waterMark)
                                .waterMarkImage(waterMarkImage)
                                .enableSaveAlubm(finalSaveAlbum1)
                                .needCancel(finalNeedCancel)
                                .start(context, 1);
                        }
                    } else if ((id == R.id.baselib_cancel_photo || id == R.id.rl_root) && finalNeedCancel == 1) {
                        //捕获空隙点击事件
                        Map<String, Object> data = new HashMap<>();
                        // Reached only for the cancel button or the root view, and only when
                        // needCancel is 1; otherwise these clicks just close the dialog and no
                        // callback is sent.
                        data.put("medias", null);
                        data.put("count", 0);
                        Router.invokeCallback(requestCode, data);
                    }
                }
            };
            // Creates and shows the chooser; nothing is reported back until one of its views is
            // clicked.
            PickerCallbackDialog.createAndShowPicDialog(context, clickListener);
        }
    }
}
