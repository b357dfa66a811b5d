// Stand-in for SiliCompressor (com.iceteck.silicompressorr), not served by any registry.
// There is no video transcoder here: compressVideo writes the source video unchanged into the
// destination folder and returns the new file's path.
package com.iceteck.silicompressorr;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;

/**
 * A lazily made singleton holds the application context; compressVideo ignores outWidth, outHeight
 * and bitrate, unlike SiliCompressor, which scales and encodes its output video with them.
 */
public class SiliCompressor {
    private static SiliCompressor singleton;

    private final Context context;

    private SiliCompressor(Context context) {
        this.context = context;
    }

    public static SiliCompressor with(Context context) {
        synchronized (SiliCompressor.class) {
            if (singleton == null) {
                singleton = new SiliCompressor(context.getApplicationContext());
            }
        }
        return singleton;
    }

    public String compressVideo(String videoFilePath, String destinationDir, int outWidth, int outHeight,
                                int bitrate) throws URISyntaxException {
        File source = new File(videoFilePath.startsWith("file:") ? Uri.parse(videoFilePath).getPath() : videoFilePath);
        if (!source.isFile()) {
            throw new URISyntaxException(videoFilePath, "no such video file");
        }
        File destination = new File(destinationDir, "VIDEO_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new IllegalStateException("could not write " + destination, e);
        }
        return destination.getAbsolutePath();
    }
}
