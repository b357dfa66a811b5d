/*
 * Reads up to the first 12 bytes of a file and matches them against five image signatures. A file
 * that cannot be opened or read, or yields fewer than 4 bytes, counts as not an image.
 */
package com.lanvitor.android.sdk.shareaction.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Tells an image file by its first bytes: JPEG, PNG, GIF, BMP or WEBP.
 */
public class ImageType {

    public static boolean isImage(String path) {
        byte[] head = new byte[12];
        int read;
        try (InputStream in = new FileInputStream(path)) {
            // One read may return fewer bytes than asked, or -1 for an empty file. The checks
            // below rely on this count.
            read = in.read(head);
        } catch (IOException e) {
            return false;
        }
        if (read < 4) {
            return false;
        }
        // Masking with 0xff turns the signed bytes into 0 to 255, so they compare correctly with
        // 0xFF and 0x89.
        int b0 = head[0] & 0xff, b1 = head[1] & 0xff, b2 = head[2] & 0xff, b3 = head[3] & 0xff;
        if (b0 == 0xFF && b1 == 0xD8) return true;                                  // JPEG
        if (b0 == 0x89 && b1 == 'P' && b2 == 'N' && b3 == 'G') return true;         // PNG
        if (b0 == 'G' && b1 == 'I' && b2 == 'F') return true;                        // GIF
        if (b0 == 'B' && b1 == 'M') return true;                                     // BMP
        // WEBP needs all 12 bytes: "RIFF" at the start and "WEBP" at offset 8. The four bytes
        // between them are ignored.
        return read >= 12 && b0 == 'R' && b1 == 'I' && b2 == 'F' && b3 == 'F'
                && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P'; // WEBP
    }
}
