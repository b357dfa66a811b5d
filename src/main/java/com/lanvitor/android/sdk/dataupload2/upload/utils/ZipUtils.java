/*
 * Wraps a byte array in an in-memory zip archive that holds a single named entry.
 */
package com.lanvitor.android.sdk.dataupload2.upload.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ZipUtils {
    private ZipUtils() {
    }

    /** A zip archive holding the bytes as one entry of that name. */
    public static byte[] zipBytes(String entryName, byte[] input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The archive is only complete once the zip stream closes, so the bytes are read after the
        // try block.
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry(entryName));
            zip.write(input);
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
