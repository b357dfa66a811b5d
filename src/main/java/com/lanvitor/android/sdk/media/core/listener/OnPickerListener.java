package com.lanvitor.android.sdk.media.core.listener;

import com.lanvitor.android.sdk.media.core.model.MediaEntity;

import java.util.List;

/**
 * The answer of a picker, camera or browser screen: the media it ends with, or why it failed.
 */
public interface OnPickerListener {
    void onPickSuccess(List<MediaEntity> files);

    void onPickFailed(String errorMsg);
}
