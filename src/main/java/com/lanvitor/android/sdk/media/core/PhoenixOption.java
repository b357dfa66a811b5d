/*
 * Collects the screen's settings through chainable setters that each store one value and return
 * the same object, so calls can be strung together and ended with start. The setters check
 * nothing: counts, indexes and seconds are stored exactly as given, and a later call overwrites an
 * earlier one.
 */
package com.lanvitor.android.sdk.media.core;

import android.content.Context;

import com.lanvitor.android.sdk.media.SCPicker;
import com.lanvitor.android.sdk.media.core.listener.OnPickerListener;
import com.lanvitor.android.sdk.media.core.model.CarModel;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.sdk.media.core.model.MimeType;

import java.util.ArrayList;
import java.util.List;

/**
 * What the next picker, camera or browser screen works with (the theme, the media shown and
 * where to start, whether deleting is allowed), what the picker and camera take (the kind of
 * media, how many, editing, watermark, upload, compression, the camera's templates) and who gets
 * its answer; start opens the screen.
 */
public class PhoenixOption {
    private String theme;
    private String browserTheme;
    private boolean enableDelete;
    private int currentIndex;
    /**
     * Starts empty, and the setter never leaves it null, so readers can iterate it without a
     * check.
     */
    private List<MediaEntity> mediaList = new ArrayList<>();
    /**
     * Stays null until set; the camera screen checks it for null before answering.
     */
    private OnPickerListener onPickerListener;
    /**
     * Defaults to MimeType's image kind when fileType is never called.
     */
    private int fileType = MimeType.ofImage();
    /**
     * Has no default of its own, so an option that never sets it keeps 0.
     */
    private int maxPictureNumber;
    private int maxVideoNumber;
    private int minSelectNum;
    private int startPictureIndex;
    private int startVideoIndex;
    private int videoSecond;
    private int minVideoSecond;
    private boolean enablePictureBlur;
    private boolean enablePictureMark;
    private boolean enablePictureRotate;
    /**
     * Boolean rather than boolean, like saveAlbum, needCancel and clickSound, so null can mean the
     * setting was never given, apart from true or false.
     */
    private Boolean enableUpload;
    private boolean enableCompress;
    private String waterMarkText;
    private String waterMarkImage;
    private boolean enableCameraReverse;
    private boolean enableCameraModel;
    /**
     * Replaced as a whole by enableCameraModel; a null list is turned into an empty one.
     */
    private List<CarModel> cameraModels = new ArrayList<>();
    private int cameraModelStart;
    private Boolean saveAlbum;
    private Integer needCancel;
    private Boolean clickSound;

    public PhoenixOption theme(String theme) {
        this.theme = theme;
        return this;
    }

    public String getTheme() {
        return theme;
    }

    public PhoenixOption browserTheme(String browserTheme) {
        this.browserTheme = browserTheme;
        return this;
    }

    public String getBrowserTheme() {
        return browserTheme;
    }

    public PhoenixOption enableDelete(boolean enableDelete) {
        this.enableDelete = enableDelete;
        return this;
    }

    public boolean isEnableDelete() {
        return enableDelete;
    }

    /**
     * Index into mediaList of the item shown first; it is not checked against the list's size, so
     * 5 on a three-item list is stored as is.
     */
    public PhoenixOption currentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public PhoenixOption mediaList(List<MediaEntity> mediaList) {
        // A null list becomes a new empty list; a non-null list is kept by reference, so later
        // changes the caller makes to it show here.
        this.mediaList = mediaList == null ? new ArrayList<MediaEntity>() : mediaList;
        return this;
    }

    public List<MediaEntity> getMediaList() {
        return mediaList;
    }

    public PhoenixOption onPickerListener(OnPickerListener onPickerListener) {
        this.onPickerListener = onPickerListener;
        return this;
    }

    public OnPickerListener getOnPickerListener() {
        return onPickerListener;
    }

    public PhoenixOption fileType(int fileType) {
        this.fileType = fileType;
        return this;
    }

    /** The kind of media (MimeType) the picker and camera take. */
    public int getFileType() {
        return fileType;
    }

    public PhoenixOption maxPictureNumber(int maxPictureNumber) {
        this.maxPictureNumber = maxPictureNumber;
        return this;
    }

    public PhoenixOption maxVideoNumber(int maxVideoNumber) {
        this.maxVideoNumber = maxVideoNumber;
        return this;
    }

    public PhoenixOption minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PhoenixOption startPictureIndex(int startPictureIndex) {
        this.startPictureIndex = startPictureIndex;
        return this;
    }

    public PhoenixOption startVideoIndex(int startVideoIndex) {
        this.startVideoIndex = startVideoIndex;
        return this;
    }

    public PhoenixOption videoSecond(int videoSecond) {
        this.videoSecond = videoSecond;
        return this;
    }

    public PhoenixOption minVideoSecond(int minVideoSecond) {
        this.minVideoSecond = minVideoSecond;
        return this;
    }

    public PhoenixOption enablePictureBlur(boolean enablePictureBlur) {
        this.enablePictureBlur = enablePictureBlur;
        return this;
    }

    public PhoenixOption enablePictureMark(boolean enablePictureMark) {
        this.enablePictureMark = enablePictureMark;
        return this;
    }

    public PhoenixOption enablePictureRotate(boolean enablePictureRotate) {
        this.enablePictureRotate = enablePictureRotate;
        return this;
    }

    public PhoenixOption enableUpload(Boolean enableUpload) {
        this.enableUpload = enableUpload;
        return this;
    }

    public PhoenixOption enableCompress(boolean enableCompress) {
        this.enableCompress = enableCompress;
        return this;
    }

    public PhoenixOption waterMarkText(String waterMarkText) {
        this.waterMarkText = waterMarkText;
        return this;
    }

    public PhoenixOption waterMarkImage(String waterMarkImage) {
        this.waterMarkImage = waterMarkImage;
        return this;
    }

    public PhoenixOption enableCameraReverse(boolean enableCameraReverse) {
        this.enableCameraReverse = enableCameraReverse;
        return this;
    }

    /**
     * Sets the switch, the template list and the start value together; no setter here sets any one
     * of them alone. Example: enableCameraModel(true, null, 2) leaves an empty model list with
     * start 2.
     */
    public PhoenixOption enableCameraModel(boolean enableCameraModel, List<CarModel> cameraModels, int start) {
        this.enableCameraModel = enableCameraModel;
        this.cameraModels = cameraModels == null ? new ArrayList<CarModel>() : cameraModels;
        this.cameraModelStart = start;
        return this;
    }

    public PhoenixOption enableSaveAlubm(Boolean saveAlbum) {
        this.saveAlbum = saveAlbum;
        return this;
    }

    /**
     * An Integer, so null stays distinct from 0.
     */
    public PhoenixOption needCancel(Integer needCancel) {
        this.needCancel = needCancel;
        return this;
    }

    public PhoenixOption openClickSound(Boolean clickSound) {
        this.clickSound = clickSound;
        return this;
    }

    /** 1 opens the picker, 2 the camera, 3 the browser. */
    public void start(Context context, int requestType) {
        // Passes on only the context and request type; a fresh SCPicker is made on every call, and
        // no field of this object is handed to it as an argument.
        new SCPicker().start(context, requestType);
    }
}
