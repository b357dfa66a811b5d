/*
 * Resolves a uri to a file path: a file-scheme uri gives its own path, and any other uri is
 * queried through the content resolver for the media data column.
 */
package com.lanvitor.android.sdk.media.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class UriUtils {

    private UriUtils() {
    }

    /** The file path behind uri: a file uri's own path, or the data column of a content uri. */
    public static String getRealPathFromUri_AboveApi19(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor. A null or empty cursor, or a query that throws
        // (for example getColumnIndexOrThrow on a provider without the column), falls through to
        // null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (RuntimeException ignore) {
        }
        return null;
    }
}
