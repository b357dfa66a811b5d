package com.lanvitor.android.sdk.media.core.model;

/**
 * The kinds of media the picker and camera work with, and the MIME filter the system chooser
 * takes for each.
 */
public final class MimeType {
    private static final int ALL = 0;
    private static final int IMAGE = 1;
    private static final int VIDEO = 2;
    private static final int AUDIO = 3;

    private MimeType() {
    }

    public static int ofAll() {
        return ALL;
    }

    public static int ofImage() {
        return IMAGE;
    }

    public static int ofVideo() {
        return VIDEO;
    }

    public static int ofAudio() {
        return AUDIO;
    }

    /** The chooser's MIME filter for a file type. */
    public static String filter(int fileType) {
        switch (fileType) {
            case IMAGE:
                return "image/*";
            case VIDEO:
                return "video/*";
            case AUDIO:
                return "audio/*";
            default:
                return "*/*";
        }
    }

    /** The file type of a MIME type such as "video/mp4"; image when unknown. */
    public static int ofMimeType(String mimeType) {
        if (mimeType != null && mimeType.startsWith("video")) {
            return VIDEO;
        }
        if (mimeType != null && mimeType.startsWith("audio")) {
            return AUDIO;
        }
        return IMAGE;
    }
}
