package com.lanvitor.android.sdk.media.rx;

import com.lanvitor.android.sdk.media.core.model.MediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The medias of the device the picker lists, shared by the picker's screens.
 */
public class ImagesObservable {
    private static final ImagesObservable INSTANCE = new ImagesObservable();
    private final List<MediaEntity> localMedias = new ArrayList<>();

    public static ImagesObservable getInstance() {
        return INSTANCE;
    }

    public List<MediaEntity> readLocalMedias() {
        return new ArrayList<>(localMedias);
    }
}
