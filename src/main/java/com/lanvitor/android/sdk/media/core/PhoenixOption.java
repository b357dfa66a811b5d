package com.lanvitor.android.sdk.media.core;

import android.content.Context;

import com.lanvitor.android.sdk.media.SCPicker;
import com.lanvitor.android.sdk.media.core.listener.OnPickerListener;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * What the next picker, camera or browser screen works with (the theme, the media shown and
 * where to start, whether deleting is allowed) and who gets its answer; start opens the screen.
 */
public class PhoenixOption {
    private String theme;
    private String browserTheme;
    private boolean enableDelete;
    private int currentIndex;
    private List<MediaEntity> mediaList = new ArrayList<>();
    private OnPickerListener onPickerListener;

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

    public PhoenixOption currentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public PhoenixOption mediaList(List<MediaEntity> mediaList) {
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

    /** 1 opens the picker, 2 the camera, 3 the browser. */
    public void start(Context context, int requestType) {
        new SCPicker().start(context, requestType);
    }
}
