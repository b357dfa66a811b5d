package com.lanvitor.android.sdk.media.tag;

import java.util.ArrayList;
import java.util.List;

/**
 * What the tag editor offers and where its result goes: the tags to pick from, the text of the
 * cancel button (the back arrow when empty), whether the finished picture is handed over as base64
 * instead of a file, and the listener. It is used up (reset) when the editor closes.
 */
public final class ImageTagConfig {

    public interface TagImageListener {
        /** path or base64 is set, the other null; tags are the ones placed, in order. */
        void onTagImageCompleteListener(String path, String base64, List<String> tags);

        void onTagImageErrorListener(int code, String message);
    }

    private static final ImageTagConfig INSTANCE = new ImageTagConfig();

    private List<String> tags = new ArrayList<>();
    private String cancelBtnText;
    private boolean base64Encode;
    private TagImageListener tagImageListener;

    private ImageTagConfig() {
    }

    public static ImageTagConfig getInstance() {
        return INSTANCE;
    }

    public ImageTagConfig setTags(List<String> tags) {
        this.tags = tags == null ? new ArrayList<String>() : tags;
        return this;
    }

    public List<String> getTags() {
        return tags;
    }

    public ImageTagConfig setCancelBtnText(String cancelBtnText) {
        this.cancelBtnText = cancelBtnText;
        return this;
    }

    public String getCancelBtnText() {
        return cancelBtnText;
    }

    public ImageTagConfig setBase64Encode(boolean base64Encode) {
        this.base64Encode = base64Encode;
        return this;
    }

    public boolean isBase64Encode() {
        return base64Encode;
    }

    public ImageTagConfig setTagImageListener(TagImageListener tagImageListener) {
        this.tagImageListener = tagImageListener;
        return this;
    }

    public TagImageListener getTagImageListener() {
        return tagImageListener;
    }

    public void consumeConfig() {
        tags = new ArrayList<>();
        cancelBtnText = null;
        base64Encode = false;
        tagImageListener = null;
    }
}
