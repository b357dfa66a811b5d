/*
 * Launches the system content chooser for the configured kind of media, with several picks
 * allowed. It then turns each returned content uri, with the MIME type the content resolver gives
 * for it, into a MediaEntity, reports the list and finishes. Both the file type and the listener
 * are read from the shared SCPicker.with() option, once at launch and again when the result
 * arrives. The option must therefore be set before this activity starts and must still hold the
 * listener when the chooser returns.
 */
package com.lanvitor.android.sdk.media.ui.picker;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvitor.android.sdk.media.SCPicker;
import com.lanvitor.android.sdk.media.core.listener.OnPickerListener;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.sdk.media.core.model.MimeType;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker SCPicker opens (request type 1): the system's chooser of the option's kind of media,
 * several at a time; the chosen files (their content addresses) go to the option's listener.
 */
public class PickerActivity extends AppCompatActivity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The chooser is launched only on first creation, because a recreated activity still
        // receives the running chooser's result in onActivityResult; launching again would stack a
        // second chooser.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType(MimeType.filter(SCPicker.with().getFileType()))
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        OnPickerListener listener = SCPicker.with().getOnPickerListener();
        List<MediaEntity> picked = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            // When several items are chosen the uris come back in ClipData; a single pick may
            // arrive only through getData, which is handled in the else branch.
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    add(picked, clip.getItemAt(i).getUri(), getContentResolver().getType(clip.getItemAt(i).getUri()));
                }
            } else {
                // The null check keeps the resolver from being asked for the type of a missing
                // uri; add then drops the null uri, so the list stays empty.
                add(picked, data.getData(), data.getData() == null ? null : getContentResolver().getType(data.getData()));
            }
        }
        if (listener != null) {
            // A cancel, a result without data, or one without any uri all leave the list empty and
            // are reported as a failure rather than as an empty success.
            if (picked.isEmpty()) {
                listener.onPickFailed("未选择图片");
            } else {
                listener.onPickSuccess(picked);
            }
        }
        // The activity finishes on every path, including when no listener is set, so it never
        // stays open after the chooser returns.
        finish();
    }

    private static void add(List<MediaEntity> picked, Uri uri, String mimeType) {
        if (uri != null) {
            // The content uri string is stored as localPath, so it is a uri rather than a file
            // path; the resolver's MIME type is mapped through MimeType.ofMimeType.
            picked.add(MediaEntity.newBuilder().localPath(uri.toString())
                    .fileType(MimeType.ofMimeType(mimeType)).build());
        }
    }
}
